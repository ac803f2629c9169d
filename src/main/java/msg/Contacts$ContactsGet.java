package msg;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

public  final class Contacts$ContactsGet extends
    GeneratedMessageLite<
        Contacts$ContactsGet, Contacts$ContactsGet.Builder> implements
    MessageLiteOrBuilder {
  private Contacts$ContactsGet() {
  }
  private int crc32Hash_;

  private void setCrc32Hash(int value) {
    
    crc32Hash_ = value;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Zero is the default and is not written, so after a round trip 0 and unset cannot be told
    // apart.
    if (crc32Hash_ != 0) {
      // Written as unsigned. An int with the top bit set takes 5 varint bytes and reads back to
      // the same bits.
      output.writeUInt32(2, crc32Hash_);
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (crc32Hash_ != 0) {
      // Example: 300 costs one tag byte plus two value bytes, 3 in all. Any negative int costs 6.
      size += CodedOutputStream
        .computeUInt32Size(2, crc32Hash_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  
  public static Contacts$ContactsGet.Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  @Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Contacts$ContactsGet();
      }
      case IS_INITIALIZED: {
        // Any non-null result reports the message as initialized; there are no required fields.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Contacts$ContactsGet.Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        Contacts$ContactsGet other = (Contacts$ContactsGet) arg1;
        // On merge, a non-zero value in other replaces this one, and a zero in other leaves it
        // unchanged.
        this.crc32Hash_ = visitor.visitInt(this.crc32Hash_ != 0, this.crc32Hash_, other.crc32Hash_ != 0, other.crc32Hash_);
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
                // skipField returns false on an end-group tag, which also ends this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 16 is field 2 with the varint wire type ((2 << 3) | 0). Every other tag is
              // skipped as unknown.
              case 16: {
                crc32Hash_ = input.readUInt32();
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
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        if (PARSER == null) {    synchronized (Contacts$ContactsGet.class) {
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


  private static final Contacts$ContactsGet DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Contacts$ContactsGet();
    DEFAULT_INSTANCE.makeImmutable();
  }

  private static volatile Parser<Contacts$ContactsGet> PARSER;

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Contacts$ContactsGet, Contacts$ContactsGet.Builder> implements
      MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    public Contacts$ContactsGet.Builder setCrc32Hash(int value) {
      copyOnWrite();
      instance.setCrc32Hash(value);
      return this;
    }

  }
}
