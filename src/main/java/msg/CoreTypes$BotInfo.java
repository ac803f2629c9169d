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
 * Holds a bot's profile fields. Fields left at their default (null message, 0, empty string,
 * false) are never written, so after a round trip an unset field and a default one look the same.
 */
public final class CoreTypes$BotInfo extends GeneratedMessageLite<CoreTypes$BotInfo, CoreTypes$BotInfo.Builder> implements MessageLiteOrBuilder {
    private static final CoreTypes$BotInfo DEFAULT_INSTANCE;
    private static volatile Parser<CoreTypes$BotInfo> PARSER;
    private Internal.ProtobufList<CoreTypes$BotCommands> botCommands_ = emptyProtobufList();
    private int bitField0_;
    private CoreTypes$Bot bot_;
    private String description_ = "";
    private boolean inlineGeo_;
    private String inlinePlaceHolder_ = "";
    private boolean inlineQuery_;
    private long userID_;

    private CoreTypes$BotInfo() {
    }

    /**
     * Never returns null. An unset bot reads as the shared default Bot, so this result cannot tell
     * a missing bot from an empty one.
     */
    public CoreTypes$Bot getBot() {
        CoreTypes$Bot bot = this.bot_;
        return bot == null ? CoreTypes$Bot.getDefaultInstance() : bot;
    }

    public String getDescription() {
        return this.description_;
    }

    /**
     * Returns the internal list itself. Once MAKE_IMMUTABLE has run, it rejects changes.
     */
    public List<CoreTypes$BotCommands> getBotCommandsList() {
        return this.botCommands_;
    }

    public int getBotCommandsCount() {
        return this.botCommands_.size();
    }

    public String getInlinePlaceHolder() {
        return this.inlinePlaceHolder_;
    }

