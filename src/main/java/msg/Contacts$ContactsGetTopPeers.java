package msg;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;

/**
 * Request for top peers with a paging offset, a page limit and a category. All three are proto3
 * scalars, so a zero value is never written and reads back as zero.
 */
public final class Contacts$ContactsGetTopPeers extends
    GeneratedMessageLite<Contacts$ContactsGetTopPeers, Contacts$ContactsGetTopPeers.Builder> implements
    MessageLiteOrBuilder {
  private static final Contacts$ContactsGetTopPeers DEFAULT_INSTANCE;

  private int offset_;
  private int limit_;
  private int category_;

  private Contacts$ContactsGetTopPeers() {
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<Contacts$ContactsGetTopPeers, Builder> implements
      MessageLiteOrBuilder {
    // Construct using Contacts$ContactsGetTopPeers.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setOffset(int offset) {
      copyOnWrite();
      instance.setOffset(offset);
      return this;
    }

    public Builder setLimit(int limit) {
      copyOnWrite();
      instance.setLimit(limit);
      return this;
    }

    public Builder setCategory(Contacts$TopPeerCategory category) {
      copyOnWrite();
      instance.setCategory(category);
      return this;
    }

  }

  protected final Object dynamicMethod(MethodToInvoke method, Object arg0,
      Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Contacts$ContactsGetTopPeers();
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
        Contacts$ContactsGetTopPeers other = (Contacts$ContactsGetTopPeers) arg1;
        
        // When merging, a nonzero value from the other message replaces this one, and a zero there
        // leaves this one alone: offset 5 merged with 0 stays 5, and 5 merged with 7 becomes 7.
        offset_ = visitor.visitInt(offset_ != 0, offset_, other.offset_ != 0,
            other.offset_);
        limit_ = visitor.visitInt(limit_ != 0, limit_, other.limit_ != 0,
            other.limit_);
        category_ = visitor.visitInt(category_ != 0, category_,
            other.category_ != 0, other.category_);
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
            switch (tag) {
              case 0: {
                done = true;
                break;
              }
              // Tag 8 is field 1 with varint wire type (1 << 3 | 0); 16 and 24 follow the same
              // rule for fields 2 and 3.
              case 8: {
                this.offset_ = input.readInt32();
                break;
              }
              case 16: {
                this.limit_ = input.readInt32();
                break;
              }
              case 24: {
                // The raw enum number is stored without being checked against
                // Contacts$TopPeerCategory.
                this.category_ = input.readEnum();
                break;
              }
              default: {
                // Unknown fields are skipped. A false return means an end-group tag, which ends
                // this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
           // Parse errors are rethrown unchecked with the partly filled message attached; plain
           // I/O errors are wrapped as InvalidProtocolBufferException first.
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
        com.google.protobuf.Parser<Contacts$ContactsGetTopPeers> parser = PARSER;
        if (parser == null) {
          // Double-checked locking: PARSER is volatile, so a parser built by one thread is fully
          // visible to others, and only one is ever stored.
          synchronized (Contacts$ContactsGetTopPeers.class) {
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
    if (offset_ != 0) {
      output.writeInt32(1, offset_);
    }
    if (limit_ != 0) {
      output.writeInt32(2, limit_);
    }
    // The category is left out whenever it equals the Users number, so a reader that finds no
    // field 3 gets Users.
    if (category_ != Contacts$TopPeerCategory.Users.getNumber()) {
      output.writeEnum(3, category_);
    }
  }

  public static Contacts$ContactsGetTopPeers.Builder newBuilder() {
    return (Contacts$ContactsGetTopPeers.Builder) DEFAULT_INSTANCE.toBuilder();
  }

  @Override
  public int getSerializedSize() {
    // -1 means the size has not been computed yet. Later calls reuse the cached sum, so it holds
    // only while the fields stay unchanged.
    int memoizedSerializedSize = this.memoizedSerializedSize;
    if (memoizedSerializedSize != -1)
      return memoizedSerializedSize;

    memoizedSerializedSize = 0;
    if (offset_ != 0) {
      memoizedSerializedSize += CodedOutputStream.computeInt32Size(1, offset_);
    }
    if (limit_ != 0) {
      memoizedSerializedSize += CodedOutputStream.computeInt32Size(2, limit_);
    }
    if (category_ != Contacts$TopPeerCategory.Users.getNumber()) {
      memoizedSerializedSize += CodedOutputStream.computeEnumSize(3,
          category_);
    }
    this.memoizedSerializedSize = memoizedSerializedSize;
    return memoizedSerializedSize;
  }

  static {
    DEFAULT_INSTANCE = new Contacts$ContactsGetTopPeers();
    // The shared default is frozen; builders copy before writing, so it never changes.
    DEFAULT_INSTANCE.makeImmutable();
  }

  private static volatile com.google.protobuf.Parser<Contacts$ContactsGetTopPeers> PARSER;

  private void setOffset(int value) {

    offset_ = value;
  }

  private void setLimit(int value) {

    limit_ = value;
  }

  /**
   * Null is rejected because the field stores only the enum's number.
   */
  private void setCategory(Contacts$TopPeerCategory value) {
    if (value == null) {
      throw new NullPointerException();
    }

    category_ = value.getNumber();
  }

}
