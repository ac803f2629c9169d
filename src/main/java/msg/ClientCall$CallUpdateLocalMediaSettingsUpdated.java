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
 * Holds one optional media-settings message (field 1). Instances come only from the builder or
 * from parsing.
 */
public final class ClientCall$CallUpdateLocalMediaSettingsUpdated extends GeneratedMessageLite<ClientCall$CallUpdateLocalMediaSettingsUpdated, ClientCall$CallUpdateLocalMediaSettingsUpdated.Builder> implements MessageLiteOrBuilder {
    private static final ClientCall$CallUpdateLocalMediaSettingsUpdated DEFAULT_INSTANCE = new ClientCall$CallUpdateLocalMediaSettingsUpdated();
    private static volatile Parser<ClientCall$CallUpdateLocalMediaSettingsUpdated> PARSER = null;
    private ClientCall$CallMediaSettings mediaSettings_;

    public static final class Builder extends GeneratedMessageLite.Builder<ClientCall$CallUpdateLocalMediaSettingsUpdated, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ClientCall$CallUpdateLocalMediaSettingsUpdated.DEFAULT_INSTANCE);
        }
    }

    private ClientCall$CallUpdateLocalMediaSettingsUpdated() {
    }

    /**
     * Never returns null. Unset settings read as the default instance.
     */
    public ClientCall$CallMediaSettings getMediaSettings() {
        return this.mediaSettings_ == null ? ClientCall$CallMediaSettings.getDefaultInstance() : this.mediaSettings_;
    }

    public static ClientCall$CallUpdateLocalMediaSettingsUpdated parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Null settings are left out. Set but empty settings are still written, costing 2 bytes
        // (tag 10, length 0).
        if (this.mediaSettings_ != null) {
            output.writeMessage(1, getMediaSettings());
        }
    }

    public int getSerializedSize() {
        // -1 marks the size as not yet computed. The cached value holds only while the fields stay
        // unchanged.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // With no settings the size is 0 and the message serializes to no bytes at all.
        i = 0;
        if (this.mediaSettings_ != null) {
            i = 0 + CodedOutputStream.computeMessageSize(1, getMediaSettings());
        }
        this.memoizedSerializedSize = i;
        return i;
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ClientCall$CallUpdateLocalMediaSettingsUpdated();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                ClientCall$CallUpdateLocalMediaSettingsUpdated other = (ClientCall$CallUpdateLocalMediaSettingsUpdated) arg1;
                // When both sides hold settings, they are merged field by field rather than
                // replaced.
                this.mediaSettings_ = (ClientCall$CallMediaSettings) visitor.visitMessage(this.mediaSettings_, other.mediaSettings_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag 10 is field 1, length-delimited (1<<3|2), the only field read here.
                        // readTag returns 0 at end of input, which ends the loop normally.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // Already present settings are merged with the newly read ones
                            ClientCall$CallMediaSettings.Builder subBuilder;
                            if (this.mediaSettings_ != null) {
                                subBuilder = (ClientCall$CallMediaSettings.Builder) this.mediaSettings_.toBuilder();
                            } else {
                                subBuilder = null;
                            }
                            // readMessage consumes exactly the length-prefixed bytes of the nested
                            // message, so a short nested message fails the whole parse.
                            this.mediaSettings_ = (ClientCall$CallMediaSettings) input.readMessage(ClientCall$CallMediaSettings.parser(), extensionRegistryLite);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.mediaSettings_);
                                this.mediaSettings_ = (ClientCall$CallMediaSettings) subBuilder.buildPartial();
                            }
                        } else if (!input.skipField(tag)) {
                            // Unknown fields are skipped and not kept. A false result means an
                            // end-group tag and stops the loop.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The wrapped exception carries this partly filled message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_PARSER:
                // Double-checked locking on the volatile field creates a single parser lazily.
                if (PARSER == null) {
                    synchronized (ClientCall$CallUpdateLocalMediaSettingsUpdated.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        // The shared default instance is frozen so no caller can change it.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
