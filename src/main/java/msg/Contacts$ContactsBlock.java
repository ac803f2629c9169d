package msg;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Message with one optional InputUser field, field 1. Presence is tracked by user_ being null
 * rather than by its contents.
 */
public  final class Contacts$ContactsBlock extends
    GeneratedMessageLite<
        Contacts$ContactsBlock, Contacts$ContactsBlock.Builder> implements
    MessageLiteOrBuilder {
  private Contacts$ContactsBlock() {
  }
  private CoreTypes$InputUser user_;

  public CoreTypes$InputUser getUser() {
    // Never returns null. An unset field reads as the shared default instance, so test user_
    // itself to tell unset from empty.
    return user_ == null ? CoreTypes$InputUser.getDefaultInstance() : user_;
  }

  private void setUser(CoreTypes$InputUser value) {
    if (value == null) {
      throw new NullPointerException();
    }
    user_ = value;
    
    }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // A user set to an empty InputUser is still written, because only null counts as absent.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (user_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    memoizedSerializedSize = size;
    return size;
  }

  
  public static Contacts$ContactsBlock.Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  @Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Contacts$ContactsBlock();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Contacts$ContactsBlock.Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        Contacts$ContactsBlock other = (Contacts$ContactsBlock) arg1;
        this.user_ = visitor.visitMessage(this.user_, other.user_);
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
              // Tag 10 is field 1 with the length-delimited wire type ((1 << 3) | 2).
              case 10: {
                // A repeated occurrence of the field is merged into the existing value
                CoreTypes$InputUser.Builder subBuilder = null;
                // The old value is captured before user_ is overwritten. Merging the new one into
                // it lets fields set in the later occurrence win.
                if (user_ != null) {
                  subBuilder = (CoreTypes$InputUser.Builder) user_.toBuilder();
                }
                user_ = input.readMessage(CoreTypes$InputUser.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(user_);
                  user_ = subBuilder.buildPartial();
                }
                
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Both failure paths end in an unchecked exception that carries the partly parsed
          // message.
          e.setUnfinishedMessage(this);
          throw new RuntimeException(e);
        } catch (IOException e) {
          InvalidProtocolBufferException ex = new InvalidProtocolBufferException(
              e.getMessage());
          ex.setUnfinishedMessage(this);
          throw new RuntimeException(ex);
        }
      }
      // A finished parse has no break above, so it falls through and returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked on a volatile field, so the parser is created at most once across
        // threads.
        if (PARSER == null) {    synchronized (Contacts$ContactsBlock.class) {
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


  private static final Contacts$ContactsBlock DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Contacts$ContactsBlock();
    // Frozen because every builder starts from this shared instance.
    DEFAULT_INSTANCE.makeImmutable();
  }

  private static volatile Parser<Contacts$ContactsBlock> PARSER;

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Contacts$ContactsBlock, Contacts$ContactsBlock.Builder> implements
      MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    public Contacts$ContactsBlock.Builder setUser(CoreTypes$InputUser value) {
      // Copies first, so a message already returned by build() is left unchanged.
      copyOnWrite();
      instance.setUser(value);
      return this;
    }

  }
}
