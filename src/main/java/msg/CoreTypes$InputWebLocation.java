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
 * Message holding one UTF-8 string, url (field 1). It is never null: it starts as "" and setUrl
 * rejects null.
 */
public final class CoreTypes$InputWebLocation extends GeneratedMessageLite<CoreTypes$InputWebLocation, CoreTypes$InputWebLocation.Builder> implements MessageLiteOrBuilder {
    private String url_ = "";
    private static final CoreTypes$InputWebLocation DEFAULT_INSTANCE = new CoreTypes$InputWebLocation();
    private static volatile Parser<CoreTypes$InputWebLocation> PARSER;

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    private CoreTypes$InputWebLocation() {
    }

    public String getUrl() {
        return this.url_;
    }

    private void setUrl(String value) {
        // Null must be rejected here because writeTo and getSerializedSize call isEmpty on url_
        // without checking for null.
        Objects.requireNonNull(value);
        this.url_ = value;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // The empty string is the default and is not written, so an empty url and an unset one
        // parse the same.
        if (!this.url_.isEmpty()) {
            output.writeString(1, getUrl());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. The cached value stays valid because a built message does not
        // change.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (!this.url_.isEmpty()) {
            // Worked: url "abc" costs 1 tag byte + 1 length byte + 3 = 5. The length counts UTF-8
            // bytes, not chars.
            size2 = 0 + CodedOutputStream.computeStringSize(1, getUrl());
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CoreTypes$InputWebLocation();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                CoreTypes$InputWebLocation other = (CoreTypes$InputWebLocation) arg1;
                // On merge, a non-empty url from other wins. An empty one keeps this value.
                this.url_ = visitor.visitString(!this.url_.isEmpty(), this.url_, !other.url_.isEmpty(), other.url_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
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
                                // Invalid UTF-8 throws InvalidProtocolBufferException here instead
                                // of storing a mangled string.
                                this.url_ = input.readStringRequireUtf8();
                                continue;
                            }
                            // Unknown fields are dropped. A false return marks an end-group tag
                            // and stops reading.
                            if (input.skipField(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // The partly read message travels with the exception for inspection.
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
                // The parser is created at most once. The volatile field plus the lock make it
                // visible to all threads.
                if (PARSER == null) {
                    synchronized (CoreTypes$InputWebLocation.class) {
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

    public static CoreTypes$InputWebLocation getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CoreTypes$InputWebLocation> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CoreTypes$InputWebLocation, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(CoreTypes$InputWebLocation.DEFAULT_INSTANCE);
        }

        public Builder setUrl(String value) {
            // The builder copies its instance before the first change, so the shared default is
            // never modified.
            copyOnWrite();
            ((CoreTypes$InputWebLocation) this.instance).setUrl(value);
            return this;
        }
    }
}
