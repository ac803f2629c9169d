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
 * One ranked entry: a peer, its rate, a last-update value and a team id. Zero and unset values are
 * left off the wire.
 */
public final class Contacts$TopPeer extends
        GeneratedMessageLite<Contacts$TopPeer, Contacts$TopPeer.Builder> implements
        MessageLiteOrBuilder {
    private static final Contacts$TopPeer DEFAULT_INSTANCE = new Contacts$TopPeer();
    private static volatile Parser<Contacts$TopPeer> PARSER;
    private long lastUpdate_;
    private CoreTypes$Peer peer_;
    private float rate_;
    private long teamID_;

    private Contacts$TopPeer() {
    }

    public static Parser<Contacts$TopPeer> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Never null. Check peer_ to tell unset from set-but-empty.
     */
    public CoreTypes$Peer getPeer() {
        CoreTypes$Peer peer = this.peer_;
        return peer == null ? CoreTypes$Peer.getDefaultInstance() : peer;
    }

    public float getRate() {
        return this.rate_;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if (this.peer_ != null) {
            codedOutputStream.writeMessage(1, getPeer());
        }
        // In Java -0.0F equals 0.0F, so a negative-zero rate is dropped and reads back as 0.0. NaN
        // is not equal to zero and is written.
        float rate = this.rate_;
        if (rate != 0.0F) {
            codedOutputStream.writeFloat(2, rate);
        }
        long lastUpdate = this.lastUpdate_;
        if (lastUpdate != 0) {
            codedOutputStream.writeInt64(3, lastUpdate);
        }
        long teamId = this.teamID_;
        // Field 100 needs a two-byte tag, since 800 as a varint is two bytes. A nonzero teamID_
        // therefore costs at least three bytes, and a negative one costs twelve because int64
        // sends ten value bytes.
        if (teamId != 0) {
            codedOutputStream.writeInt64(100, teamId);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed. The cache is never cleared, and each condition
        // below must mirror writeTo.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        if (this.peer_ != null) {
            size = 0 + CodedOutputStream.computeMessageSize(1, getPeer());
        }
        float rate = this.rate_;
        if (rate != 0.0F) {
            // A float always costs 5 bytes: one tag byte plus four fixed bytes.
            size += CodedOutputStream.computeFloatSize(2, rate);
        }
        long lastUpdate = this.lastUpdate_;
        if (lastUpdate != 0) {
            size += CodedOutputStream.computeInt64Size(3, lastUpdate);
        }
        long teamId = this.teamID_;
        if (teamId != 0) {
            size += CodedOutputStream.computeInt64Size(100, teamId);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke,
            Object obj, Object obj2) {
        boolean done = false;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Contacts$TopPeer();
            case NEW_BUILDER:
                return new Builder();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Contacts$TopPeer> parser = PARSER;
                if (parser == null) {
                    synchronized (Contacts$TopPeer.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                    DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                Contacts$TopPeer other = (Contacts$TopPeer) obj2;
                // Zero counts as unset for each scalar, so a merge takes only nonzero values from
                // other and a zero never overwrites.
                long teamId = this.teamID_;
                boolean hasTeamId = teamId != 0;
                long otherTeamId = other.teamID_;
                this.teamID_ = visitor.visitLong(hasTeamId, teamId, otherTeamId != 0, otherTeamId);
                this.peer_ = visitor.visitMessage(this.peer_, other.peer_);
                float rate = this.rate_;
                boolean hasRate = rate != 0.0F;
                float otherRate = other.rate_;
                this.rate_ = visitor.visitFloat(hasRate, rate, otherRate != 0.0F,
                        otherRate);
                long lastUpdate = this.lastUpdate_;
                boolean hasLastUpdate = lastUpdate != 0;
                long otherLastUpdate = other.lastUpdate_;
                this.lastUpdate_ = visitor.visitLong(hasLastUpdate, lastUpdate, otherLastUpdate != 0, otherLastUpdate);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                while (!done) {
                    try {
                        // Tags: 10 is field 1 length-delimited, 21 is field 2 as fixed 32-bit, 24
                        // is field 3 as a varint, and 800 is field 100 as a varint. Tag 0 ends the
                        // input.
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 10) {
                            // A second occurrence of field 1 is merged into the peer already read,
                            // not substituted.
                            CoreTypes$Peer current = this.peer_;
                            CoreTypes$Peer.Builder builder = current != null
                                    ? (CoreTypes$Peer.Builder) current.toBuilder()
                                    : null;
                            CoreTypes$Peer read = codedInputStream.readMessage(CoreTypes$Peer.parser(), extensionRegistryLite);
                            this.peer_ = read;
                            if (builder != null) {
                                builder.mergeFrom(read);
                                this.peer_ = (CoreTypes$Peer) builder.buildPartial();
                            }
                        } else if (readTag == 21) {
                            this.rate_ = codedInputStream.readFloat();
                        } else if (readTag == 24) {
                            this.lastUpdate_ = codedInputStream.readInt64();
                        } else if (readTag == 800) {
                            this.teamID_ = codedInputStream.readInt64();
                        } else if (!codedInputStream.skipField(readTag)) {
                            // An end-group tag ends the message. Other unknown fields are skipped
                            // and dropped.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partial message is attached before wrapping, because dynamicMethod
                        // declares no checked exceptions.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(
                                e2.getMessage());
                        invalidProtocolBufferException.setUnfinishedMessage(this);
                        throw new RuntimeException(invalidProtocolBufferException);
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<Contacts$TopPeer, Contacts$TopPeer.Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(Contacts$TopPeer.DEFAULT_INSTANCE);
        }
    }
}
