package msg;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Message holding a repeated label list plus uCount_ (field 100) and updateID_ (field 101).
 * Zero-valued scalars are not written, so a zero and an absent field read back the same.
 */
public final class Updates$UpdateLabelSet extends
        com.google.protobuf.GeneratedMessageLite<
                Updates$UpdateLabelSet, Updates$UpdateLabelSet.Builder> implements

        com.google.protobuf.MessageLiteOrBuilder {
    private Updates$UpdateLabelSet() {
    }

    private int bitField0_;
    /**
     * Starts as the shared empty read-only list. Parsing swaps in a mutable copy before the first
     * add.
     */
    private com.google.protobuf.Internal.ProtobufList<
            CoreTypes$Label> labels_ = emptyProtobufList();

    /**
     * Returns the backing list itself, not a copy. Once the message is made immutable, writes
     * through it throw.
     */
    public java.util.List<CoreTypes$Label> getLabelsList() {
        return labels_;
    }

    public CoreTypes$Label getLabels(int index) {
        return labels_.get(index);
    }

    private int uCount_;

    private long updateID_;

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Each label goes out as its own field-1 record, in list order, and an empty list writes
        // nothing. These conditions must match getSerializedSize exactly, or a parent's length
        // prefix will disagree with the bytes written.
        for (int i = 0; i < labels_.size(); i++) {
            output.writeMessage(1, labels_.get(i));
        }
        if (uCount_ != 0) {
            output.writeInt32(100, uCount_);
        }
        if (updateID_ != 0L) {
            output.writeInt64(101, updateID_);
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed. After that the cached value is reused, so the fields
        // must not change once the size has been read.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < labels_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, labels_.get(i));
        }
        if (uCount_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(100, uCount_);
        }
        if (updateID_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(101, updateID_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    Updates$UpdateLabelSet, Builder> implements

            com.google.protobuf.MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Updates$UpdateLabelSet();
            }
            case IS_INITIALIZED: {
                // Any non-null result counts as initialized. There are no required fields to
                // check.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the list so the message, including the shared default, cannot be altered
                // afterwards.
                labels_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                Updates$UpdateLabelSet other = (Updates$UpdateLabelSet) arg1;
                uCount_ = visitor.visitInt(uCount_ != 0, uCount_,
                        other.uCount_ != 0, other.uCount_);
                updateID_ = visitor.visitLong(updateID_ != 0L, updateID_,
                        other.updateID_ != 0L, other.updateID_);
                // Under the merge visitor, a non-zero scalar in other replaces ours and other's
                // labels are appended after ours.
                labels_ = visitor.visitList(labels_, other.labels_);
                // Presence bits are combined only when merging, not for other visitors.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // A tag is field << 3 | wire type. 10 is field 1 length-delimited (1 << 3
                        // | 2), 800 is field 100 as a varint (100 << 3), and 808 is field 101.
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                // Adding to the shared read-only empty list would throw, so it is
                                // copied first.
                                if (!labels_.isModifiable()) {
                                    labels_ = GeneratedMessageLite.mutableCopy(labels_);
                                }
                                labels_.add(input.readMessage(CoreTypes$Label.parser(), extensionRegistry));
                                break;
                            }
                            case 800: {
                                uCount_ = input.readInt32();
                                break;
                            }
                            case 808: {
                                updateID_ = input.readInt64();
                                break;
                            }
                            // Unknown fields are skipped and not kept. skipField returns false on
                            // an end-group tag, which ends this message.
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached so data read before the failure
                        // stays reachable.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // After a stream merge the parsed fields are already in this. The default instance
                // returned here is not the parsed result.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<Updates$UpdateLabelSet> parser = PARSER;
                // PARSER is volatile, so a thread that sees it non-null also sees a fully built
                // parser, and only one is ever installed.
                if (parser == null) {
                    synchronized (Updates$UpdateLabelSet.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<Updates$UpdateLabelSet>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final Updates$UpdateLabelSet DEFAULT_INSTANCE;

    static {
        // Built once during class initialization. Builder and parser both start from it, so it is
        // frozen before either can use it.
        DEFAULT_INSTANCE = new Updates$UpdateLabelSet();
        DEFAULT_INSTANCE.makeImmutable();
    }

    private static volatile com.google.protobuf.Parser<Updates$UpdateLabelSet>
            PARSER;

    public static com.google.protobuf.Parser<Updates$UpdateLabelSet> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
