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
 * A reaction string paired with an int32 total.
 */
public final class CoreTypes$ReactionCounter extends
        GeneratedMessageLite<CoreTypes$ReactionCounter, CoreTypes$ReactionCounter.Builder> implements
        MessageLiteOrBuilder {
    /**
     * reaction_ starts as "" and is never null. getReaction and the isEmpty checks rely on that.
     */
    private CoreTypes$ReactionCounter() {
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
                return new  CoreTypes$ReactionCounter();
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
                CoreTypes$ReactionCounter other = (CoreTypes$ReactionCounter) arg1;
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
                    synchronized (CoreTypes$ReactionCounter.class) {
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


    private static volatile Parser<CoreTypes$ReactionCounter> PARSER;
    private static final CoreTypes$ReactionCounter DEFAULT_INSTANCE;
    static {
        CoreTypes$ReactionCounter defaultInstance = new CoreTypes$ReactionCounter();
        defaultInstance.makeImmutable();
        DEFAULT_INSTANCE = defaultInstance;
    }

    public static Parser<CoreTypes$ReactionCounter> parser() { return DEFAULT_INSTANCE.getParserForType(); }

    public static final class Builder extends
            GeneratedMessageLite.Builder<CoreTypes$ReactionCounter, Builder> implements
            MessageLiteOrBuilder {
        /**
         * This builder declares no setters of its own.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
