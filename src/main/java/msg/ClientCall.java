/*
 * Defines protocol buffer lite message types and two number-backed enums used for calls: media
 * flags, ICE candidates, status and update payloads, and client requests. Each message class keeps
 * one frozen default instance. newBuilder copies it, and each Builder setter calls copyOnWrite
 * before a private field setter, so built messages never change afterwards. Parsing runs through a
 * parser created lazily per class, which calls dynamicMethod's MERGE_FROM_STREAM to read tags in a
 * loop and skip unknown fields. writeTo and getSerializedSize apply the same non-default tests,
 * and the size is cached after the first call.
 */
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
import java.util.Objects;

/**
 * Only a holder. The private constructor stops instantiation, and every member is a static nested
 * message type or enum.
 */
public final class ClientCall {
    private ClientCall() {
    }

    /**
     * Three boolean flags as fields 1 to 3. False is the default and is never written, so all
     * three false serialize to zero bytes and all three true to six (08 01 10 01 18 01). Several
     * messages below nest it as a sub-message.
     */
    public static final class CallMediaSettings extends
            GeneratedMessageLite<
                    CallMediaSettings, CallMediaSettings.Builder> implements
            MessageLiteOrBuilder {
        /**
         * Private, so instances come from newBuilder, from parsing, or from NEW_MUTABLE_INSTANCE
         * in dynamicMethod. All three flags start false.
         */
        private CallMediaSettings() {
        }

        /**
         * <code>bool Audio = 1;</code>
         */
        private boolean audio_;

        /**
         * Returns false both when audio was set to false and when it was never set. The wire
         * format cannot tell these two cases apart.
         */
        public boolean getAudio() {
            return audio_;
        }

        /**
         * Private: only the Builder reaches it, and only after copyOnWrite, so a message that
         * build already returned is never changed through it.
         */
        private void setAudio(boolean value) {
            audio_ = value;
        }

        /**
         * <code>bool Video = 2;</code>
         */
        private boolean video_;

        public boolean getVideo() {
            return video_;
        }

        private void setVideo(boolean value) {
            video_ = value;
        }

        /**
         * <code>bool ScreenShare = 3;</code>
         */
        private boolean screenShare_;

        public boolean getScreenShare() {
            return screenShare_;
        }

        private void setScreenShare(boolean value) {
            screenShare_ = value;
        }

        /**
         * Writes fields in order 1, 2, 3. With audio true and the rest false, only tag 8 and value
         * 1 go out, two bytes in all. Each test must stay the same as in getSerializedSize,
         * because toByteArray sizes its buffer from that number.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (audio_ != false) {
                output.writeBool(1, audio_);
            }
            if (video_ != false) {
                output.writeBool(2, video_);
            }
            if (screenShare_ != false) {
                output.writeBool(3, screenShare_);
            }
        }

        /**
         * Reads the cached size first. memoizedSerializedSize holds -1 until the first call.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // Each true flag adds two bytes, one tag byte and one value byte. For example, audio
            // and screen share true with video false gives 4.
            size = 0;
            if (audio_ != false) {
                size += CodedOutputStream
                    .computeBoolSize(1, audio_);
            }
            if (video_ != false) {
                size += CodedOutputStream
                    .computeBoolSize(2, video_);
            }
            if (screenShare_ != false) {
                size += CodedOutputStream
                    .computeBoolSize(3, screenShare_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Starts from the frozen default, so a fresh builder holds three false flags. Bytes are
         * read with parser(), since this class has no parseFrom overload.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Wraps one mutable instance. Each setter calls copyOnWrite first, then sets the field and
         * returns this for chaining.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        CallMediaSettings, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * Setting false is allowed, and it simply drops the field from the output.
             */
            public Builder setAudio(boolean value) {
                copyOnWrite();
                instance.setAudio(value);
                return this;
            }

            public Builder setVideo(boolean value) {
                copyOnWrite();
                instance.setVideo(value);
                return this;
            }

            public Builder setScreenShare(boolean value) {
                copyOnWrite();
                instance.setScreenShare(value);
                return this;
            }
        }

        /**
         * The single entry point GeneratedMessageLite calls for every generic operation. The
         * MethodToInvoke value picks what to create, merge or return, and any value not handled
         * ends in UnsupportedOperationException.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new CallMediaSettings();
                }
                // No field is checked, so every instance answers with the same non-null value.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // The fields are primitives, so there is nothing here to freeze.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Used for merging and comparing. A flag counts as present only when true, so
                // merging a message with video false into one with video true keeps true.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    CallMediaSettings other = (CallMediaSettings) arg1;
                    audio_ = visitor.visitBoolean(audio_ != false, audio_,
                            other.audio_ != false, other.audio_);
                    video_ = visitor.visitBoolean(video_ != false, video_,
                            other.video_ != false, other.video_);
                    screenShare_ = visitor.visitBoolean(screenShare_ != false, screenShare_,
                            other.screenShare_ != false, other.screenShare_);
                    return this;
                }
                // Tags 8, 16 and 24 are fields 1 to 3 as varints (field << 3 | 0). The loop runs
                // until readTag gives 0 or skipField gives false.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // readTag returns 0 at end of input. It also returns 0 at the end of
                            // the length limit when this message is read as a nested sub-message.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown fields are dropped rather than stored, so
                                    // re-serializing a parsed message loses them.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 8: {
                                    
                                    // A repeated field 1 overwrites the earlier value. For
                                    // example, bytes 08 01 08 00 leave audio false.
                                    audio_ = input.readBool();
                                    break;
                                }
                                case 16: {
                                    
                                    video_ = input.readBool();
                                    break;
                                }
                                case 24: {
                                    
                                    screenShare_ = input.readBool();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The exception carries this partly read instance. It is rethrown
                        // unchecked because dynamicMethod declares no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures are also turned into InvalidProtocolBufferException,
                        // so callers see one exception type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // After a normal end of input, MERGE_FROM_STREAM has no break and falls through to
                // here. The return value is the default instance, while the parsed data stays in
                // this instance.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Double-checked locking on the class creates one parser lazily. The volatile
                // PARSER field lets the unlocked first check see a fully built parser.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (CallMediaSettings.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * The shared all-false instance. It is returned for unset nested settings and is the
         * starting point of every builder and parser.
         */
        private static final CallMediaSettings DEFAULT_INSTANCE;

