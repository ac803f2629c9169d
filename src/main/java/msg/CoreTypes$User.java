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
import java.util.Objects;

/**
 * Immutable user record in the lite protobuf runtime. Instances come from newBuilder or parser;
 * setters live on Builder.
 */
public final class CoreTypes$User extends GeneratedMessageLite<CoreTypes$User, CoreTypes$User.Builder> implements MessageLiteOrBuilder {
    private int bitField0_;
    private long iD_;
    private String firstName_ = "";
    private String lastName_ = "";
    private String username_ = "";
    private int status_;
    private boolean restricted_;
    private long accessHash_;
    private CoreTypes$UserPhoto photo_;
    private String bio_ = "";
    private String phone_ = "";
    private long lastSeen_;
    private Internal.ProtobufList<CoreTypes$UserPhoto> photoGallery_ = emptyProtobufList();
    private boolean isBot_;
    private boolean deleted_;
    private boolean blocked_;
    private CoreTypes$BotInfo botInfo_;
    private boolean official_;
    private static final CoreTypes$User DEFAULT_INSTANCE = new CoreTypes$User();
    private static volatile Parser<CoreTypes$User> PARSER;

    private CoreTypes$User() {
    }

    public long getID() {
        return this.iD_;
    }

    private void setID(long value) {
        this.iD_ = value;
    }

    public String getFirstName() {
        return this.firstName_;
    }

    private void setFirstName(String value) {
        // A null name throws NullPointerException here. That keeps the fields non-null so the
        // isEmpty tests in writeTo and getSerializedSize never see null.
        Objects.requireNonNull(value);
        this.firstName_ = value;
    }

    public String getLastName() {
        return this.lastName_;
    }

    private void setLastName(String value) {
        Objects.requireNonNull(value);
        this.lastName_ = value;
    }

    public String getUsername() {
        return this.username_;
    }

    private void setUsername(String value) {
        Objects.requireNonNull(value);
        this.username_ = value;
    }

    public CoreTypes$UserStatus getStatus() {
        // status_ keeps the raw wire number, so unknown values survive a parse and re-serialize
        // even though callers see UNRECOGNIZED.
        CoreTypes$UserStatus result = CoreTypes$UserStatus.forNumber(this.status_);
        return result == null ? CoreTypes$UserStatus.UNRECOGNIZED : result;
    }

    public long getAccessHash() {
        return this.accessHash_;
    }

    public CoreTypes$UserPhoto getPhoto() {
        CoreTypes$UserPhoto result = this.photo_;
        // Never returns null; an unset photo reads as the default instance. Presence is tested on
        // photo_ directly in writeTo.
        return result == null ? CoreTypes$UserPhoto.getDefaultInstance() : result;
    }

    public String getBio() {
        return this.bio_;
    }

    private void setBio(String value) {
        Objects.requireNonNull(value);
        this.bio_ = value;
    }

    public String getPhone() {
        return this.phone_;
    }

    private void setPhone(String value) {
        Objects.requireNonNull(value);
        this.phone_ = value;
    }

    public long getLastSeen() {
        return this.lastSeen_;
    }

    public List<CoreTypes$UserPhoto> getPhotoGalleryList() {
        // Returns the internal list itself. It becomes unmodifiable once the message is made
        // immutable.
        return this.photoGallery_;
    }

    public boolean getIsBot() {
        return this.isBot_;
    }

    private void setIsBot(boolean value) {
        this.isBot_ = value;
    }

    public boolean getDeleted() {
        return this.deleted_;
    }

    private void setDeleted(boolean value) {
        this.deleted_ = value;
    }

    public boolean getBlocked() {
        return this.blocked_;
    }

    private void setBlocked(boolean value) {
        this.blocked_ = value;
    }

    public CoreTypes$BotInfo getBotInfo() {
        // Never returns null; presence is tested on botInfo_ directly in writeTo and
        // getSerializedSize.
        CoreTypes$BotInfo result = this.botInfo_;
        return result == null ? CoreTypes$BotInfo.getDefaultInstance() : result;
    }

