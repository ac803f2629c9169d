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
 * Request for the media history of one peer, with fields cat (1), peer (2), limit (3), maxID (4)
 * and minID (5). Zero or unset values are left off the wire.
 */
public final class Client$ClientGetMediaHistory extends GeneratedMessageLite<Client$ClientGetMediaHistory, Client$ClientGetMediaHistory.Builder> implements MessageLiteOrBuilder {
    private static final Client$ClientGetMediaHistory DEFAULT_INSTANCE = new Client$ClientGetMediaHistory();
    private static volatile Parser<Client$ClientGetMediaHistory> PARSER = null;
    private int cat_;
    private int limit_;
    private long maxID_;
    private long minID_;
    private CoreTypes$InputPeer peer_;

    public static final class Builder extends GeneratedMessageLite.Builder<Client$ClientGetMediaHistory, Client$ClientGetMediaHistory.Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(Client$ClientGetMediaHistory.DEFAULT_INSTANCE);
        }

        public Builder setCat(CoreTypes$MediaCategory category) {
            copyOnWrite();
            ((Client$ClientGetMediaHistory) this.instance).setCat(category);
            return this;
        }

        public Builder setPeer(CoreTypes$InputPeer peer) {
            copyOnWrite();
            ((Client$ClientGetMediaHistory) this.instance).setPeer(peer);
            return this;
        }

        public Builder setLimit(int limit) {
            copyOnWrite();
            ((Client$ClientGetMediaHistory) this.instance).setLimit(limit);
            return this;
        }

        public Builder setMaxID(long maxID) {
            copyOnWrite();
            ((Client$ClientGetMediaHistory) this.instance).setMaxID(maxID);
            return this;
        }

        public Builder setMinID(long minID) {
            copyOnWrite();
            ((Client$ClientGetMediaHistory) this.instance).setMinID(minID);
            return this;
        }
    }

    private Client$ClientGetMediaHistory() {
    }

    /**
     * Only the enum's number is kept. Numbers read from the stream that match no constant are
     * stored as read and written back unchanged.
     */
    private void setCat(CoreTypes$MediaCategory category) {
        if (category != null) {
            this.cat_ = category.getNumber();
            return;
        }
        throw new NullPointerException();
    }

    public CoreTypes$InputPeer getPeer() {
        return this.peer_ == null ? CoreTypes$InputPeer.getDefaultInstance() : this.peer_;
    }

    private void setPeer(CoreTypes$InputPeer peer) {
        if (peer != null) {
            this.peer_ = peer;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Any int is accepted, including negatives. A negative limit is written sign-extended, so it
     * takes 10 bytes after the tag.
     */
    private void setLimit(int limit) {
        this.limit_ = limit;
    }

    /**
     * 0 means unset and is not written; the same holds for minID.
     */
    private void setMaxID(long maxID) {
        this.maxID_ = maxID;
    }

    private void setMinID(long minID) {
        this.minID_ = minID;
    }

    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // A category equal to MediaCategoryNone's number counts as unset and is skipped.
        if (this.cat_ != CoreTypes$MediaCategory.MediaCategoryNone.getNumber()) {
            codedOutputStream.writeEnum(1, this.cat_);
        }
        if (this.peer_ != null) {
            codedOutputStream.writeMessage(2, getPeer());
        }
        // Fields are written in ascending field-number order. getSerializedSize must apply exactly
        // these same conditions.
        int limit = this.limit_;
        if (limit != 0) {
            codedOutputStream.writeInt32(3, limit);
        }
        long id = this.maxID_;
        if (id != 0) {
            codedOutputStream.writeInt64(4, id);
        }
        id = this.minID_;
        if (id != 0) {
            codedOutputStream.writeInt64(5, id);
        }
    }

    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.cat_ != CoreTypes$MediaCategory.MediaCategoryNone.getNumber()) {
            size = 0 + CodedOutputStream.computeEnumSize(1, this.cat_);
        }
        if (this.peer_ != null) {
            size += CodedOutputStream.computeMessageSize(2, getPeer());
        }
        int limit = this.limit_;
        if (limit != 0) {
            // For example, limit 50 costs 1 tag byte plus 1 varint byte, 2 in all. Limit -1 costs
            // 1 + 10 = 11.
            size += CodedOutputStream.computeInt32Size(3, limit);
        }
        long id = this.maxID_;
        if (id != 0) {
            // For example, maxID 300 costs 1 tag byte plus 2 varint bytes, 3 in all.
            size += CodedOutputStream.computeInt64Size(4, id);
        }
        id = this.minID_;
        if (id != 0) {
            size += CodedOutputStream.computeInt64Size(5, id);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Client$ClientGetMediaHistory();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                Client$ClientGetMediaHistory other = (Client$ClientGetMediaHistory) obj2;
                // For scalars, presence means a nonzero value. An explicit 0 on either side
                // therefore looks the same to the visitor as an unset field.
                boolean hasMine = this.cat_ != 0;
                int mineInt = this.cat_;
                boolean hasOther = other.cat_ != 0;
                this.cat_ = visitor.visitInt(hasMine, mineInt, hasOther, other.cat_);
                this.peer_ = (CoreTypes$InputPeer) visitor.visitMessage(this.peer_, other.peer_);
                hasMine = this.limit_ != 0;
                mineInt = this.limit_;
                hasOther = other.limit_ != 0;
                this.limit_ = visitor.visitInt(hasMine, mineInt, hasOther, other.limit_);
                hasMine = this.maxID_ != 0;
                long mineLong = this.maxID_;
                hasOther = other.maxID_ != 0;
                this.maxID_ = visitor.visitLong(hasMine, mineLong, hasOther, other.maxID_);
                hasMine = this.minID_ != 0;
                mineLong = this.minID_;
                hasOther = other.minID_ != 0;
                this.minID_ = visitor.visitLong(hasMine, mineLong, hasOther, other.minID_);
                return this;
            case MERGE_FROM_STREAM:
                boolean done = false;
                int readTag;
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                while (!done) {
                    try {
                        readTag = codedInputStream.readTag();
                        // Tags are field number << 3 | wire type. 8 is field 1 as a varint, 18 is
                        // field 2 length-delimited, and 24, 32 and 40 are fields 3 to 5 as
                        // varints.
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 8) {
                            // If a scalar field appears more than once in the stream, each read
                            // overwrites the last, so the last value wins.
                            this.cat_ = codedInputStream.readEnum();
                        } else if (readTag == 18) {
                            // An already present peer is merged with the newly read one.
                            CoreTypes$InputPeer.Builder builder = this.peer_ != null ? (CoreTypes$InputPeer.Builder) this.peer_.toBuilder() : null;
                            CoreTypes$InputPeer peer = (CoreTypes$InputPeer) codedInputStream.readMessage(CoreTypes$InputPeer.parser(), extensionRegistryLite);
                            this.peer_ = peer;
                            if (builder != null) {
                                builder.mergeFrom(peer);
                                this.peer_ = (CoreTypes$InputPeer) builder.buildPartial();
                            }
                        } else if (readTag == 24) {
                            this.limit_ = codedInputStream.readInt32();
                        } else if (readTag == 32) {
                            this.maxID_ = codedInputStream.readInt64();
                        } else if (readTag == 40) {
                            this.minID_ = codedInputStream.readInt64();
                        } else if (!codedInputStream.skipField(readTag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
                        invalidProtocolBufferException.setUnfinishedMessage(this);
                        throw new RuntimeException(invalidProtocolBufferException);
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The volatile field is read once on the fast path and re-read under the lock.
                // Returning the local avoids a further volatile read.
                Parser<Client$ClientGetMediaHistory> parser = PARSER;
                if (parser == null) {
                    synchronized (Client$ClientGetMediaHistory.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        // Frozen once, so the shared default can be returned by getters and used as every
        // builder's starting point.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
