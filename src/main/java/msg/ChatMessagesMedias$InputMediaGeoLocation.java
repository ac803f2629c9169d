package msg;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Immutable protobuf-lite message with four fields: lat (field 1, float), long (field 2, float),
 * caption (field 3, string) and entities (field 4, repeated). All changes after construction go
 * through Builder.
 */
public final class ChatMessagesMedias$InputMediaGeoLocation extends GeneratedMessageLite<ChatMessagesMedias$InputMediaGeoLocation, ChatMessagesMedias$InputMediaGeoLocation.Builder> implements MessageLiteOrBuilder {
    private static final ChatMessagesMedias$InputMediaGeoLocation DEFAULT_INSTANCE;
    private static volatile Parser<ChatMessagesMedias$InputMediaGeoLocation> PARSER = null;
    private float lat_;
    private float long_;
    private String caption_ = "";
    private Internal.ProtobufList<CoreTypes$MessageEntity> entities_ = emptyProtobufList();
    private int bitField0_;

    /**
     * Single entry point the protobuf-lite runtime uses for parsing, merging, building and
     * freezing. GET_DEFAULT_INSTANCE and a completed stream merge both fall through and return
     * DEFAULT_INSTANCE.
     */
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {

        boolean done = false;
        switch (method) {
            // Any non-null result counts as initialized. No field is required, so every instance
            // passes.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                ChatMessagesMedias$InputMediaGeoLocation other = (ChatMessagesMedias$InputMediaGeoLocation) arg1;
                float lat = this.lat_;
                float otherLat = other.lat_;
                // When merging, this value is kept unless the other one is non-zero. Zero cannot
                // be told apart from unset, so a zero in the other message never overwrites.
                this.lat_ = visitor.visitFloat(lat != 0f, lat, otherLat != 0f, otherLat);
                float longValue = this.long_;
                float otherLong = other.long_;
                this.long_ = visitor.visitFloat(longValue != 0f, longValue, otherLong != 0f, otherLong);
                this.caption_ = visitor.visitString(!this.caption_.isEmpty(), this.caption_, !other.caption_.isEmpty(), other.caption_);
                this.entities_ = visitor.visitList(this.entities_, other.entities_);
                // The bits are combined only by a merge, not by other visits.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }

                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite registry = (ExtensionRegistryLite) arg1;
                while (!done) {
                    try {
                        // Tags encode field number and wire type: 13 = lat, 21 = long, 26 = caption, 34 = entities
                        int tag = input.readTag();
                        // A tag of 0 marks the end of the input.
                        if (tag != 0) {
                            // 13 = (1 << 3) | 5, which is field 1 with the 32-bit fixed wire type.
                            // 21 is field 2 with the same wire type.
                            if (tag != 13) {
                                if (tag != 21) {
                                    if (tag != 26) {
                                        if (tag != 34) {
                                            // Unknown fields are skipped and dropped. A false
                                            // result means an end-group tag, which ends this
                                            // message.
                                            if (input.skipField(tag)) {
                                                continue;
                                            }

                                            done = true;
                                        } else {
                                            // The list starts as the shared immutable empty list,
                                            // so it is copied before the first add. Each tag 34
                                            // appends one entity, keeping wire order.
                                            if (!this.entities_.isModifiable()) {
                                                this.entities_ = GeneratedMessageLite.mutableCopy(this.entities_);
                                            }

                                            this.entities_.add(input.readMessage(CoreTypes$MessageEntity.parser(), registry));
                                        }
                                    } else {
                                        this.caption_ = input.readStringRequireUtf8();
                                    }
                                } else {
                                    this.long_ = input.readFloat();
                                }
                            } else {
                                this.lat_ = input.readFloat();
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The fields read before the failure stay attached to the exception.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                        wrapped.setUnfinishedMessage(this);
                        throw new RuntimeException(wrapped);
                    }
                }

                break;
            }
            case MAKE_IMMUTABLE: {
                this.entities_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case NEW_MUTABLE_INSTANCE: {
                return new ChatMessagesMedias$InputMediaGeoLocation();
            }
            case GET_PARSER: {
                // Double-checked lazy creation. PARSER is volatile, so the second read sees a
                // fully built parser.
                if (PARSER == null) {
                    synchronized (ChatMessagesMedias$InputMediaGeoLocation.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }

                return PARSER;
            }
            case GET_DEFAULT_INSTANCE: {
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }

        return DEFAULT_INSTANCE;
    }

    public static ChatMessagesMedias$InputMediaGeoLocation parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        float value = this.lat_;
        // Zero is the default and is not written. Because -0f == 0f in Java, negative zero is also
        // dropped and reads back as 0. NaN is written.
        if (value != 0f) {
            output.writeFloat(1, value);
        }

        value = this.long_;
        if (value != 0f) {
            output.writeFloat(2, value);
        }

        if (!this.caption_.isEmpty()) {
            output.writeString(3, this.getCaption());
        }

        int i = 0;
        while (i < this.entities_.size()) {
            output.writeMessage(4, this.entities_.get(i));
            ++i;
        }
    }

    private void setLong(float longValue) {
        this.long_ = longValue;
    }

    public float getLat() {
        return this.lat_;
    }

    public float getLong() {
        return this.long_;
    }

    public String getCaption() {
        return this.caption_;
    }

    private void setLat(float lat) {
        this.lat_ = lat;
    }

    static {
        // The shared default instance is frozen here. newBuilder starts from it, and copy-on-write
        // keeps it unchanged.
        ChatMessagesMedias$InputMediaGeoLocation defaultInstance = new ChatMessagesMedias$InputMediaGeoLocation();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    private ChatMessagesMedias$InputMediaGeoLocation() {
        super();
    }

    @Override
    public int getSerializedSize() {
        int i = 0;
        // -1 means the size is not computed yet. Once cached, the value is returned as-is, so
        // fields must not change after the first call.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        float value = this.lat_;
        if (value != 0f) {
            // Each float costs 5 bytes: 1 tag byte plus 4 data bytes. Both coordinates set gives
            // 10.
            size = 0 + CodedOutputStream.computeFloatSize(1, value);
        }

        value = this.long_;
        if (value != 0f) {
            size += CodedOutputStream.computeFloatSize(2, value);
        }

        if (!this.caption_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, this.getCaption());
        }

        while (i < this.entities_.size()) {
            size += CodedOutputStream.computeMessageSize(4, this.entities_.get(i));
            ++i;
        }

        this.memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ChatMessagesMedias$InputMediaGeoLocation, ChatMessagesMedias$InputMediaGeoLocation.Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ChatMessagesMedias$InputMediaGeoLocation.DEFAULT_INSTANCE);
        }

        /**
         * copyOnWrite clones the instance before the first change, so a built message or the
         * default instance is never altered.
         */
        public Builder setLat(float lat) {
            copyOnWrite();
            ((ChatMessagesMedias$InputMediaGeoLocation) instance).setLat(lat);
            return this;
        }

        public Builder setLong(float longValue) {
            copyOnWrite();
            ((ChatMessagesMedias$InputMediaGeoLocation) instance).setLong(longValue);
            return this;
        }
    }
}
