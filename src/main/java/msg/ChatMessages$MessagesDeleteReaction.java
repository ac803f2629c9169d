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
 * Request message with a peer (field 1), a message ID (field 2) and repeated reaction strings
 * (field 3). Instances are built through Builder. DEFAULT_INSTANCE is the shared empty value and
 * the starting point for new builders.
 */
public final class ChatMessages$MessagesDeleteReaction extends GeneratedMessageLite<ChatMessages$MessagesDeleteReaction, ChatMessages$MessagesDeleteReaction.Builder> implements MessageLiteOrBuilder {
    private static final ChatMessages$MessagesDeleteReaction DEFAULT_INSTANCE = new ChatMessages$MessagesDeleteReaction();
    private int bitField0_;
    private long messageID_;
    private CoreTypes$InputPeer peer_;
    /**
     * Starts as the shared, immutable empty list, so any add must first go through a mutable copy.
     */
    private Internal.ProtobufList<String> reactions_ = GeneratedMessageLite.emptyProtobufList();

    private ChatMessages$MessagesDeleteReaction() {
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    private void addAllReactions(Iterable<String> iterable) {
        ensureReactionsIsMutable();
        AbstractMessageLite.addAll(iterable, this.reactions_);
    }

    /**
     * The initial list, and any list frozen by makeImmutable, rejects adds. It is replaced by a
     * modifiable copy on the first write.
     */
    private void ensureReactionsIsMutable() {
        if (!this.reactions_.isModifiable()) {
            this.reactions_ = GeneratedMessageLite.mutableCopy(this.reactions_);
        }
    }

    private void setMessageID(long messageID) {
        this.messageID_ = messageID;
    }

    /**
     * A null peer throws here, so this setter cannot clear the field. Only peer_ being null means
     * the field is unset.
     */
    private void setPeer(CoreTypes$InputPeer peer) {
        Objects.requireNonNull(peer);
        this.peer_ = peer;
    }

    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        CodedInputStream codedInputStream;
        CoreTypes$InputPeer.Builder builder;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ChatMessages$MessagesDeleteReaction();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                this.reactions_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                ChatMessages$MessagesDeleteReaction other = (ChatMessages$MessagesDeleteReaction) arg1;
                this.peer_ = visitor.visitMessage(this.peer_, other.peer_);
                // The "!= 0" flags stand in for presence. Under a merge, a nonzero value in other
                // replaces this one, and zero leaves it unchanged.
                this.messageID_ = visitor.visitLong(this.messageID_ != 0, this.messageID_, other.messageID_ != 0, other.messageID_);
                this.reactions_ = visitor.visitList(this.reactions_, other.reactions_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                codedInputStream = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                // Read fields until the end of input or a tag that cannot be skipped.
                boolean done = false;
                while (!done) {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            // Tags are (field number << 3) | wire type. So 10 is field 1
                            // length-delimited, 16 is field 2 varint, and 26 is field 3
                            // length-delimited.
                            if (readTag == 10) {
                                // A repeated occurrence of field 1 is merged into the peer already
                                // read rather than replacing it, as protobuf requires for singular
                                // message fields.
                                if (this.peer_ != null) {
                                    builder = (CoreTypes$InputPeer.Builder) this.peer_.toBuilder();
                                } else {
                                    builder = null;
                                }
                                this.peer_ = codedInputStream.readMessage(CoreTypes$InputPeer.parser(), extensionRegistryLite);
                                if (builder != null) {
                                    builder.mergeFrom(this.peer_);
                                    this.peer_ = (CoreTypes$InputPeer) builder.buildPartial();
                                }
                            } else if (readTag == 16) {
                                this.messageID_ = codedInputStream.readInt64();
                            } else if (readTag == 26) {
                                // Each tag-26 record adds one reaction, and invalid UTF-8 fails
                                // the parse.
                                String readStringRequireUtf8 = codedInputStream.readStringRequireUtf8();
                                if (!this.reactions_.isModifiable()) {
                                    this.reactions_ = GeneratedMessageLite.mutableCopy(this.reactions_);
                                }
                                this.reactions_.add(readStringRequireUtf8);
                            } else if (!codedInputStream.skipField(readTag)) {
                                done = true;
                            }
                        } else {
                            // readTag returns 0 at the end of input.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception, so a caller can
                        // inspect what was read before the failure.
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
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking. PARSER is volatile, so other threads see a fully
                // constructed parser.
                if (PARSER == null) {
                    synchronized (ChatMessages$MessagesDeleteReaction.class) {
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

    /**
     * Never returns null, because an unset peer reads as the default InputPeer. writeTo and
     * getSerializedSize test peer_ directly, so an unset peer is not written.
     */
    public final CoreTypes$InputPeer getPeer() {
        CoreTypes$InputPeer peer = this.peer_;
        if (peer == null) {
            return CoreTypes$InputPeer.getDefaultInstance();
        }
        return peer;
    }

    public final List<String> getReactionsList() {
        return this.reactions_;
    }

    public final int getSerializedSize() {
        // -1 means the size is not yet computed. Caching is valid because a built message no
        // longer changes.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int computeMessageSize = this.peer_ != null ? CodedOutputStream.computeMessageSize(1, getPeer()) + 0 : 0;
        long messageID = this.messageID_;
        // Zero is the default and is not written, matching writeTo.
        if (messageID != 0) {
            computeMessageSize += CodedOutputStream.computeInt64Size(2, messageID);
        }
        int dataSize = 0;
        for (int i = 0; i < this.reactions_.size(); i++) {
            dataSize += CodedOutputStream.computeStringSizeNoTag(this.reactions_.get(i));
        }
        // Each reaction costs one tag byte, since tag 26 fits in a single varint byte. Example:
        // reactions "a" and "bc" give (1 length + 1) + (1 length + 2) data bytes plus 2 tag bytes,
        // so 7.
        int size = computeMessageSize + dataSize + (getReactionsList().size() * 1);
        this.memoizedSerializedSize = size;
        return size;
    }

    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if (this.peer_ != null) {
            codedOutputStream.writeMessage(1, getPeer());
        }
        long messageID = this.messageID_;
        if (messageID != 0) {
            codedOutputStream.writeInt64(2, messageID);
        }
        for (int i = 0; i < this.reactions_.size(); i++) {
            codedOutputStream.writeString(3, this.reactions_.get(i));
        }
    }

    static {
        // Freezes the default's list so the shared instance cannot be changed through it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ChatMessages$MessagesDeleteReaction, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ChatMessages$MessagesDeleteReaction.DEFAULT_INSTANCE);
        }

        public Builder addAllReactions(Iterable<String> iterable) {
            // copyOnWrite gives the builder its own instance first, so messages already built from
            // it are not changed.
            copyOnWrite();
            ((ChatMessages$MessagesDeleteReaction) this.instance).addAllReactions(iterable);
            return this;
        }

        public Builder setMessageID(long messageID) {
            copyOnWrite();
            ((ChatMessages$MessagesDeleteReaction) this.instance).setMessageID(messageID);
            return this;
        }

        public Builder setPeer(CoreTypes$InputPeer peer) {
            copyOnWrite();
            ((ChatMessages$MessagesDeleteReaction) this.instance).setPeer(peer);
            return this;
        }
    }

    private static volatile Parser<ChatMessages$MessagesDeleteReaction> PARSER;
}
