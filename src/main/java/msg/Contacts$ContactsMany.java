package msg;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

/**
 * Message with three repeated lists (fields 1, 2 and 4), two flags (fields 3 and 5) and an
 * unsigned hash (field 6). Default values are never written, so an all-default message serializes
 * to zero bytes.
 */
public final class Contacts$ContactsMany extends
    GeneratedMessageLite<Contacts$ContactsMany, Contacts$ContactsMany.Builder> implements
    MessageLiteOrBuilder {
  /**
   * Lists start as the shared empty list, which cannot be added to. Parsing swaps in a mutable
   * copy before the first add.
   */
  private Contacts$ContactsMany() {
    contacts_ = emptyProtobufList();
    contactUsers_ = emptyProtobufList();
    users_ = emptyProtobufList();
  }
  private int bitField0_;
  private Internal.ProtobufList<CoreTypes$PhoneContact> contacts_;
  private Internal.ProtobufList<CoreTypes$ContactUser> contactUsers_;
  private boolean modified_;
  private Internal.ProtobufList<CoreTypes$User> users_;
  private boolean empty_;
  private int hash_;

  /**
   * Returns the internal list, not a copy.
   */
  public List<CoreTypes$ContactUser> getContactUsersList() {
    return contactUsers_;
  }
  public int getContactUsersCount() { return contactUsers_.size(); }
  public CoreTypes$ContactUser getContactUsers(int index) { return contactUsers_.get(index); }
  public List<CoreTypes$User> getUsersList() {
    return users_;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // Fields go out in ascending number order, and each list element is its own field-1 record.
    // getSerializedSize must use the same skip tests, or the size it reports will not match the
    // bytes written here.
    for (int i = 0; i < contacts_.size(); i++) {
      output.writeMessage(1, contacts_.get(i));
    }
    for (int i = 0; i < contactUsers_.size(); i++) {
      output.writeMessage(2, contactUsers_.get(i));
    }
    if (modified_ != false) {
      output.writeBool(3, modified_);
    }
    for (int i = 0; i < users_.size(); i++) {
      output.writeMessage(4, users_.get(i));
    }
    if (empty_ != false) {
      output.writeBool(5, empty_);
    }
    // hash_ is sent as unsigned, so a negative int costs five varint bytes plus a one-byte tag. A
    // value of 300 costs 3 bytes in all.
    if (hash_ != 0) {
      output.writeUInt32(6, hash_);
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 means the size is not yet computed. The cached value is reused afterwards, so the message
    // must not change after the first call.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < contacts_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(1, contacts_.get(i));
    }
    for (int i = 0; i < contactUsers_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(2, contactUsers_.get(i));
    }
    if (modified_ != false) {
      size += CodedOutputStream
        .computeBoolSize(3, modified_);
    }
    for (int i = 0; i < users_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(4, users_.get(i));
    }
    if (empty_ != false) {
      size += CodedOutputStream
        .computeBoolSize(5, empty_);
    }
    if (hash_ != 0) {
      size += CodedOutputStream
        .computeUInt32Size(6, hash_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Parser<Contacts$ContactsMany> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
  @SuppressWarnings("unchecked")
  @Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Contacts$ContactsMany();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        contacts_.makeImmutable();
        contactUsers_.makeImmutable();
        users_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        Contacts$ContactsMany other = (Contacts$ContactsMany) arg1;
        contacts_= visitor.visitList(contacts_, other.contacts_);
        contactUsers_= visitor.visitList(contactUsers_, other.contactUsers_);
        // On merge, a true flag in other overrides this one; a false one leaves this one
        // unchanged.
        modified_= visitor.visitBoolean(
            modified_ != false, modified_,
            other.modified_ != false, other.modified_);
        users_= visitor.visitList(users_, other.users_);
        empty_= visitor.visitBoolean(
            empty_ != false, empty_,
            other.empty_ != false, other.empty_);
        hash_= visitor.visitInt(
            hash_ != 0, hash_,
            other.hash_ != 0, other.hash_);
        // Only a merge accumulates presence bits; other visitors leave bitField0_ alone.
        if (visitor == MergeFromVisitor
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
            // A tag is field number times 8 plus wire type. So 10, 18 and 34 are fields 1, 2 and
            // 4, length-delimited, and 24, 40 and 48 are fields 3, 5 and 6 as varints.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are dropped. A false return (an end-group tag) stops the loop the
                // same way end of input does.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                if (!contacts_.isModifiable()) {
                  contacts_ =
                      GeneratedMessageLite.mutableCopy(contacts_);
                }
                // Each record appends, so repeated records and merged streams accumulate rather
                // than replace.
                contacts_.add(
                    input.readMessage(CoreTypes$PhoneContact.parser(), extensionRegistry));
                break;
              }
              case 18: {
                if (!contactUsers_.isModifiable()) {
                  contactUsers_ =
                      GeneratedMessageLite.mutableCopy(contactUsers_);
                }
                contactUsers_.add(
                    input.readMessage(CoreTypes$ContactUser.parser(), extensionRegistry));
                break;
              }
              case 24: {

                modified_ = input.readBool();
                break;
              }
              case 34: {
                if (!users_.isModifiable()) {
                  users_ =
                      GeneratedMessageLite.mutableCopy(users_);
                }
                users_.add(
                    input.readMessage(CoreTypes$User.parser(), extensionRegistry));
                break;
              }
              case 40: {

                empty_ = input.readBool();
                break;
              }
              case 48: {

                hash_ = input.readUInt32();
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The partly filled message is attached to the error before it is wrapped in an
          // unchecked exception.
          e.setUnfinishedMessage(this);
          throw new RuntimeException(e);
        } catch (java.io.IOException e) {
          com.google.protobuf.InvalidProtocolBufferException exception =
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage());
          exception.setUnfinishedMessage(this);
          throw new RuntimeException(exception);
        }
      }
      // After a clean end of input, MERGE_FROM_STREAM falls through to here and returns the
      // default instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The parser is created lazily under double-checked locking. PARSER is volatile, so other
        // threads see a fully built parser.
        if (PARSER == null) {
          synchronized (Contacts$ContactsMany.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static volatile Parser<Contacts$ContactsMany> PARSER;


  private static final Contacts$ContactsMany DEFAULT_INSTANCE;
  static {
    // Frozen at class load, this is the starting point for every Builder.
    DEFAULT_INSTANCE = new Contacts$ContactsMany();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Contacts$ContactsMany, Builder> implements
      MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

  }
}
