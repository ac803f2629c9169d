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
 * Lite message holding two int64 fields, userID as field 1 and messageID as field 2; zero means
 * unset and is never written.
 */
public final class ChatGroups$ReadHistoryStat extends
        GeneratedMessageLite<ChatGroups$ReadHistoryStat, ChatGroups$ReadHistoryStat.Builder> implements MessageLiteOrBuilder {
    private static final ChatGroups$ReadHistoryStat DEFAULT_INSTANCE;
    /**
     * Volatile so the parser created under the class lock in GET_PARSER is seen fully built by
     * other threads.
     */
    private static volatile Parser<ChatGroups$ReadHistoryStat> PARSER;
    private long userID_;
    private long messageID_;

    private ChatGroups$ReadHistoryStat() {
    }

    public static Parser<ChatGroups$ReadHistoryStat> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public long getUserID() {
        return this.userID_;
    }

    public long getMessageID() {
        return this.messageID_;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        long l_userID = userID_;
        // Zero is the default, so it is skipped; a message with both fields zero serializes to no
        // bytes.
        if (l_userID != 0) {
            output.writeInt64(1, l_userID);
        }
        long l_messageID = messageID_;
        if (l_messageID != 0) {
            output.writeInt64(2, l_messageID);
        }
    }

    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // -1 means not yet computed; the size is cached after the first call.
        if (size != -1) {
            return size;
        } else {
            size = 0;
            long l_userID = this.userID_;
            if (l_userID != 0L) {
                // Tag byte plus varint, for example userID 150 takes 1 + 2 = 3 bytes; any negative
                // value takes 1 + 10 = 11.
                size += CodedOutputStream.computeInt64Size(1, l_userID);
            }

            long l_messageID = this.messageID_;
            if (l_messageID != 0L) {
                size += CodedOutputStream.computeInt64Size(2, l_messageID);
            }

            this.memoizedSerializedSize = size;
            return size;
        }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE : {
                return new ChatGroups$ReadHistoryStat();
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
                Visitor visitor = (Visitor)arg0;
                ChatGroups$ReadHistoryStat other = (ChatGroups$ReadHistoryStat)arg1;
                long thisUserID = userID_;
                // A zero value counts as absent when merging, so a zero in either message never
                // counts as set.
                boolean thisHasUserID = thisUserID != 0;
                long otherUserID = other.userID_;
                boolean otherHasUserID = otherUserID != 0;
                userID_ = visitor.visitLong(thisHasUserID, thisUserID, otherHasUserID, otherUserID);

                long thisMessageID = messageID_;
                boolean thisHasMessageID = thisMessageID != 0;
                long otherMessageID = other.messageID_;
                boolean otherHasMessageID = otherMessageID != 0;
                messageID_ = visitor.visitLong(thisHasMessageID, thisMessageID, otherHasMessageID, otherMessageID);

                Visitor mergeVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream)arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
                boolean done = false;

                while (!done) {
                    try {
                        // readTag returns 0 at end of input, which ends the loop.
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 8 is field 1 with varint wire type (1 << 3 | 0); 16 is field 2.
                            if (tag != 8) {
                                if (tag == 16) {
                                    this.messageID_ = input.readInt64();
                                    continue;
                                }

                                // Unknown fields are skipped and not kept; a false result, from an
                                // end-group tag, stops parsing.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                continue;
                            }

                            this.userID_ = input.readInt64();
                            continue;
                        }

                        done = true;
                    } catch (InvalidProtocolBufferException cause) {
                        // The partly filled message is attached so callers can inspect what was
                        // read before the failure.
                        RuntimeException runException = new RuntimeException(cause.setUnfinishedMessage(this));
                        throw runException;
                    } catch (IOException cause) {
                        InvalidProtocolBufferException e = new InvalidProtocolBufferException(cause.getMessage());
                        RuntimeException runException2 = new RuntimeException(e.setUnfinishedMessage(this));
                        throw runException2;
                    }
                }
                break;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }

            case GET_PARSER: {
                Parser PARSER = ChatGroups$ReadHistoryStat.PARSER;
                // Double-checked locking: only the first caller under contention creates the
                // parser.
                if (ChatGroups$ReadHistoryStat.PARSER == null) {
                    synchronized (ChatGroups$ReadHistoryStat.class) {
                        PARSER = ChatGroups$ReadHistoryStat.PARSER;
                        if (ChatGroups$ReadHistoryStat.PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            ChatGroups$ReadHistoryStat.PARSER = PARSER;
                        }
                    }
                }

                return PARSER;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }

        return DEFAULT_INSTANCE;
    }

    static {
        // The shared default instance is frozen once at class load and reused by parser() and the
        // builder.
        DEFAULT_INSTANCE = new ChatGroups$ReadHistoryStat();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ChatGroups$ReadHistoryStat, ChatGroups$ReadHistoryStat.Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ChatGroups$ReadHistoryStat.DEFAULT_INSTANCE);
        }
    }
}