    public boolean getOfficial() {
        return this.official_;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Zero numbers, empty strings, false booleans and null messages are omitted. A reader
        // therefore cannot tell "set to default" from "absent".
        long id = this.iD_;
        if (id != 0) {
            output.writeInt64(1, id);
        }
        if (!this.firstName_.isEmpty()) {
            output.writeString(2, getFirstName());
        }
        if (!this.lastName_.isEmpty()) {
            output.writeString(3, getLastName());
        }
        if (!this.username_.isEmpty()) {
            output.writeString(4, getUsername());
        }
        // A status equal to UserStatusOffline's number is not written. Any other value is written
        // as is, including raw numbers that getStatus reports as UNRECOGNIZED.
        if (this.status_ != CoreTypes$UserStatus.UserStatusOffline.getNumber()) {
            output.writeEnum(5, this.status_);
        }
        boolean restricted = this.restricted_;
        if (restricted) {
            output.writeBool(6, restricted);
        }
        long accessHash = this.accessHash_;
        if (accessHash != 0) {
            output.writeFixed64(7, accessHash);
        }
        if (this.photo_ != null) {
            output.writeMessage(8, getPhoto());
        }
        if (!this.bio_.isEmpty()) {
            output.writeString(9, getBio());
        }
        if (!this.phone_.isEmpty()) {
            output.writeString(10, getPhone());
        }
        long lastSeen = this.lastSeen_;
        if (lastSeen != 0) {
            output.writeInt64(11, lastSeen);
        }
        // Every gallery entry is written under field 12 in list order. An empty list writes
        // nothing.
        for (int i = 0; i < this.photoGallery_.size(); i++) {
            output.writeMessage(12, this.photoGallery_.get(i));
        }
        boolean isBot = this.isBot_;
        if (isBot) {
            output.writeBool(13, isBot);
        }
        boolean deleted = this.deleted_;
        if (deleted) {
            output.writeBool(14, deleted);
        }
        boolean blocked = this.blocked_;
        if (blocked) {
            output.writeBool(15, blocked);
        }
        if (this.botInfo_ != null) {
            output.writeMessage(16, getBotInfo());
        }
        boolean official = this.official_;
        if (official) {
            output.writeBool(17, official);
        }
    }

    public int getSerializedSize() {
        // -1 means the size has not been computed yet. Caching is only valid while fields cannot
        // change; the setters are private and reached only through Builder, which calls
        // copyOnWrite first.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Each condition below must match the one in writeTo for the same field. Otherwise the
        // cached size disagrees with the bytes actually written.
        int total = 0;
        long id = this.iD_;
        if (id != 0) {
            // Worked number: id 1 costs 2 bytes (tag plus a one-byte varint). A negative id costs
            // 11 bytes, because int64 varints sign-extend to 10 bytes.
            total = 0 + CodedOutputStream.computeInt64Size(1, id);
        }
        if (!this.firstName_.isEmpty()) {
            total += CodedOutputStream.computeStringSize(2, getFirstName());
        }
        if (!this.lastName_.isEmpty()) {
            total += CodedOutputStream.computeStringSize(3, getLastName());
        }
        if (!this.username_.isEmpty()) {
            total += CodedOutputStream.computeStringSize(4, getUsername());
        }
        if (this.status_ != CoreTypes$UserStatus.UserStatusOffline.getNumber()) {
            total += CodedOutputStream.computeEnumSize(5, this.status_);
        }
        boolean restricted = this.restricted_;
        if (restricted) {
            total += CodedOutputStream.computeBoolSize(6, restricted);
        }
        long accessHash = this.accessHash_;
        if (accessHash != 0) {
            // fixed64 is always 8 bytes plus a 1-byte tag, so any nonzero access hash adds 9.
            total += CodedOutputStream.computeFixed64Size(7, accessHash);
        }
        if (this.photo_ != null) {
            total += CodedOutputStream.computeMessageSize(8, getPhoto());
        }
        if (!this.bio_.isEmpty()) {
            total += CodedOutputStream.computeStringSize(9, getBio());
        }
        if (!this.phone_.isEmpty()) {
            total += CodedOutputStream.computeStringSize(10, getPhone());
        }
        long lastSeen = this.lastSeen_;
        if (lastSeen != 0) {
            total += CodedOutputStream.computeInt64Size(11, lastSeen);
        }
        for (int i = 0; i < this.photoGallery_.size(); i++) {
            total += CodedOutputStream.computeMessageSize(12, this.photoGallery_.get(i));
        }
        boolean isBot = this.isBot_;
        if (isBot) {
            total += CodedOutputStream.computeBoolSize(13, isBot);
        }
        boolean deleted = this.deleted_;
        if (deleted) {
            total += CodedOutputStream.computeBoolSize(14, deleted);
        }
        boolean blocked = this.blocked_;
        if (blocked) {
            total += CodedOutputStream.computeBoolSize(15, blocked);
        }
        if (this.botInfo_ != null) {
            total += CodedOutputStream.computeMessageSize(16, getBotInfo());
        }
        boolean official = this.official_;
        if (official) {
            total += CodedOutputStream.computeBoolSize(17, official);
        }
        this.memoizedSerializedSize = total;
        return total;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CoreTypes$User, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            // Starts from the shared default instance; the first setter call makes the private
            // copy.
            super(CoreTypes$User.DEFAULT_INSTANCE);
        }

