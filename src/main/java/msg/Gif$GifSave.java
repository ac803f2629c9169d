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
import java.util.Objects;

/**
 * Message with an optional InputDocument in field 1 and any number of DocumentAttribute entries in
 * field 2.
 */
public final class Gif$GifSave extends GeneratedMessageLite<Gif$GifSave, Gif$GifSave.Builder> implements MessageLiteOrBuilder {
    private static final Gif$GifSave DEFAULT_INSTANCE;
    private static volatile Parser<Gif$GifSave> PARSER;
    private int bitField0_;
    private Internal.ProtobufList<ChatMessagesMedias$DocumentAttribute> attributes_ = GeneratedMessageLite.emptyProtobufList();
    private CoreTypes$InputDocument doc_;

    private Gif$GifSave() {
    }

    static {
        Gif$GifSave defaultInstance = new Gif$GifSave();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    /**
     * This never returns null. An unset doc reads as the default InputDocument, so test presence
     * with doc_ != null, not with this getter.
     */
    public CoreTypes$InputDocument getDoc() {
        CoreTypes$InputDocument document = this.doc_;
        return document == null ? CoreTypes$InputDocument.getDefaultInstance() : document;
    }

    private void setDoc(CoreTypes$InputDocument document) {
        // Null is rejected here. An unset document is shown only by doc_ staying null.
        Objects.requireNonNull(document);
        this.doc_ = document;
    }

    private void ensureAttributesIsMutable() {
        // The list starts as the shared immutable empty list, so it is copied before the first
        // add. Later adds reuse that copy.
        if (!this.attributes_.isModifiable()) {
            this.attributes_ = GeneratedMessageLite.mutableCopy(this.attributes_);
        }
    }

    private void addAllAttributes(Iterable<? extends ChatMessagesMedias$DocumentAttribute> iterable) {
        ensureAttributesIsMutable();
        // Elements are appended after the existing ones, in the iterable's order.
        AbstractMessageLite.addAll(iterable, this.attributes_);
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // The raw field is tested because getDoc() would hand back a default instance and write an
        // empty message for an unset doc.
        if (this.doc_ != null) {
            codedOutputStream.writeMessage(1, getDoc());
        }
        // Each attribute is written as its own length-delimited record under field 2, in list
        // order.
        for (int i = 0; i < this.attributes_.size(); i++) {
            codedOutputStream.writeMessage(2, this.attributes_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        if (this.doc_ != null) {
            // This must use the same fields and presence tests as writeTo, or the cached size will
            // not match the bytes written.
            size = 0 + CodedOutputStream.computeMessageSize(1, getDoc());
        }
        for (int i = 0; i < this.attributes_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(2, this.attributes_.get(i));
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Gif$GifSave();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezes the attribute list once the message is built. Later changes go through a
                // mutable copy.
                this.attributes_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                Gif$GifSave other = (Gif$GifSave) arg1;
                // With the merge visitor, the two docs are merged field by field and the attribute
                // lists are joined, with this list first.
                this.doc_ = visitor.visitMessage(this.doc_, other.doc_);
                this.attributes_ = visitor.visitList(this.attributes_, other.attributes_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            // tag 10: field 1, message
                            if (readTag == 10) {
                                CoreTypes$InputDocument current = this.doc_;
                                CoreTypes$InputDocument.Builder builder;
                                if (current != null) {
                                    builder = current.toBuilder();
                                } else {
                                    builder = null;
                                }
                                CoreTypes$InputDocument document = this.doc_ = codedInputStream.readMessage(CoreTypes$InputDocument.parser(), extensionRegistryLite);
                                // an already present message is merged with the one read
                                if (builder != null) {
                                    builder.mergeFrom(document);
                                    // buildPartial stores the merged document without checking
                                    // that it is initialized.
                                    this.doc_ = builder.buildPartial();
                                }
                                continue;
                            }
                            // tag 18: field 2, repeated message
                            if (readTag == 18) {
                                // Each tag-18 record adds exactly one element. The copy is made at
                                // most once per parse, because the copy is itself modifiable.
                                if (!this.attributes_.isModifiable()) {
                                    this.attributes_ = GeneratedMessageLite.mutableCopy(this.attributes_);
                                }
                                this.attributes_.add(codedInputStream.readMessage(ChatMessagesMedias$DocumentAttribute.parser(), extensionRegistryLite));
                                continue;
                            }
                            if (codedInputStream.skipField(readTag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod cannot throw checked exceptions, so the error is wrapped,
                        // with the partly parsed message attached.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException ioException) {
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(ioException.getMessage());
                        invalidProtocolBufferException.setUnfinishedMessage(this);
                        throw new RuntimeException(invalidProtocolBufferException);
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (Gif$GifSave.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<Gif$GifSave, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(Gif$GifSave.DEFAULT_INSTANCE);
        }

        public final Builder setDoc(CoreTypes$InputDocument document) {
            copyOnWrite();
            ((Gif$GifSave) this.instance).setDoc(document);
            return this;
        }

        public final Builder addAllAttributes(Iterable<? extends ChatMessagesMedias$DocumentAttribute> iterable) {
            copyOnWrite();
            ((Gif$GifSave) this.instance).addAllAttributes(iterable);
            return this;
        }
    }
}
