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
 * Six fields. Each is written only when it differs from its default (false, 0, empty string, empty
 * bytes), so a default-valued field and an absent one read back the same.
 */
public final class ChatMessagesMedias$DocumentAttributeAudio extends GeneratedMessageLite<ChatMessagesMedias$DocumentAttributeAudio, ChatMessagesMedias$DocumentAttributeAudio.Builder> implements MessageLiteOrBuilder {
    private static final ChatMessagesMedias$DocumentAttributeAudio DEFAULT_INSTANCE = new ChatMessagesMedias$DocumentAttributeAudio();
    private static volatile Parser<ChatMessagesMedias$DocumentAttributeAudio> PARSER = null;
    private String album_ = "";
    private int duration_;
    private String performer_ = "";
    private String title_ = "";
    private boolean voice_;
    private ByteString waveform_ = ByteString.EMPTY;

    private ChatMessagesMedias$DocumentAttributeAudio() {
    }

    public boolean getVoice() {
        return this.voice_;
    }

    private void setVoice(boolean value) {
        this.voice_ = value;
    }

    public int getDuration() {
        return this.duration_;
    }

    private void setDuration(int value) {
        this.duration_ = value;
    }

    public String getTitle() {
        return this.title_;
    }

    /**
     * Null is rejected. An empty string is accepted and is then treated as unset when writing.
     */
    private void setTitle(String value) {
        if (value != null) {
            this.title_ = value;
            return;
        }
        throw new NullPointerException();
    }

    public String getPerformer() {
        return this.performer_;
    }

    private void setPerformer(String value) {
        if (value != null) {
            this.performer_ = value;
            return;
        }
        throw new NullPointerException();
    }

    public String getAlbum() {
        return this.album_;
    }

    private void setAlbum(String value) {
        if (value != null) {
            this.album_ = value;
            return;
        }
        throw new NullPointerException();
    }

    public ByteString getWaveform() {
        return this.waveform_;
    }

