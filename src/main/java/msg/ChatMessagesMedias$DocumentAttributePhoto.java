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
 * Photo size as a lite protobuf message with two uint32 fields: width is field 1 and height is
 * field 2. Zero fields are not written, so a zero value and a missing value read back the same.
 */
public  final class ChatMessagesMedias$DocumentAttributePhoto extends
        GeneratedMessageLite<ChatMessagesMedias$DocumentAttributePhoto, ChatMessagesMedias$DocumentAttributePhoto.Builder> implements
        MessageLiteOrBuilder {
    /**
     * Created lazily under the class lock in GET_PARSER. It is volatile so other threads see a
     * fully built parser.
     */
    private static volatile Parser<ChatMessagesMedias$DocumentAttributePhoto> PARSER;
    private static final ChatMessagesMedias$DocumentAttributePhoto DEFAULT_INSTANCE = new ChatMessagesMedias$DocumentAttributePhoto();

    static {
        // The shared default instance has every field at zero. It is frozen here so builders and
        // parsers can start from it without changing it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private ChatMessagesMedias$DocumentAttributePhoto() {
    }
    private int width_;
    /**
     * <pre>
     * Width
     * </pre>
     *
     * @return The width.
     */
    public int getWidth() {
        return width_;
    }
    /**
     * <pre>
     * Width
     * </pre>
     *
     * @param value The width to set.
     */
    private void setWidth(int value) {

        width_ = value;
    }

    private int height_;
    /**
     * <pre>
     * Height
     * </pre>
     *
     * @return The height.
     */
    public int getHeight() {
        return height_;
    }
    /**
     * <pre>
     * Height
     * </pre>
     *
     * @param value The height to set.
     */
    private void setHeight(int value) {

        height_ = value;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Zero values are skipped. getSerializedSize must skip exactly the same fields, or its
        // byte count will not match what is written.
        if (width_ != 0) {
            output.writeUInt32(1, width_);
        }
        if (height_ != 0) {
            output.writeUInt32(2, height_);
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means the size has not been measured yet. The cache is never cleared here,
        // so it stays valid only while the fields keep the values they had when measured. Example:
        // width 640 and height 480 each take a one-byte tag plus a two-byte varint, 6 bytes in
        // all.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (width_ != 0) {
            size += CodedOutputStream
                    .computeUInt32Size(1, width_);
        }
        if (height_ != 0) {
            size += CodedOutputStream
                    .computeUInt32Size(2, height_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static  ChatMessagesMedias$DocumentAttributePhoto parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ChatMessagesMedias$DocumentAttributePhoto();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case IS_INITIALIZED: {

                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ChatMessagesMedias$DocumentAttributePhoto other = (ChatMessagesMedias$DocumentAttributePhoto) arg1;
                // Presence is passed as "non-zero", so a zero in either message counts as unset.
                width_ = visitor.visitInt(width_ != 0, width_,
                        other.width_ != 0, other.width_);
                height_ = visitor.visitInt(height_ != 0, height_,
                        other.height_ != 0, other.height_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {

                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is the field number shifted left three bits plus the wire type. 8
                        // is field 1 as a varint and 16 is field 2 as a varint. Tag 0 marks the
                        // end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {

                                // uint32 values above Integer.MAX_VALUE arrive as negative ints.
                                width_ = input.readUInt32();
                                break;
                            }
                            case 16: {

                                height_ = input.readUInt32();
                                break;
                            }
                            default: {
                                // Unknown fields are read past and dropped. A false result marks
                                // an end-group tag, which ends this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Checked exceptions cannot leave dynamicMethod, so they are wrapped, with
                        // the partly filled message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // MERGE_FROM_STREAM falls through to here after its loop ends, so it returns the
            // default instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                if (PARSER == null) {
                    synchronized (ChatMessagesMedias$DocumentAttributePhoto.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<ChatMessagesMedias$DocumentAttributePhoto>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ChatMessagesMedias$DocumentAttributePhoto, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * Width
         * </pre>
         *
         * @param value The width to set.
         * @return This builder for chaining.
         */
        public Builder setWidth(int value) {
            // Copies the shared instance before the first change, so messages already built from
            // this builder stay as they were.
            copyOnWrite();
            instance.setWidth(value);
            return this;
        }

        /**
         * <pre>
         * Height
         * </pre>
         *
         * @param value The height to set.
         * @return This builder for chaining.
         */
        public Builder setHeight(int value) {
            copyOnWrite();
            instance.setHeight(value);
            return this;
        }
    }

}
