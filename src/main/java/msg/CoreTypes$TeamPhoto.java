package msg;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;

/**
 * Immutable message holding two file locations. A sub-message counts as set whenever its reference
 * is non-null, even if it is empty.
 */
public  final class CoreTypes$TeamPhoto extends
    GeneratedMessageLite<CoreTypes$TeamPhoto, CoreTypes$TeamPhoto.Builder> implements
    MessageLiteOrBuilder {
  /**
   * Both sub-messages start null, which means unset.
   */
  private CoreTypes$TeamPhoto() {}
  private CoreTypes$FileLocation photoBig_;
  /**
   * <code>.msg.FileLocation PhotoBig = 1;</code>
   */
  public CoreTypes$FileLocation getPhotoBig() {
    // Never returns null; an unset field reads as the shared empty FileLocation.
    return photoBig_ == null ? CoreTypes$FileLocation.getDefaultInstance() : photoBig_;
  }
  private CoreTypes$FileLocation photoSmall_;
  /**
   * <code>.msg.FileLocation PhotoSmall = 2;</code>
   */
  public CoreTypes$FileLocation getPhotoSmall() {
    return photoSmall_ == null ? CoreTypes$FileLocation.getDefaultInstance() : photoSmall_;
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // A set but empty FileLocation is still written: one tag byte plus a zero length byte, 2
    // bytes.
    if (photoBig_ != null) {
      output.writeMessage(1, getPhotoBig());
    }
    if (photoSmall_ != null) {
      output.writeMessage(2, getPhotoSmall());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 means not yet computed. Later calls reuse the cached total.
    if (size != -1) return size;

    size = 0;
    if (photoBig_ != null) {
      size += CodedOutputStream.computeMessageSize(1, getPhotoBig());
    }
    if (photoSmall_ != null) {
      size += CodedOutputStream.computeMessageSize(2, getPhotoSmall());
    }
    memoizedSerializedSize = size;
    return size;
  }

  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CoreTypes$TeamPhoto();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // No lists or other mutable state, so there is nothing to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        CoreTypes$TeamPhoto other = (CoreTypes$TeamPhoto) arg1;
        // When merging, a sub-message present in other is merged into this one; a null in other
        // leaves this one unchanged.
        photoBig_ = (CoreTypes$FileLocation) visitor.visitMessage(photoBig_,
            other.photoBig_);
        photoSmall_ = (CoreTypes$FileLocation) visitor.visitMessage(photoSmall_,
            other.photoSmall_);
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
              // Tag 10 is field 1 and tag 18 is field 2, both length-delimited. A repeated
              // occurrence is merged into the value already read.
              case 10: {
                CoreTypes$FileLocation.Builder subBuilder = null;
                if (photoBig_ != null) {
                  subBuilder = photoBig_.toBuilder();
                }
                photoBig_ = input.readMessage(CoreTypes$FileLocation.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(photoBig_);
                  photoBig_ = subBuilder.buildPartial();
                }

                break;
              }
              case 18: {
                CoreTypes$FileLocation.Builder subBuilder = null;
                if (photoSmall_ != null) {
                  subBuilder = photoSmall_.toBuilder();
                }
                photoSmall_ = input.readMessage(CoreTypes$FileLocation.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(photoSmall_);
                  photoSmall_ = subBuilder.buildPartial();
                }

                break;
              }
              default: {
                // Unknown fields are skipped. An end-group tag stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The error travels as the cause of a RuntimeException and carries the fields read so
          // far.
          e.setUnfinishedMessage(this);
          throw new RuntimeException(e);
        } catch (IOException e) {
          InvalidProtocolBufferException wrapped =
              new InvalidProtocolBufferException(e.getMessage());
          wrapped.setUnfinishedMessage(this);
          throw new RuntimeException(wrapped);
        }
        break;
      }
      case GET_DEFAULT_INSTANCE: {
        break;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates at most one parser.
        if (PARSER == null) {    synchronized (CoreTypes$TeamPhoto.class) {
            if (PARSER == null) {
              PARSER =
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default:
        throw new UnsupportedOperationException();
    }
    return DEFAULT_INSTANCE;
  }

  /**
   * Has no field setters, so values enter only through parsing or merging.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        CoreTypes$TeamPhoto, Builder> implements
      MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

  }
  private static final CoreTypes$TeamPhoto DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new CoreTypes$TeamPhoto();
    // Frozen because every builder starts from this shared instance.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static CoreTypes$TeamPhoto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<CoreTypes$TeamPhoto> PARSER;

  public static com.google.protobuf.Parser<CoreTypes$TeamPhoto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
