package msg;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

public  final class Contacts$ContactsGetBlocked extends
    GeneratedMessageLite<
        Contacts$ContactsGetBlocked, Contacts$ContactsGetBlocked.Builder> implements
    MessageLiteOrBuilder {
  private Contacts$ContactsGetBlocked() {
  }
  private int offset_;

  private void setOffset(int value) {
    
    offset_ = value;
  }

  private int limit_;

  private void setLimit(int value) {
    
    limit_ = value;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Zero fields are omitted, so an offset or limit of 0 cannot be told apart from unset.
    if (offset_ != 0) {
      // int32 values are sign-extended, so a negative offset or limit costs 10 bytes on the wire.
      output.writeInt32(1, offset_);
    }
    if (limit_ != 0) {
      output.writeInt32(2, limit_);
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (offset_ != 0) {
      // Example: offset 0 and limit 50 give 0 + (1 tag + 1 value) = 2 bytes. A limit of 200 needs
      // 3 bytes.
      size += CodedOutputStream
        .computeInt32Size(1, offset_);
    }
    if (limit_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(2, limit_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  
  public static Contacts$ContactsGetBlocked.Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  @Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Contacts$ContactsGetBlocked();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Contacts$ContactsGetBlocked.Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        Contacts$ContactsGetBlocked other = (Contacts$ContactsGetBlocked) arg1;
        // Each field merges on its own. A non-zero value from other overrides, and a zero keeps
        // this one's.
        this.offset_ = visitor.visitInt(this.offset_ != 0, this.offset_, other.offset_ != 0, other.offset_);
        this.limit_ = visitor.visitInt(this.limit_ != 0, this.limit_, other.limit_ != 0, other.limit_);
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
              // Tags 8 and 16 are fields 1 and 2 with the varint type. If a field repeats, the
              // last value read is kept.
              case 8: {
                offset_ = input.readInt32();
                break;
              }
              case 16: {
                limit_ = input.readInt32();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The partly read message is attached before wrapping, so offset may be set while limit
          // is not.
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
        if (PARSER == null) {    synchronized (Contacts$ContactsGetBlocked.class) {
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


  private static final Contacts$ContactsGetBlocked DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Contacts$ContactsGetBlocked();
    DEFAULT_INSTANCE.makeImmutable();
  }

  private static volatile Parser<Contacts$ContactsGetBlocked> PARSER;

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Contacts$ContactsGetBlocked, Contacts$ContactsGetBlocked.Builder> implements
      MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * Copies first, so a message already built keeps its offset and limit.
     */
    public Contacts$ContactsGetBlocked.Builder setOffset(int value) {
      copyOnWrite();
      instance.setOffset(value);
      return this;
    }

    public Contacts$ContactsGetBlocked.Builder setLimit(int value) {
      copyOnWrite();
      instance.setLimit(value);
      return this;
    }

  }
}
