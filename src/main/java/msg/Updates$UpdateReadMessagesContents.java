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
 * Lite message holding a list of message IDs, a peer and integer fields. Scalars equal to zero are
 * unset and skipped on the wire.
 */
public final class Updates$UpdateReadMessagesContents extends
        GeneratedMessageLite<Updates$UpdateReadMessagesContents, Updates$UpdateReadMessagesContents.Builder> implements
        MessageLiteOrBuilder {
    private static final Updates$UpdateReadMessagesContents DEFAULT_INSTANCE;
    private static volatile Parser<Updates$UpdateReadMessagesContents> PARSER;
    /**
     * Combined by OR when merging from another instance with MergeFromVisitor.
     */
    private int bitField0_;
    /**
     * <code>repeated int64 messageIDs = 1;</code>
     */
    private Internal.LongList messageIDs_;
    /**
     * <code>optional int32 uCount = 100;</code>
     */
    private int uCount_;
    /**
     * <code>optional int64 updateID = 101;</code>
     */
    private long updateID_;
    /**
     * <code>optional int64 teamID = 102;</code>
     */
    private long teamID_;
    private CoreTypes$Peer peer_;

    private Updates$UpdateReadMessagesContents() {
        // Starts as the shared empty list, which cannot be modified; parsing copies it before the
        // first add.
        messageIDs_ = emptyLongList();
    }

    /**
     * <code>optional int64 teamID = 102;</code>
     */
    public long getTeamID() {
        return teamID_;
    }

    /**
     * <code>repeated int64 messageIDs = 1;</code>
     */
    public List<Long> getMessageIDsList() {
        // Returns the backing list itself rather than a copy. After MAKE_IMMUTABLE it cannot be
        // modified.
        return messageIDs_;
    }

    /**
     * <code>optional .CoreTypes.Peer peer = 2;</code>
     */
    public CoreTypes$Peer getPeer() {
        return peer_ == null ? CoreTypes$Peer.getDefaultInstance() : peer_;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fills the cached size before writing; the returned value is not used here.
        getSerializedSize();
        // Each ID is written with its own tag in unpacked form, although parsing also accepts the
        // packed form.
        for (int i = 0; i < messageIDs_.size(); i++) {
            output.writeInt64(1, messageIDs_.getLong(i));
        }
        if (peer_ != null) {
            output.writeMessage(2, getPeer());
        }
        if (uCount_ != 0) {
            output.writeInt32(100, uCount_);
        }
        if (updateID_ != 0L) {
            output.writeInt64(101, updateID_);
        }
        if (teamID_ != 0L) {
            output.writeInt64(102, teamID_);
        }
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        int dataSize = 0;
        for (int i = 0; i < messageIDs_.size(); i++) {
            dataSize += CodedOutputStream
                    .computeInt64SizeNoTag(messageIDs_.getLong(i));
        }
        size += dataSize;
        // Field 1 with varint type has tag 8, which fits in one byte, so each element adds exactly
        // one byte. For example, IDs 1 and 300 take 1 + 2 data bytes plus 2 tag bytes, 5 in all.
        size += 1 * getMessageIDsList().size();
        if (peer_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getPeer());
        }
        if (uCount_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(100, uCount_);
        }
        if (updateID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(101, updateID_);
        }
        if (teamID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(102, teamID_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Parser<Updates$UpdateReadMessagesContents> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Updates$UpdateReadMessagesContents();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the list so the default instance and built messages hold no modifiable
                // list.
                messageIDs_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                Updates$UpdateReadMessagesContents other = (Updates$UpdateReadMessagesContents) arg1;
                uCount_ = visitor.visitInt(uCount_ != 0, uCount_, other.uCount_ != 0, other.uCount_);
                updateID_ = visitor.visitLong(updateID_ != 0L,
                        updateID_,
                        other.updateID_ != 0L,
                        other.updateID_);
                teamID_ = visitor.visitLong(teamID_ != 0L, teamID_, other.teamID_ != 0L, other.teamID_);
                // When merging, the other message's IDs are appended to this list rather than
                // replacing it.
                messageIDs_ = visitor.visitLongList(messageIDs_, other.messageIDs_);
                peer_ = visitor.visitMessage(peer_, other.peer_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            switch (tag) {
                                // Tag 8 is one unpacked ID. IDs accumulate in stream order, and
                                // duplicates are kept.
                                case 8: {
                                    if (!messageIDs_.isModifiable()) {
                                        messageIDs_ = mutableCopy(messageIDs_);
                                    }
                                    messageIDs_.addLong(input.readInt64());
                                    break;
                                }
                                // Tag 10 is field 1 in packed form: a length, then varints until
                                // that many bytes are consumed. The limit confines reads to the
                                // block, and popLimit restores the outer limit. A zero-length
                                // block adds nothing and does not copy the list.
                                case 10: {
                                    int length = input.readRawVarint32();
                                    int limit = input
                                            .pushLimit(length);
                                    if (!messageIDs_.isModifiable()
                                            && input.getBytesUntilLimit() > 0) {
                                        messageIDs_ = mutableCopy(messageIDs_);
                                    }
                                    while (input.getBytesUntilLimit() > 0) {
                                        messageIDs_.addLong(input.readInt64());
                                    }
                                    input.popLimit(limit);
                                    break;
                                }
                                // Tag 18 is the peer, field 2. A second occurrence is merged into
                                // the first.
                                case 18: {
                                    CoreTypes$Peer.Builder builder = null;
                                    if (peer_ != null) {
                                        builder = ((CoreTypes$Peer.Builder) peer_
                                                .toBuilder());
                                    }
                                    peer_ = input.readMessage(CoreTypes$Peer.parser(),
                                            extensionRegistry);
                                    if (builder != null) {
                                        builder.mergeFrom(peer_);
                                        peer_ = (CoreTypes$Peer) builder.buildPartial();
                                    }
                                    break;
                                }
                                case 800: {
                                    uCount_ = input.readInt32();
                                    break;
                                }
                                case 808: {
                                    updateID_ = input.readInt64();
                                    break;
                                }
                                case 816: {
                                    teamID_ = input.readInt64();
                                    break;
                                }
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                            }

                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message goes with the exception, wrapped unchecked
                        // because dynamicMethod declares no checked exceptions.
                        throw new RuntimeException(
                                e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER, so the parser is built once even
                // under concurrent calls.
                if (PARSER == null) {
                    synchronized (Updates$UpdateReadMessagesContents.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<Updates$UpdateReadMessagesContents>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<Updates$UpdateReadMessagesContents, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

    }

    static {
        DEFAULT_INSTANCE = new Updates$UpdateReadMessagesContents();
        DEFAULT_INSTANCE.makeImmutable();
    }
}
