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
 * Update for a member removed from a team: team, user and remover IDs, a fixed32 hash, plus uCount
 * (100) and updateID (101). Zero fields are never written, so zero and absent are the same on
 * read.
 */
public final class Updates$UpdateTeamMemberRemoved extends GeneratedMessageLite<Updates$UpdateTeamMemberRemoved, Updates$UpdateTeamMemberRemoved.Builder> implements MessageLiteOrBuilder {
    private static final Updates$UpdateTeamMemberRemoved DEFAULT_INSTANCE = new Updates$UpdateTeamMemberRemoved();
    private static volatile Parser<Updates$UpdateTeamMemberRemoved> PARSER = null;
    private int hash_;
    private long removerID_;
    private long teamID_;
    private int uCount_;
    private long updateID_;
    private long userID_;

    public static final class Builder extends GeneratedMessageLite.Builder<Updates$UpdateTeamMemberRemoved, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(Updates$UpdateTeamMemberRemoved.DEFAULT_INSTANCE);
        }
    }

    private Updates$UpdateTeamMemberRemoved() {
    }

    public long getTeamID() {
        return this.teamID_;
    }

    public long getUserID() {
        return this.userID_;
    }

    /**
     * Fields are written in ascending field number, matching the order getSerializedSize counts
     * them.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.teamID_ != 0) {
            output.writeInt64(1, this.teamID_);
        }
        if (this.userID_ != 0) {
            output.writeInt64(2, this.userID_);
        }
        if (this.removerID_ != 0) {
            output.writeInt64(3, this.removerID_);
        }
        if (this.hash_ != 0) {
            // fixed32 costs 4 data bytes plus a 1-byte tag, 5 bytes for any non-zero hash.
            output.writeFixed32(4, this.hash_);
        }
        if (this.uCount_ != 0) {
            output.writeInt32(100, this.uCount_);
        }
        if (this.updateID_ != 0) {
            output.writeInt64(101, this.updateID_);
        }
    }

    public int getSerializedSize() {
        int size = 0;
        int memoized = this.memoizedSerializedSize;
        // -1 marks the size as not yet computed. After the first call the cached value is returned
        // as is.
        if (memoized != -1) {
            return memoized;
        }
        if (this.teamID_ != 0) {
            size = 0 + CodedOutputStream.computeInt64Size(1, this.teamID_);
        }
        if (this.userID_ != 0) {
            size += CodedOutputStream.computeInt64Size(2, this.userID_);
        }
        if (this.removerID_ != 0) {
            size += CodedOutputStream.computeInt64Size(3, this.removerID_);
        }
        if (this.hash_ != 0) {
            size += CodedOutputStream.computeFixed32Size(4, this.hash_);
        }
        if (this.uCount_ != 0) {
            // 800, the tag for field 100, takes two varint bytes, so a uCount of 5 costs 3 bytes.
            // A negative value costs 12.
            size += CodedOutputStream.computeInt32Size(100, this.uCount_);
        }
        if (this.updateID_ != 0) {
            size += CodedOutputStream.computeInt64Size(101, this.updateID_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static Parser<Updates$UpdateTeamMemberRemoved> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Updates$UpdateTeamMemberRemoved();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The volatile field plus the re-check inside the lock ensure one parser is built
                // and is seen whole by every thread.
                if (PARSER == null) {
                    synchronized (Updates$UpdateTeamMemberRemoved.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // Each field's has-flag is just "non-zero", since zero is the unset value in this
            // format. All six fields are scalars, so no message merge is needed.
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                Updates$UpdateTeamMemberRemoved other = (Updates$UpdateTeamMemberRemoved) arg1;
                int intValue = this.uCount_;
                boolean hasIntValue = this.uCount_ != 0;
                boolean otherHasIntValue = other.uCount_ != 0;
                int otherIntValue = other.uCount_;
                this.uCount_ = visitor.visitInt(hasIntValue, intValue, otherHasIntValue, otherIntValue);
                long longValue = this.updateID_;
                boolean hasLongValue = this.updateID_ != 0;
                boolean otherHasLongValue = other.updateID_ != 0;
                long otherLongValue = other.updateID_;
                this.updateID_ = visitor.visitLong(hasLongValue, longValue, otherHasLongValue, otherLongValue);
                longValue = this.teamID_;
                hasLongValue = this.teamID_ != 0;
                otherHasLongValue = other.teamID_ != 0;
                otherLongValue = other.teamID_;
                this.teamID_ = visitor.visitLong(hasLongValue, longValue, otherHasLongValue, otherLongValue);
                longValue = this.userID_;
                hasLongValue = this.userID_ != 0;
                otherHasLongValue = other.userID_ != 0;
                otherLongValue = other.userID_;
                this.userID_ = visitor.visitLong(hasLongValue, longValue, otherHasLongValue, otherLongValue);
                longValue = this.removerID_;
                hasLongValue = this.removerID_ != 0;
                otherHasLongValue = other.removerID_ != 0;
                otherLongValue = other.removerID_;
                this.removerID_ = visitor.visitLong(hasLongValue, longValue, otherHasLongValue, otherLongValue);
                intValue = this.hash_;
                hasIntValue = this.hash_ != 0;
                otherHasIntValue = other.hash_ != 0;
                otherIntValue = other.hash_;
                this.hash_ = visitor.visitInt(hasIntValue, intValue, otherHasIntValue, otherIntValue);
                if (visitor != MergeFromVisitor.INSTANCE) {
                    return this;
                }
                return this;
            case MAKE_IMMUTABLE:
                return null;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag = field << 3 | wire type. 8, 16, 24 are varint fields 1 to 3. 37 =
                        // 4<<3|5 is fixed32 field 4. 800 and 808 are varint fields 100 and 101.
                        int tag = input.readTag();
                        // tag 0 marks the end of the input
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            // A scalar that appears twice on the wire keeps the last value read.
                            this.teamID_ = input.readInt64();
                        } else if (tag == 16) {
                            this.userID_ = input.readInt64();
                        } else if (tag == 24) {
                            this.removerID_ = input.readInt64();
                        } else if (tag == 37) {
                            this.hash_ = input.readFixed32();
                        } else if (tag == 800) {
                            this.uCount_ = input.readInt32();
                        } else if (tag == 808) {
                            this.updateID_ = input.readInt64();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly read message travels with the unchecked exception. A plain
                        // IOException is first wrapped as InvalidProtocolBufferException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        // Builders start from this shared instance and it is handed to all callers, so it is
        // frozen when the class loads.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
