package msg;

import com.google.protobuf.AbstractMessageLite;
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
import java.util.Objects;

/**
 * Request with a peer (field 1, message), repeated label IDs (field 3, int32) and repeated message
 * IDs (field 4, int64). Field 2 is neither written nor read.
 */
public final class ChatLabels$LabelsRemoveFromMessage extends GeneratedMessageLite<ChatLabels$LabelsRemoveFromMessage, ChatLabels$LabelsRemoveFromMessage.Builder> implements MessageLiteOrBuilder {
    private static final ChatLabels$LabelsRemoveFromMessage DEFAULT_INSTANCE = new ChatLabels$LabelsRemoveFromMessage();
    private static volatile Parser<ChatLabels$LabelsRemoveFromMessage> PARSER = null;
    private int bitField0_;
    /**
     * Both lists start as shared immutable empty lists. They are copied before the first add.
     */
    private Internal.IntList labelIDs_ = emptyIntList();
    private CoreTypes$InputPeer peer_;
    private Internal.LongList messageIDs_ = emptyLongList();

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ChatLabels$LabelsRemoveFromMessage, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ChatLabels$LabelsRemoveFromMessage.DEFAULT_INSTANCE);
        }

        public Builder setPeer(CoreTypes$InputPeer value) {
            copyOnWrite();
            ((ChatLabels$LabelsRemoveFromMessage) this.instance).setPeer(value);
            return this;
        }

        public Builder addAllLabelIDs(Iterable<? extends Integer> values) {
            copyOnWrite();
            ((ChatLabels$LabelsRemoveFromMessage) this.instance).addAllLabelIDs(values);
            return this;
        }

        public Builder addAllMessageIDs(Iterable<? extends Long> values) {
            copyOnWrite();
            ((ChatLabels$LabelsRemoveFromMessage) this.instance).addAllMessageIDs(values);
            return this;
        }
    }

    private ChatLabels$LabelsRemoveFromMessage() {
    }

    public CoreTypes$InputPeer getPeer() {
        CoreTypes$InputPeer peer = this.peer_;
        // An unset peer reads as the default instance, so this getter never returns null. Presence
        // is tested on peer_ itself.
        return peer == null ? CoreTypes$InputPeer.getDefaultInstance() : peer;
    }

    private void setPeer(CoreTypes$InputPeer value) {
        // Null is rejected.
        Objects.requireNonNull(value);
        this.peer_ = value;
    }

    /**
     * Returns the backing list itself, not a copy.
     */
    public List<Integer> getLabelIDsList() {
        return this.labelIDs_;
    }

    private void ensureLabelIDsIsMutable() {
        if (!this.labelIDs_.isModifiable()) {
            this.labelIDs_ = GeneratedMessageLite.mutableCopy(this.labelIDs_);
        }
    }

    private void addAllLabelIDs(Iterable<? extends Integer> values) {
        ensureLabelIDsIsMutable();
        AbstractMessageLite.addAll(values, this.labelIDs_);
    }

    public List<Long> getMessageIDsList() {
        return this.messageIDs_;
    }

    private void ensureMessageIDsIsMutable() {
        if (!this.messageIDs_.isModifiable()) {
            this.messageIDs_ = GeneratedMessageLite.mutableCopy(this.messageIDs_);
        }
    }

    private void addAllMessageIDs(Iterable<? extends Long> values) {
        ensureMessageIDsIsMutable();
        AbstractMessageLite.addAll(values, this.messageIDs_);
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Sizes are computed and cached first, before anything is written.
        getSerializedSize();
        if (this.peer_ != null) {
            output.writeMessage(1, getPeer());
        }
        // Repeated values are written unpacked, with one tag per element. The parser accepts both
        // unpacked and packed forms.
        for (int i = 0; i < this.labelIDs_.size(); i++) {
            output.writeInt32(3, this.labelIDs_.getInt(i));
        }
        for (int i2 = 0; i2 < this.messageIDs_.size(); i2++) {
            output.writeInt64(4, this.messageIDs_.getLong(i2));
        }
    }

    public int getSerializedSize() {
        int dataSize;
        int serializedSize;
        int dataSize2;
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        i = 0;
        if (this.peer_ != null) {
            dataSize = 0 + CodedOutputStream.computeMessageSize(1, getPeer());
        } else {
            dataSize = 0;
        }
        serializedSize = 0;
        for (int i2 = 0; i2 < this.labelIDs_.size(); i2++) {
            serializedSize += CodedOutputStream.computeInt32SizeNoTag(this.labelIDs_.getInt(i2));
        }
        // Each unpacked element adds one tag byte, since tag 24 fits in one byte. For example,
        // labels [1, 300] cost 1 + 2 data bytes plus 2 tag bytes, which is 5.
        serializedSize = (dataSize + serializedSize) + (getLabelIDsList().size() * 1);
        dataSize = 0;
        // i is 0 here and is reused as the message-ID index.
        while (i < this.messageIDs_.size()) {
            dataSize += CodedOutputStream.computeInt64SizeNoTag(this.messageIDs_.getLong(i));
            i++;
        }
        // Tag 32 is also one byte. For example, messageIDs [7] cost 1 data byte plus 1 tag byte,
        // which is 2.
        dataSize2 = (serializedSize + dataSize) + (getMessageIDsList().size() * 1);
        this.memoizedSerializedSize = dataSize2;
        return dataSize2;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ChatLabels$LabelsRemoveFromMessage();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                this.labelIDs_.makeImmutable();
                this.messageIDs_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                ChatLabels$LabelsRemoveFromMessage other = (ChatLabels$LabelsRemoveFromMessage) arg1;
                this.peer_ = (CoreTypes$InputPeer) visitor.visitMessage(this.peer_, other.peer_);
                this.labelIDs_ = visitor.visitIntList(this.labelIDs_, other.labelIDs_);
                this.messageIDs_ = visitor.visitLongList(this.messageIDs_, other.messageIDs_);
                // Presence bits are combined only when merging.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Read fields until the end of input or a tag that cannot be skipped
                while (!done) {
                    try {
                        int tag = input.readTag();
                        com.google.protobuf.GeneratedMessageLite.Builder subBuilder;
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // A repeated peer field is merged into the existing peer rather than
                            // replacing it. Fields set later win, and fields left unset keep their
                            // earlier values.
                            if (this.peer_ != null) {
                                subBuilder = (com.google.protobuf.GeneratedMessageLite.Builder) this.peer_.toBuilder();
                            } else {
                                subBuilder = null;
                            }
                            this.peer_ = (CoreTypes$InputPeer) input.readMessage(CoreTypes$InputPeer.parser(), extensionRegistryLite);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.peer_);
                                this.peer_ = (CoreTypes$InputPeer) subBuilder.buildPartial();
                            }
                        } else if (tag == 24) {
                            // Tag 24 is one unpacked label ID.
                            if (!this.labelIDs_.isModifiable()) {
                                this.labelIDs_ = GeneratedMessageLite.mutableCopy(this.labelIDs_);
                            }
                            this.labelIDs_.addInt(input.readInt32());
                        } else if (tag == 26) {
                            // Packed encoding
                            tag = input.pushLimit(input.readRawVarint32());
                            // The list is copied only when the run has at least one byte. An empty
                            // run leaves the shared list untouched.
                            if (!(this.labelIDs_.isModifiable() || input.getBytesUntilLimit() <= 0)) {
                                this.labelIDs_ = GeneratedMessageLite.mutableCopy(this.labelIDs_);
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                this.labelIDs_.addInt(input.readInt32());
                            }
                            input.popLimit(tag);
                        } else if (tag == 32) {
                            // Tag 32 is one unpacked message ID.
                            if (!this.messageIDs_.isModifiable()) {
                                this.messageIDs_ = GeneratedMessageLite.mutableCopy(this.messageIDs_);
                            }
                            this.messageIDs_.addLong(input.readInt64());
                        } else if (tag == 34) {
                            // Packed encoding
                            tag = input.pushLimit(input.readRawVarint32());
                            if (!(this.messageIDs_.isModifiable() || input.getBytesUntilLimit() <= 0)) {
                                this.messageIDs_ = GeneratedMessageLite.mutableCopy(this.messageIDs_);
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                this.messageIDs_.addLong(input.readInt64());
                            }
                            input.popLimit(tag);
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
                        invalidProtocolBufferException.setUnfinishedMessage(this);
                        throw new RuntimeException(invalidProtocolBufferException);
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (ChatLabels$LabelsRemoveFromMessage.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Freezes the default instance's lists so that no later add can change the shared empty
        // state.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
