package msg;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Search request carrying one query string in field 1.
 */
public final class Contacts$ContactsSearch extends
    GeneratedMessageLite<Contacts$ContactsSearch, Contacts$ContactsSearch.Builder> implements
    MessageLiteOrBuilder {
  private Contacts$ContactsSearch() {
    q_ = "";
  }
  /**
   * Never null: it starts as "" and setQ rejects null.
   */
  private String q_;
  public String getQ() {
    return q_;
  }
  private void setQ(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    q_ = value;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // The empty query is the default and is not written. "abc" costs 5 bytes: tag 10, length 3,
    // then three data bytes.
    if (!q_.isEmpty()) {
      output.writeString(1, getQ());
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!q_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(1, getQ());
    }
    memoizedSerializedSize = size;
    return size;
  }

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
        return new Contacts$ContactsSearch();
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
        Contacts$ContactsSearch other = (Contacts$ContactsSearch) arg1;
        // On merge, a non-empty query from other replaces this one; an empty one leaves it as is.
        q_ = visitor.visitString(
            !q_.isEmpty(), q_,
            !other.q_.isEmpty(), other.q_);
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
              case 10: {
                // Invalid UTF-8 fails the parse with InvalidProtocolBufferException, which is
                // wrapped below in a RuntimeException.
                String s = input.readStringRequireUtf8();

                // A later field-1 record replaces an earlier one.
                q_ = s;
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
          synchronized (Contacts$ContactsSearch.class) {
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

  private static volatile Parser<Contacts$ContactsSearch> PARSER;


  private static final Contacts$ContactsSearch DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Contacts$ContactsSearch();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Contacts$ContactsSearch, Builder> implements
      MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * A null value throws NullPointerException, and it does so after copyOnWrite has already run.
     */
    public Builder setQ(String value) {
      copyOnWrite();
      ((Contacts$ContactsSearch) instance).setQ(value);
      return this;
    }
  }
}
