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
 * Wrapper for a repeated list of privacy rules in field 1. An empty list serializes to zero bytes.
 */
public final class Accounts$AccountPrivacyRules extends
        GeneratedMessageLite<Accounts$AccountPrivacyRules, Accounts$AccountPrivacyRules.Builder> implements
        MessageLiteOrBuilder {
    private static final Accounts$AccountPrivacyRules DEFAULT_INSTANCE;
    private static volatile Parser<Accounts$AccountPrivacyRules> PARSER;
    /**
     * Shared immutable empty list until a parse or merge replaces it.
     */
    private Internal.ProtobufList<CoreTypes$PrivacyRule> rules_ = GeneratedMessageLite.emptyProtobufList();

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<Accounts$AccountPrivacyRules, Builder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    private Accounts$AccountPrivacyRules() {
    }

    public List<CoreTypes$PrivacyRule> getRulesList() {
        return this.rules_;
    }

    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Each rule is written as a separate field 1 entry, keeping list order.
        for (int i = 0; i < this.rules_.size(); i++) {
            codedOutputStream.writeMessage(1, this.rules_.get(i));
        }
    }

    public int getSerializedSize() {
        // -1 means the size is uncomputed. The cache is never reset, so the list must not change
        // after building or parsing.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.rules_.size(); i3++) {
            i2 += CodedOutputStream.computeMessageSize(1, this.rules_.get(i3));
        }
        this.memoizedSerializedSize = i2;
        return i2;
    }

    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object first, Object second) {
        boolean done = false;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Accounts$AccountPrivacyRules();
            case IS_INITIALIZED:
                // A non-null result means initialized, since there are no required fields.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                this.rules_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // This is the only field, so there are no presence bits to combine here.
                this.rules_ = ((Visitor) first).visitList(this.rules_, ((Accounts$AccountPrivacyRules) second).rules_);
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) first;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) second;
                while (!done) {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            // Tag 10 is field 1 with wire type 2 (1 times 8 plus 2), the
                            // length-delimited rule message.
                            if (readTag == 10) {
                                // Copy-on-first-add, because the starting list may be the shared
                                // immutable empty list.
                                if (!this.rules_.isModifiable()) {
                                    this.rules_ = GeneratedMessageLite.mutableCopy(this.rules_);
                                }
                                this.rules_.add(codedInputStream.readMessage(CoreTypes$PrivacyRule.parser(), extensionRegistryLite));
                            } else if (!codedInputStream.skipField(readTag)) {
                                done = true;
                            }
                        } else {
                            // A zero tag means the input is exhausted.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly read message is attached before being wrapped as an unchecked
                        // exception.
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
                break;
            case GET_PARSER:
                // Double-checked creation; the volatile field makes the unlocked first read see a
                // complete parser.
                if (PARSER == null) {
                    synchronized (Accounts$AccountPrivacyRules.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        DEFAULT_INSTANCE = new Accounts$AccountPrivacyRules();
        // Freezing keeps the shared default instance's rule list unmodifiable.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Parser<Accounts$AccountPrivacyRules> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
