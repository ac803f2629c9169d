package msg;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.Objects;

/**
 * The message's own setters are private and are reached through the Builder, which copies the
 * instance before changing it.
 */
public final class Accounts$SecurityQuestion
        extends GeneratedMessageLite<Accounts$SecurityQuestion, Accounts$SecurityQuestion.Builder>
        implements
        MessageLiteOrBuilder {
    private Accounts$SecurityQuestion() {
        text_ = "";
        answer_ = "";
    }

    private int iD_;

    /**
     * @param value
     *            The iD to set.
     */
    private void setID(int value) {

        iD_ = value;
    }

    private String text_;

    /**
     * @return The text.
     */
    public String getText() {
        return text_;
    }

    /**
     * @param value
     *            The text to set.
     */
    private void setText(
            String value) {
        // Null is rejected; "" gives the default.
        Objects.requireNonNull(value);

        text_ = value;
    }

    private String answer_;

    /**
     * @return The answer.
     */
    public String getAnswer() {
        return answer_;
    }

    /**
     * @param value
     *            The answer to set.
     */
    private void setAnswer(
            String value) {
        Objects.requireNonNull(value);

        answer_ = value;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in field-number order. Zero and "" are defaults and are left out, so
        // they read back unchanged.
        if (iD_ != 0) {
            output.writeInt32(1, iD_);
        }
        if (!text_.isEmpty()) {
            output.writeString(2, getText());
        }
        if (!answer_.isEmpty()) {
            output.writeString(3, getAnswer());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed.
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;

        size = 0;
        // Must skip exactly the fields writeTo skips, or the cached size would disagree with the
        // bytes written. Example: id 1, text "Pet?" and answer "Rex" take 2 + 6 + 5 = 13 bytes.
        // Each string costs a tag byte and a length byte on top of its UTF-8 bytes.
        if (iD_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, iD_);
        }
        if (!text_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getText());
        }
        if (!answer_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, getAnswer());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Accounts$SecurityQuestion.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Accounts$SecurityQuestion, Accounts$SecurityQuestion.Builder>
            implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * @param value
         *            The iD to set.
         * @return This builder for chaining.
         */
        public Accounts$SecurityQuestion.Builder setID(int value) {
            // Clones before the first change, so the shared default or an already built message is
            // not altered.
            copyOnWrite();
            instance.setID(value);
            return this;
        }

        /**
         * @param value
         *            The text to set.
         * @return This builder for chaining.
         */
        public Accounts$SecurityQuestion.Builder setText(
                String value) {
            copyOnWrite();
            instance.setText(value);
            return this;
        }

        /**
         * @param value
         *            The answer to set.
         * @return This builder for chaining.
         */
        public Accounts$SecurityQuestion.Builder setAnswer(
                String value) {
            copyOnWrite();
            instance.setAnswer(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Accounts$SecurityQuestion();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Accounts$SecurityQuestion.Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                Accounts$SecurityQuestion other = (Accounts$SecurityQuestion) arg1;
                // On a merge, each non-zero or non-empty field in other replaces the one here,
                // field by field; defaults in other leave this side alone.
                iD_ = visitor.visitInt(
                        iD_ != 0, iD_,
                        other.iD_ != 0, other.iD_);
                text_ = visitor.visitString(
                        !text_.isEmpty(), text_,
                        !other.text_.isEmpty(), other.text_);
                answer_ = visitor.visitString(
                        !answer_.isEmpty(), answer_,
                        !other.answer_.isEmpty(), other.answer_);
                if (visitor == MergeFromVisitor.INSTANCE) {}
                return this;
            }
            // Reads tagged fields until the input ends. With no return, the case falls through to
            // GET_DEFAULT_INSTANCE after the loop.
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // 8 is field 1 as a varint: (1 << 3) | 0. A negative id arrives as a
                            // 10-byte varint.
                            case 8: {
                                iD_ = input.readInt32();
                                break;
                            }
                            // 18 is field 2, length-delimited: (2 << 3) | 2. Input that is not
                            // valid UTF-8 throws here.
                            case 18: {
                                text_ = input.readStringRequireUtf8();
                                break;
                            }
                            // 26 is field 3, length-delimited: (3 << 3) | 2. A repeated field
                            // keeps the last value read.
                            case 26: {
                                answer_ = input.readStringRequireUtf8();
                                break;
                            }
                            default: {
                                // Unknown fields are dropped. False from skipField means an
                                // end-group tag, which ends the message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.setUnfinishedMessage(this);
                        // Wrapped because dynamicMethod declares no checked exceptions. The partly
                        // read message goes with the error.
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        InvalidProtocolBufferException ex = new InvalidProtocolBufferException(
                                e.getMessage());
                        ex.setUnfinishedMessage(this);
                        throw new RuntimeException(ex);
                    }
                }
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked on a volatile field, so one parser is built and is always seen
                // fully constructed.
                if (PARSER == null) {
                    synchronized (Accounts$SecurityQuestion.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<Accounts$SecurityQuestion>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final Accounts$SecurityQuestion DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new Accounts$SecurityQuestion();
        // Frozen before any builder starts from it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Parser<Accounts$SecurityQuestion> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static volatile com.google.protobuf.Parser<Accounts$SecurityQuestion> PARSER;

}
