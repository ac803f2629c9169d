package msg;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Lite message with four fields. A field at zero, at the DiscardReasonUnknown number, or unset is
 * not written, so an all-default message serializes to zero bytes.
 */
public  final class ClientCall$ClientCallReject extends
    GeneratedMessageLite<ClientCall$ClientCallReject,
        ClientCall$ClientCallReject.Builder> implements
    MessageLiteOrBuilder {
  private ClientCall$ClientCallReject() {
  }
  private long callID_;
  private void setCallID(long value) {
    
    callID_ = value;
  }

  private int duration_;
  private void setDuration(int value) {
    
    duration_ = value;
  }

  private int reason_;
  /**
   * Only the number is stored, so null is rejected here rather than failing later on getNumber().
   */
  private void setReason(ChatPhone$DiscardReason value) {
    if (value == null) {
      throw new NullPointerException();
    }
  
    reason_ = value.getNumber();
  }

  private CoreTypes$InputPeer targetPeer_;
  /**
   * Never returns null: an unset peer reads as the default instance. writeTo tests the field
   * itself, so that default is never sent.
   */
  public CoreTypes$InputPeer getTargetPeer() {
    return targetPeer_ == null ? CoreTypes$InputPeer.getDefaultInstance() : targetPeer_;
  }
  private void setTargetPeer(CoreTypes$InputPeer value) {
    if (value == null) {
      throw new NullPointerException();
    }
    targetPeer_ = value;
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Each condition here must match the one in getSerializedSize, or the cached size will not
    // equal the bytes written.
    if (callID_ != 0L) {
      output.writeInt64(1, callID_);
    }
    if (duration_ != 0) {
      output.writeInt32(2, duration_);
    }
    if (reason_ != ChatPhone$DiscardReason.DiscardReasonUnknown.getNumber()) {
      output.writeEnum(3, reason_);
    }
    if (targetPeer_ != null) {
      output.writeMessage(4, getTargetPeer());
    }
  }

  public int getSerializedSize() {
    // -1 means the size is not computed yet. The first result is cached.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (callID_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(1, callID_);
    }
    if (duration_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(2, duration_);
    }
    if (reason_ != ChatPhone$DiscardReason.DiscardReasonUnknown.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(3, reason_);
    }
    if (targetPeer_ != null) {
      size += CodedOutputStream
        .computeMessageSize(4, getTargetPeer());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public  static final class Builder extends
      GeneratedMessageLite.Builder<
        ClientCall$ClientCallReject, Builder> implements
      MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setCallID(long value) {
      // copyOnWrite gives the builder its own instance first, so messages already built from it do
      // not change.
      copyOnWrite();
      instance.setCallID(value);
      return this;
    }

    public Builder setDuration(int value) {
      copyOnWrite();
      instance.setDuration(value);
      return this;
    }

    public Builder setReason(ChatPhone$DiscardReason value) {
      copyOnWrite();
      instance.setReason(value);
      return this;
    }

    public Builder setTargetPeer(CoreTypes$InputPeer value) {
      copyOnWrite();
      instance.setTargetPeer(value);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ClientCall$ClientCallReject();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        ClientCall$ClientCallReject other = (ClientCall$ClientCallReject) arg1;
        callID_ = visitor.visitLong(callID_ != 0L, callID_,
            other.callID_ != 0L, other.callID_);
        duration_ = visitor.visitInt(duration_ != 0, duration_,
            other.duration_ != 0, other.duration_);
        reason_ = visitor.visitInt(reason_ != 0, reason_,
            other.reason_ != 0, other.reason_);
        targetPeer_ = visitor.visitMessage(targetPeer_, other.targetPeer_);
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // tag = (field number << 3) | wire type
            int tag = input.readTag();
            switch (tag) {
              // Tag 0 means the input is exhausted.
              case 0:
                done = true;
                break;
              default: {
                // skipField returns false on an end-group tag, which also ends this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // 8 is field 1 with wire type 0: 1 << 3 | 0.
              case 8: {

                callID_ = input.readInt64();
                break;
              }
              case 16: {

                duration_ = input.readInt32();
                break;
              }
              case 24: {
                // The number is kept without checking it against ChatPhone$DiscardReason, so
                // values this code does not name still round-trip.
                int rawValue = input.readEnum();

                reason_ = rawValue;
                break;
              }
              // 34 is field 4, length-delimited: 4 << 3 | 2. A repeated field 4 is merged into the
              // peer already read instead of replacing it.
              case 34: {
                CoreTypes$InputPeer.Builder subBuilder = null;
                if (targetPeer_ != null) {
                  subBuilder = targetPeer_.toBuilder();
                }
                targetPeer_ = input.readMessage(CoreTypes$InputPeer.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(targetPeer_);
                  targetPeer_ = subBuilder.buildPartial();
                }

                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Parse errors carry the partly filled message.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
        break;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking. PARSER is volatile, so other threads only see a fully built
        // parser.
        if (PARSER == null) {    synchronized (ClientCall$ClientCallReject.class) {
            if (PARSER == null) {
          PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
          }
        return PARSER;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
    return DEFAULT_INSTANCE;
  }


  private static final ClientCall$ClientCallReject DEFAULT_INSTANCE;
  static {
    // Made immutable at class load. newBuilder and every Builder start from this shared instance.
    DEFAULT_INSTANCE = new ClientCall$ClientCallReject();
    DEFAULT_INSTANCE.makeImmutable();
  }

  private static volatile Parser<ClientCall$ClientCallReject> PARSER;
}
