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

/**
 * Hint and question list using field numbers 2 and 3 only. Nothing here reads field 1, so a field
 * 1 from the input is skipped.
 */
public final class Accounts$AccountPasswordSettings extends
        GeneratedMessageLite<Accounts$AccountPasswordSettings, Accounts$AccountPasswordSettings.Builder> implements
        MessageLiteOrBuilder {
    private static final Accounts$AccountPasswordSettings DEFAULT_INSTANCE;
    private static volatile Parser<Accounts$AccountPasswordSettings> PARSER;
    private int bitField0_;
    private String hint_ = "";
    /**
     * Shared immutable empty list until parsing makes a mutable copy.
     */
    private Internal.ProtobufList<Accounts$RecoveryQuestion> questions_ = GeneratedMessageLite.emptyProtobufList();

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<Accounts$AccountPasswordSettings, Builder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    private Accounts$AccountPasswordSettings() {
    }

    public String getHint() {
        return this.hint_;
    }

    /**
     * Skip conditions must match getSerializedSize, or the cached size no longer matches the
     * written bytes.
     */
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if (!this.hint_.isEmpty()) {
            codedOutputStream.writeString(2, getHint());
        }
        // Field 3 repeats once per question, with no packing for message lists.
        for (int i = 0; i < this.questions_.size(); i++) {
            codedOutputStream.writeMessage(3, this.questions_.get(i));
        }
    }

    public int getSerializedSize() {
        // -1 marks an uncomputed size. The cached value stays valid only while the instance is
        // unchanged.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // An empty hint adds nothing, so an instance with no hint and no questions has size 0.
        int size = this.hint_.isEmpty() ? 0 : 0 + CodedOutputStream.computeStringSize(2, getHint());
        for (int i2 = 0; i2 < this.questions_.size(); i2++) {
            size += CodedOutputStream.computeMessageSize(3, this.questions_.get(i2));
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object first, Object second) {
        boolean done = false;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Accounts$AccountPasswordSettings();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                this.questions_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Accounts$AccountPasswordSettings other = (Accounts$AccountPasswordSettings) second;
                // A non-empty hint from other replaces this one during a merge; an empty one keeps
                // the current hint.
                this.hint_ = ((Visitor) first).visitString(!this.hint_.isEmpty(), this.hint_, !other.hint_.isEmpty(), other.hint_);
                this.questions_ = ((Visitor) first).visitList(this.questions_, other.questions_);
                if (first == MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) first;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) second;
                while (!done) {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            // 18 is field 2 length-delimited (2 times 8 plus 2), and 26 is field 3
                            // length-delimited (3 times 8 plus 2).
                            if (readTag == 18) {
                                this.hint_ = codedInputStream.readStringRequireUtf8();
                            } else if (readTag == 26) {
                                // The copy is made before the first add, because the starting list
                                // may be the shared immutable empty one.
                                if (!this.questions_.isModifiable()) {
                                    this.questions_ = GeneratedMessageLite.mutableCopy(this.questions_);
                                }
                                this.questions_.add(codedInputStream.readMessage(Accounts$RecoveryQuestion.parser(), extensionRegistryLite));
                            } else if (!codedInputStream.skipField(readTag)) {
                                done = true;
                            }
                        } else {
                            // A zero tag means no more input.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partial message travels with the exception so the fields read so far
                        // stay reachable.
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
                // Double-checked creation; the volatile PARSER keeps the unlocked read consistent.
                if (PARSER == null) {
                    synchronized (Accounts$AccountPasswordSettings.class) {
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
        DEFAULT_INSTANCE = new Accounts$AccountPasswordSettings();
        // Freezing stops the shared default instance's list from being modified.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Parser<Accounts$AccountPasswordSettings> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
