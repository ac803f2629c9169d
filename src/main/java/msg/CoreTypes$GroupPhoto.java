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
 * Protobuf-lite message pairing a big and a small FileLocation with a photo ID. Fields are set
 * only by MERGE_FROM_STREAM and VISIT.
 */
public final class CoreTypes$GroupPhoto extends
    GeneratedMessageLite<CoreTypes$GroupPhoto, CoreTypes$GroupPhoto.Builder> implements
    MessageLiteOrBuilder {
  private CoreTypes$GroupPhoto() {
  }
  private CoreTypes$FileLocation photoBig_;
  /**
   * <pre>
   * Big photo
   * </pre>
   *
   * <code>.msg.FileLocation photoBig = 1;</code>
   */
  public boolean hasPhotoBig() {
    // Message fields track presence, with null meaning unset. For photoID, 0 and unset look the
    // same.
    return photoBig_ != null;
  }
  /**
   * <pre>
   * Big photo
   * </pre>
   *
   * <code>.msg.FileLocation photoBig = 1;</code>
   *
   * @return The photoBig.
   */
  public CoreTypes$FileLocation getPhotoBig() {
    // An unset field reads as the FileLocation default instance, never null. Use hasPhotoBig to
    // tell the two apart.
    return photoBig_ == null ? CoreTypes$FileLocation.getDefaultInstance() : photoBig_;
  }
  private CoreTypes$FileLocation photoSmall_;
  /**
   * <pre>
   * Small photo
   * </pre>
   *
   * <code>.msg.FileLocation photoSmall = 2;</code>
   */
  public boolean hasPhotoSmall() {
    return photoSmall_ != null;
  }
  /**
   * <pre>
   * Small photo
   * </pre>
   *
   * <code>.msg.FileLocation photoSmall = 2;</code>
   *
   * @return The photoSmall.
   */
  public CoreTypes$FileLocation getPhotoSmall() {
    return photoSmall_ == null ? CoreTypes$FileLocation.getDefaultInstance() : photoSmall_;
  }
  private long photoID_;
  /**
   * <pre>
   * Photo ID
   * </pre>
   *
   * <code>int64 photoID = 3;</code>
   *
   * @return The photoID.
   */
  public long getPhotoID() {
    return photoID_;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Presence, not content, decides output: a set but empty FileLocation still writes 2 bytes
    // (tag 10, length 0).
    if (photoBig_ != null) {
      output.writeMessage(1, getPhotoBig());
    }
    if (photoSmall_ != null) {
      output.writeMessage(2, getPhotoSmall());
    }
    if (photoID_ != 0L) {
      output.writeInt64(3, photoID_);
    }
  }

  @Override
  public int getSerializedSize() {
    // A value of -1 means the size is not computed yet. Each condition here must match writeTo.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (photoBig_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getPhotoBig());
    }
    if (photoSmall_ != null) {
      size += CodedOutputStream
        .computeMessageSize(2, getPhotoSmall());
    }
    if (photoID_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(3, photoID_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new msg.CoreTypes$GroupPhoto();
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
        msg.CoreTypes$GroupPhoto other = (msg.CoreTypes$GroupPhoto) arg1;
        // Merging combines nested FileLocations when both sides have one. photoID from other wins
        // only if it is non-zero.
        photoBig_ = visitor.visitMessage(photoBig_, other.photoBig_);
        photoSmall_ = visitor.visitMessage(photoSmall_, other.photoSmall_);
        photoID_ = visitor.visitLong(photoID_ != 0L, photoID_,
            other.photoID_ != 0L, other.photoID_);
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
            // Tags are 10 = 1<<3|2 and 18 = 2<<3|2 (length-delimited messages) and 24 = 3<<3|0
            // (varint photoID). A tag of 0 ends the input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                CoreTypes$FileLocation.Builder subBuilder = null;
                // A photoBig that appears again in the stream is merged into the earlier one
                // rather than replacing it.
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
              case 24: {

                photoID_ = input.readInt64();
                break;
              }
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Errors carry this partly parsed message inside a RuntimeException.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
        }
        // falls through to return the default instance
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The volatile field plus the lock create exactly one parser, lazily.
        if (PARSER == null) {
          synchronized (msg.CoreTypes$GroupPhoto.class) {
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

  public static msg.CoreTypes$GroupPhoto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<CoreTypes$GroupPhoto> PARSER;

  public static Parser<CoreTypes$GroupPhoto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private static final msg.CoreTypes$GroupPhoto DEFAULT_INSTANCE;
  static {
    // This must be set before parser(), getDefaultInstance or a Builder is used.
    DEFAULT_INSTANCE = new CoreTypes$GroupPhoto();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        msg.CoreTypes$GroupPhoto, Builder> implements
        MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
}
