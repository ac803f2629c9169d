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
 * Holds a connection ID (int32, field 1) and media settings (field 2). Instances come only from
 * the builder or from parsing.
 */
public final class ClientCall$CallUpdateMediaSettingsUpdated extends GeneratedMessageLite<ClientCall$CallUpdateMediaSettingsUpdated, ClientCall$CallUpdateMediaSettingsUpdated.Builder> implements MessageLiteOrBuilder {
    private static final ClientCall$CallUpdateMediaSettingsUpdated DEFAULT_INSTANCE = new ClientCall$CallUpdateMediaSettingsUpdated();
    private static volatile Parser<ClientCall$CallUpdateMediaSettingsUpdated> PARSER = null;
    private int connectionID_;
    private ClientCall$CallMediaSettings mediaSettings_;

    public static final class Builder extends GeneratedMessageLite.Builder<ClientCall$CallUpdateMediaSettingsUpdated, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ClientCall$CallUpdateMediaSettingsUpdated.DEFAULT_INSTANCE);
        }
    }

    private ClientCall$CallUpdateMediaSettingsUpdated() {
    }

    public ClientCall$CallMediaSettings getMediaSettings() {
        // Never returns null. Unset settings read as the default instance.
        return this.mediaSettings_ == null ? ClientCall$CallMediaSettings.getDefaultInstance() : this.mediaSettings_;
    }

    public static ClientCall$CallUpdateMediaSettingsUpdated parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Zero is the default and is not written, so a connection ID of 0 reads back the same as
        // an absent one.
        if (this.connectionID_ != 0) {
            output.writeInt32(1, this.connectionID_);
        }
        // Null settings are left out. Set but empty settings are still written, costing 2 bytes
        // (tag 18, length 0).
        if (this.mediaSettings_ != null) {
            output.writeMessage(2, getMediaSettings());
        }
    }

    public int getSerializedSize() {
        // -1 marks the size as not yet computed. The cached value holds only while the fields stay
        // unchanged.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // Example: connectionID 300 takes 3 bytes (tag 8 plus two varint bytes). A negative
        // connectionID is sign-extended to 10 varint bytes, 11 in all.
        i = 0;
        if (this.connectionID_ != 0) {
            i = 0 + CodedOutputStream.computeInt32Size(1, this.connectionID_);
        }
        if (this.mediaSettings_ != null) {
            i += CodedOutputStream.computeMessageSize(2, getMediaSettings());
        }
        this.memoizedSerializedSize = i;
        return i;
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ClientCall$CallUpdateMediaSettingsUpdated();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                ClientCall$CallUpdateMediaSettingsUpdated other = (ClientCall$CallUpdateMediaSettingsUpdated) arg1;
                // The other message's connection ID replaces this one only when it is non-zero.
                this.connectionID_ = visitor.visitInt(this.connectionID_ != 0, this.connectionID_, other.connectionID_ != 0, other.connectionID_);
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
                        // Tag 8 is field 1, varint (1<<3|0); tag 18 is field 2, length-delimited
                        // (2<<3|2). readTag returns 0 at end of input.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            // If the connection ID appears more than once, the last value wins.
                            this.connectionID_ = input.readInt32();
                        } else if (tag == 18) {
                            // Already present settings are merged with the newly read ones
                            ClientCall$CallMediaSettings.Builder subBuilder;
                            if (this.mediaSettings_ != null) {
                                subBuilder = (ClientCall$CallMediaSettings.Builder) this.mediaSettings_.toBuilder();
                            } else {
                                subBuilder = null;
                            }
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
                if (PARSER == null) {
                    synchronized (ClientCall$CallUpdateMediaSettingsUpdated.class) {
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
