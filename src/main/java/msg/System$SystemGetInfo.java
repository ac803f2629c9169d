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
 * Another field-less message. Its encoded form is always empty, and any fields read from input are
 * discarded.
 */
public final class System$SystemGetInfo extends
    GeneratedMessageLite<System$SystemGetInfo, System$SystemGetInfo.Builder> implements
    MessageLiteOrBuilder {

  private static final System$SystemGetInfo DEFAULT_INSTANCE;
  private static volatile Parser<System$SystemGetInfo> PARSER;

  static {
    DEFAULT_INSTANCE = new System$SystemGetInfo();
    // Frozen once in the static block, so builders and the parser all start from the same
    // immutable default.
    DEFAULT_INSTANCE.makeImmutable();
  }

  private System$SystemGetInfo() {
  }

  public static System$SystemGetInfo.Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public void writeTo(CodedOutputStream output) throws IOException {
  }

  public int getSerializedSize() {
    // A value of -1 means not yet computed. After the first call the size is cached as 0.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    memoizedSerializedSize = size;
    return size;
  }

  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new System$SystemGetInfo();
      }
      // Non-null signals initialized. Nothing here can be missing.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new System$SystemGetInfo.Builder();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor =
            (GeneratedMessageLite.Visitor) arg0;
        System$SystemGetInfo other =
            (System$SystemGetInfo) arg1;

        if (visitor == GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {

        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        // The loop ends on tag 0 (end of input) or when skipField reports an end-group tag.
        // Unknown fields are skipped, not stored.
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              case 0: {
                done = true;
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
            e.setUnfinishedMessage(this);
            // A checked exception cannot leave dynamicMethod, so it is wrapped.
            // setUnfinishedMessage keeps what was parsed so far.
            throw new RuntimeException(e);
          } catch (IOException e) {
            InvalidProtocolBufferException exception = new InvalidProtocolBufferException(
                e.getMessage());
            exception.setUnfinishedMessage(this);
            throw new RuntimeException(exception);
          } finally {
          }
        }
      }
      // The stream-merge case falls through into this one, returning DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Lazy, double-checked init. The volatile field makes the published parser visible to all
        // threads.
        if (PARSER == null) {
          synchronized (System$SystemGetInfo.class) {
            if (PARSER == null) {
              PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  public static final class Builder extends GeneratedMessageLite.Builder<System$SystemGetInfo,
      Builder> implements
      MessageLiteOrBuilder {

    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
}
