package msg;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.Objects;

/**
 * Lite protobuf message with repeated answers (field 1), algorithm (2), algorithmData (3) and
 * srpID (4). Instances are made through Builder, and the shared DEFAULT_INSTANCE is frozen and
 * never changed.
 */
public  final class Accounts$AccountRecoverPassword extends
    GeneratedMessageLite<
        Accounts$AccountRecoverPassword, Accounts$AccountRecoverPassword.Builder> implements
    MessageLiteOrBuilder {
  private Accounts$AccountRecoverPassword() {
    answers_ = emptyProtobufList();
    algorithmData_ = ByteString.EMPTY;
  }
  private int bitField0_;
  private Internal.ProtobufList<Accounts$SecurityAnswer> answers_;

  /**
   * The list may be the shared empty list or one frozen by makeImmutable, so it is copied before
   * any write. Adding to it directly would fail or would change another message.
   */
  private void ensureAnswersIsMutable() {
    if (!answers_.isModifiable()) {
      answers_ =
          GeneratedMessageLite.mutableCopy(answers_);
     }
  }

  private void addAllAnswers(
      final Iterable<? extends Accounts$SecurityAnswer> values) {
    ensureAnswersIsMutable();
    AbstractMessageLite.addAll(
        values, answers_);
  }

  private long algorithm_;

  private void setAlgorithm(long value) {
    algorithm_ = value;
  }

  private ByteString algorithmData_;

  private void setAlgorithmData(ByteString value) {
    Objects.requireNonNull(value);
    
    algorithmData_ = value;
  }

  private long srpID_;

  private void setSrpID(long value) {
    srpID_ = value;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Answers are written one entry per element, in list order, each as a length-delimited message
    // under field 1. Zero and empty scalars are skipped, so an all-default message writes no
    // bytes.
    for (int i = 0; i < answers_.size(); i++) {
      output.writeMessage(1, answers_.get(i));
    }
    if (algorithm_ != 0L) {
      output.writeInt64(2, algorithm_);
    }
    if (!algorithmData_.isEmpty()) {
      output.writeBytes(3, algorithmData_);
    }
    if (srpID_ != 0L) {
      output.writeInt64(4, srpID_);
    }
  }

  @Override
  public int getSerializedSize() {
    // A value of -1 means the size has not been computed yet. The checks below must match writeTo
    // exactly, or the cached length will disagree with the bytes written.
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    for (int i = 0; i < this.answers_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(1, this.answers_.get(i));
    }
    long algorithm = this.algorithm_;
    if (algorithm != 0) {
      size += CodedOutputStream.computeInt64Size(2, algorithm);
    }
    if (!this.algorithmData_.isEmpty()) {
      size += CodedOutputStream.computeBytesSize(3, this.algorithmData_);
    }
    long srpID = this.srpID_;
    if (srpID != 0) {
      size += CodedOutputStream.computeInt64Size(4, srpID);
    }
    this.memoizedSerializedSize = size;
    return size;
  }

  public static Accounts$AccountRecoverPassword.Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Accounts$AccountRecoverPassword();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // Only the list needs freezing, since the scalar fields change only through setters the
      // Builder reaches after copyOnWrite.
      case MAKE_IMMUTABLE: {
        answers_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Accounts$AccountRecoverPassword.Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
         msg.Accounts$AccountRecoverPassword other =
            ( msg.Accounts$AccountRecoverPassword) arg1;
        // Under the merge visitor, a field of other replaces this one only when it is non-zero or
        // non-empty, so merging never clears a value back to its default. The lists are combined.
        this.answers_ = visitor.visitList(this.answers_, other.answers_);
        this.algorithm_ = visitor.visitLong(this.algorithm_ != 0, this.algorithm_, other.algorithm_ != 0, other.algorithm_);
        this.algorithmData_ = visitor.visitByteString(this.algorithmData_ != ByteString.EMPTY, this.algorithmData_, other.algorithmData_ != ByteString.EMPTY, other.algorithmData_);
        this.srpID_ = visitor.visitLong(this.srpID_ != 0, this.srpID_, other.srpID_ != 0, other.srpID_);
        if (visitor == MergeFromVisitor.INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Each tag is the field number shifted left by 3, plus the wire type: 10 = (1<<3)|2
              // length-delimited, 16 = (2<<3)|0 varint, 26 = (3<<3)|2, 32 = (4<<3)|0.
              case 10: {
                if (!this.answers_.isModifiable()) {
                  this.answers_ =
                      GeneratedMessageLite.mutableCopy(this.answers_);
                }
                this.answers_.add(input.readMessage(Accounts$SecurityAnswer.parser(), extensionRegistry));
                break;
              }
              case 16: {
                this.algorithm_ = input.readInt64();
                break;
              }
              case 26: {
                this.algorithmData_ = input.readBytes();
                break;
              }
              case 32: {
                this.srpID_ = input.readInt64();
                break;
              }
              default: {
                // skipField returns false on an end-group tag, which ends this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached so a caller can see what was read before the
            // error.
            e.setUnfinishedMessage(this);
            throw new RuntimeException(e);
          } catch (IOException e) {
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
            wrapped.setUnfinishedMessage(this);
            throw new RuntimeException(wrapped);
          }
        }
      }
      // Falls through to return the default instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking. PARSER is volatile, so a thread that sees it non-null also sees
        // a fully built parser.
        if (PARSER == null) {
          synchronized ( msg.Accounts$AccountRecoverPassword.class) {
            if (PARSER == null) {
              PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return  PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


   private static final  msg.Accounts$AccountRecoverPassword DEFAULT_INSTANCE;

  private static volatile Parser< msg.Accounts$AccountRecoverPassword> PARSER;

  static {
    // The instance is published before it is frozen so that newBuilder and Builder can start from
    // it. After this, its answers list rejects writes.
    Accounts$AccountRecoverPassword defaultInstance = new Accounts$AccountRecoverPassword();
     DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.makeImmutable();
  }

   static public final class Builder extends
      GeneratedMessageLite.Builder<
        msg.Accounts$AccountRecoverPassword, Builder> implements
       MessageLiteOrBuilder {
    // Construct using msg.Accounts$AccountRecoverPassword.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    public Builder addAllAnswers(
        Iterable<? extends msg.Accounts$SecurityAnswer> values) {
      // copyOnWrite gives the builder its own instance before the first change, so
      // DEFAULT_INSTANCE and messages already built stay unchanged.
      copyOnWrite();
      ((Accounts$AccountRecoverPassword) instance).addAllAnswers(values);
      return this;
    }

    public Builder setAlgorithm(long value) {
      copyOnWrite();
      ((Accounts$AccountRecoverPassword) instance).setAlgorithm(value);
      return this;
    }

    public Builder setAlgorithmData(ByteString value) {
      copyOnWrite();
      ((Accounts$AccountRecoverPassword) instance).setAlgorithmData(value);
      return this;
    }

    public Builder setSrpID(long value) {
      copyOnWrite();
      ((Accounts$AccountRecoverPassword) instance).setSrpID(value);
      return this;
    }
  }

}
