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
 * Lite message holding one call ID. A zero ID is not written, so such a message serializes to zero
 * bytes.
 */
public  final class ClientCall$ClientCallSendAck extends
    GeneratedMessageLite<ClientCall$ClientCallSendAck,
        ClientCall$ClientCallSendAck.Builder> implements
    MessageLiteOrBuilder {
  private ClientCall$ClientCallSendAck() {
  }
  private long callID_;
  private void setCallID(long value) {
    
    callID_ = value;
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Must use the same check as getSerializedSize so the cached size equals the bytes written.
    if (callID_ != 0L) {
      output.writeInt64(1, callID_);
    }
  }

  public int getSerializedSize() {
    // -1 means not computed yet. The size is cached after the first call.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (callID_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(1, callID_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public  static final class Builder extends
      GeneratedMessageLite.Builder<
        ClientCall$ClientCallSendAck, Builder> implements
      MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setCallID(long value) {
      // Copies the shared instance before changing it, so earlier built messages are unaffected.
      copyOnWrite();
      instance.setCallID(value);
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
        return new ClientCall$ClientCallSendAck();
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
        ClientCall$ClientCallSendAck other = (ClientCall$ClientCallSendAck) arg1;
        callID_ = visitor.visitLong(callID_ != 0L, callID_,
            other.callID_ != 0L, other.callID_);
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
              case 0:
                done = true;
                break;
              // Unknown tags are skipped. skipField returns false on an end-group tag, which ends
              // this message.
              default: {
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
        // Double-checked locking on a volatile field, so at most one parser is published.
        if (PARSER == null) {    synchronized (ClientCall$ClientCallSendAck.class) {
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


  private static final ClientCall$ClientCallSendAck DEFAULT_INSTANCE;
  static {
    // Made immutable at class load. Builders start from copies of it.
    DEFAULT_INSTANCE = new ClientCall$ClientCallSendAck();
    DEFAULT_INSTANCE.makeImmutable();
  }

  private static volatile Parser<ClientCall$ClientCallSendAck> PARSER;
}
