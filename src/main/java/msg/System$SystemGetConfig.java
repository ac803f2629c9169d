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
 * A message with no fields: every instance serializes to zero bytes, and parsing keeps nothing.
 */
public final class System$SystemGetConfig extends
    GeneratedMessageLite<System$SystemGetConfig, System$SystemGetConfig.Builder> implements
    MessageLiteOrBuilder {

  private static final System$SystemGetConfig DEFAULT_INSTANCE;
  private static volatile Parser<System$SystemGetConfig> PARSER;

  static {
    DEFAULT_INSTANCE = new System$SystemGetConfig();
    // The shared default is frozen here, before any builder or parser copies from it.
    DEFAULT_INSTANCE.makeImmutable();
  }

  private System$SystemGetConfig() {
  }

  public static System$SystemGetConfig.Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public void writeTo(CodedOutputStream output) throws IOException {
  }

  public int getSerializedSize() {
    // A value of -1 marks a size not yet computed. With no fields, the cached result is always 0.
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
        return new System$SystemGetConfig();
      }
      // A non-null result means the message is initialized. There are no required fields to check.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new System$SystemGetConfig.Builder();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor =
            (GeneratedMessageLite.Visitor) arg0;
        System$SystemGetConfig other =
            (System$SystemGetConfig) arg1;

        if (visitor == GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {

        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        // Tag 0 marks the end of input, and skipField returns false on an end-group tag. Every
        // other field is read past and dropped.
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
            // Wrapped unchecked because dynamicMethod declares no checked exceptions. The partial
            // message travels with the cause.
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
      // MERGE_FROM_STREAM falls through to here after its loop, so it also returns
      // DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked creation. PARSER is volatile, so a thread that skips the lock still sees
        // a fully built parser.
        if (PARSER == null) {
          synchronized (System$SystemGetConfig.class) {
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

  public static final class Builder extends GeneratedMessageLite.Builder<System$SystemGetConfig,
      Builder> implements
      MessageLiteOrBuilder {

    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
}
