package msg;

/**
 * Lite protobuf message holding a bot's answer to an inline query. A field at its default value is
 * left off the wire entirely: false, 0, the empty string, a null message or an empty list.
 */
public final class ChatBot$BotResults extends com.google.protobuf.GeneratedMessageLite<
    ChatBot$BotResults, ChatBot$BotResults.Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  private ChatBot$BotResults() {
    // Starts out sharing the immutable empty list; parsing swaps in a mutable copy before the
    // first add.
    results_ = emptyProtobufList();
    nextOffset_ = "";
  }
  private int bitField0_;
  private boolean gallery_;
  /**
   * <code>bool gallery = 1;</code>
   */
  
  public boolean getGallery() {
    return gallery_;
  }
  private long queryID_;
  /**
   * <code>int64 queryID = 2;</code>
   */
  
  public long getQueryID() {
    return queryID_;
  }
  private java.lang.String nextOffset_;
  /**
   * <code>string nextOffset = 3;</code>
   */
  
  public java.lang.String getNextOffset() {
    return nextOffset_;
  }
  private ChatBot$BotInlineSwitchPM switchPM_;
  /**
   * <code>.msg.BotInlineSwitchPM switchPM = 4;</code>
   */
  
  public ChatBot$BotInlineSwitchPM getSwitchPM() {
    // An unset switchPM reads as the default instance, never null, so this getter cannot tell
    // unset from empty. writeTo and getSerializedSize test the field itself instead.
    return switchPM_ == null ? ChatBot$BotInlineSwitchPM.getDefaultInstance() : switchPM_;
  }
  private com.google.protobuf.Internal.ProtobufList<ChatBot$BotInlineResult> results_;
  /**
   * <code>repeated .msg.BotInlineResult results = 5;</code>
   */
  
  public int getResultsCount() {
    return results_.size();
  }
  /**
   * <code>repeated .msg.BotInlineResult results = 5;</code>
   */
  
  public ChatBot$BotInlineResult getResults(int index) {
    // Throws IndexOutOfBoundsException for an index outside 0 to getResultsCount() - 1.
    return results_.get(index);
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Only non-default values are written. getSerializedSize must apply the same tests, or the
    // counted size will differ from the bytes written.
    if (gallery_ != false) {
      output.writeBool(1, gallery_);
    }
    if (queryID_ != 0) {
      output.writeInt64(2, queryID_);
    }
    if (!nextOffset_.isEmpty()) {
      output.writeString(3, getNextOffset());
    }
    if (switchPM_ != null) {
      output.writeMessage(4, getSwitchPM());
    }
    // Each result goes out as its own field-5 entry, in list order; an empty list writes nothing.
    for (int i = 0; i < results_.size(); i++) {
      output.writeMessage(5, results_.get(i));
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 means the size is not computed yet. Later calls reuse the cached value, so the message
    // must not change after the first call.
    if (size != -1) return size;

    size = 0;
    if (gallery_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(1, gallery_);
    }
    if (queryID_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(2, queryID_);
    }
    if (!nextOffset_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(3, getNextOffset());
    }
    if (switchPM_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(4, getSwitchPM());
    }
    for (int i = 0; i < results_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(5, results_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        ChatBot$BotResults, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ChatBot$BotResults();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the list so a built message cannot be altered through it.
        results_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        ChatBot$BotResults other = (ChatBot$BotResults) arg1;
        gallery_ = visitor.visitBoolean(gallery_, gallery_,
            other.gallery_, other.gallery_);
        queryID_ = visitor.visitLong(queryID_ != 0, queryID_,
            other.queryID_ != 0, other.queryID_);
        nextOffset_ = visitor.visitString(!nextOffset_.isEmpty(), nextOffset_,
            !other.nextOffset_.isEmpty(), other.nextOffset_);
        switchPM_ = (ChatBot$BotInlineSwitchPM) visitor.visitMessage(switchPM_, other.switchPM_);
        results_= visitor.visitList(results_, other.results_);
        // Bits are combined only when merging, not for other visitors.
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
          bitField0_ |= other.bitField0_;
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
            // A tag is the field number times 8 plus the wire type. 8 is field 1 as a varint, 16
            // is field 2, 26 is field 3 length-delimited (3*8+2) and 42 is field 5 (5*8+2).
            int tag = input.readTag();
            switch (tag) {
              // Tag 0 marks the end of the input.
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped, not kept. skipField returns false on an end-group
                // tag, which also ends this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {

                gallery_ = input.readBool();
                break;
              }
              case 16: {

                queryID_ = input.readInt64();
                break;
              }
              case 26: {
                // Bytes that are not valid UTF-8 fail the parse.
                java.lang.String s = input.readStringRequireUtf8();

                nextOffset_ = s;
                break;
              }
              case 34: {
                // A second switchPM entry in the input is merged into the first rather than
                // replacing it.
                ChatBot$BotInlineSwitchPM.Builder subBuilder = null;
                if (switchPM_ != null) {
                  subBuilder = switchPM_.toBuilder();
                }
                switchPM_ = input.readMessage(ChatBot$BotInlineSwitchPM.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(switchPM_);
                  switchPM_ = subBuilder.buildPartial();
                }

                break;
              }
              case 42: {
                // The list may still be the shared immutable one, so it is copied before the first
                // add.
                if (!results_.isModifiable()) {
                  results_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(results_);
                }
                results_.add(
                    input.readMessage(ChatBot$BotInlineResult.parser(), extensionRegistry));
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The partly filled message rides on the exception, and the RuntimeException wrapper
          // carries it out of dynamicMethod.
          e.setUnfinishedMessage(this);
          throw new RuntimeException(e);
        } catch (java.io.IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // After a parse ends normally, control falls through to here and returns the default
      // instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // PARSER is volatile, and the second check inside the lock keeps two threads from each
        // creating a parser.
        if (PARSER == null) {    synchronized (ChatBot$BotResults.class) {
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


  private static final ChatBot$BotResults DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ChatBot$BotResults();
    // Frozen so the shared default, and the empty list it holds, cannot be changed.
    DEFAULT_INSTANCE.makeImmutable();
  }

  private static volatile com.google.protobuf.Parser<ChatBot$BotResults> PARSER;

  public static com.google.protobuf.Parser<ChatBot$BotResults> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
