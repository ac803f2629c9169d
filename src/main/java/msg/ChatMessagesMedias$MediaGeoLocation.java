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
import java.util.List;

/**
 * Message holding lat and long as 32-bit floats, a caption and a repeated list of entities. Zero
 * coordinates are never written, so a point at exactly 0.0 parses back the same as an unset one.
 */
public final class ChatMessagesMedias$MediaGeoLocation extends
        GeneratedMessageLite<ChatMessagesMedias$MediaGeoLocation, ChatMessagesMedias$MediaGeoLocation.Builder> implements MessageLiteOrBuilder {
    private static final ChatMessagesMedias$MediaGeoLocation DEFAULT_INSTANCE;
    private int bitField0_;
    private float lat_;
    private float long_;
    private String caption_;
    private Internal.ProtobufList<CoreTypes$MessageEntity> entities_;
    private static volatile Parser<ChatMessagesMedias$MediaGeoLocation> PARSER;

    private ChatMessagesMedias$MediaGeoLocation() {
        this.caption_ = "";
        this.entities_ = emptyProtobufList();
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

    /**
     * Returns the backing list, not a copy. After MAKE_IMMUTABLE it rejects changes.
     */
    public List<CoreTypes$MessageEntity> getEntitiesList() {
        return this.entities_;
    }
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Java's != treats -0.0F as equal to 0.0F, so a negative zero is dropped and parses back
        // as 0.0F. NaN is written. A set float costs 5 bytes: one tag byte and four fixed bytes.
        if (this.lat_ != 0.0F) {
            output.writeFloat(1, this.lat_);
        }

        if (this.long_ != 0.0F) {
            output.writeFloat(2, this.long_);
        }

        if (!this.caption_.isEmpty()) {
            output.writeString(3, this.getCaption());
        }

        // Each entity is its own field-4 record, in list order. An empty list writes nothing.
        for(int i = 0; i < this.entities_.size(); ++i) {
            output.writeMessage(4, this.entities_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. The cached size relies on the message not changing
        // afterwards.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            // These checks must mirror writeTo exactly, or the size will not match the bytes
            // written.
            if (this.lat_ != 0.0F) {
                size += CodedOutputStream.computeFloatSize(1, this.lat_);
            }

            if (this.long_ != 0.0F) {
                size += CodedOutputStream.computeFloatSize(2, this.long_);
            }

            if (!this.caption_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, this.getCaption());
            }

            for(int i = 0; i < this.entities_.size(); ++i) {
                size += CodedOutputStream.computeMessageSize(4, this.entities_.get(i));
            }

            this.memoizedSerializedSize = size;
            return size;
        }
    }

    public static ChatMessagesMedias$MediaGeoLocation parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            case VISIT:
                Visitor visitor = (Visitor)arg0;
                ChatMessagesMedias$MediaGeoLocation other = (ChatMessagesMedias$MediaGeoLocation)arg1;
                // When merging, a nonzero coordinate from the other message replaces this one. A
                // zero there never overwrites.
                this.lat_ = visitor.visitFloat(this.lat_ != 0.0F, this.lat_, other.lat_ != 0.0F, other.lat_);
                this.long_ = visitor.visitFloat(this.long_ != 0.0F, this.long_, other.long_ != 0.0F, other.long_);
                this.caption_ = visitor.visitString(!this.caption_.isEmpty(), this.caption_, !other.caption_.isEmpty(), other.caption_);
                this.entities_ = visitor.visitList(this.entities_, other.entities_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }

                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream)arg0;
                ExtensionRegistryLite registry = (ExtensionRegistryLite)arg1;
                boolean done = false;

                while(!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // 13 is field 1 with wire type 5, a fixed 4-byte value. 21 is field 2
                            // with the same type. A later occurrence replaces the earlier value.
                            if (tag == 13) {
                                this.lat_ = input.readFloat();
                                continue;
                            }

                            if (tag == 21) {
                                this.long_ = input.readFloat();
                                continue;
                            }

                            if (tag == 26) {
                                // Bytes that are not valid UTF-8 fail the parse.
                                this.caption_ = input.readStringRequireUtf8();
                                continue;
                            }

                            if (tag == 34) {
                                // The initial empty list is shared and immutable, so it is copied
                                // before the first add.
                                if (!this.entities_.isModifiable()) {
                                    this.entities_ = mutableCopy(this.entities_);
                                }

                                this.entities_.add(input.readMessage(CoreTypes$MessageEntity.parser(), registry));
                                continue;
                            }

                            // Unknown fields are skipped and not kept. A false result, on an
                            // end-group tag, ends the loop.
                            if (input.skipField(tag)) {
                                continue;
                            }
                        }

                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // The error is wrapped because dynamicMethod cannot throw checked
                        // exceptions. It carries the partly filled message.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                        wrapped.setUnfinishedMessage(this);
                        throw new RuntimeException(wrapped);
                    }
                }
                // falls through
            case GET_DEFAULT_INSTANCE:
            // No field is required, so the default instance answers both.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                this.entities_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new ChatMessagesMedias$MediaGeoLocation.Builder();
            case NEW_MUTABLE_INSTANCE:
                return new ChatMessagesMedias$MediaGeoLocation();
            case GET_PARSER:
                // The volatile field plus the re-check under the lock make sure only one parser is
                // ever created.
                if (PARSER == null) {
                    synchronized(ChatMessagesMedias$MediaGeoLocation.class) {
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
        DEFAULT_INSTANCE = new ChatMessagesMedias$MediaGeoLocation();
        // Freezes the shared default so builders starting from it cannot change it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ChatMessagesMedias$MediaGeoLocation, ChatMessagesMedias$MediaGeoLocation.Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ChatMessagesMedias$MediaGeoLocation.DEFAULT_INSTANCE);
        }
    }
}