    /**
     * Null is rejected. Empty bytes are accepted and are then not written.
     */
    private void setWaveform(ByteString value) {
        if (value != null) {
            this.waveform_ = value;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Fields are written in field-number order. getSerializedSize must add the same fields under
     * the same conditions.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        boolean voice = this.voice_;
        if (voice) {
            output.writeBool(1, voice);
        }
        int duration = this.duration_;
        if (duration != 0) {
            // Written as an unsigned 32-bit varint, so a negative int takes 5 value bytes and
            // reads back as the same int.
            output.writeUInt32(2, duration);
        }
        if (!this.title_.isEmpty()) {
            output.writeString(3, getTitle());
        }
        if (!this.performer_.isEmpty()) {
            output.writeString(4, getPerformer());
        }
        if (!this.album_.isEmpty()) {
            output.writeString(5, getAlbum());
        }
        if (!this.waveform_.isEmpty()) {
            output.writeBytes(6, this.waveform_);
        }
    }

    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        boolean voice = this.voice_;
        if (voice) {
            size2 = 0 + CodedOutputStream.computeBoolSize(1, voice);
        }
        int duration = this.duration_;
        if (duration != 0) {
            // For example, duration 90 gives 1 tag byte plus 1 varint byte = 2, 300 gives 1 + 2 =
            // 3, and any negative value gives 1 + 5 = 6.
            size2 += CodedOutputStream.computeUInt32Size(2, duration);
        }
        if (!this.title_.isEmpty()) {
            // Counts the tag, the length prefix and the UTF-8 bytes. A title of "Intro" gives 1 +
            // 1 + 5 = 7. The length is in UTF-8 bytes, not chars.
            size2 += CodedOutputStream.computeStringSize(3, getTitle());
        }
        if (!this.performer_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(4, getPerformer());
        }
        if (!this.album_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(5, getAlbum());
        }
        if (!this.waveform_.isEmpty()) {
            size2 += CodedOutputStream.computeBytesSize(6, this.waveform_);
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    /**
     * Malformed data throws InvalidProtocolBufferException. An empty ByteString yields a message
     * with every field at its default.
     */
    public static ChatMessagesMedias$DocumentAttributeAudio parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChatMessagesMedias$DocumentAttributeAudio.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ChatMessagesMedias$DocumentAttributeAudio();
            // Any non-null result means initialized. No field here is required, so every instance
            // passes.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // There are no repeated or map fields, so there is nothing to freeze.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new ChatMessagesMedias$DocumentAttributeAudio.Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) firstArg;
                ChatMessagesMedias$DocumentAttributeAudio other = (ChatMessagesMedias$DocumentAttributeAudio) secondArg;
                boolean voice = this.voice_;
                boolean otherVoice = other.voice_;
                this.voice_ = visitor.visitBoolean(voice, voice, otherVoice, otherVoice);
                int duration = this.duration_;
                boolean hasDuration = duration != 0;
                int otherDuration = other.duration_;
                this.duration_ = visitor.visitInt(hasDuration, duration, otherDuration != 0, otherDuration);
                String title = this.title_;
                boolean titleEmpty = title.isEmpty();
                String otherTitle = other.title_;
                this.title_ = visitor.visitString(!titleEmpty, title, !otherTitle.isEmpty(), otherTitle);
                String performer = this.performer_;
                boolean performerEmpty = performer.isEmpty();
                String otherPerformer = other.performer_;
                this.performer_ = visitor.visitString(!performerEmpty, performer, !otherPerformer.isEmpty(), otherPerformer);
                String album = this.album_;
                boolean albumEmpty = album.isEmpty();
                String otherAlbum = other.album_;
                this.album_ = visitor.visitString(!albumEmpty, album, !otherAlbum.isEmpty(), otherAlbum);
                ByteString waveform = this.waveform_;
                ByteString empty = ByteString.EMPTY;
                // Waveform presence is judged by identity with ByteString.EMPTY, not by length.
                // This differs from the isEmpty checks used for the strings and in writeTo.
                boolean hasWaveform = waveform != empty;
                ByteString otherWaveform = other.waveform_;
                this.waveform_ = visitor.visitByteString(hasWaveform, waveform, otherWaveform != empty, otherWaveform);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) firstArg;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) secondArg;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // A tag is the field number shifted left 3 plus the wire type. Tags 8
                            // and 16 are fields 1 and 2 as varints. Tags 26, 34, 42 and 50 are
                            // fields 3 to 6, length-delimited (3 << 3 | 2 = 26).
                            if (tag == 8) {
                                this.voice_ = input.readBool();
                                continue;
                            } else if (tag == 16) {
                                this.duration_ = input.readUInt32();
                                continue;
                            } else if (tag == 26) {
                                // Invalid UTF-8 throws InvalidProtocolBufferException, which is
                                // handled below.
                                this.title_ = input.readStringRequireUtf8();
                                continue;
                            } else if (tag == 34) {
                                this.performer_ = input.readStringRequireUtf8();
                                continue;
                            } else if (tag == 42) {
                                this.album_ = input.readStringRequireUtf8();
                                continue;
                            } else if (tag == 50) {
                                this.waveform_ = input.readBytes();
                                continue;
                            } else if (input.skipField(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached, so the fields read before the
                        // failure stay available to the caller.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException ioException) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ioException.getMessage());
                        wrapped.setUnfinishedMessage(this);
                        throw new RuntimeException(wrapped);
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
                // parsing finished; falls through to return the default instance
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (ChatMessagesMedias$DocumentAttributeAudio.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ChatMessagesMedias$DocumentAttributeAudio, ChatMessagesMedias$DocumentAttributeAudio.Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ChatMessagesMedias$DocumentAttributeAudio.DEFAULT_INSTANCE);
        }

        public ChatMessagesMedias$DocumentAttributeAudio.Builder setVoice(boolean value) {
            // copyOnWrite gives the builder its own instance before the change, so the shared
            // default instance and messages already built are not altered.
            copyOnWrite();
            ((ChatMessagesMedias$DocumentAttributeAudio) this.instance).setVoice(value);
            return this;
        }

        public ChatMessagesMedias$DocumentAttributeAudio.Builder setDuration(int value) {
            copyOnWrite();
            ((ChatMessagesMedias$DocumentAttributeAudio) this.instance).setDuration(value);
            return this;
        }

        public ChatMessagesMedias$DocumentAttributeAudio.Builder setTitle(String value) {
            copyOnWrite();
            ((ChatMessagesMedias$DocumentAttributeAudio) this.instance).setTitle(value);
            return this;
        }

        public ChatMessagesMedias$DocumentAttributeAudio.Builder setPerformer(String value) {
            copyOnWrite();
            ((ChatMessagesMedias$DocumentAttributeAudio) this.instance).setPerformer(value);
            return this;
        }

        public ChatMessagesMedias$DocumentAttributeAudio.Builder setAlbum(String value) {
            copyOnWrite();
            ((ChatMessagesMedias$DocumentAttributeAudio) this.instance).setAlbum(value);
            return this;
        }

        public ChatMessagesMedias$DocumentAttributeAudio.Builder setWaveform(ByteString value) {
            copyOnWrite();
            ((ChatMessagesMedias$DocumentAttributeAudio) this.instance).setWaveform(value);
            return this;
        }
    }
}
