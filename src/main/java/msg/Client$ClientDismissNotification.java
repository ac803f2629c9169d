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
 * Request message with an optional peer (field 1) and a 64-bit ts (field 2). Instances come from
 * Builder and are not changed after they are built.
 */
public final class Client$ClientDismissNotification
	extends GeneratedMessageLite<Client$ClientDismissNotification, Client$ClientDismissNotification.Builder>
	implements MessageLiteOrBuilder {
	private static final Client$ClientDismissNotification DEFAULT_INSTANCE = new Client$ClientDismissNotification();
	private CoreTypes$InputPeer peer_;

	private long ts_;

	private Client$ClientDismissNotification() {}

	public static final class Builder
		extends com.google.protobuf.GeneratedMessageLite.Builder<msg.Client$ClientDismissNotification, msg.Client$ClientDismissNotification.Builder>
		implements MessageLiteOrBuilder {
		private Builder() {
			super(msg.Client$ClientDismissNotification.DEFAULT_INSTANCE);
		}

		public msg.Client$ClientDismissNotification.Builder setPeer(msg.CoreTypes$InputPeer value) {
			// Copies the instance first if an already built message still shares it, so that
			// message keeps its old values.
			copyOnWrite();
			((msg.Client$ClientDismissNotification) instance).setPeer(value);
			return this;
		}

		public msg.Client$ClientDismissNotification.Builder setTs(long value) {
			copyOnWrite();
			((msg.Client$ClientDismissNotification) instance).setTs(value);
			return this;
		}

	}

	/**
	 * Never returns null: an unset peer reads as the default InputPeer. Test peer_ against null,
	 * not this getter, to tell whether a peer was set.
	 */
	public CoreTypes$InputPeer getPeer() {
		return peer_ == null ? CoreTypes$InputPeer.getDefaultInstance() : peer_;
	}

	/**
	 * Null is rejected; an unset peer exists only as peer_ left null.
	 */
	private void setPeer(CoreTypes$InputPeer value) {
		Objects.requireNonNull(value);
		peer_ = value;
	}

	private void setTs(long value) {
		ts_ = value;
	}

	@Override
	public void writeTo(CodedOutputStream output) throws IOException {
		// A peer that was set is written even if it equals the default. A ts of 0 is omitted and
		// reads back as 0.
		if (peer_ != null) {
			output.writeMessage(1, getPeer());
		}
		long ts = ts_;
		if (ts != 0L) {
			// Negative values take a ten-byte varint; ts = -1 costs 11 bytes with its tag.
			output.writeInt64(2, ts_);
		}
	}

	@Override
	public int getSerializedSize() {
		// -1 means not computed yet. The cache holds only because fields do not change after
		// build.
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		size = 0;
		if (peer_ != null) {
			size += CodedOutputStream
				.computeMessageSize(1, getPeer());
		}
		long ts = ts_;
		if (ts != 0L) {
			size += CodedOutputStream
				.computeInt64Size(2, ts_);
		}
		memoizedSerializedSize = size;
		return size;
	}

	public static Client$ClientDismissNotification.Builder newBuilder() {
		return DEFAULT_INSTANCE.toBuilder();
	}

	@Override
	protected final Object dynamicMethod(
		GeneratedMessageLite.MethodToInvoke method,
		Object arg0, Object arg1) {
		switch (method) {
			case NEW_MUTABLE_INSTANCE: {
				return new Client$ClientDismissNotification();
			}
			case IS_INITIALIZED: {
				return DEFAULT_INSTANCE;
			}
			case MAKE_IMMUTABLE: {
				return null;
			}
			case NEW_BUILDER: {
				return new Client$ClientDismissNotification.Builder();
			}
			case VISIT: {
				GeneratedMessageLite.Visitor visitor =
					(GeneratedMessageLite.Visitor) arg0;
				Client$ClientDismissNotification other =
					(Client$ClientDismissNotification) arg1;
				peer_ = visitor.visitMessage(peer_,
					other.peer_);
				ts_ = visitor.visitLong(ts_ != 0L,
					ts_,
					other.ts_ != 0L,
					other.ts_);
				GeneratedMessageLite.MergeFromVisitor mergeVisitor =
					GeneratedMessageLite.MergeFromVisitor.INSTANCE;
				return this;
			}
			case MERGE_FROM_STREAM: {
				CodedInputStream input = (CodedInputStream) arg0;
				ExtensionRegistryLite extensionRegistry =
					(ExtensionRegistryLite) arg1;
				boolean done = false;
				while (!done) {
					try {
						int tag = input.readTag();
						switch (tag) {
							case 0:
								done = true;
								break;
							// Tag 10 is field 1 with wire type 2 (1 << 3 | 2). A second field 1 is
							// merged into the peer already read instead of replacing it.
							case 10: {
								CoreTypes$InputPeer.Builder subBuilder = null;
								if (peer_ != null) {
									subBuilder = (CoreTypes$InputPeer.Builder) peer_.toBuilder();
								}
								peer_ = input.readMessage(CoreTypes$InputPeer.parser(), extensionRegistry);
								if (subBuilder != null) {
									subBuilder.mergeFrom(peer_);
									peer_ = (CoreTypes$InputPeer) subBuilder.buildPartial();
								}

								break;
							}
							case 16: {
								ts_ = input.readInt64();
								break;
							}
							default: {
								if (!input.skipField(tag)) {
									done = true;
								}
								break;
							}
						}
					} catch (InvalidProtocolBufferException e) {
						e.setUnfinishedMessage(this);
						// dynamicMethod cannot throw checked exceptions, so the parse error is
						// wrapped, with the partly read message attached.
						throw new RuntimeException(e);
					} catch (IOException e) {
						InvalidProtocolBufferException ipbe = new InvalidProtocolBufferException(
							e.getMessage());
						ipbe.setUnfinishedMessage(this);
						throw new RuntimeException(ipbe);
					}
				}
			}
			// The stream case reaches here by falling through, so parsing returns the default
			// instance.
			case GET_DEFAULT_INSTANCE: {
				return DEFAULT_INSTANCE;
			}
			case GET_PARSER: {
				// Double-checked creation; PARSER is volatile so other threads see a fully built
				// parser.
				if (PARSER == null) {
					synchronized (Client$ClientDismissNotification.class) {
						if (PARSER == null) {
							PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
								DEFAULT_INSTANCE);
						}
					}
				}
				return PARSER;
			}
		}
		throw new UnsupportedOperationException();
	}

	static {
		// Every builder and parser shares the default instance, so it is frozen when the class
		// loads.
		DEFAULT_INSTANCE.makeImmutable();
	}

	private static volatile Parser<Client$ClientDismissNotification> PARSER;

}
