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
 * Reply carrying a call ID as field 1. A zero ID is not written, so a message without one reads as
 * 0 from getCallID. The builder exposes no setters, so non-zero IDs arrive through parsing or
 * merging.
 */
public  final class ClientCall$ClientCallStarted extends
        GeneratedMessageLite<ClientCall$ClientCallStarted, ClientCall$ClientCallStarted.Builder> implements
        MessageLiteOrBuilder {
    private ClientCall$ClientCallStarted() {
    }
    private long callID_;
    public  long getCallID() {
        return callID_;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // writeTo and getSerializedSize must test the same condition, or the declared size will
        // not match the bytes written.
        if (callID_ != 0L) {
            output.writeInt64(1, callID_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 means not yet computed. The stored size is reused, so callID_ must not change after
        // the first call.
        if (size != -1) return size;

        size = 0;
        if (callID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(1, callID_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ClientCall$ClientCallStarted, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ClientCall$ClientCallStarted();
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
                ClientCall$ClientCallStarted other = (ClientCall$ClientCallStarted) arg1;
                // Merging takes the other message's ID only when it is non-zero, so merging an
                // empty reply keeps the current ID.
                callID_ = visitor.visitLong(callID_ != 0L, callID_, other.callID_ != 0L, other.callID_);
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
                            // Tag 8 is field 1 with varint wire type (1 << 3 | 0). Unknown tags
                            // are skipped and dropped.
                            case 8: {

                                callID_ = input.readInt64();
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
                synchronized(ClientCall$ClientCallStarted.class) {
                    if(PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<ClientCall$ClientCallStarted>(DEFAULT_INSTANCE);
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final ClientCall$ClientCallStarted DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new ClientCall$ClientCallStarted();
        DEFAULT_INSTANCE.makeImmutable();
    }

    private static volatile com.google.protobuf.Parser<ClientCall$ClientCallStarted> PARSER;

    /**
     * Returns the shared parser, created lazily under GET_PARSER.
     */
    public static Parser<ClientCall$ClientCallStarted> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
