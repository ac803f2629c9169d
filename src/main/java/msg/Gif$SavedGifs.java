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
 * Message with a fixed32 hash in field 1, any number of MediaDocument entries in field 2, and a
 * boolean notModified in field 3. Only nonzero, non-empty or true values are written.
 */
public final class Gif$SavedGifs extends GeneratedMessageLite<Gif$SavedGifs, Gif$SavedGifs.Builder> implements MessageLiteOrBuilder {
    private static final Gif$SavedGifs DEFAULT_INSTANCE;
    private static volatile Parser<Gif$SavedGifs> PARSER;
    private int bitField0_;
    private Internal.ProtobufList<ChatMessagesMedias$MediaDocument> docs_ = GeneratedMessageLite.emptyProtobufList();
    private int hash_;
    private boolean notModified_;

    private Gif$SavedGifs() {
    }

    static {
        Gif$SavedGifs defaultInstance = new Gif$SavedGifs();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    /**
     * Returns the internal list itself, not a copy. Once MAKE_IMMUTABLE has run, adding through
     * this view fails.
     */
    public List<ChatMessagesMedias$MediaDocument> getDocsList() {
        return this.docs_;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        int hash = this.hash_;
        // A zero hash writes nothing and cannot be told apart from an unset one.
        if (hash != 0) {
            codedOutputStream.writeFixed32(1, hash);
        }
        // Each document is its own length-delimited record under field 2, in list order.
        for (int i = 0; i < this.docs_.size(); i++) {
            codedOutputStream.writeMessage(2, this.docs_.get(i));
        }
        boolean notModified = this.notModified_;
        // Only true is written. A true flag adds 2 bytes: a 1-byte tag and a 1-byte value.
        if (notModified) {
            codedOutputStream.writeBool(3, notModified);
        }
    }

    @Override
    public int getSerializedSize() {
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        // Each part is added only when it is written. For example, a nonzero hash, no docs and
        // notModified true give 5 + 2 = 7.
        int size = 0;
        int hash = this.hash_;
        if (hash != 0) {
            size = 0 + CodedOutputStream.computeFixed32Size(1, hash);
        }
        for (int i = 0; i < this.docs_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(2, this.docs_.get(i));
        }
        boolean notModified = this.notModified_;
        if (notModified) {
            size += CodedOutputStream.computeBoolSize(3, notModified);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * The parser is created lazily the first time it is asked for, through GET_PARSER.
     */
    public static Parser<Gif$SavedGifs> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Gif$SavedGifs();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezes the docs list once the message is built, so getDocsList() cannot be used
                // to change it.
                this.docs_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                Gif$SavedGifs other = (Gif$SavedGifs) arg1;
                int hash = this.hash_;
                boolean hasHash = hash != 0;
                int otherHash = other.hash_;
                this.hash_ = visitor.visitInt(hasHash, hash, otherHash != 0, otherHash);
                this.docs_ = visitor.visitList(this.docs_, other.docs_);
                boolean notModified = this.notModified_;
                boolean otherNotModified = other.notModified_;
                // A boolean serves as its own presence flag. Merging a true other sets true, but a
                // false other never clears a true value.
                this.notModified_ = visitor.visitBoolean(notModified, notModified, otherNotModified, otherNotModified);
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
                            // tag 13: field 1, fixed32
                            if (readTag == 13) {
                                this.hash_ = codedInputStream.readFixed32();
                                continue;
                            }
                            // tag 18: field 2, repeated message
                            if (readTag == 18) {
                                // The list may still be the shared empty one, so it is copied
                                // before the first add.
                                if (!this.docs_.isModifiable()) {
                                    this.docs_ = GeneratedMessageLite.mutableCopy(this.docs_);
                                }
                                this.docs_.add(codedInputStream.readMessage(ChatMessagesMedias$MediaDocument.parser(), extensionRegistryLite));
                                continue;
                            }
                            // tag 24: field 3, bool
                            if (readTag == 24) {
                                // readBool reads a varint and treats any nonzero value as true.
                                this.notModified_ = codedInputStream.readBool();
                                continue;
                            }
                            if (codedInputStream.skipField(readTag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // The error is wrapped unchecked, with the partly parsed message attached,
                        // since dynamicMethod declares no checked exceptions.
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
                    // PARSER is volatile and checked again under the lock, so at most one parser
                    // is created.
                    synchronized (Gif$SavedGifs.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<Gif$SavedGifs, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(Gif$SavedGifs.DEFAULT_INSTANCE);
        }
    }
}
