package msg;

import com.google.protobuf.ByteString;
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
 * Saved wallpaper with five fields. Presence bits are 1 constructor, 2 data, 4 originalFilePath, 8
 * savedFilePath and 16 iD. The message counts as initialized only when both constructor and data
 * are present; the paths and iD are optional.
 */
public final class ClientAndroidProtos$SavedWallpaper extends GeneratedMessageLite<ClientAndroidProtos$SavedWallpaper, ClientAndroidProtos$SavedWallpaper.Builder> implements MessageLiteOrBuilder {
    private static final ClientAndroidProtos$SavedWallpaper DEFAULT_INSTANCE = new ClientAndroidProtos$SavedWallpaper();
    private static volatile Parser<ClientAndroidProtos$SavedWallpaper> PARSER = null;
    private int bitField0_;
    private long constructor_;
    private ByteString data_ = ByteString.EMPTY;
    private long iD_;
    /**
     * Cached result of the initialization check: -1 not checked yet, 0 not initialized, 1
     * initialized.
     */
    private byte memoizedIsInitialized = (byte) -1;
    private String originalFilePath_ = "";
    private String savedFilePath_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<ClientAndroidProtos$SavedWallpaper, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ClientAndroidProtos$SavedWallpaper.DEFAULT_INSTANCE);
        }

        public Builder setConstructor(long value) {
            // copyOnWrite gives this builder its own instance before the change, so messages
            // already built from it keep their values.
            copyOnWrite();
            ((ClientAndroidProtos$SavedWallpaper) this.instance).setConstructor(value);
            return this;
        }

        public Builder setData(ByteString value) {
            copyOnWrite();
            ((ClientAndroidProtos$SavedWallpaper) this.instance).setData(value);
            return this;
        }

        public Builder setOriginalFilePath(String value) {
            copyOnWrite();
            ((ClientAndroidProtos$SavedWallpaper) this.instance).setOriginalFilePath(value);
            return this;
        }

        public Builder setSavedFilePath(String value) {
            copyOnWrite();
            ((ClientAndroidProtos$SavedWallpaper) this.instance).setSavedFilePath(value);
            return this;
        }

        public Builder setID(long value) {
            copyOnWrite();
            ((ClientAndroidProtos$SavedWallpaper) this.instance).setID(value);
            return this;
        }
    }

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    private ClientAndroidProtos$SavedWallpaper() {
    }

    /**
     * Getters return 0, an empty ByteString or "" for absent fields, so use the has methods to
     * tell absent from empty.
     */
    public boolean hasConstructor() {
        return (this.bitField0_ & 1) == 1;
    }

    public long getConstructor() {
        return this.constructor_;
    }

    private void setConstructor(long value) {
        this.bitField0_ |= 1;
        this.constructor_ = value;
    }

    public boolean hasData() {
        return (this.bitField0_ & 2) != 0;
    }

    public ByteString getData() {
        return this.data_;
    }

    private void setData(ByteString value) {
        // Null is rejected before the presence bit is set, so a failed call leaves data absent and
        // unchanged.
        Objects.requireNonNull(value);
        this.bitField0_ |= 2;
        this.data_ = value;
    }

    public boolean hasOriginalFilePath() {
        return (this.bitField0_ & 4) != 0;
    }

    public String getOriginalFilePath() {
        return this.originalFilePath_;
    }

    private void setOriginalFilePath(String value) {
        // Same null rule as setData: a rejected null leaves the path unset.
        Objects.requireNonNull(value);
        this.bitField0_ |= 4;
        this.originalFilePath_ = value;
    }

    public boolean hasSavedFilePath() {
        return (this.bitField0_ & 8) != 0;
    }

    public String getSavedFilePath() {
        return this.savedFilePath_;
    }

    private void setSavedFilePath(String value) {
        Objects.requireNonNull(value);
        this.bitField0_ |= 8;
        this.savedFilePath_ = value;
    }

    public boolean hasID() {
        return (this.bitField0_ & 16) != 0;
    }

    public long getID() {
        return this.iD_;
    }

    private void setID(long value) {
        this.bitField0_ |= 16;
        this.iD_ = value;
    }

    /**
     * data and both paths are written as length-delimited fields; the longs are written as
     * varints. Unknown fields go last so they survive a round trip.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((this.bitField0_ & 1) == 1) {
            output.writeInt64(1, this.constructor_);
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeBytes(2, this.data_);
        }
        if ((this.bitField0_ & 4) == 4) {
            output.writeString(3, getOriginalFilePath());
        }
        if ((this.bitField0_ & 8) == 8) {
            output.writeString(4, getSavedFilePath());
        }
        if ((this.bitField0_ & 16) == 16) {
            output.writeInt64(5, this.iD_);
        }
        this.unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
        // -1 means the size has not been computed yet. The bit tests below must match writeTo, or
        // the reported length disagrees with the bytes written.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size = 0 + CodedOutputStream.computeInt64Size(1, this.constructor_);
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(2, this.data_);
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeStringSize(3, getOriginalFilePath());
        }
        if ((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.computeStringSize(4, getSavedFilePath());
        }
        if ((this.bitField0_ & 16) == 16) {
            size += CodedOutputStream.computeInt64Size(5, this.iD_);
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    public static ClientAndroidProtos$SavedWallpaper parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ClientAndroidProtos$SavedWallpaper();
            case IS_INITIALIZED:
                // A non-null return means initialized. A cached answer of 1 or 0 is returned
                // without checking the fields again.
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == (byte) 1) {
                    return DEFAULT_INSTANCE;
                }
                if (isInitialized == (byte) 0) {
                    return null;
                }
                // arg0 tells whether this answer may be cached in memoizedIsInitialized.
                boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                // Both required fields must be present. For example, constructor set but data
                // absent gives null, and 0 is cached if allowed.
                if (!hasConstructor()) {
                    if (shouldMemoize) {
                        this.memoizedIsInitialized = (byte) 0;
                    }
                    return null;
                } else if (hasData()) {
                    if (shouldMemoize) {
                        this.memoizedIsInitialized = (byte) 1;
                    }
                    return DEFAULT_INSTANCE;
                } else {
                    if (shouldMemoize) {
                        this.memoizedIsInitialized = (byte) 0;
                    }
                    return null;
                }
            case MAKE_IMMUTABLE:
                // Nothing to freeze, because the fields are primitives, Strings or a ByteString.
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                ClientAndroidProtos$SavedWallpaper other = (ClientAndroidProtos$SavedWallpaper) arg1;
                this.constructor_ = visitor.visitLong(hasConstructor(), this.constructor_, other.hasConstructor(), other.constructor_);
                this.data_ = visitor.visitByteString(hasData(), this.data_, other.hasData(), other.data_);
                this.originalFilePath_ = visitor.visitString(hasOriginalFilePath(), this.originalFilePath_, other.hasOriginalFilePath(), other.originalFilePath_);
                this.savedFilePath_ = visitor.visitString(hasSavedFilePath(), this.savedFilePath_, other.hasSavedFilePath(), other.savedFilePath_);
                this.iD_ = visitor.visitLong(hasID(), this.iD_, other.hasID(), other.iD_);
                // Only a merge ORs the presence bits, so a field present in either message is
                // present afterwards.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is (field number << 3) | wire type. 8 and 40 = (5 << 3) | 0 are
                        // the varint longs. 18 = (2 << 3) | 2, 26 and 34 are length-delimited
                        // fields 2 to 4. Tag 0 means end of input.
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 8) {
                                this.bitField0_ |= 1;
                                this.constructor_ = input.readInt64();
                            } else if (tag == 18) {
                                this.bitField0_ |= 2;
                                this.data_ = input.readBytes();
                            } else if (tag == 26) {
                                // The string is read before the presence bit is set, so a failed
                                // read leaves the path absent.
                                String s = input.readString();
                                this.bitField0_ |= 4;
                                this.originalFilePath_ = s;
                            } else if (tag == 34) {
                                String s2 = input.readString();
                                this.bitField0_ |= 8;
                                this.savedFilePath_ = s2;
                            } else if (tag == 40) {
                                this.bitField0_ |= 16;
                                this.iD_ = input.readInt64();
                            } else if (!parseUnknownField(tag, input)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.setUnfinishedMessage(this);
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
                // Double-checked locking on the volatile PARSER creates the parser once, even when
                // callers race.
                if (PARSER == null) {
                    synchronized (ClientAndroidProtos$SavedWallpaper.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE both break out of the switch to here.
        return DEFAULT_INSTANCE;
    }
}
