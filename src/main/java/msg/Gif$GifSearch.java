package msg;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.Objects;

/**
 * Message with a query string in field 1 and an int64 hash in field 2. An empty query and a zero
 * hash count as unset and are not written.
 */
public final class Gif$GifSearch extends GeneratedMessageLite<Gif$GifSearch, Gif$GifSearch.Builder> implements MessageLiteOrBuilder {
    private static final Gif$GifSearch DEFAULT_INSTANCE;
    private static volatile Parser<Gif$GifSearch> PARSER;
    private long hash_;
    private String query_ = "";

    private Gif$GifSearch() {
    }

    static {
        Gif$GifSearch defaultInstance = new Gif$GifSearch();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public String getQuery() {
        return this.query_;
    }

    private void setQuery(String query) {
        // Null is rejected. To clear the query, use the empty string, which is also the field's
        // default.
        Objects.requireNonNull(query);
        this.query_ = query;
    }

    private void setHash(long hash) {
        this.hash_ = hash;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // An empty query writes nothing, so "" and an unset query look the same on the wire.
        if (!this.query_.isEmpty()) {
            codedOutputStream.writeString(1, getQuery());
        }
        long hash = this.hash_;
        if (hash != 0) {
            // int64 uses varint encoding. A hash of 1 takes 2 bytes with its tag, while any
            // negative hash takes 11: a 1-byte tag plus 10 bytes.
            codedOutputStream.writeInt64(2, hash);
        }
    }

    @Override
    public int getSerializedSize() {
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        if (!this.query_.isEmpty()) {
            // The size counts the tag, the length prefix and the UTF-8 bytes. For example, the
            // query "ab" gives 1 + 1 + 2 = 4.
            size = 0 + CodedOutputStream.computeStringSize(1, getQuery());
        }
        long hash = this.hash_;
        if (hash != 0) {
            size += CodedOutputStream.computeInt64Size(2, hash);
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
                return new Gif$GifSearch();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                Gif$GifSearch other = (Gif$GifSearch) arg1;
                // Presence is taken from a non-empty query and a nonzero hash. On merge, a set
                // value in other replaces this one, and an unset one leaves it alone.
                this.query_ = visitor.visitString(!this.query_.isEmpty(), this.query_, !other.query_.isEmpty(), other.query_);
                long hash = this.hash_;
                boolean hasHash = hash != 0;
                long otherHash = other.hash_;
                this.hash_ = visitor.visitLong(hasHash, hash, otherHash != 0, otherHash);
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
                            // tag 10: field 1, string
                            if (readTag == 10) {
                                // Input that is not valid UTF-8 raises
                                // InvalidProtocolBufferException, which ends the parse through the
                                // handler below.
                                this.query_ = codedInputStream.readStringRequireUtf8();
                                continue;
                            }
                            // tag 16: field 2, varint
                            if (readTag == 16) {
                                // If field 2 appears more than once, the last value read wins.
                                this.hash_ = codedInputStream.readInt64();
                                continue;
                            }
                            if (codedInputStream.skipField(readTag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // The error is wrapped unchecked, with the partly parsed message attached,
                        // because dynamicMethod declares no checked exceptions.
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
                    // PARSER is volatile and checked again under the lock, so it is built at most
                    // once and published safely.
                    synchronized (Gif$GifSearch.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<Gif$GifSearch, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(Gif$GifSearch.DEFAULT_INSTANCE);
        }

        public final Builder setQuery(String query) {
            // copyOnWrite detaches the builder's instance before the change, so messages already
            // built keep their query.
            copyOnWrite();
            ((Gif$GifSearch) this.instance).setQuery(query);
            return this;
        }

        public final Builder setHash(long hash) {
            copyOnWrite();
            ((Gif$GifSearch) this.instance).setHash(hash);
            return this;
        }
    }
}
