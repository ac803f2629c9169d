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
 * Message with one field: a fixed32 hash in field 1. A hash of 0 counts as unset, so it is neither
 * written nor counted in the size.
 */
public final class Gif$GifGetSaved extends GeneratedMessageLite<Gif$GifGetSaved, Gif$GifGetSaved.Builder> implements MessageLiteOrBuilder {
    private static final Gif$GifGetSaved DEFAULT_INSTANCE;
    private static volatile Parser<Gif$GifGetSaved> PARSER;
    private int hash_;

    private Gif$GifGetSaved() {
    }

    static {
        Gif$GifGetSaved defaultInstance = new Gif$GifGetSaved();
        DEFAULT_INSTANCE = defaultInstance;
        // The shared default instance is frozen, so builders and parsers that start from it cannot
        // change it.
        defaultInstance.makeImmutable();
    }

    private void setHash(int hash) {
        this.hash_ = hash;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        int hash = this.hash_;
        // A zero hash writes no bytes, so an all-default message serializes to zero length.
        if (hash != 0) {
            codedOutputStream.writeFixed32(1, hash);
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means the size has not been computed yet. The cached size stays correct
        // only while the fields are not changed after it is taken.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        int hash = this.hash_;
        if (hash != 0) {
            // A fixed32 always takes 4 bytes plus a 1-byte tag, so any nonzero hash gives a size
            // of 5.
            size = 0 + CodedOutputStream.computeFixed32Size(1, hash);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        boolean hasHash = true;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Gif$GifGetSaved();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                Gif$GifGetSaved other = (Gif$GifGetSaved) arg1;
                int hash = this.hash_;
                // Proto3 scalars have no has-bit, so presence is taken from the value being
                // nonzero.
                if (hash == 0) {
                    hasHash = false;
                }
                int otherHash = other.hash_;
                this.hash_ = visitor.visitInt(hasHash, hash, otherHash == 0 ? false : true, otherHash);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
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
                                // If field 1 appears more than once, each read overwrites the
                                // last, so the final value wins.
                                this.hash_ = codedInputStream.readFixed32();
                                continue;
                            }
                            // Unknown fields are skipped and dropped. skipField returns false on
                            // an end-group tag, which ends the loop the same way tag 0 does.
                            if (codedInputStream.skipField(readTag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so the error is wrapped
                        // unchecked, with the partly parsed message attached.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException ioException) {
                        // Plain I/O errors are turned into InvalidProtocolBufferException, so both
                        // kinds of failure leave in the same wrapped form.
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
                // PARSER is volatile and checked again under the lock, so at most one parser is
                // created and it is published safely.
                if (PARSER == null) {
                    synchronized (Gif$GifGetSaved.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<Gif$GifGetSaved, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(Gif$GifGetSaved.DEFAULT_INSTANCE);
        }

        public final Builder setHash(int hash) {
            // The builder gets its own instance before the first change, so the shared default and
            // messages already built stay as they are.
            copyOnWrite();
            ((Gif$GifGetSaved) this.instance).setHash(hash);
            return this;
        }
    }
}
