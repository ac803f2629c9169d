/*
 * Defines eight protocol-buffer-lite message classes that carry a peer message, lists of int32 and
 * int64 identifiers, name and colour strings, or repeated user, group and message records. Each
 * class uses the same machinery. A frozen static DEFAULT_INSTANCE is the template that every
 * Builder starts from. Builders call copyOnWrite and then a private setter on their own working
 * instance. writeTo emits fields in ascending field order, and getSerializedSize computes the
 * matching byte count once and caches it. dynamicMethod serves each library request: a new
 * instance, freezing, visitor-based merge or compare, stream parsing, or the lazily created shared
 * parser.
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
 * Holder for the nested message classes; the private constructor keeps it from being instantiated,
 * so it is used only as a namespace.
 */
public final class ChatLabels {
    private ChatLabels() {
    }

    /**
     * Message with three repeated sub-message lists under fields 1, 2 and 3. Its Builder exposes
     * no setters, so in this class instances get content only through stream parsing or a visitor
     * merge.
     */
    public static final class LabelItems extends
            GeneratedMessageLite<
                    LabelItems, LabelItems.Builder> implements
            MessageLiteOrBuilder {
        /**
         * Every new instance starts with the library's shared empty lists; parsing replaces a list
         * with a mutable copy only when the first element for that field arrives.
         */
        private LabelItems() {
            messages_ = emptyProtobufList();
            users_ = emptyProtobufList();
            groups_ = emptyProtobufList();
        }

        /**
         * <code>repeated UserMessage Messages = 1;</code>
         */
        private Internal.ProtobufList<CoreTypes.UserMessage> messages_;

        /**
         * Returns the internal list itself rather than a copy; once MAKE_IMMUTABLE has run, that
         * list rejects changes made through this reference.
         */
        public java.util.List<CoreTypes.UserMessage> getMessagesList() {
            return messages_;
        }

        /**
         * Follows the List contract, so an index outside 0..size-1 throws
         * IndexOutOfBoundsException.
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

        public CoreTypes.Group getGroups(int index) {
            return groups_.get(index);
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Every element is written as its own length-delimited entry under its field number,
            // and list order is kept. The field and element order here must match the sum in
            // getSerializedSize, because callers size buffers from that value.
            for (int i = 0; i < messages_.size(); i++) {
                output.writeMessage(1, messages_.get(i));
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
            // A value of -1 means no size has been computed yet. After the first computation the
            // result is cached, which is only correct while the lists no longer change.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < messages_.size(); i++) {
                // computeMessageSize counts the tag, the length prefix and the body. For example,
                // a 5-byte message under field 1 costs 1 + 1 + 5 = 7 bytes.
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
            memoizedSerializedSize = size;
            return size;
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        LabelItems, Builder> implements
                MessageLiteOrBuilder {
            /**
             * The builder's working instance begins as the frozen default; the library's
             * copyOnWrite swaps in a private mutable copy before any change.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        /**
         * Single entry point the library calls for per-type work; arg0 and arg1 mean different
         * things for each MethodToInvoke value.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new LabelItems();
                }
                // Answers without inspecting any field; the non-null default instance is returned
                // for every call.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Freezes all three lists so that later writes through the getters fail; parsing
                // and merging check isModifiable and copy before adding.
                case MAKE_IMMUTABLE: {
                    messages_.makeImmutable();
                    users_.makeImmutable();
                    groups_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Visits the fields pairwise with another instance. The visitor decides the result
                // for each list; when merging, the other message's elements are added to this
                // one's, and this instance is updated in place and returned.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    LabelItems other = (LabelItems) arg1;
                    messages_ = visitor.visitList(messages_, other.messages_);
                    users_ = visitor.visitList(users_, other.users_);
                    groups_ = visitor.visitList(groups_, other.groups_);
                    return this;
                }
                // Parses wire data into this instance; repeated occurrences of a field accumulate
                // rather than replace.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                // A tag of 0 means the input is exhausted, which ends the loop
                                // normally.
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown tags are skipped and not kept. skipField returns
                                    // false on an end-group tag, and that also stops the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 10 is field 1 shifted left by three bits plus wire type 2
                                // (length-delimited), so (1 << 3) | 2 = 10. Each occurrence
                                // appends exactly one parsed message.
                                case 10: {
                                    if (!messages_.isModifiable()) {
                                        messages_ =
                                                GeneratedMessageLite.mutableCopy(messages_);
                                    }
                                    messages_.add(
                                            input.readMessage(CoreTypes.UserMessage.parser(), extensionRegistry));
                                    break;
                                }
                                // Tag 18 is (2 << 3) | 2, one length-delimited entry of the second
                                // list; the list is copied to a mutable one before the first add.
                                case 18: {
                                    if (!users_.isModifiable()) {
                                        users_ =
                                                GeneratedMessageLite.mutableCopy(users_);
                                    }
                                    users_.add(
                                            input.readMessage(CoreTypes.User.parser(), extensionRegistry));
                                    break;
                                }
                                // Tag 26 is (3 << 3) | 2 for the third list, handled the same way
                                // as the two cases above.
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
                        // dynamicMethod declares no checked exceptions, so the parse error is
                        // wrapped in a RuntimeException, with the partially filled message
                        // attached so the caller can see what was read before the failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Any other I/O failure is turned into an InvalidProtocolBufferException
                        // carrying the same partial message and is wrapped in the same way.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // The parse case has no return statement and falls through to here, as the
                // fallthrough suppression allows. The parsed data lives in this instance, and the
                // default instance is only the non-null result.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking on the volatile field: the unsynchronized read is the
                    // fast path, and the second check under the class lock makes sure that only
                    // one parser is created and published.
                    if (PARSER == null) {
                        synchronized (LabelItems.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Reached for any MethodToInvoke value that the switch does not handle.
            throw new UnsupportedOperationException();
        }

        /**
         * Shared empty template; getDefaultInstance, each Builder and the parser all start from
         * this one object.
         */
        private static final LabelItems DEFAULT_INSTANCE;

        static {
            // Created and frozen during class initialization, so its shared empty lists can never
            // be changed by code that reads the default instance.
            DEFAULT_INSTANCE = new LabelItems();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static LabelItems getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<LabelItems> PARSER;

        /**
         * getParserForType asks this class for GET_PARSER through dynamicMethod, so the parser is
         * created lazily on first use.
         */
        public static Parser<LabelItems> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Message with an optional peer sub-message under field 1, repeated int32 ids under field 2
     * and repeated int64 ids under field 3. The Builder can set the peer and append ids but cannot
     * remove them.
     */
    public static final class LabelsAddToMessage extends
            GeneratedMessageLite<
                    LabelsAddToMessage, LabelsAddToMessage.Builder> implements
            MessageLiteOrBuilder {
        /**
         * Starts both primitive lists as the library's shared empty lists; they are copied only
         * when something is added.
         */
        private LabelsAddToMessage() {
            labelIDs_ = emptyIntList();
            messageIDs_ = emptyLongList();
        }

        /**
         * <code>InputPeer Peer = 1;</code>
         */
        private CoreTypes.InputPeer peer_;

        public CoreTypes.InputPeer getPeer() {
            // Never returns null: an unset peer reads as the peer type's default instance, so this
            // getter alone cannot tell an unset peer from an empty one.
            return peer_ == null ? CoreTypes.InputPeer.getDefaultInstance() : peer_;
        }

        private void setPeer(CoreTypes.InputPeer value) {
            // Null is rejected with NullPointerException; a peer is absent only if this setter is
            // never called and parsing finds no field 1.
            if (value == null) {
                throw new NullPointerException();
            }
            peer_ = value;
        }

        /**
         * <code>repeated int32 LabelIDs = 2;</code>
         */
        private Internal.IntList labelIDs_;

        /**
         * Exposes the internal IntList as a List of boxed Integer values without copying.
         */
        public java.util.List<Integer> getLabelIDsList() {
            return labelIDs_;
        }

        public int getLabelIDs(int index) {
            return labelIDs_.getInt(index);
        }

        /**
         * Copies only when the current list is frozen, for example the shared empty list or a list
         * frozen by MAKE_IMMUTABLE, so repeated calls cost nothing once the list is mutable.
         */
        private void ensureLabelIDsIsMutable() {
            if (!labelIDs_.isModifiable()) {
                labelIDs_ =
                        GeneratedMessageLite.mutableCopy(labelIDs_);
            }
        }

        /**
         * Makes the list mutable first, then appends the values in iteration order after any ids
         * already present.
         */
        private void addAllLabelIDs(
                Iterable<? extends Integer> values) {
            ensureLabelIDsIsMutable();
            AbstractMessageLite.addAll(
                    values, labelIDs_);
        }

        /**
         * <code>repeated int64 MessageIDs = 3;</code>
         */
        private Internal.LongList messageIDs_;

        /**
         * Exposes the internal LongList as a List of boxed Long values without copying.
         */
        public java.util.List<Long> getMessageIDsList() {
            return messageIDs_;
        }

        public long getMessageIDs(int index) {
            return messageIDs_.getLong(index);
        }

        /**
         * Same copy-on-first-change rule as for the int32 list, applied to the int64 ids.
         */
        private void ensureMessageIDsIsMutable() {
            if (!messageIDs_.isModifiable()) {
                messageIDs_ =
                        GeneratedMessageLite.mutableCopy(messageIDs_);
            }
        }

        private void addAllMessageIDs(
                Iterable<? extends Long> values) {
            ensureMessageIDsIsMutable();
            AbstractMessageLite.addAll(
                    values, messageIDs_);
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // The peer is written only when it has been set. A peer explicitly set to an empty
            // message is still written, as 2 bytes: tag 10 and length 0.
            if (peer_ != null) {
                output.writeMessage(1, peer_);
            }
            // The ids are written unpacked, one tag per value; the parser below accepts both this
            // form and the packed form.
            for (int i = 0; i < labelIDs_.size(); i++) {
                output.writeInt32(2, labelIDs_.getInt(i));
            }
            for (int i = 0; i < messageIDs_.size(); i++) {
                output.writeInt64(3, messageIDs_.getLong(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Must mirror writeTo exactly: the peer only when non-null, then one tagged varint per
            // id.
            if (peer_ != null) {
                size += CodedOutputStream
                    .computeMessageSize(1, peer_);
            }
            // Example: ids [1, 200] give computeInt32Size(2, 1) = 2 and computeInt32Size(2, 200) =
            // 3, because 200 needs two varint bytes, for a total of 5 bytes.
            for (int i = 0; i < labelIDs_.size(); i++) {
                size += CodedOutputStream
                    .computeInt32Size(2, labelIDs_.getInt(i));
            }
            for (int i = 0; i < messageIDs_.size(); i++) {
                // int64 values are plain varints, so a negative id such as -1 takes 10 data bytes
                // plus 1 tag byte.
                size += CodedOutputStream
                    .computeInt64Size(3, messageIDs_.getLong(i));
            }
            // Caches the size so that writeTo and later callers do not walk the lists again.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Starts from the frozen default, so nothing is copied until the first setter call.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        LabelsAddToMessage, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * copyOnWrite runs before the private setter, so a message that build() already
             * returned from this builder stays unchanged.
             */
            public Builder setPeer(CoreTypes.InputPeer value) {
                copyOnWrite();
                instance.setPeer(value);
                return this;
            }

            /**
             * Appends the ids after any already present; calling this twice concatenates the two
             * sequences.
             */
            public Builder addAllLabelIDs(
                    Iterable<? extends Integer> values) {
                copyOnWrite();
                instance.addAllLabelIDs(values);
                return this;
            }

            public Builder addAllMessageIDs(
                    Iterable<? extends Long> values) {
                copyOnWrite();
                instance.addAllMessageIDs(values);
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
                    return new LabelsAddToMessage();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Freezes only the two lists; peer_ holds a message reference that later code
                // replaces rather than changes in place.
                case MAKE_IMMUTABLE: {
                    labelIDs_.makeImmutable();
                    messageIDs_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Pairs each field with the other instance through the visitor; presence of the
                // peer is non-null, and the lists go through the typed list visits.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    LabelsAddToMessage other = (LabelsAddToMessage) arg1;
                    peer_ = visitor.visitMessage(peer_, other.peer_);
                    labelIDs_ = visitor.visitIntList(labelIDs_, other.labelIDs_);
                    messageIDs_ = visitor.visitLongList(messageIDs_, other.messageIDs_);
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
                                case 10: {
                                    // If a peer already exists, a second field 1 on the wire is
                                    // merged into it rather than replacing it. For example, two
                                    // peer entries that each set different subfields end up
                                    // combined in one peer.
                                    CoreTypes.InputPeer.Builder subBuilder = null;
                                    if (peer_ != null) {
                                        subBuilder = peer_.toBuilder();
                                    }
                                    // The new peer is read on its own first; when an earlier peer
                                    // exists, it is then merged over a builder of that earlier
                                    // peer and rebuilt without an initialization check.
                                    peer_ = input.readMessage(CoreTypes.InputPeer.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(peer_);
                                        peer_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // Tag 16 is (2 << 3) | 0: a single unpacked int32 id.
                                case 16: {
                                    if (!labelIDs_.isModifiable()) {
                                        labelIDs_ =
                                                GeneratedMessageLite.mutableCopy(labelIDs_);
                                    }
                                    labelIDs_.addInt(input.readInt32());
                                    break;
                                }
                                case 18: {
                                    // Tag 18 is (2 << 3) | 2: a packed run made of a byte length
                                    // followed by varints. For example, the bytes 0x12 0x02 0x05
                                    // 0x07 add the ids 5 and 7.
                                    int length = input.readRawVarint32();
                                    int limit = input.pushLimit(length);
                                    // The list is copied only when the run holds data, so an empty
                                    // packed run leaves the shared list untouched.
                                    if (!labelIDs_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                        labelIDs_ =
                                                GeneratedMessageLite.mutableCopy(labelIDs_);
                                    }
                                    // Reads varints until the pushed limit is reached; a varint
                                    // that runs past the limit makes the stream throw, and the
                                    // catch blocks below handle that.
                                    while (input.getBytesUntilLimit() > 0) {
                                        labelIDs_.addInt(input.readInt32());
                                    }
                                    // Restores the limit that pushLimit returned; without this,
                                    // every later read in the message would stay confined to the
                                    // packed run.
                                    input.popLimit(limit);
                                    break;
                                }
                                // Tag 24 is (3 << 3) | 0: a single unpacked int64 id appended to
                                // the second list.
                                case 24: {
                                    if (!messageIDs_.isModifiable()) {
                                        messageIDs_ =
                                                GeneratedMessageLite.mutableCopy(messageIDs_);
                                    }
                                    messageIDs_.addLong(input.readInt64());
                                    break;
                                }
                                // Tag 26 is (3 << 3) | 2: a packed run of int64 ids, bounded and
                                // restored the same way as the int32 run above.
                                case 26: {
                                    int length = input.readRawVarint32();
                                    int limit = input.pushLimit(length);
                                    if (!messageIDs_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                        messageIDs_ =
                                                GeneratedMessageLite.mutableCopy(messageIDs_);
                                    }
                                    while (input.getBytesUntilLimit() > 0) {
                                        messageIDs_.addLong(input.readInt64());
                                    }
                                    input.popLimit(limit);
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped because dynamicMethod cannot throw checked exceptions; the
                        // partially parsed message goes along with the error.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Parsing falls through to this case, so a completed parse also returns the
                // default instance while the data stays in this instance.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (LabelsAddToMessage.class) {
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

        private static final LabelsAddToMessage DEFAULT_INSTANCE;

        static {
            // Class initialization creates and freezes the template before any builder or parser
            // can use it.
            DEFAULT_INSTANCE = new LabelsAddToMessage();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static LabelsAddToMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<LabelsAddToMessage> PARSER;

        public static Parser<LabelsAddToMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Message with an int64 under field 1 and two strings under fields 2 and 3. The strings
     * default to "" and are never null. In this class randomID_ is assigned only by VISIT and by
     * stream parsing.
     */
    public static final class LabelsCreate extends GeneratedMessageLite<LabelsCreate, LabelsCreate.Builder> implements MessageLiteOrBuilder {
       private static final LabelsCreate DEFAULT_INSTANCE;
       private static volatile Parser<LabelsCreate> PARSER;
       private long randomID_;
       private String name_ = "";
       private String colour_ = "";

       private LabelsCreate() {
       }

       public String getName() {
          return this.name_;
       }

       /**
        * Rejects null with NullPointerException; setting "" has the same effect on the wire as
        * never setting the field, because empty strings are not written.
        */
       private void setName(String name) {
          if (name == null) {
             throw new NullPointerException();
          } else {
             this.name_ = name;
          }
       }

       public String getColour() {
          return this.colour_;
       }

       private void setColour(String colour) {
          if (colour == null) {
             throw new NullPointerException();
          } else {
             this.colour_ = colour;
          }
       }

       public void writeTo(CodedOutputStream output) throws IOException {
          // Zero is treated as absent and is not written, so a value of 0 cannot be told apart
          // from an unset one after a round trip.
          long randomId = this.randomID_;
          if (randomId != 0L) {
             output.writeInt64(1, randomId);
          }

          // Strings are written UTF-8 encoded with a length prefix, and an empty string is
          // skipped.
          if (!this.name_.isEmpty()) {
             output.writeString(2, this.getName());
          }

          if (!this.colour_.isEmpty()) {
             output.writeString(3, this.getColour());
          }

       }

       public int getSerializedSize() {
          // A cached value other than -1 is returned at once; otherwise the size is built field by
          // field and stored.
          int size = this.memoizedSerializedSize;
          if (size != -1) {
             return size;
          } else {
             size = 0;
             long randomId = this.randomID_;
             if (randomId != 0L) {
                // The size starts at 0 and gains the int64 cost only when randomID_ is non-zero.
                size = 0 + CodedOutputStream.computeInt64Size(1, randomId);
             }

             int withName = size;
             if (!this.name_.isEmpty()) {
                // Example: the name "Work" costs 1 tag byte + 1 length byte + 4 bytes = 6.
                withName = size + CodedOutputStream.computeStringSize(2, this.getName());
             }

             size = withName;
             if (!this.colour_.isEmpty()) {
                // Adds the colour cost to the running total; with a 3-character ASCII colour that
                // is 5 more bytes, so "Work" plus that colour comes to 11 bytes.
                size = withName + CodedOutputStream.computeStringSize(3, this.getColour());
             }

             this.memoizedSerializedSize = size;
             return size;
          }
       }

       public static LabelsCreate.Builder newBuilder() {
          return (LabelsCreate.Builder)DEFAULT_INSTANCE.toBuilder();
       }

       protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
          switch(method) {
          case NEW_MUTABLE_INSTANCE:
             return new LabelsCreate();
          case IS_INITIALIZED:
             return DEFAULT_INSTANCE;
          // Nothing to freeze: every field is a primitive or an immutable String.
          case MAKE_IMMUTABLE:
             return null;
          case NEW_BUILDER:
             return new LabelsCreate.Builder();
          case VISIT:
             Visitor visitor = (Visitor)arg0;
             LabelsCreate other = (LabelsCreate)arg1;
             // Presence for a scalar means non-zero. The visitor gets both values together with
             // their presence flags; when merging, a present other value replaces this one, so 0
             // merged with 42 gives 42.
             long thisRandomId = this.randomID_;
             boolean thisHasRandomId;
             if (thisRandomId != 0L) {
                thisHasRandomId = true;
             } else {
                thisHasRandomId = false;
             }

             long otherRandomId = other.randomID_;
             boolean otherHasRandomId;
             if (otherRandomId != 0L) {
                otherHasRandomId = true;
             } else {
                otherHasRandomId = false;
             }

             this.randomID_ = visitor.visitLong(thisHasRandomId, thisRandomId, otherHasRandomId, otherRandomId);
             // isEmpty() ^ true is the same as !isEmpty(), so a string counts as present exactly
             // when it is non-empty.
             this.name_ = visitor.visitString(this.name_.isEmpty() ^ true, this.name_, other.name_.isEmpty() ^ true, other.name_);
             this.colour_ = visitor.visitString(this.colour_.isEmpty() ^ true, this.colour_, other.colour_.isEmpty() ^ true, other.colour_);
             MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
             return this;
          case MERGE_FROM_STREAM:
             CodedInputStream input = (CodedInputStream)arg0;
             ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;

             // Parses into this instance; each scalar tag overwrites the field, so when a field
             // repeats on the wire the last occurrence wins.
             boolean done = false;
             while(!done) {
                try {
                   int tag = input.readTag();
                   if (tag != 0) {
                      if (tag == 8) {
                         // Tag 8 is (1 << 3) | 0, the varint-encoded int64.
                         this.randomID_ = input.readInt64();
                      } else if (tag == 18) {
                         // readStringRequireUtf8 throws InvalidProtocolBufferException on
                         // malformed UTF-8, and that error ends the parse through the first catch
                         // block.
                         this.name_ = input.readStringRequireUtf8();
                      } else if (tag == 26) {
                         this.colour_ = input.readStringRequireUtf8();
                      } else if (!input.skipField(tag)) {
                         done = true;
                      }
                   } else {
                      done = true;
                   }
                } catch (InvalidProtocolBufferException e) {
                   // The exception is marked with the partially filled message and then wrapped,
                   // because dynamicMethod declares no checked exceptions.
                   e.setUnfinishedMessage(this);
                   throw new RuntimeException(e);
                } catch (IOException e) {
                   InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                   wrapped.setUnfinishedMessage(this);
                   throw new RuntimeException(wrapped);
                }
             }
          // Reached both on request and by falling through after a completed parse.
          case GET_DEFAULT_INSTANCE:
             return DEFAULT_INSTANCE;
          case GET_PARSER:
             // Lazily creates the parser once under the class lock; PARSER is volatile so that the
             // unsynchronized first read sees a fully built parser.
             if (PARSER == null) {
                synchronized(LabelsCreate.class) {
                   if (PARSER == null) {
                      PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                   }
                }
             }

             return PARSER;
          default:
             throw new UnsupportedOperationException();
          }
       }

       static {
          // The static block runs during class initialization, before any method of this class can
          // run, so DEFAULT_INSTANCE is never observed as null.
          LabelsCreate defaultInstance = new LabelsCreate();
          DEFAULT_INSTANCE = defaultInstance;
          defaultInstance.makeImmutable();
       }

       public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<LabelsCreate, LabelsCreate.Builder> implements MessageLiteOrBuilder {
          private Builder() {
             super(LabelsCreate.DEFAULT_INSTANCE);
          }

          /**
           * copyOnWrite makes sure that earlier built messages are not changed; a null name then
           * throws from the private setter.
           */
          public LabelsCreate.Builder setName(String name) {
             this.copyOnWrite();
             ((LabelsCreate)this.instance).setName(name);
             return this;
          }

          public LabelsCreate.Builder setColour(String colour) {
             this.copyOnWrite();
             ((LabelsCreate)this.instance).setColour(colour);
             return this;
          }
       }
    }

    /**
     * Message with one repeated int32 list under field 1; the Builder can only append to it.
     */
    public static final class LabelsDelete extends GeneratedMessageLite<LabelsDelete, LabelsDelete.Builder> implements MessageLiteOrBuilder {
       private static final LabelsDelete DEFAULT_INSTANCE;
       private static volatile Parser<LabelsDelete> PARSER;
       private Internal.IntList labelIDs_;

       /**
        * Starts with the library's shared empty list; the first append or parsed value replaces it
        * with a mutable copy.
        */
       private LabelsDelete() {
          this.labelIDs_ = emptyIntList();
       }

       /**
        * Returns the internal list directly; after freezing, changes made through it are rejected.
        */
       public List<Integer> getLabelIDsList() {
          return this.labelIDs_;
       }

       /**
        * Copies only if the list is currently frozen, so several appends in a row share one copy.
        */
       private void ensureLabelIDsIsMutable() {
          if (!this.labelIDs_.isModifiable()) {
             this.labelIDs_ = GeneratedMessageLite.mutableCopy(this.labelIDs_);
          }

       }

       private void addAllLabelIDs(Iterable<? extends Integer> values) {
          this.ensureLabelIDsIsMutable();
          AbstractMessageLite.addAll(values, this.labelIDs_);
       }

       public void writeTo(CodedOutputStream output) throws IOException {
          // The returned size is discarded; the call only fills the cached size before writing.
          this.getSerializedSize();

          // Each id gets its own one-byte tag 8, which is the per-element byte that the size
          // formula adds.
          for(int i = 0; i < this.labelIDs_.size(); ++i) {
             output.writeInt32(1, this.labelIDs_.getInt(i));
          }

       }

       public int getSerializedSize() {
          int size = this.memoizedSerializedSize;
          if (size != -1) {
             return size;
          } else {
             size = 0;

             for(int i = 0; i < this.labelIDs_.size(); ++i) {
                // Counts only the varint bytes. Example: ids [5, 300] give 1 + 2 = 3 data bytes,
                // plus 2 tag bytes, for 5 in total. A negative id takes 10 data bytes.
                size += CodedOutputStream.computeInt32SizeNoTag(this.labelIDs_.getInt(i));
             }

             // one tag byte per unpacked element
             this.memoizedSerializedSize = 0 + size + this.getLabelIDsList().size() * 1;
             // Returns the freshly cached value, so later calls take the early return above.
             return this.memoizedSerializedSize;
          }
       }

       public static LabelsDelete.Builder newBuilder() {
          return (LabelsDelete.Builder)DEFAULT_INSTANCE.toBuilder();
       }

       protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
          switch(method) {
          case NEW_MUTABLE_INSTANCE:
             return new LabelsDelete();
          case IS_INITIALIZED:
             return DEFAULT_INSTANCE;
          case MAKE_IMMUTABLE:
             // Freezes the list so that the default instance and built messages stay read-only.
             this.labelIDs_.makeImmutable();
             return null;
          case NEW_BUILDER:
             return new LabelsDelete.Builder();
          case VISIT:
             Visitor visitor = (Visitor)arg0;
             LabelsDelete other = (LabelsDelete)arg1;
             // The visitor combines the two lists; a merge adds the other message's ids to this
             // one's.
             this.labelIDs_ = visitor.visitIntList(this.labelIDs_, other.labelIDs_);
             MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
             return this;
          case MERGE_FROM_STREAM:
             CodedInputStream input = (CodedInputStream)arg0;
             ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;

             boolean done = false;
             while(!done) {
                try {
                   int tag = input.readTag();
                   if (tag != 0) {
                      // Tag 8 is (1 << 3) | 0, a single unpacked id; the list is copied before the
                      // first add if it is still frozen.
                      if (tag == 8) {
                         if (!this.labelIDs_.isModifiable()) {
                            this.labelIDs_ = GeneratedMessageLite.mutableCopy(this.labelIDs_);
                         }

                         this.labelIDs_.addInt(input.readInt32());
                      } else if (tag == 10) {
                         // packed encoding
                         int oldLimit = input.pushLimit(input.readRawVarint32());
                         // Tag 10 is (1 << 3) | 2, a packed run. pushLimit bounds the reads to the
                         // declared length and returns the previous limit, which is saved in
                         // oldLimit. The copy happens only when the run is non-empty.
                         if (!this.labelIDs_.isModifiable() && input.getBytesUntilLimit() > 0) {
                            this.labelIDs_ = GeneratedMessageLite.mutableCopy(this.labelIDs_);
                         }

                         // Each varint inside the run appends one id, in wire order.
                         while(input.getBytesUntilLimit() > 0) {
                            this.labelIDs_.addInt(input.readInt32());
                         }

                         // Puts back the outer limit so that reading can continue after the packed
                         // run.
                         input.popLimit(oldLimit);
                      } else if (!input.skipField(tag)) {
                         done = true;
                      }
                   } else {
                      done = true;
                   }
                } catch (InvalidProtocolBufferException e) {
                   e.setUnfinishedMessage(this);
                   throw new RuntimeException(e);
                } catch (IOException e) {
                   InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                   wrapped.setUnfinishedMessage(this);
                   throw new RuntimeException(wrapped);
                }
             }
          // The parse loop has no return and falls through to here, so the default instance is
          // returned while the parsed ids stay in this instance.
          case GET_DEFAULT_INSTANCE:
             return DEFAULT_INSTANCE;
          case GET_PARSER:
             if (PARSER == null) {
                synchronized(LabelsDelete.class) {
                   if (PARSER == null) {
                      PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                   }
                }
             }

             return PARSER;
          default:
             throw new UnsupportedOperationException();
          }
       }

       static {
          // Created and frozen at class initialization, before the first builder or parser can use
          // it.
          LabelsDelete defaultInstance = new LabelsDelete();
          DEFAULT_INSTANCE = defaultInstance;
          defaultInstance.makeImmutable();
       }

       public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<LabelsDelete, LabelsDelete.Builder> implements MessageLiteOrBuilder {
          private Builder() {
             super(LabelsDelete.DEFAULT_INSTANCE);
          }

          /**
           * Appends after any ids already present; copyOnWrite keeps previously built messages
           * unchanged.
           */
          public LabelsDelete.Builder addAllLabelIDs(Iterable<? extends Integer> values) {
             this.copyOnWrite();
             ((LabelsDelete)this.instance).addAllLabelIDs(values);
             return this;
          }
       }
    }

    /**
     * Message with an int32 under field 1 and two strings under fields 2 and 3; all three can be
     * set through the Builder.
     */
    public static final class LabelsEdit extends GeneratedMessageLite<LabelsEdit, LabelsEdit.Builder> implements MessageLiteOrBuilder {
       private static final LabelsEdit DEFAULT_INSTANCE;
       private static volatile Parser<LabelsEdit> PARSER;
       private int labelID_;
       private String name_ = "";
       private String colour_ = "";

       private LabelsEdit() {
       }

       /**
        * Takes any int without validation; 0 has the same effect on the wire as never setting the
        * field.
        */
       private void setLabelID(int labelId) {
          this.labelID_ = labelId;
       }

       public String getName() {
          return this.name_;
       }

       /**
        * Null is rejected with NullPointerException, and "" clears the field as far as the wire is
        * concerned.
        */
       private void setName(String name) {
          if (name == null) {
             throw new NullPointerException();
          } else {
             this.name_ = name;
          }
       }

       public String getColour() {
          return this.colour_;
       }

       private void setColour(String colour) {
          if (colour == null) {
             throw new NullPointerException();
          } else {
             this.colour_ = colour;
          }
       }

       public void writeTo(CodedOutputStream output) throws IOException {
          int labelId = this.labelID_;
          // Zero is treated as absent and is not written. Example: an id of 7 costs
          // computeInt32Size(1, 7) = 1 tag byte + 1 varint byte = 2 bytes.
          if (labelId != 0) {
             output.writeInt32(1, labelId);
          }

          if (!this.name_.isEmpty()) {
             output.writeString(2, this.getName());
          }

          if (!this.colour_.isEmpty()) {
             output.writeString(3, this.getColour());
          }

       }

       public int getSerializedSize() {
          int size = this.memoizedSerializedSize;
          if (size != -1) {
             return size;
          } else {
             size = 0;
             int labelId = this.labelID_;
             if (labelId != 0) {
                // The running total starts at 0, or at the id cost when the id is non-zero; the
                // string costs are then added in field order.
                size = 0 + CodedOutputStream.computeInt32Size(1, labelId);
             }

             int withName = size;
             if (!this.name_.isEmpty()) {
                withName = size + CodedOutputStream.computeStringSize(2, this.getName());
             }

             size = withName;
             if (!this.colour_.isEmpty()) {
                size = withName + CodedOutputStream.computeStringSize(3, this.getColour());
             }

             // Cached, so the total is computed only once per instance.
             this.memoizedSerializedSize = size;
             return size;
          }
       }

       public static LabelsEdit.Builder newBuilder() {
          return (LabelsEdit.Builder)DEFAULT_INSTANCE.toBuilder();
       }

       protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
          // The flag for the other message's id starts false and is set only when that id is
          // non-zero.
          boolean otherHasLabelId = false;
          switch(method) {
          case NEW_MUTABLE_INSTANCE:
             return new LabelsEdit();
          case IS_INITIALIZED:
             return DEFAULT_INSTANCE;
          case MAKE_IMMUTABLE:
             return null;
          case NEW_BUILDER:
             return new LabelsEdit.Builder();
          case VISIT:
             Visitor visitor = (Visitor)arg0;
             LabelsEdit other = (LabelsEdit)arg1;
             int thisLabelId = this.labelID_;
             // This flag starts true and is cleared below when the other colour is empty, so it
             // ends up equal to !other.colour_.isEmpty().
             boolean otherHasColour = true;
             boolean thisHasLabelId;
             if (thisLabelId != 0) {
                thisHasLabelId = true;
             } else {
                thisHasLabelId = false;
             }

             int otherLabelId = other.labelID_;
             if (otherLabelId != 0) {
                otherHasLabelId = true;
             }

             // When merging, a present other value wins. For example, this id 3 merged with other
             // id 0 stays 3, while merging with other id 9 gives 9.
             this.labelID_ = visitor.visitInt(thisHasLabelId, thisLabelId, otherHasLabelId, otherLabelId);
             this.name_ = visitor.visitString(this.name_.isEmpty() ^ true, this.name_, other.name_.isEmpty() ^ true, other.name_);
             boolean thisHasColour;
             if (!this.colour_.isEmpty()) {
                thisHasColour = true;
             } else {
                thisHasColour = false;
             }

             if (other.colour_.isEmpty()) {
                otherHasColour = false;
             }

             // The colour presence flags are worked out as above; they feed the same string visit
             // that the name uses.
             this.colour_ = visitor.visitString(thisHasColour, this.colour_, otherHasColour, other.colour_);
             MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
             return this;
          case MERGE_FROM_STREAM:
             CodedInputStream input = (CodedInputStream)arg0;
             ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;

             // Parses into this instance; scalar fields are overwritten, so when a field repeats
             // on the wire the last value wins.
             boolean done = false;
             while(!done) {
                try {
                   int tag = input.readTag();
                   if (tag != 0) {
                      if (tag == 8) {
                         // Tag 8 is (1 << 3) | 0, the varint id.
                         this.labelID_ = input.readInt32();
                      } else if (tag == 18) {
                         this.name_ = input.readStringRequireUtf8();
                      } else if (tag == 26) {
                         // Tag 26 is (3 << 3) | 2; invalid UTF-8 raises an
                         // InvalidProtocolBufferException, which the catch block below wraps.
                         this.colour_ = input.readStringRequireUtf8();
                      } else if (!input.skipField(tag)) {
                         done = true;
                      }
                   } else {
                      done = true;
                   }
                } catch (InvalidProtocolBufferException e) {
                   // The partial message is attached before wrapping, so the caller can see what
                   // was parsed up to the error.
                   e.setUnfinishedMessage(this);
                   throw new RuntimeException(e);
                } catch (IOException e) {
                   InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                   wrapped.setUnfinishedMessage(this);
                   throw new RuntimeException(wrapped);
                }
             }
          // The parse case falls through to here and returns the default instance; the parsed
          // values stay in this instance.
          case GET_DEFAULT_INSTANCE:
             return DEFAULT_INSTANCE;
          case GET_PARSER:
             if (PARSER == null) {
                synchronized(LabelsEdit.class) {
                   if (PARSER == null) {
                      PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                   }
                }
             }

             return PARSER;
          default:
             throw new UnsupportedOperationException();
          }
       }

       static {
          // Class initialization sets and freezes the template before any other use.
          LabelsEdit defaultInstance = new LabelsEdit();
          DEFAULT_INSTANCE = defaultInstance;
          defaultInstance.makeImmutable();
       }

       public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<LabelsEdit, LabelsEdit.Builder> implements MessageLiteOrBuilder {
          private Builder() {
             super(LabelsEdit.DEFAULT_INSTANCE);
          }

          /**
           * Replaces the builder's current id; copyOnWrite first so that earlier built messages
           * keep their value.
           */
          public LabelsEdit.Builder setLabelID(int labelId) {
             this.copyOnWrite();
             ((LabelsEdit)this.instance).setLabelID(labelId);
             return this;
          }

          public LabelsEdit.Builder setName(String name) {
             this.copyOnWrite();
             ((LabelsEdit)this.instance).setName(name);
             return this;
          }

          public LabelsEdit.Builder setColour(String colour) {
             this.copyOnWrite();
             ((LabelsEdit)this.instance).setColour(colour);
             return this;
          }
       }
    }

    /**
     * Message with no fields: it always encodes to zero bytes, and parsing it consumes and
     * discards whatever fields the input holds.
     */
    public static final class LabelsGet extends GeneratedMessageLite<LabelsGet, LabelsGet.Builder> implements MessageLiteOrBuilder {
       private static final LabelsGet DEFAULT_INSTANCE;
       private static volatile Parser<LabelsGet> PARSER;

       private LabelsGet() {
       }

       /**
        * Intentionally empty, since there are no fields to write.
        */
       public void writeTo(CodedOutputStream output) throws IOException {
       }

       public int getSerializedSize() {
          int size = this.memoizedSerializedSize;
          if (size != -1) {
             return size;
          } else {
             // Caches 0 so that later calls take the early return.
             this.memoizedSerializedSize = 0;
             return 0;
          }
       }

       public static LabelsGet.Builder newBuilder() {
          return (LabelsGet.Builder)DEFAULT_INSTANCE.toBuilder();
       }

       protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
          switch(method) {
          case NEW_MUTABLE_INSTANCE:
             return new LabelsGet();
          case IS_INITIALIZED:
             return DEFAULT_INSTANCE;
          case MAKE_IMMUTABLE:
             return null;
          case NEW_BUILDER:
             return new LabelsGet.Builder();
          case VISIT:
             Visitor visitor = (Visitor)arg0;
             LabelsGet other = (LabelsGet)arg1;
             MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
             return this;
          case MERGE_FROM_STREAM:
             CodedInputStream input = (CodedInputStream)arg0;
             ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
             boolean done = false;

             while(!done) {
                try {
                   int tag = input.readTag();
                   // Skips every nonzero tag. The loop ends at tag 0, which is end of input, or
                   // when skipField returns false on an end-group tag.
                   if (tag != 0 && input.skipField(tag)) {
                      continue;
                   }

                   done = true;
                } catch (InvalidProtocolBufferException e) {
                   e.setUnfinishedMessage(this);
                   throw new RuntimeException(e);
                } catch (IOException e) {
                   InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                   wrapped.setUnfinishedMessage(this);
                   throw new RuntimeException(wrapped);
                }
             }
          // Reached by fall-through after parsing and on a direct request; both return the shared
          // frozen instance.
          case GET_DEFAULT_INSTANCE:
             return DEFAULT_INSTANCE;
          case GET_PARSER:
             if (PARSER == null) {
                synchronized(LabelsGet.class) {
                   if (PARSER == null) {
                      PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                   }
                }
             }

             return PARSER;
          default:
             throw new UnsupportedOperationException();
          }
       }

       static {
          // Created and frozen during class initialization, like the templates of the other
          // messages.
          LabelsGet defaultInstance = new LabelsGet();
          DEFAULT_INSTANCE = defaultInstance;
          defaultInstance.makeImmutable();
       }

       public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<LabelsGet, LabelsGet.Builder> implements MessageLiteOrBuilder {
          private Builder() {
             super(LabelsGet.DEFAULT_INSTANCE);
          }
       }
    }

    /**
     * Message with four scalars: an int32 under field 1, int64 values under fields 2 and 3, and an
     * int32 under field 4. All of them use zero as absent.
     */
    public static final class LabelsListItems extends GeneratedMessageLite<LabelsListItems, LabelsListItems.Builder> implements MessageLiteOrBuilder {
        /**
         * Created in the field initializer and frozen by the static block at the end of the class,
         * which runs right after this initializer during class initialization.
         */
        private static final LabelsListItems DEFAULT_INSTANCE = new LabelsListItems();
        private static volatile Parser<LabelsListItems> PARSER;
        private int labelID_;
        private int limit_;
        private long maxID_;
        private long minID_;

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<LabelsListItems, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(LabelsListItems.DEFAULT_INSTANCE);
            }

            /**
             * Each Builder setter first calls copyOnWrite so that earlier built messages are not
             * changed, then delegates to the private setter.
             */
            public Builder setLabelID(int value) {
                copyOnWrite();
                ((LabelsListItems) this.instance).setLabelID(value);
                return this;
            }

            public Builder setMinID(long value) {
                copyOnWrite();
                ((LabelsListItems) this.instance).setMinID(value);
                return this;
            }

            public Builder setMaxID(long value) {
                copyOnWrite();
                ((LabelsListItems) this.instance).setMaxID(value);
                return this;
            }

            public Builder setLimit(int value) {
                copyOnWrite();
                ((LabelsListItems) this.instance).setLimit(value);
                return this;
            }
        }

        private LabelsListItems() {
        }

        /**
         * The private setters store any value without range checks; a value of 0 is later treated
         * as unset.
         */
        private void setLabelID(int value) {
            this.labelID_ = value;
        }

        private void setMinID(long value) {
            this.minID_ = value;
        }

        private void setMaxID(long value) {
            this.maxID_ = value;
        }

        private void setLimit(int value) {
            this.limit_ = value;
        }

        /**
         * Fields are written in ascending field order and only when non-zero; i and j are reused
         * for the two int fields and the two long fields.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            int i = this.labelID_;
            if (i != 0) {
                output.writeInt32(1, i);
            }
            long j = this.minID_;
            if (j != 0) {
                output.writeInt64(2, j);
            }
            j = this.maxID_;
            if (j != 0) {
                output.writeInt64(3, j);
            }
            i = this.limit_;
            if (i != 0) {
                output.writeInt32(4, i);
            }
        }

        public int getSerializedSize() {
            int size;
            int size2 = this.memoizedSerializedSize;
            if (size2 != -1) {
                return size2;
            }
            // Example: id 3 costs 2 bytes, a zero field 2 is skipped, 1000 under field 3 costs 1 +
            // 2 = 3 bytes, and a limit of 20 costs 2 bytes, for 7 bytes in total.
            int i = this.labelID_;
            if (i != 0) {
                size2 = 0 + CodedOutputStream.computeInt32Size(1, i);
            } else {
                size2 = 0;
            }
            long j = this.minID_;
            if (j != 0) {
                size2 += CodedOutputStream.computeInt64Size(2, j);
            }
            j = this.maxID_;
            if (j != 0) {
                size2 += CodedOutputStream.computeInt64Size(3, j);
            }
            i = this.limit_;
            if (i != 0) {
                // The final field is added into a separate variable, which becomes the cached
                // result.
                size = size2 + CodedOutputStream.computeInt32Size(4, i);
            } else {
                size = size2;
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            // This flag starts true and is reused below as the presence flag of the other
            // message's field 4.
            boolean z = true;
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new LabelsListItems();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    LabelsListItems other = (LabelsListItems) arg1;
                    // Presence for each scalar means non-zero; a merge takes the other value
                    // whenever that value is non-zero.
                    this.labelID_ = visitor.visitInt(this.labelID_ != 0, this.labelID_, other.labelID_ != 0, other.labelID_);
                    this.minID_ = visitor.visitLong(this.minID_ != 0, this.minID_, other.minID_ != 0, other.minID_);
                    this.maxID_ = visitor.visitLong(this.maxID_ != 0, this.maxID_, other.maxID_ != 0, other.maxID_);
                    boolean z2 = this.limit_ != 0;
                    int i = this.limit_;
                    // Clears the flag when the other value is zero, so it ends up equal to
                    // other.limit_ != 0.
                    if (other.limit_ == 0) {
                        z = false;
                    }
                    this.limit_ = visitor.visitInt(z2, i, z, other.limit_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Read fields until the end of input or a tag that cannot be skipped
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                this.labelID_ = input.readInt32();
                            } else if (tag == 16) {
                                this.minID_ = input.readInt64();
                            } else if (tag == 24) {
                                this.maxID_ = input.readInt64();
                            } else if (tag == 32) {
                                this.limit_ = input.readInt32();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partial message is attached and the error is wrapped, because
                            // dynamicMethod declares no checked exceptions.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e2) {
                            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
                            invalidProtocolBufferException.setUnfinishedMessage(this);
                            throw new RuntimeException(invalidProtocolBufferException);
                        }
                    }
                    // Leaves the switch and reaches the shared return below, so a parse returns
                    // the default instance while the values stay in this instance.
                    break;
                case GET_DEFAULT_INSTANCE:
                    // Also breaks out to the shared return of the default instance.
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (LabelsListItems.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            // The common exit for the parse and default-instance cases.
            return DEFAULT_INSTANCE;
        }

        static {
            // Freezes the template that the field initializer created; with only scalar fields
            // there is nothing to lock, but builders still start from this instance.
            DEFAULT_INSTANCE.makeImmutable();
        }
    }

    /**
     * Message with an optional peer under field 1, repeated int32 ids under field 3 and repeated
     * int64 ids under field 4. Field number 2 is not handled, so on parsing it is skipped like any
     * unknown field.
     */
    public static final class LabelsRemoveFromMessage extends GeneratedMessageLite<LabelsRemoveFromMessage, LabelsRemoveFromMessage.Builder> implements MessageLiteOrBuilder {
        private static final LabelsRemoveFromMessage DEFAULT_INSTANCE = new LabelsRemoveFromMessage();
        private static volatile Parser<LabelsRemoveFromMessage> PARSER = null;
        private int bitField0_;
        /**
         * Field initializers run inside every constructor call, including the one that creates
         * DEFAULT_INSTANCE, so both lists start as the shared empty ones.
         */
        private Internal.IntList labelIDs_ = emptyIntList();
        private CoreTypes.InputPeer peer_;
        private Internal.LongList messageIDs_ = emptyLongList();

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<LabelsRemoveFromMessage, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(LabelsRemoveFromMessage.DEFAULT_INSTANCE);
            }

            public Builder setPeer(CoreTypes.InputPeer value) {
                copyOnWrite();
                ((LabelsRemoveFromMessage) this.instance).setPeer(value);
                return this;
            }

            public Builder addAllLabelIDs(Iterable<? extends Integer> values) {
                copyOnWrite();
                ((LabelsRemoveFromMessage) this.instance).addAllLabelIDs(values);
                return this;
            }

            public Builder addAllMessageIDs(Iterable<? extends Long> values) {
                copyOnWrite();
                ((LabelsRemoveFromMessage) this.instance).addAllMessageIDs(values);
                return this;
            }
        }

        private LabelsRemoveFromMessage() {
        }

        public CoreTypes.InputPeer getPeer() {
            CoreTypes.InputPeer peer = this.peer_;
            // Returns the default peer when none is set, so the result is never null.
            return peer == null ? CoreTypes.InputPeer.getDefaultInstance() : peer;
        }

        private void setPeer(CoreTypes.InputPeer value) {
            // A null peer throws NullPointerException before the field is changed.
            Objects.requireNonNull(value);
            this.peer_ = value;
        }

        public List<Integer> getLabelIDsList() {
            return this.labelIDs_;
        }

        /**
         * Copies the list only if it is frozen, so later appends reuse the same mutable list.
         */
        private void ensureLabelIDsIsMutable() {
            if (!this.labelIDs_.isModifiable()) {
                this.labelIDs_ = GeneratedMessageLite.mutableCopy(this.labelIDs_);
            }
        }

        private void addAllLabelIDs(Iterable<? extends Integer> values) {
            ensureLabelIDsIsMutable();
            AbstractMessageLite.addAll(values, this.labelIDs_);
        }

        public List<Long> getMessageIDsList() {
            return this.messageIDs_;
        }

        private void ensureMessageIDsIsMutable() {
            if (!this.messageIDs_.isModifiable()) {
                this.messageIDs_ = GeneratedMessageLite.mutableCopy(this.messageIDs_);
            }
        }

        /**
         * Makes the int64 list mutable, then appends the values in iteration order.
         */
        private void addAllMessageIDs(Iterable<? extends Long> values) {
            ensureMessageIDsIsMutable();
            AbstractMessageLite.addAll(values, this.messageIDs_);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            // The return value is discarded; the call only fills the cached size.
            getSerializedSize();
            if (this.peer_ != null) {
                // peer_ is non-null here, so getPeer returns it unchanged.
                output.writeMessage(1, getPeer());
            }
            for (int i = 0; i < this.labelIDs_.size(); i++) {
                // Each id goes out unpacked under tag 24, (3 << 3) | 0, which is one tag byte,
                // matching the per-element byte that the size adds.
                output.writeInt32(3, this.labelIDs_.getInt(i));
            }
            for (int i2 = 0; i2 < this.messageIDs_.size(); i2++) {
                // The int64 ids go out unpacked under tag 32, (4 << 3) | 0, again one tag byte
                // each.
                output.writeInt64(4, this.messageIDs_.getLong(i2));
            }
        }

        public int getSerializedSize() {
            int dataSize;
            int serializedSize;
            int dataSize2;
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            // i is reset to 0 and reused as the loop index of the int64 list further down.
            i = 0;
            if (this.peer_ != null) {
                dataSize = 0 + CodedOutputStream.computeMessageSize(1, getPeer());
            } else {
                dataSize = 0;
            }
            serializedSize = 0;
            for (int i2 = 0; i2 < this.labelIDs_.size(); i2++) {
                serializedSize += CodedOutputStream.computeInt32SizeNoTag(this.labelIDs_.getInt(i2));
            }
            // Adds the peer bytes, the id varints and one tag byte per int32 id.
            serializedSize = (dataSize + serializedSize) + (getLabelIDsList().size() * 1);
            dataSize = 0;
            while (i < this.messageIDs_.size()) {
                dataSize += CodedOutputStream.computeInt64SizeNoTag(this.messageIDs_.getLong(i));
                i++;
            }
            // Example: no peer, int32 ids [2] and int64 ids [100000] give 1 + 1 = 2 bytes plus 3 +
            // 1 = 4 bytes, for 6 in total.
            dataSize2 = (serializedSize + dataSize) + (getMessageIDsList().size() * 1);
            this.memoizedSerializedSize = dataSize2;
            return dataSize2;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new LabelsRemoveFromMessage();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezes both lists; the peer is a message reference and is not frozen here.
                    this.labelIDs_.makeImmutable();
                    this.messageIDs_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    LabelsRemoveFromMessage other = (LabelsRemoveFromMessage) arg1;
                    // The visitor pairs this peer with the other one; when merging, two present
                    // peers are combined and a missing one takes the other's.
                    this.peer_ = (CoreTypes.InputPeer) visitor.visitMessage(this.peer_, other.peer_);
                    this.labelIDs_ = visitor.visitIntList(this.labelIDs_, other.labelIDs_);
                    this.messageIDs_ = visitor.visitLongList(this.messageIDs_, other.messageIDs_);
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Read fields until the end of input or a tag that cannot be skipped
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            com.google.protobuf.GeneratedMessageLite.Builder subBuilder;
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                // Keeps a builder of any earlier peer, so a repeated field 1 is
                                // merged into the first peer instead of replacing it.
                                if (this.peer_ != null) {
                                    subBuilder = (com.google.protobuf.GeneratedMessageLite.Builder) this.peer_.toBuilder();
                                } else {
                                    subBuilder = null;
                                }
                                // The new peer is read first; when an earlier peer exists, it is
                                // merged over that peer and rebuilt without an initialization
                                // check.
                                this.peer_ = (CoreTypes.InputPeer) input.readMessage(CoreTypes.InputPeer.parser(), extensionRegistryLite);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.peer_);
                                    this.peer_ = (CoreTypes.InputPeer) subBuilder.buildPartial();
                                }
                            } else if (tag == 24) {
                                // Tag 24 is (3 << 3) | 0, a single int32 id; the list is copied
                                // before the first add if it is still frozen.
                                if (!this.labelIDs_.isModifiable()) {
                                    this.labelIDs_ = GeneratedMessageLite.mutableCopy(this.labelIDs_);
                                }
                                this.labelIDs_.addInt(input.readInt32());
                            } else if (tag == 26) {
                                // Packed encoding
                                tag = input.pushLimit(input.readRawVarint32());
                                // tag now holds the previous limit that pushLimit returned, for
                                // use by popLimit below. The copy is made only when the packed run
                                // has bytes left.
                                if (!(this.labelIDs_.isModifiable() || input.getBytesUntilLimit() <= 0)) {
                                    this.labelIDs_ = GeneratedMessageLite.mutableCopy(this.labelIDs_);
                                }
                                // Reads int32 varints until the declared run length is used up.
                                while (input.getBytesUntilLimit() > 0) {
                                    this.labelIDs_.addInt(input.readInt32());
                                }
                                // Restores the outer limit from the saved value; without this,
                                // reading could not go on past the run.
                                input.popLimit(tag);
                            } else if (tag == 32) {
                                // Tag 32 is (4 << 3) | 0, a single int64 id appended to the second
                                // list.
                                if (!this.messageIDs_.isModifiable()) {
                                    this.messageIDs_ = GeneratedMessageLite.mutableCopy(this.messageIDs_);
                                }
                                this.messageIDs_.addLong(input.readInt64());
                            } else if (tag == 34) {
                                // Packed encoding
                                tag = input.pushLimit(input.readRawVarint32());
                                // Packed tag 34, (4 << 3) | 2, for the int64 ids. tag again holds
                                // the previous limit, and an empty run leaves the list uncopied.
                                if (!(this.messageIDs_.isModifiable() || input.getBytesUntilLimit() <= 0)) {
                                    this.messageIDs_ = GeneratedMessageLite.mutableCopy(this.messageIDs_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    this.messageIDs_.addLong(input.readInt64());
                                }
                                // Puts the outer limit back after the packed int64 run.
                                input.popLimit(tag);
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partial message is attached and the error is wrapped as a
                            // RuntimeException, because the method cannot throw checked
                            // exceptions.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e2) {
                            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
                            invalidProtocolBufferException.setUnfinishedMessage(this);
                            throw new RuntimeException(invalidProtocolBufferException);
                        }
                    }
                    // The parse ends by returning the default instance; the parsed data stays in
                    // this instance.
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked creation under the class lock; the volatile field publishes
                    // the single parser to every thread.
                    if (PARSER == null) {
                        synchronized (LabelsRemoveFromMessage.class) {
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

        static {
            // Freezes the template's shared lists at class initialization, after the field
            // initializer has created it.
            DEFAULT_INSTANCE.makeImmutable();
        }
    }
}
