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

/**
 * Wallpaper record with four optional fields. Each field has a presence bit in bitField0_ (1
 * resourceID, 2 thumbnailResID, 4 motion, 8 blur), so an explicitly set 0 or false can be told
 * apart from a field that was never set.
 */
public final class ClientAndroidProtos$ResourceWallPaper extends GeneratedMessageLite<ClientAndroidProtos$ResourceWallPaper, ClientAndroidProtos$ResourceWallPaper.Builder> implements MessageLiteOrBuilder {
    /**
     * Shared empty prototype that builders and parsers start from. The static block below freezes
     * it.
     */
    private static final ClientAndroidProtos$ResourceWallPaper DEFAULT_INSTANCE = new ClientAndroidProtos$ResourceWallPaper();
    private static volatile Parser<ClientAndroidProtos$ResourceWallPaper> PARSER = null;
    private int bitField0_;
    private boolean blur_;
    private boolean motion_;
    private int resourceID_;
    private int thumbnailResID_;

    public static final class Builder extends GeneratedMessageLite.Builder<ClientAndroidProtos$ResourceWallPaper, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ClientAndroidProtos$ResourceWallPaper.DEFAULT_INSTANCE);
        }

        public Builder setResourceID(int value) {
            // copyOnWrite gives this builder its own instance before the change, so messages
            // already built from it keep their values.
            copyOnWrite();
            ((ClientAndroidProtos$ResourceWallPaper) this.instance).setResourceID(value);
            return this;
        }

        public Builder setThumbnailResID(int value) {
            copyOnWrite();
            ((ClientAndroidProtos$ResourceWallPaper) this.instance).setThumbnailResID(value);
            return this;
        }

        public Builder setMotion(boolean value) {
            copyOnWrite();
            ((ClientAndroidProtos$ResourceWallPaper) this.instance).setMotion(value);
            return this;
        }

        public Builder setBlur(boolean value) {
            copyOnWrite();
            ((ClientAndroidProtos$ResourceWallPaper) this.instance).setBlur(value);
            return this;
        }
    }

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    private ClientAndroidProtos$ResourceWallPaper() {
    }

    /**
     * Getters return 0 or false for an absent field, so check the matching has method when absence
     * matters.
     */
    public boolean hasResourceID() {
        return (this.bitField0_ & 1) == 1;
    }

    public int getResourceID() {
        return this.resourceID_;
    }

    private void setResourceID(int value) {
        this.bitField0_ |= 1;
        this.resourceID_ = value;
    }

    public boolean hasThumbnailResID() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getThumbnailResID() {
        return this.thumbnailResID_;
    }

    private void setThumbnailResID(int value) {
        this.bitField0_ |= 2;
        this.thumbnailResID_ = value;
    }

    public boolean hasMotion() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean getMotion() {
        return this.motion_;
    }

    private void setMotion(boolean value) {
        this.bitField0_ |= 4;
        this.motion_ = value;
    }

    public boolean hasBlur() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean getBlur() {
        return this.blur_;
    }

    private void setBlur(boolean value) {
        this.bitField0_ |= 8;
        this.blur_ = value;
    }

    /**
     * Fields are written in field-number order, each only when its presence bit is set. Unknown
     * fields kept from parsing are written last, so they survive a round trip.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((this.bitField0_ & 1) == 1) {
            output.writeInt32(1, this.resourceID_);
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeInt32(2, this.thumbnailResID_);
        }
        if ((this.bitField0_ & 4) == 4) {
            output.writeBool(3, this.motion_);
        }
        if ((this.bitField0_ & 8) == 8) {
            output.writeBool(4, this.blur_);
        }
        this.unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
        // -1 means the size has not been computed yet; after the first call the result is cached.
        // The bit tests below must match writeTo, or the reported length disagrees with the bytes
        // written.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size = 0 + CodedOutputStream.computeInt32Size(1, this.resourceID_);
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeInt32Size(2, this.thumbnailResID_);
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeBoolSize(3, this.motion_);
        }
        if ((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.computeBoolSize(4, this.blur_);
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    public static ClientAndroidProtos$ResourceWallPaper parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ClientAndroidProtos$ResourceWallPaper();
            // A non-null result means initialized. This message has no required fields, so the
            // result is never null.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // Nothing to freeze, because every field is a primitive.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                ClientAndroidProtos$ResourceWallPaper other = (ClientAndroidProtos$ResourceWallPaper) arg1;
                this.resourceID_ = visitor.visitInt(hasResourceID(), this.resourceID_, other.hasResourceID(), other.resourceID_);
                this.thumbnailResID_ = visitor.visitInt(hasThumbnailResID(), this.thumbnailResID_, other.hasThumbnailResID(), other.thumbnailResID_);
                this.motion_ = visitor.visitBoolean(hasMotion(), this.motion_, other.hasMotion(), other.motion_);
                this.blur_ = visitor.visitBoolean(hasBlur(), this.blur_, other.hasBlur(), other.blur_);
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
                        // A tag is (field number << 3) | wire type. For example, 8 = (1 << 3) | 0
                        // is field 1 as a varint; 16, 24 and 32 are fields 2 to 4. Tag 0 means end
                        // of input.
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 8) {
                                this.bitField0_ |= 1;
                                this.resourceID_ = input.readInt32();
                            } else if (tag == 16) {
                                this.bitField0_ |= 2;
                                this.thumbnailResID_ = input.readInt32();
                            } else if (tag == 24) {
                                this.bitField0_ |= 4;
                                this.motion_ = input.readBool();
                            } else if (tag == 32) {
                                this.bitField0_ |= 8;
                                this.blur_ = input.readBool();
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
                    synchronized (ClientAndroidProtos$ResourceWallPaper.class) {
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