        public Builder setID(long value) {
            // Copies the instance if it is still shared with a built message or DEFAULT_INSTANCE,
            // so earlier results stay unchanged.
            copyOnWrite();
            ((CoreTypes$User) this.instance).setID(value);
            return this;
        }

        public Builder setFirstName(String value) {
            copyOnWrite();
            ((CoreTypes$User) this.instance).setFirstName(value);
            return this;
        }

        public Builder setLastName(String value) {
            copyOnWrite();
            ((CoreTypes$User) this.instance).setLastName(value);
            return this;
        }

        public Builder setUsername(String value) {
            copyOnWrite();
            ((CoreTypes$User) this.instance).setUsername(value);
            return this;
        }

        public Builder setBio(String value) {
            copyOnWrite();
            ((CoreTypes$User) this.instance).setBio(value);
            return this;
        }

        public Builder setPhone(String value) {
            copyOnWrite();
            ((CoreTypes$User) this.instance).setPhone(value);
            return this;
        }

        public Builder setIsBot(boolean value) {
            copyOnWrite();
            ((CoreTypes$User) this.instance).setIsBot(value);
            return this;
        }

        public Builder setDeleted(boolean value) {
            copyOnWrite();
            ((CoreTypes$User) this.instance).setDeleted(value);
            return this;
        }

