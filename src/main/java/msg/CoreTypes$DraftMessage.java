package msg;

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

/**
 * A message draft tied to a peer and a team. Fields follow proto3 rules: zero or empty means
 * unset, so such a value is never written and never overrides another value in a merge.
 */
public final class CoreTypes$DraftMessage extends GeneratedMessageLite<CoreTypes$DraftMessage, CoreTypes$DraftMessage.Builder> implements MessageLiteOrBuilder {
    private static final CoreTypes$DraftMessage DEFAULT_INSTANCE = new CoreTypes$DraftMessage();
    private static volatile Parser<CoreTypes$DraftMessage> PARSER = null;
    private int bitField0_;
    private long date_;
    private long editedID_;
    private long peerID_;
    private int peerType_;
    private long replyTo_;
    private long teamID_;
    private String body_ = "";
    private Internal.ProtobufList<CoreTypes$MessageEntity> entities_ = emptyProtobufList();

    private CoreTypes$DraftMessage() {
    }

    public long getTeamID() {
        return this.teamID_;
    }

    public long getDate() {
        return this.date_;
    }

    public String getBody() {
        return this.body_;
    }

    public List<CoreTypes$MessageEntity> getEntitiesList() {
        return this.entities_;
    }

    public long getReplyTo() {
        return this.replyTo_;
    }

