package msg;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;

/**
 * Import request carrying phone contacts plus a replace flag.
 */
public final class Contacts$ContactsImport extends
    GeneratedMessageLite<Contacts$ContactsImport, Contacts$ContactsImport.Builder> implements
    MessageLiteOrBuilder {
  private static final Contacts$ContactsImport DEFAULT_INSTANCE;

  private int bitField0_;
  private Internal.ProtobufList<CoreTypes$PhoneContact> contacts_ = emptyProtobufList();
  private boolean replace_;

  private Contacts$ContactsImport() {
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<Contacts$ContactsImport, Builder> implements
      MessageLiteOrBuilder {
    // Construct using Contacts$ContactsImport.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder addAllContacts(
        Iterable<? extends CoreTypes$PhoneContact> values) {
      copyOnWrite();
      instance.addAllContacts(values);
      return this;
    }

    public Builder setReplace(boolean value) {
      copyOnWrite();
      instance.setReplace(value);
      return this;
    }

  }

  protected final Object dynamicMethod(MethodToInvoke method, Object arg0,
      Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Contacts$ContactsImport();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the list so the instance can be shared. Later adds go through
        // ensureContactsIsMutable, which copies first.
        contacts_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        Contacts$ContactsImport other = (Contacts$ContactsImport) arg1;
        
        // When merging, the other message's contacts are appended after this message's own.
        contacts_ = visitor.visitList(contacts_, other.contacts_);
        // Presence is taken from the values themselves, so a merge yields true if either side is
        // true: false merged with true gives true, and true merged with false stays true.
        replace_ = visitor.visitBoolean(replace_, replace_, other.replace_,
            other.replace_);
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
              // Tag 10 is field 1 with length-delimited wire type (1 << 3 | 2); 16 is field 2 as a
              // varint.
              case 10: {
                // The list starts as the shared immutable empty list, so it is copied to a mutable
                // one before the first add. Each field-1 record appends one contact, and
                // duplicates are kept.
                if (!contacts_.isModifiable()) {
                  contacts_ = GeneratedMessageLite
                      .mutableCopy(contacts_);
                }
                contacts_.add(
                    input.readMessage(CoreTypes$PhoneContact.parser(),
                        extensionRegistry));
                break;
              }
              case 16: {
                this.replace_ = input.readBool();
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
           // Failures are rethrown unchecked with the partly parsed message attached.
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
        com.google.protobuf.Parser<Contacts$ContactsImport> parser = PARSER;
        if (parser == null) {
          synchronized (Contacts$ContactsImport.class) {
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
    // Each contact is written as its own field-1 record in list order; an empty list writes
    // nothing.
    for (int i = 0; i < contacts_.size(); i++) {
      output.writeMessage(1, contacts_.get(i));
    }
    // False is the proto3 default and is not written.
    if (replace_) {
      output.writeBool(2, replace_);
    }
  }

  public static Contacts$ContactsImport.Builder newBuilder() {
    return (Contacts$ContactsImport.Builder) DEFAULT_INSTANCE.toBuilder();
  }

  @Override
  public int getSerializedSize() {
    // -1 means the size is not yet computed. The cached sum is valid only while the fields stay
    // unchanged.
    int memoizedSerializedSize = this.memoizedSerializedSize;
    if (memoizedSerializedSize != -1)
      return memoizedSerializedSize;

    memoizedSerializedSize = 0;
    for (int i = 0; i < contacts_.size(); i++) {
      memoizedSerializedSize += CodedOutputStream.computeMessageSize(1,
          contacts_.get(i));
    }
    if (replace_) {
      memoizedSerializedSize += CodedOutputStream.computeBoolSize(2, replace_);
    }
    this.memoizedSerializedSize = memoizedSerializedSize;
    return memoizedSerializedSize;
  }

  static {
    DEFAULT_INSTANCE = new Contacts$ContactsImport();
    DEFAULT_INSTANCE.makeImmutable();
  }

  private static volatile com.google.protobuf.Parser<Contacts$ContactsImport> PARSER;

  private void ensureContactsIsMutable() {
    Internal.ProtobufList<CoreTypes$PhoneContact> tmp = contacts_;

    if (!tmp.isModifiable()) {
      contacts_ = GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  private void addAllContacts(
      Iterable<? extends CoreTypes$PhoneContact> values) {
    ensureContactsIsMutable();
    // Appends after any existing contacts rather than replacing them.
    AbstractMessageLite.addAll(values, contacts_);
  }

  private void setReplace(boolean value) {

    replace_ = value;
  }

}
