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
 * Paging request with limit (field 2), offset (field 3) and excludePinned (field 4). Zero and
 * false are the defaults and are never written, so after a round trip an explicit 0 looks the same
 * as unset.
 */
public final class ChatMessages$MessagesGetDialogs extends GeneratedMessageLite<ChatMessages$MessagesGetDialogs, ChatMessages$MessagesGetDialogs.Builder> implements MessageLiteOrBuilder {
    private static final ChatMessages$MessagesGetDialogs DEFAULT_INSTANCE;
    private static volatile Parser<ChatMessages$MessagesGetDialogs> PARSER;
    private boolean excludePinned_;
    private int limit_;
    private int offset_;

    private ChatMessages$MessagesGetDialogs() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ChatMessages$MessagesGetDialogs();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                ChatMessages$MessagesGetDialogs other = (ChatMessages$MessagesGetDialogs) arg1;
                // Merging copies a field from other only when other's value is non-zero. Otherwise
                // this value is kept.
                this.limit_ = visitor.visitInt(this.limit_ != 0, this.limit_, other.limit_ != 0, other.limit_);
                this.offset_ = visitor.visitInt(this.offset_ != 0, this.offset_, other.offset_ != 0, other.offset_);
                // A boolean's value serves as its own presence flag, because false is the default.
                this.excludePinned_ = visitor.visitBoolean(this.excludePinned_, this.excludePinned_, other.excludePinned_, other.excludePinned_);
                GeneratedMessageLite.MergeFromVisitor visitor2 = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done_0 = false;
                while (!done_0) {
                    try {
                        int tag = input.readTag();
                        // Tags are (field << 3) | wire type, so 16, 24 and 32 are fields 2, 3 and
                        // 4 as varints. If a field appears twice, the later value overwrites the
                        // earlier one.
                        if (tag == 0) {
                            done_0 = true;
                        } else if (tag == 16) {
                            this.limit_ = input.readInt32();
                        } else if (tag == 24) {
                            this.offset_ = input.readInt32();
                        } else if (tag == 32) {
                            this.excludePinned_ = input.readBool();
                        } else if (!input.skipField(tag)) {
                            // skipField returns false on an end-group tag, which stops parsing.
                            // Other unknown fields are skipped and not kept.
                            done_0 = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Checked parse errors are wrapped, since dynamicMethod declares none. The
                        // partly read message goes with the exception.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked lazy creation. Because PARSER is volatile, other threads never
                // see a half-built parser.
                if (PARSER == null) {
                    synchronized (ChatMessages$MessagesGetDialogs.class) {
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

    static {
        ChatMessages$MessagesGetDialogs defaultInstance = new ChatMessages$MessagesGetDialogs();
        DEFAULT_INSTANCE = defaultInstance;
        // The frozen default backs getDefaultInstance, the parser and every new Builder.
        defaultInstance.makeImmutable();
    }

    private void setLimit(int value) {
        this.limit_ = value;
    }

    private void setOffset(int value) {
        this.offset_ = value;
    }

    @Override // com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream output) throws IOException {
        int i = this.limit_;
        if (i != 0) {
            // An int32 is written as a plain varint. A limit of 20 costs 2 bytes (tag and value).
            // A negative value is sign-extended to 10 bytes, 11 in all.
            output.writeInt32(2, i);
        }
        int i2 = this.offset_;
        if (i2 != 0) {
            output.writeInt32(3, i2);
        }
        boolean z = this.excludePinned_;
        if (z) {
            output.writeBool(4, z);
        }
    }

    @Override // com.google.protobuf.MessageLite
    public int getSerializedSize() {
        // -1 means the size is not cached yet. The cached value is reused from then on, so it
        // assumes the message no longer changes.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        int i = this.limit_;
        if (i != 0) {
            size2 = 0 + CodedOutputStream.computeInt32Size(2, i);
        }
        int i2 = this.offset_;
        if (i2 != 0) {
            size2 += CodedOutputStream.computeInt32Size(3, i2);
        }
        boolean z = this.excludePinned_;
        if (z) {
            size2 += CodedOutputStream.computeBoolSize(4, z);
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ChatMessages$MessagesGetDialogs, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ChatMessages$MessagesGetDialogs.DEFAULT_INSTANCE);
        }

        public Builder setLimit(int value) {
            // copyOnWrite detaches the instance before any change, so built messages stay as they
            // were.
            copyOnWrite();
            ((ChatMessages$MessagesGetDialogs) this.instance).setLimit(value);
            return this;
        }

        public Builder setOffset(int value) {
            copyOnWrite();
            ((ChatMessages$MessagesGetDialogs) this.instance).setOffset(value);
            return this;
        }
    }
}
