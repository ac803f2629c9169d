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
 * Request message holding one 64-bit authorization ID as field 1. A built message is never
 * changed; Builder works on a copy.
 */
public final class Accounts$AccountResetAuthorization extends
		GeneratedMessageLite<Accounts$AccountResetAuthorization, Accounts$AccountResetAuthorization.Builder> implements
		MessageLiteOrBuilder {
	private Accounts$AccountResetAuthorization() {
	}

	private long authID_;

	private void setAuthID(long value) {

		authID_ = value;
	}

	@java.lang.Override
	public void writeTo(CodedOutputStream output) throws java.io.IOException {
		// Zero is not written, so a reader cannot tell an ID of 0 from a missing one.
		if (authID_ != 0L) {
			output.writeInt64(1, authID_);
		}
	}

	@java.lang.Override
	public int getSerializedSize() {
		// A cached size of -1 means it has not been computed yet. The cache relies on the message
		// not changing after build.
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		size = 0;
		if (authID_ != 0L) {
			// The size is one tag byte plus the varint. ID 1 gives 1 + 1 = 2 bytes; a negative ID
			// always needs 10 varint bytes, 11 in all.
			size += CodedOutputStream.computeInt64Size(1, authID_);
		}
		memoizedSerializedSize = size;
		return size;
	}

	public static Builder newBuilder() {
		return DEFAULT_INSTANCE.toBuilder();
	}

	public static final class Builder
			extends GeneratedMessageLite.Builder<Accounts$AccountResetAuthorization, Builder>
			implements
			MessageLiteOrBuilder {
		private Builder() {
			super(DEFAULT_INSTANCE);
		}

		public Builder setAuthID(long value) {
			// Detaches from the shared default instance before writing to it.
			copyOnWrite();
			instance.setAuthID(value);
			return this;
		}
	}

	@java.lang.Override
	@SuppressWarnings({ "unchecked", "fallthrough" })
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
		switch (method) {
		case NEW_MUTABLE_INSTANCE: {
			return new Accounts$AccountResetAuthorization();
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
			Accounts$AccountResetAuthorization other = (Accounts$AccountResetAuthorization) arg1;
			// A non-zero ID counts as set when merged with another message.
			authID_ = visitor.visitLong(authID_ != 0L, authID_, other.authID_ != 0L, other.authID_);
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
						// Skips unknown fields. Stops on an end-group tag, which returns false.
						if (!input.skipField(tag)) {
							done = true;
						}
						break;
					}
					// Tag 8 is field 1 with varint wire type. If the field repeats, the last value
					// wins.
					case 8: {

						authID_ = input.readInt64();
						break;
					}
					}
				}
			} catch (InvalidProtocolBufferException e) {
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
				// Locked creation of the single parser, checked twice to avoid locking after the
				// first call.
				synchronized (Accounts$AccountResetAuthorization.class) {
					if (PARSER == null) {
						PARSER = new DefaultInstanceBasedParser<Accounts$AccountResetAuthorization>(DEFAULT_INSTANCE);
					}
				}
			}
			return PARSER;
		}
		}
		throw new UnsupportedOperationException();
	}

	private static final Accounts$AccountResetAuthorization DEFAULT_INSTANCE;
	static {
		DEFAULT_INSTANCE = new Accounts$AccountResetAuthorization();
		// The default instance is frozen before any Builder copies from it.
		DEFAULT_INSTANCE.makeImmutable();
	}

	private static volatile Parser<Accounts$AccountResetAuthorization> PARSER;
}
