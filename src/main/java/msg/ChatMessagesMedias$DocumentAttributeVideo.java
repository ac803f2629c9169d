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
 * Video attributes as a lite protobuf message: width, height and duration are uint32 fields 1 to
 * 3, and round is bool field 4. Zero or false fields are not written, so they read back the same
 * as missing ones.
 */
public  final class ChatMessagesMedias$DocumentAttributeVideo extends
        GeneratedMessageLite<ChatMessagesMedias$DocumentAttributeVideo, ChatMessagesMedias$DocumentAttributeVideo.Builder> implements
        MessageLiteOrBuilder {
    /**
     * Created lazily under the class lock in GET_PARSER. It is volatile so other threads see a
     * fully built parser.
     */
    private static volatile Parser<ChatMessagesMedias$DocumentAttributeVideo> PARSER;
    private static final ChatMessagesMedias$DocumentAttributeVideo DEFAULT_INSTANCE = new ChatMessagesMedias$DocumentAttributeVideo();

    static {
        // The shared default instance has all fields at zero or false. It is frozen so builders
        // and parsers can start from it without changing it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private ChatMessagesMedias$DocumentAttributeVideo() {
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

    private int duration_;
    /**
     * <pre>
     * Duration
     * </pre>
     *
     * @return The duration.
     */
    public int getDuration() {
        return duration_;
    }
    /**
     * <pre>
     * Duration
     * </pre>
     *
     * @param value The duration to set.
     */
    private void setDuration(int value) {

        duration_ = value;
    }

    private boolean round_;
    /**
     * <pre>
     * `true` if this is a round video
     * </pre>
     *
     * @return The round.
     */
    public boolean getRound() {
        return round_;
    }
    /**
     * <pre>
     * `true` if this is a round video
     * </pre>
     *
     * @param value The round to set.
     */
    private void setRound(boolean value) {

        round_ = value;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Each field is written only when non-default. getSerializedSize must apply the same
        // tests, or its count will not match the bytes written.
        if (width_ != 0) {
            output.writeUInt32(1, width_);
        }
        if (height_ != 0) {
            output.writeUInt32(2, height_);
        }
        if (duration_ != 0) {
            output.writeUInt32(3, duration_);
        }
        if (round_ != false) {
            output.writeBool(4, round_);
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means not yet measured. The cache is never cleared here, so it holds only
        // while the fields keep their measured values. Example: width 640, height 480, duration 15
        // and round true take 3 + 3 + 2 + 2 = 10 bytes.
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
        if (duration_ != 0) {
            size += CodedOutputStream
                    .computeUInt32Size(3, duration_);
        }
        if (round_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(4, round_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static  ChatMessagesMedias$DocumentAttributeVideo parseFrom(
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
                return new ChatMessagesMedias$DocumentAttributeVideo();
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
                ChatMessagesMedias$DocumentAttributeVideo other = (ChatMessagesMedias$DocumentAttributeVideo) arg1;
                // Presence is passed as "non-zero", so a zero in either message counts as unset.
                width_ = visitor.visitInt(width_ != 0, width_,
                        other.width_ != 0, other.width_);
                height_ = visitor.visitInt(height_ != 0, height_,
                        other.height_ != 0, other.height_);
                duration_ = visitor.visitInt(duration_ != 0, duration_,
                        other.duration_ != 0, other.duration_);
                // For a bool the value itself serves as presence, because false is the default.
                round_ = visitor.visitBoolean(round_, round_,
                        other.round_, other.round_);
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
                        // A tag is the field number shifted left three bits plus the wire type. 8,
                        // 16, 24 and 32 are fields 1 to 4 as varints. Tag 0 marks the end of
                        // input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {

                                // uint32 values above Integer.MAX_VALUE arrive as negative ints.
                                // The same holds for height and duration.
                                width_ = input.readUInt32();
                                break;
                            }
                            case 16: {

                                height_ = input.readUInt32();
                                break;
                            }
                            case 24: {

                                duration_ = input.readUInt32();
                                break;
                            }
                            case 32: {

                                round_ = input.readBool();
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
                    synchronized (ChatMessagesMedias$DocumentAttributeVideo.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<ChatMessagesMedias$DocumentAttributeVideo>(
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
                    ChatMessagesMedias$DocumentAttributeVideo, Builder> implements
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

        /**
         * <pre>
         * Duration
         * </pre>
         *
         * @param value The duration to set.
         * @return This builder for chaining.
         */
        public Builder setDuration(int value) {
            copyOnWrite();
            instance.setDuration(value);
            return this;
        }

        /**
         * <pre>
         * `true` if this is a round video
         * </pre>
         *
         * @param value The round to set.
         * @return This builder for chaining.
         */
        public Builder setRound(boolean value) {
            copyOnWrite();
            instance.setRound(value);
            return this;
        }
    }

}
