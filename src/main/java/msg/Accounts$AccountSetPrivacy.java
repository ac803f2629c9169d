package msg;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Holds six repeated PrivacyRule lists under field numbers 1 to 6, in the order declared. Each
 * list starts empty and is copied only when first written to.
 */
public final class Accounts$AccountSetPrivacy extends
    com.google.protobuf.GeneratedMessageLite<
        Accounts$AccountSetPrivacy, Accounts$AccountSetPrivacy.Builder> implements
    MessageLiteOrBuilder {
  private Accounts$AccountSetPrivacy() {
    // These are shared empty lists, so no list is allocated per instance. The ensure...IsMutable
    // methods copy them before the first add.
    chatInvite_ = emptyProtobufList();
    lastSeen_ = emptyProtobufList();
    phoneNumber_ = emptyProtobufList();
    profilePhoto_ = emptyProtobufList();
    forwardedMessage_ = emptyProtobufList();
    call_ = emptyProtobufList();
  }
  private com.google.protobuf.Internal.ProtobufList<msg.CoreTypes$PrivacyRule> chatInvite_;

  /**
   * An immutable list, such as the shared empty one or one frozen by MAKE_IMMUTABLE, is replaced
   * by a mutable copy, since adding to it in place would throw.
   */
  private void ensureChatInviteIsMutable() {
    if (!chatInvite_.isModifiable()) {
      chatInvite_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(chatInvite_);
    }
  }

  private void addAllChatInvite(
      java.lang.Iterable<? extends msg.CoreTypes$PrivacyRule> values) {
    // This must run before addAll. Values are appended after existing entries, so calling twice
    // keeps both batches, duplicates included.
    ensureChatInviteIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, chatInvite_);
  }

  private com.google.protobuf.Internal.ProtobufList<msg.CoreTypes$PrivacyRule> lastSeen_;

  private void ensureLastSeenIsMutable() {
    if (!lastSeen_.isModifiable()) {
      lastSeen_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(lastSeen_);
    }
  }

  private void addAllLastSeen(
      java.lang.Iterable<? extends msg.CoreTypes$PrivacyRule> values) {
    ensureLastSeenIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, lastSeen_);
  }

  private com.google.protobuf.Internal.ProtobufList<msg.CoreTypes$PrivacyRule> phoneNumber_;

  private void ensurePhoneNumberIsMutable() {
    if (!phoneNumber_.isModifiable()) {
      phoneNumber_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(phoneNumber_);
    }
  }

  private void addAllPhoneNumber(
      java.lang.Iterable<? extends msg.CoreTypes$PrivacyRule> values) {
    ensurePhoneNumberIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, phoneNumber_);
  }

  private com.google.protobuf.Internal.ProtobufList<msg.CoreTypes$PrivacyRule> profilePhoto_;

  private void ensureProfilePhotoIsMutable() {
    if (!profilePhoto_.isModifiable()) {
      profilePhoto_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(profilePhoto_);
    }
  }

  private void addAllProfilePhoto(
      java.lang.Iterable<? extends msg.CoreTypes$PrivacyRule> values) {
    ensureProfilePhotoIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, profilePhoto_);
  }

  private com.google.protobuf.Internal.ProtobufList<msg.CoreTypes$PrivacyRule> forwardedMessage_;

  private void ensureForwardedMessageIsMutable() {
    if (!forwardedMessage_.isModifiable()) {
      forwardedMessage_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(forwardedMessage_);
    }
  }

  private void addAllForwardedMessage(
      java.lang.Iterable<? extends msg.CoreTypes$PrivacyRule> values) {
    ensureForwardedMessageIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, forwardedMessage_);
  }

  private com.google.protobuf.Internal.ProtobufList<msg.CoreTypes$PrivacyRule> call_;

  private void ensureCallIsMutable() {
    if (!call_.isModifiable()) {
      call_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(call_);
    }
  }

  private void addAllCall(
      java.lang.Iterable<? extends msg.CoreTypes$PrivacyRule> values) {
    ensureCallIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, call_);
  }

  /**
   * Lists are written in field-number order, each element as its own length-delimited record, and
   * an empty list writes nothing. This must stay in step with getSerializedSize, or the written
   * length and the computed size disagree.
   */
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    for (int i = 0; i < chatInvite_.size(); i++) {
      output.writeMessage(1, chatInvite_.get(i));
    }
    for (int i = 0; i < lastSeen_.size(); i++) {
      output.writeMessage(2, lastSeen_.get(i));
    }
    for (int i = 0; i < phoneNumber_.size(); i++) {
      output.writeMessage(3, phoneNumber_.get(i));
    }
    for (int i = 0; i < profilePhoto_.size(); i++) {
      output.writeMessage(4, profilePhoto_.get(i));
    }
    for (int i = 0; i < forwardedMessage_.size(); i++) {
      output.writeMessage(5, forwardedMessage_.get(i));
    }
    for (int i = 0; i < call_.size(); i++) {
      output.writeMessage(6, call_.get(i));
    }
  }

  public int getSerializedSize() {
    // -1 means the size is not computed yet. Once stored, it is returned without walking the lists
    // again, so it holds only while the lists are unchanged.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < chatInvite_.size(); i++) {
      // Each element costs a tag byte, a length varint and its body. For example, a 5-byte rule
      // under field 1 adds 1 + 1 + 5 = 7.
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, chatInvite_.get(i));
    }
    for (int i = 0; i < lastSeen_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, lastSeen_.get(i));
    }
    for (int i = 0; i < phoneNumber_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, phoneNumber_.get(i));
    }
    for (int i = 0; i < profilePhoto_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(4, profilePhoto_.get(i));
    }
    for (int i = 0; i < forwardedMessage_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(5, forwardedMessage_.get(i));
    }
    for (int i = 0; i < call_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(6, call_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Builders start from the immutable default instance and copy it on the first change.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        msg.Accounts$AccountSetPrivacy, Builder> implements
      MessageLiteOrBuilder {
    // Construct using msg.Accounts$AccountSetPrivacy.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    public Builder addAllChatInvite(
        java.lang.Iterable<? extends msg.CoreTypes$PrivacyRule> values) {
      // copyOnWrite gives the builder its own instance before the change, so messages already
      // built from it are not altered.
      copyOnWrite();
      ((Accounts$AccountSetPrivacy) instance).addAllChatInvite(values);
      return this;
    }

    public Builder addAllLastSeen(
        java.lang.Iterable<? extends msg.CoreTypes$PrivacyRule> values) {
      copyOnWrite();
      ((Accounts$AccountSetPrivacy) instance).addAllLastSeen(values);
      return this;
    }

    public Builder addAllPhoneNumber(
        java.lang.Iterable<? extends msg.CoreTypes$PrivacyRule> values) {
      copyOnWrite();
      ((Accounts$AccountSetPrivacy) instance).addAllPhoneNumber(values);
      return this;
    }

    public Builder addAllProfilePhoto(
        java.lang.Iterable<? extends msg.CoreTypes$PrivacyRule> values) {
      copyOnWrite();
      ((Accounts$AccountSetPrivacy) instance).addAllProfilePhoto(values);
      return this;
    }

    public Builder addAllForwardedMessage(
        java.lang.Iterable<? extends msg.CoreTypes$PrivacyRule> values) {
      copyOnWrite();
      ((Accounts$AccountSetPrivacy) instance).addAllForwardedMessage(values);
      return this;
    }

    public Builder addAllCall(
        java.lang.Iterable<? extends msg.CoreTypes$PrivacyRule> values) {
      copyOnWrite();
      ((Accounts$AccountSetPrivacy) instance).addAllCall(values);
      return this;
    }
  }
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new msg.Accounts$AccountSetPrivacy();
      }
      // The non-null result means initialized, since no field here is required.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes every list, so any later add must go through a copy. The default instance relies
        // on this.
        chatInvite_.makeImmutable();
        lastSeen_.makeImmutable();
        phoneNumber_.makeImmutable();
        profilePhoto_.makeImmutable();
        forwardedMessage_.makeImmutable();
        call_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        Accounts$AccountSetPrivacy other = (Accounts$AccountSetPrivacy) arg1;
        // Each list is combined with the other message's list by the visitor. When merging, the
        // other's rules are appended after these.
        chatInvite_ = visitor.visitList(chatInvite_, other.chatInvite_);
        lastSeen_ = visitor.visitList(lastSeen_, other.lastSeen_);
        phoneNumber_ = visitor.visitList(phoneNumber_, other.phoneNumber_);
        profilePhoto_ = visitor.visitList(profilePhoto_, other.profilePhoto_);
        forwardedMessage_ = visitor.visitList(forwardedMessage_, other.forwardedMessage_);
        call_ = visitor.visitList(call_, other.call_);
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
        try {
          boolean done = false;
          while (!done) {
            // A tag is the field number shifted left by three, plus wire type 2 for messages. So
            // field 1 gives 10 and field 6 gives 50, while tag 0 ends the input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                // Copy first, because the list may still be the shared empty one or a frozen list.
                if (!chatInvite_.isModifiable()) {
                  chatInvite_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(chatInvite_);
                }
                // Each occurrence appends one rule, so repeated tags accumulate in stream order.
                chatInvite_.add(
                    input.readMessage(
                        msg.CoreTypes$PrivacyRule.parser(), extensionRegistry));
                break;
              }
              case 18: {
                if (!lastSeen_.isModifiable()) {
                  lastSeen_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(lastSeen_);
                }
                lastSeen_.add(
                    input.readMessage(
                        msg.CoreTypes$PrivacyRule.parser(), extensionRegistry));
                break;
              }
              case 26: {
                if (!phoneNumber_.isModifiable()) {
                  phoneNumber_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(phoneNumber_);
                }
                phoneNumber_.add(
                    input.readMessage(
                        msg.CoreTypes$PrivacyRule.parser(), extensionRegistry));
                break;
              }
              case 34: {
                if (!profilePhoto_.isModifiable()) {
                  profilePhoto_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(profilePhoto_);
                }
                profilePhoto_.add(
                    input.readMessage(
                        msg.CoreTypes$PrivacyRule.parser(), extensionRegistry));
                break;
              }
              case 42: {
                if (!forwardedMessage_.isModifiable()) {
                  forwardedMessage_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(forwardedMessage_);
                }
                forwardedMessage_.add(
                    input.readMessage(
                        msg.CoreTypes$PrivacyRule.parser(), extensionRegistry));
                break;
              }
              case 50: {
                if (!call_.isModifiable()) {
                  call_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(call_);
                }
                call_.add(
                    input.readMessage(
                        msg.CoreTypes$PrivacyRule.parser(), extensionRegistry));
                break;
              }
              default: {
                // Unknown fields are skipped and not kept. skipField returns false on an end-group
                // tag, which also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // A parse error leaves this message partly filled, and it is attached to the exception.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Other I/O failures are reported as InvalidProtocolBufferException, carrying the same
          // partial message.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // A completed stream parse also ends here. The parsed data lives in this object, not in
        // the returned default instance.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The parser is created lazily with a double check. The volatile field makes a parser
        // published by one thread visible to others, and the lock stops two from being built.
        com.google.protobuf.Parser<msg.Accounts$AccountSetPrivacy> parser = PARSER;
        if (parser == null) {
          synchronized (msg.Accounts$AccountSetPrivacy.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<msg.Accounts$AccountSetPrivacy>(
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


  private static final msg.Accounts$AccountSetPrivacy DEFAULT_INSTANCE;
  static {
    // The default instance is frozen at class load, so its shared empty lists cannot be changed
    // through it.
    DEFAULT_INSTANCE = new msg.Accounts$AccountSetPrivacy();
    DEFAULT_INSTANCE.makeImmutable();
  }

  private static volatile com.google.protobuf.Parser<Accounts$AccountSetPrivacy> PARSER;
}