    /**
     * Fields go out in ascending field number. getSerializedSize must use exactly the same skip
     * rules, or the length prefix an enclosing message writes will not match these bytes.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.bot_ != null) {
            output.writeMessage(1, getBot());
        }
        long userId = this.userID_;
        if (userId != 0) {
            output.writeInt64(2, userId);
        }
        if (!this.description_.isEmpty()) {
            output.writeString(3, getDescription());
        }
        // Each command is written as its own field-4 entry. An empty list writes nothing.
        for (int i = 0; i < this.botCommands_.size(); i++) {
            output.writeMessage(4, this.botCommands_.get(i));
        }
        boolean inlineGeo = this.inlineGeo_;
        if (inlineGeo) {
            output.writeBool(5, inlineGeo);
        }
        if (!this.inlinePlaceHolder_.isEmpty()) {
            output.writeString(6, getInlinePlaceHolder());
        }
        boolean inlineQuery = this.inlineQuery_;
        if (inlineQuery) {
            output.writeBool(7, inlineQuery);
        }
    }

    /**
     * -1 marks the size as not yet computed. The result is cached and reused on later calls.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (this.bot_ != null) {
            size2 = 0 + CodedOutputStream.computeMessageSize(1, getBot());
        }
        long userId = this.userID_;
        if (userId != 0) {
            size2 += CodedOutputStream.computeInt64Size(2, userId);
        }
        if (!this.description_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(3, getDescription());
        }
        for (int i = 0; i < this.botCommands_.size(); i++) {
            size2 += CodedOutputStream.computeMessageSize(4, this.botCommands_.get(i));
        }
        boolean inlineGeo = this.inlineGeo_;
        if (inlineGeo) {
            size2 += CodedOutputStream.computeBoolSize(5, inlineGeo);
        }
        if (!this.inlinePlaceHolder_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(6, getInlinePlaceHolder());
        }
        boolean inlineQuery = this.inlineQuery_;
        if (inlineQuery) {
            size2 += CodedOutputStream.computeBoolSize(7, inlineQuery);
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    /**
     * Single entry point the protobuf lite runtime calls to construct, merge, parse and look up
     * the parser.
     */
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CoreTypes$BotInfo();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // The commands list is the only mutable container, so freezing it is all that is
                // needed to share the instance.
                this.botCommands_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                CoreTypes$BotInfo other = (CoreTypes$BotInfo) arg1;
                // When merging, a non-null bot from other is merged into this one rather than
                // replacing it.
                this.bot_ = visitor.visitMessage(this.bot_, other.bot_);
                long userId = this.userID_;
                boolean hasUserId = userId != 0;
                long otherUserId = other.userID_;
                this.userID_ = visitor.visitLong(hasUserId, userId, otherUserId != 0, otherUserId);
                this.description_ = visitor.visitString(!this.description_.isEmpty(), this.description_, !other.description_.isEmpty(), other.description_);
                this.botCommands_ = visitor.visitList(this.botCommands_, other.botCommands_);
                boolean inlineGeo = this.inlineGeo_;
                boolean otherInlineGeo = other.inlineGeo_;
                // For booleans the value doubles as its presence flag, so merging a false never
                // clears a true.
                this.inlineGeo_ = visitor.visitBoolean(inlineGeo, inlineGeo, otherInlineGeo, otherInlineGeo);
                this.inlinePlaceHolder_ = visitor.visitString(!this.inlinePlaceHolder_.isEmpty(), this.inlinePlaceHolder_, true ^ other.inlinePlaceHolder_.isEmpty(), other.inlinePlaceHolder_);
                boolean inlineQuery = this.inlineQuery_;
                boolean otherInlineQuery = other.inlineQuery_;
                this.inlineQuery_ = visitor.visitBoolean(inlineQuery, inlineQuery, otherInlineQuery, otherInlineQuery);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                // Reads fields until the end of input or an unskippable tag.
                while (!done) {
                    try {
                        // A tag is the field number shifted left 3 bits, OR the wire type. 10 =
                        // 1<<3|2 is the length-delimited bot, 16 = 2<<3|0 is the varint user id,
                        // and 40 = 5<<3|0 is inlineGeo. Unknown tags are skipped. skipField
                        // returns false on an end-group tag, which ends the loop.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // A bot that appears again on the wire is merged into the one already
                            // read, as protobuf requires for singular message fields.
                            CoreTypes$Bot.Builder subBuilder = null;
                            CoreTypes$Bot currentBot = this.bot_;
                            if (currentBot != null) {
                                subBuilder = (CoreTypes$Bot.Builder) currentBot.toBuilder();
                            }
                            this.bot_ = input.readMessage(CoreTypes$Bot.parser(), extensionRegistryLite);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.bot_);
                                this.bot_ = subBuilder.buildPartial();
                            }
                        } else if (tag == 16) {
                            this.userID_ = input.readInt64();
                        } else if (tag == 26) {
                            // Bytes that are not valid UTF-8 fail the parse with
                            // InvalidProtocolBufferException.
                            this.description_ = input.readStringRequireUtf8();
                        } else if (tag == 34) {
                            // The list starts as the shared immutable empty list, so it must be
                            // copied before the first add.
                            if (!this.botCommands_.isModifiable()) {
                                this.botCommands_ = GeneratedMessageLite.mutableCopy(this.botCommands_);
                            }
                            this.botCommands_.add(input.readMessage(CoreTypes$BotCommands.parser(), extensionRegistryLite));
                        } else if (tag == 40) {
                            this.inlineGeo_ = input.readBool();
                        } else if (tag == 50) {
                            this.inlinePlaceHolder_ = input.readStringRequireUtf8();
                        } else if (tag == 56) {
                            this.inlineQuery_ = input.readBool();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The exception carries the partly filled message so a caller can recover
                        // what was read. Wrapping it in RuntimeException lets it leave
                        // dynamicMethod, which declares no checked exceptions.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // Other I/O failures become the same protobuf exception type, also
                        // carrying the partial message.
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                        wrapped.setUnfinishedMessage(this);
                        throw new RuntimeException(wrapped);
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked lazy creation. PARSER is volatile, so other threads only ever see
                // a fully built parser.
                if (PARSER == null) {
                    synchronized (CoreTypes$BotInfo.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        // The default instance is frozen at class load and shared by getDefaultInstance, every
        // Builder and the parser.
        CoreTypes$BotInfo defaultInstance = new CoreTypes$BotInfo();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static CoreTypes$BotInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The parser is obtained through the default instance, so the first call runs the GET_PARSER
     * branch.
     */
    public static Parser<CoreTypes$BotInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CoreTypes$BotInfo, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(CoreTypes$BotInfo.DEFAULT_INSTANCE);
        }
    }
}
