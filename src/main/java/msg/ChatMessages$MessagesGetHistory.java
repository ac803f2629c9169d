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
 * History request with peer (field 2), limit (3), maxID (4) and minID (5). No field 1 is defined,
 * so a field 1 in input is skipped like any unknown field.
 */
public final class ChatMessages$MessagesGetHistory extends GeneratedMessageLite<ChatMessages$MessagesGetHistory, ChatMessages$MessagesGetHistory.Builder> implements MessageLiteOrBuilder {
    private static final ChatMessages$MessagesGetHistory DEFAULT_INSTANCE;
    private static volatile Parser<ChatMessages$MessagesGetHistory> PARSER;
    private int limit_;
    private long maxID_;
    private long minID_;
    private CoreTypes$InputPeer peer_;

    private ChatMessages$MessagesGetHistory() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ChatMessages$MessagesGetHistory();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                ChatMessages$MessagesGetHistory other = (ChatMessages$MessagesGetHistory) arg1;
                // The peer is merged with other's peer. Each scalar is replaced only when other's
                // value is non-zero.
                this.peer_ = visitor.visitMessage(this.peer_, other.peer_);
                this.limit_ = visitor.visitInt(this.limit_ != 0, this.limit_, other.limit_ != 0, other.limit_);
                this.maxID_ = visitor.visitLong(this.maxID_ != 0, this.maxID_, other.maxID_ != 0, other.maxID_);
                this.minID_ = visitor.visitLong(this.minID_ != 0, this.minID_, other.minID_ != 0, other.minID_);
                GeneratedMessageLite.MergeFromVisitor visitor2 = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done_0 = false;
                while (!done_0) {
                    try {
                        int tag = input.readTag();
                        // Tags are (field << 3) | wire type: 18 = (2 << 3) | 2 is the peer,
                        // length-delimited. 24, 32 and 40 are fields 3, 4 and 5 as varints.
                        if (tag == 0) {
                            done_0 = true;
                        } else if (tag == 18) {
                            // A repeated field 2 merges into the peer already held rather than
                            // replacing it.
                            CoreTypes$InputPeer.Builder subBuilder_0 = this.peer_ != null ? (CoreTypes$InputPeer.Builder) this.peer_.toBuilder() : null;
                            this.peer_ = input.readMessage(CoreTypes$InputPeer.parser(), extensionRegistryLite);
                            if (subBuilder_0 != null) {
                                subBuilder_0.mergeFrom(this.peer_);
                                this.peer_ = subBuilder_0.buildPartial();
                            }
                        } else if (tag == 24) {
                            this.limit_ = input.readInt32();
                        } else if (tag == 32) {
                            // maxID and minID are full 64-bit values. A later occurrence of either
                            // overwrites the earlier one.
                            this.maxID_ = input.readInt64();
                        } else if (tag == 40) {
                            this.minID_ = input.readInt64();
                        } else if (!input.skipField(tag)) {
                            // skipField returns false on an end-group tag, which ends parsing.
                            // Unknown fields are dropped.
                            done_0 = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped because dynamicMethod cannot throw checked exceptions. The
                        // unfinished message is kept on the exception.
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
                // Lazy, double-checked creation. The volatile field makes a finished parser
                // visible to all threads.
                if (PARSER == null) {
                    synchronized (ChatMessages$MessagesGetHistory.class) {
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
        ChatMessages$MessagesGetHistory defaultInstance = new ChatMessages$MessagesGetHistory();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public CoreTypes$InputPeer getPeer() {
        // Never null. When unset, this returns the default instance.
        return this.peer_ == null ? CoreTypes$InputPeer.getDefaultInstance() : this.peer_;
    }

    private void setPeer(CoreTypes$InputPeer value) {
        if (value != null) {
            this.peer_ = value;
            return;
        }
        // Null is refused. Leaving field 2 unset means never calling setPeer.
        throw new NullPointerException();
    }

    private void setLimit(int value) {
        this.limit_ = value;
    }

    private void setMaxID(long value) {
        this.maxID_ = value;
    }

    private void setMinID(long value) {
        this.minID_ = value;
    }

    @Override // com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in ascending number, and getSerializedSize must count exactly the
        // same fields under the same conditions. Keep the two in step.
        if (this.peer_ != null) {
            output.writeMessage(2, getPeer());
        }
        int i = this.limit_;
        if (i != 0) {
            output.writeInt32(3, i);
        }
        long j = this.maxID_;
        if (j != 0) {
            // Zero IDs are omitted. A maxID of 1000 costs 3 bytes: 1 tag byte plus 2 varint bytes,
            // since 1000 < 16384.
            output.writeInt64(4, j);
        }
        long j2 = this.minID_;
        if (j2 != 0) {
            output.writeInt64(5, j2);
        }
    }

    @Override // com.google.protobuf.MessageLite
    public int getSerializedSize() {
        // -1 means not yet computed. The cached size is not refreshed, so it assumes the message
        // is not changed afterwards.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (this.peer_ != null) {
            size2 = 0 + CodedOutputStream.computeMessageSize(2, getPeer());
        }
        int i = this.limit_;
        if (i != 0) {
            size2 += CodedOutputStream.computeInt32Size(3, i);
        }
        long j = this.maxID_;
        if (j != 0) {
            size2 += CodedOutputStream.computeInt64Size(4, j);
        }
        long j2 = this.minID_;
        if (j2 != 0) {
            size2 += CodedOutputStream.computeInt64Size(5, j2);
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ChatMessages$MessagesGetHistory, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ChatMessages$MessagesGetHistory.DEFAULT_INSTANCE);
        }

        public Builder setPeer(CoreTypes$InputPeer value) {
            // Copies the shared instance before setting, so earlier built messages keep their
            // values.
            copyOnWrite();
            ((ChatMessages$MessagesGetHistory) this.instance).setPeer(value);
            return this;
        }

        public Builder setLimit(int value) {
            copyOnWrite();
            ((ChatMessages$MessagesGetHistory) this.instance).setLimit(value);
            return this;
        }

        public Builder setMaxID(long value) {
            copyOnWrite();
            ((ChatMessages$MessagesGetHistory) this.instance).setMaxID(value);
            return this;
        }

        public Builder setMinID(long value) {
            copyOnWrite();
            ((ChatMessages$MessagesGetHistory) this.instance).setMinID(value);
            return this;
        }
    }
}
