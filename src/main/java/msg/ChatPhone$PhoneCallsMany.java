package msg;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.util.List;

/**
 * Lite message with three repeated message fields and two flags. Empty lists and false flags write
 * nothing to the output.
 */
public final class ChatPhone$PhoneCallsMany extends
    GeneratedMessageLite<
        ChatPhone$PhoneCallsMany, ChatPhone$PhoneCallsMany.Builder> implements
    MessageLiteOrBuilder {
  private ChatPhone$PhoneCallsMany() {
  }
  private int bitField0_;
  /**
   * Starts as the shared immutable empty list. Parsing copies it before the first add, so the
   * shared list is never changed.
   */
  private Internal.ProtobufList<msg.ChatPhone$PhoneCallRecord> phoneCalls_ =
      GeneratedMessageLite.emptyProtobufList();
  /**
   * <code>repeated .msg.PhoneCallRecord phoneCalls = 1;</code>
   */
  public List<msg.ChatPhone$PhoneCallRecord> getPhoneCallsList() {
    // Returns the internal list itself. Once the message has been made immutable, adding through
    // this list fails.
    return phoneCalls_;
  }

  private Internal.ProtobufList<msg.CoreTypes$User> users_ =
      GeneratedMessageLite.emptyProtobufList();
  /**
   * <code>repeated .msg.User users = 2;</code>
   */
  public List<msg.CoreTypes$User> getUsersList() {
    return users_;
  }

  private Internal.ProtobufList<msg.CoreTypes$Group> groups_ =
      GeneratedMessageLite.emptyProtobufList();
  /**
   * <code>repeated .msg.Group groups = 3;</code>
   */
  public List<msg.CoreTypes$Group> getGroupsList() {
    return groups_;
  }

  private boolean continuous_;

  private boolean empty_;

  @java.lang.Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Each element is written as its own field-1 entry, in list order. getSerializedSize must sum
    // the same entries, or a parent's length prefix will not match.
    for (int i = 0; i < phoneCalls_.size(); i++) {
      output.writeMessage(1, phoneCalls_.get(i));
    }
    for (int i = 0; i < users_.size(); i++) {
      output.writeMessage(2, users_.get(i));
    }
    for (int i = 0; i < groups_.size(); i++) {
      output.writeMessage(3, groups_.get(i));
    }
    if (continuous_) {
      output.writeBool(4, continuous_);
    }
    if (empty_) {
      output.writeBool(5, empty_);
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 means the size has not been computed yet
    int size = memoizedSerializedSize;
    // The size is computed once and cached. Changing any list afterwards would leave the cached
    // size stale.
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < phoneCalls_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(1, phoneCalls_.get(i));
    }
    for (int i = 0; i < users_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(2, users_.get(i));
    }
    for (int i = 0; i < groups_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(3, groups_.get(i));
    }
    if (continuous_) {
      size += CodedOutputStream.computeBoolSize(4, continuous_);
    }
    if (empty_) {
      size += CodedOutputStream.computeBoolSize(5, empty_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        msg.ChatPhone$PhoneCallsMany, Builder> implements
      MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

  }
  @java.lang.Override
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new msg.ChatPhone$PhoneCallsMany();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the three lists so that neither the built message nor DEFAULT_INSTANCE can be
        // changed through the getters.
        phoneCalls_.makeImmutable();
        users_.makeImmutable();
        groups_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        msg.ChatPhone$PhoneCallsMany other = (msg.ChatPhone$PhoneCallsMany) arg1;
        // In a merge, other's elements are appended after this message's elements.
        phoneCalls_= visitor.visitList(phoneCalls_, other.phoneCalls_);
        users_= visitor.visitList(users_, other.users_);
        groups_= visitor.visitList(groups_, other.groups_);
        continuous_ = visitor.visitBoolean(continuous_, continuous_,
            other.continuous_, other.continuous_);
        empty_ = visitor.visitBoolean(empty_, empty_,
            other.empty_, other.empty_);
        // Bits are combined only for the merge visitor and left alone for any other visitor.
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
              // Tag 10 is field 1 with wire type 2 (length-delimited): 1<<3|2 = 10. Each
              // occurrence adds one record, so the order on the wire is kept.
              case 10: {
                // The list may be the shared empty list or a frozen one, so it is copied before
                // adding.
                if (!phoneCalls_.isModifiable()) {
                  phoneCalls_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(phoneCalls_);
                }
                phoneCalls_.add(
                    input.readMessage(msg.ChatPhone$PhoneCallRecord.parser(), extensionRegistry));
                break;
              }
              case 18: {
                if (!users_.isModifiable()) {
                  users_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(users_);
                }
                users_.add(
                    input.readMessage(msg.CoreTypes$User.parser(), extensionRegistry));
                break;
              }
              case 26: {
                if (!groups_.isModifiable()) {
                  groups_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(groups_);
                }
                groups_.add(
                    input.readMessage(msg.CoreTypes$Group.parser(), extensionRegistry));
                break;
              }
              // Tag 32 is field 4 as a varint. A repeated flag overwrites the earlier value.
              case 32: {

                continuous_ = input.readBool();
                break;
              }
              case 40: {

                empty_ = input.readBool();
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
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        if (PARSER == null) {    synchronized (msg.ChatPhone$PhoneCallsMany.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<msg.ChatPhone$PhoneCallsMany>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final msg.ChatPhone$PhoneCallsMany DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new msg.ChatPhone$PhoneCallsMany();
    DEFAULT_INSTANCE.makeImmutable();
  }

  private static volatile com.google.protobuf.Parser<ChatPhone$PhoneCallsMany> PARSER;

  public static com.google.protobuf.Parser<ChatPhone$PhoneCallsMany> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
