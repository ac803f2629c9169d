package msg;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.Objects;

public final class ChatBot$BotStart extends
        GeneratedMessageLite<
                ChatBot$BotStart, ChatBot$BotStart.Builder> implements
        MessageLiteOrBuilder {
private ChatBot$BotStart() {
  // startParam_ starts as "" and the setter rejects null, so the isEmpty checks never see null.
  startParam_ = "";
}
private CoreTypes$InputPeer bot_;
/**
 * @return The bot.
 */
public CoreTypes$InputPeer getBot() {
  // This never returns null. An unset bot reads as the default instance.
  return bot_ == null ? CoreTypes$InputPeer.getDefaultInstance() : bot_;
}
private void setBot(CoreTypes$InputPeer value) {
  Objects.requireNonNull(value);
  bot_ = value;
}

private long randomID_;
/**
 * @param value The randomID to set.
 */
private void setRandomID(long value) {

  randomID_ = value;
}

private String startParam_;
/**
 * @return The startParam.
 */
public String getStartParam() {
  return startParam_;
}
/**
 * @param value The startParam to set.
 */
private void setStartParam(
    String value) {
  Objects.requireNonNull(value);
  startParam_ = value;
}

@java.lang.Override
public void writeTo(CodedOutputStream output) throws IOException {
  // Fields holding their default value (null, 0, "") are not written. getSerializedSize must use
  // the same conditions or the size will not match the bytes.
  if (bot_ != null) {
    output.writeMessage(1, getBot());
  }
  if (randomID_ != 0L) {
    // A negative ID is encoded as a 10-byte varint. For example, -1 costs 1 tag byte plus 10
    // bytes.
    output.writeInt64(2, randomID_);
  }
  if (!startParam_.isEmpty()) {
    output.writeString(3, getStartParam());
  }
}

@java.lang.Override
public int getSerializedSize() {
  // -1 means the size has not been computed yet. The cache stays valid because builders copy
  // before they mutate.
  int size = memoizedSerializedSize;
  if (size != -1) return size;

  size = 0;
  if (bot_ != null) {
    size += CodedOutputStream.computeMessageSize(1, getBot());
  }
  if (randomID_ != 0L) {
    size += CodedOutputStream.computeInt64Size(2, randomID_);
  }
  if (!startParam_.isEmpty()) {
    size += CodedOutputStream.computeStringSize(3, getStartParam());
  }
  memoizedSerializedSize = size;
  return size;
}

public static Builder newBuilder() {
  return DEFAULT_INSTANCE.toBuilder();
}

public static final class Builder extends
    GeneratedMessageLite.Builder<
      ChatBot$BotStart, Builder> implements
      MessageLiteOrBuilder {
    // Construct using ChatBot$BotStart.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    public Builder setBot(CoreTypes$InputPeer value) {
      copyOnWrite();
      instance.setBot(value);
      return this;
      }

    /**
     * @param value The randomID to set.
     * @return This builder for chaining.
     */
    public Builder setRandomID(long value) {
      copyOnWrite();
      instance.setRandomID(value);
      return this;
    }

    /**
     * @param value The startParam to set.
     * @return This builder for chaining.
     */
    public Builder setStartParam(
        String value) {
      copyOnWrite();
      instance.setStartParam(value);
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ChatBot$BotStart();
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
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        ChatBot$BotStart other = (ChatBot$BotStart) arg1;
        bot_ = visitor.visitMessage(bot_, other.bot_);
        randomID_ = visitor.visitLong(randomID_ != 0L, randomID_,
            other.randomID_ != 0L, other.randomID_);
        startParam_ = visitor.visitString(!startParam_.isEmpty(), startParam_,
            !other.startParam_.isEmpty(), other.startParam_);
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
              // Tag 0 means the end of the input.
              case 0:
                done = true;
                break;
              // Tags are the field number shifted left by 3, plus the wire type: 10 = 1<<3|2
              // (length-delimited message), 16 = 2<<3|0 (varint), 26 = 3<<3|2 (string).
              case 10: {
                // Merge into an already present bot instead of replacing it
                CoreTypes$InputPeer.Builder subBuilder = null;
                if (bot_ != null) {
                  subBuilder = bot_.toBuilder();
                }
                bot_ = input.readMessage(CoreTypes$InputPeer.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(bot_);
                  bot_ = subBuilder.buildPartial();
                }
                break;
              }
              case 16: {
                randomID_ = input.readInt64();
                break;
              }
              case 26: {
                // Invalid UTF-8 fails with InvalidProtocolBufferException instead of being
                // decoded.
                startParam_ = input.readStringRequireUtf8();
                break;
              }
              default: {
                // skipField returns false on an end-group tag, which also stops parsing. Unknown
                // fields are dropped, not kept.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partly parsed message is attached to the exception so the caller can inspect
            // what was read.
            e.setUnfinishedMessage(this);
            throw new RuntimeException(e);
          } catch (IOException e) {
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
            wrapped.setUnfinishedMessage(this);
            throw new RuntimeException(wrapped);
          }
        }
        return DEFAULT_INSTANCE;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ChatBot$BotStart> parser = PARSER;
        // Double-checked locking on the volatile PARSER creates a single shared parser.
        if (parser == null) {
          synchronized (ChatBot$BotStart.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ChatBot$BotStart>(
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


  private static final ChatBot$BotStart DEFAULT_INSTANCE = new ChatBot$BotStart();
  static {
    // The shared default instance is frozen before anyone can see it.
    DEFAULT_INSTANCE.makeImmutable();
  }

  private static volatile Parser<ChatBot$BotStart> PARSER;
}
