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
 * Message holding a group id, a photo, a photo id and the counters uCount and updateID. Zero
 * scalars and a null photo mean unset.
 */
public final class Updates$UpdateGroupPhoto extends GeneratedMessageLite<Updates$UpdateGroupPhoto, Updates$UpdateGroupPhoto.Builder> implements MessageLiteOrBuilder {
    private static final Updates$UpdateGroupPhoto DEFAULT_INSTANCE = new Updates$UpdateGroupPhoto();
    private static volatile Parser<Updates$UpdateGroupPhoto> PARSER = null;
    private long groupID_;
    private CoreTypes$GroupPhoto photo_;
    private long photoID_;
    private int uCount_;
    private long updateID_;

    private Updates$UpdateGroupPhoto() {
    }

    public long getGroupID() {
        return this.groupID_;
    }

    public CoreTypes$GroupPhoto getPhoto() {
        // Never returns null. An unset photo reads as the shared default instance.
        return this.photo_ == null ? CoreTypes$GroupPhoto.getDefaultInstance() : this.photo_;
    }

    /**
     * Fields are written in ascending field number, and zero scalars are skipped. A photo that is
     * set but empty is still written, because only null suppresses it.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.groupID_ != 0) {
            output.writeInt64(1, this.groupID_);
        }
        if (this.photo_ != null) {
            output.writeMessage(2, getPhoto());
        }
        if (this.photoID_ != 0) {
            output.writeInt64(3, this.photoID_);
        }
        if (this.uCount_ != 0) {
            output.writeInt32(100, this.uCount_);
        }
        if (this.updateID_ != 0) {
            output.writeInt64(101, this.updateID_);
        }
    }

    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Every condition here must mirror writeTo, or the cached size will not match the bytes
        // written.
        int size2 = this.groupID_ != 0 ? 0 + CodedOutputStream.computeInt64Size(1, this.groupID_) : 0;
        if (this.photo_ != null) {
            size2 += CodedOutputStream.computeMessageSize(2, getPhoto());
        }
        if (this.photoID_ != 0) {
            size2 += CodedOutputStream.computeInt64Size(3, this.photoID_);
        }
        if (this.uCount_ != 0) {
            size2 += CodedOutputStream.computeInt32Size(100, this.uCount_);
        }
        if (this.updateID_ != 0) {
            size2 += CodedOutputStream.computeInt64Size(101, this.updateID_);
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    public static Parser<Updates$UpdateGroupPhoto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Updates$UpdateGroupPhoto();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // There are no repeated or map fields, so there is nothing to freeze.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                Updates$UpdateGroupPhoto other = (Updates$UpdateGroupPhoto) arg1;
                // Zero counts as absent, so merging keeps this side's value whenever the other
                // side's is zero.
                boolean thisHas = this.uCount_ != 0;
                int oldUCount = this.uCount_;
                boolean otherHas = other.uCount_ != 0;
                this.uCount_ = visitor.visitInt(thisHas, oldUCount, otherHas, other.uCount_);
                thisHas = this.updateID_ != 0;
                long oldUpdateID = this.updateID_;
                otherHas = other.updateID_ != 0;
                this.updateID_ = visitor.visitLong(thisHas, oldUpdateID, otherHas, other.updateID_);
                thisHas = this.groupID_ != 0;
                long oldGroupID = this.groupID_;
                otherHas = other.groupID_ != 0;
                this.groupID_ = visitor.visitLong(thisHas, oldGroupID, otherHas, other.groupID_);
                this.photo_ = visitor.visitMessage(this.photo_, other.photo_);
                thisHas = this.photoID_ != 0;
                long oldPhotoID = this.photoID_;
                otherHas = other.photoID_ != 0;
                this.photoID_ = visitor.visitLong(thisHas, oldPhotoID, otherHas, other.photoID_);
                return this;
            case MERGE_FROM_STREAM:
                boolean done = false;
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                CoreTypes$GroupPhoto.Builder subBuilder;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tags are (field << 3) | wire type. Field 1 varint gives 8, field 2
                            // length-delimited gives 18, field 3 varint gives 24, and fields 100
                            // and 101 varint give 800 and 808.
                            if (tag == 8) {
                                this.groupID_ = input.readInt64();
                            } else if (tag != 18) {
                                if (tag != 24) {
                                    if (tag != 800) {
                                        if (tag != 808) {
                                            // Unknown fields are skipped. skipField returns false
                                            // on an end-group tag, which ends this message.
                                            if (!input.skipField(tag)) {
                                                done = true;
                                            }
                                        } else {
                                            this.updateID_ = input.readInt64();
                                        }
                                    } else {
                                        this.uCount_ = input.readInt32();
                                    }
                                } else {
                                    this.photoID_ = input.readInt64();
                                }
                            } else {
                                // A repeated photo field merges into the photo already read, so
                                // its set fields override and its unset ones keep the earlier
                                // values.
                                if (this.photo_ != null) {
                                    subBuilder = (CoreTypes$GroupPhoto.Builder) this.photo_.toBuilder();
                                } else {
                                    subBuilder = null;
                                }
                                this.photo_ = (CoreTypes$GroupPhoto) input.readMessage(CoreTypes$GroupPhoto.parser(), extensionRegistryLite);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.photo_);
                                    this.photo_ = (CoreTypes$GroupPhoto) subBuilder.buildPartial();
                                }
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave as unchecked exceptions that carry the partly filled
                        // message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking creates the parser once. PARSER is volatile, so other
                // threads see it fully built.
                if (PARSER == null) {
                    synchronized (Updates$UpdateGroupPhoto.class) {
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

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Updates$UpdateGroupPhoto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(Updates$UpdateGroupPhoto.DEFAULT_INSTANCE);
        }
    }
}
