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
 * Lite message pairing a connection number with one candidate. A zero number or unset candidate is
 * not written.
 */
public  final class ClientCall$ClientCallSendIceCandidate extends
    GeneratedMessageLite<ClientCall$ClientCallSendIceCandidate,
        ClientCall$ClientCallSendIceCandidate.Builder> implements
    MessageLiteOrBuilder {
  private ClientCall$ClientCallSendIceCandidate() {
  }
  private int connId_;
  private void setConnId(int value) {
    
    connId_ = value;
  }

  private ClientCall$CallRTCIceCandidate candidate_;
  /**
   * Never returns null: an unset candidate reads as the default instance. writeTo checks the
   * field, so that default is never sent.
   */
  public ClientCall$CallRTCIceCandidate getCandidate() {
    return candidate_ == null ? ClientCall$CallRTCIceCandidate.getDefaultInstance() : candidate_;
  }
  /**
   * Null is rejected, so this setter cannot clear the field.
   */
  private void setCandidate(ClientCall$CallRTCIceCandidate value) {
    if (value == null) {
      throw new NullPointerException();
    }
    candidate_ = value;
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // These conditions must stay the same as in getSerializedSize, or the cached size will not
    // match the output.
    if (connId_ != 0) {
      output.writeInt32(1, connId_);
    }
    if (candidate_ != null) {
      output.writeMessage(2, getCandidate());
    }
  }

  public int getSerializedSize() {
    // -1 marks a size not computed yet. The result is cached.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (connId_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(1, connId_);
    }
    if (candidate_ != null) {
      size += CodedOutputStream
        .computeMessageSize(2, getCandidate());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public  static final class Builder extends
      GeneratedMessageLite.Builder<
        ClientCall$ClientCallSendIceCandidate, Builder> implements
      MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setConnId(int value) {
      copyOnWrite();
      instance.setConnId(value);
      return this;
    }

    public Builder setCandidate(ClientCall$CallRTCIceCandidate value) {
      // copyOnWrite detaches the builder from instances already built before the change.
      copyOnWrite();
      instance.setCandidate(value);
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
        return new ClientCall$ClientCallSendIceCandidate();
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
        ClientCall$ClientCallSendIceCandidate other = (ClientCall$ClientCallSendIceCandidate) arg1;
        connId_ = visitor.visitInt(connId_ != 0, connId_,
            other.connId_ != 0, other.connId_);
        candidate_ = visitor.visitMessage(candidate_, other.candidate_);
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
              default: {
                // skipField returns false on an end-group tag, which ends this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // 8 is field 1 with wire type 0: 1 << 3 | 0.
              case 8: {

                connId_ = input.readInt32();
                break;
              }
              // 18 is field 2, length-delimited: 2 << 3 | 2. If field 2 occurs more than once,
              // later data is merged into the candidate already read.
              case 18: {
                ClientCall$CallRTCIceCandidate.Builder subBuilder = null;
                if (candidate_ != null) {
                  subBuilder = candidate_.toBuilder();
                }
                candidate_ = input.readMessage(ClientCall$CallRTCIceCandidate.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(candidate_);
                  candidate_ = subBuilder.buildPartial();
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
        // Double-checked locking. PARSER is volatile, so a fully built parser is seen.
        if (PARSER == null) {    synchronized (ClientCall$ClientCallSendIceCandidate.class) {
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


  private static final ClientCall$ClientCallSendIceCandidate DEFAULT_INSTANCE;
  static {
    // Made immutable at class load. newBuilder copies from it.
    DEFAULT_INSTANCE = new ClientCall$ClientCallSendIceCandidate();
    DEFAULT_INSTANCE.makeImmutable();
  }

  private static volatile Parser<ClientCall$ClientCallSendIceCandidate> PARSER;
}
