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
 * Protobuf type {@code ChatBot.BotGetCommands}
 */
public final class ChatBot$BotGetCommands extends
		GeneratedMessageLite<ChatBot$BotGetCommands, ChatBot$BotGetCommands.Builder> implements
		MessageLiteOrBuilder {
	/**
	 * Private; instances come from the builder, the parser or NEW_MUTABLE_INSTANCE.
	 */
	private ChatBot$BotGetCommands() {
	}

	private CoreTypes$InputPeer peer_;

	/**
	 * <code>.InputPeer peer = 1;</code>
	 */
	public CoreTypes$InputPeer getPeer() {
		// A null field means peer was never set; callers get the shared default instead of null.
		return peer_ == null ? CoreTypes$InputPeer.getDefaultInstance() : peer_;
	}

	/**
	 * <code>.InputPeer peer = 1;</code>
	 */
	private void setPeer(final CoreTypes$InputPeer value) {
		// Null is rejected with NullPointerException rather than being taken as "unset".
		Objects.requireNonNull(value);
		peer_ = value;
	}

	public void writeTo(final CodedOutputStream output) throws IOException {
		// An unset peer writes nothing; this test must match the one in getSerializedSize.
		if (peer_ != null) {
			output.writeMessage(1, getPeer());
		}
	}

	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		// -1 marks the size as not yet computed; any other value is reused as is.
		if (size != -1) {
			return size;
		}

		size = 0;
		if (peer_ != null) {
			size += CodedOutputStream.computeMessageSize(1, getPeer());
		}
		memoizedSerializedSize = size;
		return size;
	}

	public static Builder newBuilder() {
		return DEFAULT_INSTANCE.toBuilder();
	}

	/**
	 * Protobuf type {@code ChatBot.BotGetCommands}
	 */
	public static final class Builder
			extends GeneratedMessageLite.Builder<ChatBot$BotGetCommands, ChatBot$BotGetCommands.Builder>
			implements
			MessageLiteOrBuilder {
		private Builder() {
			super(DEFAULT_INSTANCE);
		}

		/**
		 * <code>.InputPeer peer = 1;</code>
		 */
		public Builder setPeer(final CoreTypes$InputPeer value) {
			// Copy first so messages already built from this builder keep their old peer.
			copyOnWrite();
			instance.setPeer(value);
			return this;
		}
	}

	@Override
	@SuppressWarnings({ "unchecked", "fallthrough" })
	protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0,
			final Object arg1) {
		switch (method) {
		case NEW_MUTABLE_INSTANCE: {
			return new ChatBot$BotGetCommands();
		}
		case IS_INITIALIZED: {
			return DEFAULT_INSTANCE;
		}
		case MAKE_IMMUTABLE: {
			return null;
		}
		case NEW_BUILDER: {
			return new ChatBot$BotGetCommands.Builder();
		}
		case VISIT: {
			Visitor visitor = (Visitor) arg0;
			ChatBot$BotGetCommands other = (ChatBot$BotGetCommands) arg1;
			peer_ = visitor.visitMessage(peer_, other.peer_);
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
					// readTag returns 0 at end of input.
					case 0: {
						done = true;
						break;
					}
					// Tag 10 is field 1 with wire type 2 (length-delimited): 1 << 3 | 2.
					case 10: {
						CoreTypes$InputPeer.Builder subInstance = null;
						// If peer occurs more than once, the later copy is merged into the earlier
						// value rather than replacing it.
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
					default: {
						// Unknown fields are skipped and not kept; a false return (end-group tag)
						// ends the loop.
						if (!stream.skipField(tag)) {
							done = true;
						}
						break;
					}
					}
				} catch (final InvalidProtocolBufferException ex) {
					ex.setUnfinishedMessage(this);
					throw new RuntimeException(ex);
				} catch (final IOException ex) {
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
			// Double-checked lazy init; PARSER is volatile so other threads see the parser fully
			// built.
			if (PARSER == null) {
				synchronized (ChatBot$BotGetCommands.class) {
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

	private static volatile Parser<ChatBot$BotGetCommands> PARSER;

	private static final ChatBot$BotGetCommands DEFAULT_INSTANCE;

	static {
		DEFAULT_INSTANCE = new ChatBot$BotGetCommands();
		DEFAULT_INSTANCE.makeImmutable();
	}
}
