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
 * <pre>
 * Web Location
 * </pre>
 */
public final class CoreTypes$WebLocation extends
        GeneratedMessageLite<CoreTypes$WebLocation, CoreTypes$WebLocation.Builder> implements
        MessageLiteOrBuilder {
    private static final CoreTypes$WebLocation DEFAULT_INSTANCE;
    private static volatile Parser<CoreTypes$WebLocation> PARSER;
    /**
     * Never null: starts as "" and is only replaced by decoded strings. Empty counts as unset.
     */
    private String url_ = "";

    static {
        CoreTypes$WebLocation defaultInstance = new CoreTypes$WebLocation();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    private CoreTypes$WebLocation() {
    }

    public static CoreTypes$WebLocation getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CoreTypes$WebLocation> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * <code>string url = 1;</code>
     *
     * @return The url.
     */
    public String getUrl() {
        return this.url_;
    }

    @Override
    public void writeTo(CodedOutputStream coded_output) throws IOException {
        // An empty url writes nothing. This must stay in step with the size check in
        // getSerializedSize.
        if (this.url_.isEmpty()) {
            return;
        }
        coded_output.writeString(1, getUrl());
    }

    @Override
    public int getSerializedSize() {
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        // Worked size: "abc" takes 1 tag byte, 1 length byte and 3 data bytes, 5 in all. An empty
        // url takes 0.
        int size = !this.url_.isEmpty() ? CodedOutputStream.computeStringSize(1, getUrl()) : 0;
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CoreTypes$WebLocation();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                CoreTypes$WebLocation other = (CoreTypes$WebLocation) arg1;
                // An empty string counts as absent, so it never replaces a non-empty url.
                this.url_ = visitor.visitString(!this.url_.isEmpty(), this.url_, !other.url_.isEmpty(), other.url_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int readTag = input.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 10) {
                            // Tag 10 is field 1, length-delimited. Invalid UTF-8 raises
                            // InvalidProtocolBufferException, which the catch below rethrows
                            // unchecked.
                            this.url_ = input.readStringRequireUtf8();
                        } else if (!input.skipField(readTag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking on the class; relies on PARSER being volatile.
                if (PARSER == null) {
                    synchronized (CoreTypes$WebLocation.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
     * <pre>
     * Web Location
     * </pre>
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<CoreTypes$WebLocation, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(CoreTypes$WebLocation.DEFAULT_INSTANCE);
        }
    }
}
