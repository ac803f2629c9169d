/*
 * Defines protobuf-lite message types for update events, nested in Updates, whose private
 * constructor keeps it from being instantiated; each type can write itself to and rebuild itself
 * from the protobuf wire format. In every type, writeTo emits only non-default fields in ascending
 * field-number order, and getSerializedSize computes the matching byte count once and caches it in
 * memoizedSerializedSize. Each type routes the base class's lifecycle operations through
 * dynamicMethod: new instances, builders, visitor merges, stream parsing, freezing and parser
 * lookup. A frozen DEFAULT_INSTANCE is built during class initialization, and a parser wrapping it
 * is created lazily under the class lock on first use. Only getters are exposed, so field values
 * arrive through parsing or visitor merges.
 */
package msg;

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

public final class Updates {
    /**
     * Private and empty, so Updates itself is never instantiated and only groups the nested
     * message types under one name.
     */
    private Updates() {
    }

    /**
     * Holds five repeated PrivacyRule lists at fields 1 to 5 and nothing else. Each list entry
     * travels as its own length-delimited record, so a message whose lists are all empty
     * serializes to zero bytes and parses back to the same all-empty state. The five lists are
     * independent: an entry read under one tag never lands in another list.
     */
    public static final class UpdateAccountPrivacy extends
            GeneratedMessageLite<
                    UpdateAccountPrivacy, UpdateAccountPrivacy.Builder> implements
            MessageLiteOrBuilder {
        /**
         * Every list begins as the shared empty protobuf list, so the size loops, the write loops
         * and the getters never meet null; parsing swaps a list for a mutable copy only when the
         * first entry for that field arrives.
         */
        private UpdateAccountPrivacy() {
            chatInvite_ = emptyProtobufList();
            lastSeen_ = emptyProtobufList();
            phoneNumber_ = emptyProtobufList();
            forwardedMessage_ = emptyProtobufList();
            call_ = emptyProtobufList();
        }

        /**
         * <code>repeated PrivacyRule ChatInvite = 1;</code>
         */
        private Internal.ProtobufList<CoreTypes.PrivacyRule> chatInvite_;

        /**
         * Returns the backing list itself rather than a copy, so callers see later merges into a
         * still-mutable instance; once MAKE_IMMUTABLE has frozen the message, the same list
         * rejects any attempt to add or remove entries.
         */
        public java.util.List<CoreTypes.PrivacyRule> getChatInviteList() {
            return chatInvite_;
        }

        /**
         * Indexes directly into the backing list, so an index outside 0 to size minus 1 fails with
         * the list's bounds exception instead of returning a default rule; callers should check
         * getChatInviteList().size() first.
         */
        public CoreTypes.PrivacyRule getChatInvite(int index) {
            return chatInvite_.get(index);
        }

        /**
         * <code>repeated PrivacyRule LastSeen = 2;</code>
         */
        private Internal.ProtobufList<CoreTypes.PrivacyRule> lastSeen_;

        public java.util.List<CoreTypes.PrivacyRule> getLastSeenList() {
            return lastSeen_;
        }

        public CoreTypes.PrivacyRule getLastSeen(int index) {
            return lastSeen_.get(index);
        }

        /**
         * <code>repeated PrivacyRule PhoneNumber = 3;</code>
         */
        private Internal.ProtobufList<CoreTypes.PrivacyRule> phoneNumber_;

        public java.util.List<CoreTypes.PrivacyRule> getPhoneNumberList() {
            return phoneNumber_;
        }

        public CoreTypes.PrivacyRule getPhoneNumber(int index) {
            return phoneNumber_.get(index);
        }

        /**
         * <code>repeated PrivacyRule ForwardedMessage = 4;</code>
         */
        private Internal.ProtobufList<CoreTypes.PrivacyRule> forwardedMessage_;

        public java.util.List<CoreTypes.PrivacyRule> getForwardedMessageList() {
            return forwardedMessage_;
        }

        public CoreTypes.PrivacyRule getForwardedMessage(int index) {
            return forwardedMessage_.get(index);
        }

        /**
         * <code>repeated PrivacyRule Call = 5;</code>
         */
        private Internal.ProtobufList<CoreTypes.PrivacyRule> call_;

        public java.util.List<CoreTypes.PrivacyRule> getCallList() {
            return call_;
        }

        public CoreTypes.PrivacyRule getCall(int index) {
            return call_.get(index);
        }

        /**
         * Writes every entry of each list in field order 1 to 5, one tag byte plus a length prefix
         * plus the entry body per rule. The bytes produced here must equal the total
         * getSerializedSize reports, so both methods walk the same lists with the same field
         * numbers; changing one without the other makes the cached size wrong.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Entries keep list order on the wire, so a reader rebuilds chatInvite_ in the same
            // order, e.g. rules r1, r2 become two consecutive records tagged 10.
            for (int i = 0; i < chatInvite_.size(); i++) {
                output.writeMessage(1, chatInvite_.get(i));
            }
            for (int i = 0; i < lastSeen_.size(); i++) {
                output.writeMessage(2, lastSeen_.get(i));
            }
            for (int i = 0; i < phoneNumber_.size(); i++) {
                output.writeMessage(3, phoneNumber_.get(i));
            }
            for (int i = 0; i < forwardedMessage_.size(); i++) {
                output.writeMessage(4, forwardedMessage_.get(i));
            }
            for (int i = 0; i < call_.size(); i++) {
                output.writeMessage(5, call_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            // memoizedSerializedSize holds -1 until the first computation; after that the cached
            // total is returned without walking the lists again, which relies on the message not
            // changing once it is finished and frozen.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // computeMessageSize counts the one-byte tag, the varint length prefix and the rule's
            // own bytes; a rule of 3 bytes adds 1 + 1 + 3 = 5, and a rule of 200 bytes adds 1 + 2
            // + 200 = 203, since a length of 128 or more needs two varint bytes.
            for (int i = 0; i < chatInvite_.size(); i++) {
                size += CodedOutputStream
                    .computeMessageSize(1, chatInvite_.get(i));
            }
            for (int i = 0; i < lastSeen_.size(); i++) {
                size += CodedOutputStream
                    .computeMessageSize(2, lastSeen_.get(i));
            }
            for (int i = 0; i < phoneNumber_.size(); i++) {
                size += CodedOutputStream
                    .computeMessageSize(3, phoneNumber_.get(i));
            }
            for (int i = 0; i < forwardedMessage_.size(); i++) {
                size += CodedOutputStream
                    .computeMessageSize(4, forwardedMessage_.get(i));
            }
            for (int i = 0; i < call_.size(); i++) {
                size += CodedOutputStream
                    .computeMessageSize(5, call_.get(i));
            }
            // Stores the total so every later call returns it at once; an empty message stores 0,
            // which is distinct from the -1 that means not computed.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Builder for this type, started from the shared default instance; it declares no setters
         * of its own, so only the operations inherited from the base builder are available on it.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        UpdateAccountPrivacy, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        /**
         * Single entry point through which the protobuf-lite base class performs per-type work.
         * method picks the operation, and arg0 and arg1 are cast to what that operation passes,
         * such as a visitor and another message for VISIT, or an input stream and an extension
         * registry for MERGE_FROM_STREAM.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                // Fresh mutable instance whose lists are the shared empty ones; parsing fills such
                // an instance before it is frozen.
                case NEW_MUTABLE_INSTANCE: {
                    return new UpdateAccountPrivacy();
                }
                // The base class treats any non-null answer as initialized; this type checks no
                // fields, so every instance passes regardless of its contents.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // All state lives in the five lists, so freezing each of them in place is enough
                // to make the message read-only; a later add on any list then throws.
                case MAKE_IMMUTABLE: {
                    chatInvite_.makeImmutable();
                    lastSeen_.makeImmutable();
                    phoneNumber_.makeImmutable();
                    forwardedMessage_.makeImmutable();
                    call_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Applies the visitor list by list. With the merge visitor each list ends up as
                // its own entries followed by the other message's, e.g. chatInvite_ [a] merged
                // with [b, c] becomes [a, b, c], and nothing is deduplicated.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    UpdateAccountPrivacy other = (UpdateAccountPrivacy) arg1;
                    chatInvite_ = visitor.visitList(chatInvite_, other.chatInvite_);
                    lastSeen_ = visitor.visitList(lastSeen_, other.lastSeen_);
                    phoneNumber_ = visitor.visitList(phoneNumber_, other.phoneNumber_);
                    forwardedMessage_ = visitor.visitList(forwardedMessage_, other.forwardedMessage_);
                    call_ = visitor.visitList(call_, other.call_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // A tag combines field number and wire type as number times 8 plus
                            // type, so field 1 with the length-delimited type 2 gives 10, and
                            // fields 2 to 5 give 18, 26, 34 and 42; readTag returns 0 at end of
                            // input.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Any tag not listed below is skipped and its contents
                                    // dropped, so fields this type does not know are lost on
                                    // re-serialization; skipField returns false on an end-group
                                    // tag, which also ends the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 10: {
                                    // The list may still be the shared immutable empty list or a
                                    // frozen list, so a mutable copy is taken before the first
                                    // add; later entries for the same field append to that copy
                                    // without copying again.
                                    if (!chatInvite_.isModifiable()) {
                                        chatInvite_ =
                                                GeneratedMessageLite.mutableCopy(chatInvite_);
                                    }
                                    // Each tag-10 record contributes exactly one rule, so repeated
                                    // records accumulate in wire order instead of overwriting one
                                    // another.
                                    chatInvite_.add(
                                            input.readMessage(CoreTypes.PrivacyRule.parser(), extensionRegistry));
                                    break;
                                }
                                case 18: {
                                    if (!lastSeen_.isModifiable()) {
                                        lastSeen_ =
                                                GeneratedMessageLite.mutableCopy(lastSeen_);
                                    }
                                    lastSeen_.add(
                                            input.readMessage(CoreTypes.PrivacyRule.parser(), extensionRegistry));
                                    break;
                                }
                                case 26: {
                                    if (!phoneNumber_.isModifiable()) {
                                        phoneNumber_ =
                                                GeneratedMessageLite.mutableCopy(phoneNumber_);
                                    }
                                    phoneNumber_.add(
                                            input.readMessage(CoreTypes.PrivacyRule.parser(), extensionRegistry));
                                    break;
                                }
                                case 34: {
                                    if (!forwardedMessage_.isModifiable()) {
                                        forwardedMessage_ =
                                                GeneratedMessageLite.mutableCopy(forwardedMessage_);
                                    }
                                    forwardedMessage_.add(
                                            input.readMessage(CoreTypes.PrivacyRule.parser(), extensionRegistry));
                                    break;
                                }
                                case 42: {
                                    if (!call_.isModifiable()) {
                                        call_ =
                                                GeneratedMessageLite.mutableCopy(call_);
                                    }
                                    call_.add(
                                            input.readMessage(CoreTypes.PrivacyRule.parser(), extensionRegistry));
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse failures are rethrown unchecked with this partly filled message
                        // attached as the unfinished message, because dynamicMethod cannot declare
                        // checked exceptions; the entries read before the failure stay in the
                        // attached instance.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures are first turned into InvalidProtocolBufferException
                        // with the same message text and the partial message attached, so a caller
                        // unwrapping the cause sees one exception type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // With no break after the parse case, a finished MERGE_FROM_STREAM also arrives
                // here and returns the default instance; the parsed data stays in this instance,
                // not in the returned value.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked lazy creation: the volatile PARSER is read without locking
                    // once it is set, and the second check under the class lock stops two threads
                    // from each building a parser at the same moment.
                    if (PARSER == null) {
                        synchronized (UpdateAccountPrivacy.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Reached for any operation the switch does not return from, which the caller sees as
            // unsupported.
            throw new UnsupportedOperationException();
        }

        /**
         * Shared frozen instance with five empty lists; builders start from it and the parser is
         * built around it.
         */
        private static final UpdateAccountPrivacy DEFAULT_INSTANCE;

        static {
            // Built and frozen during class initialization, so the parser and every builder only
            // ever see a frozen default.
            DEFAULT_INSTANCE = new UpdateAccountPrivacy();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static UpdateAccountPrivacy getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<UpdateAccountPrivacy> PARSER;

        /**
         * Goes through getParserForType, which calls back into the GET_PARSER case, so every call
         * returns the same lazily created PARSER.
         */
        public static Parser<UpdateAccountPrivacy> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Message with no fields: it serializes to zero bytes, and parsing skips every field the input
     * carries, so every instance equals the default instance in content.
     */
    public static final class UpdateAuthorizationReset extends
            GeneratedMessageLite<
                    UpdateAuthorizationReset, UpdateAuthorizationReset.Builder> implements
            MessageLiteOrBuilder {
        private UpdateAuthorizationReset() {
        }

        /**
         * Nothing to write because the type has no fields; this matches the size of 0 computed
         * below.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
        }

        @Override
        public int getSerializedSize() {
            // Even with no fields the size goes through the -1 cache check, so the first call
            // stores 0 and later calls return it directly.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            memoizedSerializedSize = size;
            return size;
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        UpdateAuthorizationReset, Builder> implements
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
                    return new UpdateAuthorizationReset();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // There are no lists or other containers, so freezing has nothing to do.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // With no fields to combine, every visitor leaves this instance unchanged.
                case VISIT: {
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
                                    // Every nonzero tag lands here, so all input fields are
                                    // skipped and discarded until end of input or an end-group tag
                                    // stops the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Rethrown unchecked with this instance attached as the partial message,
                        // so the caller can still reach it from the exception.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // MERGE_FROM_STREAM has no break and falls into this case once parsing ends, so it
                // too returns the default instance.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Lazily creates the single parser for this class, rechecking under the class lock
                // so only one is ever stored.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (UpdateAuthorizationReset.class) {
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

        private static final UpdateAuthorizationReset DEFAULT_INSTANCE;

        static {
            // Frozen at class initialization, before the parser or any builder can read it.
            DEFAULT_INSTANCE = new UpdateAuthorizationReset();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static UpdateAuthorizationReset getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<UpdateAuthorizationReset> PARSER;

        /**
         * Returns the shared lazily created parser through GET_PARSER.
         */
        public static Parser<UpdateAuthorizationReset> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Carries a Peer at field 1, a pinned flag at field 2, uCount_ at 100, updateID_ at 101 and
     * teamID_ at 102. Only the peer and teamID_ have getters, so pinned_, uCount_ and updateID_
     * leave the object only through serialization and visitor merges.
     */
    public static final class UpdateDialogPinned extends
        GeneratedMessageLite<
            UpdateDialogPinned, UpdateDialogPinned.Builder> implements
        MessageLiteOrBuilder {
      private UpdateDialogPinned() {
      }
      /**
       * Null means no peer; writeTo and the size count test this field directly, while the getter
       * substitutes the Peer default so callers never see null.
       */
      private CoreTypes.Peer peer_;
      /**
       * <pre>
       * {peer} in dialog
       * </pre>
       *
       * <code>.msg.Peer peer = 1;</code>
       */
      public CoreTypes.Peer getPeer() {
        // Never returns null: an absent peer reads as the shared Peer default instance. Because
        // writeTo checks peer_ and not this result, that substituted default is never written out.
        return peer_ == null ? CoreTypes.Peer.getDefaultInstance() : peer_;
      }

      /**
       * Written only when true, so false and absent look the same on the wire and read back as
       * false.
       */
      private boolean pinned_;

      private int uCount_;

      private long updateID_;

      private long teamID_;
      public long getTeamID() {
        return teamID_;
      }

      public void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {
        // Fields are written in ascending number 1, 2, 100, 101, 102, and each is skipped when
        // null, false or zero; a message holding only teamID_ = 5 therefore writes 3 bytes, a
        // two-byte tag for field 102 and a one-byte value.
        if (peer_ != null) {
          output.writeMessage(1, getPeer());
        }
        boolean pinned_value = pinned_;
        if (pinned_value != false) {
          output.writeBool(2, pinned_value);
        }
        if (uCount_ != 0) {
          // uCount_ is a signed int32 varint, so a negative value is sign-extended and takes 10
          // bytes plus the 2-byte tag for field 100.
          output.writeInt32(100, uCount_);
        }
        if (updateID_ != 0L) {
          output.writeInt64(101, updateID_);
        }
        if (teamID_ != 0L) {
          output.writeInt64(102, teamID_);
        }
      }

      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Mirrors writeTo field by field; a field added to one method but not the other makes the
        // cached size and the written bytes disagree.
        size = 0;
        if (peer_ != null) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(1, getPeer());
        }
        boolean pinned_value = pinned_;
        if (pinned_value != false) {
          // A true flag costs 2 bytes: the tag byte 16 and the value byte 1.
          size += com.google.protobuf.CodedOutputStream
            .computeBoolSize(2, pinned_value);
        }
        if (uCount_ != 0) {
          // Field numbers 100 and up need two tag bytes, so uCount_ = 5 adds 2 + 1 = 3 bytes and
          // updateID_ = 300 below adds 2 + 2 = 4.
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(100, uCount_);
        }
        if (updateID_ != 0L) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt64Size(101, updateID_);
        }
        if (teamID_ != 0L) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt64Size(102, teamID_);
        }
        memoizedSerializedSize = size;
        return size;
      }

