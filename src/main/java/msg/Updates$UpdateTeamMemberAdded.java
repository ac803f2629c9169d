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
 * Update for a member added to a team: team ID, the member as user and contact, adder ID, a
 * fixed32 hash, plus uCount (100) and updateID (101). Zero and null fields are left off the wire.
 */
public final class Updates$UpdateTeamMemberAdded extends GeneratedMessageLite<Updates$UpdateTeamMemberAdded, Updates$UpdateTeamMemberAdded.Builder> implements MessageLiteOrBuilder {
    private static final Updates$UpdateTeamMemberAdded DEFAULT_INSTANCE = new Updates$UpdateTeamMemberAdded();
    private static volatile Parser<Updates$UpdateTeamMemberAdded> PARSER = null;
    private long adderID_;
    private int hash_;
    /**
     * Null until set or read. getContact returns the shared default in that case, so callers never
     * see null.
     */
    private CoreTypes$ContactUser contact_;
    private long teamID_;
    private int uCount_;
    private long updateID_;
    private CoreTypes$User user_;

    public static final class Builder extends GeneratedMessageLite.Builder<Updates$UpdateTeamMemberAdded, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(Updates$UpdateTeamMemberAdded.DEFAULT_INSTANCE);
        }
    }

    private Updates$UpdateTeamMemberAdded() {
    }

    public long getTeamID() {
        return this.teamID_;
    }

    public CoreTypes$User getUser() {
        return this.user_ == null ? CoreTypes$User.getDefaultInstance() : this.user_;
    }

    public CoreTypes$ContactUser getContact() {
        return this.contact_ == null ? CoreTypes$ContactUser.getDefaultInstance() : this.contact_;
    }

    /**
     * Fields go out in ascending field number, the same order getSerializedSize adds them up, so
     * the two stay in step.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.teamID_ != 0) {
            output.writeInt64(1, this.teamID_);
        }
        if (this.user_ != null) {
            output.writeMessage(2, getUser());
        }
        if (this.contact_ != null) {
            output.writeMessage(3, getContact());
        }
        if (this.adderID_ != 0) {
            output.writeInt64(4, this.adderID_);
        }
        // hash is fixed32, always 4 data bytes plus a 1-byte tag: 5 bytes whatever its value,
        // unlike the varint fields around it.
        if (this.hash_ != 0) {
            output.writeFixed32(5, this.hash_);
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
        // -1 means not yet computed. Once cached, the size is returned unchanged and reflects the
        // fields at the first call.
        if (memoized != -1) {
            return memoized;
        }
        if (this.teamID_ != 0) {
            size = 0 + CodedOutputStream.computeInt64Size(1, this.teamID_);
        }
        if (this.user_ != null) {
            size += CodedOutputStream.computeMessageSize(2, getUser());
        }
        if (this.contact_ != null) {
            size += CodedOutputStream.computeMessageSize(3, getContact());
        }
        if (this.adderID_ != 0) {
            size += CodedOutputStream.computeInt64Size(4, this.adderID_);
        }
        if (this.hash_ != 0) {
            size += CodedOutputStream.computeFixed32Size(5, this.hash_);
        }
        if (this.uCount_ != 0) {
            size += CodedOutputStream.computeInt32Size(100, this.uCount_);
        }
        if (this.updateID_ != 0) {
            size += CodedOutputStream.computeInt64Size(101, this.updateID_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static Parser<Updates$UpdateTeamMemberAdded> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        CoreTypes$User.Builder user;
        CoreTypes$ContactUser.Builder contact;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Updates$UpdateTeamMemberAdded();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // PARSER is volatile, so the unlocked check never sees a half-built parser. The
                // second check inside the lock keeps only one from being created.
                if (PARSER == null) {
                    synchronized (Updates$UpdateTeamMemberAdded.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case VISIT:
                // Each scalar is offered to the visitor with a has-flag that is simply "non-zero",
                // since zero is the unset value. The two user fields go through visitMessage,
                // which takes this and other's values, either of which may be null.
                Visitor visitor = (Visitor) arg0;
                Updates$UpdateTeamMemberAdded other = (Updates$UpdateTeamMemberAdded) arg1;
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
                this.user_ = (CoreTypes$User) visitor.visitMessage(this.user_, other.user_);
                this.contact_ = (CoreTypes$ContactUser) visitor.visitMessage(this.contact_, other.contact_);
                longValue = this.adderID_;
                hasLongValue = this.adderID_ != 0;
                otherHasLongValue = other.adderID_ != 0;
                otherLongValue = other.adderID_;
                this.adderID_ = visitor.visitLong(hasLongValue, longValue, otherHasLongValue, otherLongValue);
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
                        // Tag = field << 3 | wire type. 8, 32, 800 and 808 are varints for fields
                        // 1, 4, 100 and 101. 18 and 26 are length-delimited fields 2 and 3. 45 =
                        // 5<<3|5 is fixed32 field 5.
                        int tag = input.readTag();
                        // tag 0 marks the end of the input
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.teamID_ = input.readInt64();
                        } else if (tag == 18) {
                            // A second user on the wire is merged into the first: the earlier
                            // value becomes a builder, the new one is read, then merged over it.
                            if (this.user_ != null) {
                                user = (CoreTypes$User.Builder) this.user_.toBuilder();
                            } else {
                                user = null;
                            }
                            this.user_ = (CoreTypes$User) input.readMessage(CoreTypes$User.parser(), extensionRegistryLite);
                            if (user != null) {
                                user.mergeFrom(this.user_);
                                this.user_ = (CoreTypes$User) user.buildPartial();
                            }
                        } else if (tag == 26) {
                            // Same merge as user: a repeated contact field combines with the
                            // earlier value instead of replacing it.
                            if (this.contact_ != null) {
                                contact = (CoreTypes$ContactUser.Builder) this.contact_.toBuilder();
                            } else {
                                contact = null;
                            }
                            this.contact_ = (CoreTypes$ContactUser) input.readMessage(CoreTypes$ContactUser.parser(), extensionRegistryLite);
                            if (contact != null) {
                                contact.mergeFrom(this.contact_);
                                this.contact_ = (CoreTypes$ContactUser) contact.buildPartial();
                            }
                        } else if (tag == 32) {
                            this.adderID_ = input.readInt64();
                        } else if (tag == 45) {
                            this.hash_ = input.readFixed32();
                        } else if (tag == 800) {
                            this.uCount_ = input.readInt32();
                        } else if (tag == 808) {
                            this.updateID_ = input.readInt64();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly parsed message is attached before rethrowing unchecked.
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
        // The shared default backs every builder and the getters' null case, so it is frozen as
        // soon as the class loads.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
