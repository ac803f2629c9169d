package msg;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.List;

/**
 * Protobuf lite message for a user's photo update. Fields are userID (1), photo (2), photoID (3),
 * deletedPhotoIDs (4, repeated), uCount (100) and updateID (101). A field at 0 or null counts as
 * unset and is not written.
 */
public final class Updates$UpdateUserPhoto extends GeneratedMessageLite<Updates$UpdateUserPhoto, Updates$UpdateUserPhoto.Builder> implements MessageLiteOrBuilder {
    private static final Updates$UpdateUserPhoto DEFAULT_INSTANCE = new Updates$UpdateUserPhoto();
    private static volatile Parser<Updates$UpdateUserPhoto> PARSER;
    private int bitField0_;
    private long photoID_;
    private CoreTypes$UserPhoto photo_;
    private int uCount_;
    private long updateID_;
    private long userID_;
    private Internal.LongList deletedPhotoIDs_ = emptyLongList();

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Updates$UpdateUserPhoto, Updates$UpdateUserPhoto.Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(Updates$UpdateUserPhoto.DEFAULT_INSTANCE);
        }
    }

    static {
        // The default instance is frozen once because every Builder and parser starts from this
        // shared object.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private Updates$UpdateUserPhoto() {
    }

    public long getUserID() {
        return this.userID_;
    }

    public CoreTypes$UserPhoto getPhoto() {
        CoreTypes$UserPhoto coreTypes$UserPhoto = this.photo_;
        // Never returns null; an unset photo reads as the empty default, though writeTo only
        // checks photo_ for null.
        if (coreTypes$UserPhoto == null) {
            coreTypes$UserPhoto = CoreTypes$UserPhoto.getDefaultInstance();
        }
        return coreTypes$UserPhoto;
    }

    public List<Long> getDeletedPhotoIDsList() {
        // Returns the backing list itself rather than a copy; after MAKE_IMMUTABLE it rejects
        // changes.
        return this.deletedPhotoIDs_;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the memoized sizes first, including the nested photo's, so writeMessage can emit
        // its length prefix.
        getSerializedSize();
        if (this.userID_ != 0) {
            output.writeInt64(1, this.userID_);
        }
        if (this.photo_ != null) {
            output.writeMessage(2, getPhoto());
        }
        if (this.photoID_ != 0) {
            output.writeInt64(3, this.photoID_);
        }
        // Written unpacked, one tag 32 per id, while the parser below also accepts the packed tag
        // 34.
        for (int i = 0; i < this.deletedPhotoIDs_.size(); i++) {
            output.writeInt64(4, this.deletedPhotoIDs_.getLong(i));
        }
        if (this.uCount_ != 0) {
            output.writeInt32(100, this.uCount_);
        }
        if (this.updateID_ != 0) {
            output.writeInt64(101, this.updateID_);
        }
    }

    public int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        // -1 means not yet computed. The first result is cached and reused, so fields must not
        // change after it.
        if (i != -1) {
            return i;
        }
        i = 0;
        if (this.userID_ != 0) {
            i = 0 + CodedOutputStream.computeInt64Size(1, this.userID_);
        }
        if (this.photo_ != null) {
            i += CodedOutputStream.computeMessageSize(2, getPhoto());
        }
        if (this.photoID_ != 0) {
            i += CodedOutputStream.computeInt64Size(3, this.photoID_);
        }
        int dataSize = 0;
        for (int i2 = 0; i2 < this.deletedPhotoIDs_.size(); i2++) {
            dataSize += CodedOutputStream.computeInt64SizeNoTag(this.deletedPhotoIDs_.getLong(i2));
        }
        // Field 4's tag (4 << 3 | 0 = 32) fits in one byte, so each id adds one tag byte on top of
        // its varint.
        i = (i + dataSize) + (getDeletedPhotoIDsList().size() * 1);
        if (this.uCount_ != 0) {
            i += CodedOutputStream.computeInt32Size(100, this.uCount_);
        }
        if (this.updateID_ != 0) {
            i += CodedOutputStream.computeInt64Size(101, this.updateID_);
        }
        this.memoizedSerializedSize = i;
        return i;
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Updates$UpdateUserPhoto();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // The id list is the only mutable field, so it alone needs freezing before the
                // message is shared.
                this.deletedPhotoIDs_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                Updates$UpdateUserPhoto other = (Updates$UpdateUserPhoto) arg1;
                this.uCount_ = visitor.visitInt(this.uCount_ != 0, this.uCount_, other.uCount_ != 0, other.uCount_);
                this.updateID_ = visitor.visitLong(this.updateID_ != 0, this.updateID_, other.updateID_ != 0, other.updateID_);
                this.userID_ = visitor.visitLong(this.userID_ != 0, this.userID_, other.userID_ != 0, other.userID_);
                this.photo_ = (CoreTypes$UserPhoto) visitor.visitMessage(this.photo_, other.photo_);
                this.photoID_ = visitor.visitLong(this.photoID_ != 0, this.photoID_, other.photoID_ != 0, other.photoID_);
                this.deletedPhotoIDs_ = visitor.visitLongList(this.deletedPhotoIDs_, other.deletedPhotoIDs_);
                // Presence bits are combined only when merging; other visitors leave bitField0_ as
                // it is.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag = field << 3 | wire type; for example 18 = 2 << 3 | 2 is the
                        // length-delimited photo, and 800 = 100 << 3 is uCount.
                        int tag = input.readTag();
                        if (tag != 0) {
                            CoreTypes$UserPhoto.Builder subBuilder;
                            if (tag == 8) {
                                this.userID_ = input.readInt64();
                            } else if (tag == 18) {
                                subBuilder = null;
                                // A repeated photo field merges into the photo already read
                                // instead of replacing it.
                                if (this.photo_ != null) {
                                    subBuilder = (CoreTypes$UserPhoto.Builder) this.photo_.toBuilder();
                                }
                                this.photo_ = (CoreTypes$UserPhoto) input.readMessage(CoreTypes$UserPhoto.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.photo_);
                                    this.photo_ = (CoreTypes$UserPhoto) subBuilder.buildPartial();
                                }
                            } else if (tag == 24) {
                                this.photoID_ = input.readInt64();
                            } else if (tag == 32) {
                                // The list may still be the shared immutable empty list, so it is
                                // copied before the first add.
                                if (!this.deletedPhotoIDs_.isModifiable()) {
                                    this.deletedPhotoIDs_ = GeneratedMessageLite.mutableCopy(this.deletedPhotoIDs_);
                                }
                                this.deletedPhotoIDs_.addLong(input.readInt64());
                            } else if (tag == 34) {
                                // packed encoding of the deleted photo ids
                                int limit = input.pushLimit(input.readRawVarint32());
                                // Copies only when the packed payload is non-empty, so a
                                // zero-length field leaves the shared empty list alone.
                                if (!this.deletedPhotoIDs_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                    this.deletedPhotoIDs_ = GeneratedMessageLite.mutableCopy(this.deletedPhotoIDs_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    this.deletedPhotoIDs_.addLong(input.readInt64());
                                }
                                // Restores the enclosing limit so reading continues after the
                                // packed block.
                                input.popLimit(limit);
                            } else if (tag == 800) {
                                this.uCount_ = input.readInt32();
                            } else if (tag != 808) {
                                // skipField returns false on an end-group tag, which ends this
                                // message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                            } else {
                                this.updateID_ = input.readInt64();
                            }
                        } else {
                            // Tag 0 marks end of input.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave as unchecked exceptions that carry the partly filled
                        // message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
            // A finished parse falls through here and returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking; PARSER is volatile, so a thread that skips the lock
                // still sees a fully built parser.
                if (PARSER == null) {
                    synchronized (Updates$UpdateUserPhoto.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static Parser<Updates$UpdateUserPhoto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
