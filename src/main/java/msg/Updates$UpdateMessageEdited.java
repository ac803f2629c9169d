package msg;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Message carrying one user message plus uCount_ (field 100) and updateID_ (field 101). Zero
 * scalars are not written, so zero and absent read back alike.
 */
public final class Updates$UpdateMessageEdited
    extends com.google.protobuf.GeneratedMessageLite<
        Updates$UpdateMessageEdited, Updates$UpdateMessageEdited.Builder>
    implements
        com.google.protobuf.MessageLiteOrBuilder {
  private Updates$UpdateMessageEdited() {}
  private CoreTypes$UserMessage message_;

  /**
   * Never returns null. An unset message reads as the shared default instance.
   */
  public CoreTypes$UserMessage getMessage() {
    return message_ == null ? CoreTypes$UserMessage.getDefaultInstance() : message_;
  }

  private int uCount_;
  private long updateID_;

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
      throws java.io.IOException {
    // The field order and conditions here must match getSerializedSize, or a parent's length
    // prefix will not fit the bytes written.
    if (message_ != null) {
      output.writeMessage(1, getMessage());
    }
    if (uCount_ != 0) {
      output.writeInt32(100, uCount_);
    }
    if (updateID_ != 0L) {
      output.writeInt64(101, updateID_);
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 means not computed yet. Once the size is cached, the fields must not change.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (message_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getMessage());
    }
    if (uCount_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(100, uCount_);
    }
    if (updateID_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(101, updateID_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
          Updates$UpdateMessageEdited, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Updates$UpdateMessageEdited();
      }
      case IS_INITIALIZED: {
        // Any non-null result counts as initialized.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // There are no list fields to freeze here.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        Updates$UpdateMessageEdited other = (Updates$UpdateMessageEdited) arg1;
        uCount_ = visitor.visitInt(uCount_ != 0, uCount_,
            other.uCount_ != 0, other.uCount_);
        updateID_ = visitor.visitLong(updateID_ != 0L, updateID_,
            other.updateID_ != 0L, other.updateID_);
        // Under the merge visitor, messages set on both sides are merged field by field, and a
        // non-zero scalar in other replaces ours.
        message_ = visitor.visitMessage(message_, other.message_);
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.readTag();
            // A tag is field << 3 | wire type. 10 is field 1 length-delimited, and 800 and 808 are
            // fields 100 and 101 as varints.
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                // Merge into an already present message instead of replacing it
                CoreTypes$UserMessage.Builder subBuilder = null;
                if (message_ != null) {
                  subBuilder = message_.toBuilder();
                }
                message_ = input.readMessage(CoreTypes$UserMessage.parser(), extensionRegistry);
                if (subBuilder != null) {
                  // A second field-1 record merges into the first: later scalars win and repeated
                  // fields concatenate. buildPartial skips the required-field check.
                  subBuilder.mergeFrom(message_);
                  message_ = subBuilder.buildPartial();
                }
                break;
              }
              case 800: {
                uCount_ = input.readInt32();
                break;
              }
              case 808: {
                updateID_ = input.readInt64();
                break;
              }
              default: {
                // Unknown fields are skipped and not kept. A false return (end-group tag) ends
                // this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached so data read before the error stays reachable.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // After a stream merge the data is in this. The default instance returned here is not the
        // parsed result.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<Updates$UpdateMessageEdited> parser = PARSER;
        // PARSER is volatile, so this double-checked lock publishes one fully built parser.
        if (parser == null) {
          synchronized (Updates$UpdateMessageEdited.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Updates$UpdateMessageEdited>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final Updates$UpdateMessageEdited DEFAULT_INSTANCE;
  static {
    // Frozen during class initialization, before Builder or parser can use it as their base.
    DEFAULT_INSTANCE = new Updates$UpdateMessageEdited();
    DEFAULT_INSTANCE.makeImmutable();
  }

  private static volatile com.google.protobuf.Parser<Updates$UpdateMessageEdited> PARSER;

  public static com.google.protobuf.Parser<Updates$UpdateMessageEdited> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
