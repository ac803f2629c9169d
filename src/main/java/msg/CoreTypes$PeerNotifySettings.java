package msg;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.util.Objects;

/**
 * Proto3 message. Zero numbers and an empty sound string are left off the wire and read back as
 * defaults.
 */
public final class CoreTypes$PeerNotifySettings extends
        GeneratedMessageLite<CoreTypes$PeerNotifySettings, CoreTypes$PeerNotifySettings.Builder> implements
        MessageLiteOrBuilder {
    private CoreTypes$PeerNotifySettings() {
        // Starts as an empty string rather than null, because writeTo, getSerializedSize and VISIT
        // call isEmpty on it.
        sound_ = "";
    }

    private int flags_;

    private void setFlags(int value) {

        flags_ = value;
    }

    private long muteUntil_;

    public long getMuteUntil() {
        return muteUntil_;
    }

    private void setMuteUntil(long value) {

        muteUntil_ = value;
    }

    private String sound_;

    public String getSound() {
        return sound_;
    }

    private void setSound(
            String value) {
        // Null throws NullPointerException. To clear the field, set an empty string, which is then
        // not serialized.
        Objects.requireNonNull(value);

        sound_ = value;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (flags_ != 0) {
            output.writeInt32(1, flags_);
        }
        if (muteUntil_ != 0L) {
            output.writeInt64(2, muteUntil_);
        }
        // Must use the same emptiness test as getSerializedSize so the cached size matches the
        // written bytes.
        if (!sound_.isEmpty()) {
            output.writeString(3, getSound());
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // A value of -1 means not yet computed; the result is cached after the first call.
        if (size != -1) return size;

        size = 0;
        if (flags_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, flags_);
        }
        if (muteUntil_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, muteUntil_);
        }
        if (!sound_.isEmpty()) {
            // Tag plus length varint plus UTF-8 bytes. For example, "abc" costs 1 + 1 + 3 = 5
            // bytes.
            size += CodedOutputStream
                    .computeStringSize(3, getSound());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    CoreTypes$PeerNotifySettings, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setFlags(int value) {
            copyOnWrite();
            instance.setFlags(value);
            return this;
        }

        public Builder setMuteUntil(long value) {
            copyOnWrite();
            instance.setMuteUntil(value);
            return this;
        }

        public Builder setSound(
                String value) {
            copyOnWrite();
            instance.setSound(value);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CoreTypes$PeerNotifySettings();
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
                CoreTypes$PeerNotifySettings other = (CoreTypes$PeerNotifySettings) arg1;
                flags_ = visitor.visitInt(flags_ != 0, flags_, other.flags_ != 0, other.flags_);
                muteUntil_ = visitor.visitLong(muteUntil_ != 0L, muteUntil_,
                        other.muteUntil_ != 0L, other.muteUntil_);
                // An empty string counts as unset, so a merge keeps this sound when other's sound
                // is empty.
                sound_ = visitor.visitString(!sound_.isEmpty(), sound_,
                        !other.sound_.isEmpty(), other.sound_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    // scalar fields only, nothing extra to merge
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // tag = (field number << 3) | wire type
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is field 1 varint, 16 is field 2 varint, and 26 is field 3
                            // length-delimited (3 << 3 | 2).
                            case 8:
                                flags_ = input.readInt32();
                                break;
                            case 16:
                                muteUntil_ = input.readInt64();
                                break;
                            case 26:
                                // Invalid UTF-8 throws InvalidProtocolBufferException, which the
                                // catch below wraps in a RuntimeException.
                                sound_ = input.readStringRequireUtf8();
                                break;
                            default:
                                // Unknown fields are skipped and dropped; an end-group tag makes
                                // skipField return false and stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // A completed stream merge falls through here, and the returned default instance
                // is not the parsed result.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<CoreTypes$PeerNotifySettings> parser = PARSER;
                // Built once under the class lock; the volatile field publishes it to other
                // threads.
                if (parser == null) {
                    synchronized (CoreTypes$PeerNotifySettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<CoreTypes$PeerNotifySettings>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final CoreTypes$PeerNotifySettings DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new CoreTypes$PeerNotifySettings();
        // Frozen before first use, since every builder and the parser start from it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static CoreTypes$PeerNotifySettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<CoreTypes$PeerNotifySettings> PARSER;

    public static com.google.protobuf.Parser<CoreTypes$PeerNotifySettings> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
