package msg;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Objects;

/**
 * Holds one sub-message field. Its presence is tracked by mediaSettings_ being null or not, rather
 * than by a default value.
 */
public final class ClientCall$ClientCallSendMediaSettings extends
        GeneratedMessageLite<
                ClientCall$ClientCallSendMediaSettings, ClientCall$ClientCallSendMediaSettings.Builder>
        implements
        com.google.protobuf.MessageLiteOrBuilder {
    private ClientCall$ClientCallSendMediaSettings() {
    }

    private ClientCall$CallMediaSettings mediaSettings_;

    /**
     * <code>.msg.ClientCall.CallMediaSettings media_settings = 1;</code>
     * @return The mediaSettings.
     */
    public ClientCall$CallMediaSettings getMediaSettings() {
        // Never returns null: an unset field reads as the shared default instance. Through this
        // getter, unset and set-to-default look alike, so writeTo checks the field itself.
        return mediaSettings_ == null ? ClientCall$CallMediaSettings.getDefaultInstance() : mediaSettings_;
    }

    /**
     * <code>.msg.ClientCall.CallMediaSettings media_settings = 1;</code>
     */
    private void setMediaSettings(ClientCall$CallMediaSettings value) {
        // Null is rejected because null means the field is absent.
        Objects.requireNonNull(value);
        mediaSettings_ = value;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
        // A set but empty sub-message is still written as tag plus zero length, 2 bytes.
        if (mediaSettings_ != null) {
            output.writeMessage(1, getMediaSettings());
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;

        size = 0;
        if (mediaSettings_ != null) {
            // Counts tag, length varint and sub-message bytes: a 3-byte sub-message gives 1 + 1 +
            // 3 = 5.
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, getMediaSettings());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder
            extends GeneratedMessageLite.Builder<ClientCall$ClientCallSendMediaSettings, Builder>
            implements
            com.google.protobuf.MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>.msg.ClientCall.CallMediaSettings media_settings = 1;</code>
         */
        public Builder setMediaSettings(ClientCall$CallMediaSettings value) {
            copyOnWrite();
            instance.setMediaSettings(value);
            return this;
        }
    }

    @Override
    @SuppressWarnings({ "unchecked", "fallthrough" })
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ClientCall$ClientCallSendMediaSettings();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ClientCall$ClientCallSendMediaSettings other = (ClientCall$ClientCallSendMediaSettings) arg1;
                // Null on either side stands for an absent field.
                mediaSettings_ = visitor.visitMessage(mediaSettings_, other.mediaSettings_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1 (1 << 3) with wire type 2, length-delimited.
                            case 10: {
                                // merge into an already present value instead of replacing it
                                ClientCall$CallMediaSettings.Builder subBuilder = null;
                                if (mediaSettings_ != null) {
                                    // Taken before readMessage overwrites mediaSettings_, so
                                    // earlier fields survive and fields repeated in the new
                                    // occurrence win.
                                    subBuilder = mediaSettings_.toBuilder();
                                }
                                mediaSettings_ = input.readMessage(ClientCall$CallMediaSettings.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(mediaSettings_);
                                    mediaSettings_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            default:
                                // Unknown fields are skipped and not kept. An end-group tag makes
                                // skipField return false and stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partial message travels with the exception so what was read before
                        // the failure is not lost.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                        wrapped.setUnfinishedMessage(this);
                        throw new RuntimeException(wrapped);
                    }
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on a volatile field. At most one parser is created, and
                // later calls skip the lock.
                com.google.protobuf.Parser<ClientCall$ClientCallSendMediaSettings> parser = PARSER;
                if (parser == null) {
                    synchronized (ClientCall$ClientCallSendMediaSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new DefaultInstanceBasedParser<ClientCall$ClientCallSendMediaSettings>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final ClientCall$ClientCallSendMediaSettings DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new ClientCall$ClientCallSendMediaSettings();
        // Made immutable because every Builder and the default getter share this one instance.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private static volatile com.google.protobuf.Parser<ClientCall$ClientCallSendMediaSettings> PARSER;
}
