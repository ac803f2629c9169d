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
 * Protobuf type {@code ChatBot.BotGetInlineResults}
 */
public final class ChatBot$BotGetInlineResults extends
		GeneratedMessageLite<ChatBot$BotGetInlineResults, ChatBot$BotGetInlineResults.Builder> implements
		MessageLiteOrBuilder {
	/**
	 * query_ and offset_ start empty and setters reject null, so the isEmpty checks below need no
	 * null test.
	 */
	private ChatBot$BotGetInlineResults() {
		query_ = "";
		offset_ = "";
	}

	private CoreTypes$InputUser bot_;

	/**
	 * <code>.InputUser bot = 1;</code>
	 */
	public CoreTypes$InputUser getBot() {
		// Null means unset; callers get the default InputUser instead.
		return bot_ == null ? CoreTypes$InputUser.getDefaultInstance() : bot_;
	}

	/**
	 * <code>.InputUser bot = 1;</code>
	 */
	private void setBot(final CoreTypes$InputUser value) {
		Objects.requireNonNull(value);
		bot_ = value;
	}

	private CoreTypes$InputPeer peer_;

	/**
	 * <code>.InputPeer peer = 2;</code>
	 */
	public CoreTypes$InputPeer getPeer() {
		return peer_ == null ? CoreTypes$InputPeer.getDefaultInstance() : peer_;
	}

	/**
	 * <code>.InputPeer peer = 2;</code>
	 */
	private void setPeer(final CoreTypes$InputPeer value) {
		Objects.requireNonNull(value);
		peer_ = value;
	}

	private String query_;

	/**
	 * <code>string query = 3;</code>
	 */
	public String getQuery() {
		return query_;
	}

	/**
	 * <code>string query = 3;</code>
	 */
	private void setQuery(final String value) {
		// Null throws; the empty string is the unset value and is not serialized.
		Objects.requireNonNull(value);
		query_ = value;
	}

	private String offset_;

	/**
	 * <code>string offset = 4;</code>
	 */
	public String getOffset() {
		return offset_;
	}

	/**
	 * <code>string offset = 4;</code>
	 */
	private void setOffset(final String value) {
		Objects.requireNonNull(value);
		offset_ = value;
	}

	private CoreTypes$InputGeoLocation location_;

	/**
	 * <code>.InputGeoLocation location = 5;</code>
	 */
	public CoreTypes$InputGeoLocation getLocation() {
		return location_ == null ? CoreTypes$InputGeoLocation.getDefaultInstance() : location_;
	}

	/**
	 * Fields are written in field-number order 1 to 5; each presence test must mirror
	 * getSerializedSize.
	 */
	public void writeTo(final CodedOutputStream output) throws IOException {
		if (bot_ != null) {
			output.writeMessage(1, getBot());
		}
		if (peer_ != null) {
			output.writeMessage(2, getPeer());
		}
		// Empty strings are omitted, so an empty query and an absent one read back the same.
		if (!query_.isEmpty()) {
			output.writeString(3, getQuery());
		}
		if (!offset_.isEmpty()) {
			output.writeString(4, getOffset());
		}
		if (location_ != null) {
			output.writeMessage(5, getLocation());
		}
	}

	public int getSerializedSize() {
		// -1 means not computed yet; the first result is cached in memoizedSerializedSize.
		int size = memoizedSerializedSize;
		if (size != -1) {
			return size;
		}

		size = 0;
		if (bot_ != null) {
			size += CodedOutputStream.computeMessageSize(1, getBot());
		}
		if (peer_ != null) {
			size += CodedOutputStream.computeMessageSize(2, getPeer());
		}
		if (!query_.isEmpty()) {
			size += CodedOutputStream.computeStringSize(3, getQuery());
		}
		if (!offset_.isEmpty()) {
			size += CodedOutputStream.computeStringSize(4, getOffset());
		}
		if (location_ != null) {
			size += CodedOutputStream.computeMessageSize(5, getLocation());
		}
		memoizedSerializedSize = size;
		return size;
	}

	public static Builder newBuilder() {
		return DEFAULT_INSTANCE.toBuilder();
	}

	/**
	 * Protobuf type {@code ChatBot.BotGetInlineResults}
	 */
	public static final class Builder extends
			GeneratedMessageLite.Builder<ChatBot$BotGetInlineResults, ChatBot$BotGetInlineResults.Builder>
			implements
			MessageLiteOrBuilder {
		private Builder() {
			super(DEFAULT_INSTANCE);
		}

		/**
		 * <code>.InputUser bot = 1;</code>
		 */
		public Builder setBot(final CoreTypes$InputUser value) {
			// copyOnWrite keeps messages built earlier from seeing this change.
			copyOnWrite();
			instance.setBot(value);
			return this;
		}

		/**
		 * <code>.InputPeer peer = 2;</code>
		 */
		public Builder setPeer(final CoreTypes$InputPeer value) {
			copyOnWrite();
			instance.setPeer(value);
			return this;
		}

		/**
		 * <code>string query = 3;</code>
		 */
		public Builder setQuery(final String value) {
			copyOnWrite();
			instance.setQuery(value);
			return this;
		}

		/**
		 * <code>string offset = 4;</code>
		 */
		public Builder setOffset(final String value) {
			copyOnWrite();
			instance.setOffset(value);
			return this;
		}
	}

	@Override
	@SuppressWarnings({ "unchecked", "fallthrough" })
	protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0,
			final Object arg1) {
		switch (method) {
		case NEW_MUTABLE_INSTANCE: {
			return new ChatBot$BotGetInlineResults();
		}
		case IS_INITIALIZED: {
			return DEFAULT_INSTANCE;
		}
		case MAKE_IMMUTABLE: {
			return null;
		}
		case NEW_BUILDER: {
			return new ChatBot$BotGetInlineResults.Builder();
		}
		case VISIT: {
			Visitor visitor = (Visitor) arg0;
			ChatBot$BotGetInlineResults other = (ChatBot$BotGetInlineResults) arg1;
			bot_ = visitor.visitMessage(bot_, other.bot_);
			peer_ = visitor.visitMessage(peer_, other.peer_);
			// The boolean arguments tell the visitor which side holds a non-empty, that is set,
			// value.
			query_ = visitor.visitString(!query_.isEmpty(), query_, !other.query_.isEmpty(), other.query_);
			offset_ = visitor.visitString(!offset_.isEmpty(), offset_, !other.offset_.isEmpty(), other.offset_);
			location_ = visitor.visitMessage(location_, other.location_);
			MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
			return this;
		}
		case MERGE_FROM_STREAM: {
			final CodedInputStream stream = (CodedInputStream) arg0;
			final ExtensionRegistryLite registry = (ExtensionRegistryLite) arg1;
			boolean done = false;
			while (!done) {
				try {
					final int tag = stream.readTag();
					switch (tag) {
					case 0: {
						done = true;
						break;
					}
					// Tags are field number << 3 | wire type 2: bot 10, peer 18, query 26, offset
					// 34, location 42.
					case 10: {
						CoreTypes$InputUser.Builder subInstance = null;
						// If bot arrives more than once, later copies merge into the earlier one
						// field by field.
						if (bot_ != null) {
							subInstance = bot_.toBuilder();
						}
						bot_ = stream.readMessage(CoreTypes$InputUser.parser(), registry);
						if (subInstance != null) {
							subInstance.mergeFrom(bot_);
							bot_ = subInstance.buildPartial();
						}

						break;
					}
					case 18: {
						CoreTypes$InputPeer.Builder subInstance = null;
						if (peer_ != null) {
							subInstance = peer_.toBuilder();
						}
						peer_ = stream.readMessage(CoreTypes$InputPeer.parser(), registry);
						if (subInstance != null) {
							subInstance.mergeFrom(peer_);
							peer_ = subInstance.buildPartial();
						}

						break;
					}
					case 26: {
						// Invalid UTF-8 throws InvalidProtocolBufferException instead of producing
						// a string.
						final String s = stream.readStringRequireUtf8();

						// For a string field the last occurrence wins.
						query_ = s;
						break;
					}
					case 34: {
						final String s = stream.readStringRequireUtf8();

						offset_ = s;
						break;
					}
					case 42: {
						CoreTypes$InputGeoLocation.Builder subInstance = null;
						if (location_ != null) {
							subInstance = location_.toBuilder();
						}
						location_ = stream.readMessage(CoreTypes$InputGeoLocation.parser(), registry);
						if (subInstance != null) {
							subInstance.mergeFrom(location_);
							location_ = subInstance.buildPartial();
						}

						break;
					}
					default: {
						// Unknown fields are dropped, not kept for re-serialization; a false
						// return (end-group tag) stops parsing.
						if (!stream.skipField(tag)) {
							done = true;
						}
						break;
					}
					}
				} catch (final InvalidProtocolBufferException ex) {
					// Attach what was parsed so far, then rethrow unchecked.
					ex.setUnfinishedMessage(this);
					throw new RuntimeException(ex);
				} catch (final IOException ex) {
					// Plain I/O failures are reported as InvalidProtocolBufferException too,
					// carrying the partial message.
					throw new RuntimeException(
							new InvalidProtocolBufferException(ex.getMessage()).setUnfinishedMessage(this));
				}
			}
		}
		// falls through: parsing ends by returning the default instance
		case GET_DEFAULT_INSTANCE: {
			return DEFAULT_INSTANCE;
		}
		case GET_PARSER: {
			// Double-checked locking; volatile PARSER makes the published parser visible to all
			// threads.
			if (PARSER == null) {
				synchronized (ChatBot$BotGetInlineResults.class) {
					if (PARSER == null) {
						PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
					}
				}
			}
			return PARSER;
		}
		}
		throw new UnsupportedOperationException();
	}

	private static volatile Parser<ChatBot$BotGetInlineResults> PARSER;

	private static final ChatBot$BotGetInlineResults DEFAULT_INSTANCE;

	static {
		DEFAULT_INSTANCE = new ChatBot$BotGetInlineResults();
		// Shared default instance; frozen so no caller can change it.
		DEFAULT_INSTANCE.makeImmutable();
	}
}
