package msg;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;

/**
 * Request with a single audio flag as field 1. False is the default and is not written, so turning
 * audio off serializes to zero bytes and turning it on to two (tag 8, value 1).
 */
public  final class ClientCall$ClientCallToggleAudio extends
        GeneratedMessageLite<ClientCall$ClientCallToggleAudio, ClientCall$ClientCallToggleAudio.Builder> implements
        MessageLiteOrBuilder {
    private ClientCall$ClientCallToggleAudio() {
    }
    private boolean audio_;
    private void setAudio(boolean value) {

        audio_ = value;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Must match the test in getSerializedSize, or the declared size will differ from the
        // bytes written.
        if (audio_ != false) {
            output.writeBool(1, audio_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 means not yet computed. The stored size is reused, so audio_ must not change after
        // the first call.
        if (size != -1) return size;

        size = 0;
        if (audio_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(1, audio_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ClientCall$ClientCallToggleAudio, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        public  Builder setAudio(boolean value) {
            // Copies the instance first if build() has already handed it out, so built messages
            // keep their value.
            copyOnWrite();
            instance.setAudio(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ClientCall$ClientCallToggleAudio();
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
                ClientCall$ClientCallToggleAudio other = (ClientCall$ClientCallToggleAudio) arg1;
                // On merge, true from the other message overrides. False never clears a set flag,
                // because false counts as unset.
                audio_ = visitor.visitBoolean(audio_ != false, audio_, other.audio_ != false, other.audio_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 8 is field 1, varint (1 << 3 | 0). readBool treats any non-zero
                            // varint as true.
                            case 8: {

                                audio_ = input.readBool();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.setUnfinishedMessage(this);
                    throw new RuntimeException(e);
                } catch (IOException e) {
                    InvalidProtocolBufferException invalidProtocolBufferException =
                            new InvalidProtocolBufferException(
                                    e.getMessage());
                    invalidProtocolBufferException.setUnfinishedMessage(this);
                    throw new RuntimeException(invalidProtocolBufferException);
                } finally {
                }
                // Falls through to return the default instance.
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Needs to synchronize on the class so that two separate instance of
                // DefaultInstanceBasedParser do not try to set "PARSER" concurrently.
                synchronized(ClientCall$ClientCallToggleAudio.class) {
                    if(PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<ClientCall$ClientCallToggleAudio>(DEFAULT_INSTANCE);
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final ClientCall$ClientCallToggleAudio DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new ClientCall$ClientCallToggleAudio();
        // Frozen at class load. Builders start from this shared instance, so it must not be
        // mutated.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private static volatile com.google.protobuf.Parser<ClientCall$ClientCallToggleAudio> PARSER;
}