      /**
       * Builder started from the shared default instance; no setters are declared here, so it
       * offers only what the base builder provides.
       */
      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            UpdateDialogPinned, Builder> implements
          MessageLiteOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }
      }
      @java.lang.Override
      @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
      protected final Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new UpdateDialogPinned();
          }
          // A non-null answer tells the base class the message is initialized; no fields are
          // checked.
          case IS_INITIALIZED: {
            return DEFAULT_INSTANCE;
          }
          // This type holds no lists, so there is nothing to freeze in place.
          case MAKE_IMMUTABLE: {
            return null;
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case VISIT: {
            Visitor visitor = (Visitor) arg0;
            UpdateDialogPinned other = (UpdateDialogPinned) arg1;
            // Scalars count as present when nonzero. Under the merge visitor a present value in
            // other replaces this one, so uCount_ 4 merged with other 0 stays 4, while merged with
            // other 7 it becomes 7.
            uCount_ = visitor.visitInt(uCount_ != 0, uCount_,
                other.uCount_ != 0, other.uCount_);
            updateID_ = visitor.visitLong(updateID_ != 0L, updateID_,
                other.updateID_ != 0L, other.updateID_);
            teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
                other.teamID_ != 0L, other.teamID_);
            // Under the merge visitor a peer present on both sides is merged field by field, and a
            // peer present only in other is taken over as is.
            peer_ = (CoreTypes.Peer) visitor.visitMessage(peer_, other.peer_);
            // The flag is treated as present only when true, so a merge can switch pinned_ on, but
            // a false in other never clears a true here.
            boolean pinned_value = pinned_;
            pinned_ = visitor.visitBoolean(
                pinned_value, pinned_value,
                other.pinned_ != false, other.pinned_);
            if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                .INSTANCE) {
            }
            return this;
          }
          case MERGE_FROM_STREAM: {
            com.google.protobuf.CodedInputStream input =
                (com.google.protobuf.CodedInputStream) arg0;
            com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                (com.google.protobuf.ExtensionRegistryLite) arg1;
            boolean done = false;
            try {
              while (!done) {
                // Tags used: 10 peer, 16 pinned, 800 uCount_, 808 updateID_, 816 teamID_; the last
                // three are varints, so each tag is the field number times 8, e.g. 101 × 8 = 808.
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
                  // If a peer was already read, the new record is merged into it through a builder
                  // rather than replacing it, so a peer split across two records keeps fields from
                  // both.
                  case 10: {
                    CoreTypes.Peer.Builder subBuilder = null;
                    if (peer_ != null) {
                      subBuilder = peer_.toBuilder();
                    }
                    peer_ = input.readMessage(CoreTypes.Peer.parser(), extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom(peer_);
                      peer_ = subBuilder.buildPartial();
                    }

                    break;
                  }
                  case 16: {

                    // A later occurrence of the same scalar tag overwrites the earlier value, so
                    // the last record wins.
                    pinned_ = input.readBool();
                    break;
                  }
                  case 800: {

                    uCount_ = input.readInt32();
                    break;
                  }
                  case 808: {

                    updateID_ = input.readInt64();
                    break;
                  }
                  case 816: {

                    teamID_ = input.readInt64();
                    break;
                  }
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Marks this partly parsed instance on the exception before rethrowing it unchecked,
              // since dynamicMethod declares no checked exceptions.
              e.setUnfinishedMessage(this);
              throw new RuntimeException(e);
            } catch (IOException e) {
              // I/O failures become InvalidProtocolBufferException carrying the same message and
              // the partial instance, then are rethrown unchecked.
              InvalidProtocolBufferException wrapped =
                  new InvalidProtocolBufferException(e.getMessage());
              wrapped.setUnfinishedMessage(this);
              throw new RuntimeException(wrapped);
            }
            // fall through: parsing answers with the default instance
          }
          // Reached both by fall-through after a parse and by a direct request, returning the
          // shared default either way.
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            // Lazy double-checked creation of the one parser for this class; because PARSER is
            // volatile, a thread that sees it non-null sees it fully constructed.
            if (PARSER == null) {
              synchronized (UpdateDialogPinned.class) {
                if (PARSER == null) {
                  PARSER = new DefaultInstanceBasedParser<UpdateDialogPinned>(
                      DEFAULT_INSTANCE);
                }
              }
            }
            return PARSER;
          }
          // Any operation not handled above is rejected.
          default: {
            throw new UnsupportedOperationException();
          }
        }
      }

      /**
       * Created in its field initializer and frozen in the static block that follows, all during
       * class initialization.
       */
      private static final UpdateDialogPinned DEFAULT_INSTANCE = new UpdateDialogPinned();
      static {
        DEFAULT_INSTANCE.makeImmutable();
      }

      /**
       * Shares the lazily created PARSER through getParserForType and GET_PARSER.
       */
      public static Parser<UpdateDialogPinned> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      private static volatile com.google.protobuf.Parser<UpdateDialogPinned> PARSER;

    }

    /**
     * Carries an ordered list of Peer entries at field 1 plus uCount_ at 100 and updateID_ at 101;
     * no getters are declared, so its contents leave the object only through writeTo or visitor
     * merges.
     */
    public static final class UpdateDialogPinnedReorder extends
        GeneratedMessageLite<
            UpdateDialogPinnedReorder, UpdateDialogPinnedReorder.Builder> implements
        MessageLiteOrBuilder {
      private UpdateDialogPinnedReorder() {
      }
      /**
       * Read and written only in the merge branch of VISIT, where other's bits are OR-ed in; no
       * other code in this type sets it.
       */
      private int bitField0_;
      /**
       * Starts as the shared empty list and is swapped for a mutable copy when the first peer is
       * parsed.
       */
      private Internal.ProtobufList<CoreTypes.Peer> peer_ =
          emptyProtobufList();

      private int uCount_;

      private long updateID_;

      public void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {
        // Peers are written in list order, one length-delimited record with tag byte 10 each, so a
        // reader rebuilds the list in the same order.
        for (int i = 0; i < peer_.size(); i++) {
          output.writeMessage(1, peer_.get(i));
        }
        if (uCount_ != 0) {
          output.writeInt32(100, uCount_);
        }
        if (updateID_ != 0L) {
          output.writeInt64(101, updateID_);
        }
      }

      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Each peer adds tag, length prefix and body, e.g. a peer of 12 bytes adds 1 + 1 + 12 =
        // 14, and three such peers add 42.
        for (int i = 0; i < peer_.size(); i++) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(1, peer_.get(i));
        }
        if (uCount_ != 0) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(100, uCount_);
        }
        if (updateID_ != 0L) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt64Size(101, updateID_);
        }
        memoizedSerializedSize = size;
        return size;
      }

      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            UpdateDialogPinnedReorder, Builder> implements
          MessageLiteOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }
      }
      @java.lang.Override
      @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
      protected final Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new UpdateDialogPinnedReorder();
          }
          case IS_INITIALIZED: {
            return DEFAULT_INSTANCE;
          }
          case MAKE_IMMUTABLE: {
            // The peer list is the only container, so freezing it leaves the message read-only.
            peer_.makeImmutable();
            return null;
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case VISIT: {
            Visitor visitor = (Visitor) arg0;
            UpdateDialogPinnedReorder other = (UpdateDialogPinnedReorder) arg1;
            uCount_ = visitor.visitInt(uCount_ != 0, uCount_,
                other.uCount_ != 0, other.uCount_);
            updateID_ = visitor.visitLong(updateID_ != 0L, updateID_,
                other.updateID_ != 0L, other.updateID_);
            // Under the merge visitor other's peers are appended after this message's peers,
            // keeping both orders intact and keeping any duplicates.
            peer_= visitor.visitList(peer_, other.peer_);
            if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                .INSTANCE) {
              bitField0_ |= other.bitField0_;
            }
            return this;
          }
          case MERGE_FROM_STREAM: {
            com.google.protobuf.CodedInputStream input =
                (com.google.protobuf.CodedInputStream) arg0;
            com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                (com.google.protobuf.ExtensionRegistryLite) arg1;
            boolean done = false;
            try {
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
                    // Copy before the first add, because the list may still be the frozen shared
                    // empty list.
                    if (!peer_.isModifiable()) {
                      peer_ =
                          GeneratedMessageLite.mutableCopy(peer_);
                    }
                    // Each tag-10 record adds one peer, so the list grows in wire order.
                    peer_.add(
                        input.readMessage(CoreTypes.Peer.parser(), extensionRegistry));
                    break;
                  }
                  case 800: {

                    uCount_ = input.readInt32();
                    break;
                  }
                  case 808: {

                    updateID_ = input.readInt64();
                    break;
                  }
                }
              }
            } catch (InvalidProtocolBufferException e) {
              e.setUnfinishedMessage(this);
              throw new RuntimeException(e);
            } catch (IOException e) {
              InvalidProtocolBufferException wrapped =
                  new InvalidProtocolBufferException(e.getMessage());
              wrapped.setUnfinishedMessage(this);
              throw new RuntimeException(wrapped);
            }
            // fall through: parsing answers with the default instance
          }
          // A completed parse falls through to here and returns the shared default instance.
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            if (PARSER == null) {
              synchronized (UpdateDialogPinnedReorder.class) {
                if (PARSER == null) {
                  PARSER = new DefaultInstanceBasedParser<UpdateDialogPinnedReorder>(
                      DEFAULT_INSTANCE);
                }
              }
            }
            return PARSER;
          }
          default: {
            throw new UnsupportedOperationException();
          }
        }
      }


      /**
       * Frozen during class initialization, which also freezes its empty peer list.
       */
      private static final UpdateDialogPinnedReorder DEFAULT_INSTANCE = new UpdateDialogPinnedReorder();
      static {
        DEFAULT_INSTANCE.makeImmutable();
      }

      public static Parser<UpdateDialogPinnedReorder> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      private static volatile com.google.protobuf.Parser<UpdateDialogPinnedReorder> PARSER;

    }

    /**
     * Carries a DraftMessage at field 1, uCount_ at 100 and updateID_ at 101; only the draft has a
     * getter.
     */
    public static final class UpdateDraftMessage extends
        GeneratedMessageLite<
            UpdateDraftMessage, UpdateDraftMessage.Builder> implements
        MessageLiteOrBuilder {
      private UpdateDraftMessage() {
      }
      /**
       * Null means no draft; the getter substitutes DraftMessage's default, while writeTo and the
       * size count test the field itself.
       */
      private CoreTypes.DraftMessage message_;
      public CoreTypes.DraftMessage getMessage() {
        // Never null for callers: an absent draft reads as DraftMessage's default instance.
        return message_ == null ? CoreTypes.DraftMessage.getDefaultInstance() : message_;
      }

      private int uCount_;

      private long updateID_;

      public void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {
        // Skipped entirely when null, so an absent draft costs zero bytes; a present draft costs
        // tag, length prefix and body even when its body is empty, 1 + 1 + 0 = 2 bytes.
        if (message_ != null) {
          output.writeMessage(1, getMessage());
        }
        if (uCount_ != 0) {
          output.writeInt32(100, uCount_);
        }
        if (updateID_ != 0L) {
          output.writeInt64(101, updateID_);
        }
      }

      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Counts the same three fields in the same order as writeTo and caches the total in
        // memoizedSerializedSize.
        size = 0;
        if (message_ != null) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(1, getMessage());
        }
        if (uCount_ != 0) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(100, uCount_);
        }
        if (updateID_ != 0L) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt64Size(101, updateID_);
        }
        memoizedSerializedSize = size;
        return size;
      }

      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            UpdateDraftMessage, Builder> implements
          MessageLiteOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }
      }
      @java.lang.Override
      @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
      protected final Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new UpdateDraftMessage();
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
            UpdateDraftMessage other = (UpdateDraftMessage) arg1;
            // Scalar merge keeps this value unless other's value is nonzero, e.g. updateID_ 10
            // merged with other 0 stays 10.
            uCount_ = visitor.visitInt(uCount_ != 0, uCount_,
                other.uCount_ != 0, other.uCount_);
            updateID_ = visitor.visitLong(updateID_ != 0L, updateID_,
                other.updateID_ != 0L, other.updateID_);
            // Drafts present on both sides are combined field by field under the merge visitor; a
            // draft only in other is adopted.
            message_ = (CoreTypes.DraftMessage) visitor.visitMessage(message_, other.message_);
            if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                .INSTANCE) {

            }
            return this;
          }
          case MERGE_FROM_STREAM: {
            com.google.protobuf.CodedInputStream input =
                (com.google.protobuf.CodedInputStream) arg0;
            com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                (com.google.protobuf.ExtensionRegistryLite) arg1;
            boolean done = false;
            try {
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
                  // A second draft record merges into the first through its builder, so fields set
                  // only in the first record survive.
                  case 10: {
                    CoreTypes.DraftMessage.Builder subBuilder = null;
                    if (message_ != null) {
                      subBuilder = message_.toBuilder();
                    }
                    message_ = input.readMessage(CoreTypes.DraftMessage.parser(), extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom(message_);
                      message_ = subBuilder.buildPartial();
                    }

                    break;
                  }
                  case 800: {

                    // Tag 800 is field 100 as a varint, 100 × 8 + 0; later occurrences overwrite
                    // earlier ones.
                    uCount_ = input.readInt32();
                    break;
                  }
                  case 808: {

                    updateID_ = input.readInt64();
                    break;
                  }
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Attaches this partly parsed instance to the exception, then rethrows it unchecked.
              e.setUnfinishedMessage(this);
              throw new RuntimeException(e);
            } catch (IOException e) {
              InvalidProtocolBufferException wrapped =
                  new InvalidProtocolBufferException(e.getMessage());
              wrapped.setUnfinishedMessage(this);
              throw new RuntimeException(wrapped);
            }
            // fall through: parsing answers with the default instance
          }
          // A finished parse falls through here; the default is what gets returned, while the
          // parsed state sits in this instance.
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            if (PARSER == null) {
              synchronized (UpdateDraftMessage.class) {
                if (PARSER == null) {
                  PARSER = new DefaultInstanceBasedParser<UpdateDraftMessage>(
                      DEFAULT_INSTANCE);
                }
              }
            }
            return PARSER;
          }
          default: {
            throw new UnsupportedOperationException();
          }
        }
      }


      /**
       * Frozen right after creation in the static block below.
       */
      private static final UpdateDraftMessage DEFAULT_INSTANCE = new UpdateDraftMessage();
      static {
        DEFAULT_INSTANCE.makeImmutable();
      }

      public static Parser<UpdateDraftMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      private static volatile com.google.protobuf.Parser<UpdateDraftMessage> PARSER;

    }

    /**
     * Carries a Peer at field 1, uCount_ at 100, updateID_ at 101 and teamID_ at 102; getters
     * exist for the peer and teamID_ only.
     */
    public static final class UpdateDraftMessageCleared extends GeneratedMessageLite<UpdateDraftMessageCleared, UpdateDraftMessageCleared.Builder> implements MessageLiteOrBuilder {
        /**
         * Created before PARSER's initializer and frozen in the static block near the end of the
         * class, so class initialization finishes with a frozen default.
         */
        private static final UpdateDraftMessageCleared DEFAULT_INSTANCE = new UpdateDraftMessageCleared();
        private static volatile Parser<UpdateDraftMessageCleared> PARSER = null;
        private CoreTypes.Peer peer_;
        private int uCount_;
        private long updateID_;
        private long teamID_;

        private UpdateDraftMessageCleared() {
        }

        public long getTeamID() {
            return this.teamID_;
        }

        public CoreTypes.Peer getPeer() {
            // An absent peer reads as the Peer default, never null; writeTo still tests peer_
            // itself, so that default is not emitted.
            return this.peer_ == null ? CoreTypes.Peer.getDefaultInstance() : this.peer_;
        }

        /**
         * Writes field 1, then 100, 101 and 102; each zero or null field is skipped, so an
         * all-default message writes nothing.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.peer_ != null) {
                output.writeMessage(1, getPeer());
            }
            if (this.uCount_ != 0) {
                output.writeInt32(100, this.uCount_);
            }
            if (this.updateID_ != 0) {
                output.writeInt64(101, this.updateID_);
            }
            if (this.teamID_ != 0) {
                output.writeInt64(102, this.teamID_);
            }
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // Starts the total with the peer's tag, length and body, or with 0 when there is no
            // peer.
            int size2 = this.peer_ != null ? CodedOutputStream.computeMessageSize(1, getPeer()) + 0 : 0;
            if (this.uCount_ != 0) {
                size2 += CodedOutputStream.computeInt32Size(100, this.uCount_);
            }
            if (this.updateID_ != 0) {
                size2 += CodedOutputStream.computeInt64Size(101, this.updateID_);
            }
            if (this.teamID_ != 0) {
                // teamID_ at field 102 uses a two-byte tag, so teamID_ = 1 adds 3 bytes and
                // teamID_ = -1 adds 12, since a negative int64 takes 10 varint bytes.
                size2 += CodedOutputStream.computeInt64Size(102, this.teamID_);
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        public static Parser<UpdateDraftMessageCleared> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UpdateDraftMessageCleared();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    UpdateDraftMessageCleared other = (UpdateDraftMessageCleared) arg1;
                    // Each scalar is judged present when nonzero; under the merge visitor a
                    // present value in other wins, otherwise this message's value stays.
                    boolean thisHas = this.uCount_ != 0;
                    int oldUCount = this.uCount_;
                    boolean otherHas = other.uCount_ != 0;
                    this.uCount_ = visitor.visitInt(thisHas, oldUCount, otherHas, other.uCount_);
                    thisHas = this.updateID_ != 0;
                    long oldUpdateID = this.updateID_;
                    otherHas = other.updateID_ != 0;
                    this.updateID_ = visitor.visitLong(thisHas, oldUpdateID, otherHas, other.updateID_);
                    thisHas = this.teamID_ != 0;
                    long oldTeamID = this.teamID_;
                    otherHas = other.teamID_ != 0;
                    this.teamID_ = visitor.visitLong(thisHas, oldTeamID, otherHas, other.teamID_);
                    // A peer on both sides is merged; a peer only on the other side is adopted.
                    this.peer_ = visitor.visitMessage(this.peer_, other.peer_);
                    return this;
                case MERGE_FROM_STREAM:
                    boolean done = false;
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    CoreTypes.Peer.Builder subBuilder;
                    // The try sits inside the loop, so each tag read and its value are guarded one
                    // at a time, but any failure still ends the parse by being rethrown.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // Tag 0 means end of input; any other tag is matched against 10, 800,
                            // 808 and 816 in turn.
                            if (tag != 0) {
                                if (tag == 10) {
                                    // An earlier peer is turned into a builder so the new record
                                    // merges into it instead of replacing it.
                                    if (this.peer_ != null) {
                                        subBuilder = (CoreTypes.Peer.Builder) this.peer_.toBuilder();
                                    } else {
                                        subBuilder = null;
                                    }
                                    this.peer_ = (CoreTypes.Peer) input.readMessage(CoreTypes.Peer.parser(), extensionRegistryLite);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.peer_);
                                        this.peer_ = (CoreTypes.Peer) subBuilder.buildPartial();
                                    }
                                } else if (tag == 800) {
                                    this.uCount_ = input.readInt32();
                                } else if (tag == 808) {
                                    this.updateID_ = input.readInt64();
                                } else if (tag != 816) {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                } else {
                                    this.teamID_ = input.readInt64();
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable t) {
                            throw t;
                        }
                    }
                    // The parsed values stay in this instance; the shared default is what the
                    // operation returns.
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (UpdateDraftMessageCleared.class) {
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
            // Freezes the default after both static fields have been initialized.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Builder started from this type's default; it declares no setters.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<UpdateDraftMessageCleared, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(UpdateDraftMessageCleared.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Carries groupID_ at field 1, an adminEnabled_ flag at field 2, uCount_ at 100 and updateID_
     * at 101; only groupID_ has a getter.
     */
    public static final class UpdateGroupAdmins extends GeneratedMessageLite<UpdateGroupAdmins, UpdateGroupAdmins.Builder> implements MessageLiteOrBuilder {
        private static final UpdateGroupAdmins DEFAULT_INSTANCE = new UpdateGroupAdmins();
        private static volatile Parser<UpdateGroupAdmins> PARSER = null;
        private boolean adminEnabled_;
        private int uCount_;
        private long groupID_;
        private long updateID_;

        private UpdateGroupAdmins() {
        }

        public long getGroupID() {
            return this.groupID_;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            // Field 1 as an int64 varint with tag byte 8; zero is omitted, so a group id of 0
            // cannot be told apart from no id at all.
            if (this.groupID_ != 0) {
                output.writeInt64(1, this.groupID_);
            }
            // Written only when true, costing tag byte 16 plus one value byte.
            if (this.adminEnabled_) {
                output.writeBool(2, this.adminEnabled_);
            }
            if (this.uCount_ != 0) {
                output.writeInt32(100, this.uCount_);
            }
            if (this.updateID_ != 0) {
                output.writeInt64(101, this.updateID_);
            }
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // Begins with the groupID_ contribution, e.g. groupID_ = 150 gives 1 tag byte + 2
            // value bytes = 3, or 0 when unset.
            int size2 = this.groupID_ != 0 ? 0 + CodedOutputStream.computeInt64Size(1, this.groupID_) : 0;
            if (this.adminEnabled_) {
                size2 += CodedOutputStream.computeBoolSize(2, this.adminEnabled_);
            }
            if (this.uCount_ != 0) {
                size2 += CodedOutputStream.computeInt32Size(100, this.uCount_);
            }
            if (this.updateID_ != 0) {
                size2 += CodedOutputStream.computeInt64Size(101, this.updateID_);
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        public static Parser<UpdateGroupAdmins> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UpdateGroupAdmins();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    UpdateGroupAdmins other = (UpdateGroupAdmins) arg1;
                    // Nonzero means present; under the merge visitor other's present values
                    // replace this message's values.
                    boolean thisHas = this.uCount_ != 0;
                    int oldUCount = this.uCount_;
                    boolean otherHas = other.uCount_ != 0;
                    this.uCount_ = visitor.visitInt(thisHas, oldUCount, otherHas, other.uCount_);
                    thisHas = this.updateID_ != 0;
                    long oldUpdateID = this.updateID_;
                    otherHas = other.updateID_ != 0;
                    this.updateID_ = visitor.visitLong(thisHas, oldUpdateID, otherHas, other.updateID_);
                    thisHas = this.groupID_ != 0;
                    long oldGroupID = this.groupID_;
                    otherHas = other.groupID_ != 0;
                    this.groupID_ = visitor.visitLong(thisHas, oldGroupID, otherHas, other.groupID_);
                    // For the flag, presence and value are the same boolean, so a merge can set
                    // adminEnabled_ to true but never back to false.
                    thisHas = this.adminEnabled_;
                    otherHas = other.adminEnabled_;
                    this.adminEnabled_ = visitor.visitBoolean(thisHas, thisHas, otherHas, otherHas);
                    return this;
                case MERGE_FROM_STREAM:
                    boolean done = false;
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tags: 8 groupID_, 16 adminEnabled_, 800 uCount_, 808 updateID_;
                                // the nested else branches reach 808 and 800, and anything else is
                                // skipped.
                                if (tag == 8) {
                                    this.groupID_ = input.readInt64();
                                } else if (tag == 16) {
                                    this.adminEnabled_ = input.readBool();
                                } else if (tag != 800) {
                                    if (tag != 808) {
                                        if (!input.skipField(tag)) {
                                            done = true;
                                        }
                                    } else {
                                        this.updateID_ = input.readInt64();
                                    }
                                } else {
                                    this.uCount_ = input.readInt32();
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable t) {
                            throw t;
                        }
                    }
                    // Parsed values remain in this instance; the shared default is returned.
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (UpdateGroupAdmins.class) {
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
            // Freezes the default once both statics are set.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<UpdateGroupAdmins, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(UpdateGroupAdmins.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Carries groupID_ at field 1, a GroupPhoto at field 2, photoID_ at field 3, uCount_ at 100
     * and updateID_ at 101; getters exist for groupID_ and the photo.
     */
    public static final class UpdateGroupPhoto extends GeneratedMessageLite<UpdateGroupPhoto, UpdateGroupPhoto.Builder> implements MessageLiteOrBuilder {
        private static final UpdateGroupPhoto DEFAULT_INSTANCE = new UpdateGroupPhoto();
        private static volatile Parser<UpdateGroupPhoto> PARSER = null;
        private long groupID_;
        private CoreTypes.GroupPhoto photo_;
        private long photoID_;
        private int uCount_;
        private long updateID_;

        private UpdateGroupPhoto() {
        }

        public long getGroupID() {
            return this.groupID_;
        }

        public CoreTypes.GroupPhoto getPhoto() {
            // Absent photos read as GroupPhoto's default instance, never null.
            return this.photo_ == null ? CoreTypes.GroupPhoto.getDefaultInstance() : this.photo_;
        }

        /**
         * Writes fields 1, 2, 3, 100 and 101 in that order, omitting zero ids and a null photo.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.groupID_ != 0) {
                output.writeInt64(1, this.groupID_);
            }
            if (this.photo_ != null) {
                output.writeMessage(2, getPhoto());
            }
            if (this.photoID_ != 0) {
                output.writeInt64(3, this.photoID_);
            }
            if (this.uCount_ != 0) {
                output.writeInt32(100, this.uCount_);
            }
            if (this.updateID_ != 0) {
                output.writeInt64(101, this.updateID_);
            }
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // Starts from groupID_'s size and then adds the photo, photoID_, uCount_ and updateID_
            // in writeTo's order.
            int size2 = this.groupID_ != 0 ? 0 + CodedOutputStream.computeInt64Size(1, this.groupID_) : 0;
            if (this.photo_ != null) {
                size2 += CodedOutputStream.computeMessageSize(2, getPhoto());
            }
            if (this.photoID_ != 0) {
                size2 += CodedOutputStream.computeInt64Size(3, this.photoID_);
            }
            if (this.uCount_ != 0) {
                size2 += CodedOutputStream.computeInt32Size(100, this.uCount_);
            }
            if (this.updateID_ != 0) {
                size2 += CodedOutputStream.computeInt64Size(101, this.updateID_);
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        public static Parser<UpdateGroupPhoto> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UpdateGroupPhoto();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    UpdateGroupPhoto other = (UpdateGroupPhoto) arg1;
                    boolean thisHas = this.uCount_ != 0;
                    int oldUCount = this.uCount_;
                    boolean otherHas = other.uCount_ != 0;
                    this.uCount_ = visitor.visitInt(thisHas, oldUCount, otherHas, other.uCount_);
                    thisHas = this.updateID_ != 0;
                    long oldUpdateID = this.updateID_;
                    otherHas = other.updateID_ != 0;
                    this.updateID_ = visitor.visitLong(thisHas, oldUpdateID, otherHas, other.updateID_);
                    thisHas = this.groupID_ != 0;
                    long oldGroupID = this.groupID_;
                    otherHas = other.groupID_ != 0;
                    this.groupID_ = visitor.visitLong(thisHas, oldGroupID, otherHas, other.groupID_);
                    // A photo present on both sides is merged field by field under the merge
                    // visitor.
                    this.photo_ = visitor.visitMessage(this.photo_, other.photo_);
                    thisHas = this.photoID_ != 0;
                    long oldPhotoID = this.photoID_;
                    otherHas = other.photoID_ != 0;
                    this.photoID_ = visitor.visitLong(thisHas, oldPhotoID, otherHas, other.photoID_);
                    return this;
                case MERGE_FROM_STREAM:
                    boolean done = false;
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    CoreTypes.GroupPhoto.Builder subBuilder;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tag 8 groupID_, 18 photo, 24 photoID_, 800 uCount_, 808
                                // updateID_; the nested negated tests reach each field by
                                // elimination, and unknown tags are skipped.
                                if (tag == 8) {
                                    this.groupID_ = input.readInt64();
                                } else if (tag != 18) {
                                    if (tag != 24) {
                                        if (tag != 800) {
                                            if (tag != 808) {
                                                if (!input.skipField(tag)) {
                                                    done = true;
                                                }
                                            } else {
                                                this.updateID_ = input.readInt64();
                                            }
                                        } else {
                                            this.uCount_ = input.readInt32();
                                        }
                                    } else {
                                        this.photoID_ = input.readInt64();
                                    }
                                } else {
                                    // A repeated photo record is merged into the earlier one
                                    // rather than replacing it.
                                    if (this.photo_ != null) {
                                        subBuilder = (CoreTypes.GroupPhoto.Builder) this.photo_.toBuilder();
                                    } else {
                                        subBuilder = null;
                                    }
                                    this.photo_ = (CoreTypes.GroupPhoto) input.readMessage(CoreTypes.GroupPhoto.parser(), extensionRegistryLite);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.photo_);
                                        this.photo_ = (CoreTypes.GroupPhoto) subBuilder.buildPartial();
                                    }
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable t) {
                            throw t;
                        }
                    }
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (UpdateGroupPhoto.class) {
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
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<UpdateGroupPhoto, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(UpdateGroupPhoto.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Carries a Peer at field 1, message ids at field 3, label ids at field 4, Label entries at
     * field 5, and uCount_, updateID_ and teamID_ at 100 to 102; field 2 is not used. The two id
     * lists are written one tagged value per entry but can be read in packed form too.
     */
    public static final class UpdateLabelItemsAdded extends
        GeneratedMessageLite<
            UpdateLabelItemsAdded, UpdateLabelItemsAdded.Builder> implements
        MessageLiteOrBuilder {
      /**
       * All three lists start as shared empty lists, so size loops and getters never meet null.
       */
      private UpdateLabelItemsAdded() {
        messageIDs_ = emptyLongList();
        labelIDs_ = emptyIntList();
        labels_ = emptyProtobufList();
      }
      /**
       * Touched only by the merge branch of VISIT.
       */
      private int bitField0_;
      private long teamID_;
      /**
       * <code>int64 teamID = 102;</code>
       */
      public long getTeamID() {
        return teamID_;
      }

      private CoreTypes.Peer peer_;
      public CoreTypes.Peer getPeer() {
        return peer_ == null ? CoreTypes.Peer.getDefaultInstance() : peer_;
      }

      /**
       * Primitive long list read through getLong; the getter exposes it as a List of Long.
       */
      private com.google.protobuf.Internal.LongList messageIDs_;
      /**
       * <code>repeated int64 messageIDs = 3;</code>
       */
      public java.util.List<Long>
          getMessageIDsList() {
        // Returns the live list; it rejects changes once the message is frozen.
        return messageIDs_;
      }

      private com.google.protobuf.Internal.IntList labelIDs_;
      /**
       * <code>repeated int32 labelIDs = 4;</code>
       */
      public java.util.List<Integer>
          getLabelIDsList() {
        return labelIDs_;
      }

      private com.google.protobuf.Internal.ProtobufList<CoreTypes.Label> labels_;

      private int uCount_;

      private long updateID_;

      @java.lang.Override
      public void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {
        // Computes and caches the size before writing; the returned number is not used by the
        // writes that follow.
        getSerializedSize();
        if (peer_ != null) {
          output.writeMessage(1, getPeer());
        }
        // Ids go out unpacked, each with tag 24 and a varint, e.g. ids 1 and 300 cost 1 + 1 and 1
        // + 2, 5 bytes in all.
        for (int i = 0; i < messageIDs_.size(); i++) {
          output.writeInt64(3, messageIDs_.getLong(i));
        }
        for (int i = 0; i < labelIDs_.size(); i++) {
          // Label ids use tag 32 per entry; a negative id takes 10 varint bytes because int32
          // values are sign-extended.
          output.writeInt32(4, labelIDs_.getInt(i));
        }
        for (int i = 0; i < labels_.size(); i++) {
          output.writeMessage(5, labels_.get(i));
        }
        if (uCount_ != 0) {
          output.writeInt32(100, uCount_);
        }
        if (updateID_ != 0L) {
          output.writeInt64(101, updateID_);
        }
        if (teamID_ != 0L) {
          output.writeInt64(102, teamID_);
        }
      }

      @java.lang.Override
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (peer_ != null) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(1, getPeer());
        }
        {
          // dataSize sums only the varint bodies; the tag bytes are added right after.
          int dataSize = 0;
          for (int i = 0; i < messageIDs_.size(); i++) {
            dataSize += com.google.protobuf.CodedOutputStream
              .computeInt64SizeNoTag(messageIDs_.getLong(i));
          }
          size += dataSize;
          // One tag byte per entry, since field 3's tag 24 fits in one byte; this matches the
          // unpacked writes in writeTo.
          size += 1 * getMessageIDsList().size();
        }
        {
          int dataSize = 0;
          for (int i = 0; i < labelIDs_.size(); i++) {
            dataSize += com.google.protobuf.CodedOutputStream
              .computeInt32SizeNoTag(labelIDs_.getInt(i));
          }
          size += dataSize;
          // Likewise one tag byte per label id, tag 32 for field 4.
          size += 1 * getLabelIDsList().size();
        }
        for (int i = 0; i < labels_.size(); i++) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(5, labels_.get(i));
        }
        if (uCount_ != 0) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(100, uCount_);
        }
        if (updateID_ != 0L) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt64Size(101, updateID_);
        }
        if (teamID_ != 0L) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt64Size(102, teamID_);
        }
        memoizedSerializedSize = size;
        return size;
      }

      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            UpdateLabelItemsAdded, Builder> implements
          MessageLiteOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }
      }
      @java.lang.Override
      @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
      protected final java.lang.Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new UpdateLabelItemsAdded();
          }
          case IS_INITIALIZED: {
            return DEFAULT_INSTANCE;
          }
          case MAKE_IMMUTABLE: {
            // Only the three lists are frozen; the other fields are assigned whole by the code
            // here, never mutated in place.
            messageIDs_.makeImmutable();
            labelIDs_.makeImmutable();
            labels_.makeImmutable();
            return null;
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case VISIT: {
            Visitor visitor = (Visitor) arg0;
            UpdateLabelItemsAdded other = (UpdateLabelItemsAdded) arg1;
            uCount_ = visitor.visitInt(uCount_ != 0, uCount_,
                other.uCount_ != 0, other.uCount_);
            updateID_ = visitor.visitLong(updateID_ != 0L, updateID_,
                other.updateID_ != 0L, other.updateID_);
            teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
                other.teamID_ != 0L, other.teamID_);
            peer_ = (CoreTypes.Peer) visitor.visitMessage(peer_, other.peer_);
            // The merge visitor appends other's ids and labels after this message's entries,
            // keeping duplicates, e.g. [1, 2] merged with [2, 3] gives [1, 2, 2, 3].
            messageIDs_ = visitor.visitLongList(messageIDs_, other.messageIDs_);
            labelIDs_ = visitor.visitIntList(labelIDs_, other.labelIDs_);
            labels_= visitor.visitList(labels_, other.labels_);
            if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                .INSTANCE) {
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
                    CoreTypes.Peer.Builder subBuilder = null;
                    if (peer_ != null) {
                      subBuilder = peer_.toBuilder();
                    }
                    peer_ = input.readMessage(CoreTypes.Peer.parser(), extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom(peer_);
                      peer_ = subBuilder.buildPartial();
                    }

                    break;
                  }
                  // Unpacked form: one id per tag-24 record.
                  case 24: {
                    if (!messageIDs_.isModifiable()) {
                      messageIDs_ =
                          com.google.protobuf.GeneratedMessageLite.mutableCopy(messageIDs_);
                    }
                    messageIDs_.addLong(input.readInt64());
                    break;
                  }
                  // Packed form, tag 26: a byte length, then ids back to back; the pushed limit
                  // confines reading to that length, and popLimit restores the outer bound.
                  case 26: {
                    int length = input.readRawVarint32();
                    int limit = input.pushLimit(length);
                    // A copy is taken only when the packed run holds bytes, so an empty run leaves
                    // a frozen list untouched.
                    if (!messageIDs_.isModifiable() && input.getBytesUntilLimit() > 0) {
                      messageIDs_ =
                          com.google.protobuf.GeneratedMessageLite.mutableCopy(messageIDs_);
                    }
                    while (input.getBytesUntilLimit() > 0) {
                      messageIDs_.addLong(input.readInt64());
                    }
                    input.popLimit(limit);
                    break;
                  }
                  case 32: {
                    if (!labelIDs_.isModifiable()) {
                      labelIDs_ =
                          com.google.protobuf.GeneratedMessageLite.mutableCopy(labelIDs_);
                    }
                    labelIDs_.addInt(input.readInt32());
                    break;
                  }
                  // Packed label ids under tag 34 are read the same way as packed message ids.
                  case 34: {
                    int length = input.readRawVarint32();
                    int limit = input.pushLimit(length);
                    if (!labelIDs_.isModifiable() && input.getBytesUntilLimit() > 0) {
                      labelIDs_ =
                          com.google.protobuf.GeneratedMessageLite.mutableCopy(labelIDs_);
                    }
                    while (input.getBytesUntilLimit() > 0) {
                      labelIDs_.addInt(input.readInt32());
                    }
                    input.popLimit(limit);
                    break;
                  }
                  // Each tag-42 record adds one Label in wire order.
                  case 42: {
                    if (!labels_.isModifiable()) {
                      labels_ =
                          com.google.protobuf.GeneratedMessageLite.mutableCopy(labels_);
                    }
                    labels_.add(
                        input.readMessage(CoreTypes.Label.parser(), extensionRegistry));
                    break;
                  }
                  case 800: {

                    uCount_ = input.readInt32();
                    break;
                  }
                  case 808: {

                    updateID_ = input.readInt64();
                    break;
                  }
                  case 816: {

                    teamID_ = input.readInt64();
                    break;
                  }
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
          // MERGE_FROM_STREAM has no break and ends here, returning the shared default after
          // parsing.
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            // Double-checked creation of the single parser, locking only while PARSER is still
            // null.
            if (PARSER == null) {    synchronized (UpdateLabelItemsAdded.class) {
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


      private static final UpdateLabelItemsAdded DEFAULT_INSTANCE;
      static {
        // Built and frozen in the static block, together with its three empty lists.
        DEFAULT_INSTANCE = new UpdateLabelItemsAdded();
        DEFAULT_INSTANCE.makeImmutable();
      }

      private static volatile com.google.protobuf.Parser<UpdateLabelItemsAdded> PARSER;

      public static com.google.protobuf.Parser<UpdateLabelItemsAdded> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    /**
     * Same field layout as the added-items update: Peer at 1, message ids at 3, label ids at 4,
     * Labels at 5, and uCount_, updateID_ and teamID_ at 100 to 102, with both id lists readable
     * packed or unpacked.
     */
    public static final class UpdateLabelItemsRemoved extends
        GeneratedMessageLite<
            UpdateLabelItemsRemoved, UpdateLabelItemsRemoved.Builder> implements
        MessageLiteOrBuilder {
      /**
       * Empty shared lists keep getters and loops free of null until parsing adds entries.
       */
      private UpdateLabelItemsRemoved() {
        messageIDs_ = emptyLongList();
        labelIDs_ = emptyIntList();
        labels_ = emptyProtobufList();
      }
      private int bitField0_;
      private long teamID_;
      /**
       * <code>int64 teamID = 102;</code>
       */
      public long getTeamID() {
        return teamID_;
      }

      private CoreTypes.Peer peer_;
      public CoreTypes.Peer getPeer() {
        return peer_ == null ? CoreTypes.Peer.getDefaultInstance() : peer_;
      }

      private com.google.protobuf.Internal.LongList messageIDs_;
      /**
       * <code>repeated int64 messageIDs = 3;</code>
       */
      public java.util.List<Long>
          getMessageIDsList() {
        return messageIDs_;
      }

      private com.google.protobuf.Internal.IntList labelIDs_;
      /**
       * <code>repeated int32 labelIDs = 4;</code>
       */
      public java.util.List<Integer>
          getLabelIDsList() {
        return labelIDs_;
      }

      private com.google.protobuf.Internal.ProtobufList<CoreTypes.Label> labels_;

      private int uCount_;

      private long updateID_;

      @java.lang.Override
      public void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {
        // Fills the size cache before writing; the returned count is not otherwise used here.
        getSerializedSize();
        if (peer_ != null) {
          output.writeMessage(1, getPeer());
        }
        // Message ids are written unpacked, tag 24 per value.
        for (int i = 0; i < messageIDs_.size(); i++) {
          output.writeInt64(3, messageIDs_.getLong(i));
        }
        for (int i = 0; i < labelIDs_.size(); i++) {
          output.writeInt32(4, labelIDs_.getInt(i));
        }
        for (int i = 0; i < labels_.size(); i++) {
          output.writeMessage(5, labels_.get(i));
        }
        if (uCount_ != 0) {
          output.writeInt32(100, uCount_);
        }
        if (updateID_ != 0L) {
          output.writeInt64(101, updateID_);
        }
        if (teamID_ != 0L) {
          output.writeInt64(102, teamID_);
        }
      }

      @java.lang.Override
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (peer_ != null) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(1, getPeer());
        }
        {
          int dataSize = 0;
          for (int i = 0; i < messageIDs_.size(); i++) {
            dataSize += com.google.protobuf.CodedOutputStream
              .computeInt64SizeNoTag(messageIDs_.getLong(i));
          }
          size += dataSize;
          // Adds one byte per id for its tag, so three ids of value 5 cost 3 + 3 = 6 bytes.
          size += 1 * getMessageIDsList().size();
        }
        {
          int dataSize = 0;
          for (int i = 0; i < labelIDs_.size(); i++) {
            dataSize += com.google.protobuf.CodedOutputStream
              .computeInt32SizeNoTag(labelIDs_.getInt(i));
          }
          size += dataSize;
          // One tag byte per label id as well.
          size += 1 * getLabelIDsList().size();
        }
        for (int i = 0; i < labels_.size(); i++) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(5, labels_.get(i));
        }
        if (uCount_ != 0) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(100, uCount_);
        }
        if (updateID_ != 0L) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt64Size(101, updateID_);
        }
        if (teamID_ != 0L) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt64Size(102, teamID_);
        }
        memoizedSerializedSize = size;
        return size;
      }

      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            UpdateLabelItemsRemoved, Builder> implements
          MessageLiteOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }
      }
      @java.lang.Override
      @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
      protected final java.lang.Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new UpdateLabelItemsRemoved();
          }
          case IS_INITIALIZED: {
            return DEFAULT_INSTANCE;
          }
          case MAKE_IMMUTABLE: {
            messageIDs_.makeImmutable();
            labelIDs_.makeImmutable();
            labels_.makeImmutable();
            return null;
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case VISIT: {
            Visitor visitor = (Visitor) arg0;
            UpdateLabelItemsRemoved other = (UpdateLabelItemsRemoved) arg1;
            uCount_ = visitor.visitInt(uCount_ != 0, uCount_,
                other.uCount_ != 0, other.uCount_);
            updateID_ = visitor.visitLong(updateID_ != 0L, updateID_,
                other.updateID_ != 0L, other.updateID_);
            teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
                other.teamID_ != 0L, other.teamID_);
            peer_ = (CoreTypes.Peer) visitor.visitMessage(peer_, other.peer_);
            // The merge appends other's entries to each list, keeping order and duplicates.
            messageIDs_ = visitor.visitLongList(messageIDs_, other.messageIDs_);
            labelIDs_ = visitor.visitIntList(labelIDs_, other.labelIDs_);
            labels_= visitor.visitList(labels_, other.labels_);
            if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                .INSTANCE) {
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
                    CoreTypes.Peer.Builder subBuilder = null;
                    if (peer_ != null) {
                      subBuilder = peer_.toBuilder();
                    }
                    peer_ = input.readMessage(CoreTypes.Peer.parser(), extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom(peer_);
                      peer_ = subBuilder.buildPartial();
                    }

                    break;
                  }
                  case 24: {
                    if (!messageIDs_.isModifiable()) {
                      messageIDs_ =
                          com.google.protobuf.GeneratedMessageLite.mutableCopy(messageIDs_);
                    }
                    messageIDs_.addLong(input.readInt64());
                    break;
                  }
                  // Packed ids are read until the pushed limit is used up, then the previous limit
                  // is restored.
                  case 26: {
                    int length = input.readRawVarint32();
                    int limit = input.pushLimit(length);
                    // The copy is skipped when the packed run is empty.
                    if (!messageIDs_.isModifiable() && input.getBytesUntilLimit() > 0) {
                      messageIDs_ =
                          com.google.protobuf.GeneratedMessageLite.mutableCopy(messageIDs_);
                    }
                    while (input.getBytesUntilLimit() > 0) {
                      messageIDs_.addLong(input.readInt64());
                    }
                    input.popLimit(limit);
                    break;
                  }
                  case 32: {
                    if (!labelIDs_.isModifiable()) {
                      labelIDs_ =
                          com.google.protobuf.GeneratedMessageLite.mutableCopy(labelIDs_);
                    }
                    labelIDs_.addInt(input.readInt32());
                    break;
                  }
                  // Packed label ids follow the same pattern as packed message ids.
                  case 34: {
                    int length = input.readRawVarint32();
                    int limit = input.pushLimit(length);
                    if (!labelIDs_.isModifiable() && input.getBytesUntilLimit() > 0) {
                      labelIDs_ =
                          com.google.protobuf.GeneratedMessageLite.mutableCopy(labelIDs_);
                    }
                    while (input.getBytesUntilLimit() > 0) {
                      labelIDs_.addInt(input.readInt32());
                    }
                    input.popLimit(limit);
                    break;
                  }
                  case 42: {
                    if (!labels_.isModifiable()) {
                      labels_ =
                          com.google.protobuf.GeneratedMessageLite.mutableCopy(labels_);
                    }
                    labels_.add(
                        input.readMessage(CoreTypes.Label.parser(), extensionRegistry));
                    break;
                  }
                  case 800: {

                    uCount_ = input.readInt32();
                    break;
                  }
                  case 808: {

                    updateID_ = input.readInt64();
                    break;
                  }
                  case 816: {

                    teamID_ = input.readInt64();
                    break;
                  }
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
          // A finished parse falls through to this return of the default.
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            if (PARSER == null) {    synchronized (UpdateLabelItemsRemoved.class) {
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


      private static final UpdateLabelItemsRemoved DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new UpdateLabelItemsRemoved();
        DEFAULT_INSTANCE.makeImmutable();
      }

      private static volatile com.google.protobuf.Parser<UpdateLabelItemsRemoved> PARSER;

      /**
       * Returns the class's single lazily created parser.
       */
      public static com.google.protobuf.Parser<UpdateLabelItemsRemoved> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    /**
     * Carries an ordered list of Label entries at field 1 with uCount_ at 100 and updateID_ at
     * 101.
     */
    public static final class UpdateLabelSet extends
            com.google.protobuf.GeneratedMessageLite<
                    UpdateLabelSet, UpdateLabelSet.Builder> implements

            com.google.protobuf.MessageLiteOrBuilder {
        private UpdateLabelSet() {
        }

        private int bitField0_;
        /**
         * The field initializer gives the shared empty list, replaced by a mutable copy on the
         * first parsed label.
         */
        private com.google.protobuf.Internal.ProtobufList<
                CoreTypes.Label> labels_ = emptyProtobufList();

        /**
         * Live list of labels, read-only once the message is frozen.
         */
        public java.util.List<CoreTypes.Label> getLabelsList() {
            return labels_;
        }

        public CoreTypes.Label getLabels(int index) {
            return labels_.get(index);
        }

        private int uCount_;

        private long updateID_;

        @java.lang.Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // One tag-10 record per label, in list order.
            for (int i = 0; i < labels_.size(); i++) {
                output.writeMessage(1, labels_.get(i));
            }
            if (uCount_ != 0) {
                output.writeInt32(100, uCount_);
            }
            if (updateID_ != 0L) {
                output.writeInt64(101, updateID_);
            }
        }

        @java.lang.Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Each label adds tag, length prefix and body, e.g. a label of 130 bytes adds 1 + 2 +
            // 130 = 133.
            for (int i = 0; i < labels_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(1, labels_.get(i));
            }
            if (uCount_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(100, uCount_);
            }
            if (updateID_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(101, updateID_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        UpdateLabelSet, Builder> implements

                com.google.protobuf.MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

        }

        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        protected final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new UpdateLabelSet();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // The label list is the only container, so freezing it leaves no mutable list
                    // behind.
                    labels_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    UpdateLabelSet other = (UpdateLabelSet) arg1;
                    uCount_ = visitor.visitInt(uCount_ != 0, uCount_,
                            other.uCount_ != 0, other.uCount_);
                    updateID_ = visitor.visitLong(updateID_ != 0L, updateID_,
                            other.updateID_ != 0L, other.updateID_);
                    // The merge appends other's labels after this message's labels.
                    labels_ = visitor.visitList(labels_, other.labels_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Each iteration reads one tag inside its own try; a failure still ends the
                    // parse by being rethrown.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10: {
                                    // Copy on first add, because the list may be the frozen shared
                                    // empty list.
                                    if (!labels_.isModifiable()) {
                                        labels_ = GeneratedMessageLite.mutableCopy(labels_);
                                    }
                                    labels_.add(input.readMessage(CoreTypes.Label.parser(), extensionRegistry));
                                    break;
                                }
                                case 800: {
                                    uCount_ = input.readInt32();
                                    break;
                                }
                                case 808: {
                                    updateID_ = input.readInt64();
                                    break;
                                }
                                // Unknown tags are skipped; only an end-group tag makes skipField
                                // return false and stop the loop.
                                default: {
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
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    // Reached after parsing by fall-through, returning the default.
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Reads the volatile field once into a local, so the common path costs a
                    // single volatile read; the lock and recheck happen only before the parser
                    // exists.
                    com.google.protobuf.Parser<UpdateLabelSet> parser = PARSER;
                    if (parser == null) {
                        synchronized (UpdateLabelSet.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<UpdateLabelSet>(DEFAULT_INSTANCE);
                                // Publishes the new parser through the volatile field after it is
                                // fully built.
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final UpdateLabelSet DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new UpdateLabelSet();
            DEFAULT_INSTANCE.makeImmutable();
        }

        private static volatile com.google.protobuf.Parser<UpdateLabelSet>
                PARSER;

        public static com.google.protobuf.Parser<UpdateLabelSet> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Carries a UserMessage at field 1, uCount_ at 100 and updateID_ at 101; only the message has
     * a getter.
     */
    public static final class UpdateMessageEdited
        extends com.google.protobuf.GeneratedMessageLite<
            UpdateMessageEdited, UpdateMessageEdited.Builder>
        implements
            com.google.protobuf.MessageLiteOrBuilder {
      private UpdateMessageEdited() {}
      private CoreTypes.UserMessage message_;

      public CoreTypes.UserMessage getMessage() {
        // Absent messages read as UserMessage's default instance, never null.
        return message_ == null ? CoreTypes.UserMessage.getDefaultInstance() : message_;
      }

      private int uCount_;
      private long updateID_;

      @java.lang.Override
      public void writeTo(com.google.protobuf.CodedOutputStream output)
          throws java.io.IOException {
        // Zero or null fields are omitted, so an all-default instance writes nothing and has size
        // 0.
        if (message_ != null) {
          output.writeMessage(1, getMessage());
        }
        if (uCount_ != 0) {
          output.writeInt32(100, uCount_);
        }
        if (updateID_ != 0L) {
          output.writeInt64(101, updateID_);
        }
      }

      @java.lang.Override
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (message_ != null) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(1, getMessage());
        }
        if (uCount_ != 0) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(100, uCount_);
        }
        if (updateID_ != 0L) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt64Size(101, updateID_);
        }
        memoizedSerializedSize = size;
        return size;
      }

      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
              UpdateMessageEdited, Builder> implements
          com.google.protobuf.MessageLiteOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }

      }
      @java.lang.Override
      @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
      protected final java.lang.Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new UpdateMessageEdited();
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
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
            UpdateMessageEdited other = (UpdateMessageEdited) arg1;
            uCount_ = visitor.visitInt(uCount_ != 0, uCount_,
                other.uCount_ != 0, other.uCount_);
            updateID_ = visitor.visitLong(updateID_ != 0L, updateID_,
                other.updateID_ != 0L, other.updateID_);
            // Under the merge visitor a message present on both sides is merged, and one only in
            // other is adopted.
            message_ = visitor.visitMessage(message_, other.message_);
            return this;
          }
          case MERGE_FROM_STREAM: {
            CodedInputStream input = (CodedInputStream) arg0;
            ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
            boolean done = false;
            while (!done) {
              try {
                // Tag 0 ends the input; 10, 800 and 808 select fields, and all other tags are
                // skipped.
                int tag = input.readTag();
                switch (tag) {
                  case 0:
                    done = true;
                    break;
                  case 10: {
                    // Merge into an already present message instead of replacing it
                    CoreTypes.UserMessage.Builder subBuilder = null;
                    if (message_ != null) {
                      subBuilder = message_.toBuilder();
                    }
                    message_ = input.readMessage(CoreTypes.UserMessage.parser(), extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom(message_);
                      message_ = subBuilder.buildPartial();
                    }
                    break;
                  }
                  case 800: {
                    // Later occurrences overwrite earlier ones.
                    uCount_ = input.readInt32();
                    break;
                  }
                  case 808: {
                    updateID_ = input.readInt64();
                    break;
                  }
                  default: {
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
          }
          // fall through
          case GET_DEFAULT_INSTANCE: {
            // Falls through from parsing and returns the default while the parsed data stays in
            // this instance.
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            // Single volatile read on the fast path; the lock and recheck run only while no parser
            // exists.
            com.google.protobuf.Parser<UpdateMessageEdited> parser = PARSER;
            if (parser == null) {
              synchronized (UpdateMessageEdited.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<UpdateMessageEdited>(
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


      private static final UpdateMessageEdited DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new UpdateMessageEdited();
        DEFAULT_INSTANCE.makeImmutable();
      }

      private static volatile com.google.protobuf.Parser<UpdateMessageEdited> PARSER;

      public static com.google.protobuf.Parser<UpdateMessageEdited> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    /**
     * Carries a Peer at field 1, userID_ at 2, msgID_ at 3, version_ at 5, and uCount_, updateID_
     * and teamID_ at 100 to 102; field 4 is not used. Getters exist only for the peer, msgID_ and
     * teamID_.
     */
    public static final class UpdateMessagePinned
        extends com.google.protobuf.GeneratedMessageLite<
            UpdateMessagePinned, UpdateMessagePinned.Builder>
        implements
            com.google.protobuf.MessageLiteOrBuilder {
      private UpdateMessagePinned() {}
      private CoreTypes.Peer peer_;

      public CoreTypes.Peer getPeer() {
        // An absent peer reads as the Peer default instance, never null.
        return peer_ == null ? CoreTypes.Peer.getDefaultInstance() : peer_;
      }

      private long userID_;

      private long msgID_;

      public long getMsgID() {
        return msgID_;
      }

      private long version_;

      private long teamID_;

      public long getTeamID() {
        return teamID_;
      }

      private int uCount_;
      private long updateID_;

      @java.lang.Override
      public void writeTo(com.google.protobuf.CodedOutputStream output)
          throws java.io.IOException {
        // Writes in field-number order 1, 2, 3, 5, 100, 101, 102, skipping zeros and a null peer.
        if (peer_ != null) {
          output.writeMessage(1, getPeer());
        }
        if (userID_ != 0L) {
          output.writeInt64(2, userID_);
        }
        if (msgID_ != 0L) {
          output.writeInt64(3, msgID_);
        }
        if (version_ != 0L) {
          // version_ at field 5 uses tag byte 40, e.g. version_ = 2 costs 2 bytes.
          output.writeInt64(5, version_);
        }
        if (uCount_ != 0) {
          output.writeInt32(100, uCount_);
        }
        if (updateID_ != 0L) {
          output.writeInt64(101, updateID_);
        }
        if (teamID_ != 0L) {
          output.writeInt64(102, teamID_);
        }
      }

      @java.lang.Override
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (peer_ != null) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(1, getPeer());
        }
        if (userID_ != 0L) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt64Size(2, userID_);
        }
        if (msgID_ != 0L) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt64Size(3, msgID_);
        }
        if (version_ != 0L) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt64Size(5, version_);
        }
        if (uCount_ != 0) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(100, uCount_);
        }
        if (updateID_ != 0L) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt64Size(101, updateID_);
        }
        if (teamID_ != 0L) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt64Size(102, teamID_);
        }
        memoizedSerializedSize = size;
        return size;
      }

      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
              UpdateMessagePinned, Builder> implements
          com.google.protobuf.MessageLiteOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }

      }
      @java.lang.Override
      @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
      protected final java.lang.Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new UpdateMessagePinned();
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
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
            UpdateMessagePinned other = (UpdateMessagePinned) arg1;
            uCount_ = visitor.visitInt(uCount_ != 0, uCount_,
                other.uCount_ != 0, other.uCount_);
            updateID_ = visitor.visitLong(updateID_ != 0L, updateID_,
                other.updateID_ != 0L, other.updateID_);
            teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
                other.teamID_ != 0L, other.teamID_);
            // Peer merge follows the merge visitor: combined when both sides have one, adopted
            // when only other does.
            peer_ = visitor.visitMessage(peer_, other.peer_);
            // userID_, msgID_ and version_ merge like the other scalars, other's nonzero value
            // winning.
            userID_ = visitor.visitLong(userID_ != 0L, userID_,
                other.userID_ != 0L, other.userID_);
            msgID_ = visitor.visitLong(msgID_ != 0L, msgID_,
                other.msgID_ != 0L, other.msgID_);
            version_ = visitor.visitLong(version_ != 0L, version_,
                other.version_ != 0L, other.version_);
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
                  case 10: {
                    // Merge into an already present peer instead of replacing it
                    CoreTypes.Peer.Builder subBuilder = null;
                    if (peer_ != null) {
                      subBuilder = peer_.toBuilder();
                    }
                    peer_ = input.readMessage(CoreTypes.Peer.parser(), extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom(peer_);
                      peer_ = subBuilder.buildPartial();
                    }
                    break;
                  }
                  case 16: {
                    userID_ = input.readInt64();
                    break;
                  }
                  // Tag 24 is field 3, msgID_, read as an int64 varint.
                  case 24: {
                    msgID_ = input.readInt64();
                    break;
                  }
                  // Tag 40 is field 5, 5 × 8 + 0.
                  case 40: {
                    version_ = input.readInt64();
                    break;
                  }
                  case 800: {
                    uCount_ = input.readInt32();
                    break;
                  }
                  case 808: {
                    updateID_ = input.readInt64();
                    break;
                  }
                  case 816: {
                    teamID_ = input.readInt64();
                    break;
                  }
                  default: {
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
          }
          // fall through
          case GET_DEFAULT_INSTANCE: {
            // Returned after a parse falls through, as well as on direct request.
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            // Local copy of the volatile field, with a locked recheck below before creating the
            // parser.
            com.google.protobuf.Parser<UpdateMessagePinned> parser = PARSER;
            if (parser == null) {
              synchronized (UpdateMessagePinned.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<UpdateMessagePinned>(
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


      private static final UpdateMessagePinned DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new UpdateMessagePinned();
        DEFAULT_INSTANCE.makeImmutable();
      }

      private static volatile com.google.protobuf.Parser<UpdateMessagePinned> PARSER;

      public static com.google.protobuf.Parser<UpdateMessagePinned> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    /**
     * Carries message ids at field 1, a Peer at field 2, and uCount_, updateID_ and teamID_ at 100
     * to 102; ids are written unpacked but read in either form.
     */
    public static final class UpdateMessagesDeleted extends
        GeneratedMessageLite<
            UpdateMessagesDeleted, UpdateMessagesDeleted.Builder> implements
            MessageLiteOrBuilder {
      private static volatile Parser<UpdateMessagesDeleted> PARSER;
      /**
       * Built by the constructor below, so the default starts with an empty id list, and frozen by
       * the static block that follows.
       */
      private static final UpdateMessagesDeleted DEFAULT_INSTANCE = new UpdateMessagesDeleted();
      private int bitField0_;
      private CoreTypes.Peer peer_;
      private long teamID_;
      private int uCount_;
      private long updateID_;
      private Internal.LongList messageIDs_;

      static {
        DEFAULT_INSTANCE.makeImmutable();
      }

      private UpdateMessagesDeleted() {
        // Shared empty list until the first id is parsed.
        messageIDs_ = emptyLongList();
      }

      public long getTeamID() {
        return teamID_;
      }

      public List<Long>
          getMessageIDsList() {
        return messageIDs_;
      }

      public CoreTypes.Peer getPeer() {
        return peer_ == null ? CoreTypes.Peer.getDefaultInstance() : peer_;
      }

      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size cache; the value is not used by the writes below.
        getSerializedSize();
        // Message IDs are written unpacked, one tagged value each.
        for (int i = 0; i < messageIDs_.size(); i++) {
          output.writeInt64(1, messageIDs_.getLong(i));
        }
        // The peer follows the ids because it is field 2.
        if (peer_ != null) {
          output.writeMessage(2, getPeer());
        }
        if (uCount_ != 0) {
          output.writeInt32(100, uCount_);
        }
        if (updateID_ != 0L) {
          output.writeInt64(101, updateID_);
        }
        if (teamID_ != 0L) {
          output.writeInt64(102, teamID_);
        }
      }

      @Override
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
          return size;
        }
        // Sums the varint bodies of the ids first, e.g. ids 5 and 200 give 1 + 2 = 3 bytes before
        // tags.
        int dataSize = 0;
        for (int i = 0; i < messageIDs_.size(); i++) {
          dataSize += CodedOutputStream.computeInt64SizeNoTag(messageIDs_.getLong(i));
        }
        // One tag byte per unpacked message ID.
        size = dataSize + getMessageIDsList().size() * 1;
        if (peer_ != null) {
          size += CodedOutputStream.computeMessageSize(2, getPeer());
        }
        if (uCount_ != 0) {
          size += CodedOutputStream.computeInt32Size(100, uCount_);
        }
        if (updateID_ != 0L) {
          size += CodedOutputStream.computeInt64Size(101, updateID_);
        }
        if (teamID_ != 0L) {
          size += CodedOutputStream.computeInt64Size(102, teamID_);
        }
        memoizedSerializedSize = size;
        return size;
      }

      public static final class Builder extends
          GeneratedMessageLite.Builder<
            UpdateMessagesDeleted, Builder> implements
          MessageLiteOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }
      }

      @Override
      protected final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new UpdateMessagesDeleted();
          }
          case IS_INITIALIZED: {
            return DEFAULT_INSTANCE;
          }
          case MAKE_IMMUTABLE: {
            // The id list is the only container, so it is the only thing frozen.
            messageIDs_.makeImmutable();
            return null;
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case VISIT: {
            Visitor visitor = (Visitor) arg0;
            UpdateMessagesDeleted other = (UpdateMessagesDeleted) arg1;
            uCount_ = visitor.visitInt(uCount_ != 0, uCount_,
                other.uCount_ != 0, other.uCount_);
            updateID_ = visitor.visitLong(updateID_ != 0L, updateID_,
                other.updateID_ != 0L, other.updateID_);
            teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
                other.teamID_ != 0L, other.teamID_);
            // The merge appends other's ids to this list, duplicates included.
            messageIDs_ = visitor.visitLongList(messageIDs_, other.messageIDs_);
            peer_ = visitor.visitMessage(peer_, other.peer_);
            if (visitor == MergeFromVisitor.INSTANCE) {
              bitField0_ |= other.bitField0_;
            }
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
                  // Tag 8 is field 1 unpacked, one id per record.
                  case 8: {
                    if (!messageIDs_.isModifiable()) {
                      messageIDs_ = mutableCopy(messageIDs_);
                    }
                    messageIDs_.addLong(input.readInt64());
                    break;
                  }
                  case 10: {
                    // Packed form of the message IDs.
                    int limit = input.pushLimit(input.readRawVarint32());
                    // No copy is made for an empty packed run.
                    if (!messageIDs_.isModifiable() && input.getBytesUntilLimit() > 0) {
                      messageIDs_ = mutableCopy(messageIDs_);
                    }
                    while (input.getBytesUntilLimit() > 0) {
                      messageIDs_.addLong(input.readInt64());
                    }
                    input.popLimit(limit);
                    break;
                  }
                  // Tag 18 is field 2, the peer; a repeated peer record merges into the earlier
                  // one.
                  case 18: {
                    CoreTypes.Peer.Builder subBuilder = null;
                    if (peer_ != null) {
                      subBuilder = peer_.toBuilder();
                    }
                    peer_ = input.readMessage(CoreTypes.Peer.parser(), extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom(peer_);
                      peer_ = subBuilder.buildPartial();
                    }
                    break;
                  }
                  case 800: {
                    uCount_ = input.readInt32();
                    break;
                  }
                  case 808: {
                    updateID_ = input.readInt64();
                    break;
                  }
                  case 816: {
                    teamID_ = input.readInt64();
                    break;
                  }
                  default: {
                    if (!input.skipField(tag)) {
                      done = true;
                    }
                    break;
                  }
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
            // Leaves the switch for the final return of the default instance.
            break;
          }
          case GET_DEFAULT_INSTANCE: {
            // Leaves the switch and reaches the same default-instance return.
            break;
          }
          case GET_PARSER: {
            if (PARSER == null) {
              synchronized (UpdateMessagesDeleted.class) {
                if (PARSER == null) {
                  PARSER =
                      new DefaultInstanceBasedParser<UpdateMessagesDeleted>(
                          DEFAULT_INSTANCE);
                }
              }
            }
            return PARSER;
          }
          default:
            throw new UnsupportedOperationException();
        }
        // Shared return point for MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE.
        return DEFAULT_INSTANCE;
      }

      public static Parser<UpdateMessagesDeleted> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    /**
     * Carries a UserMessage at field 1, a User sender at field 2, accessHash_ at field 3 as
     * fixed64, senderRefID_ at field 4, uCount_ at 100 and updateID_ at 101.
     */
    public static final class UpdateNewMessage extends
        GeneratedMessageLite<
            UpdateNewMessage, UpdateNewMessage.Builder> implements
            MessageLiteOrBuilder {
      private static volatile Parser<UpdateNewMessage> PARSER;
      private static final UpdateNewMessage DEFAULT_INSTANCE = new UpdateNewMessage();
      /**
       * Fixed-width on the wire, always 8 value bytes when nonzero.
       */
      private long accessHash_;
      private CoreTypes.UserMessage message_;
      private long senderRefID_;
      private CoreTypes.User sender_;
      private int uCount_;
      private long updateID_;

      static {
        DEFAULT_INSTANCE.makeImmutable();
      }

      private UpdateNewMessage() {
      }

      public CoreTypes.UserMessage getMessage() {
        // Absent message reads as UserMessage's default instance.
        return message_ == null ? CoreTypes.UserMessage.getDefaultInstance() : message_;
      }

      public CoreTypes.User getSender() {
        // Absent sender reads as User's default instance, never null.
        return sender_ == null ? CoreTypes.User.getDefaultInstance() : sender_;
      }

      public long getSenderRefID() {
        return senderRefID_;
      }

      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
        if (message_ != null) {
          output.writeMessage(1, getMessage());
        }
        if (sender_ != null) {
          output.writeMessage(2, getSender());
        }
        if (accessHash_ != 0L) {
          // Written as fixed64 with tag byte 25, so any nonzero value costs 1 + 8 = 9 bytes
          // regardless of magnitude.
          output.writeFixed64(3, accessHash_);
        }
        if (senderRefID_ != 0L) {
          // senderRefID_ is a varint, unlike accessHash_, so small values stay small: 7 costs 2
          // bytes.
          output.writeInt64(4, senderRefID_);
        }
        if (uCount_ != 0) {
          output.writeInt32(100, uCount_);
        }
        if (updateID_ != 0L) {
          output.writeInt64(101, updateID_);
        }
      }

      @Override
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
          return size;
        }
        size = 0;
        if (message_ != null) {
          size += CodedOutputStream.computeMessageSize(1, getMessage());
        }
        if (sender_ != null) {
          size += CodedOutputStream.computeMessageSize(2, getSender());
        }
        if (accessHash_ != 0L) {
          // A fixed 9 bytes for a nonzero accessHash_, matching writeTo.
          size += CodedOutputStream.computeFixed64Size(3, accessHash_);
        }
        if (senderRefID_ != 0L) {
          size += CodedOutputStream.computeInt64Size(4, senderRefID_);
        }
        if (uCount_ != 0) {
          size += CodedOutputStream.computeInt32Size(100, uCount_);
        }
        if (updateID_ != 0L) {
          size += CodedOutputStream.computeInt64Size(101, updateID_);
        }
        memoizedSerializedSize = size;
        return size;
      }

      public static final class Builder extends
          GeneratedMessageLite.Builder<
            UpdateNewMessage, Builder> implements
          MessageLiteOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }
      }

      @Override
      protected final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new UpdateNewMessage();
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
            UpdateNewMessage other = (UpdateNewMessage) arg1;
            uCount_ = visitor.visitInt(uCount_ != 0, uCount_,
                other.uCount_ != 0, other.uCount_);
            updateID_ = visitor.visitLong(updateID_ != 0L, updateID_,
                other.updateID_ != 0L, other.updateID_);
            // Both nested messages merge under the merge visitor, while scalars take other's
            // nonzero values.
            message_ = visitor.visitMessage(message_, other.message_);
            sender_ = visitor.visitMessage(sender_, other.sender_);
            accessHash_ = visitor.visitLong(accessHash_ != 0L, accessHash_,
                other.accessHash_ != 0L, other.accessHash_);
            senderRefID_ = visitor.visitLong(senderRefID_ != 0L, senderRefID_,
                other.senderRefID_ != 0L, other.senderRefID_);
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
                  case 10: {
                    CoreTypes.UserMessage.Builder subBuilder = null;
                    if (message_ != null) {
                      subBuilder = message_.toBuilder();
                    }
                    message_ = input.readMessage(CoreTypes.UserMessage.parser(), extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom(message_);
                      message_ = subBuilder.buildPartial();
                    }
                    break;
                  }
                  // Tag 18 is the sender; a second sender record merges into the first.
                  case 18: {
                    CoreTypes.User.Builder subBuilder = null;
                    if (sender_ != null) {
                      subBuilder = sender_.toBuilder();
                    }
                    sender_ = input.readMessage(CoreTypes.User.parser(), extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom(sender_);
                      sender_ = subBuilder.buildPartial();
                    }
                    break;
                  }
                  // Tag 25 is field 3 with wire type 1, 64-bit fixed, so readFixed64 reads exactly
                  // 8 bytes.
                  case 25: {
                    accessHash_ = input.readFixed64();
                    break;
                  }
                  case 32: {
                    senderRefID_ = input.readInt64();
                    break;
                  }
                  case 800: {
                    uCount_ = input.readInt32();
                    break;
                  }
                  case 808: {
                    updateID_ = input.readInt64();
                    break;
                  }
                  default: {
                    if (!input.skipField(tag)) {
                      done = true;
                    }
                    break;
                  }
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
            // Exits the switch to the default-instance return at the end.
            break;
          }
          case GET_DEFAULT_INSTANCE: {
            break;
          }
          case GET_PARSER: {
            if (PARSER == null) {
              synchronized (UpdateNewMessage.class) {
                if (PARSER == null) {
                  PARSER =
                      new DefaultInstanceBasedParser<UpdateNewMessage>(
                          DEFAULT_INSTANCE);
                }
              }
            }
            return PARSER;
          }
          default:
            throw new UnsupportedOperationException();
        }
        // Common return for a finished parse and for GET_DEFAULT_INSTANCE.
        return DEFAULT_INSTANCE;
      }

      public static Parser<UpdateNewMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    /**
     * Carries a Peer at field 1 with uCount_, updateID_ and teamID_ at 100 to 102; only the peer
     * has a getter.
     */
    public static final class UpdatePhoneCallEnded extends
        com.google.protobuf.GeneratedMessageLite<
            UpdatePhoneCallEnded, UpdatePhoneCallEnded.Builder> implements
            com.google.protobuf.MessageLiteOrBuilder {
      private UpdatePhoneCallEnded() {
      }
      private CoreTypes.Peer peer_;
      public CoreTypes.Peer getPeer() {
        return peer_ == null ? CoreTypes.Peer.getDefaultInstance() : peer_;
      }
      private int uCount_;
      private long updateID_;
      private long teamID_;

      public void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {
        // Fields 1, 100, 101 and 102 in order, each omitted when null or zero.
        if (peer_ != null) {
          output.writeMessage(1, getPeer());
        }
        if (uCount_ != 0) {
          output.writeInt32(100, uCount_);
        }
        if (updateID_ != 0L) {
          output.writeInt64(101, updateID_);
        }
        if (teamID_ != 0L) {
          output.writeInt64(102, teamID_);
        }    }

      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (peer_ != null) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(1, getPeer());
        }
        if (uCount_ != 0) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(100, uCount_);
        }
        if (updateID_ != 0L) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt64Size(101, updateID_);
        }
        if (teamID_ != 0L) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt64Size(102, teamID_);
        }    memoizedSerializedSize = size;
        return size;
      }

      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            UpdatePhoneCallEnded, Builder> implements
          com.google.protobuf.MessageLiteOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }

      }
      protected final Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new UpdatePhoneCallEnded();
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
            UpdatePhoneCallEnded other = (UpdatePhoneCallEnded) arg1;
            // Scalars merge by presence: a nonzero value in other replaces this value.
            uCount_ = visitor.visitInt(uCount_ != 0, uCount_, 
                other.uCount_ != 0, other.uCount_);
            updateID_ = visitor.visitLong(updateID_ != 0L, updateID_, 
                other.updateID_ != 0L, other.updateID_);
            teamID_ = visitor.visitLong(teamID_ != 0L, teamID_, 
                other.teamID_ != 0L, other.teamID_);
            // Peer merge combines both peers when each side has one.
            peer_ = (CoreTypes.Peer) visitor.visitMessage(peer_, other.peer_);
            if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                .INSTANCE) {     
            }
            return this;
          }
          case MERGE_FROM_STREAM: {
            com.google.protobuf.CodedInputStream input = 
                (com.google.protobuf.CodedInputStream) arg0;
            com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                (com.google.protobuf.ExtensionRegistryLite) arg1;
            boolean done = false;
            try {
              while (!done) {
                // tag = (field number << 3) | wire type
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
                  // A repeated peer record merges into the earlier one through its builder.
                  case 10: {
                    CoreTypes.Peer.Builder subBuilder = null;
                    if (peer_ != null) {
                      subBuilder = peer_.toBuilder();
                    }
                    peer_ = input.readMessage(CoreTypes.Peer.parser(), extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom(peer_);
                      peer_ = subBuilder.buildPartial();
                    }

                    break;
                  }
                  case 800: {

                    uCount_ = input.readInt32();
                    break;
                  }
                  case 808: {

                    updateID_ = input.readInt64();
                    break;
                  }
                  case 816: {

                    teamID_ = input.readInt64();
                    break;
                  }
                }
              }
            } catch (InvalidProtocolBufferException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
            // Returns the shared default once parsing ends; the parsed values stay in this
            // instance.
            return DEFAULT_INSTANCE;
          }
          // Lazily builds the single parser under the class lock, rechecking after the lock is
          // taken.
          case GET_PARSER: {
            if (PARSER == null) {
              synchronized (UpdatePhoneCallEnded.class) {
                if (PARSER == null) {
                  PARSER = 
                      new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(
                          DEFAULT_INSTANCE);
                }
              }
            }
            return PARSER;
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
        }
        throw new UnsupportedOperationException();
      }


      private static final UpdatePhoneCallEnded DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new UpdatePhoneCallEnded();
        DEFAULT_INSTANCE.makeImmutable();
      }

      private static volatile com.google.protobuf.Parser<UpdatePhoneCallEnded> PARSER;

      public static com.google.protobuf.Parser<UpdatePhoneCallEnded> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    /**
     * Same shape as the call-ended update plus callId_: Peer at 1, callId_ at 2, and uCount_,
     * updateID_ and teamID_ at 100 to 102.
     */
    public static final class UpdatePhoneCallStarted extends
        com.google.protobuf.GeneratedMessageLite<
            UpdatePhoneCallStarted, UpdatePhoneCallStarted.Builder> implements
            com.google.protobuf.MessageLiteOrBuilder {
      private UpdatePhoneCallStarted() {
      }
      private CoreTypes.Peer peer_;
      public CoreTypes.Peer getPeer() {
        return peer_ == null ? CoreTypes.Peer.getDefaultInstance() : peer_;
      }
      private long callId_;
      public long getCallId() {
        return callId_;
      }
      private int uCount_;
      private long updateID_;
      private long teamID_;

      public void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {
        if (peer_ != null) {
          output.writeMessage(1, getPeer());
        }
        // callId_ is an int64 varint with tag 16; zero is omitted.
        if (callId_ != 0L) {
          output.writeInt64(2, callId_);
        }
        if (uCount_ != 0) {
          output.writeInt32(100, uCount_);
        }
        if (updateID_ != 0L) {
          output.writeInt64(101, updateID_);
        }
        if (teamID_ != 0L) {
          output.writeInt64(102, teamID_);
        }    }

      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (peer_ != null) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(1, getPeer());
        }
        // e.g. callId_ = 1000 adds 1 tag byte + 2 value bytes = 3.
        if (callId_ != 0L) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt64Size(2, callId_);
        }
        if (uCount_ != 0) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(100, uCount_);
        }
        if (updateID_ != 0L) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt64Size(101, updateID_);
        }
        if (teamID_ != 0L) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt64Size(102, teamID_);
        }    memoizedSerializedSize = size;
        return size;
      }

      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            UpdatePhoneCallStarted, Builder> implements
          com.google.protobuf.MessageLiteOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }

      }
      protected final Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new UpdatePhoneCallStarted();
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
            UpdatePhoneCallStarted other = (UpdatePhoneCallStarted) arg1;
            uCount_ = visitor.visitInt(uCount_ != 0, uCount_, 
                other.uCount_ != 0, other.uCount_);
            updateID_ = visitor.visitLong(updateID_ != 0L, updateID_, 
                other.updateID_ != 0L, other.updateID_);
            teamID_ = visitor.visitLong(teamID_ != 0L, teamID_, 
                other.teamID_ != 0L, other.teamID_);
            peer_ = (CoreTypes.Peer) visitor.visitMessage(peer_, other.peer_);
            // callId_ merges like the other scalars.
            callId_ = visitor.visitLong(callId_ != 0L, callId_, 
                other.callId_ != 0L, other.callId_);
            if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                .INSTANCE) {     
            }
            return this;
          }
          case MERGE_FROM_STREAM: {
            com.google.protobuf.CodedInputStream input = 
                (com.google.protobuf.CodedInputStream) arg0;
            com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                (com.google.protobuf.ExtensionRegistryLite) arg1;
            boolean done = false;
            try {
              while (!done) {
                // tag = (field number << 3) | wire type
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
                    CoreTypes.Peer.Builder subBuilder = null;
                    if (peer_ != null) {
                      subBuilder = peer_.toBuilder();
                    }
                    peer_ = input.readMessage(CoreTypes.Peer.parser(), extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom(peer_);
                      peer_ = subBuilder.buildPartial();
                    }

                    break;
                  }
                  // Tag 16 is field 2, callId_.
                  case 16: {

                    callId_ = input.readInt64();
                    break;
                  }
                  case 800: {

                    uCount_ = input.readInt32();
                    break;
                  }
                  case 808: {

                    updateID_ = input.readInt64();
                    break;
                  }
                  case 816: {

                    teamID_ = input.readInt64();
                    break;
                  }
                }
              }
            } catch (InvalidProtocolBufferException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
            // Parsed state remains here; the default is returned.
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            if (PARSER == null) {
              synchronized (UpdatePhoneCallStarted.class) {
                if (PARSER == null) {
                  PARSER = 
                      new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(
                          DEFAULT_INSTANCE);
                }
              }
            }
            return PARSER;
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
        }
        throw new UnsupportedOperationException();
      }


      private static final UpdatePhoneCallStarted DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new UpdatePhoneCallStarted();
        DEFAULT_INSTANCE.makeImmutable();
      }

      private static volatile com.google.protobuf.Parser<UpdatePhoneCallStarted> PARSER;

      public static com.google.protobuf.Parser<UpdatePhoneCallStarted> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    /**
     * Carries messageID_ at 1, ReactionCounter entries at 2, teamID_ at 3, a Peer at 4, a User
     * sender at 5, a list of strings at 6, a single reaction string at 7, and uCount_ and
     * updateID_ at 100 and 101; here teamID_ sits at field 3 rather than 102.
     */
    public static final class UpdateReaction extends
    GeneratedMessageLite<UpdateReaction,
            UpdateReaction.Builder> implements
    MessageLiteOrBuilder {
      /**
       * Lists start empty and reaction_ starts as the empty string, so the isEmpty checks in
       * writeTo never meet null.
       */
      private UpdateReaction() {
        counter_ = emptyProtobufList();
        yourReactions_ = emptyProtobufList();
        reaction_ = "";
      }
      private int bitField0_;
      private long messageID_;
      public long getMessageID() {
        return messageID_;
      }

      private Internal.ProtobufList<CoreTypes.ReactionCounter> counter_;
      public List<CoreTypes.ReactionCounter> getCounterList() {
        return counter_;
      }

      private long teamID_;
      public long getTeamID() {
        return teamID_;
      }

      private CoreTypes.Peer peer_;
      public CoreTypes.Peer getPeer() {
        return peer_ == null ? CoreTypes.Peer.getDefaultInstance() : peer_;
      }

      private CoreTypes.User sender_;
      public CoreTypes.User getSender() {
        return sender_ == null ? CoreTypes.User.getDefaultInstance() : sender_;
      }

      /**
       * Repeated string field; every entry, an empty string included, is written with its own tag.
       */
      private Internal.ProtobufList<String> yourReactions_;
      public List<String> getYourReactionsList() {
        return yourReactions_;
      }

      private String reaction_;
      /**
       * Returns the empty string when no reaction was set, never null.
       */
      public String getReaction() {
        return reaction_;
      }

      private int uCount_;

      private long updateID_;

      public void writeTo(CodedOutputStream output) throws IOException {
        if (messageID_ != 0L) {
          output.writeInt64(1, messageID_);
        }
        // Counters are written one record each with tag 18.
        for (int i = 0; i < counter_.size(); i++) {
          output.writeMessage(2, counter_.get(i));
        }
        if (teamID_ != 0L) {
          output.writeInt64(3, teamID_);
        }
        if (peer_ != null) {
          output.writeMessage(4, getPeer());
        }
        if (sender_ != null) {
          output.writeMessage(5, getSender());
        }
        // Each entry goes out as tag 50, a length and UTF-8 bytes, e.g. a 2-character ASCII string
        // costs 1 + 1 + 2 = 4 bytes.
        for (int i = 0; i < yourReactions_.size(); i++) {
          output.writeString(6, yourReactions_.get(i));
        }
        // An empty reaction is omitted, so empty and absent look the same on the wire.
        if (!reaction_.isEmpty()) {
          output.writeString(7, getReaction());
        }
        if (uCount_ != 0) {
          output.writeInt32(100, uCount_);
        }
        if (updateID_ != 0L) {
          output.writeInt64(101, updateID_);
        }
      }

      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (messageID_ != 0L) {
          size += CodedOutputStream
            .computeInt64Size(1, messageID_);
        }
        for (int i = 0; i < counter_.size(); i++) {
          size += CodedOutputStream
            .computeMessageSize(2, counter_.get(i));
        }
        if (teamID_ != 0L) {
          size += CodedOutputStream
            .computeInt64Size(3, teamID_);
        }
        if (peer_ != null) {
          size += CodedOutputStream
            .computeMessageSize(4, getPeer());
        }
        if (sender_ != null) {
          size += CodedOutputStream
            .computeMessageSize(5, getSender());
        }
        {
          // dataSize counts each string's length prefix and UTF-8 bytes; the tags are added after.
          int dataSize = 0;
          for (int i = 0; i < yourReactions_.size(); i++) {
            dataSize += CodedOutputStream
              .computeStringSizeNoTag(yourReactions_.get(i));
          }
          size += dataSize;
          // One tag byte per string, since tag 50 fits in one byte.
          size += 1 * getYourReactionsList().size();
        }
        if (!reaction_.isEmpty()) {
          // Sizes use UTF-8 byte counts, not character counts, e.g. 3 characters of 2 bytes each
          // add 1 + 1 + 6 = 8.
          size += CodedOutputStream
            .computeStringSize(7, getReaction());
        }
        if (uCount_ != 0) {
          size += CodedOutputStream
            .computeInt32Size(100, uCount_);
        }
        if (updateID_ != 0L) {
          size += CodedOutputStream
            .computeInt64Size(101, updateID_);
        }
        memoizedSerializedSize = size;
        return size;
      }

      public static final class Builder extends
              GeneratedMessageLite.Builder<
              UpdateReaction, Builder> implements
              MessageLiteOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }
      }
      protected final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new UpdateReaction();
          }
          case IS_INITIALIZED: {
            return DEFAULT_INSTANCE;
          }
          case MAKE_IMMUTABLE: {
            // Both lists are frozen; reaction_ is a String and needs no freezing.
            counter_.makeImmutable();
            yourReactions_.makeImmutable();
            return null;
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case VISIT: {
            Visitor visitor = (Visitor) arg0;
            UpdateReaction other = (UpdateReaction) arg1;
            uCount_ = visitor.visitInt(uCount_ != 0, uCount_, other.uCount_ != 0, other.uCount_);
            updateID_ = visitor.visitLong(updateID_ != 0L, updateID_, other.updateID_ != 0L, other.updateID_);
            messageID_ = visitor.visitLong(messageID_ != 0L, messageID_, other.messageID_ != 0L, other.messageID_);
            // The merge appends other's counters after this message's counters.
            counter_= visitor.visitList(counter_, other.counter_);
            teamID_ = visitor.visitLong(teamID_ != 0L, teamID_, other.teamID_ != 0L, other.teamID_);
            peer_ = (CoreTypes.Peer) visitor.visitMessage(peer_, other.peer_);
            sender_ = (CoreTypes.User) visitor.visitMessage(sender_, other.sender_);
            // Reaction strings are appended too, so the merged list can hold the same string
            // twice.
            yourReactions_= visitor.visitList(yourReactions_, other.yourReactions_);
            // Strings count as present when non-empty; other's non-empty reaction replaces this
            // one.
            reaction_ = visitor.visitString(!reaction_.isEmpty(), reaction_, !other.reaction_.isEmpty(), other.reaction_);
            if (visitor == MergeFromVisitor.INSTANCE) {
              bitField0_ |= other.bitField0_;
            }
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
                  default: {
                    if (!input.skipField(tag)) {
                      done = true;
                    }
                    break;
                  }
                  // Tags: 8 messageID_, 18 counter, 24 teamID_, 34 peer, 42 sender, 50 list entry,
                  // 58 reaction.
                  case 8: {
                    messageID_ = input.readInt64();
                    break;
                  }
                  case 18: {
                    if (!counter_.isModifiable()) {
                      counter_ = mutableCopy(counter_);
                    }
                    counter_.add(
                        input.readMessage(CoreTypes.ReactionCounter.parser(), extensionRegistry));
                    break;
                  }
                  case 24: {
                    teamID_ = input.readInt64();
                    break;
                  }
                  case 34: {
                    CoreTypes.Peer.Builder subBuilder = null;
                    if (peer_ != null) {
                      subBuilder = peer_.toBuilder();
                    }
                    peer_ = input.readMessage(CoreTypes.Peer.parser(), extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom(peer_);
                      peer_ = subBuilder.buildPartial();
                    }
                    break;
                  }
                  case 42: {
                    CoreTypes.User.Builder subBuilder = null;
                    if (sender_ != null) {
                      subBuilder = sender_.toBuilder();
                    }
                    sender_ = input.readMessage(CoreTypes.User.parser(), extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom(sender_);
                      sender_ = subBuilder.buildPartial();
                    }
                    break;
                  }
                  case 50: {
                    // readStringRequireUtf8 rejects bytes that are not valid UTF-8, which ends the
                    // parse with an exception.
                    String s = input.readStringRequireUtf8();
                    // The list is copied before the first add because it may be the frozen shared
                    // empty list.
                    if (!yourReactions_.isModifiable()) {
                      yourReactions_ = mutableCopy(yourReactions_);
                    }
                    yourReactions_.add(s);
                    break;
                  }
                  case 58: {
                    // A later tag-58 record replaces the earlier reaction.
                    reaction_ = input.readStringRequireUtf8();
                    break;
                  }
                  case 800: {
                    uCount_ = input.readInt32();
                    break;
                  }
                  case 808: {
                    updateID_ = input.readInt64();
                    break;
                  }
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
            // parsing done: fall through and return the default instance
          }
          // Reached after the parse loop by fall-through.
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            if (PARSER == null) {    synchronized (UpdateReaction.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<UpdateReaction>(
                    DEFAULT_INSTANCE);
              }
            }
            }
            return PARSER;
          }
        }
        throw new UnsupportedOperationException();
      }


      private static final UpdateReaction DEFAULT_INSTANCE;
      static {
        // Assigns the final field through a local, then freezes that same object.
        UpdateReaction defaultInstance = new UpdateReaction();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
      }

      private static volatile Parser<UpdateReaction> PARSER;

      public static Parser<UpdateReaction> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    /**
     * Carries a Peer at field 1, maxID_ at 2, and uCount_, updateID_ and teamID_ at 100 to 102.
     */
    public static final class UpdateReadHistoryInbox extends
    GeneratedMessageLite<UpdateReadHistoryInbox,
            UpdateReadHistoryInbox.Builder> implements
    MessageLiteOrBuilder {
      private UpdateReadHistoryInbox() {
      }
      private CoreTypes.Peer peer_;
      public CoreTypes.Peer getPeer() {
        return peer_ == null ? CoreTypes.Peer.getDefaultInstance() : peer_;
      }

      private long maxID_;
      public long getMaxID() {
        return maxID_;
      }

      private int uCount_;

      private long updateID_;

      private long teamID_;
      public long getTeamID() {
        return teamID_;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
        if (peer_ != null) {
          output.writeMessage(1, getPeer());
        }
        // maxID_ is omitted when zero; 1000 costs 1 + 2 = 3 bytes.
        if (maxID_ != 0L) {
          output.writeInt64(2, maxID_);
        }
        if (uCount_ != 0) {
          output.writeInt32(100, uCount_);
        }
        if (updateID_ != 0L) {
          output.writeInt64(101, updateID_);
        }
        if (teamID_ != 0L) {
          output.writeInt64(102, teamID_);
        }
      }

      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (peer_ != null) {
          size += CodedOutputStream
            .computeMessageSize(1, getPeer());
        }
        if (maxID_ != 0L) {
          size += CodedOutputStream
            .computeInt64Size(2, maxID_);
        }
        if (uCount_ != 0) {
          size += CodedOutputStream
            .computeInt32Size(100, uCount_);
        }
        if (updateID_ != 0L) {
          size += CodedOutputStream
            .computeInt64Size(101, updateID_);
        }
        if (teamID_ != 0L) {
          size += CodedOutputStream
            .computeInt64Size(102, teamID_);
        }
        memoizedSerializedSize = size;
        return size;
      }

      public static final class Builder extends
              GeneratedMessageLite.Builder<
              UpdateReadHistoryInbox, Builder> implements
              MessageLiteOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }
      }
      protected final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new UpdateReadHistoryInbox();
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
            UpdateReadHistoryInbox other = (UpdateReadHistoryInbox) arg1;
            uCount_ = visitor.visitInt(uCount_ != 0, uCount_, other.uCount_ != 0, other.uCount_);
            updateID_ = visitor.visitLong(updateID_ != 0L, updateID_, other.updateID_ != 0L, other.updateID_);
            teamID_ = visitor.visitLong(teamID_ != 0L, teamID_, other.teamID_ != 0L, other.teamID_);
            peer_ = (CoreTypes.Peer) visitor.visitMessage(peer_, other.peer_);
            // maxID_ merges like the other scalars: other's nonzero value wins, even when smaller
            // than this one.
            maxID_ = visitor.visitLong(maxID_ != 0L, maxID_, other.maxID_ != 0L, other.maxID_);
            if (visitor == GeneratedMessageLite.MergeFromVisitor
                .INSTANCE) {
            }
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
                  default: {
                    if (!input.skipField(tag)) {
                      done = true;
                    }
                    break;
                  }
                  // Tag 10: a repeated peer record merges into the earlier one.
                  case 10: {
                    CoreTypes.Peer.Builder subBuilder = null;
                    if (peer_ != null) {
                      subBuilder = peer_.toBuilder();
                    }
                    peer_ = input.readMessage(CoreTypes.Peer.parser(), extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom(peer_);
                      peer_ = subBuilder.buildPartial();
                    }
                    break;
                  }
                  // Tag 16 is field 2, maxID_; a later record overwrites it.
                  case 16: {
                    maxID_ = input.readInt64();
                    break;
                  }
                  case 800: {
                    uCount_ = input.readInt32();
                    break;
                  }
                  case 808: {
                    updateID_ = input.readInt64();
                    break;
                  }
                  case 816: {
                    teamID_ = input.readInt64();
                    break;
                  }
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
            // parsing done: fall through and return the default instance
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            if (PARSER == null) {    synchronized (UpdateReadHistoryInbox.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<UpdateReadHistoryInbox>(
                    DEFAULT_INSTANCE);
              }
            }
            }
            return PARSER;
          }
        }
        throw new UnsupportedOperationException();
      }


      private static final UpdateReadHistoryInbox DEFAULT_INSTANCE;
      static {
        // Frozen right after assignment in the static block.
        UpdateReadHistoryInbox defaultInstance = new UpdateReadHistoryInbox();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
      }

      private static volatile Parser<UpdateReadHistoryInbox> PARSER;

      public static Parser<UpdateReadHistoryInbox> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    /**
     * Carries a Peer at field 1, maxID_ at 2, userID_ at 3, and uCount_, updateID_ and teamID_ at
     * 100 to 102; userID_, uCount_ and updateID_ have no getters.
     */
    public static final class UpdateReadHistoryOutbox extends
            GeneratedMessageLite<UpdateReadHistoryOutbox, UpdateReadHistoryOutbox.Builder> implements
            MessageLiteOrBuilder {
        /**
         * Assigned and frozen in the static block at the end of the class.
         */
        private static final UpdateReadHistoryOutbox DEFAULT_INSTANCE;
        /**
         * <code>optional int64 maxID = 2;</code>
         */
        private long maxID_;
        /**
         * <code>optional int64 userID = 3;</code>
         */
        private long userID_;
        /**
         * <code>optional int32 uCount = 100;</code>
         */
        private int uCount_;
        /**
         * <code>optional int64 updateID = 101;</code>
         */
        private long updateID_;
        /**
         * <code>optional int64 teamID = 102;</code>
         */
        private long teamID_;
        /**
         * Null until a peer is parsed or merged.
         */
        private CoreTypes.Peer peer_;
        private static volatile Parser<UpdateReadHistoryOutbox> PARSER;

        private UpdateReadHistoryOutbox() {
        }

        /**
         * <code>optional int64 teamID = 102;</code>
         */
        public long getTeamID() {
            return teamID_;
        }

        /**
         * <code>optional .CoreTypes.Peer peer = 1;</code>
         */
        public CoreTypes.Peer getPeer() {
            return peer_ == null ? CoreTypes.Peer.getDefaultInstance() : peer_;
        }

        /**
         * <code>optional int64 maxID = 2;</code>
         */
        public long getMaxID() {
            return maxID_;
        }

        /**
         * Writes fields 1, 2, 3, 100, 101 and 102 in order, omitting zeros and a null peer.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (peer_ != null) {
                output.writeMessage(1, getPeer());
            }
            if (maxID_ != 0L) {
                output.writeInt64(2, maxID_);
            }
            if (userID_ != 0L) {
                output.writeInt64(3, userID_);
            }
            if (uCount_ != 0) {
                output.writeInt32(100, uCount_);
            }
            if (updateID_ != 0L) {
                output.writeInt64(101, updateID_);
            }
            if (teamID_ != 0L) {
                output.writeInt64(102, teamID_);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (peer_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(1, getPeer());
            }
            if (maxID_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(2, maxID_);
            }
            // userID_ at field 3, tag 24, e.g. a value of 1 costs 2 bytes.
            if (userID_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(3, userID_);
            }
            if (uCount_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(100, uCount_);
            }
            if (updateID_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(101, updateID_);
            }
            if (teamID_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(102, teamID_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Parser<UpdateReadHistoryOutbox> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new UpdateReadHistoryOutbox();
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
                    UpdateReadHistoryOutbox other = (UpdateReadHistoryOutbox) arg1;
                    uCount_ = visitor.visitInt(uCount_ != 0, uCount_, other.uCount_ != 0, other.uCount_);
                    updateID_ = visitor.visitLong(updateID_ != 0L,
                            updateID_,
                            other.updateID_ != 0L,
                            other.updateID_);
                    teamID_ = visitor.visitLong(teamID_ != 0L, teamID_, other.teamID_ != 0L, other.teamID_);
                    peer_ = visitor.visitMessage(peer_, other.peer_);
                    maxID_ = visitor.visitLong(maxID_ != 0L, maxID_, other.maxID_ != 0L, other.maxID_);
                    // userID_ merges like the other scalars.
                    userID_ = visitor.visitLong(userID_ != 0L, userID_, other.userID_ != 0L, other.userID_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // Tag 0 ends the input; other tags are dispatched by the inner switch.
                            if (tag != 0) {
                                switch (tag) {
                                    case 10: {
                                        // An earlier peer, if any, becomes a builder so the new
                                        // record merges into it.
                                        CoreTypes.Peer.Builder builder = null;
                                        if (peer_ != null) {
                                            builder = (CoreTypes.Peer.Builder) peer_.toBuilder();
                                        }
                                        peer_ = input.readMessage(CoreTypes.Peer.parser(),
                                                extensionRegistry);
                                        if (builder != null) {
                                            builder.mergeFrom(peer_);
                                            peer_ = (CoreTypes.Peer) builder.buildPartial();
                                        }
                                        break;
                                    }
                                    case 16: {
                                        maxID_ = input.readInt64();
                                        break;
                                    }
                                    case 24: {
                                        userID_ = input.readInt64();
                                        break;
                                    }
                                    case 800: {
                                        uCount_ = input.readInt32();
                                        break;
                                    }
                                    case 808: {
                                        updateID_ = input.readInt64();
                                        break;
                                    }
                                    case 816: {
                                        teamID_ = input.readInt64();
                                        break;
                                    }
                                    // Unknown tags are skipped; an end-group tag stops the loop.
                                    default:
                                        if (!input.skipField(tag)) {
                                            done = true;
                                        }
                                }

                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(
                                    e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // Parsed values stay in this instance; the default is returned.
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (UpdateReadHistoryOutbox.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<UpdateReadHistoryOutbox>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<UpdateReadHistoryOutbox, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

        }

        static {
            // The default exists only once this block runs, after the static declarations above.
            DEFAULT_INSTANCE = new UpdateReadHistoryOutbox();
            DEFAULT_INSTANCE.makeImmutable();
        }
    }

    /**
     * Carries message ids at field 1, a Peer at field 2, and uCount_, updateID_ and teamID_ at 100
     * to 102; ids are written unpacked and read either way.
     */
    public static final class UpdateReadMessagesContents extends
            GeneratedMessageLite<UpdateReadMessagesContents, UpdateReadMessagesContents.Builder> implements
            MessageLiteOrBuilder {
        private static final UpdateReadMessagesContents DEFAULT_INSTANCE;
        private static volatile Parser<UpdateReadMessagesContents> PARSER;
        private int bitField0_;
        /**
         * <code>repeated int64 messageIDs = 1;</code>
         */
        private Internal.LongList messageIDs_;
        /**
         * <code>optional int32 uCount = 100;</code>
         */
        private int uCount_;
        /**
         * <code>optional int64 updateID = 101;</code>
         */
        private long updateID_;
        /**
         * <code>optional int64 teamID = 102;</code>
         */
        private long teamID_;
        private CoreTypes.Peer peer_;

        private UpdateReadMessagesContents() {
            // Shared empty id list until the first id arrives.
            messageIDs_ = emptyLongList();
        }

        /**
         * <code>optional int64 teamID = 102;</code>
         */
        public long getTeamID() {
            return teamID_;
        }

        /**
         * <code>repeated int64 messageIDs = 1;</code>
         */
        public List<Long> getMessageIDsList() {
            return messageIDs_;
        }

        /**
         * <code>optional .CoreTypes.Peer peer = 2;</code>
         */
        public CoreTypes.Peer getPeer() {
            return peer_ == null ? CoreTypes.Peer.getDefaultInstance() : peer_;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fills the size cache; the returned number is not used below.
            getSerializedSize();
            // Each id goes out with tag 8, e.g. ids 1, 2, 3 cost 3 tag bytes + 3 value bytes = 6.
            for (int i = 0; i < messageIDs_.size(); i++) {
                output.writeInt64(1, messageIDs_.getLong(i));
            }
            if (peer_ != null) {
                output.writeMessage(2, getPeer());
            }
            if (uCount_ != 0) {
                output.writeInt32(100, uCount_);
            }
            if (updateID_ != 0L) {
                output.writeInt64(101, updateID_);
            }
            if (teamID_ != 0L) {
                output.writeInt64(102, teamID_);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            int dataSize = 0;
            for (int i = 0; i < messageIDs_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeInt64SizeNoTag(messageIDs_.getLong(i));
            }
            size += dataSize;
            // One tag byte per id, matching the unpacked writes.
            size += 1 * getMessageIDsList().size();
            if (peer_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(2, getPeer());
            }
            if (uCount_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(100, uCount_);
            }
            if (updateID_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(101, updateID_);
            }
            if (teamID_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(102, teamID_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Parser<UpdateReadMessagesContents> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new UpdateReadMessagesContents();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    messageIDs_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    UpdateReadMessagesContents other = (UpdateReadMessagesContents) arg1;
                    uCount_ = visitor.visitInt(uCount_ != 0, uCount_, other.uCount_ != 0, other.uCount_);
                    updateID_ = visitor.visitLong(updateID_ != 0L,
                            updateID_,
                            other.updateID_ != 0L,
                            other.updateID_);
                    teamID_ = visitor.visitLong(teamID_ != 0L, teamID_, other.teamID_ != 0L, other.teamID_);
                    // The merge appends other's ids, keeping duplicates.
                    messageIDs_ = visitor.visitLongList(messageIDs_, other.messageIDs_);
                    peer_ = visitor.visitMessage(peer_, other.peer_);
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                switch (tag) {
                                    // Tag 8 is one unpacked id.
                                    case 8: {
                                        if (!messageIDs_.isModifiable()) {
                                            messageIDs_ = mutableCopy(messageIDs_);
                                        }
                                        messageIDs_.addLong(input.readInt64());
                                        break;
                                    }
                                    // Tag 10 is the packed run: a byte length followed by varints.
                                    case 10: {
                                        int length = input.readRawVarint32();
                                        int limit = input
                                                .pushLimit(length);
                                        // The copy is made only when the packed run holds bytes.
                                        if (!messageIDs_.isModifiable()
                                                && input.getBytesUntilLimit() > 0) {
                                            messageIDs_ = mutableCopy(messageIDs_);
                                        }
                                        while (input.getBytesUntilLimit() > 0) {
                                            messageIDs_.addLong(input.readInt64());
                                        }
                                        input.popLimit(limit);
                                        break;
                                    }
                                    // Tag 18 is the peer, merged into any peer read earlier.
                                    case 18: {
                                        CoreTypes.Peer.Builder builder = null;
                                        if (peer_ != null) {
                                            builder = ((CoreTypes.Peer.Builder) peer_
                                                    .toBuilder());
                                        }
                                        peer_ = input.readMessage(CoreTypes.Peer.parser(),
                                                extensionRegistry);
                                        if (builder != null) {
                                            builder.mergeFrom(peer_);
                                            peer_ = (CoreTypes.Peer) builder.buildPartial();
                                        }
                                        break;
                                    }
                                    case 800: {
                                        uCount_ = input.readInt32();
                                        break;
                                    }
                                    case 808: {
                                        updateID_ = input.readInt64();
                                        break;
                                    }
                                    case 816: {
                                        teamID_ = input.readInt64();
                                        break;
                                    }
                                    default:
                                        if (!input.skipField(tag)) {
                                            done = true;
                                        }
                                }

                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(
                                    e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (UpdateReadMessagesContents.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<UpdateReadMessagesContents>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<UpdateReadMessagesContents, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

        }

        static {
            DEFAULT_INSTANCE = new UpdateReadMessagesContents();
            DEFAULT_INSTANCE.makeImmutable();
        }
    }

    /**
     * Carries teamID_ at field 1, a name string at field 2, uCount_ at 100 and updateID_ at 101;
     * only the name has a getter.
     */
    public static final class UpdateTeam extends GeneratedMessageLite<UpdateTeam, UpdateTeam.Builder> implements
            MessageLiteOrBuilder {
        private static final UpdateTeam DEFAULT_INSTANCE;
        private long teamID_;
        private int uCount_;
        /**
         * <code>optional string name = 2;</code>
         */
        private String name_;
        /**
         * <code>optional int64 updateID = 101;</code>
         */
        private long updateID_;
        private static volatile Parser<UpdateTeam> PARSER;

        private UpdateTeam() {
            // Starts as the empty string, so isEmpty checks never meet null.
            name_ = "";
        }

        /**
         * <code>optional string name = 2;</code>
         */
        public String getName() {
            return name_;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (teamID_ != 0L) {
                output.writeInt64(1, teamID_);
            }
            // An empty name is omitted, so empty and absent read back the same.
            if (!name_.isEmpty()) {
                output.writeString(2, getName());
            }
            if (uCount_ != 0) {
                output.writeInt32(100, uCount_);
            }
            if (updateID_ != 0L) {
                output.writeInt64(101, updateID_);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (teamID_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(1, teamID_);
            }
            if (!name_.isEmpty()) {
                // The name costs tag, length prefix and UTF-8 bytes, e.g. a 5-byte name adds 1 + 1
                // + 5 = 7.
                size += CodedOutputStream
                        .computeStringSize(2, getName());
            }
            if (uCount_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(100, uCount_);
            }
            if (updateID_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(101, updateID_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Parser<UpdateTeam> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new UpdateTeam();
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
                    UpdateTeam other = (UpdateTeam) arg1;
                    uCount_ = visitor.visitInt(uCount_ != 0, uCount_, other.uCount_ != 0, other.uCount_);
                    updateID_ = visitor.visitLong(updateID_ != 0L,
                            updateID_,
                            other.updateID_ != 0L,
                            other.updateID_);
                    teamID_ = visitor.visitLong(teamID_ != 0L, teamID_, other.teamID_ != 0L, other.teamID_);
                    // Other's non-empty name replaces this one under the merge visitor.
                    name_ = visitor.visitString(!name_.isEmpty(), name_, !other.name_.isEmpty(), other.name_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                switch (tag) {
                                    case 8: {
                                        teamID_ = input.readInt64();
                                        break;
                                    }
                                    case 18: {
                                        // Invalid UTF-8 fails the parse; a later tag-18 record
                                        // replaces the name.
                                        String s = input.readStringRequireUtf8();

                                        name_ = s;
                                        break;
                                    }
                                    case 800: {
                                        uCount_ = input.readInt32();
                                        break;
                                    }
                                    case 808: {
                                        updateID_ = input.readInt64();
                                        break;
                                    }
                                    default:
                                        if (!input.skipField(tag)) {
                                            done = true;
                                        }
                                }

                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(
                                    e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // Returns the default; parsed values live in this instance.
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (UpdateTeam.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<UpdateTeam>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<UpdateTeam, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

        }

        static {
            DEFAULT_INSTANCE = new UpdateTeam();
            DEFAULT_INSTANCE.makeImmutable();
        }
    }

    /**
     * Carries a Team at field 1, uCount_ at 100 and updateID_ at 101.
     */
    public static final class UpdateTeamCreated extends GeneratedMessageLite<UpdateTeamCreated, UpdateTeamCreated.Builder> implements MessageLiteOrBuilder {
        private static final UpdateTeamCreated DEFAULT_INSTANCE = new UpdateTeamCreated();
        private static volatile Parser<UpdateTeamCreated> PARSER = null;
        private CoreTypes.Team team_;
        private int uCount_;
        private long updateID_;

        public static final class Builder extends GeneratedMessageLite.Builder<UpdateTeamCreated, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(UpdateTeamCreated.DEFAULT_INSTANCE);
            }
        }

        private UpdateTeamCreated() {
        }

        /**
         * An absent team reads as Team's default instance, never null.
         */
        public CoreTypes.Team getTeam() {
            return this.team_ == null ? CoreTypes.Team.getDefaultInstance() : this.team_;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.team_ != null) {
                output.writeMessage(1, getTeam());
            }
            if (this.uCount_ != 0) {
                output.writeInt32(100, this.uCount_);
            }
            if (this.updateID_ != 0) {
                output.writeInt64(101, this.updateID_);
            }
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.team_ != null) {
                // The first contribution is assigned directly; the remaining fields add to it.
                size = 0 + CodedOutputStream.computeMessageSize(1, getTeam());
            }
            if (this.uCount_ != 0) {
                size += CodedOutputStream.computeInt32Size(100, this.uCount_);
            }
            if (this.updateID_ != 0) {
                size += CodedOutputStream.computeInt64Size(101, this.updateID_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public static Parser<UpdateTeamCreated> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * The switch dispatches on value, so case order does not matter; MERGE_FROM_STREAM breaks
         * to the final default return.
         */
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            CoreTypes.Team.Builder team;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UpdateTeamCreated();
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (UpdateTeamCreated.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    UpdateTeamCreated other = (UpdateTeamCreated) arg1;
                    // uCount_ and updateID_ merge by presence, other's nonzero values winning.
                    int intValue = this.uCount_;
                    boolean hasIntValue = this.uCount_ != 0;
                    boolean otherHasIntValue = other.uCount_ != 0;
                    int otherIntValue = other.uCount_;
                    this.uCount_ = visitor.visitInt(hasIntValue, intValue, otherHasIntValue, otherIntValue);
                    long longValue = this.updateID_;
                    boolean hasLongValue = this.updateID_ != 0;
                    boolean otherHasLongValue = other.updateID_ != 0;
                    long otherLongValue = other.updateID_;
                    this.updateID_ = visitor.visitLong(hasLongValue, longValue, otherHasLongValue, otherLongValue);
                    // Team merge combines both sides when each has one.
                    this.team_ = (CoreTypes.Team) visitor.visitMessage(this.team_, other.team_);
                    if (visitor != MergeFromVisitor.INSTANCE) {
                        return this;
                    }
                    return this;
                case MAKE_IMMUTABLE:
                    return null;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // tag 0 marks the end of the input
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                // A repeated team record merges into the earlier one rather than
                                // replacing it.
                                if (this.team_ != null) {
                                    team = (CoreTypes.Team.Builder) this.team_.toBuilder();
                                } else {
                                    team = null;
                                }
                                this.team_ = (CoreTypes.Team) input.readMessage(CoreTypes.Team.parser(), extensionRegistryLite);
                                if (team != null) {
                                    team.mergeFrom(this.team_);
                                    this.team_ = (CoreTypes.Team) team.buildPartial();
                                }
                            } else if (tag == 800) {
                                this.uCount_ = input.readInt32();
                            } else if (tag == 808) {
                                this.updateID_ = input.readInt64();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // Leaves the switch for the default-instance return below.
                    break;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }
    }

    /**
     * Carries teamID_ at 1, a User at 2, a ContactUser at 3, adderID_ at 4, hash_ at 5 as fixed32,
     * uCount_ at 100 and updateID_ at 101; getters exist for teamID_, the user and the contact.
     */
    public static final class UpdateTeamMemberAdded extends GeneratedMessageLite<UpdateTeamMemberAdded, UpdateTeamMemberAdded.Builder> implements MessageLiteOrBuilder {
        private static final UpdateTeamMemberAdded DEFAULT_INSTANCE = new UpdateTeamMemberAdded();
        private static volatile Parser<UpdateTeamMemberAdded> PARSER = null;
        private long adderID_;
        private int hash_;
        private CoreTypes.ContactUser contact_;
        private long teamID_;
        private int uCount_;
        private long updateID_;
        private CoreTypes.User user_;

        public static final class Builder extends GeneratedMessageLite.Builder<UpdateTeamMemberAdded, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(UpdateTeamMemberAdded.DEFAULT_INSTANCE);
            }
        }

        private UpdateTeamMemberAdded() {
        }

        public long getTeamID() {
            return this.teamID_;
        }

        public CoreTypes.User getUser() {
            return this.user_ == null ? CoreTypes.User.getDefaultInstance() : this.user_;
        }

        public CoreTypes.ContactUser getContact() {
            return this.contact_ == null ? CoreTypes.ContactUser.getDefaultInstance() : this.contact_;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.teamID_ != 0) {
                output.writeInt64(1, this.teamID_);
            }
            if (this.user_ != null) {
                output.writeMessage(2, getUser());
            }
            if (this.contact_ != null) {
                output.writeMessage(3, getContact());
            }
            if (this.adderID_ != 0) {
                output.writeInt64(4, this.adderID_);
            }
            // hash_ is fixed32 with tag byte 45, so a nonzero value always costs 1 + 4 = 5 bytes.
            if (this.hash_ != 0) {
                output.writeFixed32(5, this.hash_);
            }
            if (this.uCount_ != 0) {
                output.writeInt32(100, this.uCount_);
            }
            if (this.updateID_ != 0) {
                output.writeInt64(101, this.updateID_);
            }
        }

        public int getSerializedSize() {
            // size begins at 0 and is replaced by the teamID_ contribution when that field is set.
            int size = 0;
            int memoized = this.memoizedSerializedSize;
            if (memoized != -1) {
                return memoized;
            }
            if (this.teamID_ != 0) {
                size = 0 + CodedOutputStream.computeInt64Size(1, this.teamID_);
            }
            if (this.user_ != null) {
                size += CodedOutputStream.computeMessageSize(2, getUser());
            }
            if (this.contact_ != null) {
                size += CodedOutputStream.computeMessageSize(3, getContact());
            }
            if (this.adderID_ != 0) {
                size += CodedOutputStream.computeInt64Size(4, this.adderID_);
            }
            if (this.hash_ != 0) {
                size += CodedOutputStream.computeFixed32Size(5, this.hash_);
            }
            if (this.uCount_ != 0) {
                size += CodedOutputStream.computeInt32Size(100, this.uCount_);
            }
            if (this.updateID_ != 0) {
                size += CodedOutputStream.computeInt64Size(101, this.updateID_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public static Parser<UpdateTeamMemberAdded> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            CoreTypes.User.Builder user;
            CoreTypes.ContactUser.Builder contact;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UpdateTeamMemberAdded();
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (UpdateTeamMemberAdded.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    UpdateTeamMemberAdded other = (UpdateTeamMemberAdded) arg1;
                    int intValue = this.uCount_;
                    boolean hasIntValue = this.uCount_ != 0;
                    boolean otherHasIntValue = other.uCount_ != 0;
                    int otherIntValue = other.uCount_;
                    this.uCount_ = visitor.visitInt(hasIntValue, intValue, otherHasIntValue, otherIntValue);
                    long longValue = this.updateID_;
                    boolean hasLongValue = this.updateID_ != 0;
                    boolean otherHasLongValue = other.updateID_ != 0;
                    long otherLongValue = other.updateID_;
                    this.updateID_ = visitor.visitLong(hasLongValue, longValue, otherHasLongValue, otherLongValue);
                    longValue = this.teamID_;
                    hasLongValue = this.teamID_ != 0;
                    otherHasLongValue = other.teamID_ != 0;
                    otherLongValue = other.teamID_;
                    this.teamID_ = visitor.visitLong(hasLongValue, longValue, otherHasLongValue, otherLongValue);
                    // User and contact messages merge under the merge visitor.
                    this.user_ = (CoreTypes.User) visitor.visitMessage(this.user_, other.user_);
                    this.contact_ = (CoreTypes.ContactUser) visitor.visitMessage(this.contact_, other.contact_);
                    longValue = this.adderID_;
                    hasLongValue = this.adderID_ != 0;
                    otherHasLongValue = other.adderID_ != 0;
                    otherLongValue = other.adderID_;
                    this.adderID_ = visitor.visitLong(hasLongValue, longValue, otherHasLongValue, otherLongValue);
                    intValue = this.hash_;
                    hasIntValue = this.hash_ != 0;
                    otherHasIntValue = other.hash_ != 0;
                    otherIntValue = other.hash_;
                    // hash_ merges by presence like the integer scalars.
                    this.hash_ = visitor.visitInt(hasIntValue, intValue, otherHasIntValue, otherIntValue);
                    if (visitor != MergeFromVisitor.INSTANCE) {
                        return this;
                    }
                    return this;
                case MAKE_IMMUTABLE:
                    return null;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // tag 0 marks the end of the input
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                this.teamID_ = input.readInt64();
                            } else if (tag == 18) {
                                // Tag 18: a repeated user record merges into the earlier one.
                                if (this.user_ != null) {
                                    user = (CoreTypes.User.Builder) this.user_.toBuilder();
                                } else {
                                    user = null;
                                }
                                this.user_ = (CoreTypes.User) input.readMessage(CoreTypes.User.parser(), extensionRegistryLite);
                                if (user != null) {
                                    user.mergeFrom(this.user_);
                                    this.user_ = (CoreTypes.User) user.buildPartial();
                                }
                            } else if (tag == 26) {
                                // Tag 26 is the contact, merged the same way.
                                if (this.contact_ != null) {
                                    contact = (CoreTypes.ContactUser.Builder) this.contact_.toBuilder();
                                } else {
                                    contact = null;
                                }
                                this.contact_ = (CoreTypes.ContactUser) input.readMessage(CoreTypes.ContactUser.parser(), extensionRegistryLite);
                                if (contact != null) {
                                    contact.mergeFrom(this.contact_);
                                    this.contact_ = (CoreTypes.ContactUser) contact.buildPartial();
                                }
                            } else if (tag == 32) {
                                this.adderID_ = input.readInt64();
                            } else if (tag == 45) {
                                this.hash_ = input.readFixed32();
                            } else if (tag == 800) {
                                this.uCount_ = input.readInt32();
                            } else if (tag == 808) {
                                this.updateID_ = input.readInt64();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                default:
                    throw new UnsupportedOperationException();
            }
            // Common return point after parsing.
            return DEFAULT_INSTANCE;
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }
    }

    /**
     * Carries teamID_ at 1, userID_ at 2, removerID_ at 3, hash_ at 4 as fixed32, uCount_ at 100
     * and updateID_ at 101; getters exist for teamID_ and userID_.
     */
    public static final class UpdateTeamMemberRemoved extends GeneratedMessageLite<UpdateTeamMemberRemoved, UpdateTeamMemberRemoved.Builder> implements MessageLiteOrBuilder {
        private static final UpdateTeamMemberRemoved DEFAULT_INSTANCE = new UpdateTeamMemberRemoved();
        private static volatile Parser<UpdateTeamMemberRemoved> PARSER = null;
        private int hash_;
        private long removerID_;
        private long teamID_;
        private int uCount_;
        private long updateID_;
        private long userID_;

        public static final class Builder extends GeneratedMessageLite.Builder<UpdateTeamMemberRemoved, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(UpdateTeamMemberRemoved.DEFAULT_INSTANCE);
            }
        }

        private UpdateTeamMemberRemoved() {
        }

        public long getTeamID() {
            return this.teamID_;
        }

        public long getUserID() {
            return this.userID_;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.teamID_ != 0) {
                output.writeInt64(1, this.teamID_);
            }
            if (this.userID_ != 0) {
                output.writeInt64(2, this.userID_);
            }
            if (this.removerID_ != 0) {
                output.writeInt64(3, this.removerID_);
            }
            if (this.hash_ != 0) {
                // hash_ at field 4 as fixed32: tag byte 37 plus 4 bytes when nonzero.
                output.writeFixed32(4, this.hash_);
            }
            if (this.uCount_ != 0) {
                output.writeInt32(100, this.uCount_);
            }
            if (this.updateID_ != 0) {
                output.writeInt64(101, this.updateID_);
            }
        }

        public int getSerializedSize() {
            int size = 0;
            int memoized = this.memoizedSerializedSize;
            if (memoized != -1) {
                return memoized;
            }
            if (this.teamID_ != 0) {
                size = 0 + CodedOutputStream.computeInt64Size(1, this.teamID_);
            }
            if (this.userID_ != 0) {
                size += CodedOutputStream.computeInt64Size(2, this.userID_);
            }
            // removerID_ = 300 adds 1 + 2 = 3 bytes.
            if (this.removerID_ != 0) {
                size += CodedOutputStream.computeInt64Size(3, this.removerID_);
            }
            if (this.hash_ != 0) {
                size += CodedOutputStream.computeFixed32Size(4, this.hash_);
            }
            if (this.uCount_ != 0) {
                size += CodedOutputStream.computeInt32Size(100, this.uCount_);
            }
            if (this.updateID_ != 0) {
                size += CodedOutputStream.computeInt64Size(101, this.updateID_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public static Parser<UpdateTeamMemberRemoved> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UpdateTeamMemberRemoved();
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (UpdateTeamMemberRemoved.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    UpdateTeamMemberRemoved other = (UpdateTeamMemberRemoved) arg1;
                    int intValue = this.uCount_;
                    boolean hasIntValue = this.uCount_ != 0;
                    boolean otherHasIntValue = other.uCount_ != 0;
                    int otherIntValue = other.uCount_;
                    this.uCount_ = visitor.visitInt(hasIntValue, intValue, otherHasIntValue, otherIntValue);
                    long longValue = this.updateID_;
                    boolean hasLongValue = this.updateID_ != 0;
                    boolean otherHasLongValue = other.updateID_ != 0;
                    long otherLongValue = other.updateID_;
                    this.updateID_ = visitor.visitLong(hasLongValue, longValue, otherHasLongValue, otherLongValue);
                    longValue = this.teamID_;
                    hasLongValue = this.teamID_ != 0;
                    otherHasLongValue = other.teamID_ != 0;
                    otherLongValue = other.teamID_;
                    this.teamID_ = visitor.visitLong(hasLongValue, longValue, otherHasLongValue, otherLongValue);
                    longValue = this.userID_;
                    hasLongValue = this.userID_ != 0;
                    otherHasLongValue = other.userID_ != 0;
                    otherLongValue = other.userID_;
                    // userID_ and removerID_ merge like the other scalars, other's nonzero values
                    // winning.
                    this.userID_ = visitor.visitLong(hasLongValue, longValue, otherHasLongValue, otherLongValue);
                    longValue = this.removerID_;
                    hasLongValue = this.removerID_ != 0;
                    otherHasLongValue = other.removerID_ != 0;
                    otherLongValue = other.removerID_;
                    this.removerID_ = visitor.visitLong(hasLongValue, longValue, otherHasLongValue, otherLongValue);
                    intValue = this.hash_;
                    hasIntValue = this.hash_ != 0;
                    otherHasIntValue = other.hash_ != 0;
                    otherIntValue = other.hash_;
                    this.hash_ = visitor.visitInt(hasIntValue, intValue, otherHasIntValue, otherIntValue);
                    if (visitor != MergeFromVisitor.INSTANCE) {
                        return this;
                    }
                    return this;
                case MAKE_IMMUTABLE:
                    return null;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // tag 0 marks the end of the input
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                this.teamID_ = input.readInt64();
                            } else if (tag == 16) {
                                this.userID_ = input.readInt64();
                            } else if (tag == 24) {
                                this.removerID_ = input.readInt64();
                            } else if (tag == 37) {
                                this.hash_ = input.readFixed32();
                            } else if (tag == 800) {
                                this.uCount_ = input.readInt32();
                            } else if (tag == 808) {
                                this.updateID_ = input.readInt64();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // Leaves the switch for the final default return.
                    break;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }
    }

    /**
     * Carries userID_ at 1, a UserPhoto at 2, photoID_ at 3, deleted photo ids at 4, uCount_ at
     * 100 and updateID_ at 101; deleted ids are written unpacked but read packed or unpacked.
     */
    public static final class UpdateUserPhoto extends GeneratedMessageLite<UpdateUserPhoto, UpdateUserPhoto.Builder> implements MessageLiteOrBuilder {
        private static final UpdateUserPhoto DEFAULT_INSTANCE = new UpdateUserPhoto();
        private static volatile Parser<UpdateUserPhoto> PARSER;
        private int bitField0_;
        private long photoID_;
        private CoreTypes.UserPhoto photo_;
        private int uCount_;
        private long updateID_;
        private long userID_;
        /**
         * Empty shared list from the field initializer, which also runs for the default instance.
         */
        private Internal.LongList deletedPhotoIDs_ = emptyLongList();

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<UpdateUserPhoto, UpdateUserPhoto.Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(UpdateUserPhoto.DEFAULT_INSTANCE);
            }
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private UpdateUserPhoto() {
        }

        public long getUserID() {
            return this.userID_;
        }

        public CoreTypes.UserPhoto getPhoto() {
            // An absent photo reads as UserPhoto's default, never null.
            CoreTypes.UserPhoto coreTypes$UserPhoto = this.photo_;
            if (coreTypes$UserPhoto == null) {
                coreTypes$UserPhoto = CoreTypes.UserPhoto.getDefaultInstance();
            }
            return coreTypes$UserPhoto;
        }

        public List<Long> getDeletedPhotoIDsList() {
            return this.deletedPhotoIDs_;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills the size cache; the value is not used by the writes.
            getSerializedSize();
            if (this.userID_ != 0) {
                output.writeInt64(1, this.userID_);
            }
            if (this.photo_ != null) {
                output.writeMessage(2, getPhoto());
            }
            if (this.photoID_ != 0) {
                output.writeInt64(3, this.photoID_);
            }
            // Each deleted id is written with tag 32 and a varint.
            for (int i = 0; i < this.deletedPhotoIDs_.size(); i++) {
                output.writeInt64(4, this.deletedPhotoIDs_.getLong(i));
            }
            if (this.uCount_ != 0) {
                output.writeInt32(100, this.uCount_);
            }
            if (this.updateID_ != 0) {
                output.writeInt64(101, this.updateID_);
            }
        }

        public int getSerializedSize() {
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            i = 0;
            if (this.userID_ != 0) {
                i = 0 + CodedOutputStream.computeInt64Size(1, this.userID_);
            }
            if (this.photo_ != null) {
                i += CodedOutputStream.computeMessageSize(2, getPhoto());
            }
            if (this.photoID_ != 0) {
                i += CodedOutputStream.computeInt64Size(3, this.photoID_);
            }
            int dataSize = 0;
            for (int i2 = 0; i2 < this.deletedPhotoIDs_.size(); i2++) {
                dataSize += CodedOutputStream.computeInt64SizeNoTag(this.deletedPhotoIDs_.getLong(i2));
            }
            // Adds the id bodies plus one tag byte per id, e.g. ids 10 and 20 give 2 + 2 = 4
            // bytes.
            i = (i + dataSize) + (getDeletedPhotoIDsList().size() * 1);
            if (this.uCount_ != 0) {
                i += CodedOutputStream.computeInt32Size(100, this.uCount_);
            }
            if (this.updateID_ != 0) {
                i += CodedOutputStream.computeInt64Size(101, this.updateID_);
            }
            this.memoizedSerializedSize = i;
            return i;
        }

        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UpdateUserPhoto();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // The deleted-id list is the only container frozen.
                    this.deletedPhotoIDs_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    UpdateUserPhoto other = (UpdateUserPhoto) arg1;
                    this.uCount_ = visitor.visitInt(this.uCount_ != 0, this.uCount_, other.uCount_ != 0, other.uCount_);
                    this.updateID_ = visitor.visitLong(this.updateID_ != 0, this.updateID_, other.updateID_ != 0, other.updateID_);
                    this.userID_ = visitor.visitLong(this.userID_ != 0, this.userID_, other.userID_ != 0, other.userID_);
                    this.photo_ = (CoreTypes.UserPhoto) visitor.visitMessage(this.photo_, other.photo_);
                    this.photoID_ = visitor.visitLong(this.photoID_ != 0, this.photoID_, other.photoID_ != 0, other.photoID_);
                    // The merge appends other's deleted ids, duplicates kept.
                    this.deletedPhotoIDs_ = visitor.visitLongList(this.deletedPhotoIDs_, other.deletedPhotoIDs_);
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                CoreTypes.UserPhoto.Builder subBuilder;
                                if (tag == 8) {
                                    this.userID_ = input.readInt64();
                                } else if (tag == 18) {
                                    subBuilder = null;
                                    if (this.photo_ != null) {
                                        subBuilder = (CoreTypes.UserPhoto.Builder) this.photo_.toBuilder();
                                    }
                                    this.photo_ = (CoreTypes.UserPhoto) input.readMessage(CoreTypes.UserPhoto.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.photo_);
                                        this.photo_ = (CoreTypes.UserPhoto) subBuilder.buildPartial();
                                    }
                                } else if (tag == 24) {
                                    this.photoID_ = input.readInt64();
                                } else if (tag == 32) {
                                    // Tag 32 is one unpacked id; the list is copied first if it is
                                    // still frozen.
                                    if (!this.deletedPhotoIDs_.isModifiable()) {
                                        this.deletedPhotoIDs_ = GeneratedMessageLite.mutableCopy(this.deletedPhotoIDs_);
                                    }
                                    this.deletedPhotoIDs_.addLong(input.readInt64());
                                } else if (tag == 34) {
                                    // packed encoding of the deleted photo ids
                                    int limit = input.pushLimit(input.readRawVarint32());
                                    // No copy when the packed run is empty.
                                    if (!this.deletedPhotoIDs_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                        this.deletedPhotoIDs_ = GeneratedMessageLite.mutableCopy(this.deletedPhotoIDs_);
                                    }
                                    while (input.getBytesUntilLimit() > 0) {
                                        this.deletedPhotoIDs_.addLong(input.readInt64());
                                    }
                                    input.popLimit(limit);
                                } else if (tag == 800) {
                                    this.uCount_ = input.readInt32();
                                } else if (tag != 808) {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                } else {
                                    this.updateID_ = input.readInt64();
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                // A finished parse falls through to here and breaks to the final default return.
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (UpdateUserPhoto.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        public static Parser<UpdateUserPhoto> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Carries userID_ at 1, an action enum at 2, peerID_ at 3, peerType_ at 4, uCount_ at 100 and
     * teamID_ at 102; there is no updateID_ field here.
     */
    public static final class UpdateUserTyping extends GeneratedMessageLite<UpdateUserTyping, UpdateUserTyping.Builder> implements MessageLiteOrBuilder {
        private static final UpdateUserTyping DEFAULT_INSTANCE = new UpdateUserTyping();
        private static volatile Parser<UpdateUserTyping> PARSER;
        /**
         * Stored as the raw enum number, so numbers the enum does not know survive a parse and a
         * re-write.
         */
        private int action_;
        private long peerID_;
        private int peerType_;
        private long teamID_;
        private int uCount_;
        private long userID_;

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<UpdateUserTyping, UpdateUserTyping.Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(UpdateUserTyping.DEFAULT_INSTANCE);
            }
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private UpdateUserTyping() {
        }

        public long getTeamID() {
            return this.teamID_;
        }

        public long getUserID() {
            return this.userID_;
        }

        public CoreTypes.TypingAction getAction() {
            // forNumber returns null for numbers the enum lacks, and that null is mapped to
            // UNRECOGNIZED.
            CoreTypes.TypingAction result = CoreTypes.TypingAction.forNumber(this.action_);
            return result == null ? CoreTypes.TypingAction.UNRECOGNIZED : result;
        }

        public long getPeerID() {
            return this.peerID_;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.userID_ != 0) {
                output.writeInt64(1, this.userID_);
            }
            // A value equal to TypingActionTyping's number is omitted and costs no bytes; any
            // other stored number, known or not, is written.
            if (this.action_ != CoreTypes.TypingAction.TypingActionTyping.getNumber()) {
                output.writeEnum(2, this.action_);
            }
            if (this.peerID_ != 0) {
                output.writeInt64(3, this.peerID_);
            }
            // peerType_ is a plain int32, so a negative value takes 10 varint bytes.
            if (this.peerType_ != 0) {
                output.writeInt32(4, this.peerType_);
            }
            if (this.uCount_ != 0) {
                output.writeInt32(100, this.uCount_);
            }
            if (this.teamID_ != 0) {
                output.writeInt64(102, this.teamID_);
            }
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.userID_ != 0) {
                size = 0 + CodedOutputStream.computeInt64Size(1, this.userID_);
            }
            if (this.action_ != CoreTypes.TypingAction.TypingActionTyping.getNumber()) {
                size += CodedOutputStream.computeEnumSize(2, this.action_);
            }
            if (this.peerID_ != 0) {
                size += CodedOutputStream.computeInt64Size(3, this.peerID_);
            }
            if (this.peerType_ != 0) {
                size += CodedOutputStream.computeInt32Size(4, this.peerType_);
            }
            if (this.uCount_ != 0) {
                size += CodedOutputStream.computeInt32Size(100, this.uCount_);
            }
            if (this.teamID_ != 0) {
                size += CodedOutputStream.computeInt64Size(102, this.teamID_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UpdateUserTyping();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    UpdateUserTyping other = (UpdateUserTyping) arg1;
                    this.uCount_ = visitor.visitInt(this.uCount_ != 0, this.uCount_, other.uCount_ != 0, other.uCount_);
                    this.teamID_ = visitor.visitLong(this.teamID_ != 0, this.teamID_, other.teamID_ != 0, other.teamID_);
                    this.userID_ = visitor.visitLong(this.userID_ != 0, this.userID_, other.userID_ != 0, other.userID_);
                    // action_ counts as present when nonzero under the merge.
                    this.action_ = visitor.visitInt(this.action_ != 0, this.action_, other.action_ != 0, other.action_);
                    this.peerID_ = visitor.visitLong(this.peerID_ != 0, this.peerID_, other.peerID_ != 0, other.peerID_);
                    this.peerType_ = visitor.visitInt(this.peerType_ != 0, this.peerType_, other.peerType_ != 0, other.peerType_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // Tags 8, 16, 24, 32, 800 and 816 select fields; every other tag, 808
                            // included, is skipped.
                            if (tag != 0) {
                                if (tag == 8) {
                                    this.userID_ = input.readInt64();
                                } else if (tag == 16) {
                                    // readEnum keeps the raw number even when the enum has no
                                    // constant for it.
                                    this.action_ = input.readEnum();
                                } else if (tag == 24) {
                                    this.peerID_ = input.readInt64();
                                } else if (tag == 32) {
                                    this.peerType_ = input.readInt32();
                                } else if (tag == 800) {
                                    this.uCount_ = input.readInt32();
                                } else if (tag != 816) {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                } else {
                                    this.teamID_ = input.readInt64();
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                // A finished parse falls through, then breaks to the final default-instance
                // return.
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (UpdateUserTyping.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        public static Parser<UpdateUserTyping> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Carries userID_ at 1, five strings at fields 2 to 6 (username, first name, last name, bio,
     * phone), uCount_ at 100 and updateID_ at 101.
     */
    public static final class UpdateUsername extends GeneratedMessageLite<UpdateUsername, UpdateUsername.Builder> implements MessageLiteOrBuilder {
        private static volatile Parser<UpdateUsername> PARSER;
        /**
         * Assigned and frozen in the static block near the end of the class.
         */
        private static final UpdateUsername DEFAULT_INSTANCE;
        private int uCount_;
        private long updateID_;
        private long userID_;
        /**
         * String fields start empty, never null, so isEmpty checks and getters need no null
         * handling.
         */
        private String username_ = "";
        private String firstName_ = "";
        private String lastName_ = "";
        private String bio_ = "";
        private String phone_ = "";

        private UpdateUsername() {

        }

        public String getUsername() {
            return this.username_;
        }

        public String getFirstName() {
            return this.firstName_;
        }

        public String getLastName() {
            return this.lastName_;
        }

        public String getBio() {
            return this.bio_;
        }

        public String getPhone() {
            return this.phone_;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Each field is written only when nonzero or non-empty, in field-number order.
            long userId = this.userID_;
            if (userId != 0) {
                codedOutputStream.writeInt64(1, userId);
            }
            // Strings go out as tag, length and UTF-8 bytes; empty strings are omitted.
            if (!this.username_.isEmpty()) {
                codedOutputStream.writeString(2, getUsername());
            }
            if (!this.firstName_.isEmpty()) {
                codedOutputStream.writeString(3, getFirstName());
            }
            if (!this.lastName_.isEmpty()) {
                codedOutputStream.writeString(4, getLastName());
            }
            if (!this.bio_.isEmpty()) {
                codedOutputStream.writeString(5, getBio());
            }
            if (!this.phone_.isEmpty()) {
                codedOutputStream.writeString(6, getPhone());
            }
            int uCount = this.uCount_;
            if (uCount != 0) {
                codedOutputStream.writeInt32(100, uCount);
            }
            long updateId = this.updateID_;
            if (updateId != 0) {
                codedOutputStream.writeInt64(101, updateId);
            }
        }

        @Override
        public int getSerializedSize() {
            // Assigned in both branches at the end, so it needs no initial value.
            int size;
            int memoized = this.memoizedSerializedSize;
            if (memoized != -1) {
                return memoized;
            }
            int total = 0;

            long userId = this.userID_;
            if (userId != 0) {
                total = 0 + CodedOutputStream.computeInt64Size(1, userId);
            }
            if (!this.username_.isEmpty()) {
                total += CodedOutputStream.computeStringSize(2, getUsername());
            }
            if (!this.firstName_.isEmpty()) {
                total += CodedOutputStream.computeStringSize(3, getFirstName());
            }
            if (!this.lastName_.isEmpty()) {
                total += CodedOutputStream.computeStringSize(4, getLastName());
            }
            if (!this.bio_.isEmpty()) {
                total += CodedOutputStream.computeStringSize(5, getBio());
            }
            if (!this.phone_.isEmpty()) {
                total += CodedOutputStream.computeStringSize(6, getPhone());
            }
            int uCount = this.uCount_;
            if (uCount != 0) {
                total += CodedOutputStream.computeInt32Size(100, uCount);
            }
            long updateId = this.updateID_;
            if (updateId != 0) {
                // updateID_ is counted last, e.g. updateID_ = 5 adds 2 tag bytes + 1 value byte =
                // 3.
                size = total + CodedOutputStream.computeInt64Size(101, updateId);
            } else {
                size = total;
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new UpdateUsername();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    UpdateUsername other = (UpdateUsername) arg1;
                    this.uCount_ = visitor.visitInt(this.uCount_ != 0, this.uCount_, other.uCount_ != 0, other.uCount_);
                    this.updateID_ = visitor.visitLong(this.updateID_ != 0, this.updateID_, other.updateID_ != 0, other.updateID_);
                    this.userID_ = visitor.visitLong(this.userID_ != 0, this.userID_, other.userID_ != 0, other.userID_);
                    // Each string merges by emptiness: other's non-empty value replaces this one,
                    // and an empty one leaves it.
                    this.username_ = visitor.visitString(!this.username_.isEmpty(), this.username_, !other.username_.isEmpty(), other.username_);
                    this.firstName_ = visitor.visitString(!this.firstName_.isEmpty(), this.firstName_, !other.firstName_.isEmpty(), other.firstName_);
                    this.lastName_ = visitor.visitString(!this.lastName_.isEmpty(), this.lastName_, !other.lastName_.isEmpty(), other.lastName_);
                    this.bio_ = visitor.visitString(!this.bio_.isEmpty(), this.bio_, !other.bio_.isEmpty(), other.bio_);
                    this.phone_ = visitor.visitString(!this.phone_.isEmpty(), this.phone_, !other.phone_.isEmpty(), other.phone_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    boolean done = false;
                    while (!done) {
                        try {
                            // Tags: 8 userID_, 18 username, 26 first name, 34 last name, 42 bio,
                            // 50 phone, 800 uCount_, 808 updateID_; the nested negated tests reach
                            // each by elimination.
                            int readTag = ((CodedInputStream) arg0).readTag();
                            if (readTag != 0) {
                                if (readTag != 8) {
                                    if (readTag != 18) {
                                        if (readTag != 26) {
                                            if (readTag != 34) {
                                                if (readTag != 42) {
                                                    if (readTag != 50) {
                                                        if (readTag != 800) {
                                                            if (readTag != 808) {
                                                                // Unknown tags are skipped; when skipField reports
                                                                // an end-group tag, the loop ends at once.
                                                                if (!((CodedInputStream) arg0).skipField(readTag)) {
                                                                    done = true;
                                                                    // This break leaves the while loop, not the switch,
                                                                    // since the loop is the nearest enclosing statement
                                                                    // it can exit.
                                                                    break;
                                                                }
                                                            } else {
                                                                this.updateID_ = ((CodedInputStream) arg0).readInt64();
                                                            }
                                                        } else {
                                                            this.uCount_ = ((CodedInputStream) arg0).readInt32();
                                                        }
                                                    } else {
                                                        // Each string read requires valid UTF-8 and replaces
                                                        // any earlier value for the field.
                                                        this.phone_ = ((CodedInputStream) arg0).readStringRequireUtf8();
                                                    }
                                                } else {
                                                    this.bio_ = ((CodedInputStream) arg0).readStringRequireUtf8();
                                                }
                                            } else {
                                                this.lastName_ = ((CodedInputStream) arg0).readStringRequireUtf8();
                                            }
                                        } else {
                                            this.firstName_ = ((CodedInputStream) arg0).readStringRequireUtf8();
                                        }
                                    } else {
                                        this.username_ = ((CodedInputStream) arg0).readStringRequireUtf8();
                                    }
                                } else {
                                    this.userID_ = ((CodedInputStream) arg0).readInt64();
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e.getMessage());
                            invalidProtocolBufferException.setUnfinishedMessage(this);
                            throw new RuntimeException(invalidProtocolBufferException);
                        }
                    }
                    // Leaves the switch for the default-instance return at the end.
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (UpdateUsername.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<UpdateUsername, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        static {
            // Creates the default, assigns it to the final field and freezes it.
            UpdateUsername instance = new UpdateUsername();
            DEFAULT_INSTANCE = instance;
            instance.makeImmutable();
        }

        public static Parser<UpdateUsername> parser() {
            // Returns the lazily built parser through GET_PARSER.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
