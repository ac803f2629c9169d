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
 * Request message pairing a peer (field 1) with its notification settings (field 2), both
 * sub-messages.
 */
public final class Accounts$AccountSetNotifySettings extends
		GeneratedMessageLite<Accounts$AccountSetNotifySettings, Accounts$AccountSetNotifySettings.Builder> implements
		MessageLiteOrBuilder {
	private Accounts$AccountSetNotifySettings() {
	}

	/**
	 * Null means unset. The getter returns the shared default in that case, so callers never get
	 * null.
	 */
	private CoreTypes$InputPeer peer_;

	public CoreTypes$InputPeer getPeer() {
		// Returns the default instance when unset, so chained reads need no null check.
		return peer_ == null ? CoreTypes$InputPeer.getDefaultInstance() : peer_;
	}

	private void setPeer(CoreTypes$InputPeer value) {
		// Null is rejected, so once set through the Builder the field stays non-null.
		Objects.requireNonNull(value);

		peer_ = value;
	}

	private CoreTypes$PeerNotifySettings settings_;

	public CoreTypes$PeerNotifySettings getSettings() {
		return settings_ == null ? CoreTypes$PeerNotifySettings.getDefaultInstance() : settings_;
	}

	private void setSettings(CoreTypes$PeerNotifySettings value) {
		Objects.requireNonNull(value);

		settings_ = value;
	}

	@java.lang.Override
	public void writeTo(CodedOutputStream output) throws java.io.IOException {
		// Tests the field, not the getter. A peer set to an empty message is still written as 2
		// bytes, tag plus zero length, while an unset one writes nothing.
		if (peer_ != null) {
			output.writeMessage(1, getPeer());
		}
		if (settings_ != null) {
			output.writeMessage(2, getSettings());
		}
	}

	@java.lang.Override
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		// -1 means not yet computed. A built message does not change, so the cached value stays
		// valid.
		if (size != -1)
			return size;

		size = 0;
		if (peer_ != null) {
			// The size is tag byte + length varint + body. A 5-byte peer body gives 1 + 1 + 5 = 7
			// bytes.
			size += CodedOutputStream.computeMessageSize(1, getPeer());
		}
		if (settings_ != null) {
			size += CodedOutputStream.computeMessageSize(2, getSettings());
		}
		memoizedSerializedSize = size;
		return size;
	}

	public static Builder newBuilder() {
		return DEFAULT_INSTANCE.toBuilder();
	}

	public static final class Builder
			extends GeneratedMessageLite.Builder<Accounts$AccountSetNotifySettings, Builder>
			implements
			MessageLiteOrBuilder {
		private Builder() {
			super(DEFAULT_INSTANCE);
		}

		public Builder setPeer(CoreTypes$InputPeer value) {
			// Detaches from the shared instance before assigning, so built messages stay
			// unchanged.
			copyOnWrite();
			instance.setPeer(value);
			return this;
		}

		public Builder setSettings(CoreTypes$PeerNotifySettings value) {
			copyOnWrite();
			instance.setSettings(value);
			return this;
		}
	}

	@java.lang.Override
	@SuppressWarnings({ "unchecked", "fallthrough" })
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
		switch (method) {
		case NEW_MUTABLE_INSTANCE: {
			return new Accounts$AccountSetNotifySettings();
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
			Accounts$AccountSetNotifySettings other = (Accounts$AccountSetNotifySettings) arg1;
			// Sub-messages present on both sides are merged field by field, not replaced.
			peer_ = visitor.visitMessage(peer_, other.peer_);
			settings_ = visitor.visitMessage(settings_, other.settings_);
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
						// ends parsing.
						if (!input.skipField(tag)) {
							done = true;
						}
						break;
					}
					// Tag 10 is field 1, length-delimited. If the field appears again, the new
					// data is merged into the earlier peer instead of replacing it.
					case 10: {
						CoreTypes$InputPeer.Builder subBuilder = null;
						if (peer_ != null) {
							subBuilder = peer_.toBuilder();
						}
						peer_ = input.readMessage(CoreTypes$InputPeer.parser(), extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(peer_);
							// buildPartial skips the initialization check, so a merged peer is
							// kept even if incomplete.
							peer_ = subBuilder.buildPartial();
						}

						break;
					}
					// Tag 18 is field 2, length-delimited. Repeats merge into earlier settings the
					// same way.
					case 18: {
						CoreTypes$PeerNotifySettings.Builder subBuilder = null;
						if (settings_ != null) {
							subBuilder = settings_.toBuilder();
						}
						settings_ = input.readMessage(CoreTypes$PeerNotifySettings.parser(), extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(settings_);
							settings_ = subBuilder.buildPartial();
						}

						break;
					}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// The partly read message is attached to the error, so fields read before the
				// failure stay visible.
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
				// Locked double check. Only one parser is ever created, and the volatile field
				// publishes it safely.
				synchronized (Accounts$AccountSetNotifySettings.class) {
					if (PARSER == null) {
						PARSER = new DefaultInstanceBasedParser<Accounts$AccountSetNotifySettings>(DEFAULT_INSTANCE);
					}
				}
			}
			return PARSER;
		}
		}
		throw new UnsupportedOperationException();
	}

	private static final Accounts$AccountSetNotifySettings DEFAULT_INSTANCE;
	static {
		DEFAULT_INSTANCE = new Accounts$AccountSetNotifySettings();
		// Frozen at class load. Builders and getters share this instance, so it must never change.
		DEFAULT_INSTANCE.makeImmutable();
	}

	private static volatile Parser<Accounts$AccountSetNotifySettings> PARSER;
}
