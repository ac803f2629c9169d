package msg;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;

/**
 * Request carrying a connection ID as int32 field 1. A zero ID is not written and reads back as 0.
 */
public  final class ClientCall$ClientCallTryReconnect extends
        GeneratedMessageLite<ClientCall$ClientCallTryReconnect, ClientCall$ClientCallTryReconnect.Builder> implements
        MessageLiteOrBuilder {
    private ClientCall$ClientCallTryReconnect() {
    }
    private int connId_;
    private void setConnId(int value) {

        connId_ = value;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Negative IDs are sign-extended: -1 costs 11 bytes (tag plus ten varint bytes), while 300
        // costs 3 (tag plus two). The same test must guard getSerializedSize.
        if (connId_ != 0) {
            output.writeInt32(1, connId_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 means not yet computed. The stored size is reused, so connId_ must not change after
        // the first call.
        if (size != -1) return size;

        size = 0;
        if (connId_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, connId_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ClientCall$ClientCallTryReconnect, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        public  Builder setConnId(int value) {
            // Copies the instance first if build() has already handed it out, so built messages
            // keep their value.
            copyOnWrite();
            instance.setConnId(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ClientCall$ClientCallTryReconnect();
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
                ClientCall$ClientCallTryReconnect other = (ClientCall$ClientCallTryReconnect) arg1;
                // On merge, the other message's ID wins only when non-zero, so a zero ID cannot
                // overwrite a set one.
                connId_ = visitor.visitInt(connId_ != 0, connId_, other.connId_ != 0, other.connId_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {

                                // readInt32 keeps the low 32 bits of the varint, so a ten-byte
                                // negative value reads back unchanged.
                                connId_ = input.readInt32();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.setUnfinishedMessage(this);
                    throw new RuntimeException(e);
                } catch (IOException e) {
                    InvalidProtocolBufferException invalidProtocolBufferException =
                            new InvalidProtocolBufferException(
                                    e.getMessage());
                    invalidProtocolBufferException.setUnfinishedMessage(this);
                    throw new RuntimeException(invalidProtocolBufferException);
                } finally {
                }
                // Falls through to return the default instance.
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Needs to synchronize on the class so that two separate instance of
                // DefaultInstanceBasedParser do not try to set "PARSER" concurrently.
                synchronized(ClientCall$ClientCallTryReconnect.class) {
                    // Created on first request and reused. The volatile field makes the stored
                    // parser visible to other threads.
                    if(PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<ClientCall$ClientCallTryReconnect>(DEFAULT_INSTANCE);
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final ClientCall$ClientCallTryReconnect DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new ClientCall$ClientCallTryReconnect();
        DEFAULT_INSTANCE.makeImmutable();
    }

    private static volatile com.google.protobuf.Parser<ClientCall$ClientCallTryReconnect> PARSER;
}
