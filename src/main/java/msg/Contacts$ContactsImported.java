package msg;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.util.List;

/**
 * Result of an import: the contact users, their user records, and an empty flag.
 */
public final class Contacts$ContactsImported extends
    GeneratedMessageLite<Contacts$ContactsImported, Contacts$ContactsImported.Builder> implements
    MessageLiteOrBuilder {
  private static final Contacts$ContactsImported DEFAULT_INSTANCE;

  private int bitField0_;
  private Internal.ProtobufList<CoreTypes$ContactUser> contactUsers_ = emptyProtobufList();
  private Internal.ProtobufList<CoreTypes$User> users_ = emptyProtobufList();
  private boolean empty_;

  private Contacts$ContactsImported() {
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<Contacts$ContactsImported, Builder> implements
      MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  protected final Object dynamicMethod(MethodToInvoke method, Object arg0,
      Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Contacts$ContactsImported();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Both lists are frozen so the instance can be shared without copying.
        contactUsers_.makeImmutable();
        users_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        Contacts$ContactsImported other = (Contacts$ContactsImported) arg1;
        
        // When merging, both lists get the other message's elements appended after their own.
        contactUsers_ = visitor.visitList(contactUsers_,
            other.contactUsers_);
        users_ = visitor.visitList(users_, other.users_);
        // A merge yields true if either side is true, since presence is the value itself.
        empty_ = visitor.visitBoolean(empty_, empty_, other.empty_, other.empty_);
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
              case 0: {
                done = true;
                break;
              }
              // Tag 10 is field 1 and 18 is field 2, both length-delimited (n << 3 | 2); 24 is
              // field 3 as a varint.
              case 10: {
                // Lists start as the shared immutable empty list and must be copied before the
                // first add. Repeated records accumulate in arrival order, duplicates included.
                if (!contactUsers_.isModifiable()) {
                  contactUsers_ = GeneratedMessageLite
                      .mutableCopy(contactUsers_);
                }
                contactUsers_.add(
                    input.readMessage(CoreTypes$ContactUser.parser(),
                        extensionRegistry));
                break;
              }
              case 18: {
                // Same copy-before-add rule as for contactUsers_.
                if (!users_.isModifiable()) {
                  users_ = GeneratedMessageLite.mutableCopy(users_);
                }
                users_.add(input.readMessage(CoreTypes$User.parser(),
                    extensionRegistry));
                break;
              }
              case 24: {
                this.empty_ = input.readBool();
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
           // Parse failures are rethrown unchecked with the partly filled message attached.
           throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
           throw new RuntimeException(
               (new InvalidProtocolBufferException(
                   e.getMessage())).setUnfinishedMessage(this));
          }
        }
      }
      // falls through to return the default instance

      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<Contacts$ContactsImported> parser = PARSER;
        if (parser == null) {
          synchronized (Contacts$ContactsImported.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new DefaultInstanceBasedParser<>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    for (int i = 0; i < contactUsers_.size(); i++) {
      output.writeMessage(1, contactUsers_.get(i));
    }
    for (int i = 0; i < users_.size(); i++) {
      output.writeMessage(2, users_.get(i));
    }
    // False is the proto3 default and is not written; empty lists also write nothing.
    if (empty_) {
      output.writeBool(3, empty_);
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed. Later calls return the cached sum, valid only while the fields
    // stay unchanged.
    int memoizedSerializedSize = this.memoizedSerializedSize;
    if (memoizedSerializedSize != -1)
      return memoizedSerializedSize;

    memoizedSerializedSize = 0;
    for (int i = 0; i < contactUsers_.size(); i++) {
      memoizedSerializedSize += CodedOutputStream.computeMessageSize(1,
          contactUsers_.get(i));
    }
    for (int i = 0; i < users_.size(); i++) {
      memoizedSerializedSize += CodedOutputStream.computeMessageSize(2,
          users_.get(i));
    }
    if (empty_) {
      memoizedSerializedSize += CodedOutputStream.computeBoolSize(3, empty_);
    }
    this.memoizedSerializedSize = memoizedSerializedSize;
    return memoizedSerializedSize;
  }

  static {
    DEFAULT_INSTANCE = new Contacts$ContactsImported();
    DEFAULT_INSTANCE.makeImmutable();
  }

  private static volatile com.google.protobuf.Parser<Contacts$ContactsImported> PARSER;

  /**
   * Returns the parser that GET_PARSER builds lazily and shares across all callers.
   */
  public static com.google.protobuf.Parser<Contacts$ContactsImported> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * Returns the field itself, not a copy; once the message is made immutable, the list rejects
   * changes.
   */
  public List<CoreTypes$ContactUser> getContactUsersList() {
    return this.contactUsers_;
  }

  public List<CoreTypes$User> getUsersList() {
    return this.users_;
  }

}
