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
 * Carries a single int64 timestamp in field 1.
 */
public final class Client$ClientNotificationDismissTime
        extends GeneratedMessageLite<Client$ClientNotificationDismissTime,
        Client$ClientNotificationDismissTime.Builder> implements MessageLiteOrBuilder {
    private static final Client$ClientNotificationDismissTime DEFAULT_INSTANCE;
    private static volatile Parser<Client$ClientNotificationDismissTime> PARSER;
    private long ts_;

    private Client$ClientNotificationDismissTime() {
    }

    static {
        // The default instance is assigned before it is frozen. Both happen once, when the class
        // loads.
        Client$ClientNotificationDismissTime notificationDismissTime = new Client$ClientNotificationDismissTime();
        DEFAULT_INSTANCE = notificationDismissTime;
        notificationDismissTime.makeImmutable();
    }

    public long getTs() {
        return this.ts_;
    }

    @Override // com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream output) throws IOException {
        // Zero is the default and is not written, so a zero ts and an unset ts both encode as
        // empty bytes.
        long ts = this.ts_;
        if (ts != 0) {
            output.writeInt64(1, ts);
        }
    }

    @Override // com.google.protobuf.MessageLite
    public int getSerializedSize() {
        int size;
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        long ts = this.ts_;
        if (ts != 0) {
            // For example, ts 1 takes 1 tag byte plus 1 varint byte, 2 in all. A negative ts takes
            // 1 + 10 = 11.
            size = 0 + CodedOutputStream.computeInt64Size(1, ts);
        } else {
            size = 0;
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0,
                                         Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Client$ClientNotificationDismissTime();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                long ts = this.ts_;
                // A zero ts in the other message never overwrites this one.
                boolean hasTs = ts != 0;
                long otherTs = ((Client$ClientNotificationDismissTime) arg1).ts_;
                this.ts_ = ((GeneratedMessageLite.Visitor) arg0).visitLong(hasTs, ts, otherTs != 0, otherTs);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // Tag 0 means end of input, and tag 8 is field 1 as varint.
                        if (tag == 0) {
                            done = true;
                        } else if (tag != 8) {
                            // Unknown fields are dropped. A false result means an end-group tag,
                            // which ends this message.
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            this.ts_ = input.readInt64();
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod cannot throw checked exceptions, so the error is wrapped
                        // with the partly read message attached.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException ioException) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ioException.getMessage());
                        wrapped.setUnfinishedMessage(this);
                        throw new RuntimeException(wrapped);
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                // Falls through to the final return of DEFAULT_INSTANCE.
                break;
            case GET_PARSER:
                // The parser is created once under the class lock. The volatile field publishes it
                // fully built.
                if (PARSER == null) {
                    synchronized (Client$ClientNotificationDismissTime.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Client$ClientNotificationDismissTime,
            Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(Client$ClientNotificationDismissTime.DEFAULT_INSTANCE);
        }
    }

    public static Parser<Client$ClientNotificationDismissTime> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
