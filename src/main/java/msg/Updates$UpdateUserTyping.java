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
 * Protobuf lite message for a typing notice: userID (1), action (2), peerID (3), peerType (4),
 * uCount (100) and teamID (102).
 */
public final class Updates$UpdateUserTyping extends GeneratedMessageLite<Updates$UpdateUserTyping, Updates$UpdateUserTyping.Builder> implements MessageLiteOrBuilder {
    private static final Updates$UpdateUserTyping DEFAULT_INSTANCE = new Updates$UpdateUserTyping();
    private static volatile Parser<Updates$UpdateUserTyping> PARSER;
    private int action_;
    private long peerID_;
    private int peerType_;
    private long teamID_;
    private int uCount_;
    private long userID_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Updates$UpdateUserTyping, Updates$UpdateUserTyping.Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(Updates$UpdateUserTyping.DEFAULT_INSTANCE);
        }
    }

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    private Updates$UpdateUserTyping() {
    }

    public long getTeamID() {
        return this.teamID_;
    }

    public long getUserID() {
        return this.userID_;
    }

    public CoreTypes$TypingAction getAction() {
        // Numbers read from the wire are stored unchecked; unknown ones report as UNRECOGNIZED
        // here, while writeTo still emits the raw number.
        CoreTypes$TypingAction result = CoreTypes$TypingAction.forNumber(this.action_);
        return result == null ? CoreTypes$TypingAction.UNRECOGNIZED : result;
    }

    public long getPeerID() {
        return this.peerID_;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.userID_ != 0) {
            output.writeInt64(1, this.userID_);
        }
        // An action equal to TypingActionTyping's number is never written, so readers see it only
        // as the field's absence.
        if (this.action_ != CoreTypes$TypingAction.TypingActionTyping.getNumber()) {
            output.writeEnum(2, this.action_);
        }
        if (this.peerID_ != 0) {
            output.writeInt64(3, this.peerID_);
        }
        if (this.peerType_ != 0) {
            output.writeInt32(4, this.peerType_);
        }
        // Field 100 needs a two-byte tag (800 as a varint), so uCount 5 costs 3 bytes. A negative
        // int32 is sign-extended to 10 value bytes.
        if (this.uCount_ != 0) {
            output.writeInt32(100, this.uCount_);
        }
        if (this.teamID_ != 0) {
            output.writeInt64(102, this.teamID_);
        }
    }

    /**
     * The size is cached in memoizedSerializedSize, so fields must not change once it is computed.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.userID_ != 0) {
            size = 0 + CodedOutputStream.computeInt64Size(1, this.userID_);
        }
        if (this.action_ != CoreTypes$TypingAction.TypingActionTyping.getNumber()) {
            size += CodedOutputStream.computeEnumSize(2, this.action_);
        }
        if (this.peerID_ != 0) {
            size += CodedOutputStream.computeInt64Size(3, this.peerID_);
        }
        if (this.peerType_ != 0) {
            size += CodedOutputStream.computeInt32Size(4, this.peerType_);
        }
        if (this.uCount_ != 0) {
            size += CodedOutputStream.computeInt32Size(100, this.uCount_);
        }
        if (this.teamID_ != 0) {
            size += CodedOutputStream.computeInt64Size(102, this.teamID_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Updates$UpdateUserTyping();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                Updates$UpdateUserTyping other = (Updates$UpdateUserTyping) arg1;
                this.uCount_ = visitor.visitInt(this.uCount_ != 0, this.uCount_, other.uCount_ != 0, other.uCount_);
                this.teamID_ = visitor.visitLong(this.teamID_ != 0, this.teamID_, other.teamID_ != 0, other.teamID_);
                this.userID_ = visitor.visitLong(this.userID_ != 0, this.userID_, other.userID_ != 0, other.userID_);
                this.action_ = visitor.visitInt(this.action_ != 0, this.action_, other.action_ != 0, other.action_);
                this.peerID_ = visitor.visitLong(this.peerID_ != 0, this.peerID_, other.peerID_ != 0, other.peerID_);
                this.peerType_ = visitor.visitInt(this.peerType_ != 0, this.peerType_, other.peerType_ != 0, other.peerType_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 8) {
                                this.userID_ = input.readInt64();
                            } else if (tag == 16) {
                                // readEnum keeps whatever number arrives; getAction maps it later.
                                this.action_ = input.readEnum();
                            } else if (tag == 24) {
                                this.peerID_ = input.readInt64();
                            } else if (tag == 32) {
                                this.peerType_ = input.readInt32();
                            } else if (tag == 800) {
                                this.uCount_ = input.readInt32();
                            } else if (tag != 816) {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                            } else {
                                // Tag 816 = 102 << 3 | 0, teamID as a varint.
                                this.teamID_ = input.readInt64();
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Errors are rethrown unchecked, carrying the partly parsed message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER builds the parser at most once.
                if (PARSER == null) {
                    synchronized (Updates$UpdateUserTyping.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static Parser<Updates$UpdateUserTyping> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
