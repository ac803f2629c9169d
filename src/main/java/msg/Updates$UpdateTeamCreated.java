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
 * Update carrying a created team, plus uCount (field 100) and updateID (field 101). Zero and null
 * fields are never written, so a zero read back cannot be told apart from one that was never sent.
 */
public final class Updates$UpdateTeamCreated extends GeneratedMessageLite<Updates$UpdateTeamCreated, Updates$UpdateTeamCreated.Builder> implements MessageLiteOrBuilder {
    private static final Updates$UpdateTeamCreated DEFAULT_INSTANCE = new Updates$UpdateTeamCreated();
    private static volatile Parser<Updates$UpdateTeamCreated> PARSER = null;
    /**
     * Null means the team was neither set nor read. getTeam then returns the shared default
     * instance, never null.
     */
    private CoreTypes$Team team_;
    private int uCount_;
    private long updateID_;

    public static final class Builder extends GeneratedMessageLite.Builder<Updates$UpdateTeamCreated, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(Updates$UpdateTeamCreated.DEFAULT_INSTANCE);
        }
    }

    private Updates$UpdateTeamCreated() {
    }

    public CoreTypes$Team getTeam() {
        return this.team_ == null ? CoreTypes$Team.getDefaultInstance() : this.team_;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.team_ != null) {
            output.writeMessage(1, getTeam());
        }
        if (this.uCount_ != 0) {
            output.writeInt32(100, this.uCount_);
        }
        if (this.updateID_ != 0) {
            output.writeInt64(101, this.updateID_);
        }
    }

    public int getSerializedSize() {
        // -1 means not yet computed. Once stored, the size is returned unchanged, so it reflects
        // the field values at the first call.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.team_ != null) {
            size = 0 + CodedOutputStream.computeMessageSize(1, getTeam());
        }
        if (this.uCount_ != 0) {
            // 800, the tag for field 100, needs two varint bytes, so a uCount of 5 costs 3 bytes.
            // A negative int32 is sign-extended to a 10-byte varint, 12 bytes in all.
            size += CodedOutputStream.computeInt32Size(100, this.uCount_);
        }
        if (this.updateID_ != 0) {
            size += CodedOutputStream.computeInt64Size(101, this.updateID_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static Parser<Updates$UpdateTeamCreated> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        CoreTypes$Team.Builder team;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Updates$UpdateTeamCreated();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked creation. PARSER is volatile, so a thread that sees it non-null
                // also sees a fully built parser. The lock stops two threads from each building
                // one.
                if (PARSER == null) {
                    synchronized (Updates$UpdateTeamCreated.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                Updates$UpdateTeamCreated other = (Updates$UpdateTeamCreated) arg1;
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
                this.team_ = (CoreTypes$Team) visitor.visitMessage(this.team_, other.team_);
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
                        // A tag is the field number shifted left 3 bits, OR'd with the wire type.
                        // 10 = 1<<3|2 is field 1, length-delimited. 800 = 100<<3|0 and 808 =
                        // 101<<3|0 are varints.
                        int tag = input.readTag();
                        // tag 0 marks the end of the input
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // A repeated team on the wire is merged into the earlier one rather
                            // than replacing it. The old value is kept as a builder, the new one
                            // is read, then laid over it.
                            if (this.team_ != null) {
                                team = (CoreTypes$Team.Builder) this.team_.toBuilder();
                            } else {
                                team = null;
                            }
                            this.team_ = (CoreTypes$Team) input.readMessage(CoreTypes$Team.parser(), extensionRegistryLite);
                            if (team != null) {
                                team.mergeFrom(this.team_);
                                this.team_ = (CoreTypes$Team) team.buildPartial();
                            }
                        } else if (tag == 800) {
                            this.uCount_ = input.readInt32();
                        } else if (tag == 808) {
                            this.updateID_ = input.readInt64();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse failures leave as unchecked exceptions, with this partly filled
                        // message attached. A plain IOException is first wrapped as
                        // InvalidProtocolBufferException.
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
        // Every builder starts from this instance and GET_DEFAULT_INSTANCE hands it out, so it is
        // frozen while the class loads.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
