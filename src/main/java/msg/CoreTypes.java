package msg;

import com.google.protobuf.ByteString;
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
import java.util.Objects;

public final class CoreTypes {
    private CoreTypes() {
    }

    public static final class Bool extends
            GeneratedMessageLite<
                    Bool, Bool.Builder> implements
            MessageLiteOrBuilder {
        private Bool() {
        }

        /**
         * <code>bool Result = 1;</code>
         */
        private boolean result_;

        public boolean getResult() {
            return result_;
        }

        private void setResult(boolean value) {
            result_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (result_ != false) {
                output.writeBool(1, result_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (result_ != false) {
                size += CodedOutputStream
                    .computeBoolSize(1, result_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Bool, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setResult(boolean value) {
                copyOnWrite();
                instance.setResult(value);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Bool();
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
                    Bool other = (Bool) arg1;
                    result_ = visitor.visitBoolean(result_ != false, result_,
                            other.result_ != false, other.result_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 8: {
                                    
                                    result_ = input.readBool();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (Bool.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final Bool DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new Bool();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Bool getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Bool> PARSER;

        public static Parser<Bool> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static final class Bot extends
            GeneratedMessageLite<
                    Bot, Bot.Builder> implements
            MessageLiteOrBuilder {
        private Bot() {
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            memoizedSerializedSize = size;
            return size;
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Bot, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Bot();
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
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (Bot.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final Bot DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new Bot();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Bot getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Bot> PARSER;

        public static Parser<Bot> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static final class BotCommands extends
            GeneratedMessageLite<
                    BotCommands, BotCommands.Builder> implements
            MessageLiteOrBuilder {
        private BotCommands() {
            command_ = "";
            description_ = "";
        }

        /**
         * <code>string Command = 1;</code>
         */
        private String command_;

        public String getCommand() {
            return command_;
        }

        /**
         * <code>string Description = 2;</code>
         */
        private String description_;

        public String getDescription() {
            return description_;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (!command_.isEmpty()) {
                output.writeString(1, command_);
            }
            if (!description_.isEmpty()) {
                output.writeString(2, description_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (!command_.isEmpty()) {
                size += CodedOutputStream
                    .computeStringSize(1, command_);
            }
            if (!description_.isEmpty()) {
                size += CodedOutputStream
                    .computeStringSize(2, description_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        BotCommands, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new BotCommands();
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
                    BotCommands other = (BotCommands) arg1;
                    command_ = visitor.visitString(!command_.isEmpty(), command_,
                            !other.command_.isEmpty(), other.command_);
                    description_ = visitor.visitString(!description_.isEmpty(), description_,
                            !other.description_.isEmpty(), other.description_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 10: {
                                    String s = input.readStringRequireUtf8();
                                    
                                    command_ = s;
                                    break;
                                }
                                case 18: {
                                    String s = input.readStringRequireUtf8();
                                    
                                    description_ = s;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (BotCommands.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final BotCommands DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new BotCommands();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static BotCommands getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<BotCommands> PARSER;

        public static Parser<BotCommands> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Holds a bot's profile fields. Fields left at their default (null message, 0, empty string,
     * false) are never written, so after a round trip an unset field and a default one look the same.
     */
    public static final class BotInfo extends GeneratedMessageLite<BotInfo, BotInfo.Builder> implements MessageLiteOrBuilder {
        private static final BotInfo DEFAULT_INSTANCE;
        private static volatile Parser<BotInfo> PARSER;
        private Internal.ProtobufList<CoreTypes.BotCommands> botCommands_ = emptyProtobufList();
        private int bitField0_;
        private CoreTypes.Bot bot_;
        private String description_ = "";
        private boolean inlineGeo_;
        private String inlinePlaceHolder_ = "";
        private boolean inlineQuery_;
        private long userID_;

        private BotInfo() {
        }

        /**
         * Never returns null. An unset bot reads as the shared default Bot, so this result cannot tell
         * a missing bot from an empty one.
         */
        public CoreTypes.Bot getBot() {
            CoreTypes.Bot bot = this.bot_;
            return bot == null ? CoreTypes.Bot.getDefaultInstance() : bot;
        }

        public String getDescription() {
            return this.description_;
        }

        /**
         * Returns the internal list itself. Once MAKE_IMMUTABLE has run, it rejects changes.
         */
        public List<CoreTypes.BotCommands> getBotCommandsList() {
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
                    return new BotInfo();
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
                    BotInfo other = (BotInfo) arg1;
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
                                CoreTypes.Bot.Builder subBuilder = null;
                                CoreTypes.Bot currentBot = this.bot_;
                                if (currentBot != null) {
                                    subBuilder = (CoreTypes.Bot.Builder) currentBot.toBuilder();
                                }
                                this.bot_ = input.readMessage(CoreTypes.Bot.parser(), extensionRegistryLite);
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
                                this.botCommands_.add(input.readMessage(CoreTypes.BotCommands.parser(), extensionRegistryLite));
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
                        synchronized (BotInfo.class) {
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
            BotInfo defaultInstance = new BotInfo();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static BotInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * The parser is obtained through the default instance, so the first call runs the GET_PARSER
         * branch.
         */
        public static Parser<BotInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<BotInfo, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(BotInfo.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * A contact's identity, name, phone, username and photo. Zero numbers and empty strings are never
     * written, and they read back as those same defaults.
     */
    public static final class ContactUser extends GeneratedMessageLite<ContactUser, ContactUser.Builder> implements MessageLiteOrBuilder {
        private static final ContactUser DEFAULT_INSTANCE;
        private static volatile Parser<ContactUser> PARSER;
        private long accessHash_;
        private long clientID_;
        private String firstName_ = "";
        private long iD_;
        private String lastName_ = "";
        private CoreTypes.UserPhoto photo_;
        private String phone_ = "";
        private String username_ = "";

        private ContactUser() {
        }

        public long getID() {
            return this.iD_;
        }

        public String getFirstName() {
            return this.firstName_;
        }

        public String getLastName() {
            return this.lastName_;
        }

        /**
         * The access hash travels as fixed64. Every nonzero value, negative or positive, costs exactly
         * 8 bytes on the wire.
         */
        public long getAccessHash() {
            return this.accessHash_;
        }

        public String getPhone() {
            return this.phone_;
        }

        public String getUsername() {
            return this.username_;
        }

        public long getClientID() {
            return this.clientID_;
        }

        /**
         * Never returns null. A missing photo reads as the shared default UserPhoto.
         */
        public CoreTypes.UserPhoto getPhoto() {
            CoreTypes.UserPhoto photo = this.photo_;
            return photo == null ? CoreTypes.UserPhoto.getDefaultInstance() : photo;
        }

        /**
         * Fields go out in ascending field number, using the same skip rules as getSerializedSize.
         * Changing one without the other breaks length prefixes in enclosing messages.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            long id = this.iD_;
            if (id != 0) {
                output.writeInt64(1, id);
            }
            if (!this.firstName_.isEmpty()) {
                output.writeString(2, getFirstName());
            }
            if (!this.lastName_.isEmpty()) {
                output.writeString(3, getLastName());
            }
            // Example: any nonzero hash costs 1 tag byte plus 8 value bytes, 9 in total.
            long accessHash = this.accessHash_;
            if (accessHash != 0) {
                output.writeFixed64(4, accessHash);
            }
            if (!this.phone_.isEmpty()) {
                output.writeString(5, getPhone());
            }
            if (!this.username_.isEmpty()) {
                output.writeString(6, getUsername());
            }
            // The client id is a varint. Small positive ids take 1 or 2 bytes, but any negative id
            // takes 10 bytes plus the tag.
            long clientId = this.clientID_;
            if (clientId != 0) {
                output.writeInt64(7, clientId);
            }
            if (this.photo_ != null) {
                output.writeMessage(8, getPhoto());
            }
        }

        /**
         * -1 means the size is not computed yet. The sum is cached for later calls.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            long id = this.iD_;
            if (id != 0) {
                size2 = 0 + CodedOutputStream.computeInt64Size(1, id);
            }
            if (!this.firstName_.isEmpty()) {
                size2 += CodedOutputStream.computeStringSize(2, getFirstName());
            }
            if (!this.lastName_.isEmpty()) {
                size2 += CodedOutputStream.computeStringSize(3, getLastName());
            }
            long accessHash = this.accessHash_;
            if (accessHash != 0) {
                size2 += CodedOutputStream.computeFixed64Size(4, accessHash);
            }
            if (!this.phone_.isEmpty()) {
                size2 += CodedOutputStream.computeStringSize(5, getPhone());
            }
            if (!this.username_.isEmpty()) {
                size2 += CodedOutputStream.computeStringSize(6, getUsername());
            }
            long clientId = this.clientID_;
            if (clientId != 0) {
                size2 += CodedOutputStream.computeInt64Size(7, clientId);
            }
            if (this.photo_ != null) {
                size2 += CodedOutputStream.computeMessageSize(8, getPhoto());
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            boolean done = false;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ContactUser();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // There are no repeated fields here, so there is nothing to freeze.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ContactUser other = (ContactUser) arg1;
                    long id = this.iD_;
                    boolean hasId = id != 0;
                    long otherId = other.iD_;
                    // A merge keeps this id unless other carries a nonzero id, which then wins. A zero
                    // in other never overwrites a set value.
                    this.iD_ = visitor.visitLong(hasId, id, otherId != 0, otherId);
                    this.firstName_ = visitor.visitString(true ^ this.firstName_.isEmpty(), this.firstName_, true ^ other.firstName_.isEmpty(), other.firstName_);
                    this.lastName_ = visitor.visitString(!this.lastName_.isEmpty(), this.lastName_, !other.lastName_.isEmpty(), other.lastName_);
                    long accessHash = this.accessHash_;
                    boolean hasAccessHash = accessHash != 0;
                    long otherAccessHash = other.accessHash_;
                    this.accessHash_ = visitor.visitLong(hasAccessHash, accessHash, otherAccessHash != 0, otherAccessHash);
                    this.phone_ = visitor.visitString(!this.phone_.isEmpty(), this.phone_, !other.phone_.isEmpty(), other.phone_);
                    this.username_ = visitor.visitString(!this.username_.isEmpty(), this.username_, !other.username_.isEmpty(), other.username_);
                    long clientId = this.clientID_;
                    boolean hasClientId = clientId != 0;
                    long otherClientId = other.clientID_;
                    this.clientID_ = visitor.visitLong(hasClientId, clientId, otherClientId != 0, otherClientId);
                    // A non-null photo from other is merged into this one field by field.
                    this.photo_ = visitor.visitMessage(this.photo_, other.photo_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    // Reads fields until the end of input or an unskippable tag.
                    while (!done) {
                        try {
                            // A tag is field << 3 | wire type. 33 = 4<<3|1 is the fixed64 hash, 66 =
                            // 8<<3|2 is the length-delimited photo, and 8 and 56 are varints. Unknown
                            // fields are skipped. A false from skipField, on an end-group tag, stops
                            // the loop.
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                this.iD_ = input.readInt64();
                            } else if (tag == 18) {
                                // Invalid UTF-8 in any string field fails the whole parse.
                                this.firstName_ = input.readStringRequireUtf8();
                            } else if (tag == 26) {
                                this.lastName_ = input.readStringRequireUtf8();
                            } else if (tag == 33) {
                                this.accessHash_ = input.readFixed64();
                            } else if (tag == 42) {
                                this.phone_ = input.readStringRequireUtf8();
                            } else if (tag == 50) {
                                this.username_ = input.readStringRequireUtf8();
                            } else if (tag == 56) {
                                this.clientID_ = input.readInt64();
                            } else if (tag == 66) {
                                // A repeated photo entry is merged into the earlier one rather than
                                // replacing it.
                                CoreTypes.UserPhoto.Builder subBuilder = null;
                                CoreTypes.UserPhoto currentPhoto = this.photo_;
                                if (currentPhoto != null) {
                                    subBuilder = (CoreTypes.UserPhoto.Builder) currentPhoto.toBuilder();
                                }
                                this.photo_ = input.readMessage(CoreTypes.UserPhoto.parser(), extensionRegistryLite);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.photo_);
                                    this.photo_ = subBuilder.buildPartial();
                                }
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Carries the partly read contact to the caller. Wrapping it in
                            // RuntimeException gets it out of dynamicMethod, which declares no checked
                            // exceptions.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            // Other I/O failures are reported as the same protobuf exception type,
                            // with the partial message attached.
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
                    // Double-checked lazy creation. The volatile field ensures other threads see a
                    // fully built parser.
                    if (PARSER == null) {
                        synchronized (ContactUser.class) {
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
            // The default instance is frozen at class load and shared. getPhoto-style fallbacks,
            // Builders and the parser all start from it.
            ContactUser defaultInstance = new ContactUser();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static ContactUser getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ContactUser> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ContactUser, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(ContactUser.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * A protobuf-lite message in which all state lives in private fields, is filled only by parsing,
     * merging or the builder, and is read through getters.
     */
    public static final class Dialog extends
                    com.google.protobuf.GeneratedMessageLite<
                            Dialog, Dialog.Builder> implements
                    com.google.protobuf.MessageLiteOrBuilder {
            private Dialog() {
            }
            private long peerID_;
            /**
             * <code>int64 peerID = 1;</code>
             * @return The peerID.
             */
            public long getPeerID() {
                    return peerID_;
            }

            private int peerType_;
            /**
             * <code>int32 peerType = 2;</code>
             * @return The peerType.
             */
            public int getPeerType() {
                    return peerType_;
            }

            private long topMessageID_;
            /**
             * <code>int64 topMessageID = 3;</code>
             * @return The topMessageID.
             */
            public long getTopMessageID() {
                    return topMessageID_;
            }

            private long readInboxMaxID_;
            /**
             * <code>int64 readInboxMaxID = 4;</code>
             * @return The readInboxMaxID.
             */
            public long getReadInboxMaxID() {
                    return readInboxMaxID_;
            }

            private long readOutboxMaxID_;
            /**
             * <code>int64 readOutboxMaxID = 5;</code>
             * @return The readOutboxMaxID.
             */
            public long getReadOutboxMaxID() {
                    return readOutboxMaxID_;
            }

            private int unreadCount_;
            /**
             * <code>int32 unreadCount = 6;</code>
             * @return The unreadCount.
             */
            public int getUnreadCount() {
                    return unreadCount_;
            }

            private long accessHash_;
            /**
             * <code>fixed64 accessHash = 7;</code>
             * @return The accessHash.
             */
            public long getAccessHash() {
                    return accessHash_;
            }

            private CoreTypes.PeerNotifySettings notifySettings_;
            /**
             * @return The notifySettings, or the default instance when unset.
             */
            public CoreTypes.PeerNotifySettings getNotifySettings() {
                    // Never returns null; an unset field yields the shared default instance, so
                    // callers cannot use this getter to detect presence.
                    return notifySettings_ == null ? CoreTypes.PeerNotifySettings.getDefaultInstance() : notifySettings_;
            }

            private int mentionedCount_;
            /**
             * <code>int32 mentionedCount = 9;</code>
             * @return The mentionedCount.
             */
            public int getMentionedCount() {
                    return mentionedCount_;
            }

            private boolean pinned_;
            /**
             * <code>bool pinned = 10;</code>
             * @return The pinned.
             */
            public boolean getPinned() {
                    return pinned_;
            }

            private CoreTypes.DraftMessage draft_;
            /**
             * @return The draft, or the default instance when unset.
             */
            public CoreTypes.DraftMessage getDraft() {
                    // Like getNotifySettings, this returns the default instance rather than null when
                    // the draft was never set.
                    return draft_ == null ? CoreTypes.DraftMessage.getDefaultInstance() : draft_;
            }

            private long pinnedMessageID_;
            /**
             * <code>int64 pinnedMessageID = 12;</code>
             * @return The pinnedMessageID.
             */
            public long getPinnedMessageID() {
                    return pinnedMessageID_;
            }

            private long activeCallID_;
            /**
             * <code>int64 activeCallID = 13;</code>
             * @return The activeCallID.
             */
            public long getActiveCallID() {
                    return activeCallID_;
            }

            private boolean readOnly_;

            private long teamID_;

            @java.lang.Override
            public void writeTo(com.google.protobuf.CodedOutputStream output)
                                    throws java.io.IOException {
                    // Scalar fields equal to zero or false are never written, so on the wire a field
                    // set to its default cannot be told apart from an unset one.
                    if (peerID_ != 0L) {
                            output.writeInt64(1, peerID_);
                    }
                    if (peerType_ != 0) {
                            output.writeInt32(2, peerType_);
                    }
                    if (topMessageID_ != 0L) {
                            output.writeInt64(3, topMessageID_);
                    }
                    if (readInboxMaxID_ != 0L) {
                            output.writeInt64(4, readInboxMaxID_);
                    }
                    if (readOutboxMaxID_ != 0L) {
                            output.writeInt64(5, readOutboxMaxID_);
                    }
                    if (unreadCount_ != 0) {
                            output.writeInt32(6, unreadCount_);
                    }
                    // fixed64 always takes 8 bytes plus a 1-byte tag, while an int64 varint such as
                    // peerID takes 10 bytes for any negative value.
                    if (accessHash_ != 0L) {
                            output.writeFixed64(7, accessHash_);
                    }
                    // Message fields are written only when non-null; writing through the getter is
                    // safe here because the null check has already passed.
                    if (notifySettings_ != null) {
                            output.writeMessage(8, getNotifySettings());
                    }
                    if (mentionedCount_ != 0) {
                            output.writeInt32(9, mentionedCount_);
                    }
                    if (pinned_ != false) {
                            output.writeBool(10, pinned_);
                    }
                    if (draft_ != null) {
                            output.writeMessage(11, getDraft());
                    }
                    if (pinnedMessageID_ != 0L) {
                            output.writeInt64(12, pinnedMessageID_);
                    }
                    if (activeCallID_ != 0L) {
                            output.writeInt64(13, activeCallID_);
                    }
                    if (readOnly_ != false) {
                            output.writeBool(14, readOnly_);
                    }
                    // Field 100 goes last because fields are written in ascending number order,
                    // matching what the reader in MERGE_FROM_STREAM accepts in any order.
                    if (teamID_ != 0L) {
                            output.writeInt64(100, teamID_);
                    }
            }

            @java.lang.Override
            public int getSerializedSize() {
                    // -1 marks a size that has not been computed yet.
                    int size = memoizedSerializedSize;
                    if (size != -1) return size;

                    size = 0;
                    // peerID 1 costs 2 bytes, a 1-byte tag and a 1-byte varint; a negative peerID
                    // costs 11.
                    if (peerID_ != 0L) {
                            size += com.google.protobuf.CodedOutputStream
                                    .computeInt64Size(1, peerID_);
                    }
                    if (peerType_ != 0) {
                            size += com.google.protobuf.CodedOutputStream
                                    .computeInt32Size(2, peerType_);
                    }
                    if (topMessageID_ != 0L) {
                            size += com.google.protobuf.CodedOutputStream
                                    .computeInt64Size(3, topMessageID_);
                    }
                    if (readInboxMaxID_ != 0L) {
                            size += com.google.protobuf.CodedOutputStream
                                    .computeInt64Size(4, readInboxMaxID_);
                    }
                    if (readOutboxMaxID_ != 0L) {
                            size += com.google.protobuf.CodedOutputStream
                                    .computeInt64Size(5, readOutboxMaxID_);
                    }
                    if (unreadCount_ != 0) {
                            size += com.google.protobuf.CodedOutputStream
                                    .computeInt32Size(6, unreadCount_);
                    }
                    if (accessHash_ != 0L) {
                            size += com.google.protobuf.CodedOutputStream
                                    .computeFixed64Size(7, accessHash_);
                    }
                    if (notifySettings_ != null) {
                            size += com.google.protobuf.CodedOutputStream
                                    .computeMessageSize(8, getNotifySettings());
                    }
                    if (mentionedCount_ != 0) {
                            size += com.google.protobuf.CodedOutputStream
                                    .computeInt32Size(9, mentionedCount_);
                    }
                    if (pinned_ != false) {
                            size += com.google.protobuf.CodedOutputStream
                                    .computeBoolSize(10, pinned_);
                    }
                    if (draft_ != null) {
                            size += com.google.protobuf.CodedOutputStream
                                    .computeMessageSize(11, getDraft());
                    }
                    if (pinnedMessageID_ != 0L) {
                            size += com.google.protobuf.CodedOutputStream
                                    .computeInt64Size(12, pinnedMessageID_);
                    }
                    if (activeCallID_ != 0L) {
                            size += com.google.protobuf.CodedOutputStream
                                    .computeInt64Size(13, activeCallID_);
                    }
                    if (readOnly_ != false) {
                            size += com.google.protobuf.CodedOutputStream
                                    .computeBoolSize(14, readOnly_);
                    }
                    if (teamID_ != 0L) {
                            size += com.google.protobuf.CodedOutputStream
                                    .computeInt64Size(100, teamID_);
                    }
                    // The cached size is reused by later calls, so the fields must not change after
                    // this point; writeTo has to skip exactly the same default values in the same
                    // order, or the bytes written will not match the size reported here.
                    memoizedSerializedSize = size;
                    return size;
            }

            public static final class Builder extends
                            com.google.protobuf.GeneratedMessageLite.Builder<
                                            Dialog, Builder> implements
                            MessageLiteOrBuilder {
                    private Builder() {
                            // A new builder starts from the shared default instance.
                            super(DEFAULT_INSTANCE);
                    }
            }
            @java.lang.Override
            protected final Object dynamicMethod(
                            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                            Object arg0, Object arg1) {
                    switch (method) {
                            case NEW_MUTABLE_INSTANCE: {
                                    // Parsing and building start from a fresh mutable instance; the
                                    // private constructor keeps every other path going through this
                                    // method.
                                    return new Dialog();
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
                                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                                    Dialog other = (Dialog) arg1;
                                    // The boolean arguments act as presence flags, so a zero value in
                                    // other does not count as set and will not overwrite a non-zero
                                    // value here.
                                    teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
                                                    other.teamID_ != 0L, other.teamID_);
                                    peerID_ = visitor.visitLong(peerID_ != 0L, peerID_,
                                                    other.peerID_ != 0L, other.peerID_);
                                    peerType_ = visitor.visitInt(peerType_ != 0, peerType_,
                                                    other.peerType_ != 0, other.peerType_);
                                    topMessageID_ = visitor.visitLong(topMessageID_ != 0L, topMessageID_,
                                                    other.topMessageID_ != 0L, other.topMessageID_);
                                    readInboxMaxID_ = visitor.visitLong(readInboxMaxID_ != 0L, readInboxMaxID_,
                                                    other.readInboxMaxID_ != 0L, other.readInboxMaxID_);
                                    readOutboxMaxID_ = visitor.visitLong(readOutboxMaxID_ != 0L, readOutboxMaxID_,
                                                    other.readOutboxMaxID_ != 0L, other.readOutboxMaxID_);
                                    unreadCount_ = visitor.visitInt(unreadCount_ != 0, unreadCount_,
                                                    other.unreadCount_ != 0, other.unreadCount_);
                                    accessHash_ = visitor.visitLong(accessHash_ != 0L, accessHash_,
                                                    other.accessHash_ != 0L, other.accessHash_);
                                    // Embedded messages are handed to the visitor as references, where
                                    // null means unset.
                                    notifySettings_ = visitor.visitMessage(notifySettings_, other.notifySettings_);
                                    mentionedCount_ = visitor.visitInt(mentionedCount_ != 0, mentionedCount_,
                                                    other.mentionedCount_ != 0, other.mentionedCount_);
                                    // For bools the value itself is the presence flag, since false is
                                    // the default.
                                    pinned_ = visitor.visitBoolean(pinned_, pinned_,
                                                    other.pinned_, other.pinned_);
                                    draft_ = visitor.visitMessage(draft_, other.draft_);
                                    pinnedMessageID_ = visitor.visitLong(pinnedMessageID_ != 0L, pinnedMessageID_,
                                                    other.pinnedMessageID_ != 0L, other.pinnedMessageID_);
                                    activeCallID_ = visitor.visitLong(activeCallID_ != 0L, activeCallID_,
                                                    other.activeCallID_ != 0L, other.activeCallID_);
                                    readOnly_ = visitor.visitBoolean(readOnly_, readOnly_,
                                                    other.readOnly_, other.readOnly_);
                                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                                            // no repeated or oneof fields to merge
                                    }
                                    return this;
                            }
                            case MERGE_FROM_STREAM: {
                                    CodedInputStream input = (CodedInputStream) arg0;
                                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                                    try {
                                            boolean done = false;
                                            while (!done) {
                                                    // Each tag packs the field number and wire type as
                                                    // (number << 3) | type, so 8 is field 1 as a varint,
                                                    // 57 is field 7 as fixed64 (7 * 8 + 1), and 66 is
                                                    // field 8 as length-delimited (8 * 8 + 2).
                                                    int tag = input.readTag();
                                                    switch (tag) {
                                                            // readTag returns 0 at the end of the input, which
                                                            // ends the loop normally.
                                                            case 0:
                                                                    done = true;
                                                                    break;
                                                            case 8:
                                                                    peerID_ = input.readInt64();
                                                                    break;
                                                            case 16:
                                                                    peerType_ = input.readInt32();
                                                                    break;
                                                            case 24:
                                                                    topMessageID_ = input.readInt64();
                                                                    break;
                                                            case 32:
                                                                    readInboxMaxID_ = input.readInt64();
                                                                    break;
                                                            case 40:
                                                                    readOutboxMaxID_ = input.readInt64();
                                                                    break;
                                                            case 48:
                                                                    unreadCount_ = input.readInt32();
                                                                    break;
                                                            case 57:
                                                                    accessHash_ = input.readFixed64();
                                                                    break;
                                                            // When field 8 appears more than once in the stream,
                                                            // the later copy is merged into the earlier one
                                                            // instead of replacing it, as the protobuf wire
                                                            // format requires for embedded messages.
                                                            case 66: {
                                                                    // merge into an already present value
                                                                    CoreTypes.PeerNotifySettings.Builder subBuilder = null;
                                                                    if (notifySettings_ != null) {
                                                                            subBuilder = notifySettings_.toBuilder();
                                                                    }
                                                                    notifySettings_ = input.readMessage(
                                                                                    CoreTypes.PeerNotifySettings.parser(), extensionRegistry);
                                                                    if (subBuilder != null) {
                                                                            subBuilder.mergeFrom(notifySettings_);
                                                                            notifySettings_ = subBuilder.buildPartial();
                                                                    }
                                                                    break;
                                                            }
                                                            case 72:
                                                                    mentionedCount_ = input.readInt32();
                                                                    break;
                                                            case 80:
                                                                    pinned_ = input.readBool();
                                                                    break;
                                                            // Same merge rule as field 8: repeated occurrences
                                                            // of the draft are combined, not overwritten.
                                                            case 90: {
                                                                    // merge into an already present value
                                                                    CoreTypes.DraftMessage.Builder subBuilder = null;
                                                                    if (draft_ != null) {
                                                                            subBuilder = draft_.toBuilder();
                                                                    }
                                                                    draft_ = input.readMessage(
                                                                                    CoreTypes.DraftMessage.parser(), extensionRegistry);
                                                                    if (subBuilder != null) {
                                                                            subBuilder.mergeFrom(draft_);
                                                                            draft_ = subBuilder.buildPartial();
                                                                    }
                                                                    break;
                                                            }
                                                            case 96:
                                                                    pinnedMessageID_ = input.readInt64();
                                                                    break;
                                                            case 104:
                                                                    activeCallID_ = input.readInt64();
                                                                    break;
                                                            case 112:
                                                                    readOnly_ = input.readBool();
                                                                    break;
                                                            // Field 100 with varint type gives 100 * 8 + 0 =
                                                            // 800; a tag this large takes two varint bytes, so a
                                                            // set teamID costs at least 3 bytes on the wire.
                                                            case 800:
                                                                    teamID_ = input.readInt64();
                                                                    break;
                                                            default:
                                                                    // Unknown field numbers are skipped and not stored,
                                                                    // so re-serializing this message drops them;
                                                                    // skipField returns false on an end-group tag, which
                                                                    // also ends parsing.
                                                                    if (!input.skipField(tag)) {
                                                                            done = true;
                                                                    }
                                                                    break;
                                                    }
                                            }
                                    } catch (InvalidProtocolBufferException e) {
                                            // Attaching this partly filled message lets a caller see
                                            // the fields read before the failure; the unchecked
                                            // wrapper is needed because dynamicMethod declares no
                                            // checked exceptions.
                                            throw new RuntimeException(e.setUnfinishedMessage(this));
                                    } catch (IOException e) {
                                            // Plain I/O errors are turned into
                                            // InvalidProtocolBufferException so callers handle a
                                            // single parse failure type.
                                            throw new RuntimeException(
                                                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                                    }
                                    break;
                            }
                            case GET_DEFAULT_INSTANCE: {
                                    return DEFAULT_INSTANCE;
                            }
                            case GET_PARSER: {
                                    // Double-checked locking: PARSER is volatile so a parser created
                                    // under the lock is fully visible to threads that read it without
                                    // locking.
                                    com.google.protobuf.Parser<Dialog> parser = PARSER;
                                    if (parser == null) {
                                        synchronized (Dialog.class) {
                                            parser = PARSER;
                                            if (parser == null) {
                                                parser =
                                                    new DefaultInstanceBasedParser<Dialog>(
                                                        DEFAULT_INSTANCE);
                                                PARSER = parser;
                                            }
                                        }
                                    }
                                    return parser;
                                }
                            default:
                                    throw new UnsupportedOperationException();
                    }
                    // Reached only after MERGE_FROM_STREAM breaks out of the switch; every other case
                    // returns or throws.
                    return DEFAULT_INSTANCE;
            }


            /**
             * A single immutable instance is shared by every default-returning getter and is the
             * starting point for each new Builder.
             */
            private static final Dialog DEFAULT_INSTANCE = new Dialog();
            static {
                    // Freezing this instance at class load keeps the shared default from being changed
                    // through any reference to it.
                    DEFAULT_INSTANCE.makeImmutable();
            }

            private static volatile com.google.protobuf.Parser<Dialog> PARSER;

            /**
             * All parse entry points go through the one lazily created parser from GET_PARSER.
             */
            public static com.google.protobuf.Parser<Dialog> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
            }
    }

    /**
     * A message draft tied to a peer and a team. Fields follow proto3 rules: zero or empty means
     * unset, so such a value is never written and never overrides another value in a merge.
     */
    public static final class DraftMessage extends GeneratedMessageLite<DraftMessage, DraftMessage.Builder> implements MessageLiteOrBuilder {
        private static final DraftMessage DEFAULT_INSTANCE = new DraftMessage();
        private static volatile Parser<DraftMessage> PARSER = null;
        private int bitField0_;
        private long date_;
        private long editedID_;
        private long peerID_;
        private int peerType_;
        private long replyTo_;
        private long teamID_;
        private String body_ = "";
        private Internal.ProtobufList<CoreTypes.MessageEntity> entities_ = emptyProtobufList();

        private DraftMessage() {
        }

        public long getTeamID() {
            return this.teamID_;
        }

        public long getDate() {
            return this.date_;
        }

        public String getBody() {
            return this.body_;
        }

        public List<CoreTypes.MessageEntity> getEntitiesList() {
            return this.entities_;
        }

        public long getReplyTo() {
            return this.replyTo_;
        }

        /**
         * Writes fields in ascending field number (2 to 8, then 100), skipping zero and empty ones.
         * Any change here must be mirrored in getSerializedSize, or the cached size will no longer
         * match the bytes written.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            long peerID = this.peerID_;
            if (peerID != 0) {
                output.writeInt64(2, peerID);
            }
            int peerType = this.peerType_;
            if (peerType != 0) {
                output.writeInt32(3, peerType);
            }
            long date = this.date_;
            if (date != 0) {
                output.writeInt64(4, date);
            }
            // An empty body is never written, so a reader cannot tell an empty body from an absent
            // one.
            if (!this.body_.isEmpty()) {
                output.writeString(5, getBody());
            }
            // Each entity becomes its own length-delimited field 6 record, in list order. An empty
            // list writes nothing.
            for (int index = 0; index < this.entities_.size(); index++) {
                output.writeMessage(6, this.entities_.get(index));
            }
            long replyTo = this.replyTo_;
            if (replyTo != 0) {
                output.writeInt64(7, replyTo);
            }
            long editedID = this.editedID_;
            if (editedID != 0) {
                output.writeInt64(8, editedID);
            }
            long teamID = this.teamID_;
            if (teamID != 0) {
                output.writeInt64(100, teamID);
            }
        }

        /**
         * A value of -1 means not yet computed. The first result is cached and returned on later
         * calls.
         */
        @Override
        public int getSerializedSize() {
            int memoized = this.memoizedSerializedSize;
            if (memoized != -1) {
                return memoized;
            }
            long peerID = this.peerID_;
            int size = 0 + (peerID != 0 ? CodedOutputStream.computeInt64Size(2, peerID) : 0);
            int peerType = this.peerType_;
            // A negative peerType is sign-extended to 64 bits, so it costs a ten-byte varint plus its
            // tag.
            if (peerType != 0) {
                size += CodedOutputStream.computeInt32Size(3, peerType);
            }
            long date = this.date_;
            if (date != 0) {
                size += CodedOutputStream.computeInt64Size(4, date);
            }
            if (!this.body_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(5, getBody());
            }
            for (int index = 0; index < this.entities_.size(); index++) {
                size += CodedOutputStream.computeMessageSize(6, this.entities_.get(index));
            }
            long replyTo = this.replyTo_;
            if (replyTo != 0) {
                size += CodedOutputStream.computeInt64Size(7, replyTo);
            }
            long editedID = this.editedID_;
            if (editedID != 0) {
                size += CodedOutputStream.computeInt64Size(8, editedID);
            }
            long teamID = this.teamID_;
            // Field 100 has tag 800, which needs a two-byte varint. For example, teamID 5 costs 2 + 1
            // = 3 bytes.
            if (teamID != 0) {
                size += CodedOutputStream.computeInt64Size(100, teamID);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new DraftMessage();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    this.entities_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    // Each scalar's "has" flag is just "nonzero". In a merge, a nonzero value in other
                    // replaces this one, and a zero in other keeps this one.
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    DraftMessage other = (DraftMessage) arg1;
                    long teamID = this.teamID_;
                    boolean hasTeamID = teamID != 0;
                    long otherTeamID = other.teamID_;
                    this.teamID_ = visitor.visitLong(hasTeamID, teamID, otherTeamID != 0, otherTeamID);
                    long peerID = this.peerID_;
                    boolean hasPeerID = peerID != 0;
                    long otherPeerID = other.peerID_;
                    this.peerID_ = visitor.visitLong(hasPeerID, peerID, otherPeerID != 0, otherPeerID);
                    int peerType = this.peerType_;
                    boolean hasPeerType = peerType != 0;
                    int otherPeerType = other.peerType_;
                    this.peerType_ = visitor.visitInt(hasPeerType, peerType, otherPeerType != 0, otherPeerType);
                    long date = this.date_;
                    boolean hasDate = date != 0;
                    long otherDate = other.date_;
                    this.date_ = visitor.visitLong(hasDate, date, otherDate != 0, otherDate);
                    this.body_ = visitor.visitString(!this.body_.isEmpty(), this.body_, !other.body_.isEmpty(), other.body_);
                    // A merge appends other's entities after this message's own.
                    this.entities_ = visitor.visitList(this.entities_, other.entities_);
                    long replyTo = this.replyTo_;
                    boolean hasReplyTo = replyTo != 0;
                    long otherReplyTo = other.replyTo_;
                    this.replyTo_ = visitor.visitLong(hasReplyTo, replyTo, otherReplyTo != 0, otherReplyTo);
                    long editedID = this.editedID_;
                    boolean hasEditedID = editedID != 0;
                    long otherEditedID = other.editedID_;
                    this.editedID_ = visitor.visitLong(hasEditedID, editedID, otherEditedID != 0, otherEditedID);
                    // Only a merge combines the bit fields. Other visitors leave bitField0_ as it is.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // A tag is the field number shifted left three bits plus the wire type.
                            // For example, 16 is field 2 varint, 42 is field 5 length-delimited, and
                            // 800 is field 100 varint. If a scalar appears twice, the last value wins.
                            int tag = input.readTag();
                            // Tag 0 means the input is exhausted.
                            if (tag != 0) {
                                if (tag == 16) {
                                    this.peerID_ = input.readInt64();
                                } else if (tag == 24) {
                                    this.peerType_ = input.readInt32();
                                } else if (tag == 32) {
                                    this.date_ = input.readInt64();
                                } else if (tag == 42) {
                                    // Bytes that are not valid UTF-8 make this throw instead of
                                    // storing a damaged string.
                                    this.body_ = input.readStringRequireUtf8();
                                } else if (tag == 50) {
                                    // The list may be the shared immutable empty list or one frozen by
                                    // MAKE_IMMUTABLE, so it is copied before the first add.
                                    if (!this.entities_.isModifiable()) {
                                        this.entities_ = GeneratedMessageLite.mutableCopy(this.entities_);
                                    }
                                    this.entities_.add(input.readMessage(CoreTypes.MessageEntity.parser(), extensionRegistryLite));
                                } else if (tag == 56) {
                                    this.replyTo_ = input.readInt64();
                                } else if (tag == 64) {
                                    this.editedID_ = input.readInt64();
                                } else if (tag == 800) {
                                    this.teamID_ = input.readInt64();
                                } else if (!input.skipField(tag)) {
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                            wrapped.setUnfinishedMessage(this);
                            throw new RuntimeException(wrapped);
                        } catch (Throwable throwable) {
                            throw throwable;
                        }
                    }
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked locking. Because PARSER is volatile, a thread that sees it
                    // non-null also sees it fully built.
                    if (PARSER == null) {
                        synchronized (DraftMessage.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            // Freezing the shared default also freezes its entity list, which is why parsing copies
            // the list before adding to it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static DraftMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DraftMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<DraftMessage, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(DraftMessage.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * A file location made of cluster, file ID and access hash. A zero field counts as unset and is
     * not written.
     */
    public static final class FileLocation extends GeneratedMessageLite<FileLocation, FileLocation.Builder> implements MessageLiteOrBuilder {
        private static final FileLocation DEFAULT_INSTANCE = new FileLocation();
        private static volatile Parser<FileLocation> PARSER;
        private long accessHash_;
        private int clusterID_;
        private long fileID_;

        private FileLocation() {
        }

        public int getClusterID() {
            return this.clusterID_;
        }

        public long getFileID() {
            return this.fileID_;
        }

        public long getAccessHash() {
            return this.accessHash_;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            int clusterID = this.clusterID_;
            if (clusterID != 0) {
                output.writeInt32(1, clusterID);
            }
            long fileID = this.fileID_;
            if (fileID != 0) {
                output.writeInt64(2, fileID);
            }
            long accessHash = this.accessHash_;
            // accessHash uses fixed64: always 8 bytes plus a one-byte tag, 9 in all. A large or
            // negative varint would take up to 11.
            if (accessHash != 0) {
                output.writeFixed64(3, accessHash);
            }
        }

        /**
         * Must mirror writeTo: field 1 int32, field 2 int64, field 3 fixed64. Example: clusterID 2,
         * fileID 300 and a nonzero accessHash give 2 + 3 + 9 = 14 bytes. The result is cached after
         * the first call.
         */
        @Override
        public int getSerializedSize() {
            int memoized = this.memoizedSerializedSize;
            if (memoized != -1) {
                return memoized;
            }
            int clusterID = this.clusterID_;
            int size = 0 + (clusterID != 0 ? CodedOutputStream.computeInt32Size(1, clusterID) : 0);
            long fileID = this.fileID_;
            if (fileID != 0) {
                size += CodedOutputStream.computeInt64Size(2, fileID);
            }
            long accessHash = this.accessHash_;
            if (accessHash != 0) {
                size += CodedOutputStream.computeFixed64Size(3, accessHash);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new FileLocation();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // There are no list fields, so nothing needs freezing.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    // In a merge, a nonzero field in other replaces this one, and a zero in other
                    // keeps this one.
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    FileLocation other = (FileLocation) arg1;
                    int clusterID = this.clusterID_;
                    boolean hasClusterID = clusterID != 0;
                    int otherClusterID = other.clusterID_;
                    this.clusterID_ = visitor.visitInt(hasClusterID, clusterID, otherClusterID != 0, otherClusterID);
                    long fileID = this.fileID_;
                    boolean hasFileID = fileID != 0;
                    long otherFileID = other.fileID_;
                    this.fileID_ = visitor.visitLong(hasFileID, fileID, otherFileID != 0, otherFileID);
                    long accessHash = this.accessHash_;
                    boolean hasAccessHash = accessHash != 0;
                    long otherAccessHash = other.accessHash_;
                    this.accessHash_ = visitor.visitLong(hasAccessHash, accessHash, otherAccessHash != 0, otherAccessHash);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tag 8 is field 1 varint, 16 is field 2 varint, and 25 is field 3
                                // with wire type 1 (fixed 64-bit). A field 3 sent as a varint arrives
                                // as tag 24 and is skipped as unknown.
                                if (tag == 8) {
                                    this.clusterID_ = input.readInt32();
                                } else if (tag == 16) {
                                    this.fileID_ = input.readInt64();
                                } else if (tag == 25) {
                                    this.accessHash_ = input.readFixed64();
                                } else if (!input.skipField(tag)) {
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                            wrapped.setUnfinishedMessage(this);
                            throw new RuntimeException(wrapped);
                        } catch (Throwable throwable) {
                            throw throwable;
                        }
                    }
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Built lazily under double-checked locking. Because PARSER is volatile, a
                    // non-null read sees a fully built parser.
                    if (PARSER == null) {
                        synchronized (FileLocation.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            // The shared default is frozen before any caller can reach it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static FileLocation getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<FileLocation> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * A builder starts from the immutable default instance.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<FileLocation, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(FileLocation.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Lite message for one group. A field equal to its zero value (0, empty title, no flags, unset
     * photo) is never written, so after a parse "unset" and zero look the same.
     */
    public static final class Group extends GeneratedMessageLite<Group, Group.Builder> implements MessageLiteOrBuilder {
       private int bitField0_;
       private long iD_;
       private long teamID_;
       private String title_ = "";
       private long createdOn_;
       private int participants_;
       private long editedOn_;
       /**
        * Holds raw enum numbers rather than constants, so numbers this build does not list survive a
        * parse and are written back unchanged.
        */
       private Internal.IntList flags_;
       private CoreTypes.GroupPhoto photo_;
       /**
        * Lets the list view never contain null: a stored 42 reads as UNRECOGNIZED, while flags_ still
        * holds 42.
        */
       private static final Internal.ListAdapter.Converter<Integer, CoreTypes.GroupFlags> flags_converter_ = new Internal.ListAdapter.Converter<Integer, CoreTypes.GroupFlags>() {
          public CoreTypes.GroupFlags convert(Integer from) {
             CoreTypes.GroupFlags result = CoreTypes.GroupFlags.forNumber(from);
             return result == null ? CoreTypes.GroupFlags.UNRECOGNIZED : result;
          }
       };
       private static final Group DEFAULT_INSTANCE = new Group();
       private static volatile Parser<Group> PARSER;

       private Group() {
          // Starts as the shared empty immutable list; parsing swaps in a mutable copy before the
          // first add.
          this.flags_ = emptyIntList();
       }

       public long getID() {
          return this.iD_;
       }

       public String getTitle() {
          return this.title_;
       }

       public long getCreatedOn() {
          return this.createdOn_;
       }

       public int getParticipants() {
          return this.participants_;
       }

       public long getEditedOn() {
          return this.editedOn_;
       }

       public List<CoreTypes.GroupFlags> getFlagsList() {
          return new Internal.ListAdapter(this.flags_, flags_converter_);
       }

       public CoreTypes.GroupPhoto getPhoto() {
          // An absent photo reads as the default instance, never null; writeTo tests the field itself,
          // so the default is not written.
          return this.photo_ == null ? CoreTypes.GroupPhoto.getDefaultInstance() : this.photo_;
       }

       public void writeTo(CodedOutputStream output) throws IOException {
          // Fills memoizedSerializedSize before any bytes go out.
          this.getSerializedSize();
          if (this.iD_ != 0L) {
             output.writeInt64(1, this.iD_);
          }

          if (!this.title_.isEmpty()) {
             output.writeString(2, this.getTitle());
          }

          if (this.createdOn_ != 0L) {
             output.writeInt64(3, this.createdOn_);
          }

          if (this.participants_ != 0) {
             output.writeInt32(4, this.participants_);
          }

          if (this.editedOn_ != 0L) {
             output.writeInt64(5, this.editedOn_);
          }

          // Each flag is written as its own tag-6 varint (unpacked); the parser reads this form and
          // the packed one.
          for(int i = 0; i < this.flags_.size(); ++i) {
             output.writeEnum(6, this.flags_.getInt(i));
          }

          if (this.photo_ != null) {
             output.writeMessage(7, this.getPhoto());
          }

          // Field 100 has tag 100 << 3 = 800, a two-byte varint, unlike the one-byte tags of fields 1
          // to 7.
          if (this.teamID_ != 0L) {
             output.writeInt64(100, this.teamID_);
          }

       }

       /**
        * The result is cached, with -1 meaning not yet computed. Nothing here clears the cache, so the
        * message must not change after the first call.
        */
       public int getSerializedSize() {
          int size = this.memoizedSerializedSize;
          if (size != -1) {
             return size;
          } else {
             size = 0;
             if (this.iD_ != 0L) {
                size += CodedOutputStream.computeInt64Size(1, this.iD_);
             }

             if (!this.title_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, this.getTitle());
             }

             if (this.createdOn_ != 0L) {
                size += CodedOutputStream.computeInt64Size(3, this.createdOn_);
             }

             if (this.participants_ != 0) {
                size += CodedOutputStream.computeInt32Size(4, this.participants_);
             }

             if (this.editedOn_ != 0L) {
                size += CodedOutputStream.computeInt64Size(5, this.editedOn_);
             }

             int dataSize = 0;

             for(int i = 0; i < this.flags_.size(); ++i) {
                // Values 0 to 127 take one byte; a negative int32 takes ten because it is
                // sign-extended.
                dataSize += CodedOutputStream.computeEnumSizeNoTag(this.flags_.getInt(i));
             }

             size += dataSize;
             // One tag byte per flag, since tag 6 << 3 = 48 is below 128. Flags 1, 3, 5 cost 3 data
             // bytes plus 3 tag bytes = 6. This must match the unpacked loop in writeTo.
             size += 1 * this.flags_.size();
             if (this.photo_ != null) {
                size += CodedOutputStream.computeMessageSize(7, this.getPhoto());
             }

             if (this.teamID_ != 0L) {
                size += CodedOutputStream.computeInt64Size(100, this.teamID_);
             }

             this.memoizedSerializedSize = size;
             return size;
          }
       }

       protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
          switch(method) {
          case NEW_MUTABLE_INSTANCE:
             return new Group();
          case IS_INITIALIZED:
             // Any non-null result means initialized.
             return DEFAULT_INSTANCE;
          case MAKE_IMMUTABLE:
             this.flags_.makeImmutable();
             return null;
          case NEW_BUILDER:
             return new Group.Builder();
          case VISIT:
             Visitor visitor = (Visitor)arg0;
             Group other = (Group)arg1;
             this.teamID_ = visitor.visitLong(this.teamID_ != 0L, this.teamID_, other.teamID_ != 0L, other.teamID_);
             this.iD_ = visitor.visitLong(this.iD_ != 0L, this.iD_, other.iD_ != 0L, other.iD_);
             this.title_ = visitor.visitString(!this.title_.isEmpty(), this.title_, !other.title_.isEmpty(), other.title_);
             this.createdOn_ = visitor.visitLong(this.createdOn_ != 0L, this.createdOn_, other.createdOn_ != 0L, other.createdOn_);
             this.participants_ = visitor.visitInt(this.participants_ != 0, this.participants_, other.participants_ != 0, other.participants_);
             this.editedOn_ = visitor.visitLong(this.editedOn_ != 0L, this.editedOn_, other.editedOn_ != 0L, other.editedOn_);
             this.flags_ = visitor.visitIntList(this.flags_, other.flags_);
             this.photo_ = (CoreTypes.GroupPhoto)visitor.visitMessage(this.photo_, other.photo_);
             // bitField0_ is combined only on a merge.
             if (visitor == MergeFromVisitor.INSTANCE) {
                this.bitField0_ |= other.bitField0_;
             }

             return this;
          case MERGE_FROM_STREAM:
             CodedInputStream input = (CodedInputStream)arg0;
             ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
             boolean done = false;

             while(!done) {
                try {
                   int tag = input.readTag();
                   // A tag is (field number << 3) | wire type: 8 is field 1 varint, 18 is field 2
                   // length-delimited, 800 is field 100 varint.
                   switch(tag) {
                   case 0:
                      done = true;
                      break;
                   case 8:
                      this.iD_ = input.readInt64();
                      break;
                   case 18:
                      // Invalid UTF-8 fails the parse.
                      this.title_ = input.readStringRequireUtf8();
                      break;
                   case 24:
                      this.createdOn_ = input.readInt64();
                      break;
                   case 32:
                      this.participants_ = input.readInt32();
                      break;
                   case 40:
                      this.editedOn_ = input.readInt64();
                      break;
                   case 48:
                      if (!this.flags_.isModifiable()) {
                         this.flags_ = GeneratedMessageLite.mutableCopy(this.flags_);
                      }

                      this.flags_.addInt(input.readEnum());
                      break;
                   case 50:
                      // packed encoding of the flags list
                      if (!this.flags_.isModifiable()) {
                         this.flags_ = GeneratedMessageLite.mutableCopy(this.flags_);
                      }

                      // Bounds reads to the packed block's byte length; popLimit restores the outer
                      // limit so later fields read normally.
                      int length = input.pushLimit(input.readRawVarint32());
                      while(input.getBytesUntilLimit() > 0) {
                         this.flags_.addInt(input.readEnum());
                      }

                      input.popLimit(length);
                      break;
                   case 58:
                      CoreTypes.GroupPhoto.Builder subBuilder = null;
                      // A repeated field 7 merges into the photo already read instead of replacing it.
                      if (this.photo_ != null) {
                         subBuilder = (CoreTypes.GroupPhoto.Builder)this.photo_.toBuilder();
                      }

                      this.photo_ = (CoreTypes.GroupPhoto)input.readMessage(CoreTypes.GroupPhoto.parser(), extensionRegistry);
                      if (subBuilder != null) {
                         subBuilder.mergeFrom(this.photo_);
                         this.photo_ = (CoreTypes.GroupPhoto)subBuilder.buildPartial();
                      }
                      break;
                   case 800:
                      this.teamID_ = input.readInt64();
                      break;
                   default:
                      // skipField returns false on an end-group tag, which ends this message.
                      if (!input.skipField(tag)) {
                         done = true;
                      }
                   }
                } catch (InvalidProtocolBufferException e) {
                   // Attaches the partly filled message so callers can see what was read before the
                   // failure.
                   e.setUnfinishedMessage(this);
                   throw new RuntimeException(e);
                } catch (IOException ioException) {
                   InvalidProtocolBufferException e = new InvalidProtocolBufferException(ioException.getMessage());
                   e.setUnfinishedMessage(this);
                   throw new RuntimeException(e);
                }
             }
          // After the loop, control falls through to return DEFAULT_INSTANCE.
          case GET_DEFAULT_INSTANCE:
             break;
          case GET_PARSER:
             // Double-checked lazy creation; PARSER is volatile so other threads see a fully built
             // parser.
             if (PARSER == null) {
                synchronized(Group.class) {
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

       public static Group getDefaultInstance() {
          return DEFAULT_INSTANCE;
       }

       public static Parser<Group> parser() {
          return DEFAULT_INSTANCE.getParserForType();
       }

       static {
          // Freezes the shared default so its flags list cannot be changed through it.
          DEFAULT_INSTANCE.makeImmutable();
       }

       public static final class Builder extends GeneratedMessageLite.Builder<Group, Group.Builder> implements MessageLiteOrBuilder {
          private Builder() {
             super(Group.DEFAULT_INSTANCE);
          }
       }
    }

    /**
     * Group flag numbers as carried in CoreTypes.Group.flags_. UNRECOGNIZED (-1) is what the flags
     * list view shows for any number not listed here.
     */
    public enum GroupFlags implements Internal.EnumLite {
       GroupFlagsEmpty(0),
       GroupFlagsCreator(1),
       GroupFlagsNonParticipant(2),
       GroupFlagsAdmin(3),
       GroupFlagsAdminsEnabled(4),
       GroupFlagsDeactivated(5),
       GroupFlagsAdminOnly(6),
       GroupFlagsReserved1(7),
       GroupFlagsReserved2(8),
       GroupFlagsReserved3(9),
       GroupFlagsReserved4(10),
       UNRECOGNIZED(-1);

       /**
        * Each constant must equal its constructor argument above and its case in forNumber.
        */
       public static final int GroupFlagsEmpty_VALUE = 0;
       public static final int GroupFlagsCreator_VALUE = 1;
       public static final int GroupFlagsNonParticipant_VALUE = 2;
       public static final int GroupFlagsAdmin_VALUE = 3;
       public static final int GroupFlagsAdminsEnabled_VALUE = 4;
       public static final int GroupFlagsDeactivated_VALUE = 5;
       public static final int GroupFlagsAdminOnly_VALUE = 6;
       public static final int GroupFlagsReserved1_VALUE = 7;
       public static final int GroupFlagsReserved2_VALUE = 8;
       public static final int GroupFlagsReserved3_VALUE = 9;
       public static final int GroupFlagsReserved4_VALUE = 10;
       private final int value;
       private static final Internal.EnumLiteMap<GroupFlags> internalValueMap = new Internal.EnumLiteMap<GroupFlags>() {
          public GroupFlags findValueByNumber(int number) {
             return GroupFlags.forNumber(number);
          }
       };

       /**
        * Gives -1 for UNRECOGNIZED rather than throwing.
        */
       public final int getNumber() {
          return this.value;
       }

       @Deprecated
       public static GroupFlags valueOf(int value) {
          return forNumber(value);
       }

       /**
        * Returns null, not UNRECOGNIZED, for any unlisted number, -1 included; callers map null
        * themselves.
        */
       public static GroupFlags forNumber(int value) {
          switch(value) {
          case 0:
             return GroupFlagsEmpty;
          case 1:
             return GroupFlagsCreator;
          case 2:
             return GroupFlagsNonParticipant;
          case 3:
             return GroupFlagsAdmin;
          case 4:
             return GroupFlagsAdminsEnabled;
          case 5:
             return GroupFlagsDeactivated;
          case 6:
             return GroupFlagsAdminOnly;
          case 7:
             return GroupFlagsReserved1;
          case 8:
             return GroupFlagsReserved2;
          case 9:
             return GroupFlagsReserved3;
          case 10:
             return GroupFlagsReserved4;
          default:
             return null;
          }
       }

       public static Internal.EnumLiteMap<GroupFlags> internalGetValueMap() {
          return internalValueMap;
       }

       private GroupFlags(int value) {
          this.value = value;
       }
    }

    /**
     * Lite message bundling a group with its users, participants, notify settings and photo gallery.
     * Lists keep wire order; empty lists and unset messages are not written.
     */
    public static final class GroupFull extends GeneratedMessageLite<GroupFull, GroupFull.Builder> implements MessageLiteOrBuilder {
       private int bitField0_;
       private CoreTypes.Group group_;
       private Internal.ProtobufList<CoreTypes.User> users_;
       private Internal.ProtobufList<CoreTypes.GroupParticipant> participants_;
       private CoreTypes.PeerNotifySettings notifySettings_;
       private Internal.ProtobufList<CoreTypes.GroupPhoto> photoGallery_;
       private static final GroupFull DEFAULT_INSTANCE = new GroupFull();
       private static volatile Parser<GroupFull> PARSER;

       /**
        * Every list starts as the shared empty immutable list; parsing copies each before its first
        * add.
        */
       private GroupFull() {
          this.users_ = emptyProtobufList();
          this.participants_ = emptyProtobufList();
          this.photoGallery_ = emptyProtobufList();
       }

       public CoreTypes.Group getGroup() {
          // An absent group reads as the default instance, never null.
          return this.group_ == null ? CoreTypes.Group.getDefaultInstance() : this.group_;
       }

       public List<CoreTypes.User> getUsersList() {
          // Returns the stored list itself; after makeImmutable, changing it through this reference
          // throws.
          return this.users_;
       }

       public List<CoreTypes.GroupParticipant> getParticipantsList() {
          return this.participants_;
       }

       public CoreTypes.PeerNotifySettings getNotifySettings() {
          return this.notifySettings_ == null ? CoreTypes.PeerNotifySettings.getDefaultInstance() : this.notifySettings_;
       }

       public List<CoreTypes.GroupPhoto> getPhotoGalleryList() {
          return this.photoGallery_;
       }

       public void writeTo(CodedOutputStream output) throws IOException {
          if (this.group_ != null) {
             output.writeMessage(1, this.getGroup());
          }

          // Each user is a separate field-2 record, since message fields are never packed.
          for(int i = 0; i < this.users_.size(); ++i) {
             output.writeMessage(2, this.users_.get(i));
          }

          for(int i = 0; i < this.participants_.size(); ++i) {
             output.writeMessage(3, this.participants_.get(i));
          }

          if (this.notifySettings_ != null) {
             output.writeMessage(4, this.getNotifySettings());
          }

          for(int i = 0; i < this.photoGallery_.size(); ++i) {
             output.writeMessage(5, this.photoGallery_.get(i));
          }

       }

       /**
        * Cached like CoreTypes.Group, with -1 meaning not computed, so the message must not change
        * after the first call. Each nested record adds its tag, a length varint and its body: a
        * 10-byte user costs 1 + 1 + 10 = 12.
        */
       public int getSerializedSize() {
          int size = this.memoizedSerializedSize;
          if (size != -1) {
             return size;
          } else {
             size = 0;
             if (this.group_ != null) {
                size += CodedOutputStream.computeMessageSize(1, this.getGroup());
             }

             for(int i = 0; i < this.users_.size(); ++i) {
                size += CodedOutputStream.computeMessageSize(2, this.users_.get(i));
             }

             for(int i = 0; i < this.participants_.size(); ++i) {
                size += CodedOutputStream.computeMessageSize(3, this.participants_.get(i));
             }

             if (this.notifySettings_ != null) {
                size += CodedOutputStream.computeMessageSize(4, this.getNotifySettings());
             }

             for(int i = 0; i < this.photoGallery_.size(); ++i) {
                size += CodedOutputStream.computeMessageSize(5, this.photoGallery_.get(i));
             }

             this.memoizedSerializedSize = size;
             return size;
          }
       }

       protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
          switch(method) {
          case NEW_MUTABLE_INSTANCE:
             return new GroupFull();
          case IS_INITIALIZED:
             return DEFAULT_INSTANCE;
          case MAKE_IMMUTABLE:
             // Only the lists need freezing here; group_ and notifySettings_ are message references.
             this.users_.makeImmutable();
             this.participants_.makeImmutable();
             this.photoGallery_.makeImmutable();
             return null;
          case NEW_BUILDER:
             return new GroupFull.Builder();
          case VISIT:
             Visitor visitor = (Visitor)arg0;
             GroupFull other = (GroupFull)arg1;
             this.group_ = (CoreTypes.Group)visitor.visitMessage(this.group_, other.group_);
             this.users_ = visitor.visitList(this.users_, other.users_);
             this.participants_ = visitor.visitList(this.participants_, other.participants_);
             this.notifySettings_ = (CoreTypes.PeerNotifySettings)visitor.visitMessage(this.notifySettings_, other.notifySettings_);
             this.photoGallery_ = visitor.visitList(this.photoGallery_, other.photoGallery_);
             // bitField0_ is combined only on a merge.
             if (visitor == MergeFromVisitor.INSTANCE) {
                this.bitField0_ |= other.bitField0_;
             }

             return this;
          case MERGE_FROM_STREAM:
             CodedInputStream input = (CodedInputStream)arg0;
             ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
             boolean done = false;

             while(!done) {
                try {
                   int tag = input.readTag();
                   // Tags 10, 18, 26, 34 and 42 are fields 1 to 5, all wire type 2 (length-delimited).
                   switch(tag) {
                   case 0:
                      done = true;
                      break;
                   case 10:
                      CoreTypes.Group.Builder subBuilder = null;
                      // A second group record merges into the first instead of replacing it; notify
                      // settings are handled the same way.
                      if (this.group_ != null) {
                         subBuilder = (CoreTypes.Group.Builder)this.group_.toBuilder();
                      }

                      this.group_ = (CoreTypes.Group)input.readMessage(CoreTypes.Group.parser(), extensionRegistry);
                      if (subBuilder != null) {
                         subBuilder.mergeFrom(this.group_);
                         this.group_ = (CoreTypes.Group)subBuilder.buildPartial();
                      }
                      break;
                   case 18:
                      if (!this.users_.isModifiable()) {
                         this.users_ = GeneratedMessageLite.mutableCopy(this.users_);
                      }

                      // Each record appends one element, so duplicates are kept in wire order.
                      this.users_.add(input.readMessage(CoreTypes.User.parser(), extensionRegistry));
                      break;
                   case 26:
                      if (!this.participants_.isModifiable()) {
                         this.participants_ = GeneratedMessageLite.mutableCopy(this.participants_);
                      }

                      this.participants_.add(input.readMessage(CoreTypes.GroupParticipant.parser(), extensionRegistry));
                      break;
                   case 34:
                      CoreTypes.PeerNotifySettings.Builder settingsBuilder = null;
                      if (this.notifySettings_ != null) {
                         settingsBuilder = (CoreTypes.PeerNotifySettings.Builder)this.notifySettings_.toBuilder();
                      }

                      this.notifySettings_ = (CoreTypes.PeerNotifySettings)input.readMessage(CoreTypes.PeerNotifySettings.parser(), extensionRegistry);
                      if (settingsBuilder != null) {
                         settingsBuilder.mergeFrom(this.notifySettings_);
                         this.notifySettings_ = (CoreTypes.PeerNotifySettings)settingsBuilder.buildPartial();
                      }
                      break;
                   case 42:
                      if (!this.photoGallery_.isModifiable()) {
                         this.photoGallery_ = GeneratedMessageLite.mutableCopy(this.photoGallery_);
                      }

                      this.photoGallery_.add(input.readMessage(CoreTypes.GroupPhoto.parser(), extensionRegistry));
                      break;
                   default:
                      // skipField returns false on an end-group tag, which ends this message.
                      if (!input.skipField(tag)) {
                         done = true;
                      }
                   }
                } catch (InvalidProtocolBufferException e) {
                   // Attaches the partly filled message so callers can see what was read before the
                   // failure.
                   e.setUnfinishedMessage(this);
                   throw new RuntimeException(e);
                } catch (IOException ioException) {
                   InvalidProtocolBufferException e = new InvalidProtocolBufferException(ioException.getMessage());
                   e.setUnfinishedMessage(this);
                   throw new RuntimeException(e);
                }
             }
          // After the loop, control falls through to return DEFAULT_INSTANCE.
          case GET_DEFAULT_INSTANCE:
             break;
          case GET_PARSER:
             // Double-checked lazy creation; PARSER is volatile so other threads see a fully built
             // parser.
             if (PARSER == null) {
                synchronized(GroupFull.class) {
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

       public static Parser<GroupFull> parser() {
          return DEFAULT_INSTANCE.getParserForType();
       }

       static {
          // Freezes the shared default's three lists.
          DEFAULT_INSTANCE.makeImmutable();
       }

       public static final class Builder extends GeneratedMessageLite.Builder<GroupFull, GroupFull.Builder> implements MessageLiteOrBuilder {
          private Builder() {
             super(GroupFull.DEFAULT_INSTANCE);
          }
       }
    }

    /**
     * Immutable protobuf-lite message for one group participant. Values change only through Builder,
     * which calls copyOnWrite before each set, so a message that has already been built never changes.
     */
    public static final class GroupParticipant extends
        GeneratedMessageLite<GroupParticipant, GroupParticipant.Builder> implements
        MessageLiteOrBuilder {
      /**
       * Strings start as "" rather than null, so writeTo, getSerializedSize and VISIT can call isEmpty
       * without a null check. A type_ of 0 is the proto3 enum default.
       */
      private GroupParticipant() {
        firstName_ = "";
        lastName_ = "";
        type_ = 0;
        username_ = "";
      }
      private long userID_;
      /**
       * <pre>
       * ID of the participant
       * </pre>
       *
       * <code>int64 userID = 1;</code>
       *
       * @return The userID.
       */
      public long getUserID() {
        return userID_;
      }
      /**
       * <pre>
       * ID of the participant
       * </pre>
       *
       * <code>int64 userID = 1;</code>
       *
       * @param value The userID to set.
       */
      private void setUserID(long value) {

        userID_ = value;
      }
      private String firstName_;
      /**
       * <pre>
       * First Name of the participant
       * </pre>
       *
       * <code>string firstName = 2;</code>
       *
       * @return The firstName.
       */
      public String getFirstName() {
        return firstName_;
      }
      /**
       * <pre>
       * First Name of the participant
       * </pre>
       *
       * <code>string firstName = 2;</code>
       *
       * @param value The firstName to set.
       */
      private void setFirstName(
          String value) {
        // Null is rejected so the isEmpty checks in writeTo and getSerializedSize stay valid. To clear
        // a name, set it to "".
        Objects.requireNonNull(value);

        firstName_ = value;
      }
      private String lastName_;
      /**
       * <pre>
       * Last Name of the participant
       * </pre>
       *
       * <code>string lastName = 3;</code>
       *
       * @return The lastName.
       */
      public String getLastName() {
        return lastName_;
      }
      /**
       * <pre>
       * Last Name of the participant
       * </pre>
       *
       * <code>string lastName = 3;</code>
       *
       * @param value The lastName to set.
       */
      private void setLastName(
          String value) {
        Objects.requireNonNull(value);

        lastName_ = value;
      }
      private int type_;
      /**
       * <pre>
       * Type of the participant ( role of the user in group )
       * </pre>
       *
       * <code>.msg.ParticipantType type = 4;</code>
       *
       * @return The type.
       */
      public CoreTypes.ParticipantType getType() {
        // An unknown number read from the wire stays in type_ unchanged and is written back as it is.
        // Only this getter maps it to UNRECOGNIZED.
        CoreTypes.ParticipantType result = CoreTypes.ParticipantType.forNumber(type_);
        return result == null ? CoreTypes.ParticipantType.UNRECOGNIZED : result;
      }
      /**
       * <pre>
       * Type of the participant ( role of the user in group )
       * </pre>
       *
       * <code>.msg.ParticipantType type = 4;</code>
       *
       * @param value The type to set.
       */
      private void setType(CoreTypes.ParticipantType value) {
        Objects.requireNonNull(value);
        type_ = value.getNumber();
      }
      /**
       * A uint64 on the wire is held in a signed long. Values above Long.MAX_VALUE read back as
       * negative, but the bits and their encoding are the same.
       */
      private long accessHash_;
      /**
       * <pre>
       * Access Hash of the participant
       * </pre>
       *
       * <code>uint64 accessHash = 5;</code>
       *
       * @return The accessHash.
       */
      public long getAccessHash() {
        return accessHash_;
      }
      /**
       * <pre>
       * Access Hash of the participant
       * </pre>
       *
       * <code>uint64 accessHash = 5;</code>
       *
       * @param value The accessHash to set.
       */
      private void setAccessHash(long value) {

        accessHash_ = value;
      }
      private String username_;
      /**
       * <pre>
       * Username of the participant if any
       * </pre>
       *
       * <code>string username = 6;</code>
       *
       * @return The username.
       */
      public String getUsername() {
        return username_;
      }
      /**
       * <pre>
       * Username of the participant if any
       * </pre>
       *
       * <code>string username = 6;</code>
       *
       * @param value The username to set.
       */
      private void setUsername(
          String value) {
        Objects.requireNonNull(value);

        username_ = value;
      }
      private CoreTypes.UserPhoto photo_;
      /**
       * <pre>
       * UserPhoto of the participant
       * </pre>
       *
       * <code>.msg.UserPhoto photo = 8;</code>
       *
       * @return The photo.
       */
      public CoreTypes.UserPhoto getPhoto() {
        // An unset photo reads as the shared default instance, so callers never get null. writeTo
        // tests photo_ itself, so an unset photo is not written, but a set, empty one is (tag 66 plus
        // length 0, two bytes).
        return photo_ == null ? CoreTypes.UserPhoto.getDefaultInstance() : photo_;
      }

      @Override
      public void writeTo(CodedOutputStream output)
                          throws IOException {
        // Proto3 leaves out fields at their default value, so zero, "" and an unset photo produce no
        // bytes. A negative userID is still written and takes 11 bytes: 1 tag byte plus a 10-byte
        // varint.
        if (userID_ != 0L) {
          output.writeInt64(1, userID_);
        }
        if (!firstName_.isEmpty()) {
          output.writeString(2, getFirstName());
        }
        if (!lastName_.isEmpty()) {
          output.writeString(3, getLastName());
        }
        // Type is left out when it equals ParticipantTypeMember's number. A reader that gets no field
        // 4 keeps type_ at 0.
        if (type_ != CoreTypes.ParticipantType.ParticipantTypeMember.getNumber()) {
          output.writeEnum(4, type_);
        }
        if (accessHash_ != 0L) {
          output.writeUInt64(5, accessHash_);
        }
        if (!username_.isEmpty()) {
          output.writeString(6, getUsername());
        }
        if (photo_ != null) {
          output.writeMessage(8, getPhoto());
        }
      }

      @Override
      public int getSerializedSize() {
        // A value of -1 means the size is not computed yet. The cached size is reused afterwards,
        // which holds only because a built message never changes. Every condition below must match the
        // one in writeTo, or the reported size and the bytes written disagree.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (userID_ != 0L) {
          size += CodedOutputStream
            .computeInt64Size(1, userID_);
        }
        if (!firstName_.isEmpty()) {
          size += CodedOutputStream
            .computeStringSize(2, getFirstName());
        }
        if (!lastName_.isEmpty()) {
          size += CodedOutputStream
            .computeStringSize(3, getLastName());
        }
        if (type_ != CoreTypes.ParticipantType.ParticipantTypeMember.getNumber()) {
          size += CodedOutputStream
            .computeEnumSize(4, type_);
        }
        if (accessHash_ != 0L) {
          size += CodedOutputStream
            .computeUInt64Size(5, accessHash_);
        }
        if (!username_.isEmpty()) {
          size += CodedOutputStream
            .computeStringSize(6, getUsername());
        }
        if (photo_ != null) {
          size += CodedOutputStream
            .computeMessageSize(8, getPhoto());
        }
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() {
        // Builders start from the immutable default instance, which is copied on the first set.
        return DEFAULT_INSTANCE.toBuilder();
      }
      @Override
      protected final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new msg.CoreTypes.GroupParticipant();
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
            msg.CoreTypes.GroupParticipant other = (msg.CoreTypes.GroupParticipant) arg1;
            // With the merge visitor, "has" means "not at default", so a field from other replaces
            // this one only when other's value is non-zero or non-empty.
            userID_ = visitor.visitLong(userID_ != 0L, userID_,
                other.userID_ != 0L, other.userID_);
            firstName_ = visitor.visitString(!firstName_.isEmpty(), firstName_,
                !other.firstName_.isEmpty(), other.firstName_);
            lastName_ = visitor.visitString(!lastName_.isEmpty(), lastName_,
                !other.lastName_.isEmpty(), other.lastName_);
            type_ = visitor.visitInt(type_ != 0, type_,
                other.type_ != 0, other.type_);
            accessHash_ = visitor.visitLong(accessHash_ != 0L, accessHash_,
                other.accessHash_ != 0L, other.accessHash_);
            username_ = visitor.visitString(!username_.isEmpty(), username_,
                !other.username_.isEmpty(), other.username_);
            photo_ = visitor.visitMessage(photo_, other.photo_);
            if (visitor == MergeFromVisitor
                .INSTANCE) {
            }
            return this;
          }
          case MERGE_FROM_STREAM: {
            CodedInputStream input = (CodedInputStream) arg0;
            ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
            try {
              boolean done = false;
              while (!done) {
                // Each tag is field number << 3 | wire type. For example, 8 = 1<<3|0 (varint userID),
                // 18 = 2<<3|2 (length-delimited firstName), and 66 = 8<<3|2 (photo). A tag of 0 ends
                // the input.
                int tag = input.readTag();
                switch (tag) {
                  case 0:
                    done = true;
                    break;
                  case 8: {

                    userID_ = input.readInt64();
                    break;
                  }
                  case 18: {
                    // readStringRequireUtf8 rejects invalid UTF-8 with InvalidProtocolBufferException.
                    String s = input.readStringRequireUtf8();

                    firstName_ = s;
                    break;
                  }
                  case 26: {
                    String s = input.readStringRequireUtf8();

                    lastName_ = s;
                    break;
                  }
                  case 32: {
                    // The raw number is kept without checking it against the enum, so unknown values
                    // survive a round trip.
                    int rawValue = input.readEnum();

                    type_ = rawValue;
                    break;
                  }
                  case 40: {

                    accessHash_ = input.readUInt64();
                    break;
                  }
                  case 50: {
                    String s = input.readStringRequireUtf8();

                    username_ = s;
                    break;
                  }
                  case 66: {
                    CoreTypes.UserPhoto.Builder subBuilder = null;
                    // A message field that appears twice in one stream is merged into the earlier
                    // value, not replaced, as protobuf requires.
                    if (photo_ != null) {
                      subBuilder = photo_.toBuilder();
                    }
                    photo_ = input.readMessage(CoreTypes.UserPhoto.parser(), extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom(photo_);
                      photo_ = subBuilder.buildPartial();
                    }

                    break;
                  }
                  default: {
                    // Unknown fields are skipped and dropped. skipField returns false on an end-group
                    // tag, which also stops the loop.
                    if (!input.skipField(tag)) {
                      done = true;
                    }
                    break;
                  }
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // A parse error leaves as a RuntimeException wrapping InvalidProtocolBufferException,
              // which carries this partly filled message. Other IOExceptions are converted the same
              // way.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
            // falls through to return the default instance
          }
          // MERGE_FROM_STREAM also reaches this case. Its result lives in this instance, so the
          // returned default is not the parsed message.
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            // Double-checked locking: PARSER is volatile, so a thread that sees it non-null also sees
            // a fully built parser, and at most one is created.
            if (PARSER == null) {
              synchronized (msg.CoreTypes.GroupParticipant.class) {
                if (PARSER == null) {
                  PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                }
              }
            }
            return PARSER;
          }
        }
        throw new UnsupportedOperationException();
      }

      private static volatile Parser<GroupParticipant> PARSER;

      public static Parser<GroupParticipant> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      private static final msg.CoreTypes.GroupParticipant DEFAULT_INSTANCE;
      static {
        // This must run before newBuilder, parser or any Builder is used, since all of them read
        // DEFAULT_INSTANCE. makeImmutable keeps the shared default from being changed.
        DEFAULT_INSTANCE = new GroupParticipant();
        DEFAULT_INSTANCE.makeImmutable();
      }

      public static final class Builder extends
          GeneratedMessageLite.Builder<
            msg.CoreTypes.GroupParticipant, Builder> implements
            MessageLiteOrBuilder {
        // Construct using msg.CoreTypes.GroupParticipant.newBuilder()
        private Builder() {
          super(DEFAULT_INSTANCE);
        }

        /**
         * <pre>
         * ID of the participant
         * </pre>
         *
         * <code>int64 userID = 1;</code>
         *
         * @param value The userID to set.
         * @return This builder for chaining.
         */
        public Builder setUserID(long value) {
          // copyOnWrite gives this builder its own instance before the change, so messages built
          // earlier are not touched.
          copyOnWrite();
          instance.setUserID(value);
          return this;
        }
        /**
         * <pre>
         * First Name of the participant
         * </pre>
         *
         * <code>string firstName = 2;</code>
         *
         * @param value The firstName to set.
         * @return This builder for chaining.
         */
        public Builder setFirstName(
            String value) {
          copyOnWrite();
          instance.setFirstName(value);
          return this;
        }
        /**
         * <pre>
         * Last Name of the participant
         * </pre>
         *
         * <code>string lastName = 3;</code>
         *
         * @param value The lastName to set.
         * @return This builder for chaining.
         */
        public Builder setLastName(
            String value) {
          copyOnWrite();
          instance.setLastName(value);
          return this;
        }
        /**
         * <pre>
         * Type of the participant ( role of the user in group )
         * </pre>
         *
         * <code>.msg.ParticipantType type = 4;</code>
         *
         * @param value The type to set.
         * @return This builder for chaining.
         */
        public Builder setType(CoreTypes.ParticipantType value) {
          copyOnWrite();
          instance.setType(value);
          return this;
        }
        /**
         * <pre>
         * Access Hash of the participant
         * </pre>
         *
         * <code>uint64 accessHash = 5;</code>
         *
         * @param value The accessHash to set.
         * @return This builder for chaining.
         */
        public Builder setAccessHash(long value) {
          copyOnWrite();
          instance.setAccessHash(value);
          return this;
        }
        /**
         * <pre>
         * Username of the participant if any
         * </pre>
         *
         * <code>string username = 6;</code>
         *
         * @param value The username to set.
         * @return This builder for chaining.
         */
        public Builder setUsername(
            String value) {
          copyOnWrite();
          instance.setUsername(value);
          return this;
        }
      }
    }

    /**
     * Protobuf-lite message pairing a big and a small FileLocation with a photo ID. Fields are set
     * only by MERGE_FROM_STREAM and VISIT.
     */
    public static final class GroupPhoto extends
        GeneratedMessageLite<GroupPhoto, GroupPhoto.Builder> implements
        MessageLiteOrBuilder {
      private GroupPhoto() {
      }
      private CoreTypes.FileLocation photoBig_;
      /**
       * <pre>
       * Big photo
       * </pre>
       *
       * <code>.msg.FileLocation photoBig = 1;</code>
       */
      public boolean hasPhotoBig() {
        // Message fields track presence, with null meaning unset. For photoID, 0 and unset look the
        // same.
        return photoBig_ != null;
      }
      /**
       * <pre>
       * Big photo
       * </pre>
       *
       * <code>.msg.FileLocation photoBig = 1;</code>
       *
       * @return The photoBig.
       */
      public CoreTypes.FileLocation getPhotoBig() {
        // An unset field reads as the FileLocation default instance, never null. Use hasPhotoBig to
        // tell the two apart.
        return photoBig_ == null ? CoreTypes.FileLocation.getDefaultInstance() : photoBig_;
      }
      private CoreTypes.FileLocation photoSmall_;
      /**
       * <pre>
       * Small photo
       * </pre>
       *
       * <code>.msg.FileLocation photoSmall = 2;</code>
       */
      public boolean hasPhotoSmall() {
        return photoSmall_ != null;
      }
      /**
       * <pre>
       * Small photo
       * </pre>
       *
       * <code>.msg.FileLocation photoSmall = 2;</code>
       *
       * @return The photoSmall.
       */
      public CoreTypes.FileLocation getPhotoSmall() {
        return photoSmall_ == null ? CoreTypes.FileLocation.getDefaultInstance() : photoSmall_;
      }
      private long photoID_;
      /**
       * <pre>
       * Photo ID
       * </pre>
       *
       * <code>int64 photoID = 3;</code>
       *
       * @return The photoID.
       */
      public long getPhotoID() {
        return photoID_;
      }

      @Override
      public void writeTo(CodedOutputStream output)
                          throws IOException {
        // Presence, not content, decides output: a set but empty FileLocation still writes 2 bytes
        // (tag 10, length 0).
        if (photoBig_ != null) {
          output.writeMessage(1, getPhotoBig());
        }
        if (photoSmall_ != null) {
          output.writeMessage(2, getPhotoSmall());
        }
        if (photoID_ != 0L) {
          output.writeInt64(3, photoID_);
        }
      }

      @Override
      public int getSerializedSize() {
        // A value of -1 means the size is not computed yet. Each condition here must match writeTo.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (photoBig_ != null) {
          size += CodedOutputStream
            .computeMessageSize(1, getPhotoBig());
        }
        if (photoSmall_ != null) {
          size += CodedOutputStream
            .computeMessageSize(2, getPhotoSmall());
        }
        if (photoID_ != 0L) {
          size += CodedOutputStream
            .computeInt64Size(3, photoID_);
        }
        memoizedSerializedSize = size;
        return size;
      }

      @Override
      protected final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new msg.CoreTypes.GroupPhoto();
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
            msg.CoreTypes.GroupPhoto other = (msg.CoreTypes.GroupPhoto) arg1;
            // Merging combines nested FileLocations when both sides have one. photoID from other wins
            // only if it is non-zero.
            photoBig_ = visitor.visitMessage(photoBig_, other.photoBig_);
            photoSmall_ = visitor.visitMessage(photoSmall_, other.photoSmall_);
            photoID_ = visitor.visitLong(photoID_ != 0L, photoID_,
                other.photoID_ != 0L, other.photoID_);
            if (visitor == MergeFromVisitor
                .INSTANCE) {
            }
            return this;
          }
          case MERGE_FROM_STREAM: {
            CodedInputStream input = (CodedInputStream) arg0;
            ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
            try {
              boolean done = false;
              while (!done) {
                // Tags are 10 = 1<<3|2 and 18 = 2<<3|2 (length-delimited messages) and 24 = 3<<3|0
                // (varint photoID). A tag of 0 ends the input.
                int tag = input.readTag();
                switch (tag) {
                  case 0:
                    done = true;
                    break;
                  case 10: {
                    CoreTypes.FileLocation.Builder subBuilder = null;
                    // A photoBig that appears again in the stream is merged into the earlier one
                    // rather than replacing it.
                    if (photoBig_ != null) {
                      subBuilder = photoBig_.toBuilder();
                    }
                    photoBig_ = input.readMessage(CoreTypes.FileLocation.parser(), extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom(photoBig_);
                      photoBig_ = subBuilder.buildPartial();
                    }

                    break;
                  }
                  case 18: {
                    CoreTypes.FileLocation.Builder subBuilder = null;
                    if (photoSmall_ != null) {
                      subBuilder = photoSmall_.toBuilder();
                    }
                    photoSmall_ = input.readMessage(CoreTypes.FileLocation.parser(), extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom(photoSmall_);
                      photoSmall_ = subBuilder.buildPartial();
                    }

                    break;
                  }
                  case 24: {

                    photoID_ = input.readInt64();
                    break;
                  }
                  default: {
                    if (!input.skipField(tag)) {
                      done = true;
                    }
                    break;
                  }
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Errors carry this partly parsed message inside a RuntimeException.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
            // falls through to return the default instance
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            // The volatile field plus the lock create exactly one parser, lazily.
            if (PARSER == null) {
              synchronized (msg.CoreTypes.GroupPhoto.class) {
                if (PARSER == null) {
                  PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                }
              }
            }
            return PARSER;
          }
        }
        throw new UnsupportedOperationException();
      }

      public static msg.CoreTypes.GroupPhoto getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser<GroupPhoto> PARSER;

      public static Parser<GroupPhoto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      private static final msg.CoreTypes.GroupPhoto DEFAULT_INSTANCE;
      static {
        // This must be set before parser(), getDefaultInstance or a Builder is used.
        DEFAULT_INSTANCE = new GroupPhoto();
        DEFAULT_INSTANCE.makeImmutable();
      }

      public static final class Builder extends
          GeneratedMessageLite.Builder<
            msg.CoreTypes.GroupPhoto, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }
      }
    }

    /**
     * Protobuf type {@code msg.InputDocument}
     */
    public static final class InputDocument extends
            GeneratedMessageLite<InputDocument, InputDocument.Builder> implements
            MessageLiteOrBuilder {
        /**
         * Private constructor, so fields start at zero. Instances come only from the static default,
         * NEW_MUTABLE_INSTANCE and the parser. Throughout this class, zero means "not set".
         */
        private InputDocument() {
        }
        private long ID_;
        /**
         * <pre>
         *  Document ID.
         * </pre>
         *
         * <code>int64 ID = 1;</code>
         * @return The ID.
         */
        public long getID() {
            return ID_;
        }
        /**
         * <pre>
         *  Document ID.
         * </pre>
         *
         * <code>int64 ID = 1;</code>
         * @param value The iD to set.
         */
        private void setID(long value) {

            ID_ = value;
        }
        private long accessHash_;
        /**
         * <code>fixed64 AccessHash = 2;</code>
         * @return The accessHash.
         */
        public long getAccessHash() {
            return accessHash_;
        }
        /**
         * <code>fixed64 AccessHash = 2;</code>
         * @param value The accessHash to set.
         */
        private void setAccessHash(long value) {

            accessHash_ = value;
        }
        private int clusterID_;
        /**
         * <pre>
         *  The Cluster ID.
         * </pre>
         *
         * <code>int32 ClusterID = 3;</code>
         * @return The clusterID.
         */
        public int getClusterID() {
            return clusterID_;
        }
        /**
         * <pre>
         *  The Cluster ID.
         * </pre>
         *
         * <code>int32 ClusterID = 3;</code>
         * @param value The clusterID to set.
         */
        private void setClusterID(int value) {

            clusterID_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // A zero field counts as absent and is not written, so a document with ID 0 serializes to
            // nothing. writeTo and getSerializedSize must test the same conditions, or the declared
            // length won't match the bytes written.
            if (ID_ != 0L) {
                output.writeInt64(1, ID_);
            }
            // AccessHash is fixed64, so when written it always costs 1 tag byte plus 8 bytes, 9 in
            // all, whatever the value.
            if (accessHash_ != 0L) {
                output.writeFixed64(2, accessHash_);
            }
            if (clusterID_ != 0) {
                output.writeInt32(3, clusterID_);
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed. After the first call the cached size is returned without
            // rechecking fields. This holds because the builder's copyOnWrite copies a built message
            // before a setter changes it.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // int64 is a varint. An ID of 300 costs 1 + 2 = 3 bytes, and any negative ID costs 1 + 10
            // = 11.
            if (ID_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(1, ID_);
            }
            if (accessHash_ != 0L) {
                size += CodedOutputStream
                        .computeFixed64Size(2, accessHash_);
            }
            // A negative ClusterID is sign-extended to a 10-byte varint, so -1 takes 11 bytes.
            if (clusterID_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(3, clusterID_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Protobuf type {@code msg.InputDocument}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        InputDocument, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             *  Document ID.
             * </pre>
             *
             * <code>int64 ID = 1;</code>
             * @param value The iD to set.
             * @return This builder for chaining.
             */
            public Builder setID(long value) {
                // Copies the message first if it was already built, so messages handed out earlier
                // keep their values.
                copyOnWrite();
                ((InputDocument) instance).setID(value);
                return this;
            }

            /**
             * <code>fixed64 AccessHash = 2;</code>
             * @param value The accessHash to set.
             * @return This builder for chaining.
             */
            public Builder setAccessHash(long value) {
                copyOnWrite();
                ((InputDocument) instance).setAccessHash(value);
                return this;
            }

            /**
             * <pre>
             *  The Cluster ID.
             * </pre>
             *
             * <code>int32 ClusterID = 3;</code>
             * @param value The clusterID to set.
             * @return This builder for chaining.
             */
            public Builder setClusterID(int value) {
                copyOnWrite();
                ((InputDocument) instance).setClusterID(value);
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new InputDocument();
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
                    // Takes each field from the other message when the visitor says so
                    Visitor visitor = (Visitor) arg0;
                    InputDocument other = (InputDocument) arg1;
                    // Non-zero stands for "present". Under a merge visitor, a non-zero value in other
                    // replaces this one, and a zero in other keeps the current value.
                    ID_ = visitor.visitLong(ID_ != 0L, ID_, other.ID_ != 0L, other.ID_);
                    accessHash_ = visitor.visitLong(accessHash_ != 0L, accessHash_,
                            other.accessHash_ != 0L, other.accessHash_);
                    clusterID_ = visitor.visitInt(clusterID_ != 0, clusterID_,
                            other.clusterID_ != 0, other.clusterID_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // A tag is (field number << 3) | wire type. Tag 0 means end of input.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // 8 = field 1, varint (1 << 3 | 0). If a field appears twice in the
                                // stream, the last value wins.
                                case 8: {
                                    ID_ = input.readInt64();
                                    break;
                                }
                                // 17 = field 2, fixed64 (2 << 3 | 1).
                                case 17: {
                                    accessHash_ = input.readFixed64();
                                    break;
                                }
                                // 24 = field 3, varint (3 << 3 | 0).
                                case 24: {
                                    clusterID_ = input.readInt32();
                                    break;
                                }
                                default: {
                                    // Unknown fields are skipped and dropped. skipField returns false
                                    // on an end-group tag, which also ends the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped unchecked because dynamicMethod cannot throw checked exceptions. The
                        // partly read message travels with the exception.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    // Parsing falls through to here. Its fields are already stored in this instance,
                    // not in the returned default.
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<InputDocument> parser = PARSER;
                    // Double-checked locking. The volatile PARSER makes a parser created by one thread
                    // visible, fully built, to others. The lock ensures only one is created.
                    if (parser == null) {
                        synchronized (InputDocument.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<InputDocument>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final InputDocument DEFAULT_INSTANCE;
        static {
            InputDocument defaultInstance = new InputDocument();
            DEFAULT_INSTANCE = defaultInstance;
            // Frozen after assignment. It serves as the all-zero starting point for builders and
            // parsers.
            defaultInstance.makeImmutable();
        }

        public static InputDocument getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<InputDocument> PARSER;

        public static com.google.protobuf.Parser<InputDocument> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Protobuf type {@code msg.InputFile}
     */
    public static final class InputFile extends
            GeneratedMessageLite<InputFile, InputFile.Builder> implements
            MessageLiteOrBuilder {
        private InputFile() {
            // Strings start empty, never null, so the isEmpty checks in writeTo, getSerializedSize and
            // VISIT never meet null.
            fileName_ = "";
            mD5Checksum_ = "";
        }
        private long fileID_;
        /**
         * <pre>
         *  The file ID.
         * </pre>
         *
         * <code>int64 FileID = 1;</code>
         * @return The fileID.
         */
        public long getFileID() {
            return fileID_;
        }

        /**
         * <code>int32 TotalParts = 2;</code>
         */
        private int totalParts_;

        private String fileName_;
        /**
         * <pre>
         *  File name.
         * </pre>
         *
         * <code>string FileName = 3;</code>
         * @return The fileName.
         */
        public String getFileName() {
            return fileName_;
        }

        private String mD5Checksum_;
        /**
         * <pre>
         *  The file's MD5 checksum.
         * </pre>
         *
         * <code>string MD5Checksum = 4;</code>
         * @return The mD5Checksum.
         */
        public String getMD5Checksum() {
            return mD5Checksum_;
        }


        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            if (fileID_ != 0L) {
                output.writeInt64(1, fileID_);
            }
            // TotalParts has no getter, but it is written, sized, merged and parsed like the other
            // fields. Zero is not written.
            if (totalParts_ != 0) {
                output.writeInt32(2, totalParts_);
            }
            // An empty string counts as absent and is skipped, so "" and an unset name serialize the
            // same.
            if (!fileName_.isEmpty()) {
                output.writeString(3, getFileName());
            }
            if (!mD5Checksum_.isEmpty()) {
                output.writeString(4, getMD5Checksum());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (fileID_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(1, fileID_);
            }
            if (totalParts_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(2, totalParts_);
            }
            if (!fileName_.isEmpty()) {
                // String size = tag + length varint + UTF-8 bytes. "a.txt" costs 1 + 1 + 5 = 7 bytes,
                // and a non-ASCII character takes 2 to 4 bytes.
                size += CodedOutputStream
                        .computeStringSize(3, getFileName());
            }
            if (!mD5Checksum_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(4, getMD5Checksum());
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Protobuf type {@code msg.InputFile}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        InputFile, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                // Starts from the empty default. This builder declares no setters of its own.
                super(DEFAULT_INSTANCE);
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new InputFile();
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
                    // Takes each field from the other message when the visitor says so
                    Visitor visitor = (Visitor) arg0;
                    InputFile other = (InputFile) arg1;
                    fileID_ = visitor.visitLong(fileID_ != 0L, fileID_, other.fileID_ != 0L, other.fileID_);
                    totalParts_ = visitor.visitInt(totalParts_ != 0, totalParts_,
                            other.totalParts_ != 0, other.totalParts_);
                    // Same presence rule as the numbers: under a merge visitor, only a non-empty
                    // string in other replaces the current one.
                    fileName_ = visitor.visitString(!fileName_.isEmpty(), fileName_,
                            !other.fileName_.isEmpty(), other.fileName_);
                    mD5Checksum_ = visitor.visitString(!mD5Checksum_.isEmpty(), mD5Checksum_,
                            !other.mD5Checksum_.isEmpty(), other.mD5Checksum_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8: {
                                    fileID_ = input.readInt64();
                                    break;
                                }
                                // 16 = field 2, varint (2 << 3 | 0).
                                case 16: {
                                    totalParts_ = input.readInt32();
                                    break;
                                }
                                // 26 = field 3, length-delimited (3 << 3 | 2). 34 below is field 4,
                                // encoded the same way. Invalid UTF-8 makes readStringRequireUtf8
                                // throw InvalidProtocolBufferException, which is wrapped below.
                                case 26: {
                                    fileName_ = input.readStringRequireUtf8();
                                    break;
                                }
                                case 34: {
                                    mD5Checksum_ = input.readStringRequireUtf8();
                                    break;
                                }
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached, so fields read before the failure can
                        // still be reached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<InputFile> parser = PARSER;
                    if (parser == null) {
                        synchronized (InputFile.class) {
                            // Read again under the lock, because another thread may have created the
                            // parser between the first check and taking the lock.
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<InputFile>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final InputFile DEFAULT_INSTANCE;
        static {
            InputFile defaultInstance = new InputFile();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static InputFile getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<InputFile> PARSER;

        public static com.google.protobuf.Parser<InputFile> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Protobuf type {@code msg.InputGeoLocation}
     */
    public static final class InputGeoLocation extends
            GeneratedMessageLite<InputGeoLocation, InputGeoLocation.Builder>
            implements
            MessageLiteOrBuilder {
        /**
         * Both coordinates start at 0F, which also means "not set". A point at exactly 0,0 therefore
         * serializes to zero bytes.
         */
        private InputGeoLocation() {
        }
        /**
         * <code>float Lat = 1;</code>
         */
        private float lat_;

        /**
         * <code>float Long = 2;</code>
         */
        private float long_;

        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Java compares -0.0F equal to 0F, so negative zero is not written and reads back as +0.
            // NaN is not equal to 0F, so it is written.
            if (lat_ != 0F) {
                output.writeFloat(1, lat_);
            }
            if (long_ != 0F) {
                output.writeFloat(2, long_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (lat_ != 0F) {
                // Each written float costs 1 tag byte + 4 bytes, so the whole message is 0, 5 or 10
                // bytes.
                size += CodedOutputStream
                        .computeFloatSize(1, lat_);
            }
            if (long_ != 0F) {
                size += CodedOutputStream
                        .computeFloatSize(2, long_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Protobuf type {@code msg.InputGeoLocation}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        InputGeoLocation, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new InputGeoLocation();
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
                    // Takes each field from the other message when the visitor says so
                    Visitor visitor = (Visitor) arg0;
                    InputGeoLocation other = (InputGeoLocation) arg1;
                    // Uses the same != 0F test as writeTo. A merge keeps the current value when other
                    // holds 0 or -0.
                    lat_ = visitor.visitFloat(lat_ != 0F, lat_, other.lat_ != 0F, other.lat_);
                    long_ = visitor.visitFloat(long_ != 0F, long_, other.long_ != 0F, other.long_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // 13 = field 1, fixed32 (1 << 3 | 5). 21 below is field 2, encoded the
                                // same way.
                                case 13: {
                                    lat_ = input.readFloat();
                                    break;
                                }
                                case 21: {
                                    long_ = input.readFloat();
                                    break;
                                }
                                default: {
                                    // A value for field 1 or 2 sent under any other wire type has a
                                    // different tag, so it lands here and is skipped, not read.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<InputGeoLocation> parser = PARSER;
                    if (parser == null) {
                        synchronized (InputGeoLocation.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<InputGeoLocation>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final InputGeoLocation DEFAULT_INSTANCE;
        static {
            InputGeoLocation defaultInstance = new InputGeoLocation();
            DEFAULT_INSTANCE = defaultInstance;
            // Frozen once assigned. Builders and the parser start from this all-zero point.
            defaultInstance.makeImmutable();
        }

        public static InputGeoLocation getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<InputGeoLocation> PARSER;

        public static com.google.protobuf.Parser<InputGeoLocation> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Protobuf enum {@code msg.InputMediaType}
     */
    public enum InputMediaType
            implements Internal.EnumLite {
        /**
         * <pre>
         * Media types
         * </pre>
         *
         * <code>InputMediaTypeEmpty = 0;</code>
         */
        InputMediaTypeEmpty(0),
        /**
         * <code>InputMediaTypeInvoice = 1;</code>
         */
        InputMediaTypeInvoice(1),
        /**
         * <code>InputMediaTypePoll = 2;</code>
         */
        InputMediaTypePoll(2),
        /**
         * <code>InputMediaTypeContact = 3;</code>
         */
        InputMediaTypeContact(3),
        /**
         * <code>InputMediaTypeUploadedDocument = 4;</code>
         */
        InputMediaTypeUploadedDocument(4),
        /**
         * <code>InputMediaTypeDocument = 5;</code>
         */
        InputMediaTypeDocument(5),
        /**
         * <code>InputMediaTypeGeoLocation = 6;</code>
         */
        InputMediaTypeGeoLocation(6),
        /**
         * <code>InputMediaTypeWebDocument = 7;</code>
         */
        InputMediaTypeWebDocument(7),
        /**
         * <code>InputMediaTypeSealed = 8;</code>
         */
        InputMediaTypeSealed(8),
        /**
         * <code>InputMediaTypeMessageDocument = 9;</code>
         */
        InputMediaTypeMessageDocument(9),
        /**
         * <code>InputMediaTypeReserved4 = 10;</code>
         */
        InputMediaTypeReserved4(10),
        /**
         * <code>InputMediaTypeReserved5 = 11;</code>
         */
        InputMediaTypeReserved5(11),
        /**
         * <code>InputMediaTypeReserved6 = 12;</code>
         */
        InputMediaTypeReserved6(12),
        /**
         * <code>InputMediaTypeReserved7 = 13;</code>
         */
        InputMediaTypeReserved7(13),
        /**
         * <code>InputMediaTypeReserved8 = 14;</code>
         */
        InputMediaTypeReserved8(14),
        /**
         * Has no wire number of its own. forNumber never returns it, and getNumber gives -1 for it.
         */
        UNRECOGNIZED(-1),
        ;

        /**
         * <pre>
         * Media types
         * </pre>
         *
         * <code>InputMediaTypeEmpty = 0;</code>
         */
        public static final int InputMediaTypeEmpty_VALUE = 0;
        /**
         * <code>InputMediaTypeInvoice = 1;</code>
         */
        public static final int InputMediaTypeInvoice_VALUE = 1;
        /**
         * <code>InputMediaTypePoll = 2;</code>
         */
        public static final int InputMediaTypePoll_VALUE = 2;
        /**
         * <code>InputMediaTypeContact = 3;</code>
         */
        public static final int InputMediaTypeContact_VALUE = 3;
        /**
         * <code>InputMediaTypeUploadedDocument = 4;</code>
         */
        public static final int InputMediaTypeUploadedDocument_VALUE = 4;
        /**
         * <code>InputMediaTypeDocument = 5;</code>
         */
        public static final int InputMediaTypeDocument_VALUE = 5;
        /**
         * <code>InputMediaTypeGeoLocation = 6;</code>
         */
        public static final int InputMediaTypeGeoLocation_VALUE = 6;
        /**
         * <code>InputMediaTypeWebDocument = 7;</code>
         */
        public static final int InputMediaTypeWebDocument_VALUE = 7;
        /**
         * <code>InputMediaTypeSealed = 8;</code>
         */
        public static final int InputMediaTypeSealed_VALUE = 8;
        /**
         * <code>InputMediaTypeMessageDocument = 9;</code>
         */
        public static final int InputMediaTypeMessageDocument_VALUE = 9;
        /**
         * <code>InputMediaTypeReserved4 = 10;</code>
         */
        public static final int InputMediaTypeReserved4_VALUE = 10;
        /**
         * <code>InputMediaTypeReserved5 = 11;</code>
         */
        public static final int InputMediaTypeReserved5_VALUE = 11;
        /**
         * <code>InputMediaTypeReserved6 = 12;</code>
         */
        public static final int InputMediaTypeReserved6_VALUE = 12;
        /**
         * <code>InputMediaTypeReserved7 = 13;</code>
         */
        public static final int InputMediaTypeReserved7_VALUE = 13;
        /**
         * <code>InputMediaTypeReserved8 = 14;</code>
         */
        public static final int InputMediaTypeReserved8_VALUE = 14;


        @Override

        public final int getNumber() {
            // Returns the number passed to the constructor. For UNRECOGNIZED that is -1, which
            // forNumber does not map back.
            return value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static InputMediaType valueOf(int value) {
            // Same as forNumber, including the null result for unknown numbers.
            return forNumber(value);
        }

        /**
         * Numbers outside 0 to 14 give null, not UNRECOGNIZED, so callers must handle null. For
         * example, forNumber(15) and forNumber(-1) both return null.
         */
        public static InputMediaType forNumber(int value) {
            switch (value) {
                case 0: return InputMediaTypeEmpty;
                case 1: return InputMediaTypeInvoice;
                case 2: return InputMediaTypePoll;
                case 3: return InputMediaTypeContact;
                case 4: return InputMediaTypeUploadedDocument;
                case 5: return InputMediaTypeDocument;
                case 6: return InputMediaTypeGeoLocation;
                case 7: return InputMediaTypeWebDocument;
                case 8: return InputMediaTypeSealed;
                case 9: return InputMediaTypeMessageDocument;
                case 10: return InputMediaTypeReserved4;
                case 11: return InputMediaTypeReserved5;
                case 12: return InputMediaTypeReserved6;
                case 13: return InputMediaTypeReserved7;
                case 14: return InputMediaTypeReserved8;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<InputMediaType>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Lookup table handed to the protobuf runtime. It delegates to forNumber, so it also yields
         * null for unknown numbers.
         */
        private static final Internal.EnumLiteMap<
                InputMediaType> internalValueMap =
                new Internal.EnumLiteMap<InputMediaType>() {
                    public InputMediaType findValueByNumber(int number) {
                        return InputMediaType.forNumber(number);
                    }
                };


        private final int value;

        /**
         * For each entry, value must match its _VALUE constant and its forNumber case. Adding or
         * renumbering an entry means changing all three.
         */
        private InputMediaType(int value) {
            this.value = value;
        }
    }

    public static final class InputPassword extends
            GeneratedMessageLite<
                    InputPassword, InputPassword.Builder> implements
            MessageLiteOrBuilder {
        private InputPassword() {
            a_ = ByteString.EMPTY;
            m1_ = ByteString.EMPTY;
        }

        /**
         * <code>int64 SrpID = 1;</code>
         */
        private long srpID_;

        public long getSrpID() {
            return srpID_;
        }

        /**
         * <code>bytes A = 2;</code>
         */
        private ByteString a_;

        public ByteString getA() {
            return a_;
        }

        /**
         * <code>bytes M1 = 3;</code>
         */
        private ByteString m1_;

        public ByteString getM1() {
            return m1_;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (srpID_ != 0L) {
                output.writeInt64(1, srpID_);
            }
            if (!a_.isEmpty()) {
                output.writeBytes(2, a_);
            }
            if (!m1_.isEmpty()) {
                output.writeBytes(3, m1_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (srpID_ != 0L) {
                size += CodedOutputStream
                    .computeInt64Size(1, srpID_);
            }
            if (!a_.isEmpty()) {
                size += CodedOutputStream
                    .computeBytesSize(2, a_);
            }
            if (!m1_.isEmpty()) {
                size += CodedOutputStream
                    .computeBytesSize(3, m1_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static InputPassword parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static InputPassword parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        InputPassword, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new InputPassword();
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
                    InputPassword other = (InputPassword) arg1;
                    srpID_ = visitor.visitLong(srpID_ != 0L, srpID_,
                            other.srpID_ != 0L, other.srpID_);
                    a_ = visitor.visitByteString(!a_.isEmpty(), a_,
                            !other.a_.isEmpty(), other.a_);
                    m1_ = visitor.visitByteString(!m1_.isEmpty(), m1_,
                            !other.m1_.isEmpty(), other.m1_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 8: {
                                    
                                    srpID_ = input.readInt64();
                                    break;
                                }
                                case 18: {
                                    
                                    a_ = input.readBytes();
                                    break;
                                }
                                case 26: {
                                    
                                    m1_ = input.readBytes();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (InputPassword.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final InputPassword DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new InputPassword();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static InputPassword getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<InputPassword> PARSER;

        public static Parser<InputPassword> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static final class InputPeer extends
            GeneratedMessageLite<
                    InputPeer, InputPeer.Builder> implements
            MessageLiteOrBuilder {
        private InputPeer() {
        }

        /**
         * <code>int64 ID = 1;</code>
         */
        private long iD_;

        public long getID() {
            return iD_;
        }

        private void setID(long value) {
            iD_ = value;
        }

        /**
         * <code>PeerType Type = 2;</code>
         */
        private int type_;

        public CoreTypes.PeerType getType() {
            CoreTypes.PeerType result = CoreTypes.PeerType.forNumber(type_);
            return result == null ? CoreTypes.PeerType.UNRECOGNIZED : result;
        }

        private void setType(CoreTypes.PeerType value) {
            if (value == null) {
                throw new NullPointerException();
            }

            type_ = value.getNumber();
        }

        /**
         * <code>uint64 AccessHash = 3;</code>
         */
        private long accessHash_;

        public long getAccessHash() {
            return accessHash_;
        }

        private void setAccessHash(long value) {
            accessHash_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (iD_ != 0L) {
                output.writeInt64(1, iD_);
            }
            if (type_ != 0) {
                output.writeEnum(2, type_);
            }
            if (accessHash_ != 0L) {
                output.writeUInt64(3, accessHash_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (iD_ != 0L) {
                size += CodedOutputStream
                    .computeInt64Size(1, iD_);
            }
            if (type_ != 0) {
                size += CodedOutputStream
                    .computeEnumSize(2, type_);
            }
            if (accessHash_ != 0L) {
                size += CodedOutputStream
                    .computeUInt64Size(3, accessHash_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        InputPeer, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setID(long value) {
                copyOnWrite();
                instance.setID(value);
                return this;
            }

            public Builder setType(CoreTypes.PeerType value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }

            public Builder setAccessHash(long value) {
                copyOnWrite();
                instance.setAccessHash(value);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new InputPeer();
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
                    InputPeer other = (InputPeer) arg1;
                    iD_ = visitor.visitLong(iD_ != 0L, iD_,
                            other.iD_ != 0L, other.iD_);
                    type_ = visitor.visitInt(type_ != 0, type_,
                            other.type_ != 0, other.type_);
                    accessHash_ = visitor.visitLong(accessHash_ != 0L, accessHash_,
                            other.accessHash_ != 0L, other.accessHash_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 8: {
                                    
                                    iD_ = input.readInt64();
                                    break;
                                }
                                case 16: {
                                    int rawValue = input.readEnum();
                                    
                                    type_ = rawValue;
                                    break;
                                }
                                case 24: {
                                    
                                    accessHash_ = input.readUInt64();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (InputPeer.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final InputPeer DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new InputPeer();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static InputPeer getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<InputPeer> PARSER;

        public static Parser<InputPeer> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static final class InputTeam extends
            GeneratedMessageLite<
                    InputTeam, InputTeam.Builder> implements
            MessageLiteOrBuilder {
        private InputTeam() {
        }

        /**
         * <code>int64 ID = 1;</code>
         */
        private long iD_;

        public long getID() {
            return iD_;
        }

        private void setID(long value) {
            iD_ = value;
        }

        /**
         * <code>uint64 AccessHash = 2;</code>
         */
        private long accessHash_;

        public long getAccessHash() {
            return accessHash_;
        }

        private void setAccessHash(long value) {
            accessHash_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (iD_ != 0L) {
                output.writeInt64(1, iD_);
            }
            if (accessHash_ != 0L) {
                output.writeUInt64(2, accessHash_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (iD_ != 0L) {
                size += CodedOutputStream
                    .computeInt64Size(1, iD_);
            }
            if (accessHash_ != 0L) {
                size += CodedOutputStream
                    .computeUInt64Size(2, accessHash_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        InputTeam, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setID(long value) {
                copyOnWrite();
                instance.setID(value);
                return this;
            }

            public Builder setAccessHash(long value) {
                copyOnWrite();
                instance.setAccessHash(value);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new InputTeam();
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
                    InputTeam other = (InputTeam) arg1;
                    iD_ = visitor.visitLong(iD_ != 0L, iD_,
                            other.iD_ != 0L, other.iD_);
                    accessHash_ = visitor.visitLong(accessHash_ != 0L, accessHash_,
                            other.accessHash_ != 0L, other.accessHash_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 8: {
                                    
                                    iD_ = input.readInt64();
                                    break;
                                }
                                case 16: {
                                    
                                    accessHash_ = input.readUInt64();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (InputTeam.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final InputTeam DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new InputTeam();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static InputTeam getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<InputTeam> PARSER;

        public static Parser<InputTeam> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Message with two 64-bit fields: userID (field 1, varint) and accessHash (field 2, fixed 8
     * bytes). Instances do not change once built; all changes go through Builder.
     */
    public static final class InputUser extends GeneratedMessageLite<InputUser, InputUser.Builder> implements MessageLiteOrBuilder {
        private long userID_;
        private long accessHash_;
        private static final InputUser DEFAULT_INSTANCE = new InputUser();
        private static volatile Parser<InputUser> PARSER;

        static {
            // Freezing the shared default means no builder or parser that starts from it can alter it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private InputUser() {
        }

        private void setUserID(long value) {
            this.userID_ = value;
        }

        private void setAccessHash(long value) {
            this.accessHash_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Zero is the default and is not written, so an explicit 0 and an unset field read back
            // the same.
            long userID = this.userID_;
            if (userID != 0) {
                output.writeInt64(1, userID);
            }
            long accessHash = this.accessHash_;
            if (accessHash != 0) {
                // fixed64 always spends 8 bytes after the tag. That suits values spread over the full
                // 64-bit range, where a varint could take up to 10.
                output.writeFixed64(2, accessHash);
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 means the size has not been computed yet. Caching is sound only because the instance
            // no longer changes after it is built.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            long userID = this.userID_;
            if (userID != 0) {
                // Worked: userID 300 costs 1 tag byte + 2 varint bytes = 3. A negative userID costs 1
                // + 10 = 11.
                size2 = 0 + CodedOutputStream.computeInt64Size(1, userID);
            }
            long accessHash = this.accessHash_;
            if (accessHash != 0) {
                // When present, this field always costs 1 tag byte + 8 = 9 bytes.
                size2 += CodedOutputStream.computeFixed64Size(2, accessHash);
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new InputUser();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    InputUser other = (InputUser) arg1;
                    long userID = this.userID_;
                    boolean hasUserID = userID != 0;
                    long otherUserID = other.userID_;
                    // On merge, a nonzero value from other replaces this one. A zero in other leaves
                    // this field unchanged.
                    this.userID_ = visitor.visitLong(hasUserID, userID, otherUserID != 0, otherUserID);
                    long accessHash = this.accessHash_;
                    long otherAccessHash = other.accessHash_;
                    this.accessHash_ = visitor.visitLong(accessHash != 0, accessHash, otherAccessHash != 0, otherAccessHash);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // A tag is (field number << 3) | wire type. A tag of 0 means the input has
                            // ended.
                            int tag = input.readTag();
                            if (tag != 0) {
                                // 8 = field 1 << 3 | 0 (varint).
                                if (tag == 8) {
                                    this.userID_ = input.readInt64();
                                    continue;
                                }
                                // 17 = field 2 << 3 | 1 (64-bit fixed).
                                if (tag == 17) {
                                    this.accessHash_ = input.readFixed64();
                                    continue;
                                }
                                // Unknown fields are skipped so that senders can add fields. A false
                                // return marks an end-group tag and ends the loop.
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // The partly filled message is attached so a caller can see what was read
                            // before the failure.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e.getMessage());
                            invalidProtocolBufferException.setUnfinishedMessage(this);
                            throw new RuntimeException(invalidProtocolBufferException);
                        } catch (Throwable t) {
                            throw t;
                        }
                    }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked locking. Because PARSER is volatile, the parser created inside
                    // the lock is visible to other threads.
                    if (PARSER == null) {
                        synchronized (InputUser.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static InputUser getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<InputUser> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<InputUser, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(InputUser.DEFAULT_INSTANCE);
            }

            public Builder setUserID(long value) {
                // copyOnWrite gives the builder its own instance before the first change, so built
                // messages and the default stay unmodified.
                copyOnWrite();
                ((InputUser) this.instance).setUserID(value);
                return this;
            }

            public Builder setAccessHash(long value) {
                copyOnWrite();
                ((InputUser) this.instance).setAccessHash(value);
                return this;
            }
        }
    }

    /**
     * Message holding one UTF-8 string, url (field 1). It is never null: it starts as "" and setUrl
     * rejects null.
     */
    public static final class InputWebLocation extends GeneratedMessageLite<InputWebLocation, InputWebLocation.Builder> implements MessageLiteOrBuilder {
        private String url_ = "";
        private static final InputWebLocation DEFAULT_INSTANCE = new InputWebLocation();
        private static volatile Parser<InputWebLocation> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private InputWebLocation() {
        }

        public String getUrl() {
            return this.url_;
        }

        private void setUrl(String value) {
            // Null must be rejected here because writeTo and getSerializedSize call isEmpty on url_
            // without checking for null.
            Objects.requireNonNull(value);
            this.url_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // The empty string is the default and is not written, so an empty url and an unset one
            // parse the same.
            if (!this.url_.isEmpty()) {
                output.writeString(1, getUrl());
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed. The cached value stays valid because a built message does not
            // change.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (!this.url_.isEmpty()) {
                // Worked: url "abc" costs 1 tag byte + 1 length byte + 3 = 5. The length counts UTF-8
                // bytes, not chars.
                size2 = 0 + CodedOutputStream.computeStringSize(1, getUrl());
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new InputWebLocation();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    InputWebLocation other = (InputWebLocation) arg1;
                    // On merge, a non-empty url from other wins. An empty one keeps this value.
                    this.url_ = visitor.visitString(!this.url_.isEmpty(), this.url_, !other.url_.isEmpty(), other.url_);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // 10 = field 1 << 3 | 2 (length-delimited).
                                if (tag == 10) {
                                    // Invalid UTF-8 throws InvalidProtocolBufferException here instead
                                    // of storing a mangled string.
                                    this.url_ = input.readStringRequireUtf8();
                                    continue;
                                }
                                // Unknown fields are dropped. A false return marks an end-group tag
                                // and stops reading.
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // The partly read message travels with the exception for inspection.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e.getMessage());
                            invalidProtocolBufferException.setUnfinishedMessage(this);
                            throw new RuntimeException(invalidProtocolBufferException);
                        } catch (Throwable t) {
                            throw t;
                        }
                    }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // The parser is created at most once. The volatile field plus the lock make it
                    // visible to all threads.
                    if (PARSER == null) {
                        synchronized (InputWebLocation.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static InputWebLocation getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<InputWebLocation> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<InputWebLocation, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(InputWebLocation.DEFAULT_INSTANCE);
            }

            public Builder setUrl(String value) {
                // The builder copies its instance before the first change, so the shared default is
                // never modified.
                copyOnWrite();
                ((InputWebLocation) this.instance).setUrl(value);
                return this;
            }
        }
    }

    /**
     * Label with id (field 1), name (field 2), colour (field 3) and count (field 4). id and count are
     * int32. name and colour are UTF-8 strings that default to "".
     */
    public static final class Label extends GeneratedMessageLite<Label, Label.Builder> implements MessageLiteOrBuilder {
        private int iD_;
        private String name_ = "";
        private String colour_ = "";
        private int count_;
        private static final Label DEFAULT_INSTANCE = new Label();
        private static volatile Parser<Label> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private Label() {
        }

        public int getID() {
            return this.iD_;
        }

        public String getName() {
            return this.name_;
        }

        public String getColour() {
            return this.colour_;
        }

        public int getCount() {
            return this.count_;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            int id = this.iD_;
            // Zero and empty values are skipped, so only fields that differ from their defaults are
            // written. Fields go out in ascending number order.
            if (id != 0) {
                // writeInt32 sign-extends negatives to 64 bits, so a negative id costs 10 varint
                // bytes.
                output.writeInt32(1, id);
            }
            if (!this.name_.isEmpty()) {
                output.writeString(2, getName());
            }
            if (!this.colour_.isEmpty()) {
                output.writeString(3, getColour());
            }
            int count = this.count_;
            if (count != 0) {
                output.writeInt32(4, count);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            int id = this.iD_;
            if (id != 0) {
                // Worked: id 5 costs 1 + 1 = 2 bytes, and id -1 costs 1 + 10 = 11. This must match
                // writeTo exactly, because the size is used as the length prefix when a Label is
                // nested in LabelsMany.
                size2 = 0 + CodedOutputStream.computeInt32Size(1, id);
            }
            if (!this.name_.isEmpty()) {
                size2 += CodedOutputStream.computeStringSize(2, getName());
            }
            if (!this.colour_.isEmpty()) {
                // Worked: colour "red" costs 1 tag byte + 1 length byte + 3 = 5.
                size2 += CodedOutputStream.computeStringSize(3, getColour());
            }
            int count = this.count_;
            if (count != 0) {
                size2 += CodedOutputStream.computeInt32Size(4, count);
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Label();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    Label other = (Label) arg1;
                    int id = this.iD_;
                    boolean hasID = id != 0;
                    int otherID = other.iD_;
                    // On merge, each nonzero or non-empty value from other replaces this one. Default
                    // values in other change nothing.
                    this.iD_ = visitor.visitInt(hasID, id, otherID != 0, otherID);
                    String name = this.name_;
                    boolean nameEmpty = name.isEmpty();
                    String otherName = other.name_;
                    this.name_ = visitor.visitString(!nameEmpty, name, !otherName.isEmpty(), otherName);
                    String colour = this.colour_;
                    boolean colourEmpty = colour.isEmpty();
                    String otherColour = other.colour_;
                    this.colour_ = visitor.visitString(!colourEmpty, colour, !otherColour.isEmpty(), otherColour);
                    int count = this.count_;
                    boolean hasCount = count != 0;
                    int otherCount = other.count_;
                    this.count_ = visitor.visitInt(hasCount, count, otherCount != 0, otherCount);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // 8 = field 1 << 3 | 0 (varint).
                                if (tag == 8) {
                                    // If field 1 appears twice, the later value overwrites the
                                    // earlier.
                                    this.iD_ = input.readInt32();
                                    continue;
                                }
                                // 18 = field 2 << 3 | 2. Below, 26 = field 3 << 3 | 2 and 32 = field 4
                                // << 3 | 0.
                                if (tag == 18) {
                                    // Invalid UTF-8 in name or colour throws
                                    // InvalidProtocolBufferException.
                                    this.name_ = input.readStringRequireUtf8();
                                    continue;
                                }
                                if (tag == 26) {
                                    this.colour_ = input.readStringRequireUtf8();
                                    continue;
                                }
                                if (tag == 32) {
                                    this.count_ = input.readInt32();
                                    continue;
                                }
                                // Unknown fields are skipped. A false return marks an end-group tag
                                // and ends parsing.
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // The partly read label is attached so a caller can see what arrived
                            // before the error.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e.getMessage());
                            invalidProtocolBufferException.setUnfinishedMessage(this);
                            throw new RuntimeException(invalidProtocolBufferException);
                        } catch (Throwable t) {
                            throw t;
                        }
                    }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // The parser is created once under the class lock and published through the
                    // volatile field.
                    if (PARSER == null) {
                        synchronized (Label.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static Parser<Label> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Label, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(Label.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * A repeated list of Label messages (field 1) plus a boolean flag, empty (field 5). The list is
     * frozen once the message is made immutable.
     */
    public static final class LabelsMany extends GeneratedMessageLite<LabelsMany, LabelsMany.Builder> implements MessageLiteOrBuilder {
        private int bitField0_;
        private boolean empty_;
        /**
         * Starts as the shared immutable empty list. Parsing copies it before the first add.
         */
        private Internal.ProtobufList<CoreTypes.Label> labels_ = GeneratedMessageLite.emptyProtobufList();
        private static final LabelsMany DEFAULT_INSTANCE = new LabelsMany();
        private static volatile Parser<LabelsMany> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private LabelsMany() {
        }

        public int getLabelsCount() {
            return this.labels_.size();
        }

        public CoreTypes.Label getLabels(int index) {
            // Throws IndexOutOfBoundsException for any index outside 0 to getLabelsCount() - 1.
            return this.labels_.get(index);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < this.labels_.size(); i++) {
                // Each label is written as its own field-1 entry, in list order. An empty list writes
                // nothing.
                output.writeMessage(1, this.labels_.get(i));
            }
            boolean empty = this.empty_;
            // false is the default and is not written.
            if (empty) {
                output.writeBool(5, empty);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            for (int i = 0; i < this.labels_.size(); i++) {
                // Worked: each entry costs 1 tag byte + a length varint + the label's own size, so a
                // 5-byte label costs 1 + 1 + 5 = 7.
                size2 += CodedOutputStream.computeMessageSize(1, this.labels_.get(i));
            }
            boolean empty = this.empty_;
            if (empty) {
                // When true, the flag always costs 2 bytes: the tag and one byte for the value.
                size2 += CodedOutputStream.computeBoolSize(5, empty);
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new LabelsMany();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // The list is frozen as well. Otherwise a built message could still be changed
                    // through its list.
                    this.labels_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    LabelsMany other = (LabelsMany) arg1;
                    // On merge, other's labels are appended after this message's labels.
                    this.labels_ = visitor.visitList(this.labels_, other.labels_);
                    boolean empty = this.empty_;
                    boolean otherEmpty = other.empty_;
                    this.empty_ = visitor.visitBoolean(empty, empty, otherEmpty, otherEmpty);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // 10 = field 1 << 3 | 2 (length-delimited).
                                if (tag == 10) {
                                    // The default list and any frozen list reject changes, so a
                                    // modifiable copy is made before the first add.
                                    if (!this.labels_.isModifiable()) {
                                        this.labels_ = GeneratedMessageLite.mutableCopy(this.labels_);
                                    }
                                    // Each field-1 occurrence appends one label, so duplicates are
                                    // kept and order follows the stream.
                                    this.labels_.add(input.readMessage(CoreTypes.Label.parser(), extensionRegistryLite));
                                    continue;
                                }
                                // 40 = field 5 << 3 | 0 (varint).
                                if (tag == 40) {
                                    this.empty_ = input.readBool();
                                    continue;
                                }
                                // Unknown fields are skipped. A false return marks an end-group tag
                                // and stops the loop.
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e.getMessage());
                            invalidProtocolBufferException.setUnfinishedMessage(this);
                            throw new RuntimeException(invalidProtocolBufferException);
                        } catch (Throwable t) {
                            throw t;
                        }
                    }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (LabelsMany.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static Parser<LabelsMany> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<LabelsMany, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(LabelsMany.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Wire numbers 0 to 15 map to named entries. UNRECOGNIZED carries -1, but forNumber never returns
     * it, so callers that decode an unknown number get null and must substitute a value themselves.
     */
    public enum MediaCategory
        implements com.google.protobuf.Internal.EnumLite {
      MediaCategoryNone(0),
      MediaCategoryAudio(1),
      MediaCategoryVoice(2),
      MediaCategoryMedia(3),
      MediaCategoryFile(4),
      MediaCategoryGif(5),
      MediaCategoryWeb(6),
      MediaCategoryContact(7),
      MediaCategoryLocation(8),
      MediaCategoryPoll(9),
      /**
       * The reserved entries hold numbers 10 to 15, so those values decode to a named constant rather
       * than null.
       */
      MediaCategoryReserved0(10),
      MediaCategoryReserved1(11),
      MediaCategoryReserved2(12),
      MediaCategoryReserved3(13),
      MediaCategoryReserved4(14),
      MediaCategoryReserved5(15),
      UNRECOGNIZED(-1),
      ;

      /**
       * These must equal the constructor arguments above. As compile-time constants they can serve as
       * switch labels.
       */
      public static final int MediaCategoryNone_VALUE = 0;
      public static final int MediaCategoryAudio_VALUE = 1;
      public static final int MediaCategoryVoice_VALUE = 2;
      public static final int MediaCategoryMedia_VALUE = 3;
      public static final int MediaCategoryFile_VALUE = 4;
      public static final int MediaCategoryGif_VALUE = 5;
      public static final int MediaCategoryWeb_VALUE = 6;
      public static final int MediaCategoryContact_VALUE = 7;
      public static final int MediaCategoryLocation_VALUE = 8;
      public static final int MediaCategoryPoll_VALUE = 9;
      public static final int MediaCategoryReserved0_VALUE = 10;
      public static final int MediaCategoryReserved1_VALUE = 11;
      public static final int MediaCategoryReserved2_VALUE = 12;
      public static final int MediaCategoryReserved3_VALUE = 13;
      public static final int MediaCategoryReserved4_VALUE = 14;
      public static final int MediaCategoryReserved5_VALUE = 15;


      @java.lang.Override
      public final int getNumber() {
        return value;
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static MediaCategory valueOf(int value) {
        return forNumber(value);
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       */
      public static MediaCategory forNumber(int value) {
        switch (value) {
          case 0: return MediaCategoryNone;
          case 1: return MediaCategoryAudio;
          case 2: return MediaCategoryVoice;
          case 3: return MediaCategoryMedia;
          case 4: return MediaCategoryFile;
          case 5: return MediaCategoryGif;
          case 6: return MediaCategoryWeb;
          case 7: return MediaCategoryContact;
          case 8: return MediaCategoryLocation;
          case 9: return MediaCategoryPoll;
          case 10: return MediaCategoryReserved0;
          case 11: return MediaCategoryReserved1;
          case 12: return MediaCategoryReserved2;
          case 13: return MediaCategoryReserved3;
          case 14: return MediaCategoryReserved4;
          case 15: return MediaCategoryReserved5;
          // Any other number, including -1 and anything above 15, yields null rather than
          // UNRECOGNIZED.
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<MediaCategory>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * The protobuf runtime uses this lookup to turn wire numbers into entries. It delegates to
       * forNumber, so both agree on which numbers are known.
       */
      private static final com.google.protobuf.Internal.EnumLiteMap<
          MediaCategory> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<MediaCategory>() {
              @java.lang.Override
              public MediaCategory findValueByNumber(int number) {
                return MediaCategory.forNumber(number);
              }
            };

      private final int value;

      private MediaCategory(int value) {
        this.value = value;
      }
    }

    /**
     * Wire numbers 0 to 13 map to named entries, and 0 (MediaTypeEmpty) is what an unset field of this
     * type reads as. UNRECOGNIZED carries -1 and forNumber never returns it.
     */
    public enum MediaType
        implements com.google.protobuf.Internal.EnumLite {
      MediaTypeEmpty(0),
      MediaTypePoll(1),
      MediaTypeDocument(2),
      MediaTypeContact(3),
      MediaTypeGeoLocation(4),
      MediaTypeInvoice(5),
      MediaTypeWebDocument(6),
      MediaTypeSealed(7),
      /**
       * The reserved entries keep numbers 8 to 13 decodable as named constants. Their names start at
       * Reserved1, so no Reserved0 exists here.
       */
      MediaTypeReserved1(8),
      MediaTypeReserved2(9),
      MediaTypeReserved3(10),
      MediaTypeReserved4(11),
      MediaTypeReserved5(12),
      MediaTypeReserved6(13),
      UNRECOGNIZED(-1),
      ;

      /**
       * These must stay equal to the constructor arguments. Changing one without the other makes
       * getNumber and forNumber disagree.
       */
      public static final int MediaTypeEmpty_VALUE = 0;
      public static final int MediaTypePoll_VALUE = 1;
      public static final int MediaTypeDocument_VALUE = 2;
      public static final int MediaTypeContact_VALUE = 3;
      public static final int MediaTypeGeoLocation_VALUE = 4;
      public static final int MediaTypeInvoice_VALUE = 5;
      public static final int MediaTypeWebDocument_VALUE = 6;
      public static final int MediaTypeSealed_VALUE = 7;
      public static final int MediaTypeReserved1_VALUE = 8;
      public static final int MediaTypeReserved2_VALUE = 9;
      public static final int MediaTypeReserved3_VALUE = 10;
      public static final int MediaTypeReserved4_VALUE = 11;
      public static final int MediaTypeReserved5_VALUE = 12;
      public static final int MediaTypeReserved6_VALUE = 13;


      @java.lang.Override
      public final int getNumber() {
        return value;
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static MediaType valueOf(int value) {
        return forNumber(value);
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       */
      public static MediaType forNumber(int value) {
        switch (value) {
          case 0: return MediaTypeEmpty;
          case 1: return MediaTypePoll;
          case 2: return MediaTypeDocument;
          case 3: return MediaTypeContact;
          case 4: return MediaTypeGeoLocation;
          case 5: return MediaTypeInvoice;
          case 6: return MediaTypeWebDocument;
          case 7: return MediaTypeSealed;
          case 8: return MediaTypeReserved1;
          case 9: return MediaTypeReserved2;
          case 10: return MediaTypeReserved3;
          case 11: return MediaTypeReserved4;
          case 12: return MediaTypeReserved5;
          case 13: return MediaTypeReserved6;
          // Unknown numbers, including -1, give null, and callers must map that themselves.
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<MediaType>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * This is the lookup the protobuf runtime uses for wire numbers; it only forwards to forNumber.
       */
      private static final com.google.protobuf.Internal.EnumLiteMap<
          MediaType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<MediaType>() {
              @java.lang.Override
              public MediaType findValueByNumber(int number) {
                return MediaType.forNumber(number);
              }
            };

      private final int value;

      private MediaType(int value) {
        this.value = value;
      }
    }

    /**
     * A span within a message: type, start offset, length and user id. All fields are scalars, and a
     * field holding its default value is never written.
     */
    public static final class MessageEntity extends
        com.google.protobuf.GeneratedMessageLite<
            MessageEntity, MessageEntity.Builder> implements
        MessageLiteOrBuilder {
      private MessageEntity() {
      }
      private int type_;
      /**
       * <code>.msg.MessageEntityType Type = 1;</code>
       */
      public CoreTypes.MessageEntityType getType() {
        // Numbers read from the wire are stored unchanged. An unknown one, e.g. 20, survives in type_
        // but reads back here as UNRECOGNIZED.
        CoreTypes.MessageEntityType result = CoreTypes.MessageEntityType.forNumber(type_);
        return result == null ? CoreTypes.MessageEntityType.UNRECOGNIZED : result;
      }
      /**
       * <code>.msg.MessageEntityType Type = 1;</code>
       */
      private void setType(CoreTypes.MessageEntityType value) {
        Objects.requireNonNull(value);
        type_ = value.getNumber();

      }

      private int offset_;
      /**
       * <code>int32 Offset = 2;</code>
       */
      public int getOffset() {
        return offset_;
      }
      /**
       * <code>int32 Offset = 2;</code>
       */
      private void setOffset(int value) {

        offset_ = value;
      }

      private int length_;
      /**
       * <code>int32 Length = 3;</code>
       */
      public int getLength() {
        return length_;
      }
      /**
       * <code>int32 Length = 3;</code>
       */
      private void setLength(int value) {

        length_ = value;
      }

      private long userID_;
      /**
       * <code>int64 UserID = 4;</code>
       */
      public long getUserID() {
        return userID_;
      }
      /**
       * <code>int64 UserID = 4;</code>
       */
      private void setUserID(long value) {

        userID_ = value;
      }

      @java.lang.Override
      public void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {
        // Bold has number 0, the default, so a Bold entity writes no type field, and a reader that
        // finds the field absent sees Bold.
        if (type_ != CoreTypes.MessageEntityType.MessageEntityTypeBold.getNumber()) {
          output.writeEnum(1, type_);
        }
        if (offset_ != 0) {
          output.writeInt32(2, offset_);
        }
        if (length_ != 0) {
          output.writeInt32(3, length_);
        }
        if (userID_ != 0L) {
          output.writeInt64(4, userID_);
        }
      }

      @java.lang.Override
      public int getSerializedSize() {
        // A value of -1 means the size is not yet computed. Once cached it is reused, so fields must
        // not change after the first call.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // These conditions must match writeTo exactly, or the size disagrees with the bytes written.
        // Example: offset 5 costs 2 bytes, but a negative offset costs 11, because negative int32
        // values become 10-byte varints.
        size = 0;
        if (type_ != CoreTypes.MessageEntityType.MessageEntityTypeBold.getNumber()) {
          size += com.google.protobuf.CodedOutputStream
            .computeEnumSize(1, type_);
        }
        if (offset_ != 0) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(2, offset_);
        }
        if (length_ != 0) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(3, length_);
        }
        if (userID_ != 0L) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt64Size(4, userID_);
        }
        memoizedSerializedSize = size;
        return size;
      }

      public static com.google.protobuf.Parser<MessageEntity> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }
      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            MessageEntity, Builder> implements
          MessageLiteOrBuilder {
        // Construct using msg.CoreTypes.MessageEntity.newBuilder()
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        /**
         * <code>.msg.MessageEntityType Type = 1;</code>
         */
        public Builder setType(CoreTypes.MessageEntityType value) {
          // copyOnWrite copies the instance before the first change, so messages already built from
          // this builder stay unchanged.
          copyOnWrite();
          instance.setType(value);
          return this;
        }

        /**
         * <code>int32 Offset = 2;</code>
         */
        public Builder setOffset(int value) {
          copyOnWrite();
          instance.setOffset(value);
          return this;
        }

        /**
         * <code>int32 Length = 3;</code>
         */
        public Builder setLength(int value) {
          copyOnWrite();
          instance.setLength(value);
          return this;
        }

        /**
         * <code>int64 UserID = 4;</code>
         */
        public Builder setUserID(long value) {
          copyOnWrite();
          instance.setUserID(value);
          return this;
        }

      }
      @java.lang.Override
      @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
      protected final java.lang.Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new MessageEntity();
          }
          // A non-null result reports the message as initialized.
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
            MessageEntity other = (MessageEntity) arg1;
            type_ = visitor.visitInt(type_ != 0, type_,
                other.type_ != 0, other.type_);
            offset_ = visitor.visitInt(offset_ != 0, offset_,
                other.offset_ != 0, other.offset_);
            length_ = visitor.visitInt(length_ != 0, length_,
                other.length_ != 0, other.length_);
            userID_ = visitor.visitLong(userID_ != 0L, userID_,
                other.userID_ != 0L, other.userID_);
            if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                .INSTANCE) {
            }
            return this;
          }
          case MERGE_FROM_STREAM: {
            com.google.protobuf.CodedInputStream input =
                (com.google.protobuf.CodedInputStream) arg0;
            com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                (com.google.protobuf.ExtensionRegistryLite) arg1;
            try {
              boolean done = false;
              while (!done) {
                // A tag is the field number times 8 plus the wire type, so 8, 16, 24 and 32 are varint
                // fields 1 to 4. A tag of 0 means end of input.
                int tag = input.readTag();
                switch (tag) {
                  case 0:
                    done = true;
                    break;
                  default: {
                    // Unknown fields are skipped and dropped. skipField returns false on an end-group
                    // tag, which also ends the loop.
                    if (!input.skipField(tag)) {
                      done = true;
                    }
                    break;
                  }
                  case 8: {
                    int rawValue = input.readEnum();

                    type_ = rawValue;
                    break;
                  }
                  case 16: {

                    offset_ = input.readInt32();
                    break;
                  }
                  case 24: {

                    length_ = input.readInt32();
                    break;
                  }
                  case 32: {

                    userID_ = input.readInt64();
                    break;
                  }
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            } finally {
            }
          }
          // MERGE_FROM_STREAM falls through to here after its loop.
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            // This is double-checked locking; because PARSER is volatile, other threads see it fully
            // built.
            if (PARSER == null) {
              synchronized (MessageEntity.class) {
                if (PARSER == null) {
                  PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                }
              }
            }
            return PARSER;
          }
        }
        throw new UnsupportedOperationException();
      }


      private static final MessageEntity DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new MessageEntity();
        DEFAULT_INSTANCE.makeImmutable();
      }
      private static volatile com.google.protobuf.Parser<MessageEntity> PARSER;
    }

    /**
     * Kinds of span a MessageEntity carries. Bold holds 0, the default, so an entity whose type was
     * never set reads as Bold and writes no type field.
     */
    public enum MessageEntityType
        implements com.google.protobuf.Internal.EnumLite {
      MessageEntityTypeBold(0),
      MessageEntityTypeItalic(1),
      MessageEntityTypeMention(2),
      MessageEntityTypeUrl(3),
      MessageEntityTypeEmail(4),
      MessageEntityTypeHashTag(5),
      MessageEntityTypeCode(6),
      MessageEntityTypeBotCommand(7),
      MessageEntityTypeMentionAll(8),
      /**
       * The reserved entries keep numbers 9 to 13 decodable as named constants. Their name suffixes
       * start at 4 and do not match their wire numbers.
       */
      MessageEntityTypeReserved4(9),
      MessageEntityTypeReserved5(10),
      MessageEntityTypeReserved6(11),
      MessageEntityTypeReserved7(12),
      MessageEntityTypeReserved8(13),
      UNRECOGNIZED(-1),
      ;

      /**
       * These must equal the constructor arguments above, or getNumber and forNumber disagree.
       */
      public static final int MessageEntityTypeBold_VALUE = 0;
      public static final int MessageEntityTypeItalic_VALUE = 1;
      public static final int MessageEntityTypeMention_VALUE = 2;
      public static final int MessageEntityTypeUrl_VALUE = 3;
      public static final int MessageEntityTypeEmail_VALUE = 4;
      public static final int MessageEntityTypeHashTag_VALUE = 5;
      public static final int MessageEntityTypeCode_VALUE = 6;
      public static final int MessageEntityTypeBotCommand_VALUE = 7;
      public static final int MessageEntityTypeMentionAll_VALUE = 8;
      public static final int MessageEntityTypeReserved4_VALUE = 9;
      public static final int MessageEntityTypeReserved5_VALUE = 10;
      public static final int MessageEntityTypeReserved6_VALUE = 11;
      public static final int MessageEntityTypeReserved7_VALUE = 12;
      public static final int MessageEntityTypeReserved8_VALUE = 13;


      @java.lang.Override
      public final int getNumber() {
        return value;
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static MessageEntityType valueOf(int value) {
        return forNumber(value);
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       */
      public static MessageEntityType forNumber(int value) {
        switch (value) {
          case 0: return MessageEntityTypeBold;
          case 1: return MessageEntityTypeItalic;
          case 2: return MessageEntityTypeMention;
          case 3: return MessageEntityTypeUrl;
          case 4: return MessageEntityTypeEmail;
          case 5: return MessageEntityTypeHashTag;
          case 6: return MessageEntityTypeCode;
          case 7: return MessageEntityTypeBotCommand;
          case 8: return MessageEntityTypeMentionAll;
          case 9: return MessageEntityTypeReserved4;
          case 10: return MessageEntityTypeReserved5;
          case 11: return MessageEntityTypeReserved6;
          case 12: return MessageEntityTypeReserved7;
          case 13: return MessageEntityTypeReserved8;
          // Unknown numbers, including -1, return null, and MessageEntity.getType turns that into
          // UNRECOGNIZED.
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<MessageEntityType>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * This is the lookup the protobuf runtime uses for wire numbers; it defers to forNumber.
       */
      private static final com.google.protobuf.Internal.EnumLiteMap<
          MessageEntityType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<MessageEntityType>() {
              @java.lang.Override
              public MessageEntityType findValueByNumber(int number) {
                return MessageEntityType.forNumber(number);
              }
            };

      private final int value;

      private MessageEntityType(int value) {
        this.value = value;
      }
    }

    /**
     * Member holds 0, the default, so a role that was never set reads as Member. UNRECOGNIZED carries
     * -1 and forNumber never returns it.
     */
    public enum ParticipantType
        implements com.google.protobuf.Internal.EnumLite {
      ParticipantTypeMember(0),
      ParticipantTypeAdmin(1),
      ParticipantTypeCreator(2),
      UNRECOGNIZED(-1),
      ;

      public static final int ParticipantTypeMember_VALUE = 0;
      public static final int ParticipantTypeAdmin_VALUE = 1;
      public static final int ParticipantTypeCreator_VALUE = 2;


      @java.lang.Override
      public final int getNumber() {
        return value;
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static ParticipantType valueOf(int value) {
        return forNumber(value);
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       */
      public static ParticipantType forNumber(int value) {
        switch (value) {
          case 0: return ParticipantTypeMember;
          case 1: return ParticipantTypeAdmin;
          case 2: return ParticipantTypeCreator;
          // Any number outside 0 to 2, including -1, yields null, and callers must map that
          // themselves.
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<ParticipantType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          ParticipantType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<ParticipantType>() {
              @java.lang.Override
              public ParticipantType findValueByNumber(int number) {
                return ParticipantType.forNumber(number);
              }
            };

      private final int value;

      private ParticipantType(int value) {
        this.value = value;
      }
    }

    /**
     * Wire message with three proto3 scalar fields. A field holding zero is never written and reads
     * back as zero, so zero cannot be told apart from unset.
     */
    public static final class Peer extends
            GeneratedMessageLite<Peer, Peer.Builder> implements
            MessageLiteOrBuilder {
        private Peer() {
        }

        private long iD_;

        public long getID() {
            return iD_;
        }

        private void setID(long value) {

            iD_ = value;
        }

        private int type_;

        public int getType() {
            return type_;
        }

        private void setType(int value) {

            type_ = value;
        }

        private long accessHash_;

        public long getAccessHash() {
            return accessHash_;
        }

        private void setAccessHash(long value) {

            accessHash_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // These checks, field numbers and wire types must match getSerializedSize field for field,
            // or the cached size will disagree with the bytes actually written.
            if (iD_ != 0L) {
                output.writeInt64(1, iD_);
            }
            if (type_ != 0) {
                output.writeInt32(2, type_);
            }
            if (accessHash_ != 0L) {
                // Fixed64 always costs 9 bytes, 1 tag byte plus 8, whatever the value. This differs
                // from the varint fields above.
                output.writeFixed64(3, accessHash_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // A value of -1 means the size is not yet computed; the first call caches the result.
            if (size != -1) return size;

            size = 0;
            if (iD_ != 0L) {
                // Varint size grows with magnitude. For example, 300 takes 1 tag byte plus 2 value
                // bytes, and any negative value takes 10 value bytes.
                size += CodedOutputStream
                        .computeInt64Size(1, iD_);
            }
            if (type_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(2, type_);
            }
            if (accessHash_ != 0L) {
                size += CodedOutputStream
                        .computeFixed64Size(3, accessHash_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Peer, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setID(long value) {
                copyOnWrite();
                instance.setID(value);
                return this;
            }

            public Builder setType(int value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }

            public Builder setAccessHash(long value) {
                copyOnWrite();
                instance.setAccessHash(value);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Peer();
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
                    Peer other = (Peer) arg1;
                    // The has-flags are nonzero tests, so during a merge a zero in other never
                    // overwrites a set value here.
                    iD_ = visitor.visitLong(iD_ != 0L, iD_, other.iD_ != 0L, other.iD_);
                    type_ = visitor.visitInt(type_ != 0, type_, other.type_ != 0, other.type_);
                    accessHash_ = visitor.visitLong(accessHash_ != 0L, accessHash_,
                            other.accessHash_ != 0L, other.accessHash_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        // scalar fields only, nothing extra to merge
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // tag = (field number << 3) | wire type
                            int tag = input.readTag();
                            switch (tag) {
                                // Tag 0 marks the end of the input.
                                case 0:
                                    done = true;
                                    break;
                                // Tag 8 is field 1 varint, 16 is field 2 varint, and 25 is field 3
                                // fixed64 (3 << 3 | 1).
                                case 8:
                                    iD_ = input.readInt64();
                                    break;
                                case 16:
                                    type_ = input.readInt32();
                                    break;
                                case 25:
                                    accessHash_ = input.readFixed64();
                                    break;
                                default:
                                    // Unknown fields are skipped and not kept. skipField returns false
                                    // on an end-group tag, which also ends the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached so the caller can see what was read
                        // before the failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    // A finished stream merge falls through to here. The return value is not the
                    // parsed data, which was merged into this instance.
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<Peer> parser = PARSER;
                    // Double-checked locking. PARSER is volatile, so only one parser is built and
                    // other threads see it fully constructed.
                    if (parser == null) {
                        synchronized (Peer.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<Peer>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final Peer DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new Peer();
            // Shared by newBuilder and the parser as their starting point, so it must never change
            // after this.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Peer getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<Peer> PARSER;

        public static com.google.protobuf.Parser<Peer> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Proto3 message. Zero numbers and an empty sound string are left off the wire and read back as
     * defaults.
     */
    public static final class PeerNotifySettings extends
            GeneratedMessageLite<PeerNotifySettings, PeerNotifySettings.Builder> implements
            MessageLiteOrBuilder {
        private PeerNotifySettings() {
            // Starts as an empty string rather than null, because writeTo, getSerializedSize and VISIT
            // call isEmpty on it.
            sound_ = "";
        }

        private int flags_;

        private void setFlags(int value) {

            flags_ = value;
        }

        private long muteUntil_;

        public long getMuteUntil() {
            return muteUntil_;
        }

        private void setMuteUntil(long value) {

            muteUntil_ = value;
        }

        private String sound_;

        public String getSound() {
            return sound_;
        }

        private void setSound(
                String value) {
            // Null throws NullPointerException. To clear the field, set an empty string, which is then
            // not serialized.
            Objects.requireNonNull(value);

            sound_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (flags_ != 0) {
                output.writeInt32(1, flags_);
            }
            if (muteUntil_ != 0L) {
                output.writeInt64(2, muteUntil_);
            }
            // Must use the same emptiness test as getSerializedSize so the cached size matches the
            // written bytes.
            if (!sound_.isEmpty()) {
                output.writeString(3, getSound());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // A value of -1 means not yet computed; the result is cached after the first call.
            if (size != -1) return size;

            size = 0;
            if (flags_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, flags_);
            }
            if (muteUntil_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(2, muteUntil_);
            }
            if (!sound_.isEmpty()) {
                // Tag plus length varint plus UTF-8 bytes. For example, "abc" costs 1 + 1 + 3 = 5
                // bytes.
                size += CodedOutputStream
                        .computeStringSize(3, getSound());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        PeerNotifySettings, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setFlags(int value) {
                copyOnWrite();
                instance.setFlags(value);
                return this;
            }

            public Builder setMuteUntil(long value) {
                copyOnWrite();
                instance.setMuteUntil(value);
                return this;
            }

            public Builder setSound(
                    String value) {
                copyOnWrite();
                instance.setSound(value);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PeerNotifySettings();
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
                    PeerNotifySettings other = (PeerNotifySettings) arg1;
                    flags_ = visitor.visitInt(flags_ != 0, flags_, other.flags_ != 0, other.flags_);
                    muteUntil_ = visitor.visitLong(muteUntil_ != 0L, muteUntil_,
                            other.muteUntil_ != 0L, other.muteUntil_);
                    // An empty string counts as unset, so a merge keeps this sound when other's sound
                    // is empty.
                    sound_ = visitor.visitString(!sound_.isEmpty(), sound_,
                            !other.sound_.isEmpty(), other.sound_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        // scalar fields only, nothing extra to merge
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // tag = (field number << 3) | wire type
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 8 is field 1 varint, 16 is field 2 varint, and 26 is field 3
                                // length-delimited (3 << 3 | 2).
                                case 8:
                                    flags_ = input.readInt32();
                                    break;
                                case 16:
                                    muteUntil_ = input.readInt64();
                                    break;
                                case 26:
                                    // Invalid UTF-8 throws InvalidProtocolBufferException, which the
                                    // catch below wraps in a RuntimeException.
                                    sound_ = input.readStringRequireUtf8();
                                    break;
                                default:
                                    // Unknown fields are skipped and dropped; an end-group tag makes
                                    // skipField return false and stops the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    // A completed stream merge falls through here, and the returned default instance
                    // is not the parsed result.
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<PeerNotifySettings> parser = PARSER;
                    // Built once under the class lock; the volatile field publishes it to other
                    // threads.
                    if (parser == null) {
                        synchronized (PeerNotifySettings.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<PeerNotifySettings>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final PeerNotifySettings DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new PeerNotifySettings();
            // Frozen before first use, since every builder and the parser start from it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static PeerNotifySettings getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<PeerNotifySettings> PARSER;

        public static com.google.protobuf.Parser<PeerNotifySettings> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Numbers 0 to 4 are wire values. UNRECOGNIZED has number -1 and is never returned by forNumber.
     */
    public enum PeerType
            implements Internal.EnumLite {
        PeerSelf(0),
        PeerUser(1),
        PeerGroup(2),
        PeerExternalUser(3),
        PeerChannel(4),
        UNRECOGNIZED(-1),
        ;

        public static final int PeerSelf_VALUE = 0;
        public static final int PeerUser_VALUE = 1;
        public static final int PeerGroup_VALUE = 2;
        public static final int PeerExternalUser_VALUE = 3;
        public static final int PeerChannel_VALUE = 4;


        public final int getNumber() {
            // Returns -1 for UNRECOGNIZED.
            return value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static PeerType valueOf(int value) {
            return forNumber(value);
        }

        public static PeerType forNumber(int value) {
            switch (value) {
                case 0:
                    return PeerSelf;
                case 1:
                    return PeerUser;
                case 2:
                    return PeerGroup;
                case 3:
                    return PeerExternalUser;
                case 4:
                    return PeerChannel;
                default:
                    // Any other number, including -1, yields null, so callers must handle null instead
                    // of expecting UNRECOGNIZED.
                    return null;
            }
        }

        public static Internal.EnumLiteMap<PeerType>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static final Internal.EnumLiteMap<
                PeerType> internalValueMap =
                new Internal.EnumLiteMap<PeerType>() {
                    public PeerType findValueByNumber(int number) {
                        return PeerType.forNumber(number);
                    }
                };


        private final int value;

        private PeerType(int value) {
            this.value = value;
        }
    }

    /**
     * Proto3 message. A zero client ID or an empty name or phone is not written and reads back as the
     * default, so empty and unset look the same.
     */
    public static final class PhoneContact extends
            GeneratedMessageLite<PhoneContact, PhoneContact.Builder> implements
            MessageLiteOrBuilder {
        private PhoneContact() {
            // All strings start empty rather than null, because the serializing and merging code calls
            // isEmpty on each of them.
            firstName_ = "";
            lastName_ = "";
            phone_ = "";
        }

        private long clientID_;

        public long getClientID() {
            return clientID_;
        }

        private void setClientID(long value) {

            clientID_ = value;
        }

        private String firstName_;

        public String getFirstName() {
            return firstName_;
        }

        private void setFirstName(
                String value) {
            // Null throws NullPointerException. An empty string clears the name and drops it from the
            // wire.
            Objects.requireNonNull(value);

            firstName_ = value;
        }

        private String lastName_;

        public String getLastName() {
            return lastName_;
        }

        private void setLastName(
                String value) {
            Objects.requireNonNull(value);

            lastName_ = value;
        }

        private String phone_;

        public String getPhone() {
            return phone_;
        }

        private void setPhone(
                String value) {
            Objects.requireNonNull(value);

            phone_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Written in field order 1 to 4. Each condition here must match getSerializedSize, or the
            // cached size goes stale against the bytes written.
            if (clientID_ != 0L) {
                output.writeInt64(1, clientID_);
            }
            if (!firstName_.isEmpty()) {
                output.writeString(2, getFirstName());
            }
            if (!lastName_.isEmpty()) {
                output.writeString(3, getLastName());
            }
            if (!phone_.isEmpty()) {
                output.writeString(4, getPhone());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // A value of -1 means the size is not yet computed; the result is cached after the first
            // call.
            if (size != -1) return size;

            size = 0;
            if (clientID_ != 0L) {
                // A negative client ID is sign-extended and takes 10 value bytes plus 1 tag byte.
                size += CodedOutputStream
                        .computeInt64Size(1, clientID_);
            }
            if (!firstName_.isEmpty()) {
                // For example, "Bob" costs 1 tag + 1 length + 3 bytes = 5. Strings of 128 UTF-8 bytes
                // or more need 2 length bytes.
                size += CodedOutputStream
                        .computeStringSize(2, getFirstName());
            }
            if (!lastName_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(3, getLastName());
            }
            if (!phone_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(4, getPhone());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Each setter copies the shared instance before changing it, so messages already built stay
         * unchanged. Setters return this for chaining.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        PhoneContact, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setClientID(long value) {
                copyOnWrite();
                instance.setClientID(value);
                return this;
            }

            public Builder setFirstName(
                    String value) {
                copyOnWrite();
                instance.setFirstName(value);
                return this;
            }

            public Builder setLastName(
                    String value) {
                copyOnWrite();
                instance.setLastName(value);
                return this;
            }

            public Builder setPhone(
                    String value) {
                copyOnWrite();
                instance.setPhone(value);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PhoneContact();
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
                    PhoneContact other = (PhoneContact) arg1;
                    // Each field merges on its own. For example, an other with only phone set replaces
                    // the phone and keeps both names.
                    clientID_ = visitor.visitLong(clientID_ != 0L, clientID_,
                            other.clientID_ != 0L, other.clientID_);
                    firstName_ = visitor.visitString(!firstName_.isEmpty(), firstName_,
                            !other.firstName_.isEmpty(), other.firstName_);
                    lastName_ = visitor.visitString(!lastName_.isEmpty(), lastName_,
                            !other.lastName_.isEmpty(), other.lastName_);
                    phone_ = visitor.visitString(!phone_.isEmpty(), phone_,
                            !other.phone_.isEmpty(), other.phone_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        // scalar fields only, nothing extra to merge
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // tag = (field number << 3) | wire type
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 8 is field 1 varint. Tags 18, 26 and 34 are fields 2 to 4
                                // length-delimited, e.g. 34 = 4 << 3 | 2.
                                case 8:
                                    clientID_ = input.readInt64();
                                    break;
                                case 18:
                                    // Invalid UTF-8 throws InvalidProtocolBufferException and aborts
                                    // the whole parse.
                                    firstName_ = input.readStringRequireUtf8();
                                    break;
                                case 26:
                                    lastName_ = input.readStringRequireUtf8();
                                    break;
                                case 34:
                                    phone_ = input.readStringRequireUtf8();
                                    break;
                                default:
                                    // Unknown fields are skipped and not kept. A false result, on an
                                    // end-group tag, ends the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaching this lets the caller recover the fields read before the error.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    // A successful stream merge falls through here. The parsed fields are in this
                    // instance, not in the returned default.
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<PhoneContact> parser = PARSER;
                    // Double-checked locking on the volatile PARSER, so at most one parser is created.
                    if (parser == null) {
                        synchronized (PhoneContact.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<PhoneContact>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final PhoneContact DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new PhoneContact();
            // Must stay unchanged, since newBuilder and the parser both start from it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private static volatile com.google.protobuf.Parser<PhoneContact> PARSER;

        public static com.google.protobuf.Parser<PhoneContact> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Privacy keys with their wire numbers. The number is what gets stored and sent, not the ordinal,
     * so a constant's number must not change once it is in use.
     */
    public enum PrivacyKey implements Internal.EnumLite {
        PrivacyKeyNone(0),
        PrivacyKeyChatInvite(1),
        PrivacyKeyLastSeen(2),
        PrivacyKeyPhoneNumber(3),
        PrivacyKeyProfilePhoto(4),
        PrivacyKeyForwardedMessage(5),
        PrivacyKeyCall(6),
        PrivacyKeyReserved1(7),
        PrivacyKeyReserved2(8),
        PrivacyKeyReserved3(9),
        PrivacyKeyReserved4(10),
        PrivacyKeyReserved5(11),
        PrivacyKeyReserved6(12),
        /**
         * UNRECOGNIZED has number -1 but no case in forNumber, so forNumber(-1) returns null.
         */
        UNRECOGNIZED(-1),
        ;

        public static final int PrivacyKeyNone_VALUE = 0;
        public static final int PrivacyKeyChatInvite_VALUE = 1;
        public static final int PrivacyKeyLastSeen_VALUE = 2;
        public static final int PrivacyKeyPhoneNumber_VALUE = 3;
        public static final int PrivacyKeyProfilePhoto_VALUE = 4;
        public static final int PrivacyKeyForwardedMessage_VALUE = 5;
        public static final int PrivacyKeyCall_VALUE = 6;
        public static final int PrivacyKeyReserved1_VALUE = 7;
        public static final int PrivacyKeyReserved2_VALUE = 8;
        public static final int PrivacyKeyReserved3_VALUE = 9;
        public static final int PrivacyKeyReserved4_VALUE = 10;
        public static final int PrivacyKeyReserved5_VALUE = 11;
        public static final int PrivacyKeyReserved6_VALUE = 12;

        @Override
        public final int getNumber() {
            return value;
        }

        @Deprecated
        public static PrivacyKey valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null for any number outside 0..12, including -1. The reserved keys (7..12) still
         * decode to their own constants rather than null.
         */
        public static PrivacyKey forNumber(int value) {
            switch (value) {
                case 0: return PrivacyKeyNone;
                case 1: return PrivacyKeyChatInvite;
                case 2: return PrivacyKeyLastSeen;
                case 3: return PrivacyKeyPhoneNumber;
                case 4: return PrivacyKeyProfilePhoto;
                case 5: return PrivacyKeyForwardedMessage;
                case 6: return PrivacyKeyCall;
                case 7: return PrivacyKeyReserved1;
                case 8: return PrivacyKeyReserved2;
                case 9: return PrivacyKeyReserved3;
                case 10: return PrivacyKeyReserved4;
                case 11: return PrivacyKeyReserved5;
                case 12: return PrivacyKeyReserved6;
                default: return null;
            }
        }

        /**
         * The protobuf runtime resolves enum numbers through this map.
         */
        public static Internal.EnumLiteMap<PrivacyKey>
            internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
          PrivacyKey> internalValueMap =
            new Internal.EnumLiteMap<PrivacyKey>() {
              // Delegates to forNumber so both lookups always give the same answer.
              public PrivacyKey findValueByNumber(int number) {
                return PrivacyKey.forNumber(number);
              }
            };


        private final int value;

        private PrivacyKey(int value) {
            this.value = value;
        }
    }

    /**
     * Privacy rule message: field 1 is a PrivacyType and field 2 is a repeated int64 list of user IDs.
     */
    public static final class PrivacyRule extends
            GeneratedMessageLite<PrivacyRule, PrivacyRule.Builder> implements
            MessageLiteOrBuilder {
        /**
         * userIDs_ starts as the shared empty list and is copied before its first write.
         */
        private PrivacyRule() {
            userIDs_ = emptyLongList();
        }
        private int bitField0_;
        private int privacyType_;
        /**
         * <code>PrivacyType privacyType = 1;</code>
         */
        public CoreTypes.PrivacyType getPrivacyType() {
            // Any stored number without a constant comes back as UNRECOGNIZED instead of null. The raw
            // number stays in privacyType_ and is written back unchanged.
            CoreTypes.PrivacyType result = CoreTypes.PrivacyType.forNumber(privacyType_);
            return result == null ? CoreTypes.PrivacyType.UNRECOGNIZED : result;
        }
        /**
         * <code>PrivacyType privacyType = 1;</code>
         */
        private void setPrivacyType(CoreTypes.PrivacyType value) { Objects.requireNonNull(value); privacyType_ = value.getNumber(); }

        private Internal.LongList userIDs_;
        /**
         * <code>repeated int64 userIDs = 2;</code>
         */
        public List<Long>
            getUserIDsList() { return userIDs_; }

        /**
         * <code>repeated int64 userIDs = 2;</code>
         */
        public int getUserIDsCount() { return userIDs_.size(); }

        /**
         * The list may be frozen, either as the shared empty list or after MAKE_IMMUTABLE. An add
         * without this copy would throw.
         */
        private void ensureUserIDsIsMutable() {
            if (!userIDs_.isModifiable()) {
                userIDs_ = mutableCopy(userIDs_);
            }
        }
        private void addUserIDs(long value) {
            ensureUserIDsIsMutable();
            userIDs_.addLong(value);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills the size cache before writing. The returned value is not used here.
            getSerializedSize();
            // AllowAll is number 0, the proto3 default, so it is never written. A reader that sees no
            // field 1 gets AllowAll.
            if (privacyType_ != CoreTypes.PrivacyType.PrivacyTypeAllowAll.getNumber()) {
                output.writeEnum(1, privacyType_);
            }
            // IDs are written unpacked, with one tag per element. The parser accepts both this form
            // (tag 16) and the packed form (tag 18).
            for (int i_ = 0; i_ < userIDs_.size(); i_++) {
                output.writeInt64(2, userIDs_.getLong(i_));
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 means the size has not been computed yet. Once computed, the size is cached and
            // reused.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (privacyType_ != CoreTypes.PrivacyType.PrivacyTypeAllowAll.getNumber()) {
                size += CodedOutputStream
                    .computeEnumSize(1, privacyType_);
            }
            {
                int dataSize = 0;
                for (int i_ = 0; i_ < userIDs_.size(); i_++) {
                    dataSize += CodedOutputStream
                        .computeInt64SizeNoTag(userIDs_.getLong(i_));
                }
                size += dataSize;
                // Each element carries a one-byte tag (16). For example, IDs [5, 300] take 1 + 2
                // varint bytes plus 2 tag bytes, which is 5. A negative ID takes 10 varint bytes.
                size += 1 * getUserIDsList().size();
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static PrivacyRule.Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new  PrivacyRule();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes the list. Any later add must copy it first.
                    userIDs_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    PrivacyRule other = (PrivacyRule) arg1;
                    // A value of 0 counts as unset. A merge takes the other message's type whenever
                    // that type is nonzero.
                    privacyType_ = visitor.visitInt(privacyType_ != 0, privacyType_, other.privacyType_ != 0, other.privacyType_);
                    // A merge appends other.userIDs_ to this list.
                    userIDs_= visitor.visitLongList(userIDs_, other.userIDs_);
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // Tag = field number << 3 | wire type. 8 is field 1 as a varint, 16 is
                            // field 2 as a single varint, and 18 is field 2 as a packed block. Other
                            // tags are skipped. skipField returns false on an end-group tag, which
                            // stops the loop.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 8: {
                                    int rawValue = input.readEnum();

                                    // The raw number is kept even when PrivacyType has no constant for
                                    // it.
                                    privacyType_ = rawValue;
                                    break;
                                }
                                case 16: {
                                    if (!userIDs_.isModifiable()) {
                                        userIDs_ =
                                                mutableCopy(userIDs_);
                                    }
                                    userIDs_.addLong(input.readInt64());
                                    break;
                                }
                                case 18: {
                                    // A packed block is a byte length followed by varints. pushLimit
                                    // keeps the reads inside the block. An empty block causes no copy
                                    // of the list.
                                    int length = input.readRawVarint32();
                                    int limit = input.pushLimit(length);
                                    if (!userIDs_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                        userIDs_ = mutableCopy(userIDs_);
                                    }
                                    while (input.getBytesUntilLimit() > 0) {
                                        userIDs_.addLong(input.readInt64());
                                    }
                                    input.popLimit(limit);
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse failures are rethrown unchecked, carrying the partly parsed message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                    // falls through: parsing ends by returning the default instance
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Lazy creation with a double check. PARSER is volatile, so other threads see it
                    // fully built.
                    if (PARSER == null) {
                        synchronized (PrivacyRule.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }

            throw new UnsupportedOperationException();
        }

        private static volatile Parser<PrivacyRule> PARSER;
        private static final PrivacyRule DEFAULT_INSTANCE;
        static {
            // The default instance is frozen once, when the class is initialized.
            PrivacyRule defaultInstance = new PrivacyRule();
            defaultInstance.makeImmutable();
            DEFAULT_INSTANCE = defaultInstance;
        }

        public static Parser<PrivacyRule> parser() { return DEFAULT_INSTANCE.getParserForType(); }

        public static final class Builder extends
                GeneratedMessageLite.Builder<PrivacyRule, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            public Builder setPrivacyType(CoreTypes.PrivacyType value) {
                // The builder copies its instance before each change, so a message it already produced
                // is not altered.
                copyOnWrite();
                instance.setPrivacyType(value);
                return this;
            }
            public Builder addUserIDs(long value) {
                copyOnWrite();
                instance.addUserIDs(value);
                return this;
            }
        }
    }

    /**
     * The numbers are not contiguous: 0..2, then 101 and 102. forNumber returns null for the gap
     * 3..100, for -1, and for anything else without a case.
     */
    public enum PrivacyType implements Internal.EnumLite {
        /**
         * 0 is the proto3 default. That is why PrivacyRule leaves AllowAll off the wire and why an
         * empty rule reads as AllowAll.
         */
        PrivacyTypeAllowAll(0),
        PrivacyTypeAllowContacts(1),
        PrivacyTypeDisallowAll(2),
        PrivacyTypeAllowUsers(101),
        PrivacyTypeDisallowUsers(102),
        UNRECOGNIZED(-1),
        ;

        public static final int PrivacyTypeAllowAll_VALUE = 0;
        public static final int PrivacyTypeAllowContacts_VALUE = 1;
        public static final int PrivacyTypeDisallowAll_VALUE = 2;
        public static final int PrivacyTypeAllowUsers_VALUE = 101;
        public static final int PrivacyTypeDisallowUsers_VALUE = 102;

        @Override
        public final int getNumber() {
            return value;
        }

        @Deprecated
        public static PrivacyType valueOf(int value) {
            return forNumber(value);
        }

        public static PrivacyType forNumber(int value) {
            switch (value) {
                case 0: return PrivacyTypeAllowAll;
                case 1: return PrivacyTypeAllowContacts;
                case 2: return PrivacyTypeDisallowAll;
                case 101: return PrivacyTypeAllowUsers;
                case 102: return PrivacyTypeDisallowUsers;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<PrivacyType>
            internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
          PrivacyType> internalValueMap =
            new Internal.EnumLiteMap<PrivacyType>() {
              public PrivacyType findValueByNumber(int number) {
                return PrivacyType.forNumber(number);
              }
            };


        private final int value;

        private PrivacyType(int value) {
            this.value = value;
        }
    }

    /**
     * Push token providers with their wire numbers. PushTokenFirebase is 0, so a proto3 field of this
     * type that was never set reads as PushTokenFirebase.
     */
    public enum PushTokenProvider implements Internal.EnumLite {
        PushTokenFirebase(0),
        PushTokenApn(1),
        PushTokenPushKit(2),
        UNRECOGNIZED(-1),
        ;

        public static final int PushTokenFirebase_VALUE = 0;
        public static final int PushTokenApn_VALUE = 1;
        public static final int PushTokenPushKit_VALUE = 2;

        @Override
        public final int getNumber() {
            return value;
        }

        @Deprecated
        public static PushTokenProvider valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null for any number other than 0..2, including -1 for UNRECOGNIZED.
         */
        public static PushTokenProvider forNumber(int value) {
            switch (value) {
                case 0: return PushTokenFirebase;
                case 1: return PushTokenApn;
                case 2: return PushTokenPushKit;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<PushTokenProvider>
            internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
          PushTokenProvider> internalValueMap =
            new Internal.EnumLiteMap<PushTokenProvider>() {
              public PushTokenProvider findValueByNumber(int number) {
                return PushTokenProvider.forNumber(number);
              }
            };


        private final int value;

        private PushTokenProvider(int value) {
            this.value = value;
        }
    }

    /**
     * A reaction string paired with an int32 total.
     */
    public static final class ReactionCounter extends
            GeneratedMessageLite<ReactionCounter, ReactionCounter.Builder> implements
            MessageLiteOrBuilder {
        /**
         * reaction_ starts as "" and is never null. getReaction and the isEmpty checks rely on that.
         */
        private ReactionCounter() {
            reaction_ = "";
        }
        private String reaction_;
        /**
         * <code>string reaction = 1;</code>
         */
        public String getReaction() {
            return reaction_;
        }

        private int total_;
        /**
         * <code>int32 total = 2;</code>
         */
        public int getTotal() {
            return total_;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // The proto3 defaults, "" and 0, are not written. A counter holding both defaults
            // serializes to zero bytes.
            if (!reaction_.isEmpty()) {
                output.writeString(1, getReaction());
            }
            if (total_ != 0) {
                output.writeInt32(2, total_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // For example, reaction "ab" with total 3 gives 1 tag + 1 length + 2 bytes = 4, plus 1 tag
            // + 1 byte = 2, for 6 in all. A negative total costs 10 varint bytes plus its tag.
            if (!reaction_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(1, getReaction());
            }
            if (total_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(2, total_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new  ReactionCounter();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // There is nothing to freeze: a String and an int cannot be changed in place.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ReactionCounter other = (ReactionCounter) arg1;
                    // An empty string or a zero counts as unset. A merge takes the other message's
                    // value only when that value is set.
                    reaction_= visitor.visitString(!reaction_.isEmpty(), reaction_,
                        !other.reaction_.isEmpty(), other.reaction_);
                    total_ = visitor.visitInt(total_ != 0, total_, other.total_ != 0, other.total_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // 10 is field 1, length-delimited. 16 is field 2 as a varint.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 10: {
                                    // Invalid UTF-8 throws InvalidProtocolBufferException, which is
                                    // rethrown below as a RuntimeException.
                                    String s = input.readStringRequireUtf8();

                                    reaction_ = s;
                                    break;
                                }
                                case 16: {

                                    // If field 2 appears more than once, the last value wins.
                                    total_ = input.readInt32();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                    // falls through: parsing ends by returning the default instance
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (ReactionCounter.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static volatile Parser<ReactionCounter> PARSER;
        private static final ReactionCounter DEFAULT_INSTANCE;
        static {
            ReactionCounter defaultInstance = new ReactionCounter();
            defaultInstance.makeImmutable();
            DEFAULT_INSTANCE = defaultInstance;
        }

        public static Parser<ReactionCounter> parser() { return DEFAULT_INSTANCE.getParserForType(); }

        public static final class Builder extends
                GeneratedMessageLite.Builder<ReactionCounter, Builder> implements
                MessageLiteOrBuilder {
            /**
             * This builder declares no setters of its own.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Immutable message msg.Team. A zero number, empty string or false counts as unset: such a field
     * is neither written nor able to overwrite another value on merge.
     */
    public static final class Team extends
        GeneratedMessageLite<Team, Team.Builder> implements
        MessageLiteOrBuilder {
      private Team() {
        name_ = "";
        // Starts as the shared empty list; parsing swaps in a mutable copy before the first add.
        flags_ = emptyIntList();
      }
      private int bitField0_;
      private long iD_;
      /**
       * <code>int64 ID = 1;</code>
       */
      public long getID() {
        return iD_;
      }
      /**
       * <code>int64 ID = 1;</code>
       */
      private void setID(long value) {

        iD_ = value;
      }

      private String name_;
      /**
       * <code>string Name = 2;</code>
       */
      public String getName() {
        return name_;
      }
      /**
       * <code>string Name = 2;</code>
       */
      private void setName(
          String value) {
        // Null is rejected; an empty string is the unset value and is left out when writing.
        if (value == null) {
        throw new NullPointerException();
      }

        name_ = value;
      }

      private long creatorID_;
      /**
       * <code>int64 CreatorID = 3;</code>
       */
      private void setCreatorID(long value) {

        creatorID_ = value;
      }

      private long accessHash_;
      /**
       * <code>fixed64 AccessHash = 6;</code>
       */
      public long getAccessHash() {
        return accessHash_;
      }
      /**
       * <code>fixed64 AccessHash = 6;</code>
       */
      private void setAccessHash(long value) {

        accessHash_ = value;
      }

      private Internal.IntList flags_;
      /**
       * A number outside 0..7 maps to UNRECOGNIZED instead of null, so the list view never holds null.
       * The raw number stays in flags_ and is written back unchanged, e.g. 9 reads as UNRECOGNIZED but
       * is still written as 9.
       */
      private static final com.google.protobuf.Internal.ListAdapter.Converter<
          Integer, CoreTypes.TeamFlags> flags_converter_ =
              new com.google.protobuf.Internal.ListAdapter.Converter<
                  Integer, CoreTypes.TeamFlags>() {
                @java.lang.Override
                public CoreTypes.TeamFlags convert(Integer from) {
                  CoreTypes.TeamFlags result = CoreTypes.TeamFlags.forNumber(from);
                  return result == null ? CoreTypes.TeamFlags.UNRECOGNIZED : result;
                }
              };
      /**
       * <code>repeated .msg.TeamFlags Flags = 7;</code>
       */
      public java.util.List<CoreTypes.TeamFlags> getFlagsList() {
        // Each call wraps flags_ in a new adapter that converts elements as they are read.
        return new com.google.protobuf.Internal.ListAdapter<
            Integer, CoreTypes.TeamFlags>(flags_, flags_converter_);
      }

      private int capacity_;

      private boolean community_;

      private CoreTypes.TeamPhoto photo_;
      /**
       * <code>.msg.TeamPhoto Photo = 10;</code>
       */
      public CoreTypes.TeamPhoto getPhoto() {
        // Never returns null. An unset photo reads as the shared empty instance, so only photo_ !=
        // null tells unset from empty.
        return photo_ == null ? CoreTypes.TeamPhoto.getDefaultInstance() : photo_;
      }

      @java.lang.Override
      public void writeTo(CodedOutputStream output)
                          throws IOException {
        // Fills the size cache before any bytes are written.
        getSerializedSize();
        if (iD_ != 0L) {
          output.writeInt64(1, iD_);
        }
        if (!name_.isEmpty()) {
          output.writeString(2, getName());
        }
        if (creatorID_ != 0L) {
          output.writeInt64(3, creatorID_);
        }
        if (accessHash_ != 0L) {
          output.writeFixed64(6, accessHash_);
        }
        // Each flag gets its own field-7 tag (unpacked), even though parsing accepts both forms.
        for (int i = 0; i < flags_.size(); i++) {
          output.writeEnum(7, flags_.getInt(i));
        }
        if (capacity_ != 0) {
          output.writeInt32(8, capacity_);
        }
        if (community_) {
          output.writeBool(9, community_);
        }
        if (photo_ != null) {
          output.writeMessage(10, getPhoto());
        }
      }

      @java.lang.Override
      public int getSerializedSize() {
        // -1 marks the size as not yet computed; later calls return the cached value.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (iD_ != 0L) {
          size += CodedOutputStream.computeInt64Size(1, iD_);
        }
        if (!name_.isEmpty()) {
          size += CodedOutputStream.computeStringSize(2, getName());
        }
        if (creatorID_ != 0L) {
          size += CodedOutputStream.computeInt64Size(3, creatorID_);
        }
        if (accessHash_ != 0L) {
          size += CodedOutputStream.computeFixed64Size(6, accessHash_);
        }
        {
          int dataSize = 0;
          for (int i = 0; i < flags_.size(); i++) {
            // Varint length of each raw number. Values 0..7 take 1 byte, so flags [1, 2, 7] cost 3
            // data bytes plus 3 tag bytes, 6 in all.
            dataSize += CodedOutputStream.computeEnumSizeNoTag(flags_.getInt(i));
          }
          size += dataSize;
          // Flags are written unpacked, one tag byte per element
          size += 1 * flags_.size();
        }
        if (capacity_ != 0) {
          size += CodedOutputStream.computeInt32Size(8, capacity_);
        }
        if (community_) {
          size += CodedOutputStream.computeBoolSize(9, community_);
        }
        if (photo_ != null) {
          size += CodedOutputStream.computeMessageSize(10, getPhoto());
        }
        memoizedSerializedSize = size;
        return size;
      }

      public static Team parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }

      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }

      @java.lang.Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      protected final Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new Team();
          }
          // A non-null result reports the message as initialized; no field here is required.
          case IS_INITIALIZED: {
            return DEFAULT_INSTANCE;
          }
          case MAKE_IMMUTABLE: {
            // Only the flag list needs freezing; the other fields are scalars or immutable messages.
            flags_.makeImmutable();
            return null;
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case VISIT: {
            Visitor visitor = (Visitor) arg0;
            Team other = (Team) arg1;
            // When merging, a field from other replaces this one only if it is non-default. Flags from
            // both sides are kept, and Photo is merged field by field.
            iD_ = visitor.visitLong(iD_ != 0L, iD_,
                other.iD_ != 0L, other.iD_);
            name_ = visitor.visitString(!name_.isEmpty(), name_,
                !other.name_.isEmpty(), other.name_);
            creatorID_ = visitor.visitLong(creatorID_ != 0L, creatorID_,
                other.creatorID_ != 0L, other.creatorID_);
            accessHash_ = visitor.visitLong(accessHash_ != 0L, accessHash_,
                other.accessHash_ != 0L, other.accessHash_);
            flags_= visitor.visitIntList(flags_, other.flags_);
            capacity_ = visitor.visitInt(capacity_ != 0, capacity_,
                other.capacity_ != 0, other.capacity_);
            // The value doubles as its presence flag, so a false in other never clears a true here.
            community_ = visitor.visitBoolean(community_, community_,
                other.community_, other.community_);
            photo_ = (CoreTypes.TeamPhoto) visitor.visitMessage(photo_,
                other.photo_);
            if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                .INSTANCE) {
              bitField0_ |= other.bitField0_;
            }
            return this;
          }
          case MERGE_FROM_STREAM: {
            com.google.protobuf.CodedInputStream input =
                (com.google.protobuf.CodedInputStream) arg0;
            com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                (com.google.protobuf.ExtensionRegistryLite) arg1;
            try {
              boolean done = false;
              while (!done) {
                // A tag is (field number << 3) | wire type, e.g. ID 1 varint gives 8, AccessHash 6
                // fixed64 gives 49, Photo 10 length-delimited gives 82. Tag 0 marks the end of input.
                int tag = input.readTag();
                switch (tag) {
                  case 0:
                    done = true;
                    break;
                  case 8: {

                    iD_ = input.readInt64();
                    break;
                  }
                  case 18: {
                    String s = input.readStringRequireUtf8();

                    name_ = s;
                    break;
                  }
                  case 24: {

                    creatorID_ = input.readInt64();
                    break;
                  }
                  case 49: {

                    accessHash_ = input.readFixed64();
                    break;
                  }
                  // Field 7 with varint wire type: one unpacked flag.
                  case 56: {
                    int rawValue = input.readEnum();
                    // The list may be the shared immutable empty list or a frozen one; it is copied
                    // once before the first add.
                    if (!flags_.isModifiable()) {
                      flags_ =
                          com.google.protobuf.GeneratedMessageLite.mutableCopy(flags_);
                    }
                    flags_.addInt(rawValue);
                    break;
                  }
                  // Field 7 with length-delimited wire type: a packed run of flags. Both forms append,
                  // so repeated occurrences add up.
                  case 58: {
                    int length = input.readRawVarint32();
                    // Stops the loop at the end of the packed run; popLimit restores the outer bound.
                    int oldLimit = input.pushLimit(length);
                    while(input.getBytesUntilLimit() > 0) {
                      int rawValue = input.readEnum();
                      if (!flags_.isModifiable()) {
                        flags_ =
                            com.google.protobuf.GeneratedMessageLite.mutableCopy(flags_);
                      }
                      flags_.addInt(rawValue);
                    }
                    input.popLimit(oldLimit);
                    break;
                  }
                  case 64: {

                    capacity_ = input.readInt32();
                    break;
                  }
                  case 72: {

                    community_ = input.readBool();
                    break;
                  }
                  case 82: {
                    // If Photo appears more than once, the later copy is merged into the earlier one
                    // instead of replacing it.
                    CoreTypes.TeamPhoto.Builder subBuilder = null;
                    if (photo_ != null) {
                      subBuilder = photo_.toBuilder();
                    }
                    photo_ = input.readMessage(CoreTypes.TeamPhoto.parser(), extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom(photo_);
                      photo_ = subBuilder.buildPartial();
                    }

                    break;
                  }
                  default: {
                    // skipField returns false on an end-group tag, which ends this message.
                    if (!input.skipField(tag)) {
                      done = true;
                    }
                    break;
                  }
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // dynamicMethod cannot throw checked exceptions, so the parse error travels as the cause
              // of a RuntimeException, carrying the fields read so far.
              e.setUnfinishedMessage(this);
              throw new RuntimeException(e);
            } catch (IOException e) {
              // Turns plain I/O errors into the same exception type, also carrying the partial
              // message.
              InvalidProtocolBufferException wrapped =
                  new InvalidProtocolBufferException(e.getMessage());
              wrapped.setUnfinishedMessage(this);
              throw new RuntimeException(wrapped);
            }
            break;
          }
          // Falls through to the final return of DEFAULT_INSTANCE.
          case GET_DEFAULT_INSTANCE: {
            break;
          }
          case GET_PARSER: {
            // Double-checked locking: PARSER is volatile, and the second check keeps racing threads
            // from creating two parsers.
            if (PARSER == null) {    synchronized (Team.class) {
                if (PARSER == null) {
                  PARSER =
                      new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(
                          DEFAULT_INSTANCE);
                }
              }
            }
            return PARSER;
          }
          default:
            // Any other method is not supported by this type.
            throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
      }


      private static final Team DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new Team();
        // Shared by all callers and every new builder, so it is frozen before use.
        DEFAULT_INSTANCE.makeImmutable();
      }

      public static Team getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile com.google.protobuf.Parser<Team> PARSER;

      public static com.google.protobuf.Parser<Team> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      /**
       * Protobuf type {@code msg.Team}
       */
      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            Team, Builder> implements
          MessageLiteOrBuilder {
        // Construct using Team.newBuilder()
        private Builder() {
          // Starts from the shared default instance; copyOnWrite copies it before the first change, so
          // neither the default nor a built message is modified.
          super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int64 ID = 1;</code>
         */
        public Builder setID(long value) {
          copyOnWrite();
          instance.setID(value);
          return this;
        }

        /**
         * <code>string Name = 2;</code>
         */
        public Builder setName(String value) {
          copyOnWrite();
          instance.setName(value);
          return this;
        }

        /**
         * <code>int64 CreatorID = 3;</code>
         */
        public Builder setCreatorID(long value) {
          copyOnWrite();
          instance.setCreatorID(value);
          return this;
        }

        /**
         * <code>fixed64 AccessHash = 6;</code>
         */
        public Builder setAccessHash(long value) {
          copyOnWrite();
          instance.setAccessHash(value);
          return this;
        }

      }

    }

    /**
     * Values allowed in Team.Flags; forNumber knows only 0..7.
     */
    public enum TeamFlags
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>TeamFlagsEmpty = 0;</code>
       */
      TeamFlagsEmpty(0),
      /**
       * <code>TeamFlagsCreator = 1;</code>
       */
      TeamFlagsCreator(1),
      /**
       * <code>TeamFlagsAdmin = 2;</code>
       */
      TeamFlagsAdmin(2),
      /**
       * <code>TeamFlagsReserved1 = 3;</code>
       */
      TeamFlagsReserved1(3),
      /**
       * <code>TeamFlagsReserved2 = 4;</code>
       */
      TeamFlagsReserved2(4),
      /**
       * <code>TeamFlagsReserved3 = 5;</code>
       */
      TeamFlagsReserved3(5),
      /**
       * <code>TeamFlagsReserved4 = 6;</code>
       */
      TeamFlagsReserved4(6),
      /**
       * <code>TeamFlagsReserved5 = 7;</code>
       */
      TeamFlagsReserved5(7),
      /**
       * Never returned by forNumber. Team's flag list uses it for numbers outside 0..7, and getNumber
       * returns -1 for it.
       */
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>TeamFlagsEmpty = 0;</code>
       */
      public static final int TeamFlagsEmpty_VALUE = 0;
      /**
       * <code>TeamFlagsCreator = 1;</code>
       */
      public static final int TeamFlagsCreator_VALUE = 1;
      /**
       * <code>TeamFlagsAdmin = 2;</code>
       */
      public static final int TeamFlagsAdmin_VALUE = 2;
      /**
       * <code>TeamFlagsReserved1 = 3;</code>
       */
      public static final int TeamFlagsReserved1_VALUE = 3;
      /**
       * <code>TeamFlagsReserved2 = 4;</code>
       */
      public static final int TeamFlagsReserved2_VALUE = 4;
      /**
       * <code>TeamFlagsReserved3 = 5;</code>
       */
      public static final int TeamFlagsReserved3_VALUE = 5;
      /**
       * <code>TeamFlagsReserved4 = 6;</code>
       */
      public static final int TeamFlagsReserved4_VALUE = 6;
      /**
       * <code>TeamFlagsReserved5 = 7;</code>
       */
      public static final int TeamFlagsReserved5_VALUE = 7;


      public final int getNumber() {
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static TeamFlags valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Returns null for any number outside 0..7, including -1.
       */
      public static TeamFlags forNumber(int value) {
        switch (value) {
          case 0: return TeamFlagsEmpty;
          case 1: return TeamFlagsCreator;
          case 2: return TeamFlagsAdmin;
          case 3: return TeamFlagsReserved1;
          case 4: return TeamFlagsReserved2;
          case 5: return TeamFlagsReserved3;
          case 6: return TeamFlagsReserved4;
          case 7: return TeamFlagsReserved5;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<TeamFlags>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Uses the same lookup as forNumber, so unknown numbers also give null here.
       */
      private static final com.google.protobuf.Internal.EnumLiteMap<
          TeamFlags> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<
                TeamFlags>() {
              public TeamFlags findValueByNumber(int number) {
                return TeamFlags.forNumber(number);
              }
            };


      private final int value;

      private TeamFlags(int value) {
        this.value = value;
      }

    }

    /**
     * Immutable message holding two file locations. A sub-message counts as set whenever its reference
     * is non-null, even if it is empty.
     */
    public static final class TeamPhoto extends
        GeneratedMessageLite<TeamPhoto, TeamPhoto.Builder> implements
        MessageLiteOrBuilder {
      /**
       * Both sub-messages start null, which means unset.
       */
      private TeamPhoto() {}
      private CoreTypes.FileLocation photoBig_;
      /**
       * <code>.msg.FileLocation PhotoBig = 1;</code>
       */
      public CoreTypes.FileLocation getPhotoBig() {
        // Never returns null; an unset field reads as the shared empty FileLocation.
        return photoBig_ == null ? CoreTypes.FileLocation.getDefaultInstance() : photoBig_;
      }
      private CoreTypes.FileLocation photoSmall_;
      /**
       * <code>.msg.FileLocation PhotoSmall = 2;</code>
       */
      public CoreTypes.FileLocation getPhotoSmall() {
        return photoSmall_ == null ? CoreTypes.FileLocation.getDefaultInstance() : photoSmall_;
      }

      @java.lang.Override
      public void writeTo(CodedOutputStream output)
                          throws IOException {
        // A set but empty FileLocation is still written: one tag byte plus a zero length byte, 2
        // bytes.
        if (photoBig_ != null) {
          output.writeMessage(1, getPhotoBig());
        }
        if (photoSmall_ != null) {
          output.writeMessage(2, getPhotoSmall());
        }
      }

      @java.lang.Override
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 means not yet computed. Later calls reuse the cached total.
        if (size != -1) return size;

        size = 0;
        if (photoBig_ != null) {
          size += CodedOutputStream.computeMessageSize(1, getPhotoBig());
        }
        if (photoSmall_ != null) {
          size += CodedOutputStream.computeMessageSize(2, getPhotoSmall());
        }
        memoizedSerializedSize = size;
        return size;
      }

      @java.lang.Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      protected final Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new TeamPhoto();
          }
          case IS_INITIALIZED: {
            return DEFAULT_INSTANCE;
          }
          case MAKE_IMMUTABLE: {
            // No lists or other mutable state, so there is nothing to freeze.
            return null;
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case VISIT: {
            Visitor visitor = (Visitor) arg0;
            TeamPhoto other = (TeamPhoto) arg1;
            // When merging, a sub-message present in other is merged into this one; a null in other
            // leaves this one unchanged.
            photoBig_ = (CoreTypes.FileLocation) visitor.visitMessage(photoBig_,
                other.photoBig_);
            photoSmall_ = (CoreTypes.FileLocation) visitor.visitMessage(photoSmall_,
                other.photoSmall_);
            if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                .INSTANCE) {
            }
            return this;
          }
          case MERGE_FROM_STREAM: {
            com.google.protobuf.CodedInputStream input =
                (com.google.protobuf.CodedInputStream) arg0;
            com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                (com.google.protobuf.ExtensionRegistryLite) arg1;
            try {
              boolean done = false;
              while (!done) {
                int tag = input.readTag();
                switch (tag) {
                  case 0:
                    done = true;
                    break;
                  // Tag 10 is field 1 and tag 18 is field 2, both length-delimited. A repeated
                  // occurrence is merged into the value already read.
                  case 10: {
                    CoreTypes.FileLocation.Builder subBuilder = null;
                    if (photoBig_ != null) {
                      subBuilder = photoBig_.toBuilder();
                    }
                    photoBig_ = input.readMessage(CoreTypes.FileLocation.parser(), extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom(photoBig_);
                      photoBig_ = subBuilder.buildPartial();
                    }

                    break;
                  }
                  case 18: {
                    CoreTypes.FileLocation.Builder subBuilder = null;
                    if (photoSmall_ != null) {
                      subBuilder = photoSmall_.toBuilder();
                    }
                    photoSmall_ = input.readMessage(CoreTypes.FileLocation.parser(), extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom(photoSmall_);
                      photoSmall_ = subBuilder.buildPartial();
                    }

                    break;
                  }
                  default: {
                    // Unknown fields are skipped. An end-group tag stops the loop.
                    if (!input.skipField(tag)) {
                      done = true;
                    }
                    break;
                  }
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // The error travels as the cause of a RuntimeException and carries the fields read so
              // far.
              e.setUnfinishedMessage(this);
              throw new RuntimeException(e);
            } catch (IOException e) {
              InvalidProtocolBufferException wrapped =
                  new InvalidProtocolBufferException(e.getMessage());
              wrapped.setUnfinishedMessage(this);
              throw new RuntimeException(wrapped);
            }
            break;
          }
          case GET_DEFAULT_INSTANCE: {
            break;
          }
          case GET_PARSER: {
            // Double-checked locking on the volatile PARSER creates at most one parser.
            if (PARSER == null) {    synchronized (TeamPhoto.class) {
                if (PARSER == null) {
                  PARSER =
                      new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(
                          DEFAULT_INSTANCE);
                }
              }
            }
            return PARSER;
          }
          default:
            throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
      }

      /**
       * Has no field setters, so values enter only through parsing or merging.
       */
      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            TeamPhoto, Builder> implements
          MessageLiteOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }

      }
      private static final TeamPhoto DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new TeamPhoto();
        // Frozen because every builder starts from this shared instance.
        DEFAULT_INSTANCE.makeImmutable();
      }

      public static TeamPhoto getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile com.google.protobuf.Parser<TeamPhoto> PARSER;

      public static com.google.protobuf.Parser<TeamPhoto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    /**
     * Typing states known by number 0..4; forNumber returns null for any other number.
     */
    public enum TypingAction
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>TypingActionTyping = 0;</code>
       */
      TypingActionTyping(0),
      /**
       * <code>TypingActionRecordingVoice = 1;</code>
       */
      TypingActionRecordingVoice(1),
      /**
       * <code>TypingActionRecordingVideo = 2;</code>
       */
      TypingActionRecordingVideo(2),
      /**
       * <code>TypingActionUploading = 3;</code>
       */
      TypingActionUploading(3),
      /**
       * <code>TypingActionCancel = 4;</code>
       */
      TypingActionCancel(4),
      /**
       * Never returned by forNumber or the value map; getNumber gives -1 for it.
       */
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>TypingActionTyping = 0;</code>
       */
      public static final int TypingActionTyping_VALUE = 0;
      /**
       * <code>TypingActionRecordingVoice = 1;</code>
       */
      public static final int TypingActionRecordingVoice_VALUE = 1;
      /**
       * <code>TypingActionRecordingVideo = 2;</code>
       */
      public static final int TypingActionRecordingVideo_VALUE = 2;
      /**
       * <code>TypingActionUploading = 3;</code>
       */
      public static final int TypingActionUploading_VALUE = 3;
      /**
       * <code>TypingActionCancel = 4;</code>
       */
      public static final int TypingActionCancel_VALUE = 4;


      public final int getNumber() {
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static TypingAction valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Returns null for any number outside 0..4, including -1.
       */
      public static TypingAction forNumber(int value) {
        switch (value) {
          case 0: return TypingActionTyping;
          case 1: return TypingActionRecordingVoice;
          case 2: return TypingActionRecordingVideo;
          case 3: return TypingActionUploading;
          case 4: return TypingActionCancel;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<TypingAction>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Uses the same lookup as forNumber, so unknown numbers also give null here.
       */
      private static final com.google.protobuf.Internal.EnumLiteMap<
          TypingAction> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<
                TypingAction>() {
              public TypingAction findValueByNumber(int number) {
                return TypingAction.forNumber(number);
              }
            };


      private final int value;

      private TypingAction(int value) {
        this.value = value;
      }

    }

    /**
     * Holds a batch of update envelopes with the users and groups they refer to, plus a length and an
     * update ID range, as fields 1 to 6. Scalars left at zero are not written, so a reader cannot tell
     * zero from unset.
     */
    public static final class UpdateContainer extends
            GeneratedMessageLite<UpdateContainer, UpdateContainer.Builder> implements
            MessageLiteOrBuilder {
        /**
         * The lists start as the shared immutable empty list and are copied to a mutable one only when
         * the parser adds a first element.
         */
        private UpdateContainer() {
            updates_ = emptyProtobufList();
            users_ = emptyProtobufList();
            groups_ = emptyProtobufList();
        }

        private int bitField0_;
        private int length_;

        private Internal.ProtobufList<CoreTypes.UpdateEnvelope> updates_;

        public List<CoreTypes.UpdateEnvelope> getUpdatesList() {
            return updates_;
        }

        private long minUpdateID_;

        private long maxUpdateID_;

        private Internal.ProtobufList<CoreTypes.User> users_;

        public List<CoreTypes.User> getUsersList() {
            return users_;
        }

        private Internal.ProtobufList<CoreTypes.Group> groups_;

        public List<CoreTypes.Group> getGroupsList() {
            return groups_;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // writeTo and getSerializedSize must test the same conditions in the same order, or the
            // cached size will not match the bytes written.
            if (length_ != 0) {
                output.writeInt32(1, length_);
            }
            // Each element is written as its own field 2 entry, in list order. An empty list writes
            // nothing.
            for (int i = 0; i < updates_.size(); i++) {
                output.writeMessage(2, updates_.get(i));
            }
            if (minUpdateID_ != 0L) {
                output.writeInt64(3, minUpdateID_);
            }
            if (maxUpdateID_ != 0L) {
                output.writeInt64(4, maxUpdateID_);
            }
            for (int i = 0; i < users_.size(); i++) {
                output.writeMessage(5, users_.get(i));
            }
            for (int i = 0; i < groups_.size(); i++) {
                output.writeMessage(6, groups_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 marks the size as not yet computed. The cached value holds only because the message
            // is not changed after parsing.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // A negative length is sign-extended and takes 10 bytes on the wire.
            if (length_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, length_);
            }
            for (int i = 0; i < updates_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(2, updates_.get(i));
            }
            if (minUpdateID_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(3, minUpdateID_);
            }
            if (maxUpdateID_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(4, maxUpdateID_);
            }
            for (int i = 0; i < users_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(5, users_.get(i));
            }
            for (int i = 0; i < groups_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(6, groups_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static UpdateContainer parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new UpdateContainer();
                }
                case IS_INITIALIZED: {
                    // A non-null result reports the message as initialized, since none of its fields
                    // is required.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezing the lists keeps the shared default instance and parsed messages from
                    // being changed through the list getters.
                    updates_.makeImmutable();
                    users_.makeImmutable();
                    groups_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    UpdateContainer other = (UpdateContainer) arg1;
                    length_ = visitor.visitInt(length_ != 0, length_,
                            other.length_ != 0, other.length_);
                    updates_ = visitor.visitList(updates_, other.updates_);
                    minUpdateID_ = visitor.visitLong(minUpdateID_ != 0L, minUpdateID_,
                            other.minUpdateID_ != 0L, other.minUpdateID_);
                    maxUpdateID_ = visitor.visitLong(maxUpdateID_ != 0L, maxUpdateID_,
                            other.maxUpdateID_ != 0L, other.maxUpdateID_);
                    users_ = visitor.visitList(users_, other.users_);
                    groups_ = visitor.visitList(groups_, other.groups_);
                    // Only a merge combines presence bits. Other visitors leave them as they are.
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // A tag is the field number shifted left by 3 plus the wire type. For
                            // example, 8 is field 1 as a varint and 18 is field 2 length-delimited (2
                            // << 3 | 2).
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown fields are skipped. skipField returns false on an
                                    // end-group tag, which also ends the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 8: {
                                    length_ = input.readInt32();
                                    break;
                                }
                                case 18: {
                                    // The list may still be the shared immutable empty list, so it is
                                    // copied before the first add.
                                    if (!updates_.isModifiable()) {
                                        updates_ =
                                                GeneratedMessageLite.mutableCopy(updates_);
                                    }
                                    updates_.add(
                                            input.readMessage(CoreTypes.UpdateEnvelope.parser(), extensionRegistry));
                                    break;
                                }
                                // 24 and 32 are fields 3 and 4 as varints. A later occurrence
                                // overwrites an earlier one.
                                case 24: {
                                    minUpdateID_ = input.readInt64();
                                    break;
                                }
                                case 32: {
                                    maxUpdateID_ = input.readInt64();
                                    break;
                                }
                                // 42 and 50 are fields 5 and 6, length-delimited (5 << 3 | 2, 6 << 3 |
                                // 2).
                                case 42: {
                                    if (!users_.isModifiable()) {
                                        users_ =
                                                GeneratedMessageLite.mutableCopy(users_);
                                    }
                                    users_.add(
                                            input.readMessage(CoreTypes.User.parser(), extensionRegistry));
                                    break;
                                }
                                case 50: {
                                    if (!groups_.isModifiable()) {
                                        groups_ =
                                                GeneratedMessageLite.mutableCopy(groups_);
                                    }
                                    groups_.add(
                                            input.readMessage(CoreTypes.Group.parser(), extensionRegistry));
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod cannot throw the checked exception, so it is carried in a
                        // RuntimeException, with the partly read message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // A stream merge falls into this case and returns the default instance. The parsed
                // data stays in this object.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking. PARSER is volatile, so a thread outside the lock sees a
                    // fully built parser.
                    if (PARSER == null) {
                        synchronized (UpdateContainer.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final UpdateContainer DEFAULT_INSTANCE;

        static {
            // The default instance is frozen once and shared by every builder and parse call.
            DEFAULT_INSTANCE = new UpdateContainer();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        UpdateContainer, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        private static volatile com.google.protobuf.Parser<UpdateContainer> PARSER;
    }

    /**
     * One update: a constructor value, an opaque update payload, a count, an update ID, a timestamp
     * and a deadline, as fields 1 to 6. Zero values and an empty payload are not written.
     */
    public static final class UpdateEnvelope extends
            GeneratedMessageLite<UpdateEnvelope, UpdateEnvelope.Builder> implements
            MessageLiteOrBuilder {
        private UpdateEnvelope() {
            // The payload starts as the shared empty ByteString, so getUpdate never returns null.
            update_ = com.google.protobuf.ByteString.EMPTY;
        }

        private long constructor_;

        public long getConstructor() {
            return constructor_;
        }

        private com.google.protobuf.ByteString update_;

        public com.google.protobuf.ByteString getUpdate() {
            return update_;
        }

        private int uCount_;

        private long updateID_;

        private long timestamp_;

        private long deadline_;

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (constructor_ != 0L) {
                output.writeInt64(1, constructor_);
            }
            // An empty payload counts as unset and is omitted. The reader then keeps its empty
            // default.
            if (!update_.isEmpty()) {
                output.writeBytes(2, update_);
            }
            // A negative count is sign-extended and takes 10 bytes.
            if (uCount_ != 0) {
                output.writeInt32(3, uCount_);
            }
            if (updateID_ != 0L) {
                output.writeInt64(4, updateID_);
            }
            if (timestamp_ != 0L) {
                output.writeInt64(5, timestamp_);
            }
            if (deadline_ != 0L) {
                output.writeInt64(6, deadline_);
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 marks the size as not yet computed. The cache holds because fields are not changed
            // after parsing.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (constructor_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(1, constructor_);
            }
            if (!update_.isEmpty()) {
                size += CodedOutputStream
                        .computeBytesSize(2, update_);
            }
            if (uCount_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(3, uCount_);
            }
            if (updateID_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(4, updateID_);
            }
            if (timestamp_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(5, timestamp_);
            }
            if (deadline_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(6, deadline_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static UpdateEnvelope parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new UpdateEnvelope();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // There is nothing to freeze, because every field is a primitive or a ByteString.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    UpdateEnvelope other = (UpdateEnvelope) arg1;
                    constructor_ = visitor.visitLong(constructor_ != 0L, constructor_,
                            other.constructor_ != 0L, other.constructor_);
                    update_ = visitor.visitByteString(update_ != com.google.protobuf.ByteString.EMPTY, update_,
                            other.update_ != com.google.protobuf.ByteString.EMPTY, other.update_);
                    uCount_ = visitor.visitInt(uCount_ != 0, uCount_,
                            other.uCount_ != 0, other.uCount_);
                    updateID_ = visitor.visitLong(updateID_ != 0L, updateID_,
                            other.updateID_ != 0L, other.updateID_);
                    timestamp_ = visitor.visitLong(timestamp_ != 0L, timestamp_,
                            other.timestamp_ != 0L, other.timestamp_);
                    deadline_ = visitor.visitLong(deadline_ != 0L, deadline_,
                            other.deadline_ != 0L, other.deadline_);
                    // This message has no presence bits, so a merge needs nothing beyond the field
                    // copies above.
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // 8 is field 1 and 18 is field 2 length-delimited. 24 to 48 are fields 3
                            // to 6 as varints, for example 40 = 5 << 3 | 0.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown fields are skipped. An end-group tag makes skipField
                                    // return false and stops the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 8: {
                                    constructor_ = input.readInt64();
                                    break;
                                }
                                case 18: {
                                    // A second field 2 replaces the payload and is not appended to it.
                                    update_ = input.readBytes();
                                    break;
                                }
                                case 24: {
                                    uCount_ = input.readInt32();
                                    break;
                                }
                                case 32: {
                                    updateID_ = input.readInt64();
                                    break;
                                }
                                case 40: {
                                    timestamp_ = input.readInt64();
                                    break;
                                }
                                case 48: {
                                    deadline_ = input.readInt64();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The checked exception is carried in a RuntimeException because dynamicMethod
                        // cannot throw it. The partly read message is attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // A stream merge falls into this case, so it returns the default instance while the
                // data stays in this object.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking on the volatile PARSER, so the parser is built once.
                    if (PARSER == null) {
                        synchronized (UpdateEnvelope.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final UpdateEnvelope DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new UpdateEnvelope();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        UpdateEnvelope, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        private static volatile com.google.protobuf.Parser<UpdateEnvelope> PARSER;

        /**
         * The container uses this parser to read each field 2 entry.
         */
        public static com.google.protobuf.Parser<UpdateEnvelope> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Immutable user record in the lite protobuf runtime. Instances come from newBuilder or parser;
     * setters live on Builder.
     */
    public static final class User extends GeneratedMessageLite<User, User.Builder> implements MessageLiteOrBuilder {
        private int bitField0_;
        private long iD_;
        private String firstName_ = "";
        private String lastName_ = "";
        private String username_ = "";
        private int status_;
        private boolean restricted_;
        private long accessHash_;
        private CoreTypes.UserPhoto photo_;
        private String bio_ = "";
        private String phone_ = "";
        private long lastSeen_;
        private Internal.ProtobufList<CoreTypes.UserPhoto> photoGallery_ = emptyProtobufList();
        private boolean isBot_;
        private boolean deleted_;
        private boolean blocked_;
        private CoreTypes.BotInfo botInfo_;
        private boolean official_;
        private static final User DEFAULT_INSTANCE = new User();
        private static volatile Parser<User> PARSER;

        private User() {
        }

        public long getID() {
            return this.iD_;
        }

        private void setID(long value) {
            this.iD_ = value;
        }

        public String getFirstName() {
            return this.firstName_;
        }

        private void setFirstName(String value) {
            // A null name throws NullPointerException here. That keeps the fields non-null so the
            // isEmpty tests in writeTo and getSerializedSize never see null.
            Objects.requireNonNull(value);
            this.firstName_ = value;
        }

        public String getLastName() {
            return this.lastName_;
        }

        private void setLastName(String value) {
            Objects.requireNonNull(value);
            this.lastName_ = value;
        }

        public String getUsername() {
            return this.username_;
        }

        private void setUsername(String value) {
            Objects.requireNonNull(value);
            this.username_ = value;
        }

        public CoreTypes.UserStatus getStatus() {
            // status_ keeps the raw wire number, so unknown values survive a parse and re-serialize
            // even though callers see UNRECOGNIZED.
            CoreTypes.UserStatus result = CoreTypes.UserStatus.forNumber(this.status_);
            return result == null ? CoreTypes.UserStatus.UNRECOGNIZED : result;
        }

        public long getAccessHash() {
            return this.accessHash_;
        }

        public CoreTypes.UserPhoto getPhoto() {
            CoreTypes.UserPhoto result = this.photo_;
            // Never returns null; an unset photo reads as the default instance. Presence is tested on
            // photo_ directly in writeTo.
            return result == null ? CoreTypes.UserPhoto.getDefaultInstance() : result;
        }

        public String getBio() {
            return this.bio_;
        }

        private void setBio(String value) {
            Objects.requireNonNull(value);
            this.bio_ = value;
        }

        public String getPhone() {
            return this.phone_;
        }

        private void setPhone(String value) {
            Objects.requireNonNull(value);
            this.phone_ = value;
        }

        public long getLastSeen() {
            return this.lastSeen_;
        }

        public List<CoreTypes.UserPhoto> getPhotoGalleryList() {
            // Returns the internal list itself. It becomes unmodifiable once the message is made
            // immutable.
            return this.photoGallery_;
        }

        public boolean getIsBot() {
            return this.isBot_;
        }

        private void setIsBot(boolean value) {
            this.isBot_ = value;
        }

        public boolean getDeleted() {
            return this.deleted_;
        }

        private void setDeleted(boolean value) {
            this.deleted_ = value;
        }

        public boolean getBlocked() {
            return this.blocked_;
        }

        private void setBlocked(boolean value) {
            this.blocked_ = value;
        }

        public CoreTypes.BotInfo getBotInfo() {
            // Never returns null; presence is tested on botInfo_ directly in writeTo and
            // getSerializedSize.
            CoreTypes.BotInfo result = this.botInfo_;
            return result == null ? CoreTypes.BotInfo.getDefaultInstance() : result;
        }

        public boolean getOfficial() {
            return this.official_;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            // Zero numbers, empty strings, false booleans and null messages are omitted. A reader
            // therefore cannot tell "set to default" from "absent".
            long id = this.iD_;
            if (id != 0) {
                output.writeInt64(1, id);
            }
            if (!this.firstName_.isEmpty()) {
                output.writeString(2, getFirstName());
            }
            if (!this.lastName_.isEmpty()) {
                output.writeString(3, getLastName());
            }
            if (!this.username_.isEmpty()) {
                output.writeString(4, getUsername());
            }
            // A status equal to UserStatusOffline's number is not written. Any other value is written
            // as is, including raw numbers that getStatus reports as UNRECOGNIZED.
            if (this.status_ != CoreTypes.UserStatus.UserStatusOffline.getNumber()) {
                output.writeEnum(5, this.status_);
            }
            boolean restricted = this.restricted_;
            if (restricted) {
                output.writeBool(6, restricted);
            }
            long accessHash = this.accessHash_;
            if (accessHash != 0) {
                output.writeFixed64(7, accessHash);
            }
            if (this.photo_ != null) {
                output.writeMessage(8, getPhoto());
            }
            if (!this.bio_.isEmpty()) {
                output.writeString(9, getBio());
            }
            if (!this.phone_.isEmpty()) {
                output.writeString(10, getPhone());
            }
            long lastSeen = this.lastSeen_;
            if (lastSeen != 0) {
                output.writeInt64(11, lastSeen);
            }
            // Every gallery entry is written under field 12 in list order. An empty list writes
            // nothing.
            for (int i = 0; i < this.photoGallery_.size(); i++) {
                output.writeMessage(12, this.photoGallery_.get(i));
            }
            boolean isBot = this.isBot_;
            if (isBot) {
                output.writeBool(13, isBot);
            }
            boolean deleted = this.deleted_;
            if (deleted) {
                output.writeBool(14, deleted);
            }
            boolean blocked = this.blocked_;
            if (blocked) {
                output.writeBool(15, blocked);
            }
            if (this.botInfo_ != null) {
                output.writeMessage(16, getBotInfo());
            }
            boolean official = this.official_;
            if (official) {
                output.writeBool(17, official);
            }
        }

        public int getSerializedSize() {
            // -1 means the size has not been computed yet. Caching is only valid while fields cannot
            // change; the setters are private and reached only through Builder, which calls
            // copyOnWrite first.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // Each condition below must match the one in writeTo for the same field. Otherwise the
            // cached size disagrees with the bytes actually written.
            int total = 0;
            long id = this.iD_;
            if (id != 0) {
                // Worked number: id 1 costs 2 bytes (tag plus a one-byte varint). A negative id costs
                // 11 bytes, because int64 varints sign-extend to 10 bytes.
                total = 0 + CodedOutputStream.computeInt64Size(1, id);
            }
            if (!this.firstName_.isEmpty()) {
                total += CodedOutputStream.computeStringSize(2, getFirstName());
            }
            if (!this.lastName_.isEmpty()) {
                total += CodedOutputStream.computeStringSize(3, getLastName());
            }
            if (!this.username_.isEmpty()) {
                total += CodedOutputStream.computeStringSize(4, getUsername());
            }
            if (this.status_ != CoreTypes.UserStatus.UserStatusOffline.getNumber()) {
                total += CodedOutputStream.computeEnumSize(5, this.status_);
            }
            boolean restricted = this.restricted_;
            if (restricted) {
                total += CodedOutputStream.computeBoolSize(6, restricted);
            }
            long accessHash = this.accessHash_;
            if (accessHash != 0) {
                // fixed64 is always 8 bytes plus a 1-byte tag, so any nonzero access hash adds 9.
                total += CodedOutputStream.computeFixed64Size(7, accessHash);
            }
            if (this.photo_ != null) {
                total += CodedOutputStream.computeMessageSize(8, getPhoto());
            }
            if (!this.bio_.isEmpty()) {
                total += CodedOutputStream.computeStringSize(9, getBio());
            }
            if (!this.phone_.isEmpty()) {
                total += CodedOutputStream.computeStringSize(10, getPhone());
            }
            long lastSeen = this.lastSeen_;
            if (lastSeen != 0) {
                total += CodedOutputStream.computeInt64Size(11, lastSeen);
            }
            for (int i = 0; i < this.photoGallery_.size(); i++) {
                total += CodedOutputStream.computeMessageSize(12, this.photoGallery_.get(i));
            }
            boolean isBot = this.isBot_;
            if (isBot) {
                total += CodedOutputStream.computeBoolSize(13, isBot);
            }
            boolean deleted = this.deleted_;
            if (deleted) {
                total += CodedOutputStream.computeBoolSize(14, deleted);
            }
            boolean blocked = this.blocked_;
            if (blocked) {
                total += CodedOutputStream.computeBoolSize(15, blocked);
            }
            if (this.botInfo_ != null) {
                total += CodedOutputStream.computeMessageSize(16, getBotInfo());
            }
            boolean official = this.official_;
            if (official) {
                total += CodedOutputStream.computeBoolSize(17, official);
            }
            this.memoizedSerializedSize = total;
            return total;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<User, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                // Starts from the shared default instance; the first setter call makes the private
                // copy.
                super(User.DEFAULT_INSTANCE);
            }

            public Builder setID(long value) {
                // Copies the instance if it is still shared with a built message or DEFAULT_INSTANCE,
                // so earlier results stay unchanged.
                copyOnWrite();
                ((User) this.instance).setID(value);
                return this;
            }

            public Builder setFirstName(String value) {
                copyOnWrite();
                ((User) this.instance).setFirstName(value);
                return this;
            }

            public Builder setLastName(String value) {
                copyOnWrite();
                ((User) this.instance).setLastName(value);
                return this;
            }

            public Builder setUsername(String value) {
                copyOnWrite();
                ((User) this.instance).setUsername(value);
                return this;
            }

            public Builder setBio(String value) {
                copyOnWrite();
                ((User) this.instance).setBio(value);
                return this;
            }

            public Builder setPhone(String value) {
                copyOnWrite();
                ((User) this.instance).setPhone(value);
                return this;
            }

            public Builder setIsBot(boolean value) {
                copyOnWrite();
                ((User) this.instance).setIsBot(value);
                return this;
            }

            public Builder setDeleted(boolean value) {
                copyOnWrite();
                ((User) this.instance).setDeleted(value);
                return this;
            }

            public Builder setBlocked(boolean value) {
                copyOnWrite();
                ((User) this.instance).setBlocked(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new User();
                case NEW_BUILDER:
                    return new Builder();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezes the gallery so built messages and the default instance cannot be altered
                    // through getPhotoGalleryList.
                    this.photoGallery_.makeImmutable();
                    return null;
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    User other = (User) arg1;
                    long id = this.iD_;
                    // Presence handed to the visitor is "differs from zero". So merging another
                    // message whose id is 0 leaves this id unchanged.
                    boolean hasId = id != 0;
                    long otherId = other.iD_;
                    this.iD_ = visitor.visitLong(hasId, id, otherId != 0, otherId);
                    this.firstName_ = visitor.visitString(!this.firstName_.isEmpty(), this.firstName_, !other.firstName_.isEmpty(), other.firstName_);
                    this.lastName_ = visitor.visitString(!this.lastName_.isEmpty(), this.lastName_, !other.lastName_.isEmpty(), other.lastName_);
                    this.username_ = visitor.visitString(!this.username_.isEmpty(), this.username_, !other.username_.isEmpty(), other.username_);
                    int status = this.status_;
                    boolean hasStatus = status != 0;
                    int otherStatus = other.status_;
                    this.status_ = visitor.visitInt(hasStatus, status, otherStatus != 0, otherStatus);
                    boolean restricted = this.restricted_;
                    boolean otherRestricted = other.restricted_;
                    // For booleans the value doubles as its presence flag, so merging false never
                    // clears a true.
                    this.restricted_ = visitor.visitBoolean(restricted, restricted, otherRestricted, otherRestricted);
                    long accessHash = this.accessHash_;
                    boolean hasAccessHash = accessHash != 0;
                    long otherAccessHash = other.accessHash_;
                    this.accessHash_ = visitor.visitLong(hasAccessHash, accessHash, otherAccessHash != 0, otherAccessHash);
                    // Message fields are combined by the visitor. When both sides are set, a merge
                    // visitor combines them field by field.
                    this.photo_ = (CoreTypes.UserPhoto) visitor.visitMessage(this.photo_, other.photo_);
                    this.bio_ = visitor.visitString(!this.bio_.isEmpty(), this.bio_, !other.bio_.isEmpty(), other.bio_);
                    this.phone_ = visitor.visitString(!this.phone_.isEmpty(), this.phone_, !other.phone_.isEmpty(), other.phone_);
                    long lastSeen = this.lastSeen_;
                    boolean hasLastSeen = lastSeen != 0;
                    long otherLastSeen = other.lastSeen_;
                    this.lastSeen_ = visitor.visitLong(hasLastSeen, lastSeen, otherLastSeen != 0, otherLastSeen);
                    this.photoGallery_ = visitor.visitList(this.photoGallery_, other.photoGallery_);
                    boolean isBot = this.isBot_;
                    boolean otherIsBot = other.isBot_;
                    this.isBot_ = visitor.visitBoolean(isBot, isBot, otherIsBot, otherIsBot);
                    boolean deleted = this.deleted_;
                    boolean otherDeleted = other.deleted_;
                    this.deleted_ = visitor.visitBoolean(deleted, deleted, otherDeleted, otherDeleted);
                    boolean blocked = this.blocked_;
                    boolean otherBlocked = other.blocked_;
                    this.blocked_ = visitor.visitBoolean(blocked, blocked, otherBlocked, otherBlocked);
                    this.botInfo_ = (CoreTypes.BotInfo) visitor.visitMessage(this.botInfo_, other.botInfo_);
                    boolean official = this.official_;
                    boolean otherOfficial = other.official_;
                    this.official_ = visitor.visitBoolean(official, official, otherOfficial, otherOfficial);
                    // Presence bits are only accumulated when merging, not for other visitors such as
                    // equality checks.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // readTag yields 0 at end of input; any other tag is (field number << 3) |
                            // wire type. So 8 is field 1 as a varint, 57 is 7 << 3 | 1 (fixed64), and
                            // 130 is 16 << 3 | 2 (length-delimited).
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                this.iD_ = input.readInt64();
                            } else if (tag == 18) {
                                // Strings must be valid UTF-8; invalid bytes fail the parse instead of
                                // being replaced.
                                this.firstName_ = input.readStringRequireUtf8();
                            } else if (tag == 26) {
                                this.lastName_ = input.readStringRequireUtf8();
                            } else if (tag == 34) {
                                this.username_ = input.readStringRequireUtf8();
                            } else if (tag == 40) {
                                this.status_ = input.readEnum();
                            } else if (tag == 48) {
                                this.restricted_ = input.readBool();
                            } else if (tag == 57) {
                                this.accessHash_ = input.readFixed64();
                            } else if (tag == 66) {
                                // If field 8 occurs again in the stream, the new photo is merged into
                                // the one already read rather than replacing it. toBuilder copies the
                                // old value before readMessage overwrites photo_.
                                CoreTypes.UserPhoto.Builder subBuilder = this.photo_ != null ? (CoreTypes.UserPhoto.Builder) this.photo_.toBuilder() : null;
                                this.photo_ = (CoreTypes.UserPhoto) input.readMessage(CoreTypes.UserPhoto.parser(), extensionRegistryLite);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.photo_);
                                    this.photo_ = (CoreTypes.UserPhoto) subBuilder.buildPartial();
                                }
                            } else if (tag == 74) {
                                this.bio_ = input.readStringRequireUtf8();
                            } else if (tag == 82) {
                                this.phone_ = input.readStringRequireUtf8();
                            } else if (tag == 88) {
                                this.lastSeen_ = input.readInt64();
                            } else if (tag == 98) {
                                // The list may still be the shared empty list or one frozen by
                                // MAKE_IMMUTABLE, so it is copied before the first add. Each
                                // occurrence of tag 98 appends one photo in wire order.
                                if (!this.photoGallery_.isModifiable()) {
                                    this.photoGallery_ = GeneratedMessageLite.mutableCopy(this.photoGallery_);
                                }
                                this.photoGallery_.add((CoreTypes.UserPhoto) input.readMessage(CoreTypes.UserPhoto.parser(), extensionRegistryLite));
                            } else if (tag == 104) {
                                this.isBot_ = input.readBool();
                            } else if (tag == 112) {
                                this.deleted_ = input.readBool();
                            } else if (tag == 120) {
                                this.blocked_ = input.readBool();
                            } else if (tag == 130) {
                                // Same merge rule as photo: a repeated field 16 is merged into the
                                // earlier bot info.
                                CoreTypes.BotInfo.Builder botInfoBuilder = this.botInfo_ != null ? (CoreTypes.BotInfo.Builder) this.botInfo_.toBuilder() : null;
                                this.botInfo_ = (CoreTypes.BotInfo) input.readMessage(CoreTypes.BotInfo.parser(), extensionRegistryLite);
                                if (botInfoBuilder != null) {
                                    botInfoBuilder.mergeFrom(this.botInfo_);
                                    this.botInfo_ = (CoreTypes.BotInfo) botInfoBuilder.buildPartial();
                                }
                            } else if (tag == 136) {
                                this.official_ = input.readBool();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partly filled message is attached before rethrowing, so callers can
                            // inspect the fields read before the failure. Both branches surface as a
                            // RuntimeException whose cause is an InvalidProtocolBufferException.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            // Plain I/O errors are converted to the protobuf exception type, so every
                            // parse failure has the same shape.
                            InvalidProtocolBufferException invalid = new InvalidProtocolBufferException(e.getMessage());
                            invalid.setUnfinishedMessage(this);
                            throw new RuntimeException(invalid);
                        }
                    }
                    // The fields were filled into this instance; the returned value only signals
                    // completion.
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked creation: PARSER is volatile, so a thread that sees it non-null
                    // also sees a fully built parser.
                    if (PARSER == null) {
                        synchronized (User.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static User getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<User> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            // The default instance is frozen at class load because it is shared by every builder and
            // by getters of unset message fields.
            DEFAULT_INSTANCE.makeImmutable();
        }
    }

    public static final class UserMessage extends
            com.google.protobuf.GeneratedMessageLite<
                    UserMessage, UserMessage.Builder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        /**
         * Fields start at empty values rather than null, so the size and write code can call isEmpty
         * and size on them without null checks.
         */
        private UserMessage() {
            body_ = "";
            messageActionData_ = com.google.protobuf.ByteString.EMPTY;
            entities_ = emptyProtobufList();
            media_ = com.google.protobuf.ByteString.EMPTY;
            replyMarkupData_ = com.google.protobuf.ByteString.EMPTY;
            labelIDs_ = emptyIntList();
            reactions_ = emptyProtobufList();
            yourReactions_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
        }

        @java.lang.Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // The size is computed first so that the cached sizes are filled, including those of the
            // nested entity and reaction messages. writeMessage emits each nested message's length
            // prefix from its serialized size.
            getSerializedSize();
            // Zero, false, empty and default-enum values are never written, so a reader cannot tell
            // them apart from an absent field. Fields go out in ascending field number, which puts 100
            // and 601 last.
            if (iD_ != 0L) {
                output.writeInt64(1, iD_);
            }
            if (peerID_ != 0L) {
                output.writeInt64(2, peerID_);
            }
            if (peerType_ != 0) {
                output.writeInt32(3, peerType_);
            }
            if (createdOn_ != 0L) {
                output.writeInt64(4, createdOn_);
            }
            if (editedOn_ != 0L) {
                output.writeInt64(5, editedOn_);
            }
            if (fwdSenderID_ != 0L) {
                output.writeInt64(6, fwdSenderID_);
            }
            if (fwdChannelID_ != 0L) {
                output.writeInt64(7, fwdChannelID_);
            }
            if (fwdChannelMessageID_ != 0L) {
                output.writeInt64(8, fwdChannelMessageID_);
            }
            if (flags_ != 0) {
                output.writeInt32(9, flags_);
            }
            if (messageType_ != 0L) {
                output.writeInt64(10, messageType_);
            }
            if (!body_.isEmpty()) {
                output.writeString(11, getBody());
            }
            if (senderID_ != 0L) {
                output.writeInt64(12, senderID_);
            }
            if (contentRead_ != false) {
                output.writeBool(13, contentRead_);
            }
            if (inbox_ != false) {
                output.writeBool(14, inbox_);
            }
            if (replyTo_ != 0L) {
                output.writeInt64(15, replyTo_);
            }
            if (messageAction_ != 0) {
                output.writeInt32(16, messageAction_);
            }
            if (!messageActionData_.isEmpty()) {
                output.writeBytes(17, messageActionData_);
            }
            for (int i = 0; i < entities_.size(); i++) {
                output.writeMessage(18, entities_.get(i));
            }
            // The value is compared against MediaTypeEmpty's number so that the default media type is
            // left out, the same way other zero values are.
            if (mediaType_ != CoreTypes.MediaType.MediaTypeEmpty.getNumber()) {
                output.writeEnum(19, mediaType_);
            }
            if (!media_.isEmpty()) {
                output.writeBytes(20, media_);
            }
            if (replyMarkup_ != 0L) {
                output.writeInt64(21, replyMarkup_);
            }
            if (!replyMarkupData_.isEmpty()) {
                output.writeBytes(22, replyMarkupData_);
            }
            // Label IDs are written unpacked, one tag per element
            for (int i = 0; i < labelIDs_.size(); i++) {
                output.writeInt32(23, labelIDs_.getInt(i));
            }
            if (viaBotID_ != 0L) {
                output.writeInt64(24, viaBotID_);
            }
            for (int i = 0; i < reactions_.size(); i++) {
                output.writeMessage(25, reactions_.get(i));
            }
            for (int i = 0; i < yourReactions_.size(); i++) {
                output.writeString(26, yourReactions_.get(i));
            }
            // The default category, MediaCategoryNone, is left out in the same way.
            if (mediaCat_ != CoreTypes.MediaCategory.MediaCategoryNone.getNumber()) {
                output.writeEnum(27, mediaCat_);
            }
            if (teamID_ != 0L) {
                output.writeInt64(100, teamID_);
            }
            if (fwd_ != false) {
                output.writeBool(601, fwd_);
            }
        }

        @java.lang.Override
        public int getSerializedSize() {
            // A cached value of -1 marks the size as not yet computed. Nothing here ever resets the
            // cache, so the fields must not change after the first call, or writeTo and this size will
            // disagree.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (iD_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(1, iD_);
            }
            if (peerID_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(2, peerID_);
            }
            if (peerType_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(3, peerType_);
            }
            if (createdOn_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(4, createdOn_);
            }
            if (editedOn_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(5, editedOn_);
            }
            if (fwdSenderID_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(6, fwdSenderID_);
            }
            if (fwdChannelID_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(7, fwdChannelID_);
            }
            if (fwdChannelMessageID_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(8, fwdChannelMessageID_);
            }
            if (flags_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(9, flags_);
            }
            if (messageType_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(10, messageType_);
            }
            if (!body_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(11, getBody());
            }
            if (senderID_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(12, senderID_);
            }
            if (contentRead_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(13, contentRead_);
            }
            if (inbox_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(14, inbox_);
            }
            if (replyTo_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(15, replyTo_);
            }
            if (messageAction_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(16, messageAction_);
            }
            if (!messageActionData_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(17, messageActionData_);
            }
            for (int i = 0; i < entities_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(18, entities_.get(i));
            }
            if (mediaType_ != CoreTypes.MediaType.MediaTypeEmpty.getNumber()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(19, mediaType_);
            }
            if (!media_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(20, media_);
            }
            if (replyMarkup_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(21, replyMarkup_);
            }
            if (!replyMarkupData_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(22, replyMarkupData_);
            }
            {
                int dataSize = 0;
                for (int i = 0; i < labelIDs_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeInt32SizeNoTag(labelIDs_.getInt(i));
                }
                size += dataSize;
                // Each element carries its own two-byte tag
                size += 2 * getLabelIDsList().size();
            }
            if (viaBotID_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(24, viaBotID_);
            }
            for (int i = 0; i < reactions_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(25, reactions_.get(i));
            }
            {
                int dataSize = 0;
                for (int i = 0; i < yourReactions_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeStringSizeNoTag(yourReactions_.get(i));
                }
                size += dataSize;
                // Field 26 is length-delimited. Its tag is 26 << 3 | 2 = 210, again two bytes per
                // element. computeStringSizeNoTag already counts each string's own length prefix, so
                // only the tag is added here.
                size += 2 * getYourReactionsList().size();
            }
            if (mediaCat_ != CoreTypes.MediaCategory.MediaCategoryNone.getNumber()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(27, mediaCat_);
            }
            if (teamID_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(100, teamID_);
            }
            if (fwd_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(601, fwd_);
            }
            memoizedSerializedSize = size;
            return size;
        }


        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        UserMessage, Builder> implements
                com.google.protobuf.MessageLiteOrBuilder {
            /**
             * The builder starts from the frozen default instance, so every field begins at its empty
             * value.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
        @java.lang.Override
        protected final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new UserMessage();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezing the lists matters because the list getters return the internal lists
                    // directly. Once frozen, neither the default instance nor a finished message can
                    // be changed through them.
                    entities_.makeImmutable();
                    labelIDs_.makeImmutable();
                    reactions_.makeImmutable();
                    yourReactions_.makeImmutable();
                    // Only the lists need freezing; the scalar, string and ByteString fields have no
                    // setters on this class.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    UserMessage other = (UserMessage) arg1;
                    // Each presence flag here means "not the default value". When merging, the other
                    // message's value is taken only if that value is not the default. So a zero, false
                    // or empty field in other never clears a value already set here.
                    teamID_ = visitor.visitLong(teamID_ != 0, teamID_,
                            other.teamID_ != 0, other.teamID_);
                    iD_ = visitor.visitLong(iD_ != 0, iD_,
                            other.iD_ != 0, other.iD_);
                    peerID_ = visitor.visitLong(peerID_ != 0, peerID_,
                            other.peerID_ != 0, other.peerID_);
                    peerType_ = visitor.visitInt(peerType_ != 0, peerType_,
                            other.peerType_ != 0, other.peerType_);
                    createdOn_ = visitor.visitLong(createdOn_ != 0, createdOn_,
                            other.createdOn_ != 0, other.createdOn_);
                    editedOn_ = visitor.visitLong(editedOn_ != 0, editedOn_,
                            other.editedOn_ != 0, other.editedOn_);
                    // A boolean counts as present only when true, so merging can set this flag but
                    // never clear it.
                    fwd_ = visitor.visitBoolean(fwd_, fwd_,
                            other.fwd_, other.fwd_);
                    fwdSenderID_ = visitor.visitLong(fwdSenderID_ != 0, fwdSenderID_,
                            other.fwdSenderID_ != 0, other.fwdSenderID_);
                    fwdChannelID_ = visitor.visitLong(fwdChannelID_ != 0, fwdChannelID_,
                            other.fwdChannelID_ != 0, other.fwdChannelID_);
                    fwdChannelMessageID_ = visitor.visitLong(fwdChannelMessageID_ != 0, fwdChannelMessageID_,
                            other.fwdChannelMessageID_ != 0, other.fwdChannelMessageID_);
                    flags_ = visitor.visitInt(flags_ != 0, flags_,
                            other.flags_ != 0, other.flags_);
                    messageType_ = visitor.visitLong(messageType_ != 0, messageType_,
                            other.messageType_ != 0, other.messageType_);
                    body_ = visitor.visitString(!body_.isEmpty(), body_,
                            !other.body_.isEmpty(), other.body_);
                    senderID_ = visitor.visitLong(senderID_ != 0, senderID_,
                            other.senderID_ != 0, other.senderID_);
                    contentRead_ = visitor.visitBoolean(contentRead_, contentRead_,
                            other.contentRead_, other.contentRead_);
                    inbox_ = visitor.visitBoolean(inbox_, inbox_,
                            other.inbox_, other.inbox_);
                    replyTo_ = visitor.visitLong(replyTo_ != 0, replyTo_,
                            other.replyTo_ != 0, other.replyTo_);
                    messageAction_ = visitor.visitInt(messageAction_ != 0, messageAction_,
                            other.messageAction_ != 0, other.messageAction_);
                    messageActionData_ = visitor.visitByteString(messageActionData_ != com.google.protobuf.ByteString.EMPTY, messageActionData_,
                            other.messageActionData_ != com.google.protobuf.ByteString.EMPTY, other.messageActionData_);
                    // Repeated fields are handed to the visitor as whole lists. When merging, other's
                    // elements are appended after the existing ones.
                    entities_= visitor.visitList(entities_, other.entities_);
                    mediaType_ = visitor.visitInt(mediaType_ != 0, mediaType_,
                            other.mediaType_ != 0, other.mediaType_);
                    media_ = visitor.visitByteString(media_ != com.google.protobuf.ByteString.EMPTY, media_,
                            other.media_ != com.google.protobuf.ByteString.EMPTY, other.media_);
                    replyMarkup_ = visitor.visitLong(replyMarkup_ != 0, replyMarkup_,
                            other.replyMarkup_ != 0, other.replyMarkup_);
                    replyMarkupData_ = visitor.visitByteString(replyMarkupData_ != com.google.protobuf.ByteString.EMPTY, replyMarkupData_,
                            other.replyMarkupData_ != com.google.protobuf.ByteString.EMPTY, other.replyMarkupData_);
                    labelIDs_= visitor.visitIntList(labelIDs_, other.labelIDs_);
                    viaBotID_ = visitor.visitLong(viaBotID_ != 0, viaBotID_,
                            other.viaBotID_ != 0, other.viaBotID_);
                    reactions_= visitor.visitList(reactions_, other.reactions_);
                    yourReactions_= visitor.visitList(yourReactions_, other.yourReactions_);
                    mediaCat_ = visitor.visitInt(mediaCat_ != 0, mediaCat_,
                            other.mediaCat_ != 0, other.mediaCat_);
                    // Presence bits are combined only for the merge visitor. Other visitors leave
                    // bitField0_ as it is.
                    if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                // A tag of 0 means the input is exhausted.
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // skipField returns false on an end-group tag, which ends this
                                    // message. Any other unknown field is skipped without being kept,
                                    // so it is not written back out.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // A tag is the field number << 3 | wire type. Tag 8 is field 1 as a
                                // varint. Tag 90 is field 11 (11 * 8 + 2) as a length-delimited value.
                                case 8: {

                                    iD_ = input.readInt64();
                                    break;
                                }
                                case 16: {

                                    peerID_ = input.readInt64();
                                    break;
                                }
                                case 24: {

                                    peerType_ = input.readInt32();
                                    break;
                                }
                                case 32: {

                                    createdOn_ = input.readInt64();
                                    break;
                                }
                                case 40: {

                                    editedOn_ = input.readInt64();
                                    break;
                                }
                                case 48: {

                                    fwdSenderID_ = input.readInt64();
                                    break;
                                }
                                case 56: {

                                    fwdChannelID_ = input.readInt64();
                                    break;
                                }
                                case 64: {

                                    fwdChannelMessageID_ = input.readInt64();
                                    break;
                                }
                                case 72: {

                                    flags_ = input.readInt32();
                                    break;
                                }
                                case 80: {

                                    messageType_ = input.readInt64();
                                    break;
                                }
                                case 90: {
                                    // This read rejects malformed UTF-8 with
                                    // InvalidProtocolBufferException instead of substituting
                                    // characters.
                                    String s = input.readStringRequireUtf8();

                                    body_ = s;
                                    break;
                                }
                                case 96: {

                                    senderID_ = input.readInt64();
                                    break;
                                }
                                case 104: {

                                    contentRead_ = input.readBool();
                                    break;
                                }
                                case 112: {

                                    inbox_ = input.readBool();
                                    break;
                                }
                                case 120: {

                                    replyTo_ = input.readInt64();
                                    break;
                                }
                                case 128: {

                                    messageAction_ = input.readInt32();
                                    break;
                                }
                                case 138: {

                                    messageActionData_ = input.readBytes();
                                    break;
                                }
                                case 146: {
                                    // A list starts as a shared immutable empty list or as a frozen
                                    // copy, so it is copied into a mutable list before the first
                                    // element is added.
                                    if (!entities_.isModifiable()) {
                                        entities_ =
                                                com.google.protobuf.GeneratedMessageLite.mutableCopy(entities_);
                                    }
                                    entities_.add(
                                            input.readMessage(CoreTypes.MessageEntity.parser(), extensionRegistry));
                                    break;
                                }
                                case 152: {
                                    // The raw number is kept even when no enum constant matches it.
                                    // getMediaType then reports UNRECOGNIZED, while writeTo still
                                    // sends the original number unchanged.
                                    int rawValue = input.readEnum();

                                    mediaType_ = rawValue;
                                    break;
                                }
                                case 162: {

                                    media_ = input.readBytes();
                                    break;
                                }
                                case 168: {

                                    replyMarkup_ = input.readInt64();
                                    break;
                                }
                                case 178: {

                                    replyMarkupData_ = input.readBytes();
                                    break;
                                }
                                // Field 23 may arrive unpacked (tag 184, wire type 0) or packed (tag
                                // 186, wire type 2), even mixed within one stream. Both forms append
                                // to the same list in arrival order.
                                case 184: {
                                    if (!labelIDs_.isModifiable()) {
                                        labelIDs_ =
                                                com.google.protobuf.GeneratedMessageLite.mutableCopy(labelIDs_);
                                    }
                                    labelIDs_.addInt(input.readInt32());
                                    break;
                                }
                                case 186: {
                                    // Packed form of the label IDs
                                    int length = input.readRawVarint32();
                                    // The limit confines the reads to the declared length. The copy is
                                    // made only when bytes remain, so an empty packed run leaves the
                                    // shared empty list untouched. popLimit then restores the outer
                                    // limit.
                                    int limit = input.pushLimit(length);
                                    if (!labelIDs_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                        labelIDs_ =
                                                com.google.protobuf.GeneratedMessageLite.mutableCopy(labelIDs_);
                                    }
                                    while (input.getBytesUntilLimit() > 0) {
                                        labelIDs_.addInt(input.readInt32());
                                    }
                                    input.popLimit(limit);
                                    break;
                                }
                                case 192: {

                                    viaBotID_ = input.readInt64();
                                    break;
                                }
                                case 202: {
                                    if (!reactions_.isModifiable()) {
                                        reactions_ =
                                                com.google.protobuf.GeneratedMessageLite.mutableCopy(reactions_);
                                    }
                                    reactions_.add(
                                            input.readMessage(CoreTypes.ReactionCounter.parser(), extensionRegistry));
                                    break;
                                }
                                case 210: {
                                    String s = input.readStringRequireUtf8();
                                    if (!yourReactions_.isModifiable()) {
                                        yourReactions_ =
                                                com.google.protobuf.GeneratedMessageLite.mutableCopy(yourReactions_);
                                    }
                                    yourReactions_.add(s);
                                    break;
                                }
                                case 216: {
                                    // As with mediaType_, an unknown category number is kept as
                                    // received and written back as is.
                                    int rawValue = input.readEnum();

                                    mediaCat_ = rawValue;
                                    break;
                                }
                                // This is field 100 as a varint: 100 * 8 = 800.
                                case 800: {
                                    teamID_ = input.readInt64();
                                    break;
                                }
                                // This is field 601 as a varint: 601 * 8 = 4808.
                                case 4808: {
                                    fwd_ = input.readBool();
                                    break;
                                }
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            // The partly filled message is attached to the exception, so the fields
                            // read before the failure stay reachable.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (java.io.IOException e) {
                            // Plain I/O errors are rewrapped so that callers see one exception type
                            // carrying the same partial message.
                            com.google.protobuf.InvalidProtocolBufferException wrapped =
                                    new com.google.protobuf.InvalidProtocolBufferException(e.getMessage());
                            wrapped.setUnfinishedMessage(this);
                            throw new RuntimeException(wrapped);
                        }
                    }
                    break;
                }
                case GET_PARSER: {
                    // This is double-checked locking. PARSER is volatile, so other threads see a fully
                    // built parser, and at most one parser is created.
                    if (PARSER == null) {
                        synchronized (UserMessage.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<UserMessage>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                default:
                    throw new UnsupportedOperationException();
            }
            // This line is reached only after MERGE_FROM_STREAM; every other case returns or throws
            // before it.
            return DEFAULT_INSTANCE;
        }


        private static final UserMessage DEFAULT_INSTANCE;
        static {
            // The default instance is created once and frozen. It serves as the parser's prototype,
            // the builder's starting point and the value returned by getDefaultInstance.
            DEFAULT_INSTANCE = new UserMessage();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static UserMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<UserMessage> PARSER;

        public static com.google.protobuf.Parser<UserMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
        private int bitField0_;
        private long teamID_;
        public long getTeamID() {
            return teamID_;
        }


        private long iD_;
        public long getID() {
            return iD_;
        }


        private long peerID_;
        public long getPeerID() {
            return peerID_;
        }


        private int peerType_;
        public int getPeerType() {
            return peerType_;
        }


        private long createdOn_;
        public long getCreatedOn() {
            return createdOn_;
        }


        private long editedOn_;
        public long getEditedOn() {
            return editedOn_;
        }


        private boolean fwd_;
        public boolean getFwd() {
            return fwd_;
        }


        private long fwdSenderID_;
        public long getFwdSenderID() {
            return fwdSenderID_;
        }


        private long fwdChannelID_;


        private long fwdChannelMessageID_;


        private int flags_;


        private long messageType_;
        @SuppressWarnings("unused")
        public long getMessageType() {
            return messageType_;
        }


        private String body_;
        public String getBody() {
            return body_;
        }


        private long senderID_;
        public long getSenderID() {
            return senderID_;
        }


        private boolean contentRead_;
        @SuppressWarnings("unused")
        public boolean getContentRead() {
            return contentRead_;
        }


        private boolean inbox_;


        private long replyTo_;
        public long getReplyTo() {
            return replyTo_;
        }


        private int messageAction_;
        public int getMessageAction() {
            return messageAction_;
        }


        private com.google.protobuf.ByteString messageActionData_;
        public com.google.protobuf.ByteString getMessageActionData() {
            return messageActionData_;
        }


        private com.google.protobuf.Internal.ProtobufList<CoreTypes.MessageEntity> entities_;
        /**
         * This returns the internal list itself, not a copy, so it reflects later parsing into the
         * same instance.
         */
        public java.util.List<CoreTypes.MessageEntity> getEntitiesList() {
            return entities_;
        }
        private int mediaType_;
        public CoreTypes.MediaType getMediaType() {
            // forNumber gives null for a number with no constant, so an unknown number surfaces as
            // UNRECOGNIZED instead of null.
            CoreTypes.MediaType result = CoreTypes.MediaType.forNumber(mediaType_);
            return result == null ? CoreTypes.MediaType.UNRECOGNIZED : result;
        }


        private com.google.protobuf.ByteString media_;
        public com.google.protobuf.ByteString getMedia() {
            return media_;
        }


        private long replyMarkup_;
        @SuppressWarnings("unused")
        public long getReplyMarkup() {
            return replyMarkup_;
        }


        private com.google.protobuf.ByteString replyMarkupData_;
        @SuppressWarnings("unused")
        public com.google.protobuf.ByteString getReplyMarkupData() {
            return replyMarkupData_;
        }


        private com.google.protobuf.Internal.IntList labelIDs_;
        public java.util.List<Integer> getLabelIDsList() {
            return labelIDs_;
        }


        private long viaBotID_;


        private com.google.protobuf.Internal.ProtobufList<CoreTypes.ReactionCounter> reactions_;
        public java.util.List<CoreTypes.ReactionCounter> getReactionsList() {
            return reactions_;
        }


        private com.google.protobuf.Internal.ProtobufList<String> yourReactions_;
        public java.util.List<String> getYourReactionsList() {
            return yourReactions_;
        }


        private int mediaCat_;

    }

    /**
     * <pre>
     * User Photo
     * </pre>
     */
    public static final class UserPhoto extends
            GeneratedMessageLite<UserPhoto, UserPhoto.Builder> implements
            MessageLiteOrBuilder {
        /**
         * Built once in the static block and frozen, so every caller shares it; getters below hand out
         * the nested types' defaults in the same way.
         */
        private static final UserPhoto DEFAULT_INSTANCE;
        /**
         * Volatile so the double-checked creation in GET_PARSER never shows another thread a
         * half-built parser.
         */
        private static volatile Parser<UserPhoto> PARSER;
        private CoreTypes.FileLocation photoBig_;
        private CoreTypes.FileLocation photoSmall_;
        /**
         * Zero means unset: a zero ID is neither written nor merged over another value.
         */
        private long photoID_;
        private CoreTypes.WebLocation photoBigWeb_;
        private CoreTypes.WebLocation photoSmallWeb_;

        static {
            UserPhoto defaultInstance = new UserPhoto();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        private UserPhoto() {
        }

        public static UserPhoto getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<UserPhoto> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * <pre>
         * Big Photo
         * </pre>
         *
         * @return Whether the photoBig field is set.
         */
        public boolean hasPhotoBig() {
            // Presence is a non-null reference, because getPhotoBig never returns null and so cannot
            // tell an empty value from an unset one.
            return this.photoBig_ != null;
        }

        /**
         * <pre>
         * Big Photo
         * </pre>
         *
         * @return The photoBig.
         */
        public CoreTypes.FileLocation getPhotoBig() {
            CoreTypes.FileLocation photoBig = this.photoBig_;
            return photoBig == null ? CoreTypes.FileLocation.getDefaultInstance() : photoBig;
        }

        /**
         * <pre>
         * Small Photo
         * </pre>
         *
         * @return Whether the photoSmall field is set.
         */
        public boolean hasPhotoSmall() {
            return this.photoSmall_ != null;
        }

        /**
         * <pre>
         * Small Photo
         * </pre>
         *
         * @return The photoSmall.
         */
        public CoreTypes.FileLocation getPhotoSmall() {
            CoreTypes.FileLocation photoSmall = this.photoSmall_;
            return photoSmall == null ? CoreTypes.FileLocation.getDefaultInstance() : photoSmall;
        }

        /**
         * <pre>
         * ID of Photo
         * </pre>
         * <p>
         * <code>int64 photoID = 3;</code>
         *
         * @return The photoID.
         */
        public long getPhotoID() {
            return this.photoID_;
        }

        /**
         * <pre>
         * Big Photo Web Link
         * </pre>
         *
         * @return The photoBigWeb.
         */
        public CoreTypes.WebLocation getPhotoBigWeb() {
            CoreTypes.WebLocation photoBigWeb = this.photoBigWeb_;
            return photoBigWeb == null ? CoreTypes.WebLocation.getDefaultInstance() : photoBigWeb;
        }

        /**
         * <pre>
         * Small Photo Web Link
         * </pre>
         *
         * @return The photoSmallWeb.
         */
        public CoreTypes.WebLocation getPhotoSmallWeb() {
            CoreTypes.WebLocation photoSmallWeb = this.photoSmallWeb_;
            return photoSmallWeb == null ? CoreTypes.WebLocation.getDefaultInstance() : photoSmallWeb;
        }

        @Override
        public void writeTo(CodedOutputStream coded_output) throws IOException {
            // Only set fields are written, in field-number order. The conditions must match those in
            // getSerializedSize, or the length prefix written by an enclosing message will not match
            // the bytes.
            if (this.photoBig_ != null) {
                coded_output.writeMessage(1, getPhotoBig());
            }
            if (this.photoSmall_ != null) {
                coded_output.writeMessage(2, getPhotoSmall());
            }
            long photoId = this.photoID_;
            if (photoId != 0) {
                coded_output.writeInt64(3, photoId);
            }
            if (this.photoBigWeb_ != null) {
                coded_output.writeMessage(4, getPhotoBigWeb());
            }
            if (this.photoSmallWeb_ != null) {
                coded_output.writeMessage(5, getPhotoSmallWeb());
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed. Later calls return the cached size without recomputing, so
            // fields must not change after the first call.
            int memoized = this.memoizedSerializedSize;
            if (memoized != -1) {
                return memoized;
            }
            int size = this.photoBig_ != null ? 0 + CodedOutputStream.computeMessageSize(1, getPhotoBig()) : 0;
            if (this.photoSmall_ != null) {
                size += CodedOutputStream.computeMessageSize(2, getPhotoSmall());
            }
            long photoId = this.photoID_;
            if (photoId != 0) {
                // Worked sizes: ID 1 takes 1 tag byte plus 1 varint byte, 2 in all. A negative ID is
                // sign-extended to a 10-byte varint, 11 in all.
                size += CodedOutputStream.computeInt64Size(3, photoId);
            }
            if (this.photoBigWeb_ != null) {
                size += CodedOutputStream.computeMessageSize(4, getPhotoBigWeb());
            }
            if (this.photoSmallWeb_ != null) {
                size += CodedOutputStream.computeMessageSize(5, getPhotoSmallWeb());
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UserPhoto();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    UserPhoto other = (UserPhoto) arg1;
                    // Message fields pass null to mean unset. For photoID the presence flags are
                    // non-zero tests, so a zero in the other message counts as absent.
                    this.photoBig_ = visitor.visitMessage(this.photoBig_, other.photoBig_);
                    this.photoSmall_ = visitor.visitMessage(this.photoSmall_, other.photoSmall_);
                    this.photoID_ = visitor.visitLong(this.photoID_ != 0, this.photoID_, other.photoID_ != 0, other.photoID_);
                    this.photoBigWeb_ = visitor.visitMessage(this.photoBigWeb_, other.photoBigWeb_);
                    this.photoSmallWeb_ = visitor.visitMessage(this.photoSmallWeb_, other.photoSmallWeb_);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // 0 marks end of input. Each tag is field number shifted left 3, OR wire
                            // type: 10 = 1<<3|2 (length-delimited), 18, 34 and 42 likewise for fields
                            // 2, 4 and 5, and 24 = 3<<3|0 (varint).
                            int readTag = input.readTag();
                            if (readTag == 0) {
                                done = true;
                            } else if (readTag == 10) {
                                // A message field that appears twice merges into the value already
                                // held rather than replacing it. The builder is taken from the old
                                // value before the new one overwrites the field.
                                CoreTypes.FileLocation existingBig = this.photoBig_;
                                CoreTypes.FileLocation.Builder bigBuilder = existingBig != null ? (CoreTypes.FileLocation.Builder) existingBig.toBuilder() : null;
                                CoreTypes.FileLocation readBig = input.readMessage(CoreTypes.FileLocation.parser(), extensionRegistry);
                                this.photoBig_ = readBig;
                                if (bigBuilder != null) {
                                    bigBuilder.mergeFrom(readBig);
                                    this.photoBig_ = (CoreTypes.FileLocation) bigBuilder.buildPartial();
                                }
                            } else if (readTag == 18) {
                                CoreTypes.FileLocation existingSmall = this.photoSmall_;
                                CoreTypes.FileLocation.Builder smallBuilder = existingSmall != null ? (CoreTypes.FileLocation.Builder) existingSmall.toBuilder() : null;
                                CoreTypes.FileLocation readSmall = input.readMessage(CoreTypes.FileLocation.parser(), extensionRegistry);
                                this.photoSmall_ = readSmall;
                                if (smallBuilder != null) {
                                    smallBuilder.mergeFrom(readSmall);
                                    this.photoSmall_ = (CoreTypes.FileLocation) smallBuilder.buildPartial();
                                }
                            } else if (readTag == 24) {
                                // Scalar field: the last occurrence in the stream wins.
                                this.photoID_ = input.readInt64();
                            } else if (readTag == 34) {
                                CoreTypes.WebLocation existingBigWeb = this.photoBigWeb_;
                                CoreTypes.WebLocation.Builder bigWebBuilder = existingBigWeb != null ? (CoreTypes.WebLocation.Builder) existingBigWeb.toBuilder() : null;
                                CoreTypes.WebLocation readBigWeb = input.readMessage(CoreTypes.WebLocation.parser(), extensionRegistry);
                                this.photoBigWeb_ = readBigWeb;
                                if (bigWebBuilder != null) {
                                    bigWebBuilder.mergeFrom(readBigWeb);
                                    this.photoBigWeb_ = (CoreTypes.WebLocation) bigWebBuilder.buildPartial();
                                }
                            } else if (readTag == 42) {
                                CoreTypes.WebLocation existingSmallWeb = this.photoSmallWeb_;
                                CoreTypes.WebLocation.Builder smallWebBuilder = existingSmallWeb != null ? (CoreTypes.WebLocation.Builder) existingSmallWeb.toBuilder() : null;
                                CoreTypes.WebLocation readSmallWeb = input.readMessage(CoreTypes.WebLocation.parser(), extensionRegistry);
                                this.photoSmallWeb_ = readSmallWeb;
                                if (smallWebBuilder != null) {
                                    smallWebBuilder.mergeFrom(readSmallWeb);
                                    this.photoSmallWeb_ = (CoreTypes.WebLocation) smallWebBuilder.buildPartial();
                                }
                            } else if (!input.skipField(readTag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Parse failures leave as unchecked exceptions carrying the partly filled
                            // message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked locking: the unsynchronized test avoids the lock once PARSER
                    // exists, and the second test stops two threads both creating one.
                    if (PARSER == null) {
                        synchronized (UserPhoto.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            // GET_DEFAULT_INSTANCE and a finished stream merge both reach this return.
            return DEFAULT_INSTANCE;
        }

        /**
         * <pre>
         * User Photo
         * </pre>
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<UserPhoto, Builder> implements
                MessageLiteOrBuilder {
            /**
             * Private; instances come from NEW_BUILDER in dynamicMethod, starting from the default
             * instance.
             */
            private Builder() {
                super(UserPhoto.DEFAULT_INSTANCE);
            }
        }
    }

    public enum UserStatus implements Internal.EnumLite {
        UserStatusOffline(0),
        UserStatusOnline(1),
        UserStatusRecently(2),
        UserStatusLastWeek(3),
        UserStatusLastMonth(4),
        /**
         * forNumber never returns UNRECOGNIZED. It stands for wire numbers with no constant here, and
         * its -1 is no wire value.
         */
        UNRECOGNIZED(-1);

        public static final int UserStatusLastMonth_VALUE = 4;
        public static final int UserStatusLastWeek_VALUE = 3;
        public static final int UserStatusOffline_VALUE = 0;
        public static final int UserStatusOnline_VALUE = 1;
        public static final int UserStatusRecently_VALUE = 2;
        /**
         * Delegates to forNumber so lookups through the map and direct calls always agree.
         */
        private static final Internal.EnumLiteMap<UserStatus> internalValueMap = new Internal.EnumLiteMap<UserStatus>() {
            @Override
            public UserStatus findValueByNumber(int number) {
                return UserStatus.forNumber(number);
            }
        };
        private final int value;

        @Override
        public final int getNumber() {
            return this.value;
        }

        @Deprecated
        public static UserStatus valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Only 0 to 4 map to constants. Any other number, -1 included, gives null, so callers must
         * handle null.
         */
        public static UserStatus forNumber(int value) {
            if (value == 0) {
                return UserStatusOffline;
            }
            if (value == 1) {
                return UserStatusOnline;
            }
            if (value == 2) {
                return UserStatusRecently;
            }
            if (value == 3) {
                return UserStatusLastWeek;
            }
            if (value != 4) {
                return null;
            }
            return UserStatusLastMonth;
        }

        public static Internal.EnumLiteMap<UserStatus> internalGetValueMap() {
            return internalValueMap;
        }

        UserStatus(int value) {
            this.value = value;
        }
    }

    /**
     * <pre>
     * Web Location
     * </pre>
     */
    public static final class WebLocation extends
            GeneratedMessageLite<WebLocation, WebLocation.Builder> implements
            MessageLiteOrBuilder {
        private static final WebLocation DEFAULT_INSTANCE;
        private static volatile Parser<WebLocation> PARSER;
        /**
         * Never null: starts as "" and is only replaced by decoded strings. Empty counts as unset.
         */
        private String url_ = "";

        static {
            WebLocation defaultInstance = new WebLocation();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        private WebLocation() {
        }

        public static WebLocation getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<WebLocation> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * <code>string url = 1;</code>
         *
         * @return The url.
         */
        public String getUrl() {
            return this.url_;
        }

        @Override
        public void writeTo(CodedOutputStream coded_output) throws IOException {
            // An empty url writes nothing. This must stay in step with the size check in
            // getSerializedSize.
            if (this.url_.isEmpty()) {
                return;
            }
            coded_output.writeString(1, getUrl());
        }

        @Override
        public int getSerializedSize() {
            int memoized = this.memoizedSerializedSize;
            if (memoized != -1) {
                return memoized;
            }
            // Worked size: "abc" takes 1 tag byte, 1 length byte and 3 data bytes, 5 in all. An empty
            // url takes 0.
            int size = !this.url_.isEmpty() ? CodedOutputStream.computeStringSize(1, getUrl()) : 0;
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new WebLocation();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    WebLocation other = (WebLocation) arg1;
                    // An empty string counts as absent, so it never replaces a non-empty url.
                    this.url_ = visitor.visitString(!this.url_.isEmpty(), this.url_, !other.url_.isEmpty(), other.url_);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int readTag = input.readTag();
                            if (readTag == 0) {
                                done = true;
                            } else if (readTag == 10) {
                                // Tag 10 is field 1, length-delimited. Invalid UTF-8 raises
                                // InvalidProtocolBufferException, which the catch below rethrows
                                // unchecked.
                                this.url_ = input.readStringRequireUtf8();
                            } else if (!input.skipField(readTag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked locking on the class; relies on PARSER being volatile.
                    if (PARSER == null) {
                        synchronized (WebLocation.class) {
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

        /**
         * <pre>
         * Web Location
         * </pre>
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<WebLocation, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(WebLocation.DEFAULT_INSTANCE);
            }
        }
    }
}
