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

/**
 * Lite protobuf message for a device registration. Strings are in fields 2 to 6 and 8, and the
 * push token provider is enum field 7. Field 1 is never read or written.
 */
public  final class Accounts$AccountRegisterDevice extends
    GeneratedMessageLite<
        Accounts$AccountRegisterDevice, Accounts$AccountRegisterDevice.Builder> implements
    MessageLiteOrBuilder {
  private Accounts$AccountRegisterDevice() {
    token_ = "";
    deviceModel_ = "";
    systemVersion_ = "";
    appVersion_ = "";
    langCode_ = "";
    tokenType_ = 0;
    clientID_ = "";
  }
  private String token_;
  public String getToken() {
    return token_;
  }
  private void setToken(
      String value) {
    // Null is rejected here. An unset string is held as "", which writeTo then omits.
    Objects.requireNonNull(value);
    
    token_ = value;
  }

  private String deviceModel_;
  public String getDeviceModel() {
    return deviceModel_;
  }
  private void setDeviceModel(
      String value) {
    Objects.requireNonNull(value);
    
    deviceModel_ = value;
  }

  private String systemVersion_;
  public String getSystemVersion() {
    return systemVersion_;
  }
  private void setSystemVersion(
      String value) {
    Objects.requireNonNull(value);
    
    systemVersion_ = value;
  }

  private String appVersion_;
  public String getAppVersion() {
    return appVersion_;
  }
  private void setAppVersion(
      String value) {
    Objects.requireNonNull(value);
    
    appVersion_ = value;
  }

  private String langCode_;
  public String getLangCode() {
    return langCode_;
  }
  private void setLangCode(
      String value) {
    Objects.requireNonNull(value);
    
    langCode_ = value;
  }

  private int tokenType_;
  /**
   * Only the enum's number is kept, so a number read from the wire that matches no constant is
   * still stored as it is.
   */
  private void setTokenType(CoreTypes$PushTokenProvider value) {
    Objects.requireNonNull(value);
    
    tokenType_ = value.getNumber();
  }

  private String clientID_;
  public String getClientID() {
    return clientID_;
  }
  private void setClientID(
      String value) {
    Objects.requireNonNull(value);
    
    clientID_ = value;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    if (!this.token_.isEmpty()) {
      output.writeString(2, getToken());
    }
    if (!this.deviceModel_.isEmpty()) {
      output.writeString(3, getDeviceModel());
    }
    if (!this.systemVersion_.isEmpty()) {
      output.writeString(4, getSystemVersion());
    }
    if (!this.appVersion_.isEmpty()) {
      output.writeString(5, getAppVersion());
    }
    if (!this.langCode_.isEmpty()) {
      output.writeString(6, getLangCode());
    }
    // The enum is omitted when it equals PushTokenFirebase's number. getSerializedSize uses the
    // same test, so the size and the bytes agree.
    if (this.tokenType_ != CoreTypes$PushTokenProvider.PushTokenFirebase.getNumber()) {
      output.writeEnum(7, this.tokenType_);
    }
    if (!this.clientID_.isEmpty()) {
      output.writeString(8, getClientID());
    }
  }

  @Override
  public int getSerializedSize() {
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    // Each string adds a tag, a length varint and its UTF-8 bytes. It is skipped when empty,
    // exactly as in writeTo.
    size = !this.token_.isEmpty() ? 0 + CodedOutputStream.computeStringSize(2, getToken()) : 0;
    if (!this.deviceModel_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(3, getDeviceModel());
    }
    if (!this.systemVersion_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(4, getSystemVersion());
    }
    if (!this.appVersion_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(5, getAppVersion());
    }
    if (!this.langCode_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(6, getLangCode());
    }
    if (this.tokenType_ != CoreTypes$PushTokenProvider.PushTokenFirebase.getNumber()) {
      size += CodedOutputStream.computeEnumSize(7, this.tokenType_);
    }
    if (!this.clientID_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(8, getClientID());
    }
    this.memoizedSerializedSize = size;
    return size;
  }

  public static Accounts$AccountRegisterDevice.Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Accounts$AccountRegisterDevice();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // There is nothing to freeze, because every field is a String or an int and all changes go
      // through the Builder's copyOnWrite.
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Accounts$AccountRegisterDevice.Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
         msg.Accounts$AccountRegisterDevice other =
            ( msg.Accounts$AccountRegisterDevice) arg1;
        // Under the merge visitor, a non-empty string or non-zero value in other replaces this
        // one. Empty or zero values in other leave the field as it is.
        this.token_ = visitor.visitString(!this.token_.isEmpty(), this.token_, !other.token_.isEmpty(), other.token_);
        this.deviceModel_ = visitor.visitString(!this.deviceModel_.isEmpty(), this.deviceModel_, !other.deviceModel_.isEmpty(), other.deviceModel_);
        this.systemVersion_ = visitor.visitString(!this.systemVersion_.isEmpty(), this.systemVersion_, !other.systemVersion_.isEmpty(), other.systemVersion_);
        this.appVersion_ = visitor.visitString(!this.appVersion_.isEmpty(), this.appVersion_, !other.appVersion_.isEmpty(), other.appVersion_);
        this.langCode_ = visitor.visitString(!this.langCode_.isEmpty(), this.langCode_, !other.langCode_.isEmpty(), other.langCode_);
        this.tokenType_ = visitor.visitInt(this.tokenType_ != 0, this.tokenType_, other.tokenType_ != 0, other.tokenType_);
        this.clientID_ = visitor.visitString(!this.clientID_.isEmpty(), this.clientID_, !other.clientID_.isEmpty(), other.clientID_);
        GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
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
              case 0:
                done = true;
                break;
              // Tags: 18 = (2<<3)|2 is field 2 as length-delimited, and each later string field
              // adds 8 (26, 34, 42, 50). 56 = (7<<3)|0 is the enum varint and 66 = (8<<3)|2 is
              // field 8.
              case 18: {
                // Invalid UTF-8 makes this throw InvalidProtocolBufferException, which is handled
                // below.
                this.token_ = input.readStringRequireUtf8();
                break;
              }
              case 26: {
                this.deviceModel_ = input.readStringRequireUtf8();
                break;
              }
              case 34: {
                this.systemVersion_ = input.readStringRequireUtf8();
                break;
              }
              case 42: {
                this.appVersion_ = input.readStringRequireUtf8();
                break;
              }
              case 50: {
                this.langCode_ = input.readStringRequireUtf8();
                break;
              }
              case 56: {
                // readEnum returns the raw number, which is not checked against
                // CoreTypes$PushTokenProvider.
                this.tokenType_ = input.readEnum();
                break;
              }
              case 66: {
                this.clientID_ = input.readStringRequireUtf8();
                break;
              }
              default: {
                // Unknown tags are skipped so that senders can add fields. A false result means an
                // end-group tag closed this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partly read message travels with the exception so a caller can see which fields
            // were filled before the failure.
            e.setUnfinishedMessage(this);
            throw new RuntimeException(e);
          } catch (IOException e) {
            // Plain I/O failures are converted to the protobuf exception type so callers get one
            // kind of error carrying the partial message.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
            wrapped.setUnfinishedMessage(this);
            throw new RuntimeException(wrapped);
          }
        }
      }
      // Falls through to return the default instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking. The volatile PARSER means at most one parser is normally kept,
        // and readers never see a half-built one.
        if (PARSER == null) {
          synchronized ( msg.Accounts$AccountRegisterDevice.class) {
            if (PARSER == null) {
              PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return  PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

   private static final  msg.Accounts$AccountRegisterDevice DEFAULT_INSTANCE;

  private static volatile Parser< msg.Accounts$AccountRegisterDevice> PARSER;

  static {
    // The instance is published before makeImmutable so that Builder can use it as its starting
    // point.
    Accounts$AccountRegisterDevice defaultInstance = new Accounts$AccountRegisterDevice();
     DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.makeImmutable();
  }

   static public final class Builder extends
      GeneratedMessageLite.Builder<
        msg.Accounts$AccountRegisterDevice, Builder> implements
       MessageLiteOrBuilder {
    // Construct using msg.Accounts$AccountRegisterDevice.newBuilder()
    private Builder() {
      // Every builder starts from the frozen default. The setters call copyOnWrite first, so the
      // default is never changed.
      super(DEFAULT_INSTANCE);
    }


    public Builder setToken(String value) {
      copyOnWrite();
      ((Accounts$AccountRegisterDevice) instance).setToken(value);
      return this;
    }

    public Builder setDeviceModel(String value) {
      copyOnWrite();
      ((Accounts$AccountRegisterDevice) instance).setDeviceModel(value);
      return this;
    }

    public Builder setSystemVersion(String value) {
      copyOnWrite();
      ((Accounts$AccountRegisterDevice) instance).setSystemVersion(value);
      return this;
    }

    public Builder setAppVersion(String value) {
      copyOnWrite();
      ((Accounts$AccountRegisterDevice) instance).setAppVersion(value);
      return this;
    }

    public Builder setLangCode(String value) {
      copyOnWrite();
      ((Accounts$AccountRegisterDevice) instance).setLangCode(value);
      return this;
    }

    public Builder setTokenType(CoreTypes$PushTokenProvider value) {
      copyOnWrite();
      ((Accounts$AccountRegisterDevice) instance).setTokenType(value);
      return this;
    }

    public Builder setClientID(String value) {
      copyOnWrite();
      ((Accounts$AccountRegisterDevice) instance).setClientID(value);
      return this;
    }
  }

}