    /**
     * Writes fields in ascending field number (2 to 8, then 100), skipping zero and empty ones.
     * Any change here must be mirrored in getSerializedSize, or the cached size will no longer
     * match the bytes written.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        long peerID = this.peerID_;
        if (peerID != 0) {
            output.writeInt64(2, peerID);
        }
        int peerType = this.peerType_;
        if (peerType != 0) {
            output.writeInt32(3, peerType);
        }
        long date = this.date_;
        if (date != 0) {
            output.writeInt64(4, date);
        }
        // An empty body is never written, so a reader cannot tell an empty body from an absent
        // one.
        if (!this.body_.isEmpty()) {
            output.writeString(5, getBody());
        }
        // Each entity becomes its own length-delimited field 6 record, in list order. An empty
        // list writes nothing.
        for (int index = 0; index < this.entities_.size(); index++) {
            output.writeMessage(6, this.entities_.get(index));
        }
        long replyTo = this.replyTo_;
        if (replyTo != 0) {
            output.writeInt64(7, replyTo);
        }
        long editedID = this.editedID_;
        if (editedID != 0) {
            output.writeInt64(8, editedID);
        }
        long teamID = this.teamID_;
        if (teamID != 0) {
            output.writeInt64(100, teamID);
        }
    }

    /**
     * A value of -1 means not yet computed. The first result is cached and returned on later
     * calls.
     */
    @Override
    public int getSerializedSize() {
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        long peerID = this.peerID_;
        int size = 0 + (peerID != 0 ? CodedOutputStream.computeInt64Size(2, peerID) : 0);
        int peerType = this.peerType_;
        // A negative peerType is sign-extended to 64 bits, so it costs a ten-byte varint plus its
        // tag.
        if (peerType != 0) {
            size += CodedOutputStream.computeInt32Size(3, peerType);
        }
        long date = this.date_;
        if (date != 0) {
            size += CodedOutputStream.computeInt64Size(4, date);
        }
        if (!this.body_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, getBody());
        }
        for (int index = 0; index < this.entities_.size(); index++) {
            size += CodedOutputStream.computeMessageSize(6, this.entities_.get(index));
        }
        long replyTo = this.replyTo_;
        if (replyTo != 0) {
            size += CodedOutputStream.computeInt64Size(7, replyTo);
        }
        long editedID = this.editedID_;
        if (editedID != 0) {
            size += CodedOutputStream.computeInt64Size(8, editedID);
        }
        long teamID = this.teamID_;
        // Field 100 has tag 800, which needs a two-byte varint. For example, teamID 5 costs 2 + 1
        // = 3 bytes.
        if (teamID != 0) {
            size += CodedOutputStream.computeInt64Size(100, teamID);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CoreTypes$DraftMessage();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                this.entities_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // Each scalar's "has" flag is just "nonzero". In a merge, a nonzero value in other
                // replaces this one, and a zero in other keeps this one.
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                CoreTypes$DraftMessage other = (CoreTypes$DraftMessage) arg1;
                long teamID = this.teamID_;
                boolean hasTeamID = teamID != 0;
                long otherTeamID = other.teamID_;
                this.teamID_ = visitor.visitLong(hasTeamID, teamID, otherTeamID != 0, otherTeamID);
                long peerID = this.peerID_;
                boolean hasPeerID = peerID != 0;
                long otherPeerID = other.peerID_;
                this.peerID_ = visitor.visitLong(hasPeerID, peerID, otherPeerID != 0, otherPeerID);
                int peerType = this.peerType_;
                boolean hasPeerType = peerType != 0;
                int otherPeerType = other.peerType_;
                this.peerType_ = visitor.visitInt(hasPeerType, peerType, otherPeerType != 0, otherPeerType);
                long date = this.date_;
                boolean hasDate = date != 0;
                long otherDate = other.date_;
                this.date_ = visitor.visitLong(hasDate, date, otherDate != 0, otherDate);
                this.body_ = visitor.visitString(!this.body_.isEmpty(), this.body_, !other.body_.isEmpty(), other.body_);
                // A merge appends other's entities after this message's own.
                this.entities_ = visitor.visitList(this.entities_, other.entities_);
                long replyTo = this.replyTo_;
                boolean hasReplyTo = replyTo != 0;
                long otherReplyTo = other.replyTo_;
                this.replyTo_ = visitor.visitLong(hasReplyTo, replyTo, otherReplyTo != 0, otherReplyTo);
                long editedID = this.editedID_;
                boolean hasEditedID = editedID != 0;
                long otherEditedID = other.editedID_;
                this.editedID_ = visitor.visitLong(hasEditedID, editedID, otherEditedID != 0, otherEditedID);
                // Only a merge combines the bit fields. Other visitors leave bitField0_ as it is.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is the field number shifted left three bits plus the wire type.
                        // For example, 16 is field 2 varint, 42 is field 5 length-delimited, and
                        // 800 is field 100 varint. If a scalar appears twice, the last value wins.
                        int tag = input.readTag();
                        // Tag 0 means the input is exhausted.
                        if (tag != 0) {
                            if (tag == 16) {
                                this.peerID_ = input.readInt64();
                            } else if (tag == 24) {
                                this.peerType_ = input.readInt32();
                            } else if (tag == 32) {
                                this.date_ = input.readInt64();
                            } else if (tag == 42) {
                                // Bytes that are not valid UTF-8 make this throw instead of
                                // storing a damaged string.
                                this.body_ = input.readStringRequireUtf8();
                            } else if (tag == 50) {
                                // The list may be the shared immutable empty list or one frozen by
                                // MAKE_IMMUTABLE, so it is copied before the first add.
                                if (!this.entities_.isModifiable()) {
                                    this.entities_ = GeneratedMessageLite.mutableCopy(this.entities_);
                                }
                                this.entities_.add(input.readMessage(CoreTypes$MessageEntity.parser(), extensionRegistryLite));
                            } else if (tag == 56) {
                                this.replyTo_ = input.readInt64();
                            } else if (tag == 64) {
                                this.editedID_ = input.readInt64();
                            } else if (tag == 800) {
                                this.teamID_ = input.readInt64();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                        wrapped.setUnfinishedMessage(this);
                        throw new RuntimeException(wrapped);
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking. Because PARSER is volatile, a thread that sees it
                // non-null also sees it fully built.
                if (PARSER == null) {
                    synchronized (CoreTypes$DraftMessage.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Freezing the shared default also freezes its entity list, which is why parsing copies
        // the list before adding to it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static CoreTypes$DraftMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CoreTypes$DraftMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CoreTypes$DraftMessage, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(CoreTypes$DraftMessage.DEFAULT_INSTANCE);
        }
    }
}
