package msg;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.Objects;

/**
 * Request that names a top-peer category and an input peer.
 */
public final class Contacts$ContactsResetTopPeer extends
    GeneratedMessageLite<Contacts$ContactsResetTopPeer, Contacts$ContactsResetTopPeer.Builder> implements
    MessageLiteOrBuilder {
  private Contacts$ContactsResetTopPeer() {
  }
  /**
   * Holds the raw enum number, not the enum, so numbers unknown to Contacts$TopPeerCategory can be
   * stored.
   */
  private int category_;
  private CoreTypes$InputPeer peer_;

  /**
   * A null value is rejected with NullPointerException before any field changes.
   */
  private void setCategory(Contacts$TopPeerCategory value) {
    Objects.requireNonNull(value);
    category_ = value.getNumber();
  }

  public CoreTypes$InputPeer getPeer() {
    // Never returns null: an unset peer reads as the default instance. Presence is still tracked
    // by peer_ itself being null or not.
    return peer_ == null ? CoreTypes$InputPeer.getDefaultInstance() : peer_;
  }

  private void setPeer(CoreTypes$InputPeer value) {
    Objects.requireNonNull(value);
    peer_ = value;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // A category equal to Users' number is not written. writeTo and getSerializedSize must apply
    // the same test.
    if (category_ != Contacts$TopPeerCategory.Users.getNumber()) {
      output.writeEnum(1, category_);
    }
    // Presence goes by reference, so a peer set to the default instance is still written as an
    // empty field 2. That costs 2 bytes: tag 18, then length 0.
    if (peer_ != null) {
      output.writeMessage(2, getPeer());
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (category_ != Contacts$TopPeerCategory.Users.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(1, category_);
    }
    if (peer_ != null) {
      size += CodedOutputStream
        .computeMessageSize(2, getPeer());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Builds from the frozen default instance.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  @SuppressWarnings("unchecked")
  @Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Contacts$ContactsResetTopPeer();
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
        Contacts$ContactsResetTopPeer other = (Contacts$ContactsResetTopPeer) arg1;
        category_= visitor.visitInt(
            category_ != 0, category_,
            other.category_ != 0, other.category_);
        peer_ = visitor.visitMessage(peer_, other.peer_);
        if (visitor == MergeFromVisitor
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
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {
                // The number is kept without checking it against the enum, so unknown categories
                // survive a round trip.
                int rawValue = input.readEnum();

                category_ = rawValue;
                break;
              }
              case 18: {
                // A second field-2 record merges into the peer already read instead of replacing
                // it. Fields from both records are kept, and later values win.
                CoreTypes$InputPeer.Builder subBuilder = null;
                if (peer_ != null) {
                  subBuilder = peer_.toBuilder();
                }
                peer_ = input.readMessage(CoreTypes$InputPeer.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(peer_);
                  peer_ = subBuilder.buildPartial();
                }

                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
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
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        if (PARSER == null) {
          synchronized (Contacts$ContactsResetTopPeer.class) {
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

  private static volatile Parser<Contacts$ContactsResetTopPeer> PARSER;


  private static final Contacts$ContactsResetTopPeer DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Contacts$ContactsResetTopPeer();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Contacts$ContactsResetTopPeer, Builder> implements
      MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setCategory(Contacts$TopPeerCategory value) {
      // copyOnWrite gives the builder its own instance before the first change. The shared default
      // and any messages already built stay unchanged.
      copyOnWrite();
      ((Contacts$ContactsResetTopPeer) instance).setCategory(value);
      return this;
    }

    public Builder setPeer(CoreTypes$InputPeer value) {
      copyOnWrite();
      ((Contacts$ContactsResetTopPeer) instance).setPeer(value);
      return this;
    }
  }
}
