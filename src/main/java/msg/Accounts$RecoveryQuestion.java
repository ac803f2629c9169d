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
 * This class exposes no setters, so fields get values only by parsing or merging.
 */
public final class Accounts$RecoveryQuestion
        extends GeneratedMessageLite<Accounts$RecoveryQuestion, Accounts$RecoveryQuestion.Builder>
        implements
        MessageLiteOrBuilder {
    private Accounts$RecoveryQuestion() {
        text_ = "";
    }

    private int iD_;

    /**
     * @return The iD.
     */
    public int getID() {
        return iD_;
    }

    private String text_;

    /**
     * @return The text.
     */
    public String getText() {
        return text_;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Zero and "" are the defaults and are left out, so they read back unchanged.
        if (iD_ != 0) {
            output.writeInt32(1, iD_);
        }
        if (!text_.isEmpty()) {
            output.writeString(2, getText());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed.
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;

        size = 0;
        // Must skip the same fields as writeTo. Example: id 5 and text "abc" take 2 + 5 = 7 bytes.
        // A negative id alone takes 11: 1 tag byte and a 10-byte varint.
        if (iD_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, iD_);
        }
        if (!text_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getText());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static com.google.protobuf.Parser<Accounts$RecoveryQuestion> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Accounts$RecoveryQuestion();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Accounts$RecoveryQuestion.Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                Accounts$RecoveryQuestion other = (Accounts$RecoveryQuestion) arg1;
                // On a merge, a non-zero id or non-empty text in other replaces the value here;
                // defaults in other leave it as it is.
                iD_ = visitor.visitInt(
                        iD_ != 0, iD_,
                        other.iD_ != 0, other.iD_);
                text_ = visitor.visitString(
                        !text_.isEmpty(), text_,
                        !other.text_.isEmpty(), other.text_);
                if (visitor == MergeFromVisitor.INSTANCE) {}
                return this;
            }
            // Reads tagged fields until the input ends. With no return, the case falls through to
            // GET_DEFAULT_INSTANCE when the loop stops.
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
                            // valid UTF-8 throws here. A repeated field keeps the last value.
                            case 18: {
                                text_ = input.readStringRequireUtf8();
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
                        // read message travels with it.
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
                    synchronized (Accounts$RecoveryQuestion.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<Accounts$RecoveryQuestion>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final Accounts$RecoveryQuestion DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new Accounts$RecoveryQuestion();
        // Frozen before any builder starts from it.
        DEFAULT_INSTANCE.makeImmutable();
    }



    private static volatile com.google.protobuf.Parser<Accounts$RecoveryQuestion> PARSER;

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Accounts$RecoveryQuestion, Accounts$RecoveryQuestion.Builder>
            implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