        public Builder setBlocked(boolean value) {
            copyOnWrite();
            ((CoreTypes$User) this.instance).setBlocked(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CoreTypes$User();
            case NEW_BUILDER:
                return new Builder();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezes the gallery so built messages and the default instance cannot be altered
                // through getPhotoGalleryList.
                this.photoGallery_.makeImmutable();
                return null;
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                CoreTypes$User other = (CoreTypes$User) arg1;
                long id = this.iD_;
                // Presence handed to the visitor is "differs from zero". So merging another
                // message whose id is 0 leaves this id unchanged.
                boolean hasId = id != 0;
                long otherId = other.iD_;
                this.iD_ = visitor.visitLong(hasId, id, otherId != 0, otherId);
                this.firstName_ = visitor.visitString(!this.firstName_.isEmpty(), this.firstName_, !other.firstName_.isEmpty(), other.firstName_);
                this.lastName_ = visitor.visitString(!this.lastName_.isEmpty(), this.lastName_, !other.lastName_.isEmpty(), other.lastName_);
                this.username_ = visitor.visitString(!this.username_.isEmpty(), this.username_, !other.username_.isEmpty(), other.username_);
                int status = this.status_;
                boolean hasStatus = status != 0;
                int otherStatus = other.status_;
                this.status_ = visitor.visitInt(hasStatus, status, otherStatus != 0, otherStatus);
                boolean restricted = this.restricted_;
                boolean otherRestricted = other.restricted_;
                // For booleans the value doubles as its presence flag, so merging false never
                // clears a true.
                this.restricted_ = visitor.visitBoolean(restricted, restricted, otherRestricted, otherRestricted);
                long accessHash = this.accessHash_;
                boolean hasAccessHash = accessHash != 0;
                long otherAccessHash = other.accessHash_;
                this.accessHash_ = visitor.visitLong(hasAccessHash, accessHash, otherAccessHash != 0, otherAccessHash);
                // Message fields are combined by the visitor. When both sides are set, a merge
                // visitor combines them field by field.
                this.photo_ = (CoreTypes$UserPhoto) visitor.visitMessage(this.photo_, other.photo_);
                this.bio_ = visitor.visitString(!this.bio_.isEmpty(), this.bio_, !other.bio_.isEmpty(), other.bio_);
                this.phone_ = visitor.visitString(!this.phone_.isEmpty(), this.phone_, !other.phone_.isEmpty(), other.phone_);
                long lastSeen = this.lastSeen_;
                boolean hasLastSeen = lastSeen != 0;
                long otherLastSeen = other.lastSeen_;
                this.lastSeen_ = visitor.visitLong(hasLastSeen, lastSeen, otherLastSeen != 0, otherLastSeen);
                this.photoGallery_ = visitor.visitList(this.photoGallery_, other.photoGallery_);
                boolean isBot = this.isBot_;
                boolean otherIsBot = other.isBot_;
                this.isBot_ = visitor.visitBoolean(isBot, isBot, otherIsBot, otherIsBot);
                boolean deleted = this.deleted_;
                boolean otherDeleted = other.deleted_;
                this.deleted_ = visitor.visitBoolean(deleted, deleted, otherDeleted, otherDeleted);
                boolean blocked = this.blocked_;
                boolean otherBlocked = other.blocked_;
                this.blocked_ = visitor.visitBoolean(blocked, blocked, otherBlocked, otherBlocked);
                this.botInfo_ = (CoreTypes$BotInfo) visitor.visitMessage(this.botInfo_, other.botInfo_);
                boolean official = this.official_;
                boolean otherOfficial = other.official_;
                this.official_ = visitor.visitBoolean(official, official, otherOfficial, otherOfficial);
                // Presence bits are only accumulated when merging, not for other visitors such as
                // equality checks.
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
                        // readTag yields 0 at end of input; any other tag is (field number << 3) |
                        // wire type. So 8 is field 1 as a varint, 57 is 7 << 3 | 1 (fixed64), and
                        // 130 is 16 << 3 | 2 (length-delimited).
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.iD_ = input.readInt64();
                        } else if (tag == 18) {
                            // Strings must be valid UTF-8; invalid bytes fail the parse instead of
                            // being replaced.
                            this.firstName_ = input.readStringRequireUtf8();
                        } else if (tag == 26) {
                            this.lastName_ = input.readStringRequireUtf8();
                        } else if (tag == 34) {
                            this.username_ = input.readStringRequireUtf8();
                        } else if (tag == 40) {
                            this.status_ = input.readEnum();
                        } else if (tag == 48) {
                            this.restricted_ = input.readBool();
                        } else if (tag == 57) {
                            this.accessHash_ = input.readFixed64();
                        } else if (tag == 66) {
                            // If field 8 occurs again in the stream, the new photo is merged into
                            // the one already read rather than replacing it. toBuilder copies the
                            // old value before readMessage overwrites photo_.
                            CoreTypes$UserPhoto.Builder subBuilder = this.photo_ != null ? (CoreTypes$UserPhoto.Builder) this.photo_.toBuilder() : null;
                            this.photo_ = (CoreTypes$UserPhoto) input.readMessage(CoreTypes$UserPhoto.parser(), extensionRegistryLite);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.photo_);
                                this.photo_ = (CoreTypes$UserPhoto) subBuilder.buildPartial();
                            }
                        } else if (tag == 74) {
                            this.bio_ = input.readStringRequireUtf8();
                        } else if (tag == 82) {
                            this.phone_ = input.readStringRequireUtf8();
                        } else if (tag == 88) {
                            this.lastSeen_ = input.readInt64();
                        } else if (tag == 98) {
                            // The list may still be the shared empty list or one frozen by
                            // MAKE_IMMUTABLE, so it is copied before the first add. Each
                            // occurrence of tag 98 appends one photo in wire order.
                            if (!this.photoGallery_.isModifiable()) {
                                this.photoGallery_ = GeneratedMessageLite.mutableCopy(this.photoGallery_);
                            }
                            this.photoGallery_.add((CoreTypes$UserPhoto) input.readMessage(CoreTypes$UserPhoto.parser(), extensionRegistryLite));
                        } else if (tag == 104) {
                            this.isBot_ = input.readBool();
                        } else if (tag == 112) {
                            this.deleted_ = input.readBool();
                        } else if (tag == 120) {
                            this.blocked_ = input.readBool();
                        } else if (tag == 130) {
                            // Same merge rule as photo: a repeated field 16 is merged into the
                            // earlier bot info.
                            CoreTypes$BotInfo.Builder botInfoBuilder = this.botInfo_ != null ? (CoreTypes$BotInfo.Builder) this.botInfo_.toBuilder() : null;
                            this.botInfo_ = (CoreTypes$BotInfo) input.readMessage(CoreTypes$BotInfo.parser(), extensionRegistryLite);
                            if (botInfoBuilder != null) {
                                botInfoBuilder.mergeFrom(this.botInfo_);
                                this.botInfo_ = (CoreTypes$BotInfo) botInfoBuilder.buildPartial();
                            }
                        } else if (tag == 136) {
                            this.official_ = input.readBool();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached before rethrowing, so callers can
                        // inspect the fields read before the failure. Both branches surface as a
                        // RuntimeException whose cause is an InvalidProtocolBufferException.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // Plain I/O errors are converted to the protobuf exception type, so every
                        // parse failure has the same shape.
                        InvalidProtocolBufferException invalid = new InvalidProtocolBufferException(e.getMessage());
                        invalid.setUnfinishedMessage(this);
                        throw new RuntimeException(invalid);
                    }
                }
                // The fields were filled into this instance; the returned value only signals
                // completion.
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked creation: PARSER is volatile, so a thread that sees it non-null
                // also sees a fully built parser.
                if (PARSER == null) {
                    synchronized (CoreTypes$User.class) {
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

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static CoreTypes$User getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CoreTypes$User> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // The default instance is frozen at class load because it is shared by every builder and
        // by getters of unset message fields.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
