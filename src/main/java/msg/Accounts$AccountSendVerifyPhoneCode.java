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
 * Request message with two UTF-8 string fields: phone (field 1) and appHash (field 2).
 */
public final class Accounts$AccountSendVerifyPhoneCode extends
		GeneratedMessageLite<Accounts$AccountSendVerifyPhoneCode, Accounts$AccountSendVerifyPhoneCode.Builder> implements
		MessageLiteOrBuilder {
	private Accounts$AccountSendVerifyPhoneCode() {
		// Both strings start empty rather than null. The setters reject null, so the isEmpty
		// checks below never see null.
		phone_ = "";
		appHash_ = "";
	}

	private String phone_;

	public String getPhone() {
		return phone_;
	}

	private void setPhone(String value) {
		Objects.requireNonNull(value);

		phone_ = value;
	}

	private String appHash_;

	public String getAppHash() {
		return appHash_;
	}

	private void setAppHash(String value) {
		Objects.requireNonNull(value);

		appHash_ = value;
	}

	@java.lang.Override
	public void writeTo(CodedOutputStream output) throws java.io.IOException {
		// An empty string is the default and is not written, so empty and unset cannot be told
		// apart on the wire.
		if (!phone_.isEmpty()) {
			output.writeString(1, getPhone());
		}
		if (!appHash_.isEmpty()) {
			output.writeString(2, getAppHash());
		}
	}

	@java.lang.Override
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		// -1 means the size is not computed yet. A built message does not change, so the cached
		// size stays correct.
		if (size != -1)
			return size;

		size = 0;
		if (!phone_.isEmpty()) {
			// The size is tag byte + length varint + UTF-8 bytes. Phone "12345" gives 1 + 1 + 5 =
			// 7 bytes.
			size += CodedOutputStream.computeStringSize(1, getPhone());
		}
		if (!appHash_.isEmpty()) {
			size += CodedOutputStream.computeStringSize(2, getAppHash());
		}
		memoizedSerializedSize = size;
		return size;
	}

	public static Builder newBuilder() {
		return DEFAULT_INSTANCE.toBuilder();
	}

	public static final class Builder
			extends GeneratedMessageLite.Builder<Accounts$AccountSendVerifyPhoneCode, Builder>
			implements
			MessageLiteOrBuilder {
		private Builder() {
			super(DEFAULT_INSTANCE);
		}

		public Builder setPhone(String value) {
			// Copies before writing, so messages already built keep their values.
			copyOnWrite();
			instance.setPhone(value);
			return this;
		}

		public Builder setAppHash(String value) {
			copyOnWrite();
			instance.setAppHash(value);
			return this;
		}
	}

	@java.lang.Override
	@SuppressWarnings({ "unchecked", "fallthrough" })
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
		switch (method) {
		case NEW_MUTABLE_INSTANCE: {
			return new Accounts$AccountSendVerifyPhoneCode();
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
			Accounts$AccountSendVerifyPhoneCode other = (Accounts$AccountSendVerifyPhoneCode) arg1;
			// When merging, a non-empty string counts as present.
			phone_ = visitor.visitString(!phone_.isEmpty(), phone_, !other.phone_.isEmpty(), other.phone_);
			appHash_ = visitor.visitString(!appHash_.isEmpty(), appHash_, !other.appHash_.isEmpty(), other.appHash_);
			return this;
		}
		case MERGE_FROM_STREAM: {
			CodedInputStream input = (CodedInputStream) arg0;
			ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						done = true;
						break;
					default: {
						// Unknown fields are skipped. A false result means an end-group tag and
						// ends the read.
						if (!input.skipField(tag)) {
							done = true;
						}
						break;
					}
					// Tag 10 is field 1, length-delimited: (1 << 3) | 2. A repeated field keeps
					// the last value read.
					case 10: {
						// Bytes that are not valid UTF-8 raise InvalidProtocolBufferException,
						// which is wrapped below.
						String s = input.readStringRequireUtf8();

						phone_ = s;
						break;
					}
					// Tag 18 is field 2, length-delimited: (2 << 3) | 2.
					case 18: {
						String s = input.readStringRequireUtf8();

						appHash_ = s;
						break;
					}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// The partly parsed message is attached to the error for the caller.
				e.setUnfinishedMessage(this);
				throw new RuntimeException(e);
			} catch (IOException e) {
				InvalidProtocolBufferException e1 = new InvalidProtocolBufferException(e.getMessage());
				e1.setUnfinishedMessage(this);
				throw new RuntimeException(e1);
			}
			// falls through to return the default instance
		}
		case GET_DEFAULT_INSTANCE: {
			return DEFAULT_INSTANCE;
		}
		case GET_PARSER: {
			if (PARSER == null) {
				// Double-checked creation. PARSER is volatile, so the parser is built once and
				// seen whole.
				synchronized (Accounts$AccountSendVerifyPhoneCode.class) {
					if (PARSER == null) {
						PARSER = new DefaultInstanceBasedParser<Accounts$AccountSendVerifyPhoneCode>(DEFAULT_INSTANCE);
					}
				}
			}
			return PARSER;
		}
		}
		throw new UnsupportedOperationException();
	}

	private static final Accounts$AccountSendVerifyPhoneCode DEFAULT_INSTANCE;
	static {
		DEFAULT_INSTANCE = new Accounts$AccountSendVerifyPhoneCode();
		DEFAULT_INSTANCE.makeImmutable();
	}

	private static volatile Parser<Accounts$AccountSendVerifyPhoneCode> PARSER;
}
