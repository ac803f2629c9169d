package msg;

/**
 * Request sending one chosen inline result to a peer. Fields are set only through the Builder,
 * which changes a private instance by copy-on-write.
 */
public final class ChatBot$BotSendInlineResults extends
    com.google.protobuf.GeneratedMessageLite<
        ChatBot$BotSendInlineResults, ChatBot$BotSendInlineResults.Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  private ChatBot$BotSendInlineResults() {
    resultID_ = "";
  }
  private long randomID_;
  /**
   * <code>int64 randomID = 1;</code>
   */
  private void setRandomID(long value) {
    
    randomID_ = value;
  }
  private long queryID_;
  /**
   * <code>int64 queryID = 2;</code>
   */
  private void setQueryID(long value) {
    
    queryID_ = value;
  }
  private java.lang.String resultID_;
  /**
   * <code>string resultID = 3;</code>
   */
  public java.lang.String getResultID() {
    return resultID_;
  }
  /**
   * <code>string resultID = 3;</code>
   */
  private void setResultID(
      java.lang.String value) {
    // A null resultID throws NullPointerException here. An empty string is accepted, and field 3
    // is then left off the wire.
    java.util.Objects.requireNonNull(value);
    
    resultID_ = value;
  }
  private boolean clearDraft_;
  /**
   * <code>bool clearDraft = 4;</code>
   */
  private void setClearDraft(boolean value) {
    
    clearDraft_ = value;
  }
  private CoreTypes$InputPeer peer_;
  /**
   * <code>.msg.InputPeer peer = 5;</code>
   */
  public CoreTypes$InputPeer getPeer() {
    return peer_ == null ? CoreTypes$InputPeer.getDefaultInstance() : peer_;
  }
  /**
   * <code>.msg.InputPeer peer = 5;</code>
   */
  private void setPeer(CoreTypes$InputPeer value) {
    // getClass() throws NullPointerException on null, so a null peer is never stored; the field is
    // null only when never set.
    value.getClass();
  peer_ = value;
    
    }
  private long replyTo_;
  /**
   * <code>int64 replyTo = 6;</code>
   */
  private void setReplyTo(long value) {
    
    replyTo_ = value;
  }
  private boolean silent_;
  /**
   * <code>bool silent = 7;</code>
   */
  private void setSilent(boolean value) {
    
    silent_ = value;
  }
  private boolean hideVia_;
  /**
   * <code>bool hideVia = 8;</code>
   */
  private void setHideVia(boolean value) {
    
    hideVia_ = value;
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Fields go out in ascending number order, each only when it differs from its default.
    // getSerializedSize must apply the same tests or its count will not match.
    if (randomID_ != 0) {
      output.writeInt64(1, randomID_);
    }
    if (queryID_ != 0) {
      output.writeInt64(2, queryID_);
    }
    if (!resultID_.isEmpty()) {
      output.writeString(3, getResultID());
    }
    if (clearDraft_ != false) {
      output.writeBool(4, clearDraft_);
    }
    if (peer_ != null) {
      output.writeMessage(5, getPeer());
    }
    if (replyTo_ != 0) {
      output.writeInt64(6, replyTo_);
    }
    if (silent_ != false) {
      output.writeBool(7, silent_);
    }
    if (hideVia_ != false) {
      output.writeBool(8, hideVia_);
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 means not yet computed. The cached size is reused, so the message must stay unchanged
    // after the first call.
    if (size != -1) return size;

    size = 0;
    if (randomID_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(1, randomID_);
    }
    if (queryID_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(2, queryID_);
    }
    if (!resultID_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(3, getResultID());
    }
    if (clearDraft_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(4, clearDraft_);
    }
    if (peer_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(5, getPeer());
    }
    if (replyTo_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(6, replyTo_);
    }
    if (silent_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(7, silent_);
    }
    if (hideVia_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(8, hideVia_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Builder newBuilder() {
    // Starting from the default instance gives a builder with every field at its default.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        ChatBot$BotSendInlineResults, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    // Construct using ChatBot$BotSendInlineResults.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
    /**
     * <code>int64 randomID = 1;</code>
     */
    public Builder setRandomID(long value) {
      // Copies the instance before the first change, so a message already built from this builder
      // keeps its values.
      copyOnWrite();
      instance.setRandomID(value);
      return this;
    }
    /**
     * <code>int64 queryID = 2;</code>
     */
    public Builder setQueryID(long value) {
      copyOnWrite();
      instance.setQueryID(value);
      return this;
    }
    /**
     * <code>string resultID = 3;</code>
     */
    public Builder setResultID(
        java.lang.String value) {
      copyOnWrite();
      instance.setResultID(value);
      return this;
    }
    /**
     * <code>bool clearDraft = 4;</code>
     */
    public Builder setClearDraft(boolean value) {
      copyOnWrite();
      instance.setClearDraft(value);
      return this;
    }
    /**
     * <code>.msg.InputPeer peer = 5;</code>
     */
    public Builder setPeer(CoreTypes$InputPeer value) {
      copyOnWrite();
      instance.setPeer(value);
      return this;
      }
    /**
     * <code>int64 replyTo = 6;</code>
     */
    public Builder setReplyTo(long value) {
      copyOnWrite();
      instance.setReplyTo(value);
      return this;
    }
    /**
     * <code>bool silent = 7;</code>
     */
    public Builder setSilent(boolean value) {
      copyOnWrite();
      instance.setSilent(value);
      return this;
    }
    /**
     * <code>bool hideVia = 8;</code>
     */
    public Builder setHideVia(boolean value) {
      copyOnWrite();
      instance.setHideVia(value);
      return this;
    }
  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ChatBot$BotSendInlineResults();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // There are no lists to freeze, so there is nothing to do here.
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        ChatBot$BotSendInlineResults other = (ChatBot$BotSendInlineResults) arg1;
        randomID_ = visitor.visitLong(randomID_ != 0, randomID_,
            other.randomID_ != 0, other.randomID_);
        queryID_ = visitor.visitLong(queryID_ != 0, queryID_,
            other.queryID_ != 0, other.queryID_);
        resultID_ = visitor.visitString(!resultID_.isEmpty(), resultID_,
            !other.resultID_.isEmpty(), other.resultID_);
        clearDraft_ = visitor.visitBoolean(clearDraft_, clearDraft_,
            other.clearDraft_, other.clearDraft_);
        // When merging, a peer present on both sides is merged field by field rather than
        // replaced.
        peer_ = (CoreTypes$InputPeer) visitor.visitMessage(peer_, other.peer_);
        replyTo_ = visitor.visitLong(replyTo_ != 0, replyTo_,
            other.replyTo_ != 0, other.replyTo_);
        silent_ = visitor.visitBoolean(silent_, silent_,
            other.silent_, other.silent_);
        hideVia_ = visitor.visitBoolean(hideVia_, hideVia_,
            other.hideVia_, other.hideVia_);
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
            // Tags are the field number times 8 plus the wire type. 8, 16, 32, 48, 56 and 64 are
            // varint fields 1, 2, 4, 6, 7 and 8. 26 and 42 are the length-delimited fields 3 and
            // 5.
            int tag = input.readTag();
            switch (tag) {
              // Tag 0 marks the end of the input.
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are dropped; skipField returns false on an end-group tag, which
                // stops parsing.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {

                randomID_ = input.readInt64();
                break;
              }
              case 16: {

                queryID_ = input.readInt64();
                break;
              }
              case 26: {
                // Bytes that are not valid UTF-8 fail the parse.
                java.lang.String s = input.readStringRequireUtf8();

                resultID_ = s;
                break;
              }
              case 32: {

                clearDraft_ = input.readBool();
                break;
              }
              case 42: {
                // A repeated peer entry is merged into the one already read instead of replacing
                // it.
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
              case 48: {

                replyTo_ = input.readInt64();
                break;
              }
              case 56: {

                silent_ = input.readBool();
                break;
              }
              case 64: {

                hideVia_ = input.readBool();
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The partly filled message travels with the exception so a caller can see what was read
          // before the error.
          e.setUnfinishedMessage(this);
          throw new RuntimeException(e);
        } catch (java.io.IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // After a normal parse, control falls through to here and returns the default instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // PARSER is volatile, and the check inside the lock ensures only one parser is created
        // across threads.
        if (PARSER == null) {    synchronized (ChatBot$BotSendInlineResults.class) {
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


  private static final ChatBot$BotSendInlineResults DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ChatBot$BotSendInlineResults();
    // Frozen so the shared default instance cannot be changed.
    DEFAULT_INSTANCE.makeImmutable();
  }

  private static volatile com.google.protobuf.Parser<ChatBot$BotSendInlineResults> PARSER;
}
