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

public  final class Contacts$ContactsDelete extends
    GeneratedMessageLite<
        Contacts$ContactsDelete, Contacts$ContactsDelete.Builder> implements
    MessageLiteOrBuilder {
  private Contacts$ContactsDelete() {
  }
  /**
   * Starts as a shared immutable empty list and is copied on the first add.
   */
  private Internal.LongList userIDs_ = emptyLongList();

  public List<Long>
      getUserIDsList() {
    return userIDs_;
  }

  private void ensureUserIDsIsMutable() {
    if (!userIDs_.isModifiable()) {
      userIDs_ =
          mutableCopy(userIDs_);
     }
  }

  private void addAllUserIDs(
      Iterable<? extends Long> values) {
    // Copies before adding, so a shared or frozen list is never altered.
    ensureUserIDsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, userIDs_);
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    getSerializedSize();
    for (int i = 0; i < userIDs_.size(); i++) {
      output.writeInt64(1, userIDs_.getLong(i));
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    {
      int dataSize = 0;
      for (int i = 0; i < userIDs_.size(); i++) {
        dataSize += CodedOutputStream
          .computeInt64SizeNoTag(userIDs_.getLong(i));
      }
      size += dataSize;
      // Each element costs one tag byte, since field 1 with the varint type is tag 8. Example: IDs
      // 5 and 300 take 1 and 2 bytes, giving 3 + 2 = 5. A negative ID takes 10 value bytes.
      size += 1 * getUserIDsList().size();
    }
    memoizedSerializedSize = size;
    return size;
  }

  
  public static Contacts$ContactsDelete.Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  @Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Contacts$ContactsDelete();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the list, so the default instance and built messages reject later adds.
        userIDs_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Contacts$ContactsDelete.Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        Contacts$ContactsDelete other = (Contacts$ContactsDelete) arg1;
        this.userIDs_= visitor.visitLongList(
            this.userIDs_, other.userIDs_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
        }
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
              // Both the unpacked form (tag 8) and the packed form (tag 10) are accepted. Either
              // one appends in stream order, so the two forms may be mixed.
              case 8: {
                // single unpacked element
                ensureUserIDsIsMutable();
                userIDs_.addLong(
                    input.readInt64());
                break;
              }
              case 10: {
                // packed elements
                int length = input.readRawVarint32();
                int limit = input.pushLimit(length);
                // An empty packed run leaves a shared immutable list untouched.
                if (!userIDs_.isModifiable() && input.getBytesUntilLimit() > 0) {
                  userIDs_ = mutableCopy(userIDs_);
                }
                while (input.getBytesUntilLimit() > 0) {
                  userIDs_.addLong(input.readInt64());
                }
                input.popLimit(limit);
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          e.setUnfinishedMessage(this);
          throw new RuntimeException(e);
        } catch (IOException e) {
          InvalidProtocolBufferException ex = new InvalidProtocolBufferException(
              e.getMessage());
          ex.setUnfinishedMessage(this);
          throw new RuntimeException(ex);
        }
      }
      // A finished parse falls through here and returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        if (PARSER == null) {    synchronized (Contacts$ContactsDelete.class) {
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


  private static final Contacts$ContactsDelete DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Contacts$ContactsDelete();
    DEFAULT_INSTANCE.makeImmutable();
  }

  private static volatile Parser<Contacts$ContactsDelete> PARSER;

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Contacts$ContactsDelete, Contacts$ContactsDelete.Builder> implements
      MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    public Contacts$ContactsDelete.Builder addAllUserIDs(
        Iterable<? extends Long> values) {
      copyOnWrite();
      instance.addAllUserIDs(values);
      return this;
    }

  }
}
