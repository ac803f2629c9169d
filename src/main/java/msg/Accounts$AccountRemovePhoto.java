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
 * Request message holding one 64-bit photo ID as field 1. Values are set only through Builder,
 * which copies before writing, so a built message does not change.
 */
public final class Accounts$AccountRemovePhoto extends
		GeneratedMessageLite<Accounts$AccountRemovePhoto, Accounts$AccountRemovePhoto.Builder> implements
		MessageLiteOrBuilder {
	private Accounts$AccountRemovePhoto() {
	}

	private long photoID_;

	private void setPhotoID(long value) {

		photoID_ = value;
	}

	@java.lang.Override
	public void writeTo(CodedOutputStream output) throws java.io.IOException {
		// Zero is the proto3 default and is not written, so an ID of 0 and an unset ID read back
		// the same.
		if (photoID_ != 0L) {
			output.writeInt64(1, photoID_);
		}
	}

	@java.lang.Override
	public int getSerializedSize() {
		// -1 means the size has not been computed yet. Caching is valid only because a built
		// message no longer changes.
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		size = 0;
		if (photoID_ != 0L) {
			// The size is one tag byte plus the varint. An ID of 300 takes 1 + 2 = 3 bytes; any
			// negative ID takes 1 + 10 = 11.
			size += CodedOutputStream.computeInt64Size(1, photoID_);
		}
		memoizedSerializedSize = size;
		return size;
	}

	public static Builder newBuilder() {
		return DEFAULT_INSTANCE.toBuilder();
	}

	public static final class Builder extends GeneratedMessageLite.Builder<Accounts$AccountRemovePhoto, Builder>
			implements
			MessageLiteOrBuilder {
		private Builder() {
			super(DEFAULT_INSTANCE);
		}

		public Builder setPhotoID(long value) {
			// Copies the shared instance first, so a message already returned by build() is left
			// untouched.
			copyOnWrite();
			instance.setPhotoID(value);
			return this;
		}
	}

	@java.lang.Override
	@SuppressWarnings({ "unchecked", "fallthrough" })
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
		switch (method) {
		case NEW_MUTABLE_INSTANCE: {
			return new Accounts$AccountRemovePhoto();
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
			Accounts$AccountRemovePhoto other = (Accounts$AccountRemovePhoto) arg1;
			// When merging, only a non-zero value counts as present.
			photoID_ = visitor.visitLong(photoID_ != 0L, photoID_, other.photoID_ != 0L, other.photoID_);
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
						// Unknown fields are skipped. A false result means an end-group tag, which
						// ends this message.
						if (!input.skipField(tag)) {
							done = true;
						}
						break;
					}
					// Tag 8 is field 1 with varint wire type: (1 << 3) | 0.
					case 8: {

						photoID_ = input.readInt64();
						break;
					}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// The partly read message travels with the error, so the caller can see what was
				// parsed before the failure.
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
			// Double-checked creation. PARSER is volatile, so other threads see a fully built
			// parser.
			if (PARSER == null) {
				synchronized (Accounts$AccountRemovePhoto.class) {
					if (PARSER == null) {
						PARSER = new DefaultInstanceBasedParser<Accounts$AccountRemovePhoto>(DEFAULT_INSTANCE);
					}
				}
			}
			return PARSER;
		}
		}
		throw new UnsupportedOperationException();
	}

	private static final Accounts$AccountRemovePhoto DEFAULT_INSTANCE;
	static {
		DEFAULT_INSTANCE = new Accounts$AccountRemovePhoto();
		// Frozen once at class load. Every new Builder starts from this shared instance.
		DEFAULT_INSTANCE.makeImmutable();
	}

	private static volatile Parser<Accounts$AccountRemovePhoto> PARSER;
}
