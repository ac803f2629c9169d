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
 * Lite message for a team: ID, name and update counters. Zero numbers and an empty name are unset
 * and not written.
 */
public final class Updates$UpdateTeam extends GeneratedMessageLite<Updates$UpdateTeam, Updates$UpdateTeam.Builder> implements
        MessageLiteOrBuilder {
    private static final Updates$UpdateTeam DEFAULT_INSTANCE;
    private long teamID_;
    private int uCount_;
    /**
     * <code>optional string name = 2;</code>
     */
    private String name_;
    /**
     * <code>optional int64 updateID = 101;</code>
     */
    private long updateID_;
    private static volatile Parser<Updates$UpdateTeam> PARSER;

    private Updates$UpdateTeam() {
        // Empty string rather than null, so the isEmpty checks in writeTo, getSerializedSize and
        // VISIT need no null test.
        name_ = "";
    }

    /**
     * <code>optional string name = 2;</code>
     */
    public String getName() {
        return name_;
    }

    /**
     * Must match getSerializedSize field for field, or the cached size will not match the bytes
     * written.
     */
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (teamID_ != 0L) {
            output.writeInt64(1, teamID_);
        }
        if (!name_.isEmpty()) {
            output.writeString(2, getName());
        }
        if (uCount_ != 0) {
            output.writeInt32(100, uCount_);
        }
        if (updateID_ != 0L) {
            output.writeInt64(101, updateID_);
        }
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (teamID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(1, teamID_);
        }
        if (!name_.isEmpty()) {
            // Size is the tag, a varint length and the UTF-8 bytes, so a name of "abc" costs 1 + 1
            // + 3 = 5 bytes.
            size += CodedOutputStream
                    .computeStringSize(2, getName());
        }
        if (uCount_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(100, uCount_);
        }
        if (updateID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(101, updateID_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Parser<Updates$UpdateTeam> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Updates$UpdateTeam();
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
                Updates$UpdateTeam other = (Updates$UpdateTeam) arg1;
                uCount_ = visitor.visitInt(uCount_ != 0, uCount_, other.uCount_ != 0, other.uCount_);
                updateID_ = visitor.visitLong(updateID_ != 0L,
                        updateID_,
                        other.updateID_ != 0L,
                        other.updateID_);
                teamID_ = visitor.visitLong(teamID_ != 0L, teamID_, other.teamID_ != 0L, other.teamID_);
                // An empty name counts as unset, so merging from a message with an empty name
                // keeps the current one.
                name_ = visitor.visitString(!name_.isEmpty(), name_, !other.name_.isEmpty(), other.name_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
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
                                case 8: {
                                    teamID_ = input.readInt64();
                                    break;
                                }
                                case 18: {
                                    // Bytes that are not valid UTF-8 raise
                                    // InvalidProtocolBufferException, which the catch below wraps.
                                    String s = input.readStringRequireUtf8();

                                    name_ = s;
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
                                default:
                                    // skipField returns false on an end-group tag, which ends
                                    // parsing; other unknown fields are dropped.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                            }

                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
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
                // Double-checked locking on the volatile PARSER, so concurrent callers share one
                // parser.
                if (PARSER == null) {
                    synchronized (Updates$UpdateTeam.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<Updates$UpdateTeam>(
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
            GeneratedMessageLite.Builder<Updates$UpdateTeam, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

    }

    static {
        // Must run before any Builder or parser() use, since both read DEFAULT_INSTANCE.
        DEFAULT_INSTANCE = new Updates$UpdateTeam();
        DEFAULT_INSTANCE.makeImmutable();
    }
}
