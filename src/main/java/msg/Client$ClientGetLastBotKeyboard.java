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
 * Request carrying one optional message field, peer, as field number 1.
 */
public final class Client$ClientGetLastBotKeyboard extends GeneratedMessageLite<Client$ClientGetLastBotKeyboard, Client$ClientGetLastBotKeyboard.Builder> implements MessageLiteOrBuilder {
    private static final Client$ClientGetLastBotKeyboard DEFAULT_INSTANCE = new Client$ClientGetLastBotKeyboard();
    private static volatile Parser<Client$ClientGetLastBotKeyboard> PARSER;
    private CoreTypes$InputPeer peer_;

    public static final class Builder extends GeneratedMessageLite.Builder<Client$ClientGetLastBotKeyboard, Client$ClientGetLastBotKeyboard.Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(Client$ClientGetLastBotKeyboard.DEFAULT_INSTANCE);
        }

        /**
         * copyOnWrite copies the instance before the change, so messages already built from this
         * builder stay unchanged. The private setter rejects null.
         */
        public Builder setPeer(CoreTypes$InputPeer peer) {
            copyOnWrite();
            ((Client$ClientGetLastBotKeyboard) this.instance).setPeer(peer);
            return this;
        }
    }

    private Client$ClientGetLastBotKeyboard() {
    }

    /**
     * Never returns null. An unset peer reads as the empty default, so this getter cannot tell
     * unset apart from an empty peer.
     */
    public CoreTypes$InputPeer getPeer() {
        return this.peer_ == null ? CoreTypes$InputPeer.getDefaultInstance() : this.peer_;
    }

    private void setPeer(CoreTypes$InputPeer peer) {
        if (peer != null) {
            this.peer_ = peer;
            return;
        }
        // Null is refused here rather than meaning "clear"; no shown method clears the field.
        throw new NullPointerException();
    }

    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Presence follows the reference, not the content. A set but empty peer is still written,
        // as a tag byte plus a zero length byte, 2 bytes in all.
        if (this.peer_ != null) {
            codedOutputStream.writeMessage(1, getPeer());
        }
    }

    public int getSerializedSize() {
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        if (this.peer_ != null) {
            // This must test the same condition as writeTo, or the memoized size will disagree
            // with the bytes actually written.
            size = 0 + CodedOutputStream.computeMessageSize(1, getPeer());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Client$ClientGetLastBotKeyboard();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                Client$ClientGetLastBotKeyboard other = (Client$ClientGetLastBotKeyboard) obj2;
                // The visitor decides how the two peer values combine; a null on either side is
                // passed through for it to handle.
                this.peer_ = (CoreTypes$InputPeer) visitor.visitMessage(this.peer_, other.peer_);
                return this;
            case MERGE_FROM_STREAM:
                boolean done = false;
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                while (!done) {
                    try {
                        int readTag = codedInputStream.readTag();
                        // Tag 0 means end of input. Tag 10 is field 1 with the length-delimited
                        // wire type: 1 << 3 | 2 = 10.
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 10) {
                            // An already present peer is merged with the newly read one.
                            CoreTypes$InputPeer.Builder builder = this.peer_ != null ? (CoreTypes$InputPeer.Builder) this.peer_.toBuilder() : null;
                            CoreTypes$InputPeer peer = (CoreTypes$InputPeer) codedInputStream.readMessage(CoreTypes$InputPeer.parser(), extensionRegistryLite);
                            this.peer_ = peer;
                            if (builder != null) {
                                builder.mergeFrom(peer);
                                this.peer_ = (CoreTypes$InputPeer) builder.buildPartial();
                            }
                        } else if (!codedInputStream.skipField(readTag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.setUnfinishedMessage(this);
                        // The error is wrapped because checked exceptions cannot leave
                        // dynamicMethod. The attached message holds whatever peer was read before
                        // the failure.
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
                if (PARSER == null) {
                    synchronized (Client$ClientGetLastBotKeyboard.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // GET_DEFAULT_INSTANCE and a completed stream merge both fall through to this return.
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }
}
