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
 * A contact's identity, name, phone, username and photo. Zero numbers and empty strings are never
 * written, and they read back as those same defaults.
 */
public final class CoreTypes$ContactUser extends GeneratedMessageLite<CoreTypes$ContactUser, CoreTypes$ContactUser.Builder> implements MessageLiteOrBuilder {
    private static final CoreTypes$ContactUser DEFAULT_INSTANCE;
    private static volatile Parser<CoreTypes$ContactUser> PARSER;
    private long accessHash_;
    private long clientID_;
    private String firstName_ = "";
    private long iD_;
    private String lastName_ = "";
    private CoreTypes$UserPhoto photo_;
    private String phone_ = "";
    private String username_ = "";

    private CoreTypes$ContactUser() {
    }

    public long getID() {
        return this.iD_;
    }

    public String getFirstName() {
        return this.firstName_;
    }

    public String getLastName() {
        return this.lastName_;
    }

    /**
     * The access hash travels as fixed64. Every nonzero value, negative or positive, costs exactly
     * 8 bytes on the wire.
     */
    public long getAccessHash() {
        return this.accessHash_;
    }

    public String getPhone() {
        return this.phone_;
    }

    public String getUsername() {
        return this.username_;
    }

    public long getClientID() {
        return this.clientID_;
    }

    /**
     * Never returns null. A missing photo reads as the shared default UserPhoto.
     */
    public CoreTypes$UserPhoto getPhoto() {
        CoreTypes$UserPhoto photo = this.photo_;
        return photo == null ? CoreTypes$UserPhoto.getDefaultInstance() : photo;
    }

    /**
     * Fields go out in ascending field number, using the same skip rules as getSerializedSize.
     * Changing one without the other breaks length prefixes in enclosing messages.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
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
        // Example: any nonzero hash costs 1 tag byte plus 8 value bytes, 9 in total.
        long accessHash = this.accessHash_;
        if (accessHash != 0) {
            output.writeFixed64(4, accessHash);
        }
        if (!this.phone_.isEmpty()) {
            output.writeString(5, getPhone());
        }
        if (!this.username_.isEmpty()) {
            output.writeString(6, getUsername());
        }
        // The client id is a varint. Small positive ids take 1 or 2 bytes, but any negative id
        // takes 10 bytes plus the tag.
        long clientId = this.clientID_;
        if (clientId != 0) {
            output.writeInt64(7, clientId);
        }
        if (this.photo_ != null) {
            output.writeMessage(8, getPhoto());
        }
    }

    /**
     * -1 means the size is not computed yet. The sum is cached for later calls.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        long id = this.iD_;
        if (id != 0) {
            size2 = 0 + CodedOutputStream.computeInt64Size(1, id);
        }
        if (!this.firstName_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(2, getFirstName());
        }
        if (!this.lastName_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(3, getLastName());
        }
        long accessHash = this.accessHash_;
        if (accessHash != 0) {
            size2 += CodedOutputStream.computeFixed64Size(4, accessHash);
        }
        if (!this.phone_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(5, getPhone());
        }
        if (!this.username_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(6, getUsername());
        }
        long clientId = this.clientID_;
        if (clientId != 0) {
            size2 += CodedOutputStream.computeInt64Size(7, clientId);
        }
        if (this.photo_ != null) {
            size2 += CodedOutputStream.computeMessageSize(8, getPhoto());
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CoreTypes$ContactUser();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // There are no repeated fields here, so there is nothing to freeze.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                CoreTypes$ContactUser other = (CoreTypes$ContactUser) arg1;
                long id = this.iD_;
                boolean hasId = id != 0;
                long otherId = other.iD_;
                // A merge keeps this id unless other carries a nonzero id, which then wins. A zero
                // in other never overwrites a set value.
                this.iD_ = visitor.visitLong(hasId, id, otherId != 0, otherId);
                this.firstName_ = visitor.visitString(true ^ this.firstName_.isEmpty(), this.firstName_, true ^ other.firstName_.isEmpty(), other.firstName_);
                this.lastName_ = visitor.visitString(!this.lastName_.isEmpty(), this.lastName_, !other.lastName_.isEmpty(), other.lastName_);
                long accessHash = this.accessHash_;
                boolean hasAccessHash = accessHash != 0;
                long otherAccessHash = other.accessHash_;
                this.accessHash_ = visitor.visitLong(hasAccessHash, accessHash, otherAccessHash != 0, otherAccessHash);
                this.phone_ = visitor.visitString(!this.phone_.isEmpty(), this.phone_, !other.phone_.isEmpty(), other.phone_);
                this.username_ = visitor.visitString(!this.username_.isEmpty(), this.username_, !other.username_.isEmpty(), other.username_);
                long clientId = this.clientID_;
                boolean hasClientId = clientId != 0;
                long otherClientId = other.clientID_;
                this.clientID_ = visitor.visitLong(hasClientId, clientId, otherClientId != 0, otherClientId);
                // A non-null photo from other is merged into this one field by field.
                this.photo_ = visitor.visitMessage(this.photo_, other.photo_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                // Reads fields until the end of input or an unskippable tag.
                while (!done) {
                    try {
                        // A tag is field << 3 | wire type. 33 = 4<<3|1 is the fixed64 hash, 66 =
                        // 8<<3|2 is the length-delimited photo, and 8 and 56 are varints. Unknown
                        // fields are skipped. A false from skipField, on an end-group tag, stops
                        // the loop.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.iD_ = input.readInt64();
                        } else if (tag == 18) {
                            // Invalid UTF-8 in any string field fails the whole parse.
                            this.firstName_ = input.readStringRequireUtf8();
                        } else if (tag == 26) {
                            this.lastName_ = input.readStringRequireUtf8();
                        } else if (tag == 33) {
                            this.accessHash_ = input.readFixed64();
                        } else if (tag == 42) {
                            this.phone_ = input.readStringRequireUtf8();
                        } else if (tag == 50) {
                            this.username_ = input.readStringRequireUtf8();
                        } else if (tag == 56) {
                            this.clientID_ = input.readInt64();
                        } else if (tag == 66) {
                            // A repeated photo entry is merged into the earlier one rather than
                            // replacing it.
                            CoreTypes$UserPhoto.Builder subBuilder = null;
                            CoreTypes$UserPhoto currentPhoto = this.photo_;
                            if (currentPhoto != null) {
                                subBuilder = (CoreTypes$UserPhoto.Builder) currentPhoto.toBuilder();
                            }
                            this.photo_ = input.readMessage(CoreTypes$UserPhoto.parser(), extensionRegistryLite);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.photo_);
                                this.photo_ = subBuilder.buildPartial();
                            }
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Carries the partly read contact to the caller. Wrapping it in
                        // RuntimeException gets it out of dynamicMethod, which declares no checked
                        // exceptions.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // Other I/O failures are reported as the same protobuf exception type,
                        // with the partial message attached.
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                        wrapped.setUnfinishedMessage(this);
                        throw new RuntimeException(wrapped);
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked lazy creation. The volatile field ensures other threads see a
                // fully built parser.
                if (PARSER == null) {
                    synchronized (CoreTypes$ContactUser.class) {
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

    static {
        // The default instance is frozen at class load and shared. getPhoto-style fallbacks,
        // Builders and the parser all start from it.
        CoreTypes$ContactUser defaultInstance = new CoreTypes$ContactUser();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static CoreTypes$ContactUser getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CoreTypes$ContactUser> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CoreTypes$ContactUser, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(CoreTypes$ContactUser.DEFAULT_INSTANCE);
        }
    }
}