        static {
            // Frozen right after creation, before any builder can copy from it.
            DEFAULT_INSTANCE = new CallMediaSettings();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Returns the same object on every call. Unset CallMediaSettings fields in the messages
         * below read as this instance.
         */
        public static CallMediaSettings getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Null until GET_PARSER first runs.
         */
        private static volatile Parser<CallMediaSettings> PARSER;

        /**
         * getParserForType goes through dynamicMethod's GET_PARSER, so the first call creates the
         * parser.
         */
        public static Parser<CallMediaSettings> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Two strings and an int64 as fields 1 to 3. Empty strings and zero are defaults and are not
     * written, so an all-default candidate serializes to no bytes.
     */
    public static final class CallRTCIceCandidate extends
            GeneratedMessageLite<
                    CallRTCIceCandidate, CallRTCIceCandidate.Builder> implements
            MessageLiteOrBuilder {
        /**
         * Both strings start as "" so the isEmpty checks in writeTo, getSerializedSize and VISIT
         * never meet null.
         */
        private CallRTCIceCandidate() {
            candidate_ = "";
            sdpMid_ = "";
        }

        /**
         * <code>string Candidate = 1;</code>
         */
        private String candidate_;

        public String getCandidate() {
            return candidate_;
        }

        /**
         * Null is rejected up front, which keeps candidate_ non-null. An empty string is accepted
         * and then simply not written.
         */
        private void setCandidate(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            candidate_ = value;
        }

        /**
         * <code>string SdpMid = 2;</code>
         */
        private String sdpMid_;

        public String getSdpMid() {
            return sdpMid_;
        }

        /**
         * Same null rule as setCandidate. "" reads back the same as unset.
         */
        private void setSdpMid(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            sdpMid_ = value;
        }

        /**
         * <code>int64 SdpMLineIndex = 3;</code>
         */
        private long sdpMLineIndex_;

        public long getSdpMLineIndex() {
            return sdpMLineIndex_;
        }

        /**
         * Any long is kept. 0 is dropped on write, so it reads back the same as unset.
         */
        private void setSdpMLineIndex(long value) {
            sdpMLineIndex_ = value;
        }

        /**
         * Strings go out as UTF-8 behind a length prefix, in field order 1, 2, 3. The tests must
         * match those in getSerializedSize.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (!candidate_.isEmpty()) {
                output.writeString(1, candidate_);
            }
            if (!sdpMid_.isEmpty()) {
                output.writeString(2, sdpMid_);
            }
            if (sdpMLineIndex_ != 0L) {
                output.writeInt64(3, sdpMLineIndex_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // Example: candidate "abc", sdpMid "0" and index 1 give (1+1+3) + (1+1+1) + (1+1) = 10
            // bytes. computeStringSize counts UTF-8 bytes, not chars, so a two-byte character adds
            // 2.
            size = 0;
            if (!candidate_.isEmpty()) {
                size += CodedOutputStream
                    .computeStringSize(1, candidate_);
            }
            if (!sdpMid_.isEmpty()) {
                size += CodedOutputStream
                    .computeStringSize(2, sdpMid_);
            }
            if (sdpMLineIndex_ != 0L) {
                size += CodedOutputStream
                    .computeInt64Size(3, sdpMLineIndex_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses the whole input into a new immutable instance. Malformed bytes, or invalid UTF-8
         * in a string field, are reported as InvalidProtocolBufferException.
         */
        public static CallRTCIceCandidate parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        /**
         * Same path as the ByteString overload. An empty array gives an instance whose fields all
         * hold their defaults.
         */
        public static CallRTCIceCandidate parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        /**
         * Starts from the default: empty strings and index 0.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * The string setters throw NullPointerException through the instance setters.
         * setSdpMLineIndex takes a primitive, so it has no null case.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        CallRTCIceCandidate, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setCandidate(String value) {
                copyOnWrite();
                instance.setCandidate(value);
                return this;
            }

            public Builder setSdpMid(String value) {
                copyOnWrite();
                instance.setSdpMid(value);
                return this;
            }

            public Builder setSdpMLineIndex(long value) {
                copyOnWrite();
                instance.setSdpMLineIndex(value);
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
                    return new CallRTCIceCandidate();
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
                // A string counts as present only when non-empty, so merging in an empty sdpMid
                // keeps the current one. Index 0 likewise keeps the current index.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    CallRTCIceCandidate other = (CallRTCIceCandidate) arg1;
                    candidate_ = visitor.visitString(!candidate_.isEmpty(), candidate_,
                            !other.candidate_.isEmpty(), other.candidate_);
                    sdpMid_ = visitor.visitString(!sdpMid_.isEmpty(), sdpMid_,
                            !other.sdpMid_.isEmpty(), other.sdpMid_);
                    sdpMLineIndex_ = visitor.visitLong(sdpMLineIndex_ != 0L, sdpMLineIndex_,
                            other.sdpMLineIndex_ != 0L, other.sdpMLineIndex_);
                    return this;
                }
                // Tags 10 and 18 are fields 1 and 2, length-delimited (n << 3 | 2). Tag 24 is
                // field 3 as a varint.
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
                                case 10: {
                                    // Bytes that are not valid UTF-8 are rejected with
                                    // InvalidProtocolBufferException, which is caught below. The
                                    // last occurrence of field 1 wins.
                                    String s = input.readStringRequireUtf8();
                                    
                                    candidate_ = s;
                                    break;
                                }
                                case 18: {
                                    String s = input.readStringRequireUtf8();
                                    
                                    sdpMid_ = s;
                                    break;
                                }
                                case 24: {
                                    
                                    // A ten-byte varint reads back as a negative long, so -1
                                    // round-trips.
                                    sdpMLineIndex_ = input.readInt64();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wraps the error together with the partly filled candidate.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Lazily creates the single shared parser under the class lock.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (CallRTCIceCandidate.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * Empty strings and index 0. ClientCallSendIceCandidate.getCandidate returns this instance
         * when no candidate is set.
         */
        private static final CallRTCIceCandidate DEFAULT_INSTANCE;

        static {
            // Created and frozen at class load. Builders copy it rather than change it.
            DEFAULT_INSTANCE = new CallRTCIceCandidate();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static CallRTCIceCandidate getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<CallRTCIceCandidate> PARSER;

        /**
         * The first call triggers GET_PARSER and creates the parser. Later calls return the same
         * one.
         */
        public static Parser<CallRTCIceCandidate> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Number-backed enum with values 0, 1 and 2, plus UNRECOGNIZED for numbers this code does not
     * name. Message fields keep the raw int, and their getters map it back through forNumber.
     */
    public enum CallStatus
            implements Internal.EnumLite {
        Connected(0),
        Reconnecting(1),
        Failed(2),
        /**
         * forNumber never returns this constant. Getters substitute it when forNumber gives null,
         * and its getNumber returns -1, not the number seen on the wire.
         */
        UNRECOGNIZED(-1),
        ;

        /**
         * Constant copies of the numbers, usable as switch labels where the enum constants cannot
         * be used.
         */
        public static final int Connected_VALUE = 0;
        public static final int Reconnecting_VALUE = 1;
        public static final int Failed_VALUE = 2;


        /**
         * Returns the number given to the constructor, so UNRECOGNIZED yields -1.
         */
        public final int getNumber() {
            return value;
        }

        /**
         * Example: 1 gives Reconnecting, while 3 and -1 give null. Callers that must not see null
         * map it to UNRECOGNIZED themselves, as CallUpdateStatusChanged.getStatus does.
         */
        public static CallStatus forNumber(int value) {
            switch (value) {
                case 0:
                    return Connected;
                case 1:
                    return Reconnecting;
                case 2:
                    return Failed;
                default:
                    return null;
            }
        }

        /**
         * Gives number lookup to library code that works with any EnumLite without knowing this
         * type.
         */
        public static Internal.EnumLiteMap<CallStatus>
        internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Delegates to forNumber, so it also returns null for unknown numbers.
         */
        private static final Internal.EnumLiteMap<
                CallStatus> internalValueMap =
                new Internal.EnumLiteMap<CallStatus>() {
                    public CallStatus findValueByNumber(int number) {
                        return CallStatus.forNumber(number);
                    }
                };

        /**
         * The wire number. It is fixed per constant and set only by the constructor.
         */
        private final int value;

        private CallStatus(int value) {
            this.value = value;
        }
    }

    /**
     * Numbered kinds 0 through 8 plus UNRECOGNIZED. The numbers are contiguous, so forNumber is a
     * plain switch over 0 to 8.
     */
    public enum CallUpdate
            implements Internal.EnumLite {
        CallRequested(0),
        CallAccepted(1),
        MediaSettingsUpdated(2),
        LocalMediaSettingsUpdated(3),
        CallAck(4),
        CallRejected(5),
        CallStatusChanged(6),
        CallCancelled(7),
        Destroyed(8),
        /**
         * Carries -1, which lies outside the 0 to 8 range that forNumber maps.
         */
        UNRECOGNIZED(-1),
        ;

        /**
         * Constant copies of the nine numbers, for use as switch labels.
         */
        public static final int CallRequested_VALUE = 0;
        public static final int CallAccepted_VALUE = 1;
        public static final int MediaSettingsUpdated_VALUE = 2;
        public static final int LocalMediaSettingsUpdated_VALUE = 3;
        public static final int CallAck_VALUE = 4;
        public static final int CallRejected_VALUE = 5;
        public static final int CallStatusChanged_VALUE = 6;
        public static final int CallCancelled_VALUE = 7;
        public static final int Destroyed_VALUE = 8;


        public final int getNumber() {
            return value;
        }

        /**
         * Example: 4 gives CallAck, 8 gives Destroyed, and 9 or -1 give null.
         */
        public static CallUpdate forNumber(int value) {
            switch (value) {
                case 0:
                    return CallRequested;
                case 1:
                    return CallAccepted;
                case 2:
                    return MediaSettingsUpdated;
                case 3:
                    return LocalMediaSettingsUpdated;
                case 4:
                    return CallAck;
                case 5:
                    return CallRejected;
                case 6:
                    return CallStatusChanged;
                case 7:
                    return CallCancelled;
                case 8:
                    return Destroyed;
                default:
                    return null;
            }
        }

        /**
         * Lets generic library code convert a number to a CallUpdate.
         */
        public static Internal.EnumLiteMap<CallUpdate>
        internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Delegates to forNumber, with the same null result for unknown numbers.
         */
        private static final Internal.EnumLiteMap<
                CallUpdate> internalValueMap =
                new Internal.EnumLiteMap<CallUpdate>() {
                    public CallUpdate findValueByNumber(int number) {
                        return CallUpdate.forNumber(number);
                    }
                };

        /**
         * The wire number, set once by the constructor.
         */
        private final int value;

        private CallUpdate(int value) {
            this.value = value;
        }
    }

    /**
     * A message with no fields. It always serializes to zero bytes, and parsing skips every field
     * it meets, so any well-formed input yields an empty instance.
     */
    public static final class CallUpdateCallAccepted extends
            GeneratedMessageLite<
                    CallUpdateCallAccepted, CallUpdateCallAccepted.Builder> implements
            MessageLiteOrBuilder {
        /**
         * Private, with nothing to initialize.
         */
        private CallUpdateCallAccepted() {
        }

        /**
         * Writes nothing, because there are no fields.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
        }

        /**
         * The result is always 0, and it is still cached like in the other messages.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Accepts any well-formed bytes and drops every field in them.
         */
        public static CallUpdateCallAccepted parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        /**
         * Same as the ByteString overload. An empty array is the usual input.
         */
        public static CallUpdateCallAccepted parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        /**
         * Has no setters. A builder can only produce an empty message.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        CallUpdateCallAccepted, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new CallUpdateCallAccepted();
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
                // Nothing to merge or compare, so the instance comes back unchanged.
                case VISIT: {
                    return this;
                }
                // Only the end-of-input and skip paths exist. For example, bytes 08 05 are field 1
                // with value 5, which is skipped and lost.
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
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Reached after a normal parse by falling out of MERGE_FROM_STREAM.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Double-checked locking creates one shared parser on first use.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (CallUpdateCallAccepted.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * The only content any instance of this type can have. Every parsed instance equals it in
         * content.
         */
        private static final CallUpdateCallAccepted DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new CallUpdateCallAccepted();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static CallUpdateCallAccepted getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<CallUpdateCallAccepted> PARSER;

        /**
         * Creates the parser on first use through GET_PARSER.
         */
        public static Parser<CallUpdateCallAccepted> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Another empty message. It serializes to zero bytes, and parsing keeps nothing from its
     * input.
     */
    public static final class CallUpdateCallAck extends
            GeneratedMessageLite<
                    CallUpdateCallAck, CallUpdateCallAck.Builder> implements
            MessageLiteOrBuilder {
        private CallUpdateCallAck() {
        }

        /**
         * No fields, so no bytes are written.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
        }

        /**
         * Always 0 once computed.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Any field in the input is skipped, so the result is always empty.
         */
        public static CallUpdateCallAck parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static CallUpdateCallAck parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        /**
         * Has no setters. The builder only produces empty instances.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        CallUpdateCallAck, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new CallUpdateCallAck();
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
                // With no fields there is nothing to merge, so this is returned as is.
                case VISIT: {
                    return this;
                }
                // Every tag except 0 goes to skipField, and an end-group tag also stops the loop.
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
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (CallUpdateCallAck.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * Frozen below. Parsed instances hold the same, empty, content.
         */
        private static final CallUpdateCallAck DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new CallUpdateCallAck();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static CallUpdateCallAck getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<CallUpdateCallAck> PARSER;

        /**
         * Lazily created by GET_PARSER on first use.
         */
        public static Parser<CallUpdateCallAck> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * One enum field, stored as its raw int. This lets numbers that ChatPhone.DiscardReason does
     * not name survive a parse and re-serialize.
     */
    public static final class CallUpdateCallRejected extends
            GeneratedMessageLite<
                    CallUpdateCallRejected, CallUpdateCallRejected.Builder> implements
            MessageLiteOrBuilder {
        private CallUpdateCallRejected() {
        }

        /**
         * <code>DiscardReason Reason = 1;</code>
         */
        private int reason_;

        /**
         * Maps the raw number. One that DiscardReason does not name comes back as UNRECOGNIZED,
         * while reason_ keeps the real number for writing.
         */
        public ChatPhone.DiscardReason getReason() {
            ChatPhone.DiscardReason result = ChatPhone.DiscardReason.forNumber(reason_);
            return result == null ? ChatPhone.DiscardReason.UNRECOGNIZED : result;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Zero is skipped, so a reason whose number is 0 is not sent and reads back the same
            // as unset.
            if (reason_ != 0) {
                output.writeEnum(1, reason_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Example: raw 3 costs 2 bytes. A negative number takes 11, because enums are encoded
            // as int32 varints.
            if (reason_ != 0) {
                size += CodedOutputStream
                    .computeEnumSize(1, reason_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Reads a reason of any number. getReason then decides how it maps.
         */
        public static CallUpdateCallRejected parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static CallUpdateCallRejected parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        /**
         * Has no setters, so reason_ is filled only by parsing or merging.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        CallUpdateCallRejected, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new CallUpdateCallRejected();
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
                // A non-zero value counts as present, so another message's reason replaces this
                // one only when that reason is non-zero.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    CallUpdateCallRejected other = (CallUpdateCallRejected) arg1;
                    reason_ = visitor.visitInt(reason_ != 0, reason_,
                            other.reason_ != 0, other.reason_);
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
                                // Tag 8 is field 1 as a varint.
                                case 8: {
                                    // No range check: the number is stored as read, and getReason
                                    // interprets it later.
                                    int rawValue = input.readEnum();
                                    
                                    reason_ = rawValue;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (CallUpdateCallRejected.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * reason_ is 0 here, so it serializes to zero bytes.
         */
        private static final CallUpdateCallRejected DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new CallUpdateCallRejected();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static CallUpdateCallRejected getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<CallUpdateCallRejected> PARSER;

        /**
         * The first call creates the parser via GET_PARSER.
         */
        public static Parser<CallUpdateCallRejected> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Holds a peer (field 1) and a call ID (field 2). The constructor is private, so instances come
     * only from the builder or from parsing.
     */
    public static final class CallUpdateCallRequested extends GeneratedMessageLite<CallUpdateCallRequested, CallUpdateCallRequested.Builder> implements MessageLiteOrBuilder {
        /**
         * Created at class load, before the static block below freezes it. Every Builder and
         * parseFrom starts from it.
         */
        private static final CallUpdateCallRequested DEFAULT_INSTANCE = new CallUpdateCallRequested();
        /**
         * 0 means unset and is not written.
         */
        private long callID_;
        /**
         * Null means unset. getPeer hides this by returning the default instance.
         */
        private CoreTypes.InputPeer peer_;
        /**
         * Null until GET_PARSER first runs.
         */
        private static volatile Parser<CallUpdateCallRequested> PARSER;

        /**
         * Has no setters, so instances with a peer or call ID come from parsing or merging.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<CallUpdateCallRequested, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(CallUpdateCallRequested.DEFAULT_INSTANCE);
            }
        }

        /**
         * Starts with a null peer and call ID 0, which serializes to zero bytes.
         */
        private CallUpdateCallRequested() {
        }

        /**
         * Never returns null: an unset peer reads as the default instance, so check peer_ to tell
         * unset from empty.
         */
        public CoreTypes.InputPeer getPeer() {
            return this.peer_ == null ? CoreTypes.InputPeer.getDefaultInstance() : this.peer_;
        }

        /**
         * Returns 0 both for an ID of 0 and for one never sent.
         */
        public long getCallID() {
            return this.callID_;
        }

        /**
         * Parses the full array. Bad input is reported as InvalidProtocolBufferException.
         */
        public static CallUpdateCallRequested parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            // A null peer is left out. A set but empty peer is still written, costing 2 bytes (tag 10,
            // length 0).
            if (this.peer_ != null) {
                output.writeMessage(1, getPeer());
            }
            // Zero is the default and is not written, so a call ID of 0 reads back the same as an
            // absent one.
            if (this.callID_ != 0) {
                output.writeInt64(2, this.callID_);
            }
        }

        public int getSerializedSize() {
            // -1 marks the size as not yet computed. The cached value holds only while the fields stay
            // unchanged.
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            // Example: callID 5 alone gives 2 bytes (tag 16, then varint 5). A negative callID takes
            // 10 varint bytes plus the tag, 11 in all.
            i = 0;
            if (this.peer_ != null) {
                i = 0 + CodedOutputStream.computeMessageSize(1, getPeer());
            }
            if (this.callID_ != 0) {
                i += CodedOutputStream.computeInt64Size(2, this.callID_);
            }
            this.memoizedSerializedSize = i;
            return i;
        }

        /**
         * Each case returns or breaks. MERGE_FROM_STREAM breaks out of the switch, and the method
         * then returns the default instance while the parsed data stays in this.
         */
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new CallUpdateCallRequested();
                // Nothing is required, so every instance answers with the same non-null value.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // There are no list fields, so there is nothing here to freeze.
                case MAKE_IMMUTABLE:
                    return null;
                // The new Builder starts from DEFAULT_INSTANCE through its constructor.
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor mergeFromVisitor = (Visitor) arg0;
                    CallUpdateCallRequested other = (CallUpdateCallRequested) arg1;
                    // With the merge visitor, a null peer on this side takes the other's, and two
                    // set peers are merged.
                    this.peer_ = (CoreTypes.InputPeer) mergeFromVisitor.visitMessage(this.peer_, other.peer_);
                    // The other message's call ID replaces this one only when it is non-zero.
                    this.callID_ = mergeFromVisitor.visitLong(this.callID_ != 0, this.callID_, other.callID_ != 0, other.callID_);
                    MergeFromVisitor mergeFromVisitor2 = MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // A tag is the field number shifted left by 3, ORed with the wire type.
                            // Tag 10 is field 1, length-delimited (1<<3|2); tag 16 is field 2, varint
                            // (2<<3|0). readTag returns 0 at end of input.
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                // An already present peer is merged with the newly read one
                                CoreTypes.InputPeer.Builder subBuilder;
                                if (this.peer_ != null) {
                                    subBuilder = (CoreTypes.InputPeer.Builder) this.peer_.toBuilder();
                                } else {
                                    subBuilder = null;
                                }
                                // Reads the length prefix, parses exactly that many bytes as an
                                // InputPeer, then restores the outer limit.
                                this.peer_ = (CoreTypes.InputPeer) input.readMessage(CoreTypes.InputPeer.parser(), extensionRegistryLite);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.peer_);
                                    this.peer_ = (CoreTypes.InputPeer) subBuilder.buildPartial();
                                }
                            } else if (tag == 16) {
                                // If the call ID appears more than once, the last value wins.
                                this.callID_ = input.readInt64();
                            } else if (!input.skipField(tag)) {
                                // Unknown fields are skipped and not kept. skipField returns false
                                // only for an end-group tag, which also stops the loop.
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The wrapped exception carries this partly filled message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // Leaves the switch. The return below hands back the default instance.
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (CallUpdateCallRequested.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // Operations not listed are refused.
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

    /**
     * Holds one optional media-settings message (field 1). Instances come only from the builder or
     * from parsing.
     */
    public static final class CallUpdateLocalMediaSettingsUpdated extends GeneratedMessageLite<CallUpdateLocalMediaSettingsUpdated, CallUpdateLocalMediaSettingsUpdated.Builder> implements MessageLiteOrBuilder {
        /**
         * Holds null settings, so it serializes to nothing, and getMediaSettings on it returns
         * CallMediaSettings' default.
         */
        private static final CallUpdateLocalMediaSettingsUpdated DEFAULT_INSTANCE = new CallUpdateLocalMediaSettingsUpdated();
        /**
         * Null until GET_PARSER creates it.
         */
        private static volatile Parser<CallUpdateLocalMediaSettingsUpdated> PARSER = null;
        /**
         * Null until parsing or merging sets it. The builder below has no setter.
         */
        private ClientCall.CallMediaSettings mediaSettings_;

        /**
         * No setters, so a built instance always has null settings.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<CallUpdateLocalMediaSettingsUpdated, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(CallUpdateLocalMediaSettingsUpdated.DEFAULT_INSTANCE);
            }
        }

        /**
         * mediaSettings_ starts null.
         */
        private CallUpdateLocalMediaSettingsUpdated() {
        }

        /**
         * Never returns null. Unset settings read as the default instance.
         */
        public ClientCall.CallMediaSettings getMediaSettings() {
            return this.mediaSettings_ == null ? ClientCall.CallMediaSettings.getDefaultInstance() : this.mediaSettings_;
        }

        /**
         * Example: bytes 0A 02 08 01 give settings with audio true. Bytes 0A 00 give set settings
         * with every flag false.
         */
        public static CallUpdateLocalMediaSettingsUpdated parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

        /**
         * Cases return or break, and a finished parse ends at the final return of the default
         * instance.
         */
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new CallUpdateLocalMediaSettingsUpdated();
                // No field is required, so the answer never depends on content.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Only a message field is held, so nothing list-like needs freezing.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // Used both to merge and to compare two instances.
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    CallUpdateLocalMediaSettingsUpdated other = (CallUpdateLocalMediaSettingsUpdated) arg1;
                    // When both sides hold settings, they are merged field by field rather than
                    // replaced.
                    this.mediaSettings_ = (ClientCall.CallMediaSettings) visitor.visitMessage(this.mediaSettings_, other.mediaSettings_);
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
                                ClientCall.CallMediaSettings.Builder subBuilder;
                                // Example: an earlier audio true merged with a later video true
                                // leaves both flags true.
                                if (this.mediaSettings_ != null) {
                                    subBuilder = (ClientCall.CallMediaSettings.Builder) this.mediaSettings_.toBuilder();
                                } else {
                                    subBuilder = null;
                                }
                                // readMessage consumes exactly the length-prefixed bytes of the nested
                                // message, so a short nested message fails the whole parse.
                                this.mediaSettings_ = (ClientCall.CallMediaSettings) input.readMessage(ClientCall.CallMediaSettings.parser(), extensionRegistryLite);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.mediaSettings_);
                                    this.mediaSettings_ = (ClientCall.CallMediaSettings) subBuilder.buildPartial();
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
                    // A normal end of input reaches here and then the return below.
                    break;
                case GET_PARSER:
                    // Double-checked locking on the volatile field creates a single parser lazily.
                    if (PARSER == null) {
                        synchronized (CallUpdateLocalMediaSettingsUpdated.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // Any operation not listed is refused.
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

    /**
     * Holds a connection ID (int32, field 1) and media settings (field 2). Instances come only from
     * the builder or from parsing.
     */
    public static final class CallUpdateMediaSettingsUpdated extends GeneratedMessageLite<CallUpdateMediaSettingsUpdated, CallUpdateMediaSettingsUpdated.Builder> implements MessageLiteOrBuilder {
        /**
         * Connection ID 0 and null settings, so it serializes to zero bytes.
         */
        private static final CallUpdateMediaSettingsUpdated DEFAULT_INSTANCE = new CallUpdateMediaSettingsUpdated();
        /**
         * Set once, lazily, under the class lock in GET_PARSER.
         */
        private static volatile Parser<CallUpdateMediaSettingsUpdated> PARSER = null;
        /**
         * int32 field 1. 0 means unset and is not written.
         */
        private int connectionID_;
        /**
         * Field 2. Null means unset, and the builder has no setter, so only parsing or merging
         * fills it.
         */
        private ClientCall.CallMediaSettings mediaSettings_;

        /**
         * No setters. Built instances carry ID 0 and no settings.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<CallUpdateMediaSettingsUpdated, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(CallUpdateMediaSettingsUpdated.DEFAULT_INSTANCE);
            }
        }

        /**
         * Both fields start at their unset values.
         */
        private CallUpdateMediaSettingsUpdated() {
        }

        public ClientCall.CallMediaSettings getMediaSettings() {
            // Never returns null. Unset settings read as the default instance.
            return this.mediaSettings_ == null ? ClientCall.CallMediaSettings.getDefaultInstance() : this.mediaSettings_;
        }

        /**
         * Example: bytes 08 07 12 02 08 01 give connection ID 7 and settings with audio true.
         */
        public static CallUpdateMediaSettingsUpdated parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

        /**
         * MERGE_FROM_STREAM ends with break, and the final return then gives the default instance.
         */
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new CallUpdateMediaSettingsUpdated();
                // No field is checked for presence.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Nothing to freeze beyond the two plain fields.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    CallUpdateMediaSettingsUpdated other = (CallUpdateMediaSettingsUpdated) arg1;
                    // The other message's connection ID replaces this one only when it is non-zero.
                    this.connectionID_ = visitor.visitInt(this.connectionID_ != 0, this.connectionID_, other.connectionID_ != 0, other.connectionID_);
                    // When both sides hold settings, they are merged field by field rather than
                    // replaced.
                    this.mediaSettings_ = (ClientCall.CallMediaSettings) visitor.visitMessage(this.mediaSettings_, other.mediaSettings_);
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
                                ClientCall.CallMediaSettings.Builder subBuilder;
                                if (this.mediaSettings_ != null) {
                                    subBuilder = (ClientCall.CallMediaSettings.Builder) this.mediaSettings_.toBuilder();
                                } else {
                                    subBuilder = null;
                                }
                                // Example: a first 12 02 08 01 sets audio true. A later 12 02 10
                                // 01 merges in video, leaving both true.
                                this.mediaSettings_ = (ClientCall.CallMediaSettings) input.readMessage(ClientCall.CallMediaSettings.parser(), extensionRegistryLite);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.mediaSettings_);
                                    this.mediaSettings_ = (ClientCall.CallMediaSettings) subBuilder.buildPartial();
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
                    // Reached once readTag gives 0 or skipField gives false.
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (CallUpdateMediaSettingsUpdated.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                default:
                    // Operations not listed are refused.
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        static {
            // The shared default instance is frozen so no caller can change it.
            DEFAULT_INSTANCE.makeImmutable();
        }
    }

    /**
     * One CallStatus field kept as a raw int. Connected is number 0 and so is never written: a
     * Connected update serializes to zero bytes and parses back as Connected.
     */
    public static final class CallUpdateStatusChanged extends
            GeneratedMessageLite<
                    CallUpdateStatusChanged, CallUpdateStatusChanged.Builder> implements
            MessageLiteOrBuilder {
        private CallUpdateStatusChanged() {
        }

        /**
         * <code>CallStatus Status = 1;</code>
         */
        private int status_;

        /**
         * Example: raw 1 gives Reconnecting. Raw 5 gives UNRECOGNIZED, while status_ keeps 5 and
         * writeTo sends 5 again.
         */
        public ClientCall.CallStatus getStatus() {
            ClientCall.CallStatus result = ClientCall.CallStatus.forNumber(status_);
            return result == null ? ClientCall.CallStatus.UNRECOGNIZED : result;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Failed (2) costs 2 bytes on the wire: tag 8 and value 2.
            if (status_ != 0) {
                output.writeEnum(1, status_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // A negative raw number would cost 11 bytes, because enums are encoded as int32
            // varints.
            if (status_ != 0) {
                size += CodedOutputStream
                    .computeEnumSize(1, status_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * An empty input gives status Connected, since 0 is the default.
         */
        public static CallUpdateStatusChanged parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static CallUpdateStatusChanged parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        /**
         * No setters, so status_ is filled only by parsing or merging.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        CallUpdateStatusChanged, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new CallUpdateStatusChanged();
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
                    CallUpdateStatusChanged other = (CallUpdateStatusChanged) arg1;
                    // Connected (0) counts as absent, so merging a Connected update into a Failed
                    // one keeps Failed.
                    status_ = visitor.visitInt(status_ != 0, status_,
                            other.status_ != 0, other.status_);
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
                                case 8: {
                                    // Stored without a range check, so unknown numbers are kept
                                    // for re-sending.
                                    int rawValue = input.readEnum();
                                    
                                    status_ = rawValue;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (CallUpdateStatusChanged.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * status_ is 0 here, which getStatus reports as Connected.
         */
        private static final CallUpdateStatusChanged DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new CallUpdateStatusChanged();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static CallUpdateStatusChanged getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<CallUpdateStatusChanged> PARSER;

        /**
         * Creates the parser on first call through GET_PARSER.
         */
        public static Parser<CallUpdateStatusChanged> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Call ID (int64, field 1) and a video flag (bool, field 2). Both are left out at their
     * defaults, so ID 7 with video true serializes to 4 bytes: 08 07 10 01.
     */
    public static final class ClientCallAccept extends
            GeneratedMessageLite<
                    ClientCallAccept, ClientCallAccept.Builder> implements
            MessageLiteOrBuilder {
        private ClientCallAccept() {
        }

        /**
         * <code>int64 CallID = 1;</code>
         */
        private long callID_;

        public long getCallID() {
            return callID_;
        }

        /**
         * Any long is kept. 0 is not written and reads back the same as unset.
         */
        private void setCallID(long value) {
            callID_ = value;
        }

        /**
         * <code>bool Video = 2;</code>
         */
        private boolean video_;

        public boolean getVideo() {
            return video_;
        }

        /**
         * False is not written, so false and unset cannot be told apart.
         */
        private void setVideo(boolean value) {
            video_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Must use the same tests as getSerializedSize, so the cached size matches the output.
            if (callID_ != 0L) {
                output.writeInt64(1, callID_);
            }
            if (video_ != false) {
                output.writeBool(2, video_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // Example: ID 300 with video false gives 1 + 2 = 3 bytes.
            size = 0;
            if (callID_ != 0L) {
                size += CodedOutputStream
                    .computeInt64Size(1, callID_);
            }
            if (video_ != false) {
                size += CodedOutputStream
                    .computeBoolSize(2, video_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * A fresh builder holds ID 0 and video false.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Setters copy the instance first, so messages built earlier keep their values.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ClientCallAccept, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setCallID(long value) {
                copyOnWrite();
                instance.setCallID(value);
                return this;
            }

            public Builder setVideo(boolean value) {
                copyOnWrite();
                instance.setVideo(value);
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
                    return new ClientCallAccept();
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
                    ClientCallAccept other = (ClientCallAccept) arg1;
                    // Merging takes the other's ID only when it is non-zero, and the other's video
                    // only when it is true.
                    callID_ = visitor.visitLong(callID_ != 0L, callID_,
                            other.callID_ != 0L, other.callID_);
                    video_ = visitor.visitBoolean(video_ != false, video_,
                            other.video_ != false, other.video_);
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
                                // Tag 8 is field 1 as a varint. A repeated occurrence overwrites
                                // the earlier ID.
                                case 8: {
                                    
                                    callID_ = input.readInt64();
                                    break;
                                }
                                // Tag 16 is field 2 as a varint. Any non-zero value reads as true.
                                case 16: {
                                    
                                    video_ = input.readBool();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (ClientCallAccept.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * ID 0 and video false, so it serializes to zero bytes.
         */
        private static final ClientCallAccept DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new ClientCallAccept();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ClientCallAccept getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<ClientCallAccept> PARSER;

        /**
         * The first call builds the parser via GET_PARSER.
         */
        public static Parser<ClientCallAccept> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * A single call ID as int64 field 1. Zero is not written.
     */
    public static final class ClientCallDestroy extends
            GeneratedMessageLite<
                    ClientCallDestroy, ClientCallDestroy.Builder> implements
            MessageLiteOrBuilder {
        private ClientCallDestroy() {
        }

        /**
         * <code>int64 CallID = 1;</code>
         */
        private long callID_;

        public long getCallID() {
            return callID_;
        }

        /**
         * Private. The Builder calls it after copyOnWrite.
         */
        private void setCallID(long value) {
            callID_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (callID_ != 0L) {
                output.writeInt64(1, callID_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // Example: ID 1 costs 2 bytes and ID 128 costs 3, because it needs two varint bytes.
            // Any negative ID costs 11.
            size = 0;
            if (callID_ != 0L) {
                size += CodedOutputStream
                    .computeInt64Size(1, callID_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Starts from ID 0.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ClientCallDestroy, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * Returns the builder for chaining.
             */
            public Builder setCallID(long value) {
                copyOnWrite();
                instance.setCallID(value);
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
                    return new ClientCallDestroy();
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
                    ClientCallDestroy other = (ClientCallDestroy) arg1;
                    // The other's ID wins only when it is non-zero.
                    callID_ = visitor.visitLong(callID_ != 0L, callID_,
                            other.callID_ != 0L, other.callID_);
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
                                case 8: {
                                    
                                    // Tag 8, field 1 as a varint. The last occurrence wins.
                                    callID_ = input.readInt64();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (ClientCallDestroy.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * Holds ID 0 and serializes to nothing.
         */
        private static final ClientCallDestroy DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new ClientCallDestroy();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ClientCallDestroy getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<ClientCallDestroy> PARSER;

        /**
         * Lazily created on first use.
         */
        public static Parser<ClientCallDestroy> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Lite message with four fields. A field at zero, at the DiscardReasonUnknown number, or unset is
     * not written, so an all-default message serializes to zero bytes.
     */
    public static final class ClientCallReject extends
        GeneratedMessageLite<ClientCallReject,
            ClientCallReject.Builder> implements
        MessageLiteOrBuilder {
      /**
       * Fields start at 0 or null, so reason_ holds 0 until setReason or parsing changes it.
       */
      private ClientCallReject() {
      }
      /**
       * int64 field 1. 0 is not written.
       */
      private long callID_;
      private void setCallID(long value) {

        callID_ = value;
      }

      /**
       * int32 field 2. 0 is not written, and a negative value costs 11 bytes on the wire.
       */
      private int duration_;
      private void setDuration(int value) {

        duration_ = value;
      }

      /**
       * Raw number of a ChatPhone.DiscardReason, field 3. writeTo skips it when it equals
       * DiscardReasonUnknown's number.
       */
      private int reason_;
      /**
       * Only the number is stored, so null is rejected here rather than failing later on getNumber().
       */
      private void setReason(ChatPhone.DiscardReason value) {
        if (value == null) {
          throw new NullPointerException();
        }

        reason_ = value.getNumber();
      }

      /**
       * Field 4. Null means unset, and setTargetPeer cannot clear it because it rejects null.
       */
      private CoreTypes.InputPeer targetPeer_;
      /**
       * Never returns null: an unset peer reads as the default instance. writeTo tests the field
       * itself, so that default is never sent.
       */
      public CoreTypes.InputPeer getTargetPeer() {
        return targetPeer_ == null ? CoreTypes.InputPeer.getDefaultInstance() : targetPeer_;
      }
      /**
       * Rejecting null keeps the field's null state meaning unset only.
       */
      private void setTargetPeer(CoreTypes.InputPeer value) {
        if (value == null) {
          throw new NullPointerException();
        }
        targetPeer_ = value;
      }

      public void writeTo(CodedOutputStream output)
                          throws IOException {
        // Each condition here must match the one in getSerializedSize, or the cached size will not
        // equal the bytes written.
        if (callID_ != 0L) {
          output.writeInt64(1, callID_);
        }
        if (duration_ != 0) {
          output.writeInt32(2, duration_);
        }
        if (reason_ != ChatPhone.DiscardReason.DiscardReasonUnknown.getNumber()) {
          output.writeEnum(3, reason_);
        }
        if (targetPeer_ != null) {
          output.writeMessage(4, getTargetPeer());
        }
      }

      public int getSerializedSize() {
        // -1 means the size is not computed yet. The first result is cached.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Example: ID 5 and duration 30 with no peer give 2 + 2 = 4 bytes, assuming reason_ equals
        // DiscardReasonUnknown's number.
        size = 0;
        if (callID_ != 0L) {
          size += CodedOutputStream
            .computeInt64Size(1, callID_);
        }
        if (duration_ != 0) {
          size += CodedOutputStream
            .computeInt32Size(2, duration_);
        }
        if (reason_ != ChatPhone.DiscardReason.DiscardReasonUnknown.getNumber()) {
          size += CodedOutputStream
            .computeEnumSize(3, reason_);
        }
        if (targetPeer_ != null) {
          size += CodedOutputStream
            .computeMessageSize(4, getTargetPeer());
        }
        memoizedSerializedSize = size;
        return size;
      }

      /**
       * A fresh builder starts with every field at its unset value.
       */
      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }

      /**
       * setReason and setTargetPeer throw NullPointerException for null, and the builder's values
       * stay as they were.
       */
      public  static final class Builder extends
          GeneratedMessageLite.Builder<
            ClientCallReject, Builder> implements
          MessageLiteOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }

        public Builder setCallID(long value) {
          // copyOnWrite gives the builder its own instance first, so messages already built from it do
          // not change.
          copyOnWrite();
          instance.setCallID(value);
          return this;
        }

        /**
         * Zero clears the field on the wire.
         */
        public Builder setDuration(int value) {
          copyOnWrite();
          instance.setDuration(value);
          return this;
        }

        /**
         * Stores only value.getNumber(), so the enum constant itself is not kept.
         */
        public Builder setReason(ChatPhone.DiscardReason value) {
          copyOnWrite();
          instance.setReason(value);
          return this;
        }

        /**
         * The peer is stored as given.
         */
        public Builder setTargetPeer(CoreTypes.InputPeer value) {
          copyOnWrite();
          instance.setTargetPeer(value);
          return this;
        }
      }
      /**
       * Cases return, break or throw. A finished parse breaks out and reaches the final return.
       */
      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      protected final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new ClientCallReject();
          }
          // No field is required.
          case IS_INITIALIZED: {
            return DEFAULT_INSTANCE;
          }
          case MAKE_IMMUTABLE: {
            return null;
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          // Scalars take the other's value only when it is non-zero. targetPeer_ goes through
          // visitMessage, so with the merge visitor two set peers are combined.
          case VISIT: {
            Visitor visitor = (Visitor) arg0;
            ClientCallReject other = (ClientCallReject) arg1;
            callID_ = visitor.visitLong(callID_ != 0L, callID_,
                other.callID_ != 0L, other.callID_);
            duration_ = visitor.visitInt(duration_ != 0, duration_,
                other.duration_ != 0, other.duration_);
            reason_ = visitor.visitInt(reason_ != 0, reason_,
                other.reason_ != 0, other.reason_);
            targetPeer_ = visitor.visitMessage(targetPeer_, other.targetPeer_);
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
                  // Tag 0 means the input is exhausted.
                  case 0:
                    done = true;
                    break;
                  default: {
                    // skipField returns false on an end-group tag, which also ends this message.
                    if (!input.skipField(tag)) {
                      done = true;
                    }
                    break;
                  }
                  // 8 is field 1 with wire type 0: 1 << 3 | 0.
                  case 8: {

                    // A repeated field 1 overwrites the earlier ID.
                    callID_ = input.readInt64();
                    break;
                  }
                  case 16: {

                    // readInt32 keeps the low 32 bits, so a negative duration written as ten bytes
                    // reads back unchanged.
                    duration_ = input.readInt32();
                    break;
                  }
                  case 24: {
                    // The number is kept without checking it against ChatPhone.DiscardReason, so
                    // values this code does not name still round-trip.
                    int rawValue = input.readEnum();

                    reason_ = rawValue;
                    break;
                  }
                  // 34 is field 4, length-delimited: 4 << 3 | 2. A repeated field 4 is merged into the
                  // peer already read instead of replacing it.
                  case 34: {
                    // Captured before readMessage replaces targetPeer_, so fields from the earlier
                    // occurrence survive unless the new one sets them.
                    CoreTypes.InputPeer.Builder subBuilder = null;
                    if (targetPeer_ != null) {
                      subBuilder = targetPeer_.toBuilder();
                    }
                    // Reads exactly the length-prefixed bytes as an InputPeer.
                    targetPeer_ = input.readMessage(CoreTypes.InputPeer.parser(), extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom(targetPeer_);
                      targetPeer_ = subBuilder.buildPartial();
                    }

                    break;
                  }
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Parse errors carry the partly filled message.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
            // Leaves the switch after a normal end of input.
            break;
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            // Double-checked locking. PARSER is volatile, so other threads only see a fully built
            // parser.
            if (PARSER == null) {    synchronized (ClientCallReject.class) {
                if (PARSER == null) {
              // Only one parser is stored, however many threads ask at once.
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                }
            }
              }
            return PARSER;
          }
          // Operations not listed are refused.
          default: {
            throw new UnsupportedOperationException();
          }
        }
        // The value returned after MERGE_FROM_STREAM. Parsed data stays in this instance.
        return DEFAULT_INSTANCE;
      }


      /**
       * Every field is at its unset value.
       */
      private static final ClientCallReject DEFAULT_INSTANCE;
      static {
        // Made immutable at class load. newBuilder and every Builder start from this shared instance.
        DEFAULT_INSTANCE = new ClientCallReject();
        DEFAULT_INSTANCE.makeImmutable();
      }

      /**
       * Reached through getParserForType, which asks dynamicMethod for GET_PARSER.
       */
      private static volatile Parser<ClientCallReject> PARSER;
    }

    /**
     * Lite message holding one call ID. A zero ID is not written, so such a message serializes to zero
     * bytes.
     */
    public static final class ClientCallSendAck extends
        GeneratedMessageLite<ClientCallSendAck,
            ClientCallSendAck.Builder> implements
        MessageLiteOrBuilder {
      /**
       * callID_ starts at 0.
       */
      private ClientCallSendAck() {
      }
      /**
       * int64 field 1. 0 means unset.
       */
      private long callID_;
      /**
       * Private. Only the Builder calls it, after copyOnWrite.
       */
      private void setCallID(long value) {

        callID_ = value;
      }

      public void writeTo(CodedOutputStream output)
                          throws IOException {
        // Must use the same check as getSerializedSize so the cached size equals the bytes written.
        if (callID_ != 0L) {
          output.writeInt64(1, callID_);
        }
      }

      public int getSerializedSize() {
        // -1 means not computed yet. The size is cached after the first call.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Example: ID 9 costs 2 bytes and ID 200 costs 3. A negative ID costs 11.
        size = 0;
        if (callID_ != 0L) {
          size += CodedOutputStream
            .computeInt64Size(1, callID_);
        }
        memoizedSerializedSize = size;
        return size;
      }

      /**
       * Starts with ID 0.
       */
      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }

      public  static final class Builder extends
          GeneratedMessageLite.Builder<
            ClientCallSendAck, Builder> implements
          MessageLiteOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }

        public Builder setCallID(long value) {
          // Copies the shared instance before changing it, so earlier built messages are unaffected.
          copyOnWrite();
          instance.setCallID(value);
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
            return new ClientCallSendAck();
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
            ClientCallSendAck other = (ClientCallSendAck) arg1;
            // The other's ID replaces this one only when it is non-zero.
            callID_ = visitor.visitLong(callID_ != 0L, callID_,
                other.callID_ != 0L, other.callID_);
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
                  // Unknown tags are skipped. skipField returns false on an end-group tag, which ends
                  // this message.
                  default: {
                    if (!input.skipField(tag)) {
                      done = true;
                    }
                    break;
                  }
                  // 8 is field 1 with wire type 0: 1 << 3 | 0.
                  case 8: {

                    // The last occurrence of field 1 wins.
                    callID_ = input.readInt64();
                    break;
                  }
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Parse errors carry the partly filled message.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
            // A finished parse leaves here and returns the default instance below.
            break;
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            // Double-checked locking on a volatile field, so at most one parser is published.
            if (PARSER == null) {    synchronized (ClientCallSendAck.class) {
                if (PARSER == null) {
              // Stored once and reused for every later parse.
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                }
            }
              }
            return PARSER;
          }
          // Operations not listed are refused.
          default: {
            throw new UnsupportedOperationException();
          }
        }
        return DEFAULT_INSTANCE;
      }


      /**
       * ID 0, serializing to zero bytes.
       */
      private static final ClientCallSendAck DEFAULT_INSTANCE;
      static {
        // Made immutable at class load. Builders start from copies of it.
        DEFAULT_INSTANCE = new ClientCallSendAck();
        DEFAULT_INSTANCE.makeImmutable();
      }

      /**
       * Read through getParserForType.
       */
      private static volatile Parser<ClientCallSendAck> PARSER;
    }

    /**
     * Lite message pairing a connection number with one candidate. A zero number or unset candidate is
     * not written.
     */
    public static final class ClientCallSendIceCandidate extends
        GeneratedMessageLite<ClientCallSendIceCandidate,
            ClientCallSendIceCandidate.Builder> implements
        MessageLiteOrBuilder {
      /**
       * connId_ starts at 0 and candidate_ at null.
       */
      private ClientCallSendIceCandidate() {
      }
      /**
       * int32 field 1. 0 is not written.
       */
      private int connId_;
      /**
       * Private. The Builder calls it after copyOnWrite.
       */
      private void setConnId(int value) {

        connId_ = value;
      }

      /**
       * Field 2. Null means unset.
       */
      private ClientCall.CallRTCIceCandidate candidate_;
      /**
       * Never returns null: an unset candidate reads as the default instance. writeTo checks the
       * field, so that default is never sent.
       */
      public ClientCall.CallRTCIceCandidate getCandidate() {
        return candidate_ == null ? ClientCall.CallRTCIceCandidate.getDefaultInstance() : candidate_;
      }
      /**
       * Null is rejected, so this setter cannot clear the field.
       */
      private void setCandidate(ClientCall.CallRTCIceCandidate value) {
        if (value == null) {
          throw new NullPointerException();
        }
        candidate_ = value;
      }

      public void writeTo(CodedOutputStream output)
                          throws IOException {
        // These conditions must stay the same as in getSerializedSize, or the cached size will not
        // match the output.
        if (connId_ != 0) {
          output.writeInt32(1, connId_);
        }
        if (candidate_ != null) {
          output.writeMessage(2, getCandidate());
        }
      }

      public int getSerializedSize() {
        // -1 marks a size not computed yet. The result is cached.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Example: connId 1 and a candidate holding only "a" in its first field give 2 + (1 + 1 +
        // 3) = 7 bytes.
        size = 0;
        if (connId_ != 0) {
          size += CodedOutputStream
            .computeInt32Size(1, connId_);
        }
        if (candidate_ != null) {
          size += CodedOutputStream
            .computeMessageSize(2, getCandidate());
        }
        memoizedSerializedSize = size;
        return size;
      }

      /**
       * Starts with connId 0 and no candidate.
       */
      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }

      public  static final class Builder extends
          GeneratedMessageLite.Builder<
            ClientCallSendIceCandidate, Builder> implements
          MessageLiteOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }

        /**
         * Returns the builder for chaining.
         */
        public Builder setConnId(int value) {
          copyOnWrite();
          instance.setConnId(value);
          return this;
        }

        public Builder setCandidate(ClientCall.CallRTCIceCandidate value) {
          // copyOnWrite detaches the builder from instances already built before the change.
          copyOnWrite();
          instance.setCandidate(value);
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
            return new ClientCallSendIceCandidate();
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
            ClientCallSendIceCandidate other = (ClientCallSendIceCandidate) arg1;
            // With the merge visitor, the other's connId wins only when it is non-zero, and two
            // set candidates are merged field by field.
            connId_ = visitor.visitInt(connId_ != 0, connId_,
                other.connId_ != 0, other.connId_);
            candidate_ = visitor.visitMessage(candidate_, other.candidate_);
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
                  default: {
                    // skipField returns false on an end-group tag, which ends this message.
                    if (!input.skipField(tag)) {
                      done = true;
                    }
                    break;
                  }
                  // 8 is field 1 with wire type 0: 1 << 3 | 0.
                  case 8: {

                    // Keeps the low 32 bits, so a ten-byte negative varint reads back unchanged.
                    connId_ = input.readInt32();
                    break;
                  }
                  // 18 is field 2, length-delimited: 2 << 3 | 2. If field 2 occurs more than once,
                  // later data is merged into the candidate already read.
                  case 18: {
                    ClientCall.CallRTCIceCandidate.Builder subBuilder = null;
                    if (candidate_ != null) {
                      subBuilder = candidate_.toBuilder();
                    }
                    // Reads exactly the length-prefixed bytes. Invalid UTF-8 inside the
                    // candidate's strings fails the whole parse.
                    candidate_ = input.readMessage(ClientCall.CallRTCIceCandidate.parser(), extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom(candidate_);
                      candidate_ = subBuilder.buildPartial();
                    }

                    break;
                  }
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Parse errors carry the partly filled message.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
            // Leaves the switch, and the final return gives the default instance.
            break;
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            // Double-checked locking. PARSER is volatile, so a fully built parser is seen.
            if (PARSER == null) {    synchronized (ClientCallSendIceCandidate.class) {
                if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                }
            }
              }
            return PARSER;
          }
          // Any operation not listed is refused.
          default: {
            throw new UnsupportedOperationException();
          }
        }
        return DEFAULT_INSTANCE;
      }


      /**
       * Has no candidate and connId 0.
       */
      private static final ClientCallSendIceCandidate DEFAULT_INSTANCE;
      static {
        // Made immutable at class load. newBuilder copies from it.
        DEFAULT_INSTANCE = new ClientCallSendIceCandidate();
        DEFAULT_INSTANCE.makeImmutable();
      }

      /**
       * Read through getParserForType.
       */
      private static volatile Parser<ClientCallSendIceCandidate> PARSER;
    }

    /**
     * Lite message with four proto3 scalar fields. A field holding its default (0, "" or false) is
     * never written, so an all-default instance serializes to zero bytes.
     */
    public static final class ClientCallSendIceConnectionStatus extends
            GeneratedMessageLite<
                    ClientCallSendIceConnectionStatus, ClientCallSendIceConnectionStatus.Builder>
            implements
            com.google.protobuf.MessageLiteOrBuilder {
        /**
         * Strings start as "" rather than null because writeTo, getSerializedSize and VISIT call
         * isEmpty() on them without a null check.
         */
        private ClientCallSendIceConnectionStatus() {
            state_ = "";
            iceError_ = "";
        }

        /**
         * int32 field 1. 0 is not written.
         */
        private int connId_;

        /**
         * <code>int32 conn_id = 1;</code>
         * @param value The connId to set.
         */
        private void setConnId(int value) {

            connId_ = value;
        }

        /**
         * Field 2, never null after construction.
         */
        private String state_;

        /**
         * <code>string state = 2;</code>
         * @return The state.
         */
        public String getState() {
            return state_;
        }

        /**
         * <code>string state = 2;</code>
         * @param value The state to set.
         */
        private void setState(java.lang.String value) {
            // Rejecting null keeps state_ non-null, which the isEmpty() checks in serialization rely
            // on.
            Objects.requireNonNull(value);

            state_ = value;
        }

        /**
         * Field 3. False is the default and is not written.
         */
        private boolean hasIceError_;

        /**
         * <code>bool has_ice_error = 3;</code>
         * @param value The hasIceError to set.
         */
        private void setHasIceError(boolean value) {

            hasIceError_ = value;
        }

        /**
         * Field 4. It is filled only by parsing or merging, since the builder below sets only the
         * other three fields.
         */
        private String iceError_;

        /**
         * <code>string ice_error = 4;</code>
         * @return The iceError.
         */
        public String getIceError() {
            // Returns "" when no error text was received.
            return iceError_;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            // Fields are written in tag order 1 to 4. getSerializedSize must test the same conditions,
            // or the cached size will disagree with the bytes written.
            if (connId_ != 0) {
                output.writeInt32(1, connId_);
            }
            if (!state_.isEmpty()) {
                output.writeString(2, getState());
            }
            if (hasIceError_ != false) {
                output.writeBool(3, hasIceError_);
            }
            if (!iceError_.isEmpty()) {
                output.writeString(4, getIceError());
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 marks the size as not yet computed. The cached value stays correct only while the
            // fields no longer change.
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            // Example: connId 1, state "ok" and hasIceError true give 2 + 4 + 2 = 8 bytes.
            size = 0;
            if (connId_ != 0) {
                // conn_id 5 costs 1 tag byte plus 1 varint byte, 2 in all. A negative conn_id is
                // sign-extended to a 10-byte varint, 11 bytes in all.
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(1, connId_);
            }
            if (!state_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(2, getState());
            }
            if (hasIceError_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(3, hasIceError_);
            }
            if (!iceError_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(4, getIceError());
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * A fresh builder holds 0, "", false and "".
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<ClientCallSendIceConnectionStatus, Builder>
                implements
                com.google.protobuf.MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * <code>int32 conn_id = 1;</code>
             * @param value The connId to set.
             * @return This builder for chaining.
             */
            public Builder setConnId(int value) {
                // copyOnWrite copies the wrapped instance before changing it, so messages already
                // built from this builder keep their values.
                copyOnWrite();
                instance.setConnId(value);
                return this;
            }

            /**
             * <code>string state = 2;</code>
             * @param value The state to set.
             * @return This builder for chaining.
             */
            public Builder setState(java.lang.String value) {
                // A null value makes instance.setState throw after copyOnWrite has run, so the
                // copy keeps its old state.
                copyOnWrite();
                instance.setState(value);
                return this;
            }

            /**
             * <code>bool has_ice_error = 3;</code>
             * @param value The hasIceError to set.
             * @return This builder for chaining.
             */
            public Builder setHasIceError(boolean value) {
                // Passing false drops field 3 from the output.
                copyOnWrite();
                instance.setHasIceError(value);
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
                    return new ClientCallSendIceConnectionStatus();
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
                    ClientCallSendIceConnectionStatus other = (ClientCallSendIceConnectionStatus) arg1;
                    // The presence flags passed are the non-default tests. For has_ice_error the value
                    // itself serves as its flag.
                    connId_ = visitor.visitInt(connId_ != 0, connId_,
                            other.connId_ != 0, other.connId_);
                    state_ = visitor.visitString(!state_.isEmpty(), state_,
                            !other.state_.isEmpty(), other.state_);
                    hasIceError_ = visitor.visitBoolean(hasIceError_, hasIceError_,
                            other.hasIceError_, other.hasIceError_);
                    iceError_ = visitor.visitString(!iceError_.isEmpty(), iceError_,
                            !other.iceError_.isEmpty(), other.iceError_);
                    return this;
                }
                // The try sits inside the loop, so each tag read is guarded on its own. The first
                // failure still ends the parse.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // Tags are (field number << 3) | wire type: 8 is field 1 varint, 18 is
                            // field 2 length-delimited, 24 is field 3 varint, 34 is field 4
                            // length-delimited. A field seen again overwrites the earlier value.
                            int tag = input.readTag();
                            switch (tag) {
                                // readTag returns 0 at end of input.
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    connId_ = input.readInt32();
                                    break;
                                case 18:
                                    // Invalid UTF-8 fails the parse with
                                    // InvalidProtocolBufferException.
                                    state_ = input.readStringRequireUtf8();
                                    break;
                                case 24:
                                    // Any non-zero varint reads as true.
                                    hasIceError_ = input.readBool();
                                    break;
                                case 34:
                                    iceError_ = input.readStringRequireUtf8();
                                    break;
                                default:
                                    // Unknown fields are skipped and not kept. skipField returns false
                                    // on an end-group tag, which also ends the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partly filled message is attached so a caller can see what was
                            // parsed before the failure.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            // Plain I/O errors are rewrapped as InvalidProtocolBufferException so
                            // callers get one failure type.
                            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                            wrapped.setUnfinishedMessage(this);
                            throw new RuntimeException(wrapped);
                        }
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    // Reached by falling out of MERGE_FROM_STREAM after a normal end of input.
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking. PARSER is volatile, so a parser built under the lock is
                    // seen fully constructed by other threads.
                    com.google.protobuf.Parser<ClientCallSendIceConnectionStatus> parser = PARSER;
                    if (parser == null) {
                        synchronized (ClientCallSendIceConnectionStatus.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new DefaultInstanceBasedParser<ClientCallSendIceConnectionStatus>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    // The local holds the same parser as PARSER on both the locked and unlocked
                    // paths.
                    return parser;
                }
            }
            // Operations not listed are refused.
            throw new UnsupportedOperationException();
        }

        /**
         * Holds defaults only, so it serializes to zero bytes.
         */
        private static final ClientCallSendIceConnectionStatus DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new ClientCallSendIceConnectionStatus();
            // Frozen so the shared default that newBuilder and every Builder start from cannot be
            // changed.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private static volatile com.google.protobuf.Parser<ClientCallSendIceConnectionStatus> PARSER;
    }

    /**
     * Holds one sub-message field. Its presence is tracked by mediaSettings_ being null or not, rather
     * than by a default value.
     */
    public static final class ClientCallSendMediaSettings extends
            GeneratedMessageLite<
                    ClientCallSendMediaSettings, ClientCallSendMediaSettings.Builder>
            implements
            com.google.protobuf.MessageLiteOrBuilder {
        /**
         * mediaSettings_ starts null, so a new instance serializes to zero bytes.
         */
        private ClientCallSendMediaSettings() {
        }

        /**
         * Field 1. Null means absent.
         */
        private ClientCall.CallMediaSettings mediaSettings_;

        /**
         * <code>.msg.ClientCall.CallMediaSettings media_settings = 1;</code>
         * @return The mediaSettings.
         */
        public ClientCall.CallMediaSettings getMediaSettings() {
            // Never returns null: an unset field reads as the shared default instance. Through this
            // getter, unset and set-to-default look alike, so writeTo checks the field itself.
            return mediaSettings_ == null ? ClientCall.CallMediaSettings.getDefaultInstance() : mediaSettings_;
        }

        /**
         * <code>.msg.ClientCall.CallMediaSettings media_settings = 1;</code>
         */
        private void setMediaSettings(ClientCall.CallMediaSettings value) {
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

        /**
         * Starts with no settings.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Its one setter copies first and rejects null through the instance setter.
         */
        public static final class Builder
                extends GeneratedMessageLite.Builder<ClientCallSendMediaSettings, Builder>
                implements
                com.google.protobuf.MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * <code>.msg.ClientCall.CallMediaSettings media_settings = 1;</code>
             */
            public Builder setMediaSettings(ClientCall.CallMediaSettings value) {
                // Example: passing settings with audio true makes the message serialize to 0A 02
                // 08 01, four bytes.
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
                    return new ClientCallSendMediaSettings();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Only a message reference is held, so nothing needs freezing.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ClientCallSendMediaSettings other = (ClientCallSendMediaSettings) arg1;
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
                                    ClientCall.CallMediaSettings.Builder subBuilder = null;
                                    if (mediaSettings_ != null) {
                                        // Taken before readMessage overwrites mediaSettings_, so
                                        // earlier fields survive and fields repeated in the new
                                        // occurrence win.
                                        subBuilder = mediaSettings_.toBuilder();
                                    }
                                    // Reads exactly the length-prefixed bytes as
                                    // CallMediaSettings.
                                    mediaSettings_ = input.readMessage(ClientCall.CallMediaSettings.parser(), extensionRegistry);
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
                    // Reached after a normal parse by falling out of MERGE_FROM_STREAM.
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking on a volatile field. At most one parser is created, and
                    // later calls skip the lock.
                    com.google.protobuf.Parser<ClientCallSendMediaSettings> parser = PARSER;
                    if (parser == null) {
                        synchronized (ClientCallSendMediaSettings.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new DefaultInstanceBasedParser<ClientCallSendMediaSettings>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
            }
            // Operations not listed are refused.
            throw new UnsupportedOperationException();
        }

        /**
         * Null settings and zero bytes on the wire.
         */
        private static final ClientCallSendMediaSettings DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new ClientCallSendMediaSettings();
            // Made immutable because every Builder and the default getter share this one instance.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Read through getParserForType.
         */
        private static volatile com.google.protobuf.Parser<ClientCallSendMediaSettings> PARSER;
    }

    /**
     * Lite message with two proto3 scalar fields. conn_id 0 and an empty stream_ID are treated as
     * unset and never written.
     */
    public static final class ClientCallSendTrack extends
            GeneratedMessageLite<
                    ClientCallSendTrack, ClientCallSendTrack.Builder>
            implements
            com.google.protobuf.MessageLiteOrBuilder {
        private ClientCallSendTrack() {
            // Starts as "" because serialization and VISIT call isEmpty() on it without a null check.
            streamID_ = "";
        }

        /**
         * int32 field 1. 0 is not written.
         */
        private int connId_;

        /**
         * <code>int32 conn_id = 1;</code>
         * @param value The connId to set.
         */
        private void setConnId(int value) {

            // Any int is kept, and 0 reads back as unset.
            connId_ = value;
        }

        /**
         * Field 2, never null after construction.
         */
        private String streamID_;

        /**
         * <code>string stream_ID = 2;</code>
         * @return The streamID.
         */
        public String getStreamID() {
            // Returns "" when no stream ID was set or received.
            return streamID_;
        }

        /**
         * <code>string stream_ID = 2;</code>
         * @param value The streamID to set.
         */
        private void setStreamID(java.lang.String value) {
            // Rejecting null keeps streamID_ non-null for the isEmpty() checks.
            Objects.requireNonNull(value);

            streamID_ = value;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            // writeTo and getSerializedSize must use the same conditions, or the cached size will not
            // match the output.
            if (connId_ != 0) {
                output.writeInt32(1, connId_);
            }
            if (!streamID_.isEmpty()) {
                output.writeString(2, getStreamID());
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed. The cache is valid only while the fields stay unchanged.
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            size = 0;
            if (connId_ != 0) {
                // conn_id 300 costs 1 tag byte plus a 2-byte varint, 3 in all. A negative conn_id
                // takes 11.
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(1, connId_);
            }
            // A stream ID "s1" adds 1 + 1 + 2 = 4 bytes.
            if (!streamID_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(2, getStreamID());
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Starts with connId 0 and an empty stream ID.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<ClientCallSendTrack, Builder>
                implements
                com.google.protobuf.MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * <code>int32 conn_id = 1;</code>
             * @param value The connId to set.
             * @return This builder for chaining.
             */
            public Builder setConnId(int value) {
                // Copies the instance before the change so messages built earlier from this builder
                // are unaffected.
                copyOnWrite();
                instance.setConnId(value);
                return this;
            }

            /**
             * <code>string stream_ID = 2;</code>
             * @param value The streamID to set.
             * @return This builder for chaining.
             */
            public Builder setStreamID(java.lang.String value) {
                // Null makes the instance setter throw after the copy, so the old value stays.
                copyOnWrite();
                instance.setStreamID(value);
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
                    return new ClientCallSendTrack();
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
                    ClientCallSendTrack other = (ClientCallSendTrack) arg1;
                    // Only non-default values count as present, matching what writeTo would emit.
                    connId_ = visitor.visitInt(connId_ != 0, connId_,
                            other.connId_ != 0, other.connId_);
                    streamID_ = visitor.visitString(!streamID_.isEmpty(), streamID_,
                            !other.streamID_.isEmpty(), other.streamID_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // Tag 8 is field 1 varint (1 << 3 | 0), tag 18 is field 2 length-delimited
                            // (2 << 3 | 2). A repeated occurrence replaces the earlier value. Tag 0
                            // marks end of input.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    // Keeps the low 32 bits, so negative IDs round-trip.
                                    connId_ = input.readInt32();
                                    break;
                                case 18:
                                    // Invalid UTF-8 fails the parse with
                                    // InvalidProtocolBufferException.
                                    streamID_ = input.readStringRequireUtf8();
                                    break;
                                default:
                                    // Unknown fields are skipped and not kept. An end-group tag makes
                                    // skipField return false and ends the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partly filled message is attached so a caller can see what was
                            // parsed before the failure.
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
                    // Reached after a normal parse by falling out of MERGE_FROM_STREAM.
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking. The volatile PARSER is published fully built to other
                    // threads.
                    com.google.protobuf.Parser<ClientCallSendTrack> parser = PARSER;
                    if (parser == null) {
                        synchronized (ClientCallSendTrack.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new DefaultInstanceBasedParser<ClientCallSendTrack>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    // Returns the local, which equals PARSER on both paths.
                    return parser;
                }
            }
            // Operations not listed are refused.
            throw new UnsupportedOperationException();
        }

        /**
         * Holds 0 and "", so it serializes to zero bytes.
         */
        private static final ClientCallSendTrack DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new ClientCallSendTrack();
            // Frozen because newBuilder and every Builder start from this shared instance.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private static volatile com.google.protobuf.Parser<ClientCallSendTrack> PARSER;
    }

    /**
     * Call-start message: peer (1), repeated input users (2), video flag (3), call ID (4). Fields at
     * their default value are not written, so a reader cannot tell an unset field from one set to its
     * default.
     */
    public static final class ClientCallStart extends
            GeneratedMessageLite<ClientCallStart, ClientCallStart.Builder> implements
            MessageLiteOrBuilder {
        /**
         * emptyProtobufList gives the library's shared empty list, which cannot be changed, so the
         * first add goes through a mutable copy.
         */
        private ClientCallStart() {
            inputUsers_ = emptyProtobufList();
        }
        private int bitField0_;
        /**
         * Field 1. Null means unset.
         */
        private CoreTypes.InputPeer peer_;
        public  CoreTypes.InputPeer getPeer() {
            // Never returns null: an unset peer reads as the default instance. Serialization tests
            // peer_ itself, so an unset peer is still not written.
            return peer_ == null ? CoreTypes.InputPeer.getDefaultInstance() : peer_;
        }
        private void setPeer(CoreTypes.InputPeer peer) {
            // Null is refused because a null field is how this message marks the peer as unset.
            if (peer == null) {
                throw new NullPointerException();
            }
            peer_= peer;

        }
        /**
         * Field 2. Users are written and parsed in list order, each as its own tag 18 entry.
         */
        private Internal.ProtobufList<CoreTypes.InputUser> inputUsers_;
        private void ensureInputUsersIsMutable() {
            // The list may be the shared empty list or one frozen by makeImmutable, so it is copied
            // before the first change.
            if (!inputUsers_.isModifiable()) {
                inputUsers_ =
                        mutableCopy(inputUsers_);
            }
        }

        /**
         * Null is rejected before the copy, so a failed add leaves the list as it was.
         */
        private void addInputUsers(CoreTypes.InputUser value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureInputUsersIsMutable();
            inputUsers_.add(value);
        }
        /**
         * Field 3. Set only by parsing or merging, because the builder below has no setter for it.
         */
        private boolean video_;
        /**
         * int64 field 4. 0 means unset.
         */
        private long callID_;
        private void setCallID(long value) {

            callID_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (peer_ != null) {
                output.writeMessage(1, getPeer());
            }
            // An empty list writes nothing. Message lists are not packed, so each user gets its
            // own tag.
            for (int i = 0; i < inputUsers_.size(); i++) {
                output.writeMessage(2, inputUsers_.get(i));
            }
            if (video_ != false) {
                output.writeBool(3, video_);
            }
            // A zero call ID is not sent. An ID from 1 to 127 costs two bytes (tag plus one varint
            // byte). A negative ID costs eleven, because int64 varints carry it in ten bytes.
            if (callID_ != 0L) {
                output.writeInt64(4, callID_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // -1 means not yet computed. The stored size is reused on later calls, so fields must not
            // change after the first call.
            if (size != -1) return size;

            size = 0;
            if (peer_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(1, getPeer());
            }
            // Example: two users whose own encodings are 3 bytes each add 2 × (1 + 1 + 3) = 10
            // bytes.
            for (int i = 0; i < inputUsers_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(2, inputUsers_.get(i));
            }
            if (video_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(3, video_);
            }
            if (callID_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(4, callID_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * A fresh builder has no peer, an empty list, video false and ID 0.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ClientCallStart, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            public  Builder setPeer(CoreTypes.InputPeer value) {
                // Copies the instance first if build() has already handed it out, so messages built
                // earlier keep their values.
                copyOnWrite();
                instance.setPeer(value);
                return this;
            }

            /**
             * Appends. Adding the same user twice stores it and writes it twice.
             */
            public  Builder addInputUsers(CoreTypes.InputUser value) {
                copyOnWrite();
                instance.addInputUsers(value);
                return this;
            }

            /**
             * Zero clears the field on the wire.
             */
            public  Builder setCallID(long value) {
                copyOnWrite();
                instance.setCallID(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ClientCallStart();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Freezes the list, so a built message's users cannot change. Later builder
                // changes go to a copy through ensureInputUsersIsMutable.
                case MAKE_IMMUTABLE: {
                    inputUsers_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ClientCallStart other = (ClientCallStart) arg1;
                    // With the merge visitor, a set peer is merged field by field and lists are
                    // appended. Scalars take the other message's value only where it is non-default.
                    peer_ = visitor.visitMessage(peer_, other.peer_);
                    // With the merge visitor, the other's users are appended after this message's
                    // users.
                    inputUsers_= visitor.visitList(inputUsers_, other.inputUsers_);
                    video_ = visitor.visitBoolean(video_ != false, video_, other.video_ != false, other.video_);
                    callID_ = visitor.visitLong(callID_ != 0L, callID_, other.callID_ != 0L, other.callID_);
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // Tags are (field number << 3) | wire type: 10 = field 1 length-delimited,
                            // 18 = field 2 length-delimited, 24 = field 3 varint, 32 = field 4 varint.
                            int tag = input.readTag();
                            switch (tag) {
                                // Tag 0 marks end of input. Unknown fields go to skipField and are
                                // dropped. It returns false on an end-group tag, which also ends the
                                // loop.
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 10: {
                                    CoreTypes.InputPeer.Builder subBuilder = null;
                                    // A second occurrence of field 1 is merged into the peer already
                                    // read rather than replacing it.
                                    if (peer_ != null) {
                                        subBuilder = peer_.toBuilder();
                                    }
                                    peer_ = input.readMessage(CoreTypes.InputPeer.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(peer_);
                                        peer_ = subBuilder.buildPartial();
                                    }

                                    break;
                                }
                                case 18: {
                                    // The same copy-before-add as ensureInputUsersIsMutable, done
                                    // inline. Each tag 18 entry appends one user in wire order.
                                    if (!inputUsers_.isModifiable()) {
                                        inputUsers_ =
                                                mutableCopy(inputUsers_);
                                    }
                                    inputUsers_.add(
                                            input.readMessage(CoreTypes.InputUser.parser(), extensionRegistry));
                                    break;
                                }
                                case 24: {

                                    // Any non-zero varint reads as true.
                                    video_ = input.readBool();
                                    break;
                                }
                                case 32: {

                                    // The last occurrence of field 4 wins.
                                    callID_ = input.readInt64();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the error. It is wrapped unchecked
                        // because this method declares no checked exceptions.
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
                    synchronized(ClientCallStart.class) {
                        if(PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<ClientCallStart>(DEFAULT_INSTANCE);
                        }
                    }
                    // The lock is taken on every call, not only the first.
                    return PARSER;
                }
            }
            // Operations not listed are refused.
            throw new UnsupportedOperationException();
        }


        private static final ClientCallStart DEFAULT_INSTANCE;
        static {
            // Frozen at class load. Every builder starts from this shared instance, so it must never
            // be mutated.
            DEFAULT_INSTANCE = new ClientCallStart();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Set on the first GET_PARSER request.
         */
        private static volatile com.google.protobuf.Parser<ClientCallStart> PARSER;
    }

    /**
     * Reply carrying a call ID as field 1. A zero ID is not written, so a message without one reads as
     * 0 from getCallID. The builder exposes no setters, so non-zero IDs arrive through parsing or
     * merging.
     */
    public static final class ClientCallStarted extends
            GeneratedMessageLite<ClientCallStarted, ClientCallStarted.Builder> implements
            MessageLiteOrBuilder {
        /**
         * callID_ starts at 0.
         */
        private ClientCallStarted() {
        }
        /**
         * int64 field 1. 0 means unset.
         */
        private long callID_;
        public  long getCallID() {
            return callID_;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // writeTo and getSerializedSize must test the same condition, or the declared size will
            // not match the bytes written.
            if (callID_ != 0L) {
                output.writeInt64(1, callID_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // -1 means not yet computed. The stored size is reused, so callID_ must not change after
            // the first call.
            if (size != -1) return size;

            // Example: ID 42 costs 2 bytes, ID 1000 costs 3 and any negative ID costs 11.
            size = 0;
            if (callID_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(1, callID_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Has no setters, so built instances hold ID 0.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ClientCallStarted, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ClientCallStarted();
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
                    ClientCallStarted other = (ClientCallStarted) arg1;
                    // Merging takes the other message's ID only when it is non-zero, so merging an
                    // empty reply keeps the current ID.
                    callID_ = visitor.visitLong(callID_ != 0L, callID_, other.callID_ != 0L, other.callID_);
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
                                // Tag 8 is field 1 with varint wire type (1 << 3 | 0). Unknown tags
                                // are skipped and dropped.
                                case 8: {

                                    // The last occurrence of field 1 wins, and a ten-byte varint
                                    // reads back as a negative long.
                                    callID_ = input.readInt64();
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
                    synchronized(ClientCallStarted.class) {
                        if(PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<ClientCallStarted>(DEFAULT_INSTANCE);
                        }
                    }
                    // Returns the single stored parser.
                    return PARSER;
                }
            }
            // Operations not listed are refused.
            throw new UnsupportedOperationException();
        }


        /**
         * Holds ID 0, so it serializes to zero bytes.
         */
        private static final ClientCallStarted DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new ClientCallStarted();
            DEFAULT_INSTANCE.makeImmutable();
        }

        private static volatile com.google.protobuf.Parser<ClientCallStarted> PARSER;

        /**
         * Returns the shared parser, created lazily under GET_PARSER.
         */
        public static Parser<ClientCallStarted> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Request with a single audio flag as field 1. False is the default and is not written, so turning
     * audio off serializes to zero bytes and turning it on to two (tag 8, value 1).
     */
    public static final class ClientCallToggleAudio extends
            GeneratedMessageLite<ClientCallToggleAudio, ClientCallToggleAudio.Builder> implements
            MessageLiteOrBuilder {
        /**
         * audio_ starts false.
         */
        private ClientCallToggleAudio() {
        }
        /**
         * Field 1. False and unset look the same on the wire.
         */
        private boolean audio_;
        /**
         * Private. Only the Builder calls it, after copyOnWrite.
         */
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

        /**
         * A fresh builder has audio false.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ClientCallToggleAudio, Builder> implements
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
                    return new ClientCallToggleAudio();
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
                    ClientCallToggleAudio other = (ClientCallToggleAudio) arg1;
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

                                    // A repeated field 1 overwrites the earlier value.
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
                    synchronized(ClientCallToggleAudio.class) {
                        if(PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<ClientCallToggleAudio>(DEFAULT_INSTANCE);
                        }
                    }
                    // Returns the one stored parser.
                    return PARSER;
                }
            }
            // Operations not listed are refused.
            throw new UnsupportedOperationException();
        }


        /**
         * Audio false, serializing to zero bytes.
         */
        private static final ClientCallToggleAudio DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new ClientCallToggleAudio();
            // Frozen at class load. Builders start from this shared instance, so it must not be
            // mutated.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private static volatile com.google.protobuf.Parser<ClientCallToggleAudio> PARSER;
    }

    /**
     * Request carrying a connection ID as int32 field 1. A zero ID is not written and reads back as 0.
     */
    public static final class ClientCallTryReconnect extends
            GeneratedMessageLite<ClientCallTryReconnect, ClientCallTryReconnect.Builder> implements
            MessageLiteOrBuilder {
        /**
         * connId_ starts at 0.
         */
        private ClientCallTryReconnect() {
        }
        /**
         * int32 field 1. 0 means unset.
         */
        private int connId_;
        /**
         * Private. The Builder calls it after copyOnWrite.
         */
        private void setConnId(int value) {

            connId_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Negative IDs are sign-extended: -1 costs 11 bytes (tag plus ten varint bytes), while 300
            // costs 3 (tag plus two). The same test must guard getSerializedSize.
            if (connId_ != 0) {
                output.writeInt32(1, connId_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // -1 means not yet computed. The stored size is reused, so connId_ must not change after
            // the first call.
            if (size != -1) return size;

            size = 0;
            if (connId_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, connId_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * A fresh builder has connId 0.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ClientCallTryReconnect, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            public  Builder setConnId(int value) {
                // Copies the instance first if build() has already handed it out, so built messages
                // keep their value.
                copyOnWrite();
                instance.setConnId(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ClientCallTryReconnect();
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
                    ClientCallTryReconnect other = (ClientCallTryReconnect) arg1;
                    // On merge, the other message's ID wins only when non-zero, so a zero ID cannot
                    // overwrite a set one.
                    connId_ = visitor.visitInt(connId_ != 0, connId_, other.connId_ != 0, other.connId_);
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
                                case 8: {

                                    // readInt32 keeps the low 32 bits of the varint, so a ten-byte
                                    // negative value reads back unchanged.
                                    connId_ = input.readInt32();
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
                    synchronized(ClientCallTryReconnect.class) {
                        // Created on first request and reused. The volatile field makes the stored
                        // parser visible to other threads.
                        if(PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<ClientCallTryReconnect>(DEFAULT_INSTANCE);
                        }
                    }
                    // Returns the single stored parser.
                    return PARSER;
                }
            }
            // Operations not listed are refused.
            throw new UnsupportedOperationException();
        }


        /**
         * Holds connId 0, so it serializes to zero bytes.
         */
        private static final ClientCallTryReconnect DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new ClientCallTryReconnect();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Null until the first GET_PARSER request.
         */
        private static volatile com.google.protobuf.Parser<ClientCallTryReconnect> PARSER;
    }
}
