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
 * instance first.
 */
public final class Accounts$SecurityAnswer
        extends GeneratedMessageLite<Accounts$SecurityAnswer, Accounts$SecurityAnswer.Builder>
        implements
        MessageLiteOrBuilder {
    private Accounts$SecurityAnswer() {
        answer_ = "";
    }

    private int questionID_;

    /**
     * @param value
     *            The questionID to set.
     */
    private void setQuestionID(int value) {

        questionID_ = value;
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
        // Null is rejected; "" gives the default.
        Objects.requireNonNull(value);

        answer_ = value;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Zero and "" are defaults and are not written, so they read back unchanged.
        if (questionID_ != 0) {
            output.writeInt32(1, questionID_);
        }
        if (!answer_.isEmpty()) {
            output.writeString(2, getAnswer());
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;

        size = 0;
        // Must skip the same fields as writeTo, or the cached size would disagree with the bytes
        // written. Example: question 3 and answer "yes" take 2 + 5 = 7 bytes. A negative question
        // id alone takes 11.
        if (questionID_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, questionID_);
        }
        if (!answer_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getAnswer());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Accounts$SecurityAnswer.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Accounts$SecurityAnswer, Accounts$SecurityAnswer.Builder>
            implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * @param value
         *            The questionID to set.
         * @return This builder for chaining.
         */
        public Accounts$SecurityAnswer.Builder setQuestionID(int value) {
            // Clones before the first change, so the shared default or an already built message is
            // not altered.
            copyOnWrite();
            instance.setQuestionID(value);
            return this;
        }

        /**
         * @param value
         *            The answer to set.
         * @return This builder for chaining.
         */
        public Accounts$SecurityAnswer.Builder setAnswer(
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
                return new Accounts$SecurityAnswer();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Accounts$SecurityAnswer.Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                Accounts$SecurityAnswer other = (Accounts$SecurityAnswer) arg1;
                // On a merge, a non-zero or non-empty value in other replaces the value here;
                // defaults in other leave it.
                questionID_ = visitor.visitInt(
                        questionID_ != 0, questionID_,
                        other.questionID_ != 0, other.questionID_);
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
                            // 8 is field 1 as a varint: (1 << 3) | 0. A negative question id
                            // arrives as a 10-byte varint.
                            case 8: {
                                questionID_ = input.readInt32();
                                break;
                            }
                            // 18 is field 2, length-delimited: (2 << 3) | 2. Input that is not
                            // valid UTF-8 throws here. A repeated field overwrites the earlier
                            // value.
                            case 18: {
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
                    synchronized (Accounts$SecurityAnswer.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<Accounts$SecurityAnswer>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final Accounts$SecurityAnswer DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new Accounts$SecurityAnswer();
        // Frozen before any builder starts from it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Parser<Accounts$SecurityAnswer> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static volatile com.google.protobuf.Parser<Accounts$SecurityAnswer> PARSER;

}
