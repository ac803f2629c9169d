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
 * A repeated list of Label messages (field 1) plus a boolean flag, empty (field 5). The list is
 * frozen once the message is made immutable.
 */
public final class CoreTypes$LabelsMany extends GeneratedMessageLite<CoreTypes$LabelsMany, CoreTypes$LabelsMany.Builder> implements MessageLiteOrBuilder {
    private int bitField0_;
    private boolean empty_;
    /**
     * Starts as the shared immutable empty list. Parsing copies it before the first add.
     */
    private Internal.ProtobufList<CoreTypes$Label> labels_ = GeneratedMessageLite.emptyProtobufList();
    private static final CoreTypes$LabelsMany DEFAULT_INSTANCE = new CoreTypes$LabelsMany();
    private static volatile Parser<CoreTypes$LabelsMany> PARSER;

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    private CoreTypes$LabelsMany() {
    }

    public int getLabelsCount() {
        return this.labels_.size();
    }

    public CoreTypes$Label getLabels(int index) {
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
                return new CoreTypes$LabelsMany();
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
                CoreTypes$LabelsMany other = (CoreTypes$LabelsMany) arg1;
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
                                this.labels_.add(input.readMessage(CoreTypes$Label.parser(), extensionRegistryLite));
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
                    synchronized (CoreTypes$LabelsMany.class) {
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

    public static Parser<CoreTypes$LabelsMany> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CoreTypes$LabelsMany, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(CoreTypes$LabelsMany.DEFAULT_INSTANCE);
        }
    }
}
