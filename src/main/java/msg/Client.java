/*
 * Defines the protobuf-lite message types below and one enum of media kinds, nested in a holder
 * class. Every message class keeps a frozen DEFAULT_INSTANCE that serves as the empty message, as
 * the starting point of its Builder and as the template of its lazily built PARSER. The protobuf
 * runtime drives each message through dynamicMethod, which creates mutable instances, freezes
 * them, merges two messages through a visitor, and fills an instance from a CodedInputStream tag
 * by tag. writeTo emits fields in ascending field-number order and skips default values, while
 * getSerializedSize applies the same tests and caches the sum in memoizedSerializedSize. Builder
 * setters call copyOnWrite before changing their private instance, so a message that has already
 * been built never changes afterwards.
 */
package msg;

import com.google.protobuf.AbstractMessageLite;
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
import java.util.Objects;

/**
 * Holder type only: its private constructor blocks instantiation from outside, and its members are
 * all nested message classes plus the ClientMediaType enum.
 */
public final class Client {
    private Client() {
    }

    /**
     * Message holding a repeated field 1 of ClientPeerMediaInfo entries, kept in the order they
     * arrive. It has no field setters, so its content comes only from parsing or from a visitor
     * merge.
     */
    public static final class ClientCachedMediaInfo extends
            GeneratedMessageLite<
                    ClientCachedMediaInfo, ClientCachedMediaInfo.Builder> implements
            MessageLiteOrBuilder {
        private ClientCachedMediaInfo() {
            // Starts with the shared unmodifiable empty list; the parse loop swaps in a mutable
            // copy before its first add, so a message without entries allocates no list of its
            // own.
            mediaInfo_ = emptyProtobufList();
        }

        /**
         * <code>repeated ClientPeerMediaInfo MediaInfo = 1;</code>
         */
        private Internal.ProtobufList<Client.ClientPeerMediaInfo> mediaInfo_;

        /**
         * Returns the backing list itself, not a copy. After makeImmutable that list refuses
         * changes, so a caller can read a built message through it but cannot edit it.
         */
        public java.util.List<Client.ClientPeerMediaInfo> getMediaInfoList() {
            return mediaInfo_;
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside 0 to size - 1; list elements have
         * no separate presence state.
         */
        public Client.ClientPeerMediaInfo getMediaInfo(int index) {
            return mediaInfo_.get(index);
        }

        /**
         * Writes one field-1 record per entry (tag 10, a length varint, then the entry's bytes) in
         * list order; an empty list produces zero bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            for (int i = 0; i < mediaInfo_.size(); i++) {
                output.writeMessage(1, mediaInfo_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            // A value of -1 means nothing is cached yet; any other value is returned at once
            // without walking the list again.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Each entry costs 1 tag byte, its length varint and its own size. An entry of 3 bytes
            // adds 1 + 1 + 3 = 5; an entry of 200 bytes adds 1 + 2 + 200 = 203, because lengths
            // from 128 up take two varint bytes.
            for (int i = 0; i < mediaInfo_.size(); i++) {
                size += CodedOutputStream
                    .computeMessageSize(1, mediaInfo_.get(i));
            }
            // The cache stays valid only because the list is frozen once the message is built or
            // parsed; a later change to the list would leave this number stale.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Adds no field methods of its own; only what GeneratedMessageLite.Builder already offers,
         * such as mergeFrom and build, is available.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ClientCachedMediaInfo, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                // Starts out pointing at the shared frozen default; the first change copies it
                // before anything is altered.
                super(DEFAULT_INSTANCE);
            }
        }

        /**
         * The one entry point the protobuf-lite runtime calls for creation, freezing, merging,
         * stream parsing and parser lookup. MERGE_FROM_STREAM has no return of its own and falls
         * into GET_DEFAULT_INSTANCE after its loop; a MethodToInvoke value with no case reaches
         * the throw at the end.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // A fresh instance with an empty list, used by the runtime as a parse target
                    // and as the builder's private copy.
                    return new ClientCachedMediaInfo();
                }
                case IS_INITIALIZED: {
                    // A non-null result reports the message as initialized; there are no required
                    // fields, so this answer never changes.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // The list is the only mutable field, so freezing it is enough to make the
                    // whole message immutable.
                    mediaInfo_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ClientCachedMediaInfo other = (ClientCachedMediaInfo) arg1;
                    // With the merge visitor, visitList appends other's entries after this one's;
                    // with an equality visitor it compares the two lists element by element.
                    mediaInfo_ = visitor.visitList(mediaInfo_, other.mediaInfo_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // readTag returns 0 at the end of the input or at a pushed limit, and
                            // that is what ends the loop.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Listed before case 10 but reached only for tags no case matches,
                                // since a switch does not depend on label order. skipField reads
                                // past the unknown field and returns false only for an end-group
                                // tag.
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 10 is field 1 with the length-delimited wire type, 1 << 3 |
                                // 2. Every occurrence adds one entry, so a repeated field builds
                                // up in arrival order.
                                case 10: {
                                    // The list may still be the shared empty list or a frozen one,
                                    // and both reject adds; it is copied once, and later adds
                                    // reuse the copy.
                                    if (!mediaInfo_.isModifiable()) {
                                        mediaInfo_ =
                                                GeneratedMessageLite.mutableCopy(mediaInfo_);
                                    }
                                    // readMessage reads the length prefix, limits the stream to
                                    // those bytes and parses one ClientPeerMediaInfo with that
                                    // type's own parser.
                                    mediaInfo_.add(
                                            input.readMessage(Client.ClientPeerMediaInfo.parser(), extensionRegistry));
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Checked exceptions cannot leave dynamicMethod, so the parse error is
                        // wrapped in a RuntimeException, with this partly filled message attached
                        // to it.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // A plain I/O failure is first turned into an
                        // InvalidProtocolBufferException, so the caller always finds the same
                        // exception type inside the wrapper.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Also reached by falling through from the stream case. The parsed data is in this
                // instance; the value returned is only the shared default.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking: the unlocked test skips the lock once a parser
                    // exists, and the second test inside the lock stops two racing threads from
                    // both creating one. PARSER is volatile, so the new parser is seen fully
                    // built.
                    if (PARSER == null) {
                        synchronized (ClientCachedMediaInfo.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Reached only for a MethodToInvoke value that none of the cases above handles.
            throw new UnsupportedOperationException();
        }

        /**
         * The shared empty message; getDefaultInstance, parser() and every new Builder all hand
         * out or start from this one object.
         */
        private static final ClientCachedMediaInfo DEFAULT_INSTANCE;

        static {
            // Created and frozen inside the static initializer, so by the time any other code can
            // reach it, it is already immutable.
            DEFAULT_INSTANCE = new ClientCachedMediaInfo();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Returns the frozen empty message, never null; it serializes to zero bytes.
         */
        public static ClientCachedMediaInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Stays null until the first GET_PARSER request; volatile so the double-checked creation
         * publishes it correctly.
         */
        private static volatile Parser<ClientCachedMediaInfo> PARSER;

        /**
         * getParserForType asks dynamicMethod for GET_PARSER, so the parser is built on the first
         * call and reused afterwards.
         */
        public static Parser<ClientCachedMediaInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Message with an optional peer as field 1 and a repeated enum field 2 of media types, the
     * latter held as raw numbers in an IntList.
     */
    public static final class ClientClearCachedMedia extends
            GeneratedMessageLite<
                    ClientClearCachedMedia, ClientClearCachedMedia.Builder> implements
            MessageLiteOrBuilder {
        private ClientClearCachedMedia() {
            // The media-type list starts as the shared empty IntList, and peer_ stays null, which
            // is how an unset peer is represented.
            mediaTypes_ = emptyIntList();
        }

        /**
         * <code>InputPeer Peer = 1;</code>
         */
        private CoreTypes.InputPeer peer_;

        /**
         * Never returns null: an unset peer reads as the default InputPeer, so presence can only
         * be judged from peer_ itself.
         */
        public CoreTypes.InputPeer getPeer() {
            return peer_ == null ? CoreTypes.InputPeer.getDefaultInstance() : peer_;
        }

        /**
         * Reached only through Builder.setPeer. Null is refused with NullPointerException, and no
         * shown method clears the peer once set.
         */
        private void setPeer(CoreTypes.InputPeer value) {
            if (value == null) {
                throw new NullPointerException();
            }
            peer_ = value;
        }

        /**
         * <code>repeated ClientMediaType MediaTypes = 2;</code>
         */
        private Internal.IntList mediaTypes_;

        /**
         * A list that is the shared empty one, or one frozen by makeImmutable, refuses adds, so it
         * is replaced by a mutable copy first; an already mutable list is kept as it is.
         */
        private void ensureMediaTypesIsMutable() {
            if (!mediaTypes_.isModifiable()) {
                mediaTypes_ =
                        GeneratedMessageLite.mutableCopy(mediaTypes_);
            }
        }

        /**
         * Appends the wire number of every constant in values, in iteration order, with no check
         * for duplicates.
         */
        private void addAllMediaTypes(
                Iterable<? extends Client.ClientMediaType> values) {
            ensureMediaTypesIsMutable();
            // A null element throws NullPointerException at getNumber, and numbers added before it
            // stay in the list.
            for (Client.ClientMediaType value : values) {
                mediaTypes_.addInt(value.getNumber());
            }
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // The peer is written whenever the reference is set, even when it equals the default
            // InputPeer; an empty peer costs 2 bytes, tag 10 plus a zero length.
            if (peer_ != null) {
                output.writeMessage(1, peer_);
            }
            // Written unpacked, one tag 16 per element. Types [1, 3] become the bytes 16 1 16 3,
            // four bytes in all.
            for (int i = 0; i < mediaTypes_.size(); i++) {
                output.writeEnum(2, mediaTypes_.getInt(i));
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 means not computed; a cached value is returned without repeating the work below.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Uses the same null test as writeTo, so an explicitly set empty peer is counted here
            // too.
            if (peer_ != null) {
                size += CodedOutputStream
                    .computeMessageSize(1, peer_);
            }
            // Each element adds 1 tag byte plus its varint: numbers 0 to 127 take one byte and a
            // negative number takes ten. [1, 3] adds 2 + 2 = 4, matching writeTo.
            for (int i = 0; i < mediaTypes_.size(); i++) {
                size += CodedOutputStream
                    .computeEnumSize(2, mediaTypes_.getInt(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * The returned builder points at the frozen default until its first setter copies it.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Offers setPeer and addAllMediaTypes; each copies the instance first, so messages already
         * built from this builder stay as they were.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ClientClearCachedMedia, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setPeer(CoreTypes.InputPeer value) {
                // copyOnWrite makes instance a private copy before the change, so a message
                // returned by an earlier build keeps its peer.
                copyOnWrite();
                instance.setPeer(value);
                return this;
            }

            /**
             * Appends to whatever the builder already holds; calling it twice keeps both sets of
             * types.
             */
            public Builder addAllMediaTypes(
                    Iterable<? extends Client.ClientMediaType> values) {
                copyOnWrite();
                instance.addAllMediaTypes(values);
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
                    return new ClientClearCachedMedia();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Only the media-type list needs freezing; peer_ is a reference to a message
                    // and has no freeze step here.
                    mediaTypes_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ClientClearCachedMedia other = (ClientClearCachedMedia) arg1;
                    // With the merge visitor, two non-null peers are merged field by field, and a
                    // null side simply takes the other's peer.
                    peer_ = visitor.visitMessage(peer_, other.peer_);
                    // Merging appends other's type numbers after this one's; an equality visitor
                    // compares the lists instead.
                    mediaTypes_ = visitor.visitIntList(mediaTypes_, other.mediaTypes_);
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
                                // Tag 10 is field 1, length-delimited. When a peer was read
                                // earlier, the new bytes are merged into it rather than replacing
                                // it.
                                case 10: {
                                    CoreTypes.InputPeer.Builder subBuilder = null;
                                    if (peer_ != null) {
                                        // The existing peer is captured as a builder before
                                        // readMessage overwrites peer_.
                                        subBuilder = peer_.toBuilder();
                                    }
                                    peer_ = input.readMessage(CoreTypes.InputPeer.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(peer_);
                                        // buildPartial skips the required-field check; the merged
                                        // peer replaces the one just read.
                                        peer_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // Tag 16 is field 2 as one varint, the unpacked form that writeTo
                                // produces; every occurrence appends one number.
                                case 16: {
                                    if (!mediaTypes_.isModifiable()) {
                                        mediaTypes_ =
                                                GeneratedMessageLite.mutableCopy(mediaTypes_);
                                    }
                                    // readEnum returns the raw number, so values with no
                                    // ClientMediaType constant are kept and written back
                                    // unchanged.
                                    mediaTypes_.addInt(input.readEnum());
                                    break;
                                }
                                // Tag 18 is field 2 length-delimited, the packed form: one length
                                // prefix followed by several varints. Packed and unpacked records
                                // may be mixed in one input.
                                case 18: {
                                    // Example: bytes 18 2 1 3 give a length of 2, after which the
                                    // loop reads 1 and then 3 before the limit is reached.
                                    int length = input.readRawVarint32();
                                    // pushLimit makes getBytesUntilLimit count down to the end of
                                    // the packed block and returns the outer limit for restoring
                                    // later.
                                    int oldLimit = input.pushLimit(length);
                                    // The copy is made before the loop even for an empty block,
                                    // which just leaves an empty mutable list.
                                    if (!mediaTypes_.isModifiable()) {
                                        mediaTypes_ =
                                                GeneratedMessageLite.mutableCopy(mediaTypes_);
                                    }
                                    while (input.getBytesUntilLimit() > 0) {
                                        mediaTypes_.addInt(input.readEnum());
                                    }
                                    // Restores the outer limit so the next readTag continues after
                                    // the packed block.
                                    input.popLimit(oldLimit);
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped because dynamicMethod cannot declare checked exceptions; the
                        // partly filled message travels with the error.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // I/O failures are reported as protocol errors too, so a caller unwraps
                        // one exception type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Also reached by falling through from the stream case; the parsed values live in
                // this instance, not in the object returned.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Built at most once under the class lock; the volatile PARSER makes the
                    // finished parser visible to every thread.
                    if (PARSER == null) {
                        synchronized (ClientClearCachedMedia.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Reached only for a MethodToInvoke value without a case above.
            throw new UnsupportedOperationException();
        }

        /**
         * The shared empty message: no peer and no media types.
         */
        private static final ClientClearCachedMedia DEFAULT_INSTANCE;

        static {
            // Frozen at class load, before any builder or parser can start from it.
            DEFAULT_INSTANCE = new ClientClearCachedMedia();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Returns the frozen empty message, never null.
         */
        public static ClientClearCachedMedia getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Null until the first GET_PARSER request.
         */
        private static volatile Parser<ClientClearCachedMedia> PARSER;

        /**
         * Built lazily by dynamicMethod on the first call and shared afterwards.
         */
        public static Parser<ClientClearCachedMedia> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Message with a single string field, text, as field 1; the empty string stands for unset.
     */
    public static final class ClientContactSearch extends
            GeneratedMessageLite<
                    ClientContactSearch, ClientContactSearch.Builder> implements
            MessageLiteOrBuilder {
        private ClientContactSearch() {
            // Text starts as "", never null, so the isEmpty tests in writeTo and getSerializedSize
            // need no null check.
            text_ = "";
        }

        /**
         * <code>string Text = 1;</code>
         */
        private String text_;

        /**
         * Returns "" both when the field was never set and when it was set to "".
         */
        public String getText() {
            return text_;
        }

        /**
         * Reached only through Builder.setText. Null is refused, so "" is the way to clear the
         * text.
         */
        private void setText(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            text_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // An empty text is left out. "ab" is written as tag 10, length 2 and two bytes: 4
            // bytes in all.
            if (!text_.isEmpty()) {
                output.writeString(1, text_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // computeStringSize counts UTF-8 bytes, not characters: "é" has 2 data bytes, so it
            // adds 1 + 1 + 2 = 4.
            if (!text_.isEmpty()) {
                size += CodedOutputStream
                    .computeStringSize(1, text_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * The builder starts from the frozen default and copies it at the first setText.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Builder whose only setter is setText.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ClientContactSearch, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setText(String value) {
                // copyOnWrite runs before the change so a message already built keeps its old
                // text.
                copyOnWrite();
                instance.setText(value);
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
                    return new ClientContactSearch();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing to freeze: the only field is a String, which is immutable already.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ClientContactSearch other = (ClientContactSearch) arg1;
                    // An empty text counts as absent, so merging an empty text never overwrites a
                    // non-empty one.
                    text_ = visitor.visitString(!text_.isEmpty(), text_,
                            !other.text_.isEmpty(), other.text_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        // Any exception inside the loop leaves it at once through the catch blocks
                        // below.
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
                                // Tag 10 is field 1, length-delimited. If it occurs more than
                                // once, the later text replaces the earlier one.
                                case 10: {
                                    // Malformed UTF-8 throws InvalidProtocolBufferException here
                                    // instead of being replaced with substitute characters.
                                    String s = input.readStringRequireUtf8();
                                    
                                    text_ = s;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly read message is attached before wrapping, since dynamicMethod
                        // cannot throw the checked exception itself.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures are turned into the protobuf exception type before
                        // wrapping.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Reached as well by falling through from the stream case; the parsed text stays
                // in this instance.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked creation under the class lock; volatile PARSER publishes the
                    // finished parser.
                    if (PARSER == null) {
                        synchronized (ClientContactSearch.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Reached only for a MethodToInvoke value without a case.
            throw new UnsupportedOperationException();
        }

        /**
         * The shared empty message, with text "".
         */
        private static final ClientContactSearch DEFAULT_INSTANCE;

        static {
            // Created and frozen while the class loads.
            DEFAULT_INSTANCE = new ClientContactSearch();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Returns the frozen empty message.
         */
        public static ClientContactSearch getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Null until first requested through GET_PARSER.
         */
        private static volatile Parser<ClientContactSearch> PARSER;

        /**
         * Delegates to getParserForType, which builds the parser on first use.
         */
        public static Parser<ClientContactSearch> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Request message with an optional peer (field 1) and a 64-bit ts (field 2). Instances come from
     * Builder and are not changed after they are built.
     */
    public static final class ClientDismissNotification
    	extends GeneratedMessageLite<ClientDismissNotification, ClientDismissNotification.Builder>
    	implements MessageLiteOrBuilder {
    	/**
    	 * Assigned by this initializer and frozen by the static block further down; static
    	 * initializers run in textual order, so the instance exists before makeImmutable is called
    	 * on it.
    	 */
    	private static final ClientDismissNotification DEFAULT_INSTANCE = new ClientDismissNotification();
    	/**
    	 * Null means the peer was never set; getPeer hides this by returning the default.
    	 */
    	private CoreTypes.InputPeer peer_;

    	/**
    	 * Zero doubles as the default and the unset marker, and it is never written.
    	 */
    	private long ts_;

    	/**
    	 * Leaves the Java defaults in place: peer_ null and ts_ 0.
    	 */
    	private ClientDismissNotification() {}

    	/**
    	 * Builder with two setters, setPeer and setTs; every setter copies the instance before
    	 * changing it.
    	 */
    	public static final class Builder
    		extends com.google.protobuf.GeneratedMessageLite.Builder<msg.Client.ClientDismissNotification, msg.Client.ClientDismissNotification.Builder>
    		implements MessageLiteOrBuilder {
    		private Builder() {
    			super(msg.Client.ClientDismissNotification.DEFAULT_INSTANCE);
    		}

    		public msg.Client.ClientDismissNotification.Builder setPeer(msg.CoreTypes.InputPeer value) {
    			// Copies the instance first if an already built message still shares it, so that
    			// message keeps its old values.
    			copyOnWrite();
    			((msg.Client.ClientDismissNotification) instance).setPeer(value);
    			return this;
    		}

    		/**
    		 * Any long is stored; setting 0 makes field 2 vanish from the output.
    		 */
    		public msg.Client.ClientDismissNotification.Builder setTs(long value) {
    			copyOnWrite();
    			((msg.Client.ClientDismissNotification) instance).setTs(value);
    			return this;
    		}

    	}

    	/**
    	 * Never returns null: an unset peer reads as the default InputPeer. Test peer_ against null,
    	 * not this getter, to tell whether a peer was set.
    	 */
    	public CoreTypes.InputPeer getPeer() {
    		return peer_ == null ? CoreTypes.InputPeer.getDefaultInstance() : peer_;
    	}

    	/**
    	 * Null is rejected; an unset peer exists only as peer_ left null.
    	 */
    	private void setPeer(CoreTypes.InputPeer value) {
    		// Throws NullPointerException for a null peer, after the builder has already copied
    		// its instance.
    		Objects.requireNonNull(value);
    		peer_ = value;
    	}

    	/**
    	 * Reached only through the builder; there is no range check.
    	 */
    	private void setTs(long value) {
    		ts_ = value;
    	}

    	@Override
    	public void writeTo(CodedOutputStream output) throws IOException {
    		// A peer that was set is written even if it equals the default. A ts of 0 is omitted and
    		// reads back as 0.
    		if (peer_ != null) {
    			output.writeMessage(1, getPeer());
    		}
    		// Read into a local once and tested against 0; a value of 0 writes nothing for field
    		// 2.
    		long ts = ts_;
    		if (ts != 0L) {
    			// Negative values take a ten-byte varint; ts = -1 costs 11 bytes with its tag.
    			output.writeInt64(2, ts_);
    		}
    	}

    	@Override
    	public int getSerializedSize() {
    		// -1 means not computed yet. The cache holds only because fields do not change after
    		// build.
    		int size = memoizedSerializedSize;
    		if (size != -1)
    			return size;

    		size = 0;
    		// Uses the same null test as writeTo, so an explicitly set empty peer is counted: 2
    		// bytes.
    		if (peer_ != null) {
    			size += CodedOutputStream
    				.computeMessageSize(1, getPeer());
    		}
    		long ts = ts_;
    		// Example: ts 1 adds 1 tag byte + 1 varint byte = 2; ts 300 adds 1 + 2 = 3.
    		if (ts != 0L) {
    			size += CodedOutputStream
    				.computeInt64Size(2, ts_);
    		}
    		memoizedSerializedSize = size;
    		return size;
    	}

    	/**
    	 * The builder points at the frozen default until its first setter copies it.
    	 */
    	public static ClientDismissNotification.Builder newBuilder() {
    		return DEFAULT_INSTANCE.toBuilder();
    	}

    	/**
    	 * Dispatch method the protobuf-lite runtime calls for creation, freezing, merging, stream
    	 * parsing and parser lookup.
    	 */
    	@Override
    	protected final Object dynamicMethod(
    		GeneratedMessageLite.MethodToInvoke method,
    		Object arg0, Object arg1) {
    		switch (method) {
    			case NEW_MUTABLE_INSTANCE: {
    				return new ClientDismissNotification();
    			}
    			case IS_INITIALIZED: {
    				// A non-null result means initialized; there are no required fields to check.
    				return DEFAULT_INSTANCE;
    			}
    			case MAKE_IMMUTABLE: {
    				// Nothing to freeze: the fields are a message reference and a long.
    				return null;
    			}
    			case NEW_BUILDER: {
    				return new ClientDismissNotification.Builder();
    			}
    			case VISIT: {
    				GeneratedMessageLite.Visitor visitor =
    					(GeneratedMessageLite.Visitor) arg0;
    				ClientDismissNotification other =
    					(ClientDismissNotification) arg1;
    				// When merging, two non-null peers combine field by field; a null side takes
    				// the other's peer.
    				peer_ = visitor.visitMessage(peer_,
    					other.peer_);
    				// A zero ts counts as absent, so a merge can never reset a non-zero ts back to
    				// 0.
    				ts_ = visitor.visitLong(ts_ != 0L,
    					ts_,
    					other.ts_ != 0L,
    					other.ts_);
    				GeneratedMessageLite.MergeFromVisitor mergeVisitor =
    					GeneratedMessageLite.MergeFromVisitor.INSTANCE;
    				return this;
    			}
    			case MERGE_FROM_STREAM: {
    				CodedInputStream input = (CodedInputStream) arg0;
    				ExtensionRegistryLite extensionRegistry =
    					(ExtensionRegistryLite) arg1;
    				// The try sits inside the loop here; any exception still ends the loop at
    				// once.
    				boolean done = false;
    				while (!done) {
    					try {
    						// readTag returns 0 at the end of the input or at a pushed limit.
    						int tag = input.readTag();
    						switch (tag) {
    							case 0:
    								done = true;
    								break;
    							// Tag 10 is field 1 with wire type 2 (1 << 3 | 2). A second field 1 is
    							// merged into the peer already read instead of replacing it.
    							case 10: {
    								CoreTypes.InputPeer.Builder subBuilder = null;
    								if (peer_ != null) {
    									// The peer read earlier is captured as a builder before
    									// readMessage replaces peer_.
    									subBuilder = (CoreTypes.InputPeer.Builder) peer_.toBuilder();
    								}
    								peer_ = input.readMessage(CoreTypes.InputPeer.parser(), extensionRegistry);
    								if (subBuilder != null) {
    									subBuilder.mergeFrom(peer_);
    									// buildPartial skips the required-field check and yields
    									// the merged peer.
    									peer_ = (CoreTypes.InputPeer) subBuilder.buildPartial();
    								}

    								break;
    							}
    							// Tag 16 is field 2 as a varint; a later occurrence overwrites the
    							// earlier ts.
    							case 16: {
    								ts_ = input.readInt64();
    								break;
    							}
    							default: {
    								// Unknown fields are read past and dropped; a false result
    								// means an end-group tag and ends the loop.
    								if (!input.skipField(tag)) {
    									done = true;
    								}
    								break;
    							}
    						}
    					} catch (InvalidProtocolBufferException e) {
    						e.setUnfinishedMessage(this);
    						// dynamicMethod cannot throw checked exceptions, so the parse error is
    						// wrapped, with the partly read message attached.
    						throw new RuntimeException(e);
    					} catch (IOException e) {
    						// Plain I/O failures are reported as InvalidProtocolBufferException so
    						// callers see a single type.
    						InvalidProtocolBufferException ipbe = new InvalidProtocolBufferException(
    							e.getMessage());
    						ipbe.setUnfinishedMessage(this);
    						throw new RuntimeException(ipbe);
    					}
    				}
    			}
    			// The stream case reaches here by falling through, so parsing returns the default
    			// instance.
    			case GET_DEFAULT_INSTANCE: {
    				return DEFAULT_INSTANCE;
    			}
    			case GET_PARSER: {
    				// Double-checked creation; PARSER is volatile so other threads see a fully built
    				// parser.
    				if (PARSER == null) {
    					synchronized (ClientDismissNotification.class) {
    						if (PARSER == null) {
    							// Created with the frozen default as its template; every parse
    							// starts from a fresh instance.
    							PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
    								DEFAULT_INSTANCE);
    						}
    					}
    				}
    				return PARSER;
    			}
    		}
    		// Reached only for a MethodToInvoke value none of the cases handle.
    		throw new UnsupportedOperationException();
    	}

    	static {
    		// Every builder and parser shares the default instance, so it is frozen when the class
    		// loads.
    		DEFAULT_INSTANCE.makeImmutable();
    	}

    	/**
    	 * Null until the first GET_PARSER request; volatile for the double-checked creation.
    	 */
    	private static volatile Parser<ClientDismissNotification> PARSER;

    }

    /**
     * Message holding a repeated field 1 of DocumentAttribute entries in arrival order. It has no
     * setters, so its content comes from parsing or merging.
     */
    public static final class ClientFile extends
            GeneratedMessageLite<
                    ClientFile, ClientFile.Builder> implements
            MessageLiteOrBuilder {
        private ClientFile() {
            // Starts with the shared empty list; the parse loop copies it before its first add.
            attributes_ = emptyProtobufList();
        }

        /**
         * <code>repeated DocumentAttribute Attributes = 1;</code>
         */
        private Internal.ProtobufList<ChatMessagesMedias.DocumentAttribute> attributes_;

        /**
         * Returns the backing list, which is frozen once the message is built or parsed.
         */
        public java.util.List<ChatMessagesMedias.DocumentAttribute> getAttributesList() {
            return attributes_;
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside the list.
         */
        public ChatMessagesMedias.DocumentAttribute getAttributes(int index) {
            return attributes_.get(index);
        }

        /**
         * Writes every attribute as its own field-1 record, tag 10 plus length plus bytes, in list
         * order.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            for (int i = 0; i < attributes_.size(); i++) {
                output.writeMessage(1, attributes_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            // A cached value other than -1 is returned without walking the list.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // An attribute of 4 bytes adds 1 tag + 1 length + 4 = 6; lengths from 128 up need a
            // two-byte length varint.
            for (int i = 0; i < attributes_.size(); i++) {
                size += CodedOutputStream
                    .computeMessageSize(1, attributes_.get(i));
            }
            // Valid only while the list cannot change, which holds once it is frozen.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * No field setters; only the inherited Builder methods are available.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ClientFile, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                // Starts at the shared frozen default, copied on the first change.
                super(DEFAULT_INSTANCE);
            }
        }

        /**
         * Runtime dispatch for creation, freezing, merging, stream parsing and parser lookup; the
         * stream case falls into GET_DEFAULT_INSTANCE when done.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Fresh instance with an empty list, for parsing or for a builder copy.
                    return new ClientFile();
                }
                case IS_INITIALIZED: {
                    // Non-null means initialized; there are no required fields.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezing the list freezes the whole message, as it is the only mutable
                    // field.
                    attributes_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ClientFile other = (ClientFile) arg1;
                    // Merging appends other's attributes after this one's; an equality visitor
                    // compares the lists instead.
                    attributes_ = visitor.visitList(attributes_, other.attributes_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // A tag of 0 means the input is exhausted and ends the loop.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown tags are skipped; only an end-group tag makes
                                    // skipField return false.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 10 is field 1, length-delimited; each record appends one
                                // attribute.
                                case 10: {
                                    // The shared empty or frozen list refuses adds, so it is
                                    // copied once before the first one.
                                    if (!attributes_.isModifiable()) {
                                        attributes_ =
                                                GeneratedMessageLite.mutableCopy(attributes_);
                                    }
                                    // Parses one attribute from its length-delimited bytes with
                                    // the attribute type's own parser.
                                    attributes_.add(
                                            input.readMessage(ChatMessagesMedias.DocumentAttribute.parser(), extensionRegistry));
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped because dynamicMethod cannot throw checked exceptions; the
                        // partial message is attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // I/O failures become the protobuf exception type before wrapping.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Also the target of the stream case's fall-through; the parsed list lives in this
                // instance.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked creation; PARSER is volatile so the finished parser is
                    // visible to other threads.
                    if (PARSER == null) {
                        synchronized (ClientFile.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Reached only for an unhandled MethodToInvoke value.
            throw new UnsupportedOperationException();
        }

        /**
         * Shared empty message with no attributes.
         */
        private static final ClientFile DEFAULT_INSTANCE;

        static {
            // Created and frozen during class loading.
            DEFAULT_INSTANCE = new ClientFile();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Returns the frozen empty message, never null.
         */
        public static ClientFile getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Null until first requested.
         */
        private static volatile Parser<ClientFile> PARSER;

        /**
         * Goes through getParserForType, so the parser is created on the first call.
         */
        public static Parser<ClientFile> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Message with status (field 1, int32), progress (field 2, int64) and filePath (field 3, string).
     * Zero and empty values are the defaults and are never written.
     */
    public static final class ClientFileStatus
    	extends GeneratedMessageLite<ClientFileStatus,ClientFileStatus.Builder>
    	implements MessageLiteOrBuilder {
    	/**
    	 * Assigned here and frozen by the static block below; filePath_'s initializer runs for
    	 * each instance, so this one already holds "".
    	 */
    	private static final ClientFileStatus DEFAULT_INSTANCE=new ClientFileStatus();
    	/**
    	 * Raw status number; 0 is unset and is never written.
    	 */
    	private int status_;
    	/**
    	 * Stored as given with no range check; 0 is unset.
    	 */
    	private long progress_;
    	/**
    	 * Starts as "" so isEmpty tests need no null check.
    	 */
    	private String filePath_="";

    	static {
    		// Every builder and parser shares the default instance, so it is frozen when the class
    		// loads.
    		DEFAULT_INSTANCE.makeImmutable();
    	}

    	/**
    	 * Leaves status_ and progress_ at 0 and filePath_ at "".
    	 */
    	private ClientFileStatus(){}

    	/**
    	 * Builder with one setter per field; each copies the instance before the change.
    	 */
    	public static final class Builder
    		extends GeneratedMessageLite.Builder<ClientFileStatus,ClientFileStatus.Builder>
    		implements MessageLiteOrBuilder {
    		private Builder(){
    			super(ClientFileStatus.DEFAULT_INSTANCE);
    		}

    		public ClientFileStatus.Builder setStatus(int value){
    			// Copies the instance first if a built message still shares it, so that message is
    			// unaffected.
    			copyOnWrite();
    			((ClientFileStatus)instance).setStatus(value);
    			return this;
    		}

    		/**
    		 * Any long is stored; a negative progress is written as a ten-byte varint.
    		 */
    		public ClientFileStatus.Builder setProgress(long value){
    			copyOnWrite();
    			((ClientFileStatus)instance).setProgress(value);
    			return this;
    		}

    		/**
    		 * A null path reaches Objects.requireNonNull in setFilePath and throws, after
    		 * copyOnWrite has already copied the instance.
    		 */
    		public ClientFileStatus.Builder setFilePath(String value){
    			copyOnWrite();
    			((ClientFileStatus)instance).setFilePath(value);
    			return this;
    		}

    	}

    	/**
    	 * Returns 0 both for an unset status and for an explicit 0.
    	 */
    	public int getStatus(){
    		return status_;
    	}

    	/**
    	 * Reached only through the builder; no check on the value.
    	 */
    	private void setStatus(int value){
    		status_=value;
    	}

    	/**
    	 * Returns 0 when the field is unset.
    	 */
    	public long getProgress(){
    		return progress_;
    	}

    	/**
    	 * Reached only through the builder.
    	 */
    	private void setProgress(long value){
    		progress_=value;
    	}

    	/**
    	 * Returns "" when no path was set.
    	 */
    	public String getFilePath(){
    		return filePath_;
    	}

    	private void setFilePath(String value){
    		// Null is rejected. Use "" for no path, which is also what a message without field 3 reads
    		// back as.
    		Objects.requireNonNull(value);
    		filePath_=value;
    	}

    	@Override
    	public void writeTo(CodedOutputStream output) throws IOException {
    		int status=status_;
    		if(status!=0){
    			// A negative status is sign-extended to a ten-byte varint, so -1 takes 11 bytes with
    			// its tag.
    			output.writeInt32(1,status_);
    		}
    		// Example: progress 1000 costs 1 tag byte + 2 varint bytes = 3.
    		long progress=progress_;
    		if(progress!=0L){
    			output.writeInt64(2,progress_);
    		}
    		// The path goes out length-prefixed as UTF-8; "a/b" costs 1 + 1 + 3 = 5 bytes.
    		if(!filePath_.isEmpty()){
    			output.writeString(3,getFilePath());
    		}
    	}

    	@Override
    	public int getSerializedSize(){
    		// -1 means not computed yet. The cache holds only because fields do not change after
    		// build.
    		int size=memoizedSerializedSize;
    		if(size!=-1){
    			return size;
    		}

    		// Example: status 2, progress 0 and path "x" add up to 2 + 0 + 3 = 5 bytes.
    		size=0;
    		int status=status_;
    		if(status!=0){
    			size+=CodedOutputStream
    				.computeInt32Size(1,status_);
    		}
    		long progress=progress_;
    		if(progress!=0L){
    			size+=CodedOutputStream
    				.computeInt64Size(2,progress_);
    		}
    		// Same emptiness test as writeTo, so the cached size matches the written bytes.
    		if(!filePath_.isEmpty()){
    			size+=CodedOutputStream
    				.computeStringSize(3,getFilePath());
    		}
    		memoizedSerializedSize=size;
    		return size;
    	}

    	/**
    	 * Parses a complete byte array; malformed input, including invalid UTF-8 in the path,
    	 * throws InvalidProtocolBufferException.
    	 */
    	public static ClientFileStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
    		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,data);
    	}

    	/**
    	 * The builder starts from the frozen default and copies it at its first setter.
    	 */
    	public static ClientFileStatus.Builder newBuilder(){
    		return DEFAULT_INSTANCE.toBuilder();
    	}

    	/**
    	 * Runtime dispatch for creation, freezing, merging, stream parsing and parser lookup.
    	 */
    	@Override
    	protected final Object dynamicMethod(
    		GeneratedMessageLite.MethodToInvoke method,
    		Object arg0,Object arg1){
    		switch(method){
    			case NEW_MUTABLE_INSTANCE:{
    				return new ClientFileStatus();
    			}
    			case IS_INITIALIZED:{
    				// A non-null result means initialized; nothing is required.
    				return DEFAULT_INSTANCE;
    			}
    			case MAKE_IMMUTABLE:{
    				// Nothing to freeze: only scalars and an immutable String.
    				return null;
    			}
    			case NEW_BUILDER:{
    				return new ClientFileStatus.Builder();
    			}
    			case VISIT:{
    				GeneratedMessageLite.Visitor visitor=
    					(GeneratedMessageLite.Visitor)arg0;
    				ClientFileStatus other=
    					(ClientFileStatus)arg1;
    				// Zero status, zero progress and an empty path count as absent, so a merge
    				// never overwrites a set value with a default.
    				status_=visitor.visitInt(status_!=0,
    					status_,
    					other.status_!=0,
    					other.status_);
    				progress_=visitor.visitLong(progress_!=0L,
    					progress_,
    					other.progress_!=0L,
    					other.progress_);
    				filePath_=visitor.visitString(!filePath_.isEmpty(),
    					filePath_,
    					!other.filePath_.isEmpty(),
    					other.filePath_);
    				GeneratedMessageLite.MergeFromVisitor mergeVisitor=
    					GeneratedMessageLite.MergeFromVisitor.INSTANCE;
    				return this;
    			}
    			case MERGE_FROM_STREAM:{
    				CodedInputStream input=(CodedInputStream)arg0;
    				ExtensionRegistryLite extensionRegistry=
    					(ExtensionRegistryLite)arg1;
    				boolean done=false;
    				while(!done){
    					try{
    						// readTag returns 0 at the end of the input.
    						int tag=input.readTag();
    						switch(tag){
    							case 0:
    								done=true;
    								break;
    							// Tags are field number << 3 | wire type: 8 is field 1 varint, 16 is
    							// field 2 varint, 26 is field 3 length-delimited. A field seen twice
    							// keeps the last value.
    							case 8:{
    								// A negative status arrives as a ten-byte varint, and
    								// readInt32 keeps its low 32 bits.
    								status_=input.readInt32();
    								break;
    							}
    							case 16:{
    								// A later occurrence of field 2 replaces the earlier progress.
    								progress_=input.readInt64();
    								break;
    							}
    							case 26:{
    								// Invalid UTF-8 fails the parse instead of yielding a damaged
    								// path.
    								String s=input.readStringRequireUtf8();
    								filePath_=s;
    								break;
    							}
    							default:{
    								// skipField returns false on an end-group tag, and that ends this
    								// message.
    								if(!input.skipField(tag)){
    									done=true;
    								}
    								break;
    							}
    						}
    					}catch(InvalidProtocolBufferException e){
    						// The partly read message is attached so a caller can inspect what was
    						// read before the error.
    						e.setUnfinishedMessage(this);
    						throw new RuntimeException(e);
    					}catch(IOException e){
    						// I/O failures are reported as protocol errors.
    						InvalidProtocolBufferException ipbe=new InvalidProtocolBufferException(
    							e.getMessage());
    						ipbe.setUnfinishedMessage(this);
    						throw new RuntimeException(ipbe);
    					}
    				}
    			}
    			// The stream case reaches here by falling through, so parsing returns the default
    			// instance.
    			case GET_DEFAULT_INSTANCE:{
    				return DEFAULT_INSTANCE;
    			}
    			case GET_PARSER:{
    				// Double-checked creation; PARSER is volatile so other threads see a fully built
    				// parser.
    				if(PARSER==null){
    					synchronized(ClientFileStatus.class){
    						if(PARSER==null){
    							// The parser uses the frozen default as its template.
    							PARSER=new DefaultInstanceBasedParser<>(
    								DEFAULT_INSTANCE);
    						}
    					}
    				}
    				return PARSER;
    			}
    		}
    		// Reached only for an unhandled MethodToInvoke value.
    		throw new UnsupportedOperationException();
    	}

    	/**
    	 * Null until the first GET_PARSER request.
    	 */
    	private static volatile Parser<ClientFileStatus> PARSER;

    }

    /**
     * Message holding a repeated string field 1 of reactions, kept in wire order with duplicates kept.
     */
    public static final class ClientFrequentReactions
    	extends GeneratedMessageLite<ClientFrequentReactions,ClientFrequentReactions.Builder>
    	implements MessageLiteOrBuilder {
    	/**
    	 * Assigned here and frozen by the static block right after it.
    	 */
    	private static final ClientFrequentReactions DEFAULT_INSTANCE=new ClientFrequentReactions();
    	/**
    	 * Starts as the shared empty list; the parse loop copies it before the first add.
    	 */
    	private Internal.ProtobufList<String> reactions_=emptyProtobufList();

    	static {
    		DEFAULT_INSTANCE.makeImmutable();
    	}

    	/**
    	 * Leaves the reactions list as the shared empty one.
    	 */
    	private ClientFrequentReactions(){}

    	/**
    	 * Builds the parser on the first call through GET_PARSER.
    	 */
    	public static Parser<ClientFrequentReactions> parser(){
    		return DEFAULT_INSTANCE.getParserForType();
    	}

    	/**
    	 * No setters: reactions arrive only by parsing or by merging.
    	 */
    	public static final class Builder
    		extends GeneratedMessageLite.Builder<ClientFrequentReactions,ClientFrequentReactions.Builder>
    		implements MessageLiteOrBuilder {
    		private Builder(){
    			super(ClientFrequentReactions.DEFAULT_INSTANCE);
    		}

    	}

    	/**
    	 * Once the message is built the list is frozen, so it cannot be changed through this getter.
    	 */
    	public List<String> getReactionsList(){
    		return reactions_;
    	}

    	/**
    	 * Counts every entry, duplicates included.
    	 */
    	public int getReactionsCount(){
    		return reactions_.size();
    	}

    	@Override
    	public void writeTo(CodedOutputStream output) throws IOException {
    		// One field-1 record per reaction, in list order; an empty list writes nothing.
    		for(int i=0;i<reactions_.size();i++){
    			output.writeString(1,reactions_.get(i));
    		}
    	}

    	@Override
    	public int getSerializedSize(){
    		// -1 means not computed; any other value is returned at once.
    		int size=memoizedSerializedSize;
    		if(size!=-1){
    			return size;
    		}

    		size=0;
    		{
    			// computeStringSizeNoTag counts the length varint plus the UTF-8 bytes; the tag
    			// bytes are added below in one step.
    			int dataSize=0;
    			for(int i=0;i<reactions_.size();i++){
    				dataSize+=CodedOutputStream
    					.computeStringSizeNoTag(reactions_.get(i));
    			}
    			size+=dataSize;
    			// Each element adds one tag byte, since field 1's tag fits in one byte. ["a", "bc"]
    			// gives (1+1) + (1+2) data bytes plus 2 tag bytes = 7.
    			size+=1*getReactionsList().size();
    		}
    		memoizedSerializedSize=size;
    		return size;
    	}

    	@Override
    	protected final Object dynamicMethod(
    		GeneratedMessageLite.MethodToInvoke method,
    		Object arg0,Object arg1){
    		switch(method){
    			case NEW_MUTABLE_INSTANCE:{
    				return new ClientFrequentReactions();
    			}
    			case IS_INITIALIZED:{
    				// Non-null means initialized; no required fields.
    				return DEFAULT_INSTANCE;
    			}
    			case MAKE_IMMUTABLE:{
    				// Freezes the list so a built message's reactions cannot change afterwards.
    				reactions_.makeImmutable();
    				return null;
    			}
    			case NEW_BUILDER:{
    				return new ClientFrequentReactions.Builder();
    			}
    			case VISIT:{
    				GeneratedMessageLite.Visitor visitor=
    					(GeneratedMessageLite.Visitor)arg0;
    				ClientFrequentReactions other=
    					(ClientFrequentReactions)arg1;
    				// Merging appends other's reactions after this one's, duplicates included.
    				reactions_=visitor.visitList(reactions_,
    					other.reactions_);
    				GeneratedMessageLite.MergeFromVisitor mergeVisitor=
    					GeneratedMessageLite.MergeFromVisitor.INSTANCE;
    				return this;
    			}
    			case MERGE_FROM_STREAM:{
    				CodedInputStream input=(CodedInputStream)arg0;
    				ExtensionRegistryLite extensionRegistry=
    					(ExtensionRegistryLite)arg1;
    				boolean done=false;
    				while(!done){
    					try{
    						// A tag of 0 marks the end of the input.
    						int tag=input.readTag();
    						switch(tag){
    							case 0:
    								done=true;
    								break;
    							case 10:{
    								// Each occurrence of tag 10 adds one element. Invalid UTF-8 fails
    								// the parse.
    								String s=input.readStringRequireUtf8();
    								// The list may still be the shared empty list or a frozen one, so
    								// it is copied into a mutable list before the first add.
    								if(!reactions_.isModifiable()){
    									reactions_=
    										mutableCopy(reactions_);
    								}
    								// Adds the string in arrival order.
    								reactions_.add(s);
    								break;
    							}
    							default:{
    								// Unknown tags are skipped; an end-group tag stops reading.
    								if(!input.skipField(tag)){
    									done=true;
    								}
    								break;
    							}
    						}
    					}catch(InvalidProtocolBufferException e){
    						// dynamicMethod cannot throw checked exceptions, so the parse error is
    						// wrapped, with the partly read message attached.
    						e.setUnfinishedMessage(this);
    						throw new RuntimeException(e);
    					}catch(IOException e){
    						// I/O failures become InvalidProtocolBufferException before wrapping.
    						InvalidProtocolBufferException ipbe=new InvalidProtocolBufferException(
    							e.getMessage());
    						ipbe.setUnfinishedMessage(this);
    						throw new RuntimeException(ipbe);
    					}
    				}
    			}
    			// The stream case reaches here by falling through, so parsing returns the default
    			// instance.
    			case GET_DEFAULT_INSTANCE:{
    				return DEFAULT_INSTANCE;
    			}
    			case GET_PARSER:{
    				// Double-checked creation; PARSER is volatile, so other threads see it fully
    				// built.
    				if(PARSER==null){
    					synchronized(ClientFrequentReactions.class){
    						if(PARSER==null){
    							PARSER=new DefaultInstanceBasedParser<>(
    								DEFAULT_INSTANCE);
    						}
    					}
    				}
    				return PARSER;
    			}
    		}
    		// Reached only for an unhandled MethodToInvoke value.
    		throw new UnsupportedOperationException();
    	}

    	/**
    	 * Null until the first request.
    	 */
    	private static volatile Parser<ClientFrequentReactions> PARSER;

    }

    /**
     * Message with no fields. It serializes to zero bytes, and any field found while parsing is
     * skipped.
     */
    public static final class ClientGetCachedMedia
    	extends GeneratedMessageLite<ClientGetCachedMedia,ClientGetCachedMedia.Builder>
    	implements MessageLiteOrBuilder {
    	/**
    	 * Assigned here and frozen by the static block that follows.
    	 */
    	private static final ClientGetCachedMedia DEFAULT_INSTANCE=new ClientGetCachedMedia();

    	static {
    		DEFAULT_INSTANCE.makeImmutable();
    	}

    	/**
    	 * No fields to initialize.
    	 */
    	private ClientGetCachedMedia(){}

    	/**
    	 * Builder without setters; building it yields another empty message.
    	 */
    	public static final class Builder
    		extends GeneratedMessageLite.Builder<ClientGetCachedMedia,ClientGetCachedMedia.Builder>
    		implements MessageLiteOrBuilder {
    		private Builder(){
    			super(ClientGetCachedMedia.DEFAULT_INSTANCE);
    		}

    	}

    	/**
    	 * Nothing to write, because there are no fields.
    	 */
    	@Override
    	public void writeTo(CodedOutputStream output) throws IOException {
    	}

    	@Override
    	public int getSerializedSize(){
    		int size=memoizedSerializedSize;
    		if(size!=-1){
    			return size;
    		}

    		// Always 0 because the message carries no fields. It is still cached like in the other
    		// messages.
    		size=0;
    		memoizedSerializedSize=size;
    		return size;
    	}

    	/**
    	 * The builder starts from the frozen default.
    	 */
    	public static ClientGetCachedMedia.Builder newBuilder(){
    		return DEFAULT_INSTANCE.toBuilder();
    	}

    	/**
    	 * Runtime dispatch; with no fields, merging and parsing have nothing to store.
    	 */
    	@Override
    	protected final Object dynamicMethod(
    		GeneratedMessageLite.MethodToInvoke method,
    		Object arg0,Object arg1){
    		switch(method){
    			case NEW_MUTABLE_INSTANCE:{
    				return new ClientGetCachedMedia();
    			}
    			case IS_INITIALIZED:{
    				// Non-null means initialized; there is nothing required.
    				return DEFAULT_INSTANCE;
    			}
    			case MAKE_IMMUTABLE:{
    				// Nothing to freeze.
    				return null;
    			}
    			case NEW_BUILDER:{
    				return new ClientGetCachedMedia.Builder();
    			}
    			// No fields to visit, so merging and equality checks both just return this.
    			case VISIT:{
    				GeneratedMessageLite.Visitor visitor=
    					(GeneratedMessageLite.Visitor)arg0;
    				ClientGetCachedMedia other=
    					(ClientGetCachedMedia)arg1;
    				GeneratedMessageLite.MergeFromVisitor mergeVisitor=
    					GeneratedMessageLite.MergeFromVisitor.INSTANCE;
    				return this;
    			}
    			case MERGE_FROM_STREAM:{
    				CodedInputStream input=(CodedInputStream)arg0;
    				ExtensionRegistryLite extensionRegistry=
    					(ExtensionRegistryLite)arg1;
    				boolean done=false;
    				// Stops at tag 0 or when skipField reports an end-group tag.
    				while(!done){
    					try{
    						int tag=input.readTag();
    						switch(tag){
    							case 0:
    								done=true;
    								break;
    							default:{
    								// Every tag is unknown here. Each one is skipped until the input
    								// ends or an end-group tag is reached.
    								if(!input.skipField(tag)){
    									done=true;
    								}
    								break;
    							}
    						}
    					}catch(InvalidProtocolBufferException e){
    						// dynamicMethod cannot throw checked exceptions, so the parse error is
    						// wrapped, with the message attached.
    						e.setUnfinishedMessage(this);
    						throw new RuntimeException(e);
    					}catch(IOException e){
    						// I/O failures are reported as protocol errors.
    						InvalidProtocolBufferException ipbe=new InvalidProtocolBufferException(
    							e.getMessage());
    						ipbe.setUnfinishedMessage(this);
    						throw new RuntimeException(ipbe);
    					}
    				}
    			}
    			// The stream case falls through to here and returns the default instance.
    			case GET_DEFAULT_INSTANCE:{
    				return DEFAULT_INSTANCE;
    			}
    			case GET_PARSER:{
    				// Double-checked creation; PARSER is volatile so other threads see a fully built
    				// parser.
    				if(PARSER==null){
    					synchronized(ClientGetCachedMedia.class){
    						if(PARSER==null){
    							// The parser uses the frozen default as its template.
    							PARSER=new DefaultInstanceBasedParser<>(
    								DEFAULT_INSTANCE);
    						}
    					}
    				}
    				return PARSER;
    			}
    		}
    		// Reached only for an unhandled MethodToInvoke value.
    		throw new UnsupportedOperationException();
    	}

    	/**
    	 * Null until the first GET_PARSER request.
    	 */
    	private static volatile Parser<ClientGetCachedMedia> PARSER;

    }

    /**
     * A request with no fields. It serializes to zero bytes, and every instance carries the same
     * content as the shared default.
     */
    public static final class ClientGetFrequentReactions extends GeneratedMessageLite<ClientGetFrequentReactions, ClientGetFrequentReactions.Builder> implements MessageLiteOrBuilder {
        /**
         * Created while the class loads and frozen by the static block at the end of the class;
         * static initializers run in textual order, so that block still runs before any caller can
         * obtain the instance.
         */
        private static final ClientGetFrequentReactions DEFAULT_INSTANCE = new ClientGetFrequentReactions();
        /**
         * Null until the first GET_PARSER request.
         */
        private static volatile Parser<ClientGetFrequentReactions> PARSER;

        /**
         * Builder without setters; every build yields an empty message.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ClientGetFrequentReactions, ClientGetFrequentReactions.Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(ClientGetFrequentReactions.DEFAULT_INSTANCE);
            }
        }

        /**
         * No fields to initialize.
         */
        private ClientGetFrequentReactions() {
        }

        /**
         * Writes nothing: every instance serializes to zero bytes.
         */
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        }

        /**
         * -1 marks a size that has not been computed yet. With no fields the size is always 0, and it
         * is stored so later calls return early.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            this.memoizedSerializedSize = 0;
            return 0;
        }

        /**
         * The builder starts from the frozen default.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Single entry point the protobuf lite runtime uses for construction, merging, parsing and
         * parser lookup.
         */
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            // The stream case and GET_DEFAULT_INSTANCE break out of the switch and share the
            // return at the end.
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new ClientGetFrequentReactions();
                // Any non-null result means initialized, because there are no required fields to
                // check.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Nothing to freeze.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                    ClientGetFrequentReactions other = (ClientGetFrequentReactions) obj2;
                    // There is nothing to merge or compare, so the visitor is never consulted.
                    return this;
                // Reads and discards every field until the input ends.
                case MERGE_FROM_STREAM:
                    CodedInputStream codedInputStream = (CodedInputStream) obj;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                    boolean done = false;
                    while (!done) {
                        try {
                            int readTag = codedInputStream.readTag();
                            // The message has no fields; every tag is skipped until the end of input.
                            if (readTag == 0 || !codedInputStream.skipField(readTag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            e.setUnfinishedMessage(this);
                            // dynamicMethod cannot throw checked exceptions, so the parse error is
                            // wrapped. The partial message stays attached to it.
                            throw new RuntimeException(e);
                        } catch (IOException e2) {
                            // I/O failures are reported as InvalidProtocolBufferException.
                            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
                            invalidProtocolBufferException.setUnfinishedMessage(this);
                            throw new RuntimeException(invalidProtocolBufferException);
                        }
                    }
                    // Leaves the switch for the shared return of the default instance.
                    break;
                case GET_DEFAULT_INSTANCE:
                    // Breaks out to the same final return.
                    break;
                case GET_PARSER:
                    // Double-checked locking. PARSER is volatile, so a parser published inside the
                    // lock is seen fully built by other threads.
                    if (PARSER == null) {
                        synchronized (ClientGetFrequentReactions.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                // Any other MethodToInvoke value is unsupported.
                default:
                    throw new UnsupportedOperationException();
            }
            // Shared return for GET_DEFAULT_INSTANCE and a finished stream parse.
            return DEFAULT_INSTANCE;
        }

        static {
            // Frozen once, so the shared default can be handed out freely and used as the builder's
            // starting point.
            DEFAULT_INSTANCE.makeImmutable();
        }
    }

    /**
     * Request carrying one optional message field, peer, as field number 1.
     */
    public static final class ClientGetLastBotKeyboard extends GeneratedMessageLite<ClientGetLastBotKeyboard, ClientGetLastBotKeyboard.Builder> implements MessageLiteOrBuilder {
        /**
         * Frozen by the static block at the end of the class.
         */
        private static final ClientGetLastBotKeyboard DEFAULT_INSTANCE = new ClientGetLastBotKeyboard();
        /**
         * Null until the first GET_PARSER request.
         */
        private static volatile Parser<ClientGetLastBotKeyboard> PARSER;
        /**
         * Null means unset; getPeer hides that by returning the default.
         */
        private CoreTypes.InputPeer peer_;

        /**
         * Builder with a single setter, setPeer.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ClientGetLastBotKeyboard, ClientGetLastBotKeyboard.Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(ClientGetLastBotKeyboard.DEFAULT_INSTANCE);
            }

            /**
             * copyOnWrite copies the instance before the change, so messages already built from this
             * builder stay unchanged. The private setter rejects null.
             */
            public Builder setPeer(CoreTypes.InputPeer peer) {
                copyOnWrite();
                ((ClientGetLastBotKeyboard) this.instance).setPeer(peer);
                return this;
            }
        }

        /**
         * Leaves peer_ null.
         */
        private ClientGetLastBotKeyboard() {
        }

        /**
         * Never returns null. An unset peer reads as the empty default, so this getter cannot tell
         * unset apart from an empty peer.
         */
        public CoreTypes.InputPeer getPeer() {
            return this.peer_ == null ? CoreTypes.InputPeer.getDefaultInstance() : this.peer_;
        }

        /**
         * Reached only through Builder.setPeer.
         */
        private void setPeer(CoreTypes.InputPeer peer) {
            if (peer != null) {
                this.peer_ = peer;
                return;
            }
            // Null is refused here rather than meaning "clear"; no shown method clears the field.
            throw new NullPointerException();
        }

        /**
         * Writes at most one field; an unset peer produces zero bytes.
         */
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Presence follows the reference, not the content. A set but empty peer is still written,
            // as a tag byte plus a zero length byte, 2 bytes in all.
            if (this.peer_ != null) {
                codedOutputStream.writeMessage(1, getPeer());
            }
        }

        /**
         * Cached after the first call. Example: a peer of 5 bytes gives 1 tag byte + 1 length byte
         * + 5 = 7.
         */
        public int getSerializedSize() {
            int memoized = this.memoizedSerializedSize;
            if (memoized != -1) {
                return memoized;
            }
            int size = 0;
            if (this.peer_ != null) {
                // This must test the same condition as writeTo, or the memoized size will disagree
                // with the bytes actually written.
                size = 0 + CodedOutputStream.computeMessageSize(1, getPeer());
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * The builder points at the frozen default until setPeer copies it.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Runtime dispatch; the stream case and GET_DEFAULT_INSTANCE break to a shared return at
         * the end.
         */
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    // Fresh instance with peer_ null, used as a parse target or builder copy.
                    return new ClientGetLastBotKeyboard();
                case IS_INITIALIZED:
                    // Non-null means initialized; no required fields.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Nothing to freeze: the only field is a message reference.
                    return null;
                case NEW_BUILDER:
                    // New builder starting from the frozen default.
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                    ClientGetLastBotKeyboard other = (ClientGetLastBotKeyboard) obj2;
                    // The visitor decides how the two peer values combine; a null on either side is
                    // passed through for it to handle.
                    this.peer_ = (CoreTypes.InputPeer) visitor.visitMessage(this.peer_, other.peer_);
                    return this;
                // Any exception inside the loop leaves it at once.
                case MERGE_FROM_STREAM:
                    boolean done = false;
                    CodedInputStream codedInputStream = (CodedInputStream) obj;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                    while (!done) {
                        try {
                            int readTag = codedInputStream.readTag();
                            // Tag 0 means end of input. Tag 10 is field 1 with the length-delimited
                            // wire type: 1 << 3 | 2 = 10.
                            if (readTag == 0) {
                                done = true;
                            } else if (readTag == 10) {
                                // An already present peer is merged with the newly read one.
                                CoreTypes.InputPeer.Builder builder = this.peer_ != null ? (CoreTypes.InputPeer.Builder) this.peer_.toBuilder() : null;
                                // Parses the length-delimited bytes with InputPeer's own parser.
                                CoreTypes.InputPeer peer = (CoreTypes.InputPeer) codedInputStream.readMessage(CoreTypes.InputPeer.parser(), extensionRegistryLite);
                                this.peer_ = peer;
                                // Merged only when a peer existed before; otherwise the freshly
                                // read peer stays as it is.
                                if (builder != null) {
                                    builder.mergeFrom(peer);
                                    this.peer_ = (CoreTypes.InputPeer) builder.buildPartial();
                                }
                            } else if (!codedInputStream.skipField(readTag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            e.setUnfinishedMessage(this);
                            // The error is wrapped because checked exceptions cannot leave
                            // dynamicMethod. The attached message holds whatever peer was read before
                            // the failure.
                            throw new RuntimeException(e);
                        } catch (IOException e2) {
                            // I/O failures become InvalidProtocolBufferException before wrapping.
                            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
                            invalidProtocolBufferException.setUnfinishedMessage(this);
                            throw new RuntimeException(invalidProtocolBufferException);
                        }
                    }
                    // Breaks to the shared return once the input is consumed.
                    break;
                case GET_DEFAULT_INSTANCE:
                    // Breaks to the same shared return.
                    break;
                case GET_PARSER:
                    // Double-checked creation under the class lock; PARSER is volatile so the
                    // finished parser is visible.
                    if (PARSER == null) {
                        synchronized (ClientGetLastBotKeyboard.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    // Any other MethodToInvoke value is unsupported.
                    throw new UnsupportedOperationException();
            }
            // GET_DEFAULT_INSTANCE and a completed stream merge both fall through to this return.
            return DEFAULT_INSTANCE;
        }

        static {
            // Freezes the default at class load, before builders or the parser start from it.
            DEFAULT_INSTANCE.makeImmutable();
        }
    }

    /**
     * Request for the media history of one peer, with fields cat (1), peer (2), limit (3), maxID (4)
     * and minID (5). Zero or unset values are left off the wire.
     */
    public static final class ClientGetMediaHistory extends GeneratedMessageLite<ClientGetMediaHistory, ClientGetMediaHistory.Builder> implements MessageLiteOrBuilder {
        /**
         * Frozen by the static block at the end of the class.
         */
        private static final ClientGetMediaHistory DEFAULT_INSTANCE = new ClientGetMediaHistory();
        /**
         * The explicit null matches the implicit default; the parser is built on the first
         * GET_PARSER.
         */
        private static volatile Parser<ClientGetMediaHistory> PARSER = null;
        /**
         * Raw MediaCategory number; setCat stores getNumber, and parsing stores whatever readEnum
         * returns.
         */
        private int cat_;
        /**
         * Stored as given; 0 is unset and not written, and negative values are accepted.
         */
        private int limit_;
        /**
         * Stored as given; 0 is unset and not written.
         */
        private long maxID_;
        /**
         * Stored as given; 0 is unset and not written.
         */
        private long minID_;
        /**
         * Null means unset; getPeer returns the default InputPeer instead.
         */
        private CoreTypes.InputPeer peer_;

        /**
         * Builder with one setter per field; every setter copies the instance before changing it.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ClientGetMediaHistory, ClientGetMediaHistory.Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(ClientGetMediaHistory.DEFAULT_INSTANCE);
            }

            /**
             * A null category throws NullPointerException in setCat after copyOnWrite has run.
             */
            public Builder setCat(CoreTypes.MediaCategory category) {
                copyOnWrite();
                ((ClientGetMediaHistory) this.instance).setCat(category);
                return this;
            }

            /**
             * A null peer throws NullPointerException in setPeer.
             */
            public Builder setPeer(CoreTypes.InputPeer peer) {
                copyOnWrite();
                ((ClientGetMediaHistory) this.instance).setPeer(peer);
                return this;
            }

            /**
             * Any int is stored; 0 removes field 3 from the output.
             */
            public Builder setLimit(int limit) {
                copyOnWrite();
                ((ClientGetMediaHistory) this.instance).setLimit(limit);
                return this;
            }

            /**
             * 0 removes field 4 from the output.
             */
            public Builder setMaxID(long maxID) {
                copyOnWrite();
                ((ClientGetMediaHistory) this.instance).setMaxID(maxID);
                return this;
            }

            /**
             * 0 removes field 5 from the output.
             */
            public Builder setMinID(long minID) {
                copyOnWrite();
                ((ClientGetMediaHistory) this.instance).setMinID(minID);
                return this;
            }
        }

        /**
         * Leaves every scalar at 0 and peer_ null.
         */
        private ClientGetMediaHistory() {
        }

        /**
         * Only the enum's number is kept. Numbers read from the stream that match no constant are
         * stored as read and written back unchanged.
         */
        private void setCat(CoreTypes.MediaCategory category) {
            if (category != null) {
                this.cat_ = category.getNumber();
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Never returns null; presence is judged from peer_, as writeTo does.
         */
        public CoreTypes.InputPeer getPeer() {
            return this.peer_ == null ? CoreTypes.InputPeer.getDefaultInstance() : this.peer_;
        }

        /**
         * Reached only through the builder; null is refused.
         */
        private void setPeer(CoreTypes.InputPeer peer) {
            if (peer != null) {
                this.peer_ = peer;
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Any int is accepted, including negatives. A negative limit is written sign-extended, so it
         * takes 10 bytes after the tag.
         */
        private void setLimit(int limit) {
            this.limit_ = limit;
        }

        /**
         * 0 means unset and is not written; the same holds for minID.
         */
        private void setMaxID(long maxID) {
            this.maxID_ = maxID;
        }

        /**
         * Builder-only; any long is stored, and 0 is not written.
         */
        private void setMinID(long minID) {
            this.minID_ = minID;
        }

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // A category equal to MediaCategoryNone's number counts as unset and is skipped.
            if (this.cat_ != CoreTypes.MediaCategory.MediaCategoryNone.getNumber()) {
                // writeEnum writes the raw number as a varint, so a number with no constant
                // round-trips unchanged.
                codedOutputStream.writeEnum(1, this.cat_);
            }
            // A set peer is written even when it equals the default InputPeer.
            if (this.peer_ != null) {
                codedOutputStream.writeMessage(2, getPeer());
            }
            // Fields are written in ascending field-number order. getSerializedSize must apply exactly
            // these same conditions.
            int limit = this.limit_;
            if (limit != 0) {
                codedOutputStream.writeInt32(3, limit);
            }
            // The local id is reused for maxID and then minID; both use int64 varints, so negative
            // values take ten bytes.
            long id = this.maxID_;
            if (id != 0) {
                codedOutputStream.writeInt64(4, id);
            }
            id = this.minID_;
            if (id != 0) {
                codedOutputStream.writeInt64(5, id);
            }
        }

        /**
         * -1 means not computed; a cached value is returned at once.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // The same category test as writeTo, so both agree on whether field 1 appears.
            if (this.cat_ != CoreTypes.MediaCategory.MediaCategoryNone.getNumber()) {
                size = 0 + CodedOutputStream.computeEnumSize(1, this.cat_);
            }
            if (this.peer_ != null) {
                // Counts the tag, the length varint and the peer's own size.
                size += CodedOutputStream.computeMessageSize(2, getPeer());
            }
            int limit = this.limit_;
            if (limit != 0) {
                // For example, limit 50 costs 1 tag byte plus 1 varint byte, 2 in all. Limit -1 costs
                // 1 + 10 = 11.
                size += CodedOutputStream.computeInt32Size(3, limit);
            }
            long id = this.maxID_;
            if (id != 0) {
                // For example, maxID 300 costs 1 tag byte plus 2 varint bytes, 3 in all.
                size += CodedOutputStream.computeInt64Size(4, id);
            }
            id = this.minID_;
            if (id != 0) {
                // Same rule as maxID: minID 300 adds 1 + 2 = 3.
                size += CodedOutputStream.computeInt64Size(5, id);
            }
            // Cached for later calls; fields do not change after build, so the value stays right.
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * The builder points at the frozen default until its first setter copies it.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Runtime dispatch; the stream case and GET_DEFAULT_INSTANCE break to the shared return.
         */
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new ClientGetMediaHistory();
                case IS_INITIALIZED:
                    // Non-null means initialized; nothing is required.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Nothing to freeze: scalars and a message reference only.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                    ClientGetMediaHistory other = (ClientGetMediaHistory) obj2;
                    // For scalars, presence means a nonzero value. An explicit 0 on either side
                    // therefore looks the same to the visitor as an unset field.
                    boolean hasMine = this.cat_ != 0;
                    int mineInt = this.cat_;
                    boolean hasOther = other.cat_ != 0;
                    this.cat_ = visitor.visitInt(hasMine, mineInt, hasOther, other.cat_);
                    // When merging, two non-null peers combine field by field; a null side takes
                    // the other's peer.
                    this.peer_ = (CoreTypes.InputPeer) visitor.visitMessage(this.peer_, other.peer_);
                    hasMine = this.limit_ != 0;
                    mineInt = this.limit_;
                    hasOther = other.limit_ != 0;
                    // limit follows the zero-is-absent rule, so merging a 0 never clears it.
                    this.limit_ = visitor.visitInt(hasMine, mineInt, hasOther, other.limit_);
                    hasMine = this.maxID_ != 0;
                    long mineLong = this.maxID_;
                    hasOther = other.maxID_ != 0;
                    // maxID follows the same rule.
                    this.maxID_ = visitor.visitLong(hasMine, mineLong, hasOther, other.maxID_);
                    hasMine = this.minID_ != 0;
                    mineLong = this.minID_;
                    hasOther = other.minID_ != 0;
                    // minID follows the same rule.
                    this.minID_ = visitor.visitLong(hasMine, mineLong, hasOther, other.minID_);
                    return this;
                case MERGE_FROM_STREAM:
                    boolean done = false;
                    int readTag;
                    // Any exception inside the loop leaves it through the catch blocks.
                    CodedInputStream codedInputStream = (CodedInputStream) obj;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                    while (!done) {
                        try {
                            readTag = codedInputStream.readTag();
                            // Tags are field number << 3 | wire type. 8 is field 1 as a varint, 18 is
                            // field 2 length-delimited, and 24, 32 and 40 are fields 3 to 5 as
                            // varints.
                            if (readTag == 0) {
                                done = true;
                            } else if (readTag == 8) {
                                // If a scalar field appears more than once in the stream, each read
                                // overwrites the last, so the last value wins.
                                this.cat_ = codedInputStream.readEnum();
                            } else if (readTag == 18) {
                                // An already present peer is merged with the newly read one.
                                CoreTypes.InputPeer.Builder builder = this.peer_ != null ? (CoreTypes.InputPeer.Builder) this.peer_.toBuilder() : null;
                                // Parses the length-delimited peer with InputPeer's parser.
                                CoreTypes.InputPeer peer = (CoreTypes.InputPeer) codedInputStream.readMessage(CoreTypes.InputPeer.parser(), extensionRegistryLite);
                                this.peer_ = peer;
                                // Merged only when a peer had been read before.
                                if (builder != null) {
                                    builder.mergeFrom(peer);
                                    this.peer_ = (CoreTypes.InputPeer) builder.buildPartial();
                                }
                            } else if (readTag == 24) {
                                // A later occurrence of field 3 replaces the earlier limit.
                                this.limit_ = codedInputStream.readInt32();
                            } else if (readTag == 32) {
                                // A later occurrence of field 4 replaces the earlier value.
                                this.maxID_ = codedInputStream.readInt64();
                            } else if (readTag == 40) {
                                // A later occurrence of field 5 replaces the earlier value.
                                this.minID_ = codedInputStream.readInt64();
                            } else if (!codedInputStream.skipField(readTag)) {
                                // An end-group tag ends the loop; other unknown fields are read
                                // past and dropped.
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e2) {
                            // I/O failures become InvalidProtocolBufferException before wrapping.
                            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
                            invalidProtocolBufferException.setUnfinishedMessage(this);
                            throw new RuntimeException(invalidProtocolBufferException);
                        }
                    }
                    // Breaks to the shared return after the input is consumed.
                    break;
                case GET_DEFAULT_INSTANCE:
                    // Breaks to the same shared return.
                    break;
                case GET_PARSER:
                    // The volatile field is read once on the fast path and re-read under the lock.
                    // Returning the local avoids a further volatile read.
                    Parser<ClientGetMediaHistory> parser = PARSER;
                    if (parser == null) {
                        synchronized (ClientGetMediaHistory.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    // Any other MethodToInvoke value is unsupported.
                    throw new UnsupportedOperationException();
            }
            // Shared return for GET_DEFAULT_INSTANCE and a finished stream parse.
            return DEFAULT_INSTANCE;
        }

        static {
            // Frozen once, so the shared default can be returned by getters and used as every
            // builder's starting point.
            DEFAULT_INSTANCE.makeImmutable();
        }
    }

    /**
     * Message with one optional peer as field 1.
     */
    public static final class ClientGetNotificationDismissTime extends
            GeneratedMessageLite<
                    ClientGetNotificationDismissTime, ClientGetNotificationDismissTime.Builder> implements
            MessageLiteOrBuilder {
        /**
         * Leaves peer_ null, meaning unset.
         */
        private ClientGetNotificationDismissTime() {
        }

        /**
         * <code>InputPeer Peer = 1;</code>
         */
        private CoreTypes.InputPeer peer_;

        /**
         * Never returns null; an unset peer reads as the default InputPeer.
         */
        public CoreTypes.InputPeer getPeer() {
            return peer_ == null ? CoreTypes.InputPeer.getDefaultInstance() : peer_;
        }

        /**
         * Reached only through Builder.setPeer; null is refused.
         */
        private void setPeer(CoreTypes.InputPeer value) {
            if (value == null) {
                throw new NullPointerException();
            }
            peer_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Written whenever the reference is set, even when it equals the default; an empty
            // peer costs 2 bytes.
            if (peer_ != null) {
                output.writeMessage(1, peer_);
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 means not computed; a cached value is returned at once.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (peer_ != null) {
                // Example: a peer of 4 bytes adds 1 tag + 1 length + 4 = 6.
                size += CodedOutputStream
                    .computeMessageSize(1, peer_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * The builder points at the frozen default until setPeer copies it.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Builder with a single setter, setPeer.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ClientGetNotificationDismissTime, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setPeer(CoreTypes.InputPeer value) {
                // Copies the instance first, so messages built earlier keep their peer.
                copyOnWrite();
                instance.setPeer(value);
                return this;
            }
        }

        /**
         * Runtime dispatch; the stream case falls into GET_DEFAULT_INSTANCE when done.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ClientGetNotificationDismissTime();
                }
                case IS_INITIALIZED: {
                    // Non-null means initialized; no required fields.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ClientGetNotificationDismissTime other = (ClientGetNotificationDismissTime) arg1;
                    // When merging, two non-null peers combine field by field; a null side takes
                    // the other's.
                    peer_ = visitor.visitMessage(peer_, other.peer_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // readTag returns 0 at the end of the input, which ends the loop.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown fields are skipped; an end-group tag stops reading.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 10 is field 1, length-delimited; a repeated peer is merged
                                // into the earlier one.
                                case 10: {
                                    CoreTypes.InputPeer.Builder subBuilder = null;
                                    if (peer_ != null) {
                                        // Captures the peer read earlier before readMessage
                                        // overwrites peer_.
                                        subBuilder = peer_.toBuilder();
                                    }
                                    peer_ = input.readMessage(CoreTypes.InputPeer.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(peer_);
                                        // buildPartial skips the required-field check and gives
                                        // the merged peer.
                                        peer_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped because dynamicMethod cannot throw checked exceptions; the
                        // partial message is attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // I/O failures become the protobuf exception type before wrapping.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Also reached by falling through from the stream case; the parsed peer stays in
                // this instance.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked creation; PARSER is volatile, so the finished parser is
                    // visible to every thread.
                    if (PARSER == null) {
                        synchronized (ClientGetNotificationDismissTime.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Reached only for an unhandled MethodToInvoke value.
            throw new UnsupportedOperationException();
        }

        /**
         * Shared empty message with no peer.
         */
        private static final ClientGetNotificationDismissTime DEFAULT_INSTANCE;

        static {
            // Created and frozen at class load.
            DEFAULT_INSTANCE = new ClientGetNotificationDismissTime();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Returns the frozen empty message.
         */
        public static ClientGetNotificationDismissTime getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Null until first requested.
         */
        private static volatile Parser<ClientGetNotificationDismissTime> PARSER;

        /**
         * Builds the parser on the first call through GET_PARSER.
         */
        public static Parser<ClientGetNotificationDismissTime> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Message with one int32 field, limit, as field 1; 0 stands for unset.
     */
    public static final class ClientGetRecentSearch extends
            GeneratedMessageLite<
                    ClientGetRecentSearch, ClientGetRecentSearch.Builder> implements
            MessageLiteOrBuilder {
        /**
         * Leaves limit_ at 0.
         */
        private ClientGetRecentSearch() {
        }

        /**
         * <code>int32 Limit = 1;</code>
         */
        private int limit_;

        /**
         * Builder-only; any int is stored.
         */
        private void setLimit(int value) {
            limit_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // 0 is skipped. Limit 20 writes bytes 8 20, two bytes; limit -1 takes 1 + 10 = 11.
            if (limit_ != 0) {
                output.writeInt32(1, limit_);
            }
        }

        @Override
        public int getSerializedSize() {
            // A cached value other than -1 is returned at once.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Same test as writeTo; computeInt32Size counts a negative value as ten varint bytes.
            if (limit_ != 0) {
                size += CodedOutputStream
                    .computeInt32Size(1, limit_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * The builder starts from the frozen default.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Builder with a single setter, setLimit.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ClientGetRecentSearch, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setLimit(int value) {
                // Copies first so messages already built keep their limit.
                copyOnWrite();
                instance.setLimit(value);
                return this;
            }
        }

        /**
         * Runtime dispatch; the stream case falls into GET_DEFAULT_INSTANCE after the loop.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ClientGetRecentSearch();
                }
                case IS_INITIALIZED: {
                    // Non-null means initialized.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing to freeze: a single int.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ClientGetRecentSearch other = (ClientGetRecentSearch) arg1;
                    // Zero counts as absent, so merging a 0 never clears a set limit.
                    limit_ = visitor.visitInt(limit_ != 0, limit_,
                            other.limit_ != 0, other.limit_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // A tag of 0 ends the loop.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown tags are skipped; an end-group tag stops reading.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 8 is field 1 as a varint; a later occurrence replaces the
                                // earlier value.
                                case 8: {
                                    
                                    limit_ = input.readInt32();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped because dynamicMethod cannot throw checked exceptions; the
                        // partial message is attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // I/O failures become the protobuf exception type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Also reached by falling through from the stream case.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked creation under the class lock; PARSER is volatile.
                    if (PARSER == null) {
                        synchronized (ClientGetRecentSearch.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Reached only for an unhandled MethodToInvoke value.
            throw new UnsupportedOperationException();
        }

        /**
         * Shared empty message with limit 0.
         */
        private static final ClientGetRecentSearch DEFAULT_INSTANCE;

        static {
            // Created and frozen at class load.
            DEFAULT_INSTANCE = new ClientGetRecentSearch();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Returns the frozen empty message.
         */
        public static ClientGetRecentSearch getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Null until first requested.
         */
        private static volatile Parser<ClientGetRecentSearch> PARSER;

        /**
         * Builds the parser on the first call.
         */
        public static Parser<ClientGetRecentSearch> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Message with an optional team as field 1 and a boolean flag, withMutes, as field 2.
     */
    public static final class ClientGetTeamCounters extends
            GeneratedMessageLite<
                    ClientGetTeamCounters, ClientGetTeamCounters.Builder> implements
            MessageLiteOrBuilder {
        /**
         * Leaves team_ null and withMutes_ false.
         */
        private ClientGetTeamCounters() {
        }

        /**
         * <code>InputTeam Team = 1;</code>
         */
        private CoreTypes.InputTeam team_;

        /**
         * Never returns null, so presence must be judged from team_.
         */
        public CoreTypes.InputTeam getTeam() {
            return team_ == null ? CoreTypes.InputTeam.getDefaultInstance() : team_;
        }

        /**
         * Reached only through Builder.setTeam; null is refused.
         */
        private void setTeam(CoreTypes.InputTeam value) {
            if (value == null) {
                throw new NullPointerException();
            }
            team_ = value;
        }

        /**
         * <code>bool WithMutes = 2;</code>
         */
        private boolean withMutes_;

        /**
         * Builder-only.
         */
        private void setWithMutes(boolean value) {
            withMutes_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // A set team is written even when it equals the default InputTeam.
            if (team_ != null) {
                output.writeMessage(1, team_);
            }
            // Only true is written, as tag 16 followed by 1: two bytes.
            if (withMutes_ != false) {
                output.writeBool(2, withMutes_);
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 means not computed; a cached value is returned at once.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (team_ != null) {
                size += CodedOutputStream
                    .computeMessageSize(1, team_);
            }
            // Same test as writeTo; computeBoolSize gives 2 for field 2.
            if (withMutes_ != false) {
                size += CodedOutputStream
                    .computeBoolSize(2, withMutes_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * The builder starts from the frozen default.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Builder with setTeam and setWithMutes; each copies the instance before the change.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ClientGetTeamCounters, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setTeam(CoreTypes.InputTeam value) {
                // Copies first so earlier built messages keep their team.
                copyOnWrite();
                instance.setTeam(value);
                return this;
            }

            public Builder setWithMutes(boolean value) {
                // Setting false removes field 2 from the output.
                copyOnWrite();
                instance.setWithMutes(value);
                return this;
            }
        }

        /**
         * Runtime dispatch; the stream case falls into GET_DEFAULT_INSTANCE after the loop.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ClientGetTeamCounters();
                }
                case IS_INITIALIZED: {
                    // Non-null means initialized.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ClientGetTeamCounters other = (ClientGetTeamCounters) arg1;
                    // When merging, two non-null teams combine field by field; a null side takes
                    // the other's.
                    team_ = visitor.visitMessage(team_, other.team_);
                    // The flag is its own presence test, so a merge can set it to true but never
                    // back to false.
                    withMutes_ = visitor.visitBoolean(withMutes_ != false, withMutes_,
                            other.withMutes_ != false, other.withMutes_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // A tag of 0 ends the loop.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown tags are skipped; an end-group tag stops reading.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 10 is field 1, length-delimited; a repeated team is merged
                                // into the earlier one.
                                case 10: {
                                    CoreTypes.InputTeam.Builder subBuilder = null;
                                    if (team_ != null) {
                                        // Captures the earlier team before readMessage overwrites
                                        // team_.
                                        subBuilder = team_.toBuilder();
                                    }
                                    team_ = input.readMessage(CoreTypes.InputTeam.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(team_);
                                        // buildPartial skips the required-field check and gives
                                        // the merged team.
                                        team_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // Tag 16 is field 2 as a varint; any nonzero varint reads as true.
                                case 16: {
                                    
                                    withMutes_ = input.readBool();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped because dynamicMethod cannot throw checked exceptions; the
                        // partial message is attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // I/O failures become the protobuf exception type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Also reached by falling through from the stream case.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked creation; PARSER is volatile so other threads see it fully
                    // built.
                    if (PARSER == null) {
                        synchronized (ClientGetTeamCounters.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Reached only for an unhandled MethodToInvoke value.
            throw new UnsupportedOperationException();
        }

        /**
         * Shared empty message: no team, flag false.
         */
        private static final ClientGetTeamCounters DEFAULT_INSTANCE;

        static {
            // Created and frozen at class load.
            DEFAULT_INSTANCE = new ClientGetTeamCounters();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Returns the frozen empty message.
         */
        public static ClientGetTeamCounters getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Null until first requested.
         */
        private static volatile Parser<ClientGetTeamCounters> PARSER;

        /**
         * Builds the parser on the first call.
         */
        public static Parser<ClientGetTeamCounters> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Search request with five fields: text (1), labelIDs (2, repeated int32), peer (3), limit (4) and
     * senderID (5). Fields that hold their default are not written, so a zero or empty value cannot be
     * told apart from an unset one.
     */
    public static final class ClientGlobalSearch
            extends GeneratedMessageLite<ClientGlobalSearch, ClientGlobalSearch.Builder>
            implements MessageLiteOrBuilder {
        private int bitField0_;
        /**
         * Frozen by the static block below.
         */
        private static final ClientGlobalSearch DEFAULT_INSTANCE = new ClientGlobalSearch();

        /**
         * Null until the first GET_PARSER request.
         */
        private static volatile Parser<ClientGlobalSearch> PARSER = null;
        /**
         * Stored as given; 0 is unset and not written.
         */
        private int limit_;
        /**
         * Stored as given; 0 is unset and not written.
         */
        private long senderID_;
        /**
         * Starts as "" so isEmpty tests need no null check.
         */
        private String text_ = "";
        /**
         * Starts as the shared unmodifiable empty list. Every write goes through a mutable copy first.
         */
        private Internal.IntList labelIDs_ = emptyIntList();
        /**
         * Null means unset; getPeer returns the default instead.
         */
        private CoreTypes.InputPeer peer_;

        static {
            // The shared default instance is frozen so callers cannot alter it. Builders copy it
            // before changing anything.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Appends after whatever is already in the list; AbstractMessageLite.addAll throws
         * NullPointerException for a null element.
         */
        private void addAllLabelIDs(Iterable<? extends Integer> iterable) {
            ensureLabelIDsIsMutable();
            AbstractMessageLite.addAll(iterable, this.labelIDs_);
        }

        /**
         * Lists taken from the default instance or frozen by makeImmutable refuse writes. They are
         * copied once, before the first add.
         */
        private void ensureLabelIDsIsMutable() {
            Internal.IntList intList = this.labelIDs_;
            if (!intList.isModifiable()) {
                this.labelIDs_ = GeneratedMessageLite.mutableCopy(intList);
            }
        }

        /**
         * The builder points at the frozen default until its first setter copies it.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Builder-only; any int is stored, and 0 is not written.
         */
        private void setLimit(int limit) {
            this.limit_ = limit;
        }

        private void setPeer(CoreTypes.InputPeer peer) {
            // A null peer throws NullPointerException. To leave the peer unset, do not call this.
            Objects.requireNonNull(peer);
            this.peer_ = peer;
        }

        /**
         * Builder-only; any long is stored, and 0 is not written.
         */
        private void setSenderID(long senderID) {
            this.senderID_ = senderID;
        }

        /**
         * Null is refused; "" leaves field 1 out of the output.
         */
        private void setText(String text) {
            Objects.requireNonNull(text);
            this.text_ = text;
        }

        public CoreTypes.InputPeer getPeer() {
            CoreTypes.InputPeer peer = this.peer_;
            // Never returns null, because an unset peer reads as the default InputPeer. Test peer_ !=
            // null, not this getter, to check presence.
            return peer == null ? CoreTypes.InputPeer.getDefaultInstance() : peer;
        }

        /**
         * Returns "" when the text was never set.
         */
        public String getText() {
            return this.text_;
        }

        /**
         * Returns the backing list, frozen once the message is built or parsed.
         */
        public List<Integer> getLabelIDsList() {
            return this.labelIDs_;
        }

        /**
         * Runtime dispatch; the stream case and GET_DEFAULT_INSTANCE break to the shared return at
         * the end.
         */
        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0,
                Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new ClientGlobalSearch();
                case IS_INITIALIZED:
                    // Non-null means initialized; no required fields.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // The label list is the only mutable field, so freezing it freezes the
                    // message.
                    this.labelIDs_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    // New builder starting from the frozen default.
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ClientGlobalSearch other = (ClientGlobalSearch) arg1;
                    // A value counts as set only when it is non-default. So an empty text, or a zero
                    // limit or senderID, in other never overwrites this one.
                    this.text_ = visitor.visitString(!this.text_.isEmpty(), this.text_,
                            other.text_.isEmpty() ^ true, other.text_);
                    // Merging appends other's labels after this one's.
                    this.labelIDs_ = visitor.visitIntList(this.labelIDs_, other.labelIDs_);
                    // When merging, two non-null peers combine field by field; a null side takes
                    // the other's peer.
                    this.peer_ = (CoreTypes.InputPeer) visitor.visitMessage(this.peer_, other.peer_);
                    int limit = this.limit_;
                    boolean hasLimit = limit != 0;
                    int otherLimit = other.limit_;
                    this.limit_ = visitor.visitInt(hasLimit, limit, otherLimit != 0, otherLimit);
                    long senderID = this.senderID_;
                    boolean hasSenderID = senderID != 0;
                    long otherSenderID = other.senderID_;
                    this.senderID_ = visitor.visitLong(hasSenderID, senderID, otherSenderID != 0, otherSenderID);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream codedInputStream = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                // A tag is the field number shifted left 3 plus the wire type. 10 is
                                // field 1 length-delimited, 16 is field 2 varint, 18 is field 2
                                // packed, 26 is field 3, 32 is field 4 and 40 is field 5.
                                int readTag = codedInputStream.readTag();
                                if (readTag == 0) {
                                    done = true;
                                } else if (readTag == 10) {
                                    // Malformed UTF-8 throws here; a later field 1 replaces the
                                    // earlier text.
                                    this.text_ = codedInputStream.readStringRequireUtf8();
                                } else if (readTag == 16) {
                                    // Field 2 may arrive as one element per tag. Each occurrence
                                    // appends to the list.
                                    if (!this.labelIDs_.isModifiable()) {
                                        this.labelIDs_ = GeneratedMessageLite.mutableCopy(this.labelIDs_);
                                    }
                                    // Adds one label read as a varint; a negative id arrives as
                                    // ten bytes.
                                    this.labelIDs_.addInt(codedInputStream.readInt32());
                                } else if (readTag == 18) {
                                    // packed encoding of the label ids
                                    int pushLimit = codedInputStream.pushLimit(codedInputStream.readRawVarint32());
                                    // The copy is made only when the packed block has bytes, so an
                                    // empty block leaves a frozen list untouched.
                                    if (!this.labelIDs_.isModifiable() && codedInputStream.getBytesUntilLimit() > 0) {
                                        this.labelIDs_ = GeneratedMessageLite.mutableCopy(this.labelIDs_);
                                    }
                                    while (codedInputStream.getBytesUntilLimit() > 0) {
                                        this.labelIDs_.addInt(codedInputStream.readInt32());
                                    }
                                    // Restores the outer limit so reading continues after the packed
                                    // block.
                                    codedInputStream.popLimit(pushLimit);
                                } else if (readTag == 26) {
                                    CoreTypes.InputPeer peer = this.peer_;
                                    CoreTypes.InputPeer.Builder builder = null;
                                    // A second occurrence of field 3 merges into the peer read earlier
                                    // instead of replacing it.
                                    if (peer != null) {
                                        builder = (CoreTypes.InputPeer.Builder) peer.toBuilder();
                                    }
                                    CoreTypes.InputPeer parsedPeer = (CoreTypes.InputPeer) codedInputStream.readMessage(
                                            CoreTypes.InputPeer.parser(), extensionRegistryLite);
                                    this.peer_ = parsedPeer;
                                    if (builder != null) {
                                        builder.mergeFrom(parsedPeer);
                                        this.peer_ = (CoreTypes.InputPeer) builder.buildPartial();
                                    }
                                } else if (readTag == 32) {
                                    // A scalar read later overwrites the earlier value.
                                    this.limit_ = codedInputStream.readInt32();
                                } else if (readTag != 40) {
                                    // skipField returns false on an end-group tag, which ends this
                                    // message.
                                    done = !codedInputStream.skipField(readTag);
                                } else {
                                    // Tag 40 is field 5 as a varint; a later occurrence replaces
                                    // the earlier value.
                                    this.senderID_ = codedInputStream.readInt64();
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // dynamicMethod cannot throw checked exceptions, so the error is
                                // wrapped. The partly filled message is attached to it.
                                e.setUnfinishedMessage(this);
                                throw new RuntimeException(e);
                            }
                        } catch (IOException ioException) {
                            // I/O failures become InvalidProtocolBufferException before wrapping.
                            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(
                                    ioException.getMessage());
                            invalidProtocolBufferException.setUnfinishedMessage(this);
                            throw new RuntimeException(invalidProtocolBufferException);
                        }
                    }
                    // Breaks to the shared return after the input is consumed.
                    break;
                case GET_DEFAULT_INSTANCE:
                    // Breaks to the same shared return.
                    break;
                case GET_PARSER:
                    // Double-checked locking. PARSER is volatile, so other threads see the parser
                    // fully built.
                    if (PARSER == null) {
                        synchronized (ClientGlobalSearch.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    // Any other MethodToInvoke value is unsupported.
                    throw new UnsupportedOperationException();
            }
            // Shared return for GET_DEFAULT_INSTANCE and a finished stream parse.
            return DEFAULT_INSTANCE;
        }

        @Override // com.google.protobuf.MessageLite
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Computes and caches the sizes before anything is written.
            getSerializedSize();
            // "abc" costs 1 tag + 1 length + 3 = 5 bytes; an empty text writes nothing.
            if (!this.text_.isEmpty()) {
                codedOutputStream.writeString(1, getText());
            }
            // Labels are written unpacked, one tag per element. The parser above accepts both this
            // form and the packed one.
            for (int i = 0; i < this.labelIDs_.size(); i++) {
                codedOutputStream.writeInt32(2, this.labelIDs_.getInt(i));
            }
            // A set peer is written even when it equals the default InputPeer.
            if (this.peer_ != null) {
                codedOutputStream.writeMessage(3, getPeer());
            }
            // 0 is skipped; limit 20 writes tag 32 and one varint byte.
            int limit = this.limit_;
            if (limit != 0) {
                codedOutputStream.writeInt32(4, limit);
            }
            // 0 is skipped; a negative senderID takes ten varint bytes.
            long senderID = this.senderID_;
            if (senderID != 0) {
                codedOutputStream.writeInt64(5, senderID);
            }
        }

        /**
         * Each setter edits a private copy through copyOnWrite, so a message that was already built
         * does not change.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ClientGlobalSearch, Builder>
                implements MessageLiteOrBuilder {
            /**
             * Starts at the shared frozen default, copied on the first change.
             */
            private Builder() {
                super(ClientGlobalSearch.DEFAULT_INSTANCE);
            }

            /**
             * Appends to the labels already held; calling it twice keeps both groups.
             */
            public Builder addAllLabelIDs(Iterable<? extends Integer> iterable) {
                copyOnWrite();
                ((ClientGlobalSearch) this.instance).addAllLabelIDs(iterable);
                return this;
            }

            /**
             * 0 removes field 4 from the output.
             */
            public Builder setLimit(int limit) {
                copyOnWrite();
                ((ClientGlobalSearch) this.instance).setLimit(limit);
                return this;
            }

            /**
             * A null peer throws NullPointerException in setPeer.
             */
            public Builder setPeer(CoreTypes.InputPeer peer) {
                copyOnWrite();
                ((ClientGlobalSearch) this.instance).setPeer(peer);
                return this;
            }

            /**
             * 0 removes field 5 from the output.
             */
            public Builder setSenderID(long senderID) {
                copyOnWrite();
                ((ClientGlobalSearch) this.instance).setSenderID(senderID);
                return this;
            }

            /**
             * A null text throws; "" removes field 1 from the output.
             */
            public Builder setText(String text) {
                copyOnWrite();
                ((ClientGlobalSearch) this.instance).setText(text);
                return this;
            }
        }

        @Override // com.google.protobuf.MessageLite
        public int getSerializedSize() {
            // -1 marks a size that has not been computed yet. The result is cached on the message.
            int memoized = this.memoizedSerializedSize;
            if (memoized != -1) {
                return memoized;
            }
            // Uses the same emptiness test as writeTo for the text.
            int computeStringSize = !this.text_.isEmpty() ? CodedOutputStream.computeStringSize(1, getText()) : 0;
            int labelIDsSize = 0;
            for (int index = 0; index < this.labelIDs_.size(); index++) {
                labelIDsSize += CodedOutputStream.computeInt32SizeNoTag(this.labelIDs_.getInt(index));
            }
            // Each label costs a one-byte tag (16) plus its varint. For example, labels [5, 300] take
            // 1+1 + 1+2 = 5 bytes. A negative id takes a 10-byte varint.
            int size = computeStringSize + labelIDsSize + (getLabelIDsList().size() * 1);
            if (this.peer_ != null) {
                // Counts the tag, the length varint and the peer's own size.
                size += CodedOutputStream.computeMessageSize(3, getPeer());
            }
            int limit = this.limit_;
            if (limit != 0) {
                // Limit 20 adds 2; limit -1 adds 1 + 10 = 11.
                size += CodedOutputStream.computeInt32Size(4, limit);
            }
            long senderID = this.senderID_;
            if (senderID != 0) {
                // senderID 300 adds 1 + 2 = 3.
                size += CodedOutputStream.computeInt64Size(5, senderID);
            }
            // Cached; fields do not change after build, so the value stays right.
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Leaves the scalars at 0, the text "", the labels empty and peer_ null.
         */
        private ClientGlobalSearch() {
        }
    }

    /**
     * Pairs a media type (field 1, enum) with a total size (field 2, int64).
     */
    public static final class ClientMediaSize
            extends GeneratedMessageLite<ClientMediaSize, ClientMediaSize.Builder>
            implements MessageLiteOrBuilder {
        /**
         * Frozen by the static block below.
         */
        private static final ClientMediaSize DEFAULT_INSTANCE = new ClientMediaSize();
        /**
         * Null until the first GET_PARSER request.
         */
        private static volatile Parser<ClientMediaSize> PARSER = null;
        /**
         * Holds the raw wire number, which may lie outside the known enum values.
         */
        private int mediaType_;
        /**
         * Stored as read; 0 is unset and never written.
         */
        private long totalSize_;

        static {
            // Freezes the default at class load, before builders or the parser use it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * One parser is shared by all instances and built lazily in GET_PARSER.
         */
        public static Parser<ClientMediaSize> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public Client.ClientMediaType getMediaType() {
            // Unknown numbers map to UNRECOGNIZED rather than null. The raw number is kept, and
            // writeTo writes it back unchanged.
            Client.ClientMediaType mediaType = Client.ClientMediaType.forNumber(this.mediaType_);
            return mediaType == null ? Client.ClientMediaType.UNRECOGNIZED : mediaType;
        }

        /**
         * Returns 0 both when unset and when explicitly 0.
         */
        public long getTotalSize() {
            return this.totalSize_;
        }

        /**
         * Runtime dispatch; the stream case and GET_DEFAULT_INSTANCE break to the shared return at
         * the end.
         */
        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0,
                                             Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new ClientMediaSize();
                case IS_INITIALIZED:
                    // Non-null means initialized.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Nothing to freeze: an int and a long.
                    return null;
                case NEW_BUILDER:
                    // New builder starting from the frozen default.
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ClientMediaSize other = (ClientMediaSize) arg1;
                    int mediaType = this.mediaType_;
                    boolean hasMediaType = mediaType != 0;
                    int otherMediaType = other.mediaType_;
                    // Only non-zero values count as set, so a zero type or size in other leaves this
                    // one as it is.
                    this.mediaType_ = visitor.visitInt(hasMediaType, mediaType, otherMediaType != 0, otherMediaType);
                    long totalSize = this.totalSize_;
                    boolean hasTotalSize = totalSize != 0;
                    long otherTotalSize = other.totalSize_;
                    // A zero size counts as absent, so a merge never clears a set size.
                    this.totalSize_ = visitor.visitLong(hasTotalSize, totalSize, otherTotalSize != 0, otherTotalSize);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream codedInputStream = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                // readTag returns 0 at the end of the input.
                                int readTag = codedInputStream.readTag();
                                // Tag 8 is field 1 as varint and 16 is field 2 as varint. Any other
                                // tag is skipped.
                                if (readTag == 0) {
                                    done = true;
                                } else if (readTag == 8) {
                                    // readEnum keeps any number, known or not.
                                    this.mediaType_ = codedInputStream.readEnum();
                                } else if (readTag != 16) {
                                    // Unknown fields are dropped; false means an end-group tag and
                                    // ends the loop.
                                    done = !codedInputStream.skipField(readTag);
                                } else {
                                    // A later field 2 replaces the earlier size.
                                    this.totalSize_ = codedInputStream.readInt64();
                                }
                            } catch (InvalidProtocolBufferException e) {
                                e.setUnfinishedMessage(this);
                                throw new RuntimeException(e);
                            }
                        } catch (IOException ioException) {
                            // I/O failures become InvalidProtocolBufferException before wrapping.
                            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(
                                    ioException.getMessage());
                            invalidProtocolBufferException.setUnfinishedMessage(this);
                            throw new RuntimeException(invalidProtocolBufferException);
                        }
                    }
                    // Breaks to the shared return after the input is consumed.
                    break;
                case GET_DEFAULT_INSTANCE:
                    // Breaks to the same shared return.
                    break;
                case GET_PARSER:
                    // Double-checked creation; PARSER is volatile so other threads see it fully
                    // built.
                    if (PARSER == null) {
                        synchronized (ClientMediaSize.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    // Any other MethodToInvoke value is unsupported.
                    throw new UnsupportedOperationException();
            }
            // Shared return for GET_DEFAULT_INSTANCE and a finished stream parse.
            return DEFAULT_INSTANCE;
        }

        @Override // com.google.protobuf.MessageLite
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // ClientMediaNone is 0, the default, so it is left out of the output.
            if (this.mediaType_ != Client.ClientMediaType.ClientMediaNone.getNumber()) {
                // Writes the raw number, so a number with no constant is sent back unchanged.
                codedOutputStream.writeEnum(1, this.mediaType_);
            }
            long totalSize = this.totalSize_;
            // 0 is skipped; size 1000 writes tag 16 and two varint bytes.
            if (totalSize != 0) {
                codedOutputStream.writeInt64(2, totalSize);
            }
        }

        /**
         * This builder has no setters of its own.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ClientMediaSize, Builder>
                implements MessageLiteOrBuilder {
            /**
             * Starts at the shared frozen default.
             */
            private Builder() {
                super(ClientMediaSize.DEFAULT_INSTANCE);
            }
        }

        @Override // com.google.protobuf.MessageLite
        public int getSerializedSize() {
            int memoized = this.memoizedSerializedSize;
            if (memoized != -1) {
                return memoized;
            }
            // For example, type ClientMediaFile (1) with size 1000 takes 1+1 + 1+2 = 5 bytes.
            int computeEnumSize =
                    this.mediaType_ != Client.ClientMediaType.ClientMediaNone.getNumber() ? CodedOutputStream.computeEnumSize(1, this.mediaType_) : 0;
            long totalSize = this.totalSize_;
            if (totalSize != 0) {
                // Same test as writeTo, so the cached size matches the written bytes.
                computeEnumSize += CodedOutputStream.computeInt64Size(2, totalSize);
            }
            // Cached; fields do not change after build, so the value stays right.
            this.memoizedSerializedSize = computeEnumSize;
            return computeEnumSize;
        }

        /**
         * Leaves both fields at 0.
         */
        private ClientMediaSize() {
        }
    }

    /**
     * Wire numbers for media kinds. 0 is the default.
     */
    public enum ClientMediaType implements Internal.EnumLite {
        /**
         * Number 0, the default: a ClientMediaSize holding it leaves field 1 out of the output.
         */
        ClientMediaNone(0),
        ClientMediaFile(1),
        ClientMediaMedia(2),
        ClientMediaVoice(3),
        ClientMediaAudio(4),
        ClientMediaLink(5),
        ClientMediaGif(6),
        /**
         * Stands for numbers not listed here. Its own number is -1, and forNumber never returns it.
         */
        UNRECOGNIZED(-1);

        /**
         * Compile-time constants, usable in switch labels, equal to the numbers of the matching
         * constants.
         */
        public static final int ClientMediaAudio_VALUE = 4;
        public static final int ClientMediaFile_VALUE = 1;
        public static final int ClientMediaGif_VALUE = 6;
        public static final int ClientMediaLink_VALUE = 5;
        public static final int ClientMediaMedia_VALUE = 2;
        public static final int ClientMediaNone_VALUE = 0;
        public static final int ClientMediaVoice_VALUE = 3;
        /**
         * Lets the protobuf runtime look constants up by number; it delegates to forNumber, so
         * unknown numbers give null.
         */
        private static final Internal.EnumLiteMap<ClientMediaType> internalValueMap = new Internal.EnumLiteMap<ClientMediaType>() {
            @Override // com.google.protobuf.Internal.EnumLiteMap
            public ClientMediaType findValueByNumber(int number) {
                return ClientMediaType.forNumber(number);
            }
        };
        /**
         * The wire number passed to the constructor.
         */
        private final int value;

        /**
         * Returns the stored number for every constant, including -1 for UNRECOGNIZED.
         */
        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            return this.value;
        }

        /**
         * Same as forNumber under the older name.
         */
        @Deprecated
        public static ClientMediaType valueOf(int number) {
            return forNumber(number);
        }

        /**
         * Returns null for any unknown number, including -1. Callers map null themselves, as
         * getMediaType does.
         */
        public static ClientMediaType forNumber(int number) {
            switch (number) {
                case 0:
                    return ClientMediaNone;
                case 1:
                    return ClientMediaFile;
                case 2:
                    return ClientMediaMedia;
                case 3:
                    return ClientMediaVoice;
                case 4:
                    return ClientMediaAudio;
                case 5:
                    return ClientMediaLink;
                case 6:
                    return ClientMediaGif;
                default:
                    return null;
            }
        }

        /**
         * Returns the shared lookup map built above.
         */
        public static Internal.EnumLiteMap<ClientMediaType> internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Stores the wire number given in each constant's declaration.
         */
        private ClientMediaType(int value) {
            this.value = value;
        }
    }

    /**
     * Carries a single int64 timestamp in field 1.
     */
    public static final class ClientNotificationDismissTime
            extends GeneratedMessageLite<ClientNotificationDismissTime,
            ClientNotificationDismissTime.Builder> implements MessageLiteOrBuilder {
        /**
         * Assigned and frozen in the static block below.
         */
        private static final ClientNotificationDismissTime DEFAULT_INSTANCE;
        /**
         * Null until the first GET_PARSER request.
         */
        private static volatile Parser<ClientNotificationDismissTime> PARSER;
        /**
         * Stored as read; 0 is unset.
         */
        private long ts_;

        /**
         * Leaves ts_ at 0.
         */
        private ClientNotificationDismissTime() {
        }

        static {
            // The default instance is assigned before it is frozen. Both happen once, when the class
            // loads.
            ClientNotificationDismissTime notificationDismissTime = new ClientNotificationDismissTime();
            DEFAULT_INSTANCE = notificationDismissTime;
            notificationDismissTime.makeImmutable();
        }

        /**
         * Returns 0 both when unset and when explicitly 0.
         */
        public long getTs() {
            return this.ts_;
        }

        @Override // com.google.protobuf.MessageLite
        public void writeTo(CodedOutputStream output) throws IOException {
            // Zero is the default and is not written, so a zero ts and an unset ts both encode as
            // empty bytes.
            long ts = this.ts_;
            if (ts != 0) {
                // Written as an int64 varint under tag 8.
                output.writeInt64(1, ts);
            }
        }

        @Override // com.google.protobuf.MessageLite
        public int getSerializedSize() {
            int size;
            // -1 means not computed; a cached value is returned at once.
            int memoized = this.memoizedSerializedSize;
            if (memoized != -1) {
                return memoized;
            }
            long ts = this.ts_;
            if (ts != 0) {
                // For example, ts 1 takes 1 tag byte plus 1 varint byte, 2 in all. A negative ts takes
                // 1 + 10 = 11.
                size = 0 + CodedOutputStream.computeInt64Size(1, ts);
            } else {
                size = 0;
            }
            // Cached; the field does not change after build.
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Runtime dispatch; the stream case and GET_DEFAULT_INSTANCE break to the shared return at
         * the end.
         */
        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0,
                                             Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new ClientNotificationDismissTime();
                case IS_INITIALIZED:
                    // Non-null means initialized.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Nothing to freeze: a single long.
                    return null;
                case NEW_BUILDER:
                    // New builder starting from the frozen default.
                    return new Builder();
                case VISIT:
                    long ts = this.ts_;
                    // A zero ts in the other message never overwrites this one.
                    boolean hasTs = ts != 0;
                    long otherTs = ((ClientNotificationDismissTime) arg1).ts_;
                    // With the merge visitor a non-zero other ts wins; with an equality visitor
                    // the two values are compared.
                    this.ts_ = ((GeneratedMessageLite.Visitor) arg0).visitLong(hasTs, ts, otherTs != 0, otherTs);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    // Any exception inside the loop leaves it through the catch blocks.
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // Tag 0 means end of input, and tag 8 is field 1 as varint.
                            if (tag == 0) {
                                done = true;
                            } else if (tag != 8) {
                                // Unknown fields are dropped. A false result means an end-group tag,
                                // which ends this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                            } else {
                                // A later field 1 replaces the earlier ts.
                                this.ts_ = input.readInt64();
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod cannot throw checked exceptions, so the error is wrapped
                            // with the partly read message attached.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException ioException) {
                            // I/O failures become InvalidProtocolBufferException before wrapping.
                            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ioException.getMessage());
                            wrapped.setUnfinishedMessage(this);
                            throw new RuntimeException(wrapped);
                        }
                    }
                    // Breaks to the shared return after the input is consumed.
                    break;
                case GET_DEFAULT_INSTANCE:
                    // Falls through to the final return of DEFAULT_INSTANCE.
                    break;
                case GET_PARSER:
                    // The parser is created once under the class lock. The volatile field publishes it
                    // fully built.
                    if (PARSER == null) {
                        synchronized (ClientNotificationDismissTime.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    // Any other MethodToInvoke value is unsupported.
                    throw new UnsupportedOperationException();
            }
            // Shared return for GET_DEFAULT_INSTANCE and a finished stream parse.
            return DEFAULT_INSTANCE;
        }

        /**
         * Builder without setters; the ts can only come from parsing or merging.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ClientNotificationDismissTime,
                Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(ClientNotificationDismissTime.DEFAULT_INSTANCE);
            }
        }

        /**
         * Builds the parser on the first call through GET_PARSER.
         */
        public static Parser<ClientNotificationDismissTime> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Message with an int64 peerID as field 1 and a repeated field 2 of ClientMediaSize entries.
     */
    public static final class ClientPeerMediaInfo extends
            GeneratedMessageLite<
                    ClientPeerMediaInfo, ClientPeerMediaInfo.Builder> implements
            MessageLiteOrBuilder {
        private ClientPeerMediaInfo() {
            // Starts the list as the shared empty list; peerID_ stays 0.
            media_ = emptyProtobufList();
        }

        /**
         * <code>int64 PeerID = 1;</code>
         */
        private long peerID_;

        /**
         * Returns 0 when unset.
         */
        public long getPeerID() {
            return peerID_;
        }

        /**
         * <code>repeated ClientMediaSize Media = 2;</code>
         */
        private Internal.ProtobufList<Client.ClientMediaSize> media_;

        /**
         * Returns the backing list, frozen after build or parse.
         */
        public java.util.List<Client.ClientMediaSize> getMediaList() {
            return media_;
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside the list.
         */
        public Client.ClientMediaSize getMedia(int index) {
            return media_.get(index);
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // 0 is skipped; peerID 300 writes tag 8 and two varint bytes.
            if (peerID_ != 0L) {
                output.writeInt64(1, peerID_);
            }
            // One field-2 record per entry, tag 18, in list order.
            for (int i = 0; i < media_.size(); i++) {
                output.writeMessage(2, media_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            // A cached value other than -1 is returned at once.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (peerID_ != 0L) {
                size += CodedOutputStream
                    .computeInt64Size(1, peerID_);
            }
            // An entry of 5 bytes adds 1 tag + 1 length + 5 = 7.
            for (int i = 0; i < media_.size(); i++) {
                size += CodedOutputStream
                    .computeMessageSize(2, media_.get(i));
            }
            // Cached; valid because the list is frozen once built.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * No field setters; only the inherited Builder methods.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ClientPeerMediaInfo, Builder> implements
                MessageLiteOrBuilder {
            /**
             * Starts at the shared frozen default.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        /**
         * Runtime dispatch; the stream case falls into GET_DEFAULT_INSTANCE after the loop.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ClientPeerMediaInfo();
                }
                case IS_INITIALIZED: {
                    // Non-null means initialized.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // The list is the only mutable field.
                    media_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ClientPeerMediaInfo other = (ClientPeerMediaInfo) arg1;
                    // Zero counts as absent, so merging a 0 never clears peerID.
                    peerID_ = visitor.visitLong(peerID_ != 0L, peerID_,
                            other.peerID_ != 0L, other.peerID_);
                    // Merging appends other's entries after this one's.
                    media_ = visitor.visitList(media_, other.media_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // A tag of 0 ends the loop.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown tags are skipped; an end-group tag stops reading.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 8 is field 1 as a varint; a later occurrence replaces the
                                // earlier value.
                                case 8: {
                                    
                                    peerID_ = input.readInt64();
                                    break;
                                }
                                // Tag 18 is field 2, length-delimited; every record appends one
                                // entry.
                                case 18: {
                                    // The shared empty or frozen list refuses adds, so it is
                                    // copied once first.
                                    if (!media_.isModifiable()) {
                                        media_ =
                                                GeneratedMessageLite.mutableCopy(media_);
                                    }
                                    media_.add(
                                            input.readMessage(Client.ClientMediaSize.parser(), extensionRegistry));
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped because dynamicMethod cannot throw checked exceptions; the
                        // partial message is attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // I/O failures become the protobuf exception type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Also reached by falling through from the stream case.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked creation; PARSER is volatile.
                    if (PARSER == null) {
                        synchronized (ClientPeerMediaInfo.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Reached only for an unhandled MethodToInvoke value.
            throw new UnsupportedOperationException();
        }

        /**
         * Shared empty message.
         */
        private static final ClientPeerMediaInfo DEFAULT_INSTANCE;

        static {
            // Created and frozen at class load.
            DEFAULT_INSTANCE = new ClientPeerMediaInfo();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Returns the frozen empty message.
         */
        public static ClientPeerMediaInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Null until first requested.
         */
        private static volatile Parser<ClientPeerMediaInfo> PARSER;

        /**
         * Builds the parser on the first call.
         */
        public static Parser<ClientPeerMediaInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Pending outgoing message in a protobuf-lite form. Scalars, strings and bytes count as unset when
     * they hold zero, false or empty, so such values are never written and read back as their
     * defaults. Only serverFile_ keeps real presence, through null.
     */
    public static final class ClientPendingMessage extends GeneratedMessageLite<ClientPendingMessage, ClientPendingMessage.Builder> implements MessageLiteOrBuilder {
        /**
         * Assigned and frozen in the static block near the end of the class.
         */
        private static final ClientPendingMessage DEFAULT_INSTANCE;
        /**
         * Null until the first GET_PARSER request.
         */
        private static volatile Parser<ClientPendingMessage> PARSER;
        /**
         * Sent as fixed64 under field 5, so any non-zero value costs 9 bytes with its tag.
         */
        private long accessHash_;
        private int bitField0_;
        private boolean clearDraft_;
        private long createdOn_;
        private long fileID_;
        private long iD_;
        private int mediaType_;
        private long peerID_;
        private int peerType_;
        /**
         * Stored as read; 0 is unset.
         */
        private long replyTo_;
        private long requestID_;
        private long senderID_;
        /**
         * Merged rather than replaced when field 19 occurs more than once in the input.
         */
        private CoreTypes.FileLocation serverFile_;
        private long teamAccessHash_;
        private long teamID_;
        private long thumbID_;
        private String body_ = "";
        /**
         * Starts as the shared empty list; the parse loop copies it before the first entity.
         */
        private Internal.ProtobufList<CoreTypes.MessageEntity> entities_ = GeneratedMessageLite.emptyProtobufList();
        private ByteString media_;
        private String fileUploadID_;
        private String thumbUploadID_;
        private ByteString sha256_;
        private ByteString tinyThumb_;

        /**
         * All byte fields start as the shared ByteString.EMPTY. The merge code treats anything else as
         * set, because it compares by identity.
         */
        private ClientPendingMessage() {
            ByteString byteString = ByteString.EMPTY;
            this.media_ = byteString;
            this.fileUploadID_ = "";
            this.thumbUploadID_ = "";
            this.sha256_ = byteString;
            this.tinyThumb_ = byteString;
        }

        /**
         * Returns 0 both when unset and when explicitly 0.
         */
        public long getID() {
            return this.iD_;
        }

        public long getPeerID() {
            return this.peerID_;
        }

        public long getCreatedOn() {
            return this.createdOn_;
        }

        public long getReplyTo() {
            return this.replyTo_;
        }

        /**
         * Returns "" when no body was read.
         */
        public String getBody() {
            return this.body_;
        }

        public long getSenderID() {
            return this.senderID_;
        }

        /**
         * Returns the backing list, frozen after build or parse.
         */
        public List<CoreTypes.MessageEntity> getEntitiesList() {
            return this.entities_;
        }

        public CoreTypes.InputMediaType getMediaType() {
            // Numbers that have no constant in this build map to UNRECOGNIZED. The raw number stays in
            // mediaType_ and is still serialized.
            CoreTypes.InputMediaType mediaType = CoreTypes.InputMediaType.forNumber(this.mediaType_);
            return mediaType == null ? CoreTypes.InputMediaType.UNRECOGNIZED : mediaType;
        }

        /**
         * Returns ByteString.EMPTY when no media bytes were read.
         */
        public ByteString getMedia() {
            return this.media_;
        }

        public String getFileUploadID() {
            return this.fileUploadID_;
        }

        public String getThumbUploadID() {
            return this.thumbUploadID_;
        }

        public CoreTypes.FileLocation getServerFile() {
            CoreTypes.FileLocation serverFile = this.serverFile_;
            // Never returns null. Callers cannot use this getter to tell an unset location from an
            // empty one.
            return serverFile == null ? CoreTypes.FileLocation.getDefaultInstance() : serverFile;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Fields are written in field-number order and defaults are skipped. Every branch here
            // must match the one in getSerializedSize, because the size of an embedded copy of this
            // message is taken from there before its bytes are written.
            long id = this.iD_;
            // iD_ 1 writes bytes 8 1; iD_ 300 writes 8 and two varint bytes.
            if (id != 0) {
                codedOutputStream.writeInt64(1, id);
            }
            long requestId = this.requestID_;
            if (requestId != 0) {
                codedOutputStream.writeInt64(2, requestId);
            }
            long peerId = this.peerID_;
            // Zero is skipped; negative ids take ten varint bytes.
            if (peerId != 0) {
                codedOutputStream.writeInt64(3, peerId);
            }
            int peerType = this.peerType_;
            if (peerType != 0) {
                // A negative int32 is sign-extended to a 10-byte varint. For example, -1 costs 1 tag
                // byte plus 10 bytes.
                codedOutputStream.writeInt32(4, peerType);
            }
            long accessHash = this.accessHash_;
            if (accessHash != 0) {
                // Fixed64 always takes 8 bytes plus a 1-byte tag, whatever the value. Case 41 in the
                // reader expects that wire type, so changing the write type here without changing the
                // reader breaks parsing.
                codedOutputStream.writeFixed64(5, accessHash);
            }
            long createdOn = this.createdOn_;
            // Zero is skipped; createdOn 300 writes tag 48 and two varint bytes.
            if (createdOn != 0) {
                codedOutputStream.writeInt64(6, createdOn);
            }
            long replyTo = this.replyTo_;
            if (replyTo != 0) {
                codedOutputStream.writeInt64(7, replyTo);
            }
            // "hi" writes tag 66, length 2 and two bytes: 4 bytes.
            if (!this.body_.isEmpty()) {
                codedOutputStream.writeString(8, getBody());
            }
            long senderId = this.senderID_;
            if (senderId != 0) {
                codedOutputStream.writeInt64(9, senderId);
            }
            // Each entity is written with the same tag 10, in list order, and the reader appends them
            // in that order. An empty list writes nothing.
            for (int i = 0; i < this.entities_.size(); i++) {
                codedOutputStream.writeMessage(10, this.entities_.get(i));
            }
            // The enum is skipped only when it equals InputMediaTypeEmpty's number. Any other raw
            // value is written back, including one with no constant.
            if (this.mediaType_ != CoreTypes.InputMediaType.InputMediaTypeEmpty.getNumber()) {
                codedOutputStream.writeEnum(11, this.mediaType_);
            }
            // Written length-prefixed as is; an empty ByteString is skipped.
            if (!this.media_.isEmpty()) {
                codedOutputStream.writeBytes(12, this.media_);
            }
            boolean clearDraft = this.clearDraft_;
            // Only true is written, as tag 104 and value 1: two bytes.
            if (clearDraft) {
                codedOutputStream.writeBool(13, clearDraft);
            }
            // Empty upload IDs are skipped like every other empty string here.
            if (!this.fileUploadID_.isEmpty()) {
                codedOutputStream.writeString(14, getFileUploadID());
            }
            if (!this.thumbUploadID_.isEmpty()) {
                codedOutputStream.writeString(15, getThumbUploadID());
            }
            long fileId = this.fileID_;
            if (fileId != 0) {
                // Field numbers from 16 up need a 2-byte tag. Field 16 has tag 128, written as 0x80
                // 0x01, so fileID_ = 1 costs 3 bytes.
                codedOutputStream.writeInt64(16, fileId);
            }
            long thumbId = this.thumbID_;
            if (thumbId != 0) {
                codedOutputStream.writeInt64(17, thumbId);
            }
            // Tag 146 takes two bytes, so a 32-byte value costs 2 + 1 + 32 = 35.
            if (!this.sha256_.isEmpty()) {
                codedOutputStream.writeBytes(18, this.sha256_);
            }
            // Presence is tested on the field, not the getter. A set but empty FileLocation is still
            // written as a tag plus a zero length, which is 2 bytes.
            if (this.serverFile_ != null) {
                codedOutputStream.writeMessage(19, getServerFile());
            }
            long teamId = this.teamID_;
            // Field 20 has tag 160, two bytes; teamID 1 costs 3.
            if (teamId != 0) {
                codedOutputStream.writeInt64(20, teamId);
            }
            long teamAccessHash = this.teamAccessHash_;
            if (teamAccessHash != 0) {
                // The unsigned varint matches readUInt64 under tag 168. A value with the top bit set,
                // read as a negative long, still takes 10 bytes.
                codedOutputStream.writeUInt64(21, teamAccessHash);
            }
            // Field 22 has tag 178, two bytes; empty bytes are skipped.
            if (!this.tinyThumb_.isEmpty()) {
                codedOutputStream.writeBytes(22, this.tinyThumb_);
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 means the size has not been computed yet. After the first call the size is cached, so
            // it is only correct if no field changes afterwards.
            int memoized = this.memoizedSerializedSize;
            if (memoized != -1) {
                return memoized;
            }
            long id = this.iD_;
            // When every field is unset, the result is 0.
            int size = id != 0 ? CodedOutputStream.computeInt64Size(1, id) + 0 : 0;
            long requestId = this.requestID_;
            if (requestId != 0) {
                size += CodedOutputStream.computeInt64Size(2, requestId);
            }
            long peerId = this.peerID_;
            if (peerId != 0) {
                size += CodedOutputStream.computeInt64Size(3, peerId);
            }
            int peerType = this.peerType_;
            if (peerType != 0) {
                size += CodedOutputStream.computeInt32Size(4, peerType);
            }
            // computeFixed64Size is 9 for field 5: 1 tag byte plus 8 data bytes, whatever the
            // value.
            long accessHash = this.accessHash_;
            if (accessHash != 0) {
                size += CodedOutputStream.computeFixed64Size(5, accessHash);
            }
            long createdOn = this.createdOn_;
            if (createdOn != 0) {
                size += CodedOutputStream.computeInt64Size(6, createdOn);
            }
            long replyTo = this.replyTo_;
            if (replyTo != 0) {
                size += CodedOutputStream.computeInt64Size(7, replyTo);
            }
            if (!this.body_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(8, getBody());
            }
            long senderId = this.senderID_;
            if (senderId != 0) {
                size += CodedOutputStream.computeInt64Size(9, senderId);
            }
            // Each entity adds 1 tag byte, its length varint and its own size.
            for (int i = 0; i < this.entities_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(10, this.entities_.get(i));
            }
            if (this.mediaType_ != CoreTypes.InputMediaType.InputMediaTypeEmpty.getNumber()) {
                size += CodedOutputStream.computeEnumSize(11, this.mediaType_);
            }
            if (!this.media_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(12, this.media_);
            }
            boolean clearDraft = this.clearDraft_;
            if (clearDraft) {
                size += CodedOutputStream.computeBoolSize(13, clearDraft);
            }
            if (!this.fileUploadID_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(14, getFileUploadID());
            }
            if (!this.thumbUploadID_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(15, getThumbUploadID());
            }
            // Fields from 16 up take one more tag byte than fields 1 to 15; thumbID_ 5 counts 2 +
            // 1 = 3.
            long fileId = this.fileID_;
            if (fileId != 0) {
                size += CodedOutputStream.computeInt64Size(16, fileId);
            }
            long thumbId = this.thumbID_;
            if (thumbId != 0) {
                size += CodedOutputStream.computeInt64Size(17, thumbId);
            }
            if (!this.sha256_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(18, this.sha256_);
            }
            // A set but empty FileLocation counts 3 bytes here: a two-byte tag, since 154 exceeds
            // 127, plus a zero length byte.
            if (this.serverFile_ != null) {
                size += CodedOutputStream.computeMessageSize(19, getServerFile());
            }
            long teamId = this.teamID_;
            if (teamId != 0) {
                size += CodedOutputStream.computeInt64Size(20, teamId);
            }
            long teamAccessHash = this.teamAccessHash_;
            // computeUInt64Size treats the long as unsigned; a value with the top bit set counts
            // 10 varint bytes plus a two-byte tag, 12 in all.
            if (teamAccessHash != 0) {
                size += CodedOutputStream.computeUInt64Size(21, teamAccessHash);
            }
            if (!this.tinyThumb_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(22, this.tinyThumb_);
            }
            // Cached; fields do not change after build, so the value stays right.
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Runtime dispatch; the stream case breaks to the final return, and every other case
         * returns or throws.
         */
        @Override
        protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    // Fresh instance with empty strings, empty bytes and an empty list.
                    return new ClientPendingMessage();
                case IS_INITIALIZED:
                    // A non-null result reports the message as initialized. There are no required
                    // fields to check.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Only the entity list is mutable. The other fields hold immutable values or
                    // primitives.
                    this.entities_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    // New builder starting from the frozen default.
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ClientPendingMessage other = (ClientPendingMessage) arg1;
                    long id = this.iD_;
                    boolean hasId = id != 0;
                    long otherId = other.iD_;
                    // Every long and int field below uses this rule: zero counts as absent, so a
                    // merge never replaces a non-zero value with 0.
                    this.iD_ = visitor.visitLong(hasId, id, otherId != 0, otherId);
                    long requestId = this.requestID_;
                    boolean hasRequestId = requestId != 0;
                    long otherRequestId = other.requestID_;
                    this.requestID_ = visitor.visitLong(hasRequestId, requestId, otherRequestId != 0, otherRequestId);
                    long peerId = this.peerID_;
                    boolean hasPeerId = peerId != 0;
                    long otherPeerId = other.peerID_;
                    this.peerID_ = visitor.visitLong(hasPeerId, peerId, otherPeerId != 0, otherPeerId);
                    int peerType = this.peerType_;
                    boolean hasPeerType = peerType != 0;
                    int otherPeerType = other.peerType_;
                    // peerType follows the same zero-is-absent rule.
                    this.peerType_ = visitor.visitInt(hasPeerType, peerType, otherPeerType != 0, otherPeerType);
                    long accessHash = this.accessHash_;
                    boolean hasAccessHash = accessHash != 0;
                    long otherAccessHash = other.accessHash_;
                    // accessHash follows the same rule.
                    this.accessHash_ = visitor.visitLong(hasAccessHash, accessHash, otherAccessHash != 0, otherAccessHash);
                    long createdOn = this.createdOn_;
                    boolean hasCreatedOn = createdOn != 0;
                    long otherCreatedOn = other.createdOn_;
                    this.createdOn_ = visitor.visitLong(hasCreatedOn, createdOn, otherCreatedOn != 0, otherCreatedOn);
                    long replyTo = this.replyTo_;
                    boolean hasReplyTo = replyTo != 0;
                    long otherReplyTo = other.replyTo_;
                    this.replyTo_ = visitor.visitLong(hasReplyTo, replyTo, otherReplyTo != 0, otherReplyTo);
                    // An empty string counts as absent, so merging an empty body never overwrites a
                    // non-empty one.
                    this.body_ = visitor.visitString(!this.body_.isEmpty(), this.body_, !other.body_.isEmpty(), other.body_);
                    long senderId = this.senderID_;
                    boolean hasSenderId = senderId != 0;
                    long otherSenderId = other.senderID_;
                    this.senderID_ = visitor.visitLong(hasSenderId, senderId, otherSenderId != 0, otherSenderId);
                    // For a merge, the other message's entities are added after this one's, not in
                    // place of them.
                    this.entities_ = visitor.visitList(this.entities_, other.entities_);
                    int mediaType = this.mediaType_;
                    boolean hasMediaType = mediaType != 0;
                    int otherMediaType = other.mediaType_;
                    // The raw number merges like an int: 0 is absent.
                    this.mediaType_ = visitor.visitInt(hasMediaType, mediaType, otherMediaType != 0, otherMediaType);
                    // Byte fields count as set when they are not the shared empty instance.
                    ByteString media = this.media_;
                    ByteString empty = ByteString.EMPTY;
                    boolean hasMedia = media != empty;
                    ByteString otherMedia = other.media_;
                    this.media_ = visitor.visitByteString(hasMedia, media, otherMedia != empty, otherMedia);
                    boolean clearDraft = this.clearDraft_;
                    boolean otherClearDraft = other.clearDraft_;
                    // The value doubles as its presence flag. A merge can therefore set clearDraft_ to
                    // true but never reset it to false.
                    this.clearDraft_ = visitor.visitBoolean(clearDraft, clearDraft, otherClearDraft, otherClearDraft);
                    // Empty upload IDs count as absent too.
                    this.fileUploadID_ = visitor.visitString(!this.fileUploadID_.isEmpty(), this.fileUploadID_, !other.fileUploadID_.isEmpty(), other.fileUploadID_);
                    this.thumbUploadID_ = visitor.visitString(!this.thumbUploadID_.isEmpty(), this.thumbUploadID_, !other.thumbUploadID_.isEmpty(), other.thumbUploadID_);
                    long fileId = this.fileID_;
                    boolean hasFileId = fileId != 0;
                    long otherFileId = other.fileID_;
                    this.fileID_ = visitor.visitLong(hasFileId, fileId, otherFileId != 0, otherFileId);
                    long thumbId = this.thumbID_;
                    boolean hasThumbId = thumbId != 0;
                    long otherThumbId = other.thumbID_;
                    this.thumbID_ = visitor.visitLong(hasThumbId, thumbId, otherThumbId != 0, otherThumbId);
                    ByteString sha256 = this.sha256_;
                    boolean hasSha256 = sha256 != empty;
                    ByteString otherSha256 = other.sha256_;
                    // sha256 uses the same identity test against ByteString.EMPTY as media_.
                    this.sha256_ = visitor.visitByteString(hasSha256, sha256, otherSha256 != empty, otherSha256);
                    // Embedded messages are merged field by field rather than replaced.
                    this.serverFile_ = (CoreTypes.FileLocation) visitor.visitMessage(this.serverFile_, other.serverFile_);
                    long teamId = this.teamID_;
                    boolean hasTeamId = teamId != 0;
                    long otherTeamId = other.teamID_;
                    // teamID follows the zero-is-absent rule.
                    this.teamID_ = visitor.visitLong(hasTeamId, teamId, otherTeamId != 0, otherTeamId);
                    long teamAccessHash = this.teamAccessHash_;
                    boolean hasTeamAccessHash = teamAccessHash != 0;
                    long otherTeamAccessHash = other.teamAccessHash_;
                    this.teamAccessHash_ = visitor.visitLong(hasTeamAccessHash, teamAccessHash, otherTeamAccessHash != 0, otherTeamAccessHash);
                    ByteString tinyThumb = this.tinyThumb_;
                    boolean hasTinyThumb = tinyThumb != empty;
                    ByteString otherTinyThumb = other.tinyThumb_;
                    // tinyThumb uses the same identity test against ByteString.EMPTY.
                    this.tinyThumb_ = visitor.visitByteString(hasTinyThumb, tinyThumb, otherTinyThumb != empty, otherTinyThumb);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        // A merge keeps every presence bit that either side had set.
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    // Any exception inside the loop leaves it through the catch blocks.
                    CodedInputStream codedInputStream = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // Each tag is (field number << 3) | wire type.
                            int readTag = codedInputStream.readTag();
                            switch (readTag) {
                                // Tag 0 means the input is exhausted. It is never a valid field tag.
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    // readInt64 reads a varint; a later field 1 replaces the
                                    // earlier value.
                                    this.iD_ = codedInputStream.readInt64();
                                    break;
                                case 16:
                                    this.requestID_ = codedInputStream.readInt64();
                                    break;
                                case 24:
                                    this.peerID_ = codedInputStream.readInt64();
                                    break;
                                case 32:
                                    // A negative peerType arrives as ten bytes, and readInt32
                                    // keeps the low 32 bits.
                                    this.peerType_ = codedInputStream.readInt32();
                                    break;
                                // Field 5 uses wire type 1, which is 64-bit fixed: (5 << 3) | 1 = 41.
                                case 41:
                                    this.accessHash_ = codedInputStream.readFixed64();
                                    break;
                                case 48:
                                    this.createdOn_ = codedInputStream.readInt64();
                                    break;
                                case 56:
                                    this.replyTo_ = codedInputStream.readInt64();
                                    break;
                                // Field 8 uses wire type 2, which is length-delimited: (8 << 3) | 2 =
                                // 66.
                                case 66:
                                    // Malformed UTF-8 raises InvalidProtocolBufferException instead of
                                    // being replaced.
                                    this.body_ = codedInputStream.readStringRequireUtf8();
                                    break;
                                case 72:
                                    this.senderID_ = codedInputStream.readInt64();
                                    break;
                                case 82:
                                    // Both the default list and a list frozen by makeImmutable reject
                                    // additions. The list is copied once, before the first add.
                                    if (!this.entities_.isModifiable()) {
                                        this.entities_ = GeneratedMessageLite.mutableCopy(this.entities_);
                                    }
                                    // Parses one entity from its length-delimited bytes and
                                    // appends it in arrival order.
                                    this.entities_.add((CoreTypes.MessageEntity) codedInputStream.readMessage(CoreTypes.MessageEntity.parser(), extensionRegistryLite));
                                    break;
                                case 88:
                                    // Keeps the raw number, whether or not InputMediaType has a
                                    // constant for it.
                                    this.mediaType_ = codedInputStream.readEnum();
                                    break;
                                case 98:
                                    // A zero-length value yields ByteString.EMPTY itself, so the
                                    // identity tests in VISIT still treat it as absent.
                                    this.media_ = codedInputStream.readBytes();
                                    break;
                                case 104:
                                    // Any nonzero varint reads as true.
                                    this.clearDraft_ = codedInputStream.readBool();
                                    break;
                                case 114:
                                    // Malformed UTF-8 throws here as for the body.
                                    this.fileUploadID_ = codedInputStream.readStringRequireUtf8();
                                    break;
                                case 122:
                                    this.thumbUploadID_ = codedInputStream.readStringRequireUtf8();
                                    break;
                                // (16 << 3) | 0 = 128. From this field on, tags are 2-byte varints.
                                case 128:
                                    this.fileID_ = codedInputStream.readInt64();
                                    break;
                                case 136:
                                    this.thumbID_ = codedInputStream.readInt64();
                                    break;
                                case 146:
                                    // A later field 18 replaces the earlier bytes.
                                    this.sha256_ = codedInputStream.readBytes();
                                    break;
                                case 154:
                                    // If field 19 appears more than once, the occurrences are merged
                                    // into one value rather than the last one winning.
                                    CoreTypes.FileLocation currentServerFile = this.serverFile_;
                                    CoreTypes.FileLocation.Builder builder = currentServerFile != null ? (CoreTypes.FileLocation.Builder) currentServerFile.toBuilder() : null;
                                    CoreTypes.FileLocation parsedServerFile = (CoreTypes.FileLocation) codedInputStream.readMessage(CoreTypes.FileLocation.parser(), extensionRegistryLite);
                                    this.serverFile_ = parsedServerFile;
                                    if (builder != null) {
                                        builder.mergeFrom(parsedServerFile);
                                        this.serverFile_ = (CoreTypes.FileLocation) builder.buildPartial();
                                        break;
                                    } else {
                                        break;
                                    }
                                case 160:
                                    this.teamID_ = codedInputStream.readInt64();
                                    break;
                                case 168:
                                    // Paired with writeUInt64; the 64 bits are stored as read.
                                    this.teamAccessHash_ = codedInputStream.readUInt64();
                                    break;
                                // (22 << 3) | 2 = 178.
                                case 178:
                                    // A later field 22 replaces the earlier bytes.
                                    this.tinyThumb_ = codedInputStream.readBytes();
                                    break;
                                default:
                                    // Unknown fields are read past and discarded, so re-serializing
                                    // this message drops them. A false result ends the loop, which
                                    // happens on an end-group tag.
                                    if (codedInputStream.skipField(readTag)) {
                                        break;
                                    } else {
                                        done = true;
                                        break;
                                    }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partly filled message is attached so that a caller can see what was
                            // read before the error. The checked exception is wrapped because this
                            // method cannot declare it.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException ioException) {
                            // Plain I/O failures are reported as protocol errors, with the partly
                            // filled message attached.
                            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(ioException.getMessage());
                            invalidProtocolBufferException.setUnfinishedMessage(this);
                            throw new RuntimeException(invalidProtocolBufferException);
                        } catch (Throwable throwable) {
                            throw throwable;
                        }
                    }
                    // Leaves the switch once the input is consumed.
                    break;
                case GET_DEFAULT_INSTANCE:
                    // Returns the shared empty message.
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked locking on a volatile field creates the parser at most once.
                    // Threads that lose the race still see the fully built instance.
                    if (PARSER == null) {
                        synchronized (ClientPendingMessage.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    // Any other MethodToInvoke value is unsupported.
                    throw new UnsupportedOperationException();
            }
            // Reached only after MERGE_FROM_STREAM. The parsed data lives in this instance, not in the
            // returned one.
            return DEFAULT_INSTANCE;
        }

        public static Parser<ClientPendingMessage> parser() {
            // Every parser() call returns the same shared parser, which is built from
            // DEFAULT_INSTANCE.
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            // The default instance is frozen as soon as it is created, so it can be shared as the
            // empty message and as the parser's template.
            ClientPendingMessage defaultInstance = new ClientPendingMessage();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        /**
         * Builder without setters; content arrives only through parsing or merging.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ClientPendingMessage, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                // Every builder starts from the shared empty message.
                super(ClientPendingMessage.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Message with one optional peer as field 1.
     */
    public static final class ClientPutRecentSearch extends
            GeneratedMessageLite<
                    ClientPutRecentSearch, ClientPutRecentSearch.Builder> implements
            MessageLiteOrBuilder {
        /**
         * Leaves peer_ null, meaning unset.
         */
        private ClientPutRecentSearch() {
        }

        /**
         * <code>InputPeer Peer = 1;</code>
         */
        private CoreTypes.InputPeer peer_;

        /**
         * Never returns null; an unset peer reads as the default InputPeer.
         */
        public CoreTypes.InputPeer getPeer() {
            return peer_ == null ? CoreTypes.InputPeer.getDefaultInstance() : peer_;
        }

        /**
         * Reached only through Builder.setPeer; null is refused.
         */
        private void setPeer(CoreTypes.InputPeer value) {
            if (value == null) {
                throw new NullPointerException();
            }
            peer_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Written whenever the reference is set, even when it equals the default; an empty
            // peer costs 2 bytes.
            if (peer_ != null) {
                output.writeMessage(1, peer_);
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 means not computed; a cached value is returned at once.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (peer_ != null) {
                // A peer of 6 bytes adds 1 tag + 1 length + 6 = 8.
                size += CodedOutputStream
                    .computeMessageSize(1, peer_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * The builder points at the frozen default until setPeer copies it.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Builder with a single setter, setPeer.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ClientPutRecentSearch, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setPeer(CoreTypes.InputPeer value) {
                // Copies first so messages built earlier keep their peer.
                copyOnWrite();
                instance.setPeer(value);
                return this;
            }
        }

        /**
         * Runtime dispatch; the stream case falls into GET_DEFAULT_INSTANCE after the loop.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ClientPutRecentSearch();
                }
                case IS_INITIALIZED: {
                    // Non-null means initialized.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ClientPutRecentSearch other = (ClientPutRecentSearch) arg1;
                    // When merging, two non-null peers combine field by field; a null side takes
                    // the other's.
                    peer_ = visitor.visitMessage(peer_, other.peer_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // A tag of 0 ends the loop.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown tags are skipped; an end-group tag stops reading.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 10 is field 1, length-delimited; a repeated peer is merged
                                // into the earlier one.
                                case 10: {
                                    CoreTypes.InputPeer.Builder subBuilder = null;
                                    if (peer_ != null) {
                                        // Captures the earlier peer before readMessage overwrites
                                        // peer_.
                                        subBuilder = peer_.toBuilder();
                                    }
                                    peer_ = input.readMessage(CoreTypes.InputPeer.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(peer_);
                                        // buildPartial skips the required-field check and gives
                                        // the merged peer.
                                        peer_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped because dynamicMethod cannot throw checked exceptions; the
                        // partial message is attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // I/O failures become the protobuf exception type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Also reached by falling through from the stream case.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked creation; PARSER is volatile.
                    if (PARSER == null) {
                        synchronized (ClientPutRecentSearch.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Reached only for an unhandled MethodToInvoke value.
            throw new UnsupportedOperationException();
        }

        /**
         * Shared empty message with no peer.
         */
        private static final ClientPutRecentSearch DEFAULT_INSTANCE;

        static {
            // Created and frozen at class load.
            DEFAULT_INSTANCE = new ClientPutRecentSearch();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Returns the frozen empty message.
         */
        public static ClientPutRecentSearch getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Null until first requested.
         */
        private static volatile Parser<ClientPutRecentSearch> PARSER;

        /**
         * Builds the parser on the first call.
         */
        public static Parser<ClientPutRecentSearch> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Message with an optional Peer as field 1 and an int32 date as field 2.
     */
    public static final class ClientRecentSearch extends
            GeneratedMessageLite<
                    ClientRecentSearch, ClientRecentSearch.Builder> implements
            MessageLiteOrBuilder {
        /**
         * Leaves peer_ null and date_ 0.
         */
        private ClientRecentSearch() {
        }

        /**
         * <code>Peer Peer = 1;</code>
         */
        private CoreTypes.Peer peer_;

        /**
         * Never returns null; an unset peer reads as the default Peer.
         */
        public CoreTypes.Peer getPeer() {
            return peer_ == null ? CoreTypes.Peer.getDefaultInstance() : peer_;
        }

        /**
         * Reached only through Builder.setPeer; null is refused.
         */
        private void setPeer(CoreTypes.Peer value) {
            if (value == null) {
                throw new NullPointerException();
            }
            peer_ = value;
        }

        /**
         * <code>int32 Date = 2;</code>
         */
        private int date_;

        /**
         * Returns 0 both when unset and when explicitly 0.
         */
        public int getDate() {
            return date_;
        }

        /**
         * Builder-only; any int is stored.
         */
        private void setDate(int value) {
            date_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Written whenever the reference is set, even when it equals the default Peer.
            if (peer_ != null) {
                output.writeMessage(1, peer_);
            }
            // 0 is skipped; a negative date takes ten varint bytes.
            if (date_ != 0) {
                output.writeInt32(2, date_);
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 means not computed; a cached value is returned at once.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (peer_ != null) {
                size += CodedOutputStream
                    .computeMessageSize(1, peer_);
            }
            // Date 300 adds 1 tag + 2 varint bytes = 3.
            if (date_ != 0) {
                size += CodedOutputStream
                    .computeInt32Size(2, date_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * The builder starts from the frozen default.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Builder with setPeer and setDate; each copies the instance first.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ClientRecentSearch, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setPeer(CoreTypes.Peer value) {
                // Copies first so earlier built messages keep their peer.
                copyOnWrite();
                instance.setPeer(value);
                return this;
            }

            public Builder setDate(int value) {
                // Setting 0 removes field 2 from the output.
                copyOnWrite();
                instance.setDate(value);
                return this;
            }
        }

        /**
         * Runtime dispatch; the stream case falls into GET_DEFAULT_INSTANCE after the loop.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ClientRecentSearch();
                }
                case IS_INITIALIZED: {
                    // Non-null means initialized.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ClientRecentSearch other = (ClientRecentSearch) arg1;
                    // When merging, two non-null peers combine field by field; a null side takes
                    // the other's.
                    peer_ = visitor.visitMessage(peer_, other.peer_);
                    // Zero counts as absent, so merging a 0 never clears a date.
                    date_ = visitor.visitInt(date_ != 0, date_,
                            other.date_ != 0, other.date_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // A tag of 0 ends the loop.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown tags are skipped; an end-group tag stops reading.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 10 is field 1, length-delimited; a repeated peer is merged
                                // into the earlier one.
                                case 10: {
                                    CoreTypes.Peer.Builder subBuilder = null;
                                    if (peer_ != null) {
                                        // Captures the earlier peer before readMessage overwrites
                                        // peer_.
                                        subBuilder = peer_.toBuilder();
                                    }
                                    peer_ = input.readMessage(CoreTypes.Peer.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(peer_);
                                        // buildPartial skips the required-field check and gives
                                        // the merged peer.
                                        peer_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // Tag 16 is field 2 as a varint; a later occurrence replaces the
                                // earlier date.
                                case 16: {
                                    
                                    date_ = input.readInt32();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped because dynamicMethod cannot throw checked exceptions; the
                        // partial message is attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // I/O failures become the protobuf exception type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Also reached by falling through from the stream case.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked creation; PARSER is volatile.
                    if (PARSER == null) {
                        synchronized (ClientRecentSearch.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Reached only for an unhandled MethodToInvoke value.
            throw new UnsupportedOperationException();
        }

        /**
         * Shared empty message.
         */
        private static final ClientRecentSearch DEFAULT_INSTANCE;

        static {
            // Created and frozen at class load.
            DEFAULT_INSTANCE = new ClientRecentSearch();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Returns the frozen empty message.
         */
        public static ClientRecentSearch getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Null until first requested.
         */
        private static volatile Parser<ClientRecentSearch> PARSER;

        /**
         * Builds the parser on the first call.
         */
        public static Parser<ClientRecentSearch> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Message with three repeated message fields: recent searches (1), users (2) and groups (3),
     * each kept in arrival order.
     */
    public static final class ClientRecentSearchMany extends
            GeneratedMessageLite<
                    ClientRecentSearchMany, ClientRecentSearchMany.Builder> implements
            MessageLiteOrBuilder {
        private ClientRecentSearchMany() {
            // All three lists start as the shared empty list and are copied only when parsing adds
            // to them.
            recentSearches_ = emptyProtobufList();
            users_ = emptyProtobufList();
            groups_ = emptyProtobufList();
        }

        /**
         * <code>repeated ClientRecentSearch RecentSearches = 1;</code>
         */
        private Internal.ProtobufList<Client.ClientRecentSearch> recentSearches_;

        /**
         * Returns the backing list, frozen after build or parse.
         */
        public java.util.List<Client.ClientRecentSearch> getRecentSearchesList() {
            return recentSearches_;
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside the list.
         */
        public Client.ClientRecentSearch getRecentSearches(int index) {
            return recentSearches_.get(index);
        }

        /**
         * <code>repeated User Users = 2;</code>
         */
        private Internal.ProtobufList<CoreTypes.User> users_;

        public java.util.List<CoreTypes.User> getUsersList() {
            return users_;
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside the list.
         */
        public CoreTypes.User getUsers(int index) {
            return users_.get(index);
        }

        /**
         * <code>repeated Group Groups = 3;</code>
         */
        private Internal.ProtobufList<CoreTypes.Group> groups_;

        public java.util.List<CoreTypes.Group> getGroupsList() {
            return groups_;
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside the list.
         */
        public CoreTypes.Group getGroups(int index) {
            return groups_.get(index);
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Writes all searches, then all users, then all groups, each element as its own
            // record; empty lists write nothing.
            for (int i = 0; i < recentSearches_.size(); i++) {
                output.writeMessage(1, recentSearches_.get(i));
            }
            for (int i = 0; i < users_.size(); i++) {
                output.writeMessage(2, users_.get(i));
            }
            for (int i = 0; i < groups_.size(); i++) {
                output.writeMessage(3, groups_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            // A cached value other than -1 is returned at once.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Each element adds 1 tag byte, its length varint and its own size; the three loops
            // follow writeTo's order.
            for (int i = 0; i < recentSearches_.size(); i++) {
                size += CodedOutputStream
                    .computeMessageSize(1, recentSearches_.get(i));
            }
            for (int i = 0; i < users_.size(); i++) {
                size += CodedOutputStream
                    .computeMessageSize(2, users_.get(i));
            }
            for (int i = 0; i < groups_.size(); i++) {
                size += CodedOutputStream
                    .computeMessageSize(3, groups_.get(i));
            }
            // Cached; valid because the lists are frozen once built.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * No field setters; only the inherited Builder methods.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ClientRecentSearchMany, Builder> implements
                MessageLiteOrBuilder {
            /**
             * Starts at the shared frozen default.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        /**
         * Runtime dispatch; the stream case falls into GET_DEFAULT_INSTANCE after the loop.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ClientRecentSearchMany();
                }
                case IS_INITIALIZED: {
                    // Non-null means initialized.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // All three lists must be frozen, since each is mutable after a parse.
                    recentSearches_.makeImmutable();
                    users_.makeImmutable();
                    groups_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ClientRecentSearchMany other = (ClientRecentSearchMany) arg1;
                    // Merging appends other's elements after this one's, list by list.
                    recentSearches_ = visitor.visitList(recentSearches_, other.recentSearches_);
                    users_ = visitor.visitList(users_, other.users_);
                    groups_ = visitor.visitList(groups_, other.groups_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // A tag of 0 ends the loop.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown tags are skipped; an end-group tag stops reading.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 10 is field 1, length-delimited; each record appends one
                                // recent search.
                                case 10: {
                                    if (!recentSearches_.isModifiable()) {
                                        recentSearches_ =
                                                GeneratedMessageLite.mutableCopy(recentSearches_);
                                    }
                                    recentSearches_.add(
                                            input.readMessage(Client.ClientRecentSearch.parser(), extensionRegistry));
                                    break;
                                }
                                // Tag 18 is field 2; each record appends one user.
                                case 18: {
                                    if (!users_.isModifiable()) {
                                        users_ =
                                                GeneratedMessageLite.mutableCopy(users_);
                                    }
                                    users_.add(
                                            input.readMessage(CoreTypes.User.parser(), extensionRegistry));
                                    break;
                                }
                                // Tag 26 is field 3; each record appends one group.
                                case 26: {
                                    if (!groups_.isModifiable()) {
                                        groups_ =
                                                GeneratedMessageLite.mutableCopy(groups_);
                                    }
                                    groups_.add(
                                            input.readMessage(CoreTypes.Group.parser(), extensionRegistry));
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped because dynamicMethod cannot throw checked exceptions; the
                        // partial message is attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // I/O failures become the protobuf exception type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Also reached by falling through from the stream case.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked creation; PARSER is volatile.
                    if (PARSER == null) {
                        synchronized (ClientRecentSearchMany.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Reached only for an unhandled MethodToInvoke value.
            throw new UnsupportedOperationException();
        }

        /**
         * Shared empty message with three empty lists.
         */
        private static final ClientRecentSearchMany DEFAULT_INSTANCE;

        static {
            // Created and frozen at class load.
            DEFAULT_INSTANCE = new ClientRecentSearchMany();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Returns the frozen empty message.
         */
        public static ClientRecentSearchMany getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Null until first requested.
         */
        private static volatile Parser<ClientRecentSearchMany> PARSER;

        /**
         * Builds the parser on the first call.
         */
        public static Parser<ClientRecentSearchMany> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Message with one boolean field, extra, as field 1.
     */
    public static final class ClientRemoveAllRecentSearches extends
            GeneratedMessageLite<
                    ClientRemoveAllRecentSearches, ClientRemoveAllRecentSearches.Builder> implements
            MessageLiteOrBuilder {
        /**
         * Leaves extra_ false.
         */
        private ClientRemoveAllRecentSearches() {
        }

        /**
         * <code>bool Extra = 1;</code>
         */
        private boolean extra_;

        /**
         * Builder-only.
         */
        private void setExtra(boolean value) {
            extra_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Only true is written, as tag 8 and value 1: two bytes.
            if (extra_ != false) {
                output.writeBool(1, extra_);
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 means not computed; a cached value is returned at once.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Same test as writeTo; computeBoolSize gives 2 for field 1.
            if (extra_ != false) {
                size += CodedOutputStream
                    .computeBoolSize(1, extra_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * The builder starts from the frozen default.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Builder with a single setter, setExtra.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ClientRemoveAllRecentSearches, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setExtra(boolean value) {
                // Copies first so messages built earlier keep their value.
                copyOnWrite();
                instance.setExtra(value);
                return this;
            }
        }

        /**
         * Runtime dispatch; the stream case falls into GET_DEFAULT_INSTANCE after the loop.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ClientRemoveAllRecentSearches();
                }
                case IS_INITIALIZED: {
                    // Non-null means initialized.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ClientRemoveAllRecentSearches other = (ClientRemoveAllRecentSearches) arg1;
                    // The flag is its own presence test, so a merge can set it to true but never
                    // back to false.
                    extra_ = visitor.visitBoolean(extra_ != false, extra_,
                            other.extra_ != false, other.extra_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // A tag of 0 ends the loop.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown tags are skipped; an end-group tag stops reading.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 8 is field 1 as a varint; any nonzero value reads as true.
                                case 8: {
                                    
                                    extra_ = input.readBool();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped because dynamicMethod cannot throw checked exceptions; the
                        // partial message is attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // I/O failures become the protobuf exception type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Also reached by falling through from the stream case.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked creation; PARSER is volatile.
                    if (PARSER == null) {
                        synchronized (ClientRemoveAllRecentSearches.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Reached only for an unhandled MethodToInvoke value.
            throw new UnsupportedOperationException();
        }

        /**
         * Shared empty message with extra false.
         */
        private static final ClientRemoveAllRecentSearches DEFAULT_INSTANCE;

        static {
            // Created and frozen at class load.
            DEFAULT_INSTANCE = new ClientRemoveAllRecentSearches();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Returns the frozen empty message.
         */
        public static ClientRemoveAllRecentSearches getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Null until first requested.
         */
        private static volatile Parser<ClientRemoveAllRecentSearches> PARSER;

        /**
         * Builds the parser on the first call.
         */
        public static Parser<ClientRemoveAllRecentSearches> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Message with one optional peer as field 1.
     */
    public static final class ClientRemoveRecentSearch extends
            GeneratedMessageLite<
                    ClientRemoveRecentSearch, ClientRemoveRecentSearch.Builder> implements
            MessageLiteOrBuilder {
        /**
         * Leaves peer_ null, meaning unset.
         */
        private ClientRemoveRecentSearch() {
        }

        /**
         * <code>InputPeer Peer = 1;</code>
         */
        private CoreTypes.InputPeer peer_;

        /**
         * Never returns null; an unset peer reads as the default InputPeer.
         */
        public CoreTypes.InputPeer getPeer() {
            return peer_ == null ? CoreTypes.InputPeer.getDefaultInstance() : peer_;
        }

        /**
         * Reached only through Builder.setPeer; null is refused.
         */
        private void setPeer(CoreTypes.InputPeer value) {
            if (value == null) {
                throw new NullPointerException();
            }
            peer_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Written whenever the reference is set, even when it equals the default.
            if (peer_ != null) {
                output.writeMessage(1, peer_);
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 means not computed; a cached value is returned at once.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (peer_ != null) {
                // A peer of 3 bytes adds 1 tag + 1 length + 3 = 5.
                size += CodedOutputStream
                    .computeMessageSize(1, peer_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * The builder points at the frozen default until setPeer copies it.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Builder with a single setter, setPeer.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ClientRemoveRecentSearch, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setPeer(CoreTypes.InputPeer value) {
                // Copies first so messages built earlier keep their peer.
                copyOnWrite();
                instance.setPeer(value);
                return this;
            }
        }

        /**
         * Runtime dispatch; the stream case falls into GET_DEFAULT_INSTANCE after the loop.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ClientRemoveRecentSearch();
                }
                case IS_INITIALIZED: {
                    // Non-null means initialized.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ClientRemoveRecentSearch other = (ClientRemoveRecentSearch) arg1;
                    // When merging, two non-null peers combine field by field; a null side takes
                    // the other's.
                    peer_ = visitor.visitMessage(peer_, other.peer_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // A tag of 0 ends the loop.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown tags are skipped; an end-group tag stops reading.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 10 is field 1, length-delimited; a repeated peer is merged
                                // into the earlier one.
                                case 10: {
                                    CoreTypes.InputPeer.Builder subBuilder = null;
                                    if (peer_ != null) {
                                        // Captures the earlier peer before readMessage overwrites
                                        // peer_.
                                        subBuilder = peer_.toBuilder();
                                    }
                                    peer_ = input.readMessage(CoreTypes.InputPeer.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(peer_);
                                        // buildPartial skips the required-field check and gives
                                        // the merged peer.
                                        peer_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped because dynamicMethod cannot throw checked exceptions; the
                        // partial message is attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // I/O failures become the protobuf exception type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Also reached by falling through from the stream case.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked creation; PARSER is volatile.
                    if (PARSER == null) {
                        synchronized (ClientRemoveRecentSearch.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Reached only for an unhandled MethodToInvoke value.
            throw new UnsupportedOperationException();
        }

        /**
         * Shared empty message with no peer.
         */
        private static final ClientRemoveRecentSearch DEFAULT_INSTANCE;

        static {
            // Created and frozen at class load.
            DEFAULT_INSTANCE = new ClientRemoveRecentSearch();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Returns the frozen empty message.
         */
        public static ClientRemoveRecentSearch getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Null until first requested.
         */
        private static volatile Parser<ClientRemoveRecentSearch> PARSER;

        /**
         * Builds the parser on the first call.
         */
        public static Parser<ClientRemoveRecentSearch> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Message with five repeated message fields: messages (1), users (2), groups (3), matched
     * users (4) and matched groups (5), each kept in arrival order.
     */
    public static final class ClientSearchResult extends
            GeneratedMessageLite<
                    ClientSearchResult, ClientSearchResult.Builder> implements
            MessageLiteOrBuilder {
        private ClientSearchResult() {
            // All five lists start as the shared empty list and are copied only when parsing adds
            // to them.
            messages_ = emptyProtobufList();
            users_ = emptyProtobufList();
            groups_ = emptyProtobufList();
            matchedUsers_ = emptyProtobufList();
            matchedGroups_ = emptyProtobufList();
        }

        /**
         * <code>repeated UserMessage Messages = 1;</code>
         */
        private Internal.ProtobufList<CoreTypes.UserMessage> messages_;

        /**
         * Returns the backing list, frozen after build or parse.
         */
        public java.util.List<CoreTypes.UserMessage> getMessagesList() {
            return messages_;
        }

        /**
         * Counts the entries of field 1.
         */
        public int getMessagesCount() {
            return messages_.size();
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside the list.
         */
        public CoreTypes.UserMessage getMessages(int index) {
            return messages_.get(index);
        }

        /**
         * <code>repeated User Users = 2;</code>
         */
        private Internal.ProtobufList<CoreTypes.User> users_;

        public java.util.List<CoreTypes.User> getUsersList() {
            return users_;
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside the list.
         */
        public CoreTypes.User getUsers(int index) {
            return users_.get(index);
        }

        /**
         * <code>repeated Group Groups = 3;</code>
         */
        private Internal.ProtobufList<CoreTypes.Group> groups_;

        public java.util.List<CoreTypes.Group> getGroupsList() {
            return groups_;
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside the list.
         */
        public CoreTypes.Group getGroups(int index) {
            return groups_.get(index);
        }

        /**
         * <code>repeated User MatchedUsers = 4;</code>
         */
        private Internal.ProtobufList<CoreTypes.User> matchedUsers_;

        public java.util.List<CoreTypes.User> getMatchedUsersList() {
            return matchedUsers_;
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside the list.
         */
        public CoreTypes.User getMatchedUsers(int index) {
            return matchedUsers_.get(index);
        }

        /**
         * <code>repeated Group MatchedGroups = 5;</code>
         */
        private Internal.ProtobufList<CoreTypes.Group> matchedGroups_;

        public java.util.List<CoreTypes.Group> getMatchedGroupsList() {
            return matchedGroups_;
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside the list.
         */
        public CoreTypes.Group getMatchedGroups(int index) {
            return matchedGroups_.get(index);
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Writes the five lists in field order, each element as its own record; empty lists
            // write nothing.
            for (int i = 0; i < messages_.size(); i++) {
                output.writeMessage(1, messages_.get(i));
            }
            for (int i = 0; i < users_.size(); i++) {
                output.writeMessage(2, users_.get(i));
            }
            for (int i = 0; i < groups_.size(); i++) {
                output.writeMessage(3, groups_.get(i));
            }
            for (int i = 0; i < matchedUsers_.size(); i++) {
                output.writeMessage(4, matchedUsers_.get(i));
            }
            for (int i = 0; i < matchedGroups_.size(); i++) {
                output.writeMessage(5, matchedGroups_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            // A cached value other than -1 is returned at once.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Each element adds 1 tag byte, its length varint and its own size; an element of 10
            // bytes adds 12.
            for (int i = 0; i < messages_.size(); i++) {
                size += CodedOutputStream
                    .computeMessageSize(1, messages_.get(i));
            }
            for (int i = 0; i < users_.size(); i++) {
                size += CodedOutputStream
                    .computeMessageSize(2, users_.get(i));
            }
            for (int i = 0; i < groups_.size(); i++) {
                size += CodedOutputStream
                    .computeMessageSize(3, groups_.get(i));
            }
            for (int i = 0; i < matchedUsers_.size(); i++) {
                size += CodedOutputStream
                    .computeMessageSize(4, matchedUsers_.get(i));
            }
            for (int i = 0; i < matchedGroups_.size(); i++) {
                size += CodedOutputStream
                    .computeMessageSize(5, matchedGroups_.get(i));
            }
            // Cached; valid because the lists are frozen once built.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * No field setters; only the inherited Builder methods.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ClientSearchResult, Builder> implements
                MessageLiteOrBuilder {
            /**
             * Starts at the shared frozen default.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        /**
         * Runtime dispatch; the stream case falls into GET_DEFAULT_INSTANCE after the loop.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ClientSearchResult();
                }
                case IS_INITIALIZED: {
                    // Non-null means initialized.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // All five lists must be frozen, since each is mutable after a parse.
                    messages_.makeImmutable();
                    users_.makeImmutable();
                    groups_.makeImmutable();
                    matchedUsers_.makeImmutable();
                    matchedGroups_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ClientSearchResult other = (ClientSearchResult) arg1;
                    // Merging appends other's elements after this one's, list by list.
                    messages_ = visitor.visitList(messages_, other.messages_);
                    users_ = visitor.visitList(users_, other.users_);
                    groups_ = visitor.visitList(groups_, other.groups_);
                    matchedUsers_ = visitor.visitList(matchedUsers_, other.matchedUsers_);
                    matchedGroups_ = visitor.visitList(matchedGroups_, other.matchedGroups_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // A tag of 0 ends the loop.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown tags are skipped; an end-group tag stops reading.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 10 is field 1; each record appends one message.
                                case 10: {
                                    if (!messages_.isModifiable()) {
                                        messages_ =
                                                GeneratedMessageLite.mutableCopy(messages_);
                                    }
                                    messages_.add(
                                            input.readMessage(CoreTypes.UserMessage.parser(), extensionRegistry));
                                    break;
                                }
                                // Tag 18 is field 2; each record appends one user.
                                case 18: {
                                    if (!users_.isModifiable()) {
                                        users_ =
                                                GeneratedMessageLite.mutableCopy(users_);
                                    }
                                    users_.add(
                                            input.readMessage(CoreTypes.User.parser(), extensionRegistry));
                                    break;
                                }
                                // Tag 26 is field 3; each record appends one group.
                                case 26: {
                                    if (!groups_.isModifiable()) {
                                        groups_ =
                                                GeneratedMessageLite.mutableCopy(groups_);
                                    }
                                    groups_.add(
                                            input.readMessage(CoreTypes.Group.parser(), extensionRegistry));
                                    break;
                                }
                                // Tag 34 is field 4; each record appends one matched user.
                                case 34: {
                                    if (!matchedUsers_.isModifiable()) {
                                        matchedUsers_ =
                                                GeneratedMessageLite.mutableCopy(matchedUsers_);
                                    }
                                    matchedUsers_.add(
                                            input.readMessage(CoreTypes.User.parser(), extensionRegistry));
                                    break;
                                }
                                // Tag 42 is field 5; each record appends one matched group.
                                case 42: {
                                    if (!matchedGroups_.isModifiable()) {
                                        matchedGroups_ =
                                                GeneratedMessageLite.mutableCopy(matchedGroups_);
                                    }
                                    matchedGroups_.add(
                                            input.readMessage(CoreTypes.Group.parser(), extensionRegistry));
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped because dynamicMethod cannot throw checked exceptions; the
                        // partial message is attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // I/O failures become the protobuf exception type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Also reached by falling through from the stream case.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked creation; PARSER is volatile.
                    if (PARSER == null) {
                        synchronized (ClientSearchResult.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Reached only for an unhandled MethodToInvoke value.
            throw new UnsupportedOperationException();
        }

        /**
         * Shared empty message with five empty lists.
         */
        private static final ClientSearchResult DEFAULT_INSTANCE;

        static {
            // Created and frozen at class load.
            DEFAULT_INSTANCE = new ClientSearchResult();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Returns the frozen empty message.
         */
        public static ClientSearchResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Null until first requested.
         */
        private static volatile Parser<ClientSearchResult> PARSER;

        /**
         * Builds the parser on the first call.
         */
        public static Parser<ClientSearchResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Message with eighteen fields describing media to send: a peer, a media type, strings for
     * captions, names, paths, MIME types and upload IDs, ids and counters, two repeated message
     * lists and a byte string. Scalars, strings and bytes equal to their default are never
     * written.
     */
    public static final class ClientSendMessageMedia extends
        com.google.protobuf.GeneratedMessageLite<
            ClientSendMessageMedia, ClientSendMessageMedia.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
      /**
       * Every string and list starts non-null so the isEmpty and size checks in writeTo and
       * getSerializedSize never see null.
       */
      private ClientSendMessageMedia() {
        caption_ = "";
        fileName_ = "";
        filePath_ = "";
        thumbFilePath_ = "";
        fileMIME_ = "";
        thumbMIME_ = "";
        attributes_ = emptyProtobufList();
        fileUploadID_ = "";
        thumbUploadID_ = "";
        entities_ = emptyProtobufList();
        tinyThumb_ = com.google.protobuf.ByteString.EMPTY;
      }
      private int bitField0_;
      /**
       * Null means unset; writeTo tests this field, not the getter.
       */
      private CoreTypes.InputPeer peer_;
      public CoreTypes.InputPeer getPeer() {
        // An unset peer is held as null but never returned as null; writeTo checks the field, not this
        // getter, to decide presence.
        return peer_ == null ? CoreTypes.InputPeer.getDefaultInstance() : peer_;
      }
      private void setPeer(CoreTypes.InputPeer value) {
        // Null is rejected; to leave the peer unset, don't call the setter.
        if (value == null) {
          throw new java.lang.NullPointerException();
        }
        peer_ = value;
      }

      /**
       * Raw InputMediaType number; writeTo leaves it out when it equals InputMediaTypeEmpty's
       * number.
       */
      private int mediaType_;
      /**
       * Stores the constant's number; null is refused.
       */
      private void setMediaType(CoreTypes.InputMediaType value) {
        if (value == null) {
          throw new java.lang.NullPointerException();
        }
        mediaType_ = value.getNumber();
      }

      /**
       * Starts as ""; empty means unset.
       */
      private java.lang.String caption_;
      public java.lang.String getCaption() {
        return caption_;
      }
      private void setCaption(
          java.lang.String value) {
        if (value == null) {
          throw new java.lang.NullPointerException();
        }
        caption_ = value;
      }

      /**
       * Starts as ""; empty means unset.
       */
      private java.lang.String fileName_;
      public java.lang.String getFileName() {
        return fileName_;
      }
      private void setFileName(
          java.lang.String value) {
        if (value == null) {
          throw new java.lang.NullPointerException();
        }
        fileName_ = value;
      }

      /**
       * Starts as ""; empty means unset.
       */
      private java.lang.String filePath_;
      public java.lang.String getFilePath() {
        return filePath_;
      }
      private void setFilePath(
          java.lang.String value) {
        if (value == null) {
          throw new java.lang.NullPointerException();
        }
        filePath_ = value;
      }

      /**
       * Starts as ""; empty means unset.
       */
      private java.lang.String thumbFilePath_;
      public java.lang.String getThumbFilePath() {
        return thumbFilePath_;
      }
      private void setThumbFilePath(
          java.lang.String value) {
        if (value == null) {
          throw new java.lang.NullPointerException();
        }
        thumbFilePath_ = value;
      }

      /**
       * Starts as ""; empty means unset.
       */
      private java.lang.String fileMIME_;
      public java.lang.String getFileMIME() {
        return fileMIME_;
      }
      private void setFileMIME(
          java.lang.String value) {
        if (value == null) {
          throw new java.lang.NullPointerException();
        }
        fileMIME_ = value;
      }

      /**
       * Starts as ""; empty means unset.
       */
      private java.lang.String thumbMIME_;
      public java.lang.String getThumbMIME() {
        return thumbMIME_;
      }
      private void setThumbMIME(
          java.lang.String value) {
        if (value == null) {
          throw new java.lang.NullPointerException();
        }
        thumbMIME_ = value;
      }

      /**
       * 0 means unset; there is no getter in this class.
       */
      private long replyTo_;
      private void setReplyTo(long value) {
        replyTo_ = value;
      }

      /**
       * False means unset; there is no getter in this class.
       */
      private boolean clearDraft_;
      private void setClearDraft(boolean value) {
        clearDraft_ = value;
      }

      /**
       * Starts as the shared empty list; copied before its first add.
       */
      private com.google.protobuf.Internal.ProtobufList<ChatMessagesMedias.DocumentAttribute> attributes_;
      public java.util.List<ChatMessagesMedias.DocumentAttribute> getAttributesList() {
        return attributes_;
      }
      /**
       * Lists that came from the default instance or a parse are frozen by makeImmutable, so they are
       * copied before any add.
       */
      private void ensureAttributesIsMutable() {
        if (!attributes_.isModifiable()) {
          attributes_ =
              com.google.protobuf.GeneratedMessageLite.mutableCopy(attributes_);
        }
      }
      /**
       * Appends after whatever the list holds; a null element throws NullPointerException.
       */
      private void addAllAttributes(
              java.lang.Iterable<? extends ChatMessagesMedias.DocumentAttribute> values) {
        ensureAttributesIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
            values, attributes_);
      }

      /**
       * Has no setter here; set by parsing or merging, and written back as field 12.
       */
      private java.lang.String fileUploadID_;
      public java.lang.String getFileUploadID() {
        return fileUploadID_;
      }

      /**
       * Has no setter here; set by parsing or merging, and written back as field 13.
       */
      private java.lang.String thumbUploadID_;
      public java.lang.String getThumbUploadID() {
        return thumbUploadID_;
      }

      /**
       * Has no setter here; 0 means unset.
       */
      private long fileID_;
      public long getFileID() {
        return fileID_;
      }

      /**
       * Has no setter here; 0 means unset.
       */
      private long thumbID_;
      public long getThumbID() {
        return thumbID_;
      }

      /**
       * Has neither getter nor setter here; set by parsing or merging and written back as field
       * 16.
       */
      private int fileTotalParts_;

      /**
       * Starts as the shared empty list; copied before its first add.
       */
      private com.google.protobuf.Internal.ProtobufList<CoreTypes.MessageEntity> entities_;
      public java.util.List<CoreTypes.MessageEntity> getEntitiesList() {
        return entities_;
      }
      /**
       * Copies a shared or frozen list once, so later adds go to the copy.
       */
      private void ensureEntitiesIsMutable() {
        if (!entities_.isModifiable()) {
          entities_ =
              com.google.protobuf.GeneratedMessageLite.mutableCopy(entities_);
        }
      }
      /**
       * Appends after whatever the list holds; a null element throws NullPointerException.
       */
      private void addAllEntities(
              java.lang.Iterable<? extends CoreTypes.MessageEntity> values) {
        ensureEntitiesIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
            values, entities_);
      }

      /**
       * Starts as ByteString.EMPTY; merging treats that exact instance as unset.
       */
      private com.google.protobuf.ByteString tinyThumb_;
      public com.google.protobuf.ByteString getTinyThumb() {
        return tinyThumb_;
      }
      /**
       * Null is refused; ByteString.EMPTY leaves field 18 out of the output.
       */
      private void setTinyThumb(com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new java.lang.NullPointerException();
        }
        tinyThumb_ = value;
      }

      @java.lang.Override
      public void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {
        // Fields are written in ascending field-number order, and scalars equal to their default (0,
        // false, empty) are omitted, so an explicit 0 or empty value cannot be told apart from unset
        // on the wire.
        if (peer_ != null) {
          output.writeMessage(1, getPeer());
        }
        // Writes the raw number, so numbers with no constant round-trip unchanged.
        if (mediaType_ != CoreTypes.InputMediaType.InputMediaTypeEmpty.getNumber()) {
          output.writeEnum(2, mediaType_);
        }
        if (!caption_.isEmpty()) {
          output.writeString(3, getCaption());
        }
        if (!fileName_.isEmpty()) {
          output.writeString(4, getFileName());
        }
        if (!filePath_.isEmpty()) {
          output.writeString(5, getFilePath());
        }
        if (!thumbFilePath_.isEmpty()) {
          output.writeString(6, getThumbFilePath());
        }
        if (!fileMIME_.isEmpty()) {
          output.writeString(7, getFileMIME());
        }
        if (!thumbMIME_.isEmpty()) {
          output.writeString(8, getThumbMIME());
        }
        // A negative value still costs the full 10-byte varint; for example 5 takes 1 tag byte plus 1
        // value byte.
        if (replyTo_ != 0L) {
          output.writeInt64(9, replyTo_);
        }
        // Only true is written, as tag 80 and value 1: two bytes.
        if (clearDraft_ != false) {
          output.writeBool(10, clearDraft_);
        }
        // Each list element is written as its own field 11 record, so an empty list writes nothing.
        for (int i = 0; i < attributes_.size(); i++) {
          output.writeMessage(11, attributes_.get(i));
        }
        if (!fileUploadID_.isEmpty()) {
          output.writeString(12, getFileUploadID());
        }
        if (!thumbUploadID_.isEmpty()) {
          output.writeString(13, getThumbUploadID());
        }
        // fileID 300 writes tag 112 and two varint bytes.
        if (fileID_ != 0L) {
          output.writeInt64(14, fileID_);
        }
        if (thumbID_ != 0L) {
          output.writeInt64(15, thumbID_);
        }
        // Field 16 takes a two-byte tag, 128; fileTotalParts 5 costs 3 bytes.
        if (fileTotalParts_ != 0) {
          output.writeInt32(16, fileTotalParts_);
        }
        // Each entity is written under tag 138, which takes two bytes.
        for (int i = 0; i < entities_.size(); i++) {
          output.writeMessage(17, entities_.get(i));
        }
        // Tag 146 takes two bytes; a 4-byte thumb costs 2 + 1 + 4 = 7.
        if (!tinyThumb_.isEmpty()) {
          output.writeBytes(18, tinyThumb_);
        }
      }

      @java.lang.Override
      public int getSerializedSize() {
        // -1 marks a size not yet computed; caching is sound only because a built message is not
        // changed afterwards, since builders copy before writing.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Every condition here must match writeTo exactly, or the length prefix written for this
        // message will not match its bytes; for example a caption "hi" adds 1 tag byte + 1 length byte
        // + 2 = 4.
        if (peer_ != null) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(1, getPeer());
        }
        // Same enum test as writeTo.
        if (mediaType_ != CoreTypes.InputMediaType.InputMediaTypeEmpty.getNumber()) {
          size += com.google.protobuf.CodedOutputStream
            .computeEnumSize(2, mediaType_);
        }
        if (!caption_.isEmpty()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(3, getCaption());
        }
        if (!fileName_.isEmpty()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(4, getFileName());
        }
        if (!filePath_.isEmpty()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(5, getFilePath());
        }
        if (!thumbFilePath_.isEmpty()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(6, getThumbFilePath());
        }
        if (!fileMIME_.isEmpty()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(7, getFileMIME());
        }
        if (!thumbMIME_.isEmpty()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(8, getThumbMIME());
        }
        // replyTo 5 adds 2; a negative replyTo adds 11.
        if (replyTo_ != 0L) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt64Size(9, replyTo_);
        }
        if (clearDraft_ != false) {
          size += com.google.protobuf.CodedOutputStream
            .computeBoolSize(10, clearDraft_);
        }
        for (int i = 0; i < attributes_.size(); i++) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(11, attributes_.get(i));
        }
        if (!fileUploadID_.isEmpty()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(12, getFileUploadID());
        }
        if (!thumbUploadID_.isEmpty()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(13, getThumbUploadID());
        }
        if (fileID_ != 0L) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt64Size(14, fileID_);
        }
        if (thumbID_ != 0L) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt64Size(15, thumbID_);
        }
        // Field 16's tag is two bytes, so the value 5 adds 3.
        if (fileTotalParts_ != 0) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(16, fileTotalParts_);
        }
        for (int i = 0; i < entities_.size(); i++) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(17, entities_.get(i));
        }
        // Counts the two-byte tag, the length varint and the bytes.
        if (!tinyThumb_.isEmpty()) {
          size += com.google.protobuf.CodedOutputStream
            .computeBytesSize(18, tinyThumb_);
        }
        memoizedSerializedSize = size;
        return size;
      }

      /**
       * Parses a whole ByteString; malformed input throws InvalidProtocolBufferException.
       */
      public static ClientSendMessageMedia parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }

      /**
       * The builder points at the frozen default until its first setter copies it.
       */
      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }
      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            ClientSendMessageMedia, Builder> implements
          com.google.protobuf.MessageLiteOrBuilder {
        // Construct using ClientSendMessageMedia.newBuilder()
        private Builder() {
          // A new builder starts from the shared default instance and copies it on its first change.
          super(DEFAULT_INSTANCE);
        }

        public Builder setPeer(CoreTypes.InputPeer value) {
          // copyOnWrite runs before every change so a message already returned from build is never
          // mutated through this builder.
          copyOnWrite();
          ((ClientSendMessageMedia) instance).setPeer(value);
          return this;
        }

        /**
         * A null type throws in setMediaType after the copy is made.
         */
        public Builder setMediaType(CoreTypes.InputMediaType value) {
          copyOnWrite();
          ((ClientSendMessageMedia) instance).setMediaType(value);
          return this;
        }

        public Builder setCaption(
            java.lang.String value) {
          copyOnWrite();
          ((ClientSendMessageMedia) instance).setCaption(value);
          return this;
        }

        public Builder setFileName(
            java.lang.String value) {
          copyOnWrite();
          ((ClientSendMessageMedia) instance).setFileName(value);
          return this;
        }

        public Builder setFilePath(
            java.lang.String value) {
          copyOnWrite();
          ((ClientSendMessageMedia) instance).setFilePath(value);
          return this;
        }

        public Builder setThumbFilePath(
            java.lang.String value) {
          copyOnWrite();
          ((ClientSendMessageMedia) instance).setThumbFilePath(value);
          return this;
        }

        public Builder setFileMIME(
            java.lang.String value) {
          copyOnWrite();
          ((ClientSendMessageMedia) instance).setFileMIME(value);
          return this;
        }

        public Builder setThumbMIME(
            java.lang.String value) {
          copyOnWrite();
          ((ClientSendMessageMedia) instance).setThumbMIME(value);
          return this;
        }

        /**
         * Any long is stored; 0 removes field 9 from the output.
         */
        public Builder setReplyTo(long value) {
          copyOnWrite();
          ((ClientSendMessageMedia) instance).setReplyTo(value);
          return this;
        }

        /**
         * Setting false removes field 10 from the output.
         */
        public Builder setClearDraft(boolean value) {
          copyOnWrite();
          ((ClientSendMessageMedia) instance).setClearDraft(value);
          return this;
        }

        /**
         * Appends; calling it twice keeps both groups of attributes.
         */
        public Builder addAllAttributes(
            java.lang.Iterable<? extends ChatMessagesMedias.DocumentAttribute> values) {
          copyOnWrite();
          ((ClientSendMessageMedia) instance).addAllAttributes(values);
          return this;
        }

        /**
         * Appends; calling it twice keeps both groups of entities.
         */
        public Builder addAllEntities(
            java.lang.Iterable<? extends CoreTypes.MessageEntity> values) {
          copyOnWrite();
          ((ClientSendMessageMedia) instance).addAllEntities(values);
          return this;
        }

        /**
         * A null value throws NullPointerException in setTinyThumb.
         */
        public Builder setTinyThumb(com.google.protobuf.ByteString value) {
          copyOnWrite();
          ((ClientSendMessageMedia) instance).setTinyThumb(value);
          return this;
        }
      }
      /**
       * Runtime dispatch; the stream case breaks to the final return, and every other case returns
       * or throws.
       */
      @java.lang.Override
      @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
      protected final java.lang.Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new ClientSendMessageMedia();
          }
          case IS_INITIALIZED: {
            // Non-null means initialized; no required fields.
            return DEFAULT_INSTANCE;
          }
          // Freezes both lists so the built message can be shared; scalar and string fields have no
          // separate freeze step.
          case MAKE_IMMUTABLE: {
            attributes_.makeImmutable();
            entities_.makeImmutable();
            return null;
          }
          case NEW_BUILDER: {
            // New builder starting from the frozen default.
            return new ClientSendMessageMedia.Builder();
          }
          case VISIT: {
            Visitor visitor = (Visitor) arg0;
            ClientSendMessageMedia other = (ClientSendMessageMedia) arg1;
            // The VISIT merge treats a non-empty or non-zero value in other as present, so merging
            // never clears a field back to its default.
            peer_ = visitor.visitMessage(peer_, other.peer_);
            // Zero counts as absent for the media type.
            mediaType_ = visitor.visitInt(mediaType_ != 0, mediaType_,
                other.mediaType_ != 0, other.mediaType_);
            caption_ = visitor.visitString(!caption_.isEmpty(), caption_,
                !other.caption_.isEmpty(), other.caption_);
            fileName_ = visitor.visitString(!fileName_.isEmpty(), fileName_,
                !other.fileName_.isEmpty(), other.fileName_);
            filePath_ = visitor.visitString(!filePath_.isEmpty(), filePath_,
                !other.filePath_.isEmpty(), other.filePath_);
            thumbFilePath_ = visitor.visitString(!thumbFilePath_.isEmpty(), thumbFilePath_,
                !other.thumbFilePath_.isEmpty(), other.thumbFilePath_);
            fileMIME_ = visitor.visitString(!fileMIME_.isEmpty(), fileMIME_,
                !other.fileMIME_.isEmpty(), other.fileMIME_);
            thumbMIME_ = visitor.visitString(!thumbMIME_.isEmpty(), thumbMIME_,
                !other.thumbMIME_.isEmpty(), other.thumbMIME_);
            replyTo_ = visitor.visitLong(replyTo_ != 0L, replyTo_,
                other.replyTo_ != 0L, other.replyTo_);
            // The boolean is its own presence flag here: only true in other can override.
            clearDraft_ = visitor.visitBoolean(clearDraft_, clearDraft_,
                other.clearDraft_, other.clearDraft_);
            // Merging appends other's attributes after this one's.
            attributes_= visitor.visitList(attributes_, other.attributes_);
            fileUploadID_ = visitor.visitString(!fileUploadID_.isEmpty(), fileUploadID_,
                !other.fileUploadID_.isEmpty(), other.fileUploadID_);
            thumbUploadID_ = visitor.visitString(!thumbUploadID_.isEmpty(), thumbUploadID_,
                !other.thumbUploadID_.isEmpty(), other.thumbUploadID_);
            fileID_ = visitor.visitLong(fileID_ != 0L, fileID_,
                other.fileID_ != 0L, other.fileID_);
            thumbID_ = visitor.visitLong(thumbID_ != 0L, thumbID_,
                other.thumbID_ != 0L, other.thumbID_);
            // Zero counts as absent for the part count.
            fileTotalParts_ = visitor.visitInt(fileTotalParts_ != 0, fileTotalParts_,
                other.fileTotalParts_ != 0, other.fileTotalParts_);
            // Merging appends other's entities after this one's.
            entities_= visitor.visitList(entities_, other.entities_);
            // Bytes count as present only when they are not the ByteString.EMPTY instance itself.
            tinyThumb_ = visitor.visitByteString(tinyThumb_ != com.google.protobuf.ByteString.EMPTY, tinyThumb_,
                other.tinyThumb_ != com.google.protobuf.ByteString.EMPTY, other.tinyThumb_);
            // Merging also carries over the other message's presence bits
            if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                .INSTANCE) {
              // Presence bits are ORed in only for a merge, not for other visitors such as equality
              // checks.
              bitField0_ |= other.bitField0_;
            }
            return this;
          }
          case MERGE_FROM_STREAM: {
            com.google.protobuf.CodedInputStream input =
                (com.google.protobuf.CodedInputStream) arg0;
            com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                (com.google.protobuf.ExtensionRegistryLite) arg1;
            try {
              boolean done = false;
              while (!done) {
                // Each tag packs the field number and wire type as (field << 3) | type, so 10 is field
                // 1 length-delimited, 16 is field 2 varint, and 138 is field 17 length-delimited (17
                // << 3 = 136, plus 2).
                int tag = input.readTag();
                switch (tag) {
                  // A tag of 0 means the input ran out, which ends the loop normally.
                  case 0:
                    done = true;
                    break;
                  default: {
                    // Unknown fields are skipped rather than rejected, so newer senders can add
                    // fields; skipField returns false on an end-group tag, which also stops reading.
                    if (!input.skipField(tag)) {
                      done = true;
                    }
                    break;
                  }
                  // A repeated occurrence of field 1 is merged into the peer already read instead of
                  // replacing it, so later bytes only override the subfields they carry.
                  case 10: {
                    CoreTypes.InputPeer.Builder subBuilder = null;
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
                  case 16: {
                    // The raw number is kept without checking it against the enum, so values this side
                    // does not know still round-trip unchanged.
                    int rawValue = input.readEnum();

                    mediaType_ = rawValue;
                    break;
                  }
                  case 26: {
                    // Invalid UTF-8 makes this throw InvalidProtocolBufferException, which the catch
                    // below wraps.
                    java.lang.String s = input.readStringRequireUtf8();

                    caption_ = s;
                    break;
                  }
                  // Tags 34 to 66 are fields 4 to 8, all UTF-8 strings; a repeat replaces the
                  // earlier value, and malformed UTF-8 throws.
                  case 34: {
                    java.lang.String s = input.readStringRequireUtf8();

                    fileName_ = s;
                    break;
                  }
                  case 42: {
                    java.lang.String s = input.readStringRequireUtf8();

                    filePath_ = s;
                    break;
                  }
                  case 50: {
                    java.lang.String s = input.readStringRequireUtf8();

                    thumbFilePath_ = s;
                    break;
                  }
                  case 58: {
                    java.lang.String s = input.readStringRequireUtf8();

                    fileMIME_ = s;
                    break;
                  }
                  case 66: {
                    java.lang.String s = input.readStringRequireUtf8();

                    thumbMIME_ = s;
                    break;
                  }
                  // Tag 72 is field 9 as a varint; a later occurrence replaces the earlier value.
                  case 72: {

                    replyTo_ = input.readInt64();
                    break;
                  }
                  // Tag 80 is field 10; any nonzero varint reads as true.
                  case 80: {

                    clearDraft_ = input.readBool();
                    break;
                  }
                  case 90: {
                    // The list may still be the shared immutable empty list from the constructor, so
                    // it is copied before the first add; later elements append to the copy in wire
                    // order.
                    if (!attributes_.isModifiable()) {
                      attributes_ =
                          com.google.protobuf.GeneratedMessageLite.mutableCopy(attributes_);
                    }
                    attributes_.add(
                        input.readMessage(ChatMessagesMedias.DocumentAttribute.parser(), extensionRegistry));
                    break;
                  }
                  // Tag 98 is field 12, a UTF-8 string.
                  case 98: {
                    java.lang.String s = input.readStringRequireUtf8();

                    fileUploadID_ = s;
                    break;
                  }
                  // Tag 106 is field 13, a UTF-8 string.
                  case 106: {
                    java.lang.String s = input.readStringRequireUtf8();

                    thumbUploadID_ = s;
                    break;
                  }
                  // Tag 112 is field 14 as a varint.
                  case 112: {

                    fileID_ = input.readInt64();
                    break;
                  }
                  // Tag 120 is field 15 as a varint.
                  case 120: {

                    thumbID_ = input.readInt64();
                    break;
                  }
                  // Tag 128 is field 16 as a varint, the first tag here that takes two bytes.
                  case 128: {

                    fileTotalParts_ = input.readInt32();
                    break;
                  }
                  // Tag 138 is field 17; each record appends one entity after copying a shared or
                  // frozen list once.
                  case 138: {
                    if (!entities_.isModifiable()) {
                      entities_ =
                          com.google.protobuf.GeneratedMessageLite.mutableCopy(entities_);
                    }
                    entities_.add(
                        input.readMessage(CoreTypes.MessageEntity.parser(), extensionRegistry));
                    break;
                  }
                  // Field 18 is 18 << 3 | 2 = 146; an empty byte string read here is kept, though
                  // writeTo will then omit it.
                  case 146: {

                    tinyThumb_ = input.readBytes();
                    break;
                  }
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              // The partly filled message is attached to the exception so whatever was read before the
              // failure stays reachable.
              e.setUnfinishedMessage(this);
              throw new RuntimeException(e);
            } catch (java.io.IOException e) {
              // Plain I/O failures are converted to the protobuf exception type so callers see a
              // single failure kind.
              com.google.protobuf.InvalidProtocolBufferException wrapped =
                  new com.google.protobuf.InvalidProtocolBufferException(e.getMessage());
              wrapped.setUnfinishedMessage(this);
              throw new RuntimeException(wrapped);
            }
            break;
          }
          case GET_DEFAULT_INSTANCE: {
            // Returns the shared empty message.
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            // Double-checked locking; PARSER is volatile so a thread that sees it non-null also sees a
            // fully built parser.
            if (PARSER == null) {    synchronized (ClientSendMessageMedia.class) {
                if (PARSER == null) {
                  PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(
                      DEFAULT_INSTANCE);
                }
              }
            }
            return PARSER;
        }
          default: {
            // Any other MethodToInvoke value is unsupported.
            throw new UnsupportedOperationException();
          }
        }
        // Reached only after MERGE_FROM_STREAM finishes, since every other case returns or throws.
        return DEFAULT_INSTANCE;
      }

      /**
       * Shared empty message: no peer, empty strings, empty lists and empty bytes.
       */
      private static final ClientSendMessageMedia DEFAULT_INSTANCE;

      static {
        // The default instance is frozen at class load, so every new builder and every parse starts
        // from empty, immutable lists.
        DEFAULT_INSTANCE = new ClientSendMessageMedia();
        DEFAULT_INSTANCE.makeImmutable();
      }

      /**
       * Null until the first GET_PARSER request.
       */
      private static volatile com.google.protobuf.Parser<ClientSendMessageMedia> PARSER;
    }

    /**
     * Message with one int64 field, unreadCount, as field 1.
     */
    public static final class ClientTeamCounters extends
            GeneratedMessageLite<
                    ClientTeamCounters, ClientTeamCounters.Builder> implements
            MessageLiteOrBuilder {
        /**
         * Leaves unreadCount_ at 0.
         */
        private ClientTeamCounters() {
        }

        /**
         * <code>int64 UnreadCount = 1;</code>
         */
        private long unreadCount_;

        /**
         * Returns 0 both when unset and when explicitly 0.
         */
        public long getUnreadCount() {
            return unreadCount_;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // unreadCount 300 writes tag 8 and two varint bytes: 3 bytes.
            if (unreadCount_ != 0L) {
                output.writeInt64(1, unreadCount_);
            }
        }

        @Override
        public int getSerializedSize() {
            // A cached value other than -1 is returned at once.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Same test as writeTo; a negative count adds 11.
            if (unreadCount_ != 0L) {
                size += CodedOutputStream
                    .computeInt64Size(1, unreadCount_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * No setters: the count arrives only through parsing or merging.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ClientTeamCounters, Builder> implements
                MessageLiteOrBuilder {
            /**
             * Starts at the shared frozen default.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        /**
         * Runtime dispatch; the stream case falls into GET_DEFAULT_INSTANCE after the loop.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ClientTeamCounters();
                }
                case IS_INITIALIZED: {
                    // Non-null means initialized.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing to freeze: a single long.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ClientTeamCounters other = (ClientTeamCounters) arg1;
                    // Zero counts as absent, so merging a 0 never clears a count.
                    unreadCount_ = visitor.visitLong(unreadCount_ != 0L, unreadCount_,
                            other.unreadCount_ != 0L, other.unreadCount_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // A tag of 0 ends the loop.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown tags are skipped; an end-group tag stops reading.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 8 is field 1 as a varint; a later occurrence replaces the
                                // earlier value.
                                case 8: {
                                    
                                    unreadCount_ = input.readInt64();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped because dynamicMethod cannot throw checked exceptions; the
                        // partial message is attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // I/O failures become the protobuf exception type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Also reached by falling through from the stream case.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked creation; PARSER is volatile.
                    if (PARSER == null) {
                        synchronized (ClientTeamCounters.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Reached only for an unhandled MethodToInvoke value.
            throw new UnsupportedOperationException();
        }

        /**
         * Shared empty message with count 0.
         */
        private static final ClientTeamCounters DEFAULT_INSTANCE;

        static {
            // Created and frozen at class load.
            DEFAULT_INSTANCE = new ClientTeamCounters();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Returns the frozen empty message.
         */
        public static ClientTeamCounters getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Null until first requested.
         */
        private static volatile Parser<ClientTeamCounters> PARSER;

        /**
         * Builds the parser on the first call.
         */
        public static Parser<ClientTeamCounters> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
