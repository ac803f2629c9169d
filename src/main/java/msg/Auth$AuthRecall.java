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
 * Message with a long field 1, an unsigned int field 2 and string fields 3 to 6. Zero and "" count
 * as unset and are never written. Only clientID can be set through the builder; the rest arrive
 * only by parsing.
 */
public final class Auth$AuthRecall extends GeneratedMessageLite<Auth$AuthRecall, Auth$AuthRecall.Builder> implements MessageLiteOrBuilder {
    /**
     * Frozen shared default. Builders copy it before writing.
     */
    private static final Auth$AuthRecall DEFAULT_INSTANCE = new Auth$AuthRecall();
    private static volatile Parser<Auth$AuthRecall> PARSER = null;
    private long clientID_;
    private String appVersion_ = "";
    private String platform_ = "";
    private String vendor_ = "";
    private String oSVersion_ = "";
    private int version_;

    private Auth$AuthRecall() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Auth$AuthRecall, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setClientID(long value) {
            // Copies the instance first, so a message already built or the shared default is never
            // changed.
            copyOnWrite();
            instance.setClientID(value);
            return this;
        }
    }

    private void setClientID(long value) {
        this.clientID_ = value;
    }

    public String getAppVersion() {
        return this.appVersion_;
    }

    public String getPlatform() {
        return this.platform_;
    }

    public String getVendor() {
        return this.vendor_;
    }

    public String getOSVersion() {
        return this.oSVersion_;
    }

    @Override // com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream output) throws IOException {
        // An id of 0 cannot be sent, because it is indistinguishable from absent.
        long clientID = this.clientID_;
        if (clientID != 0) {
            // int64 uses a plain varint. A negative id always takes 10 bytes, while 1 takes 1.
            output.writeInt64(1, clientID);
        }
        int version = this.version_;
        if (version != 0) {
            // Field 2 is written before field 3 to keep ascending number order, even though
            // version_ is declared last.
            output.writeUInt32(2, version);
        }
        if (!this.appVersion_.isEmpty()) {
            output.writeString(3, getAppVersion());
        }
        if (!this.platform_.isEmpty()) {
            output.writeString(4, getPlatform());
        }
        if (!this.vendor_.isEmpty()) {
            output.writeString(5, getVendor());
        }
        if (!this.oSVersion_.isEmpty()) {
            output.writeString(6, getOSVersion());
        }
    }

    @Override // com.google.protobuf.MessageLite
    public int getSerializedSize() {
        // -1 means the size has not been computed yet. After the first call the cached value is
        // trusted, so fields must not change later.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        long clientID = this.clientID_;
        if (clientID != 0) {
            // For example, clientID 1 costs 1 tag byte + 1 value byte = 2 bytes.
            size2 = 0 + CodedOutputStream.computeInt64Size(1, clientID);
        }
        int version = this.version_;
        if (version != 0) {
            // The size is computed as unsigned, so a negative version costs 5 value bytes and must
            // match writeUInt32.
            size2 += CodedOutputStream.computeUInt32Size(2, version);
        }
        if (!this.appVersion_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(3, getAppVersion());
        }
        if (!this.platform_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(4, getPlatform());
        }
        if (!this.vendor_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(5, getVendor());
        }
        if (!this.oSVersion_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(6, getOSVersion());
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Auth$AuthRecall();
            // A non-null result means initialized, because nothing is required.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                Auth$AuthRecall other = (Auth$AuthRecall) arg1;
                long clientID = this.clientID_;
                boolean hasClientID = clientID != 0;
                long otherClientID = other.clientID_;
                // Merge rule for numbers: a non-zero value in other replaces ours, and zero leaves
                // ours unchanged.
                this.clientID_ = visitor.visitLong(hasClientID, clientID, otherClientID != 0, otherClientID);
                int version = this.version_;
                boolean hasVersion = version != 0;
                int otherVersion = other.version_;
                this.version_ = visitor.visitInt(hasVersion, version, otherVersion != 0, otherVersion);
                // Strings merge the same way: only a non-empty value in other replaces ours.
                this.appVersion_ = visitor.visitString(!this.appVersion_.isEmpty(), this.appVersion_, !other.appVersion_.isEmpty(), other.appVersion_);
                this.platform_ = visitor.visitString(!this.platform_.isEmpty(), this.platform_, !other.platform_.isEmpty(), other.platform_);
                this.vendor_ = visitor.visitString(!this.vendor_.isEmpty(), this.vendor_, !other.vendor_.isEmpty(), other.vendor_);
                this.oSVersion_ = visitor.visitString(!this.oSVersion_.isEmpty(), this.oSVersion_, true ^ other.oSVersion_.isEmpty(), other.oSVersion_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag is field << 3 | wire type. 8 = 1<<3|0 and 16 are varint fields 1 and
                        // 2. 26 to 50 are length-delimited fields 3 to 6. 0 ends the input.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.clientID_ = input.readInt64();
                        } else if (tag == 16) {
                            // Values above 2^31 - 1 come back as negative ints. Writing them out
                            // again gives the same bytes.
                            this.version_ = input.readUInt32();
                        } else if (tag == 26) {
                            // Invalid UTF-8 throws. A field that repeats keeps its last value.
                            this.appVersion_ = input.readStringRequireUtf8();
                        } else if (tag == 34) {
                            this.platform_ = input.readStringRequireUtf8();
                        } else if (tag == 42) {
                            this.vendor_ = input.readStringRequireUtf8();
                        } else if (tag == 50) {
                            this.oSVersion_ = input.readStringRequireUtf8();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Errors come out as RuntimeException, with the partly read message
                        // attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazy double-checked creation. Volatile ensures no thread sees a half-built
                // parser.
                if (PARSER == null) {
                    synchronized (Auth$AuthRecall.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Freezing the default here keeps every builder's copy-on-write from touching it.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
