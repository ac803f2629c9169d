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
 * Message holding a group id, an admin flag and the counters uCount and updateID. A field equal to
 * zero or false is treated as unset.
 */
public final class Updates$UpdateGroupAdmins extends GeneratedMessageLite<Updates$UpdateGroupAdmins, Updates$UpdateGroupAdmins.Builder> implements MessageLiteOrBuilder {
    private static final Updates$UpdateGroupAdmins DEFAULT_INSTANCE = new Updates$UpdateGroupAdmins();
    private static volatile Parser<Updates$UpdateGroupAdmins> PARSER = null;
    private boolean adminEnabled_;
    private int uCount_;
    private long groupID_;
    private long updateID_;

    private Updates$UpdateGroupAdmins() {
    }

    public long getGroupID() {
        return this.groupID_;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.groupID_ != 0) {
            output.writeInt64(1, this.groupID_);
        }
        if (this.adminEnabled_) {
            // Written only when true, so false and absent give the same bytes.
            output.writeBool(2, this.adminEnabled_);
        }
        if (this.uCount_ != 0) {
            output.writeInt32(100, this.uCount_);
        }
        if (this.updateID_ != 0) {
            output.writeInt64(101, this.updateID_);
        }
    }

    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // -1 means the size has not been computed yet. The cached result goes stale if a field
        // changes afterwards.
        if (size != -1) {
            return size;
        }
        int size2 = this.groupID_ != 0 ? 0 + CodedOutputStream.computeInt64Size(1, this.groupID_) : 0;
        if (this.adminEnabled_) {
            size2 += CodedOutputStream.computeBoolSize(2, this.adminEnabled_);
        }
        if (this.uCount_ != 0) {
            size2 += CodedOutputStream.computeInt32Size(100, this.uCount_);
        }
        if (this.updateID_ != 0) {
            size2 += CodedOutputStream.computeInt64Size(101, this.updateID_);
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    public static Parser<Updates$UpdateGroupAdmins> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Updates$UpdateGroupAdmins();
            // A non-null result reports the message as initialized. No field here needs checking.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                Updates$UpdateGroupAdmins other = (Updates$UpdateGroupAdmins) arg1;
                boolean thisHas = this.uCount_ != 0;
                int oldUCount = this.uCount_;
                boolean otherHas = other.uCount_ != 0;
                this.uCount_ = visitor.visitInt(thisHas, oldUCount, otherHas, other.uCount_);
                thisHas = this.updateID_ != 0;
                long oldUpdateID = this.updateID_;
                otherHas = other.updateID_ != 0;
                this.updateID_ = visitor.visitLong(thisHas, oldUpdateID, otherHas, other.updateID_);
                thisHas = this.groupID_ != 0;
                long oldGroupID = this.groupID_;
                otherHas = other.groupID_ != 0;
                this.groupID_ = visitor.visitLong(thisHas, oldGroupID, otherHas, other.groupID_);
                // For a bool, being present and being true are the same, so the flag serves as
                // both the presence and the value argument.
                thisHas = this.adminEnabled_;
                otherHas = other.adminEnabled_;
                this.adminEnabled_ = visitor.visitBoolean(thisHas, thisHas, otherHas, otherHas);
                return this;
            case MERGE_FROM_STREAM:
                boolean done = false;
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tags: field 1 as a varint gives 1<<3 = 8, field 2 gives 16, field
                            // 100 gives 800 and field 101 gives 808.
                            if (tag == 8) {
                                this.groupID_ = input.readInt64();
                            } else if (tag == 16) {
                                this.adminEnabled_ = input.readBool();
                            } else if (tag != 800) {
                                if (tag != 808) {
                                    // Unknown fields are skipped. A false result marks an
                                    // end-group tag and stops the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                } else {
                                    this.updateID_ = input.readInt64();
                                }
                            } else {
                                this.uCount_ = input.readInt32();
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // An I/O failure becomes an InvalidProtocolBufferException that keeps only
                        // the message text and carries the partly read message.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (Updates$UpdateGroupAdmins.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // The default instance is frozen once, because parser() and every Builder share it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Updates$UpdateGroupAdmins, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(Updates$UpdateGroupAdmins.DEFAULT_INSTANCE);
        }
    }
}
