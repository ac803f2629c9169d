/*
 * Holds a set of protobuf-lite message types: one wrapping an optional Document, one with no
 * fields, one wrapping an InputDocument reference, one with a fixed32 hash, one with an
 * InputDocument plus a repeated list of DocumentAttribute, one with a query string and an int64
 * hash, and one with a fixed32 hash, a repeated MediaDocument list and a boolean flag. Each type
 * keeps its fields in private members, and writeTo and getSerializedSize emit only fields that
 * differ from their default value. The library reaches everything else through dynamicMethod:
 * creating instances and builders, merging through a visitor, parsing a stream, and lazily
 * creating a parser. Each type builds one frozen DEFAULT_INSTANCE in a static block, and builders
 * start from it. Builder setters call copyOnWrite before they change the wrapped instance.
 */
package msg;

import com.google.protobuf.AbstractMessageLite;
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
 * Holder for the nested message types only; the private constructor keeps it from being
 * instantiated.
 */
public final class Gif {
    private Gif() {
    }

    /**
     * Message with a single optional Document at field number 1, read through getDoc; its Builder
     * has no setters of its own, so values arrive by parsing or by the library's merge.
     */
    public static final class FoundGif extends
            GeneratedMessageLite<
                    FoundGif, FoundGif.Builder> implements
            MessageLiteOrBuilder {
        private FoundGif() {
        }

        /**
         * <code>Document Doc = 1;</code>
         */
        private ChatMessagesMedias.Document doc_;

        /**
         * A null doc_ means the field was never set; callers get the shared empty Document instead
         * of null, so getDoc alone cannot tell unset from set-to-empty.
         */
        public ChatMessagesMedias.Document getDoc() {
            return doc_ == null ? ChatMessagesMedias.Document.getDefaultInstance() : doc_;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // The test is on the raw field and not on getDoc, so an unset doc writes nothing,
            // while a doc set to an empty Document still writes tag 10 with length 0, which is two
            // bytes.
            if (doc_ != null) {
                output.writeMessage(1, doc_);
            }
        }

        @Override
        public int getSerializedSize() {
            // A value of -1 marks the size as not yet computed; any other value is the cached size
            // from an earlier call and is returned as is.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (doc_ != null) {
                // A nested message costs its tag byte, a varint length and its body; for example a
                // 3-byte Document body gives 1 + 1 + 3 = 5 bytes.
                size += CodedOutputStream
                    .computeMessageSize(1, doc_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Private constructor; instances come only from the NEW_BUILDER case of dynamicMethod and
         * start from the shared default instance.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        FoundGif, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        /**
         * Single dispatch point the protobuf-lite base class calls for every operation; arg0 and
         * arg1 mean different things per case, such as a visitor and another message, or an input
         * stream and an extension registry.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new FoundGif();
                }
                case IS_INITIALIZED: {
                    // Returns a non-null value whatever the field holds, so the initialization
                    // check never reports missing fields for this type.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // There are no list fields to freeze, so making the message immutable needs no
                    // work here.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    FoundGif other = (FoundGif) arg1;
                    // The visitor decides how doc_ and the other message's doc_ combine; during a
                    // merge, a Document present on both sides is merged field by field rather than
                    // replaced.
                    doc_ = visitor.visitMessage(doc_, other.doc_);
                    return this;
                }
                // Reads tag after tag until the end of input (tag 0) or until skipField returns
                // false at an end-group tag; unknown fields are skipped and not kept.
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
                                // Tag 10 is field 1 shifted left by three, ORed with wire type 2
                                // for a length-delimited value.
                                case 10: {
                                    // If field 1 appears more than once, the later occurrence is
                                    // merged into the earlier one instead of replacing it; for
                                    // example, a first record that sets one Document field and a
                                    // second that sets another yield a Document with both.
                                    ChatMessagesMedias.Document.Builder subBuilder = null;
                                    if (doc_ != null) {
                                        subBuilder = doc_.toBuilder();
                                    }
                                    doc_ = input.readMessage(ChatMessagesMedias.Document.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(doc_);
                                        doc_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod cannot throw checked exceptions, so the parse error is
                        // wrapped; setUnfinishedMessage attaches this partly filled message so the
                        // fields read before the failure are still available.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures are turned into InvalidProtocolBufferException with
                        // the same message, so both failure kinds reach the caller in one form.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // MERGE_FROM_STREAM has no return, so after a successful parse control falls into
                // this case and returns DEFAULT_INSTANCE; the parsed data lives in this, not in
                // the value returned.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking: the volatile read avoids locking once PARSER exists,
                    // and the second check inside the lock keeps two threads from each creating
                    // one.
                    if (PARSER == null) {
                        synchronized (FoundGif.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Reached for any MethodToInvoke value without a case above.
            throw new UnsupportedOperationException();
        }

        private static final FoundGif DEFAULT_INSTANCE;

        static {
            // Created once when the class loads and frozen at once; builders, getDefaultInstance
            // and the parser all start from this same object.
            DEFAULT_INSTANCE = new FoundGif();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static FoundGif getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Volatile so that a parser stored by one thread inside the lock is seen fully built by
         * threads that read it without locking.
         */
        private static volatile Parser<FoundGif> PARSER;

        public static Parser<FoundGif> parser() {
            // getParserForType goes back through dynamicMethod's GET_PARSER case, which creates
            // the parser on first use.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Message with no fields: it always serializes to zero bytes, and parsing accepts any
     * well-formed input and keeps none of it.
     */
    public static final class FoundGifs extends
            GeneratedMessageLite<
                    FoundGifs, FoundGifs.Builder> implements
            MessageLiteOrBuilder {
        private FoundGifs() {
        }

        /**
         * With no fields there is nothing to write, so output is always empty.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // The computed size is always 0, and it is cached like in the other types.
            size = 0;
            memoizedSerializedSize = size;
            return size;
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        FoundGifs, Builder> implements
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
                    return new FoundGifs();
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
                    // No fields to compare or merge, so visiting returns the message unchanged.
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            // Every tag other than 0 goes to skipField, so all well-formed fields
                            // are read past and dropped; only malformed input raises an exception.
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
                // Like FoundGif, the parse case falls through to here and returns DEFAULT_INSTANCE
                // once the input is used up.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (FoundGifs.class) {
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

        private static final FoundGifs DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new FoundGifs();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static FoundGifs getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<FoundGifs> PARSER;

        public static Parser<FoundGifs> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Message holding one optional InputDocument at field 1; unlike FoundGif it has newBuilder and
     * a setter, so callers can build it directly.
     */
    public static final class GifDelete extends
            GeneratedMessageLite<
                    GifDelete, GifDelete.Builder> implements
            MessageLiteOrBuilder {
        private GifDelete() {
        }

        /**
         * <code>InputDocument Doc = 1;</code>
         */
        private CoreTypes.InputDocument doc_;

        public CoreTypes.InputDocument getDoc() {
            // Returns the shared empty InputDocument when unset, so the result is never null.
            return doc_ == null ? CoreTypes.InputDocument.getDefaultInstance() : doc_;
        }

        private void setDoc(CoreTypes.InputDocument value) {
            // A null value is rejected with NullPointerException; no method here clears the field
            // once it is set.
            if (value == null) {
                throw new NullPointerException();
            }
            doc_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // An unset doc is omitted completely; a set one is written as tag 10, a varint length
            // and the body.
            if (doc_ != null) {
                output.writeMessage(1, doc_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Counts the same bytes writeTo emits, so both must change together if fields are
            // added.
            if (doc_ != null) {
                size += CodedOutputStream
                    .computeMessageSize(1, doc_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            // toBuilder on the empty default instance gives a builder with no fields set.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        GifDelete, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setDoc(CoreTypes.InputDocument value) {
                // copyOnWrite makes sure the builder changes its own copy, so a message built
                // earlier from this builder is not altered by later setters.
                copyOnWrite();
                instance.setDoc(value);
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
                    return new GifDelete();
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
                    GifDelete other = (GifDelete) arg1;
                    // Under a merge, a document present on both sides is merged; otherwise
                    // whichever side holds one is kept.
                    doc_ = visitor.visitMessage(doc_, other.doc_);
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
                                // Same merge-on-repeat rule as FoundGif: a second tag 10 record is
                                // merged into the InputDocument already read.
                                case 10: {
                                    CoreTypes.InputDocument.Builder subBuilder = null;
                                    if (doc_ != null) {
                                        subBuilder = doc_.toBuilder();
                                    }
                                    doc_ = input.readMessage(CoreTypes.InputDocument.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(doc_);
                                        doc_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly parsed message goes with the exception so fields read before
                        // the failure are not lost.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Reached by fall-through from the parse case, returning the default instance
                // after parsing finishes.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        // Locks on the class object so this type's parser is created at most once
                        // across threads.
                        synchronized (GifDelete.class) {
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

        private static final GifDelete DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new GifDelete();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static GifDelete getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GifDelete> PARSER;

        public static Parser<GifDelete> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Message carrying one fixed32 hash at field 1, settable only through its builder.
     */
    public static final class GifGetSaved extends GeneratedMessageLite<GifGetSaved, GifGetSaved.Builder> implements MessageLiteOrBuilder {
        private static final GifGetSaved DEFAULT_INSTANCE;
        private static volatile Parser<GifGetSaved> PARSER;
        /**
         * A value of 0 counts as unset: it is neither written nor counted, and after a round trip
         * it comes back as 0.
         */
        private int hash_;

        private GifGetSaved() {
        }

        static {
            GifGetSaved defaultInstance = new GifGetSaved();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        private void setHash(int hash) {
            // Any int is accepted, negative ones included, since fixed32 stores the 32 bits as
            // they are.
            this.hash_ = hash;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            int hash = this.hash_;
            if (hash != 0) {
                // Fixed32 always takes four bytes after its one-byte tag, whatever the value; both
                // 1 and -1 produce 5 bytes.
                codedOutputStream.writeFixed32(1, hash);
            }
        }

        @Override
        public int getSerializedSize() {
            int memoized = this.memoizedSerializedSize;
            if (memoized != -1) {
                return memoized;
            }
            int size = 0;
            int hash = this.hash_;
            if (hash != 0) {
                // The size is therefore either 0 when the hash is 0, or exactly 5.
                size = 0 + CodedOutputStream.computeFixed32Size(1, hash);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            // Starts true and is cleared below when this message's hash is 0, so it records
            // whether the hash counts as present.
            boolean hasHash = true;
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new GifGetSaved();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    GifGetSaved other = (GifGetSaved) arg1;
                    int hash = this.hash_;
                    if (hash == 0) {
                        hasHash = false;
                    }
                    int otherHash = other.hash_;
                    // Presence is taken from non-zero values; in a merge the other message's hash
                    // replaces this one only when it is non-zero, so merging a 0 keeps the current
                    // value.
                    this.hash_ = visitor.visitInt(hasHash, hash, otherHash == 0 ? false : true, otherHash);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream codedInputStream = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Each pass reads one tag and continues after handling it; the loop ends at
                    // tag 0 or when skipField reports an end-group tag.
                    while (!done) {
                        try {
                            int readTag = codedInputStream.readTag();
                            if (readTag != 0) {
                                // tag 13: field 1, fixed32
                                if (readTag == 13) {
                                    // A repeated field 1 simply overwrites, so the last value in
                                    // the stream wins.
                                    this.hash_ = codedInputStream.readFixed32();
                                    continue;
                                }
                                // Unknown tags are read past and dropped, so newer fields from the
                                // sender do not break parsing.
                                if (codedInputStream.skipField(readTag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // The message keeps what it read before the error and is attached to
                            // the exception before it is wrapped for the unchecked path.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException ioException) {
                            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(ioException.getMessage());
                            invalidProtocolBufferException.setUnfinishedMessage(this);
                            throw new RuntimeException(invalidProtocolBufferException);
                        } catch (Throwable throwable) {
                            throw throwable;
                        }
                    }
                    // The parsed values stay in this; the library uses the instance it passed in,
                    // not this return value.
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Same double-checked creation as the other types, guarded by this class's own
                    // monitor.
                    if (PARSER == null) {
                        synchronized (GifGetSaved.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * The builder wraps a copy of the default instance and exposes only setHash.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<GifGetSaved, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(GifGetSaved.DEFAULT_INSTANCE);
            }

            public final Builder setHash(int hash) {
                // Copies the wrapped instance first if it may be shared, so earlier built messages
                // keep their hash.
                copyOnWrite();
                ((GifGetSaved) this.instance).setHash(hash);
                return this;
            }
        }
    }

    /**
     * Message holding an optional InputDocument at field 1 and a repeated DocumentAttribute list
     * at field 2; the builder can set the document and append attributes.
     */
    public static final class GifSave extends GeneratedMessageLite<GifSave, GifSave.Builder> implements MessageLiteOrBuilder {
        private static final GifSave DEFAULT_INSTANCE;
        private static volatile Parser<GifSave> PARSER;
        /**
         * Only read and ORed in during merge visits; nothing else here uses it.
         */
        private int bitField0_;
        /**
         * Starts as the library's shared empty list, which cannot be modified, so any add must
         * first replace it with a mutable copy.
         */
        private Internal.ProtobufList<ChatMessagesMedias.DocumentAttribute> attributes_ = GeneratedMessageLite.emptyProtobufList();
        private CoreTypes.InputDocument doc_;

        private GifSave() {
        }

        static {
            GifSave defaultInstance = new GifSave();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public CoreTypes.InputDocument getDoc() {
            CoreTypes.InputDocument document = this.doc_;
            // Returns the shared empty InputDocument when unset, so callers never see null.
            return document == null ? CoreTypes.InputDocument.getDefaultInstance() : document;
        }

        private void setDoc(CoreTypes.InputDocument document) {
            // Null is rejected before assignment, so doc_ never goes back to null through this
            // setter.
            Objects.requireNonNull(document);
            this.doc_ = document;
        }

        private void ensureAttributesIsMutable() {
            // Copies only once: after the first call the list is modifiable and is kept as is
            // until the message is frozen.
            if (!this.attributes_.isModifiable()) {
                this.attributes_ = GeneratedMessageLite.mutableCopy(this.attributes_);
            }
        }

        private void addAllAttributes(Iterable<? extends ChatMessagesMedias.DocumentAttribute> iterable) {
            ensureAttributesIsMutable();
            // Appends in iteration order after any existing entries; duplicates are kept, and
            // there is no way here to remove entries.
            AbstractMessageLite.addAll(iterable, this.attributes_);
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (this.doc_ != null) {
                // Only reached when doc_ is non-null, so getDoc here returns doc_ itself.
                codedOutputStream.writeMessage(1, getDoc());
            }
            // Each attribute is written as its own tag 18 record in list order; a parser rebuilds
            // the list in the same order.
            for (int i = 0; i < this.attributes_.size(); i++) {
                codedOutputStream.writeMessage(2, this.attributes_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int memoized = this.memoizedSerializedSize;
            if (memoized != -1) {
                return memoized;
            }
            int size = 0;
            if (this.doc_ != null) {
                size = 0 + CodedOutputStream.computeMessageSize(1, getDoc());
            }
            // Each element adds its tag, length and body; two attributes with 4-byte and empty
            // bodies add (1 + 1 + 4) + (1 + 1 + 0) = 8 bytes.
            for (int i = 0; i < this.attributes_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(2, this.attributes_.get(i));
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new GifSave();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezes the attribute list so a built or default message cannot be changed
                    // through the list it holds.
                    this.attributes_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    GifSave other = (GifSave) arg1;
                    this.doc_ = visitor.visitMessage(this.doc_, other.doc_);
                    // Under a merge the other message's attributes are added after this message's
                    // own, so lengths add up; for example 2 + 3 entries give 5.
                    this.attributes_ = visitor.visitList(this.attributes_, other.attributes_);
                    // The bit field is combined only when the visitor is the merge visitor, not
                    // when comparing messages.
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
                            int readTag = codedInputStream.readTag();
                            if (readTag != 0) {
                                // tag 10: field 1, message
                                if (readTag == 10) {
                                    CoreTypes.InputDocument current = this.doc_;
                                    CoreTypes.InputDocument.Builder builder;
                                    if (current != null) {
                                        builder = current.toBuilder();
                                    } else {
                                        builder = null;
                                    }
                                    CoreTypes.InputDocument document = this.doc_ = codedInputStream.readMessage(CoreTypes.InputDocument.parser(), extensionRegistryLite);
                                    // an already present message is merged with the one read
                                    if (builder != null) {
                                        builder.mergeFrom(document);
                                        this.doc_ = builder.buildPartial();
                                    }
                                    continue;
                                }
                                // tag 18: field 2, repeated message
                                if (readTag == 18) {
                                    // Same copy step as ensureAttributesIsMutable, needed here
                                    // because a fresh instance starts with the immutable empty
                                    // list.
                                    if (!this.attributes_.isModifiable()) {
                                        this.attributes_ = GeneratedMessageLite.mutableCopy(this.attributes_);
                                    }
                                    // Each tag 18 record adds one attribute, so three records in
                                    // the stream give a list of three in stream order.
                                    this.attributes_.add(codedInputStream.readMessage(ChatMessagesMedias.DocumentAttribute.parser(), extensionRegistryLite));
                                    continue;
                                }
                                if (codedInputStream.skipField(readTag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException ioException) {
                            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(ioException.getMessage());
                            invalidProtocolBufferException.setUnfinishedMessage(this);
                            throw new RuntimeException(invalidProtocolBufferException);
                        } catch (Throwable throwable) {
                            throw throwable;
                        }
                    }
                    // Parsed fields remain in this instance; the returned default instance is not
                    // the result.
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (GifSave.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GifSave, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(GifSave.DEFAULT_INSTANCE);
            }

            public final Builder setDoc(CoreTypes.InputDocument document) {
                // copyOnWrite runs first so only the builder's private copy changes; null still
                // fails inside the instance setter.
                copyOnWrite();
                ((GifSave) this.instance).setDoc(document);
                return this;
            }

            public final Builder addAllAttributes(Iterable<? extends ChatMessagesMedias.DocumentAttribute> iterable) {
                // Copies the instance before the list is touched, so attributes added later never
                // appear in messages already built.
                copyOnWrite();
                ((GifSave) this.instance).addAllAttributes(iterable);
                return this;
            }
        }
    }

    /**
     * Message with a UTF-8 query string at field 1 and an int64 hash at field 2, both set through
     * the builder.
     */
    public static final class GifSearch extends GeneratedMessageLite<GifSearch, GifSearch.Builder> implements MessageLiteOrBuilder {
        private static final GifSearch DEFAULT_INSTANCE;
        private static volatile Parser<GifSearch> PARSER;
        /**
         * Zero counts as unset and is not written.
         */
        private long hash_;
        /**
         * Starts as the empty string; empty is treated as unset, so the getter never returns null.
         */
        private String query_ = "";

        private GifSearch() {
        }

        static {
            GifSearch defaultInstance = new GifSearch();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public String getQuery() {
            return this.query_;
        }

        private void setQuery(String query) {
            // A null query is rejected; to clear the query, set the empty string.
            Objects.requireNonNull(query);
            this.query_ = query;
        }

        private void setHash(long hash) {
            this.hash_ = hash;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // An empty query is skipped, so a query set to the empty string serializes exactly
            // like an unset one.
            if (!this.query_.isEmpty()) {
                codedOutputStream.writeString(1, getQuery());
            }
            long hash = this.hash_;
            if (hash != 0) {
                // Written as a varint, so negative hashes take ten bytes after the tag while small
                // positive ones take one or two.
                codedOutputStream.writeInt64(2, hash);
            }
        }

        @Override
        public int getSerializedSize() {
            int memoized = this.memoizedSerializedSize;
            if (memoized != -1) {
                return memoized;
            }
            int size = 0;
            if (!this.query_.isEmpty()) {
                // For example, query "cat" costs 1 + 1 + 3 = 5 bytes and hash 300 costs 1 + 2 = 3,
                // so the total is 8.
                size = 0 + CodedOutputStream.computeStringSize(1, getQuery());
            }
            long hash = this.hash_;
            if (hash != 0) {
                size += CodedOutputStream.computeInt64Size(2, hash);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new GifSearch();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    GifSearch other = (GifSearch) arg1;
                    // Presence is judged by non-emptiness; in a merge a non-empty query on the
                    // other side replaces this one, and an empty one leaves it alone.
                    this.query_ = visitor.visitString(!this.query_.isEmpty(), this.query_, !other.query_.isEmpty(), other.query_);
                    long hash = this.hash_;
                    boolean hasHash = hash != 0;
                    long otherHash = other.hash_;
                    // Same rule for the hash: a non-zero value on the other side wins during a
                    // merge, and zero keeps the current value.
                    this.hash_ = visitor.visitLong(hasHash, hash, otherHash != 0, otherHash);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream codedInputStream = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int readTag = codedInputStream.readTag();
                            if (readTag != 0) {
                                // tag 10: field 1, string
                                if (readTag == 10) {
                                    // Bytes that are not valid UTF-8 raise
                                    // InvalidProtocolBufferException, which is wrapped below with
                                    // the partly read message.
                                    this.query_ = codedInputStream.readStringRequireUtf8();
                                    continue;
                                }
                                // tag 16: field 2, varint
                                if (readTag == 16) {
                                    // A later field 2 record overwrites an earlier one; the value
                                    // is sign-extended from the varint.
                                    this.hash_ = codedInputStream.readInt64();
                                    continue;
                                }
                                if (codedInputStream.skipField(readTag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException ioException) {
                            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(ioException.getMessage());
                            invalidProtocolBufferException.setUnfinishedMessage(this);
                            throw new RuntimeException(invalidProtocolBufferException);
                        } catch (Throwable throwable) {
                            throw throwable;
                        }
                    }
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // The parser is built lazily on first request and then shared by all threads.
                    if (PARSER == null) {
                        synchronized (GifSearch.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Each setter copies the wrapped instance first, then changes only that copy.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<GifSearch, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(GifSearch.DEFAULT_INSTANCE);
            }

            public final Builder setQuery(String query) {
                copyOnWrite();
                ((GifSearch) this.instance).setQuery(query);
                return this;
            }

            public final Builder setHash(long hash) {
                copyOnWrite();
                ((GifSearch) this.instance).setHash(hash);
                return this;
            }
        }
    }

    /**
     * Message with a fixed32 hash at field 1, a repeated MediaDocument list at field 2 and a
     * boolean flag at field 3; it has no setters, so instances come from parsing through parser().
     */
    public static final class SavedGifs extends GeneratedMessageLite<SavedGifs, SavedGifs.Builder> implements MessageLiteOrBuilder {
        private static final SavedGifs DEFAULT_INSTANCE;
        private static volatile Parser<SavedGifs> PARSER;
        private int bitField0_;
        private Internal.ProtobufList<ChatMessagesMedias.MediaDocument> docs_ = GeneratedMessageLite.emptyProtobufList();
        private int hash_;
        /**
         * False counts as unset and is not written.
         */
        private boolean notModified_;

        private SavedGifs() {
        }

        static {
            SavedGifs defaultInstance = new SavedGifs();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public List<ChatMessagesMedias.MediaDocument> getDocsList() {
            // Returns the field's list itself; once MAKE_IMMUTABLE has run, that list is frozen
            // and cannot be changed by callers.
            return this.docs_;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Fields are written in field-number order: hash, then each document, then the flag.
            int hash = this.hash_;
            if (hash != 0) {
                codedOutputStream.writeFixed32(1, hash);
            }
            for (int i = 0; i < this.docs_.size(); i++) {
                codedOutputStream.writeMessage(2, this.docs_.get(i));
            }
            boolean notModified = this.notModified_;
            if (notModified) {
                // Only true is written, as tag 24 and one byte, so a false flag adds nothing to
                // the output.
                codedOutputStream.writeBool(3, notModified);
            }
        }

        @Override
        public int getSerializedSize() {
            int memoized = this.memoizedSerializedSize;
            if (memoized != -1) {
                return memoized;
            }
            int size = 0;
            int hash = this.hash_;
            if (hash != 0) {
                size = 0 + CodedOutputStream.computeFixed32Size(1, hash);
            }
            // For example, a non-zero hash (5 bytes), one document with a 10-byte body (12 bytes)
            // and a true flag (2 bytes) give 19 bytes.
            for (int i = 0; i < this.docs_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(2, this.docs_.get(i));
            }
            boolean notModified = this.notModified_;
            if (notModified) {
                size += CodedOutputStream.computeBoolSize(3, notModified);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public static Parser<SavedGifs> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new SavedGifs();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezes the document list so a finished message cannot be changed through
                    // getDocsList.
                    this.docs_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    SavedGifs other = (SavedGifs) arg1;
                    int hash = this.hash_;
                    boolean hasHash = hash != 0;
                    int otherHash = other.hash_;
                    // In a merge a non-zero hash on the other side replaces this one; zero leaves
                    // it alone.
                    this.hash_ = visitor.visitInt(hasHash, hash, otherHash != 0, otherHash);
                    // The other message's documents are added after this message's own during a
                    // merge.
                    this.docs_ = visitor.visitList(this.docs_, other.docs_);
                    boolean notModified = this.notModified_;
                    boolean otherNotModified = other.notModified_;
                    // The flag's value also serves as its presence, so in a merge a true on the
                    // other side sets this flag to true, and a false leaves it as it was.
                    this.notModified_ = visitor.visitBoolean(notModified, notModified, otherNotModified, otherNotModified);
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
                            int readTag = codedInputStream.readTag();
                            if (readTag != 0) {
                                // tag 13: field 1, fixed32
                                if (readTag == 13) {
                                    this.hash_ = codedInputStream.readFixed32();
                                    continue;
                                }
                                // tag 18: field 2, repeated message
                                if (readTag == 18) {
                                    // A fresh instance holds the shared immutable empty list, so
                                    // it is copied into a mutable one before the first document is
                                    // added.
                                    if (!this.docs_.isModifiable()) {
                                        this.docs_ = GeneratedMessageLite.mutableCopy(this.docs_);
                                    }
                                    // Each tag 18 record adds one document in stream order;
                                    // duplicates are kept.
                                    this.docs_.add(codedInputStream.readMessage(ChatMessagesMedias.MediaDocument.parser(), extensionRegistryLite));
                                    continue;
                                }
                                // tag 24: field 3, bool
                                if (readTag == 24) {
                                    // A later field 3 record overwrites the flag, so the last
                                    // value in the stream wins.
                                    this.notModified_ = codedInputStream.readBool();
                                    continue;
                                }
                                // Unknown fields are skipped and dropped; a false result means an
                                // end-group tag and ends the loop.
                                if (codedInputStream.skipField(readTag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException ioException) {
                            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(ioException.getMessage());
                            invalidProtocolBufferException.setUnfinishedMessage(this);
                            throw new RuntimeException(invalidProtocolBufferException);
                        } catch (Throwable throwable) {
                            throw throwable;
                        }
                    }
                    // The parsed hash, documents and flag live in this instance, not in the
                    // returned default instance.
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (SavedGifs.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Has no setters; it exists for the library's NEW_BUILDER case and starts from the default
         * instance.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<SavedGifs, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(SavedGifs.DEFAULT_INSTANCE);
            }
        }
    }
}
