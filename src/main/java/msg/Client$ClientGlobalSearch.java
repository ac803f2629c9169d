package msg;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

/**
 * Search request with five fields: text (1), labelIDs (2, repeated int32), peer (3), limit (4) and
 * senderID (5). Fields that hold their default are not written, so a zero or empty value cannot be
 * told apart from an unset one.
 */
public final class Client$ClientGlobalSearch
        extends GeneratedMessageLite<Client$ClientGlobalSearch, Client$ClientGlobalSearch.Builder>
        implements MessageLiteOrBuilder {
    private int bitField0_;
    private static final Client$ClientGlobalSearch DEFAULT_INSTANCE = new Client$ClientGlobalSearch();

    private static volatile Parser<Client$ClientGlobalSearch> PARSER = null;
    private int limit_;
    private long senderID_;
    private String text_ = "";
    /**
     * Starts as the shared unmodifiable empty list. Every write goes through a mutable copy first.
     */
    private Internal.IntList labelIDs_ = emptyIntList();
    private CoreTypes$InputPeer peer_;

    static {
        // The shared default instance is frozen so callers cannot alter it. Builders copy it
        // before changing anything.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private void addAllLabelIDs(Iterable<? extends Integer> iterable) {
        ensureLabelIDsIsMutable();
        AbstractMessageLite.addAll(iterable, this.labelIDs_);
    }

    /**
     * Lists taken from the default instance or frozen by makeImmutable refuse writes. They are
     * copied once, before the first add.
     */
    private void ensureLabelIDsIsMutable() {
        Internal.IntList intList = this.labelIDs_;
        if (!intList.isModifiable()) {
            this.labelIDs_ = GeneratedMessageLite.mutableCopy(intList);
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    private void setLimit(int limit) {
        this.limit_ = limit;
    }

    private void setPeer(CoreTypes$InputPeer peer) {
        // A null peer throws NullPointerException. To leave the peer unset, do not call this.
        Objects.requireNonNull(peer);
        this.peer_ = peer;
    }

    private void setSenderID(long senderID) {
        this.senderID_ = senderID;
    }

    private void setText(String text) {
        Objects.requireNonNull(text);
        this.text_ = text;
    }

    public CoreTypes$InputPeer getPeer() {
        CoreTypes$InputPeer peer = this.peer_;
        // Never returns null, because an unset peer reads as the default InputPeer. Test peer_ !=
        // null, not this getter, to check presence.
        return peer == null ? CoreTypes$InputPeer.getDefaultInstance() : peer;
    }

    public String getText() {
        return this.text_;
    }

    public List<Integer> getLabelIDsList() {
        return this.labelIDs_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0,
            Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Client$ClientGlobalSearch();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                this.labelIDs_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                Client$ClientGlobalSearch other = (Client$ClientGlobalSearch) arg1;
                // A value counts as set only when it is non-default. So an empty text, or a zero
                // limit or senderID, in other never overwrites this one.
                this.text_ = visitor.visitString(!this.text_.isEmpty(), this.text_,
                        other.text_.isEmpty() ^ true, other.text_);
                this.labelIDs_ = visitor.visitIntList(this.labelIDs_, other.labelIDs_);
                this.peer_ = (CoreTypes$InputPeer) visitor.visitMessage(this.peer_, other.peer_);
                int limit = this.limit_;
                boolean hasLimit = limit != 0;
                int otherLimit = other.limit_;
                this.limit_ = visitor.visitInt(hasLimit, limit, otherLimit != 0, otherLimit);
                long senderID = this.senderID_;
                boolean hasSenderID = senderID != 0;
                long otherSenderID = other.senderID_;
                this.senderID_ = visitor.visitLong(hasSenderID, senderID, otherSenderID != 0, otherSenderID);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            // A tag is the field number shifted left 3 plus the wire type. 10 is
                            // field 1 length-delimited, 16 is field 2 varint, 18 is field 2
                            // packed, 26 is field 3, 32 is field 4 and 40 is field 5.
                            int readTag = codedInputStream.readTag();
                            if (readTag == 0) {
                                done = true;
                            } else if (readTag == 10) {
                                this.text_ = codedInputStream.readStringRequireUtf8();
                            } else if (readTag == 16) {
                                // Field 2 may arrive as one element per tag. Each occurrence
                                // appends to the list.
                                if (!this.labelIDs_.isModifiable()) {
                                    this.labelIDs_ = GeneratedMessageLite.mutableCopy(this.labelIDs_);
                                }
                                this.labelIDs_.addInt(codedInputStream.readInt32());
                            } else if (readTag == 18) {
                                // packed encoding of the label ids
                                int pushLimit = codedInputStream.pushLimit(codedInputStream.readRawVarint32());
                                // The copy is made only when the packed block has bytes, so an
                                // empty block leaves a frozen list untouched.
                                if (!this.labelIDs_.isModifiable() && codedInputStream.getBytesUntilLimit() > 0) {
                                    this.labelIDs_ = GeneratedMessageLite.mutableCopy(this.labelIDs_);
                                }
                                while (codedInputStream.getBytesUntilLimit() > 0) {
                                    this.labelIDs_.addInt(codedInputStream.readInt32());
                                }
                                // Restores the outer limit so reading continues after the packed
                                // block.
                                codedInputStream.popLimit(pushLimit);
                            } else if (readTag == 26) {
                                CoreTypes$InputPeer peer = this.peer_;
                                CoreTypes$InputPeer.Builder builder = null;
                                // A second occurrence of field 3 merges into the peer read earlier
                                // instead of replacing it.
                                if (peer != null) {
                                    builder = (CoreTypes$InputPeer.Builder) peer.toBuilder();
                                }
                                CoreTypes$InputPeer parsedPeer = (CoreTypes$InputPeer) codedInputStream.readMessage(
                                        CoreTypes$InputPeer.parser(), extensionRegistryLite);
                                this.peer_ = parsedPeer;
                                if (builder != null) {
                                    builder.mergeFrom(parsedPeer);
                                    this.peer_ = (CoreTypes$InputPeer) builder.buildPartial();
                                }
                            } else if (readTag == 32) {
                                // A scalar read later overwrites the earlier value.
                                this.limit_ = codedInputStream.readInt32();
                            } else if (readTag != 40) {
                                // skipField returns false on an end-group tag, which ends this
                                // message.
                                done = !codedInputStream.skipField(readTag);
                            } else {
                                this.senderID_ = codedInputStream.readInt64();
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod cannot throw checked exceptions, so the error is
                            // wrapped. The partly filled message is attached to it.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        }
                    } catch (IOException ioException) {
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(
                                ioException.getMessage());
                        invalidProtocolBufferException.setUnfinishedMessage(this);
                        throw new RuntimeException(invalidProtocolBufferException);
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking. PARSER is volatile, so other threads see the parser
                // fully built.
                if (PARSER == null) {
                    synchronized (Client$ClientGlobalSearch.class) {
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

    @Override // com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Computes and caches the sizes before anything is written.
        getSerializedSize();
        if (!this.text_.isEmpty()) {
            codedOutputStream.writeString(1, getText());
        }
        // Labels are written unpacked, one tag per element. The parser above accepts both this
        // form and the packed one.
        for (int i = 0; i < this.labelIDs_.size(); i++) {
            codedOutputStream.writeInt32(2, this.labelIDs_.getInt(i));
        }
        if (this.peer_ != null) {
            codedOutputStream.writeMessage(3, getPeer());
        }
        int limit = this.limit_;
        if (limit != 0) {
            codedOutputStream.writeInt32(4, limit);
        }
        long senderID = this.senderID_;
        if (senderID != 0) {
            codedOutputStream.writeInt64(5, senderID);
        }
    }

    /**
     * Each setter edits a private copy through copyOnWrite, so a message that was already built
     * does not change.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<Client$ClientGlobalSearch, Builder>
            implements MessageLiteOrBuilder {
        private Builder() {
            super(Client$ClientGlobalSearch.DEFAULT_INSTANCE);
        }

        public Builder addAllLabelIDs(Iterable<? extends Integer> iterable) {
            copyOnWrite();
            ((Client$ClientGlobalSearch) this.instance).addAllLabelIDs(iterable);
            return this;
        }

        public Builder setLimit(int limit) {
            copyOnWrite();
            ((Client$ClientGlobalSearch) this.instance).setLimit(limit);
            return this;
        }

        public Builder setPeer(CoreTypes$InputPeer peer) {
            copyOnWrite();
            ((Client$ClientGlobalSearch) this.instance).setPeer(peer);
            return this;
        }

        public Builder setSenderID(long senderID) {
            copyOnWrite();
            ((Client$ClientGlobalSearch) this.instance).setSenderID(senderID);
            return this;
        }

        public Builder setText(String text) {
            copyOnWrite();
            ((Client$ClientGlobalSearch) this.instance).setText(text);
            return this;
        }
    }

    @Override // com.google.protobuf.MessageLite
    public int getSerializedSize() {
        // -1 marks a size that has not been computed yet. The result is cached on the message.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int computeStringSize = !this.text_.isEmpty() ? CodedOutputStream.computeStringSize(1, getText()) : 0;
        int labelIDsSize = 0;
        for (int index = 0; index < this.labelIDs_.size(); index++) {
            labelIDsSize += CodedOutputStream.computeInt32SizeNoTag(this.labelIDs_.getInt(index));
        }
        // Each label costs a one-byte tag (16) plus its varint. For example, labels [5, 300] take
        // 1+1 + 1+2 = 5 bytes. A negative id takes a 10-byte varint.
        int size = computeStringSize + labelIDsSize + (getLabelIDsList().size() * 1);
        if (this.peer_ != null) {
            size += CodedOutputStream.computeMessageSize(3, getPeer());
        }
        int limit = this.limit_;
        if (limit != 0) {
            size += CodedOutputStream.computeInt32Size(4, limit);
        }
        long senderID = this.senderID_;
        if (senderID != 0) {
            size += CodedOutputStream.computeInt64Size(5, senderID);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    private Client$ClientGlobalSearch() {
    }
}
