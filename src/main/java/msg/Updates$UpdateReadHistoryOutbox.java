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
 * Lite protobuf message with a nested peer and five integer fields. A scalar equal to zero counts
 * as unset and is neither written nor counted in the size.
 */
public final class Updates$UpdateReadHistoryOutbox extends
        GeneratedMessageLite<Updates$UpdateReadHistoryOutbox, Updates$UpdateReadHistoryOutbox.Builder> implements
        MessageLiteOrBuilder {
    /**
     * Shared immutable empty message, assigned in the static block. Builder, parser() and parsing
     * all start from it, so it must exist before any of them run.
     */
    private static final Updates$UpdateReadHistoryOutbox DEFAULT_INSTANCE;
    /**
     * <code>optional int64 maxID = 2;</code>
     */
    private long maxID_;
    /**
     * <code>optional int64 userID = 3;</code>
     */
    private long userID_;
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
    /**
     * Null means the peer was never set, which is not the same as a peer that is set but empty.
     */
    private CoreTypes$Peer peer_;
    private static volatile Parser<Updates$UpdateReadHistoryOutbox> PARSER;

    private Updates$UpdateReadHistoryOutbox() {
    }

    /**
     * <code>optional int64 teamID = 102;</code>
     */
    public long getTeamID() {
        return teamID_;
    }

    /**
     * <code>optional .CoreTypes.Peer peer = 1;</code>
     */
    public CoreTypes$Peer getPeer() {
        // Never returns null, so it cannot tell whether a peer is present; writeTo and
        // getSerializedSize check peer_ instead.
        return peer_ == null ? CoreTypes$Peer.getDefaultInstance() : peer_;
    }

    /**
     * <code>optional int64 maxID = 2;</code>
     */
    public long getMaxID() {
        return maxID_;
    }

    /**
     * Fields are written in field-number order. The checks here must match getSerializedSize
     * exactly, or the cached size will not match the bytes written.
     */
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (peer_ != null) {
            output.writeMessage(1, getPeer());
        }
        if (maxID_ != 0L) {
            output.writeInt64(2, maxID_);
        }
        if (userID_ != 0L) {
            output.writeInt64(3, userID_);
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
        // -1 marks the size as not yet computed. A stored size is reused, so it stays valid only
        // while the fields no longer change.
        if (size != -1) return size;

        size = 0;
        if (peer_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getPeer());
        }
        if (maxID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, maxID_);
        }
        if (userID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(3, userID_);
        }
        if (uCount_ != 0) {
            // Field 100 needs a two-byte tag because 100 << 3 = 800 is above 127. A uCount of 5
            // costs 3 bytes; a negative value costs a 10-byte varint plus the tag.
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

    public static Parser<Updates$UpdateReadHistoryOutbox> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Updates$UpdateReadHistoryOutbox();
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
                Updates$UpdateReadHistoryOutbox other = (Updates$UpdateReadHistoryOutbox) arg1;
                // Non-zero serves as the presence flag, so merging a message whose value is zero
                // keeps the current value.
                uCount_ = visitor.visitInt(uCount_ != 0, uCount_, other.uCount_ != 0, other.uCount_);
                updateID_ = visitor.visitLong(updateID_ != 0L,
                        updateID_,
                        other.updateID_ != 0L,
                        other.updateID_);
                teamID_ = visitor.visitLong(teamID_ != 0L, teamID_, other.teamID_ != 0L, other.teamID_);
                peer_ = visitor.visitMessage(peer_, other.peer_);
                maxID_ = visitor.visitLong(maxID_ != 0L, maxID_, other.maxID_ != 0L, other.maxID_);
                userID_ = visitor.visitLong(userID_ != 0L, userID_, other.userID_ != 0L, other.userID_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at end of input, which ends the loop.
                        int tag = input.readTag();
                        if (tag != 0) {
                            switch (tag) {
                                // Tag 10 is field 1 with the length-delimited wire type. If a peer
                                // was already read, the new one is merged into it, so a repeated
                                // field 1 combines both instead of replacing.
                                case 10: {
                                    CoreTypes$Peer.Builder builder = null;
                                    if (peer_ != null) {
                                        builder = (CoreTypes$Peer.Builder) peer_.toBuilder();
                                    }
                                    peer_ = input.readMessage(CoreTypes$Peer.parser(),
                                            extensionRegistry);
                                    if (builder != null) {
                                        builder.mergeFrom(peer_);
                                        peer_ = (CoreTypes$Peer) builder.buildPartial();
                                    }
                                    break;
                                }
                                // Each tag is the field number times 8 plus wire type 0: field 2
                                // gives 16, 3 gives 24, 100 gives 800, 101 gives 808 and 102 gives
                                // 816.
                                case 16: {
                                    maxID_ = input.readInt64();
                                    break;
                                }
                                case 24: {
                                    userID_ = input.readInt64();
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
                                // Unknown fields are skipped. skipField returns false on an
                                // end-group tag, which stops parsing there.
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                            }

                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception, which is then
                        // wrapped unchecked because dynamicMethod declares no checked exceptions.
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
                // Double-checked locking. PARSER is volatile, so a thread that sees it non-null
                // also sees it fully built.
                if (PARSER == null) {
                    synchronized (Updates$UpdateReadHistoryOutbox.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<Updates$UpdateReadHistoryOutbox>(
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
            GeneratedMessageLite.Builder<Updates$UpdateReadHistoryOutbox, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

    }

    static {
        DEFAULT_INSTANCE = new Updates$UpdateReadHistoryOutbox();
        DEFAULT_INSTANCE.makeImmutable();
    }
}
