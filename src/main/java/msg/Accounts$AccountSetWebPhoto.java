package msg;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Holds two optional InputWebLocation fields, 1 for bigPhoto and 2 for smallPhoto. A null field
 * means unset.
 */
public final class Accounts$AccountSetWebPhoto extends
    com.google.protobuf.GeneratedMessageLite<
        Accounts$AccountSetWebPhoto, Accounts$AccountSetWebPhoto.Builder> implements
    MessageLiteOrBuilder {
  private Accounts$AccountSetWebPhoto() {
  }
  private msg.CoreTypes$InputWebLocation bigPhoto_;

  /**
   * This never returns null. An unset field reads as the default instance, so this getter cannot
   * tell unset from empty.
   */
  public msg.CoreTypes$InputWebLocation getBigPhoto() {
    return bigPhoto_ == null ? msg.CoreTypes$InputWebLocation.getDefaultInstance() : bigPhoto_;
  }

  private void setBigPhoto(msg.CoreTypes$InputWebLocation value) {
    // Throws NullPointerException before assigning, so passing null never clears the field.
    value.getClass();
  bigPhoto_ = value;
    }
  private msg.CoreTypes$InputWebLocation smallPhoto_;

  public msg.CoreTypes$InputWebLocation getSmallPhoto() {
    return smallPhoto_ == null ? msg.CoreTypes$InputWebLocation.getDefaultInstance() : smallPhoto_;
  }

  private void setSmallPhoto(msg.CoreTypes$InputWebLocation value) {
    value.getClass();
  smallPhoto_ = value;
    }

  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // This tests the field, not the getter, so an unset photo is left out rather than written as
    // an empty message.
    if (bigPhoto_ != null) {
      output.writeMessage(1, getBigPhoto());
    }
    if (smallPhoto_ != null) {
      output.writeMessage(2, getSmallPhoto());
    }
  }

  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 means the size is not computed yet, and the stored size is reused afterwards.
    if (size != -1) return size;

    size = 0;
    if (bigPhoto_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getBigPhoto());
    }
    if (smallPhoto_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, getSmallPhoto());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        msg.Accounts$AccountSetWebPhoto, Builder> implements
      MessageLiteOrBuilder {
    // Construct using msg.Accounts$AccountSetWebPhoto.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    public Builder setBigPhoto(msg.CoreTypes$InputWebLocation value) {
      copyOnWrite();
      ((Accounts$AccountSetWebPhoto) instance).setBigPhoto(value);
      return this;
    }

    public Builder setSmallPhoto(msg.CoreTypes$InputWebLocation value) {
      copyOnWrite();
      ((Accounts$AccountSetWebPhoto) instance).setSmallPhoto(value);
      return this;
    }
  }
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new msg.Accounts$AccountSetWebPhoto();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // There are no lists here to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        Accounts$AccountSetWebPhoto other = (Accounts$AccountSetWebPhoto) arg1;
        // When merging, a photo set on both sides is merged field by field, and one set only on
        // the other side is taken from it.
        bigPhoto_ = visitor.visitMessage(bigPhoto_, other.bigPhoto_);
        smallPhoto_ = visitor.visitMessage(smallPhoto_, other.smallPhoto_);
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
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                // A second occurrence of tag 10 (field 1, wire type 2) merges into the photo
                // already read instead of replacing it. The builder is taken before readMessage
                // overwrites bigPhoto_.
                msg.CoreTypes$InputWebLocation.Builder subBuilder = null;
                if (bigPhoto_ != null) {
                  subBuilder = bigPhoto_.toBuilder();
                }
                bigPhoto_ = input.readMessage(msg.CoreTypes$InputWebLocation.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(bigPhoto_);
                  bigPhoto_ = subBuilder.buildPartial();
                }

                break;
              }
              case 18: {
                // Same merge rule for tag 18 (field 2).
                msg.CoreTypes$InputWebLocation.Builder subBuilder = null;
                if (smallPhoto_ != null) {
                  subBuilder = smallPhoto_.toBuilder();
                }
                smallPhoto_ = input.readMessage(msg.CoreTypes$InputWebLocation.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(smallPhoto_);
                  smallPhoto_ = subBuilder.buildPartial();
                }

                break;
              }
              default: {
                // Unknown fields are skipped and not kept, and an end-group tag stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The partly parsed message is attached to the exception.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // A completed stream parse returns the default instance, while the parsed data stays in
        // this object.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The volatile field plus the lock give at most one shared parser across threads.
        com.google.protobuf.Parser<msg.Accounts$AccountSetWebPhoto> parser = PARSER;
        if (parser == null) {
          synchronized (msg.Accounts$AccountSetWebPhoto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<msg.Accounts$AccountSetWebPhoto>(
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


  private static final msg.Accounts$AccountSetWebPhoto DEFAULT_INSTANCE;
  static {
    // The default instance is frozen at class load, and builders copy it before any change.
    DEFAULT_INSTANCE = new msg.Accounts$AccountSetWebPhoto();
    DEFAULT_INSTANCE.makeImmutable();
  }

  private static volatile com.google.protobuf.Parser<Accounts$AccountSetWebPhoto> PARSER;
}
