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
 * Request with four scalar fields: label ID (field 1), min ID (2), max ID (3) and limit (4). A
 * zero value is never written, so a zero field and an absent field read back the same.
 */
public final class ChatLabels$LabelsListItems extends GeneratedMessageLite<ChatLabels$LabelsListItems, ChatLabels$LabelsListItems.Builder> implements MessageLiteOrBuilder {
    private static final ChatLabels$LabelsListItems DEFAULT_INSTANCE = new ChatLabels$LabelsListItems();
    private static volatile Parser<ChatLabels$LabelsListItems> PARSER;
    private int labelID_;
    private int limit_;
    private long maxID_;
    private long minID_;

    /**
     * Each setter calls copyOnWrite first, so a message already built from this builder is not
     * changed by later edits.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ChatLabels$LabelsListItems, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ChatLabels$LabelsListItems.DEFAULT_INSTANCE);
        }

        public Builder setLabelID(int value) {
            copyOnWrite();
            ((ChatLabels$LabelsListItems) this.instance).setLabelID(value);
            return this;
        }

        public Builder setMinID(long value) {
            copyOnWrite();
            ((ChatLabels$LabelsListItems) this.instance).setMinID(value);
            return this;
        }

        public Builder setMaxID(long value) {
            copyOnWrite();
            ((ChatLabels$LabelsListItems) this.instance).setMaxID(value);
            return this;
        }

        public Builder setLimit(int value) {
            copyOnWrite();
            ((ChatLabels$LabelsListItems) this.instance).setLimit(value);
            return this;
        }
    }

    private ChatLabels$LabelsListItems() {
    }

    private void setLabelID(int value) {
        this.labelID_ = value;
    }

    private void setMinID(long value) {
        this.minID_ = value;
    }

    private void setMaxID(long value) {
        this.maxID_ = value;
    }

    private void setLimit(int value) {
        this.limit_ = value;
    }

    /**
     * Fields go out in field-number order and zeros are skipped. These conditions must match
     * getSerializedSize, or the cached size will disagree with the bytes written.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        int i = this.labelID_;
        if (i != 0) {
            output.writeInt32(1, i);
        }
        long j = this.minID_;
        if (j != 0) {
            output.writeInt64(2, j);
        }
        j = this.maxID_;
        if (j != 0) {
            output.writeInt64(3, j);
        }
        i = this.limit_;
        if (i != 0) {
            output.writeInt32(4, i);
        }
    }

    public int getSerializedSize() {
        int size;
        // -1 means the size has not been computed yet. The result is cached because a built
        // message does not change.
        int size2 = this.memoizedSerializedSize;
        if (size2 != -1) {
            return size2;
        }
        int i = this.labelID_;
        if (i != 0) {
            // For example, labelID 5 costs 1 tag byte plus 1 varint byte, which is 2. A negative
            // int32 is sign-extended to 10 varint bytes, so it costs 11.
            size2 = 0 + CodedOutputStream.computeInt32Size(1, i);
        } else {
            size2 = 0;
        }
        long j = this.minID_;
        if (j != 0) {
            size2 += CodedOutputStream.computeInt64Size(2, j);
        }
        j = this.maxID_;
        if (j != 0) {
            size2 += CodedOutputStream.computeInt64Size(3, j);
        }
        i = this.limit_;
        if (i != 0) {
            size = size2 + CodedOutputStream.computeInt32Size(4, i);
        } else {
            size = size2;
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        boolean z = true;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ChatLabels$LabelsListItems();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                ChatLabels$LabelsListItems other = (ChatLabels$LabelsListItems) arg1;
                // A field counts as present when it is nonzero. The visitor decides which side's
                // value is kept.
                this.labelID_ = visitor.visitInt(this.labelID_ != 0, this.labelID_, other.labelID_ != 0, other.labelID_);
                this.minID_ = visitor.visitLong(this.minID_ != 0, this.minID_, other.minID_ != 0, other.minID_);
                this.maxID_ = visitor.visitLong(this.maxID_ != 0, this.maxID_, other.maxID_ != 0, other.maxID_);
                boolean z2 = this.limit_ != 0;
                int i = this.limit_;
                if (other.limit_ == 0) {
                    z = false;
                }
                this.limit_ = visitor.visitInt(z2, i, z, other.limit_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Read fields until the end of input or a tag that cannot be skipped
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // A tag is the field number shifted left 3 bits, OR'd with the wire type.
                        // So 8, 16, 24 and 32 are fields 1 to 4 as varints. A tag of 0 means the
                        // input has ended.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.labelID_ = input.readInt32();
                        } else if (tag == 16) {
                            this.minID_ = input.readInt64();
                        } else if (tag == 24) {
                            this.maxID_ = input.readInt64();
                        } else if (tag == 32) {
                            this.limit_ = input.readInt32();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached so a caller can see what was read.
                        // It is wrapped because this method cannot throw checked exceptions.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
                        invalidProtocolBufferException.setUnfinishedMessage(this);
                        throw new RuntimeException(invalidProtocolBufferException);
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking on the volatile field, so only one parser is created, on
                // first request.
                if (PARSER == null) {
                    synchronized (ChatLabels$LabelsListItems.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Reached after a stream merge and for GET_DEFAULT_INSTANCE.
        return DEFAULT_INSTANCE;
    }

    static {
        // The shared default instance is frozen before any builder or parser uses it.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
