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
 * Text and start parameter pair. Both are proto3 strings, so an empty value is neither written nor
 * distinguishable from an unset one.
 */
public final class ChatBot$BotInlineSwitchPM extends GeneratedMessageLite<ChatBot$BotInlineSwitchPM, ChatBot$BotInlineSwitchPM.Builder> implements MessageLiteOrBuilder {
    private static final ChatBot$BotInlineSwitchPM DEFAULT_INSTANCE = new ChatBot$BotInlineSwitchPM();
    private static volatile Parser<ChatBot$BotInlineSwitchPM> PARSER;
    private String startParam_ = "";
    private String text_ = "";

    private ChatBot$BotInlineSwitchPM() {
    }

    public String getText() {
        return this.text_;
    }

    public String getStartParam() {
        return this.startParam_;
    }

    /**
     * Fields are written in field-number order (text is field 1), not in declaration order. If
     * both strings are empty, nothing is written.
     */
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if (!this.text_.isEmpty()) {
            codedOutputStream.writeString(1, getText());
        }
        if (!this.startParam_.isEmpty()) {
            codedOutputStream.writeString(2, getStartParam());
        }
    }

    public int getSerializedSize() {
        // -1 means not yet computed. The cached size assumes the message no longer changes.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        // These terms must match writeTo, including skipping empty strings.
        if (!this.text_.isEmpty()) {
            size = 0 + CodedOutputStream.computeStringSize(1, getText());
        }
        if (!this.startParam_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getStartParam());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ChatBot$BotInlineSwitchPM();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // There are no repeated fields, so there is nothing to freeze.
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                ChatBot$BotInlineSwitchPM other = (ChatBot$BotInlineSwitchPM) arg1;
                this.text_ = visitor.visitString(!this.text_.isEmpty(), this.text_, !other.text_.isEmpty(), other.text_);
                this.startParam_ = visitor.visitString(!this.startParam_.isEmpty(), this.startParam_, !other.startParam_.isEmpty(), other.startParam_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int readTag = codedInputStream.readTag();
                        // Tag 0 marks the end of input; unknown fields are skipped until skipField reports an end group
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 10) {
                            // 10 is field 1 (text) and 18 is field 2 (startParam), both
                            // length-delimited: (2<<3)|2 = 18. Invalid UTF-8 in either field
                            // throws.
                            this.text_ = codedInputStream.readStringRequireUtf8();
                        } else if (readTag == 18) {
                            this.startParam_ = codedInputStream.readStringRequireUtf8();
                        } else if (!codedInputStream.skipField(readTag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave as a RuntimeException that carries the partly filled
                        // message.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e.getMessage());
                        invalidProtocolBufferException.setUnfinishedMessage(this);
                        throw new RuntimeException(invalidProtocolBufferException);
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the class; the volatile PARSER is built at most once.
                if (PARSER == null) {
                    synchronized (ChatBot$BotInlineSwitchPM.class) {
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

    public static ChatBot$BotInlineSwitchPM getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ChatBot$BotInlineSwitchPM> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // The shared default is frozen at class load, before getDefaultInstance can return it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ChatBot$BotInlineSwitchPM, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ChatBot$BotInlineSwitchPM.DEFAULT_INSTANCE);
        }
    }
}
