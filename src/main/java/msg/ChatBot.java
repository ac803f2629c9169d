/*
 * Implements protobuf-lite messages for bot traffic: callback answers, command and inline-result
 * requests, inline results and result lists, inline sends and a start request. Each nested class
 * keeps its fields as plain members. writeTo emits those fields in ascending field-number order
 * and skips proto3 defaults, and getSerializedSize caches the matching byte count. Parsing,
 * merging, builder creation and freezing all run through dynamicMethod, which the
 * GeneratedMessageLite base calls with a MethodToInvoke code. Every class owns one immutable
 * default instance, built during static initialisation, which seeds its Builder and its lazily
 * created shared parser.
 */
package msg;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

/**
 * Serves only as a namespace. The private constructor below prevents instantiation, and every
 * message type sits inside it as a static final nested class.
 */
public final class ChatBot {
    private ChatBot() {
    }

    /**
     * Carries two UTF-8 strings as fields 1 and 2, both defaulting to empty. An empty string
     * counts as unset, so it is neither written nor counted in the size, and a parse cannot tell
     * it from an absent field.
     */
    public static final class BotCallbackAnswer extends
            GeneratedMessageLite<
                    BotCallbackAnswer, BotCallbackAnswer.Builder> implements
            MessageLiteOrBuilder {
        /**
         * Starts both strings as empty rather than null. writeTo, getSerializedSize and the VISIT
         * merge all call isEmpty on them without a null check.
         */
        private BotCallbackAnswer() {
            message_ = "";
            url_ = "";
        }

        /**
         * <code>string Message = 1;</code>
         */
        private String message_;

        public String getMessage() {
            return message_;
        }

        /**
         * <code>string Url = 2;</code>
         */
        private String url_;

        public String getUrl() {
            return url_;
        }

        /**
         * Writes only non-empty strings, so the default instance serializes to zero bytes. Field 1
         * goes out before field 2, in the same order getSerializedSize counts them.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (!message_.isEmpty()) {
                output.writeString(1, message_);
            }
            if (!url_.isEmpty()) {
                output.writeString(2, url_);
            }
        }

        /**
         * Returns the cached count once computed; memoizedSerializedSize stays -1 until the first
         * call. Example: Message "hi" with an empty Url gives one tag byte, one length byte and
         * two data bytes, so 4 is cached and returned.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (!message_.isEmpty()) {
                size += CodedOutputStream
                    .computeStringSize(1, message_);
            }
            if (!url_.isEmpty()) {
                size += CodedOutputStream
                    .computeStringSize(2, url_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        BotCallbackAnswer, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        /**
         * Central dispatch for the lite runtime. The base class passes a MethodToInvoke code plus
         * up to two arguments whose meaning depends on that code. The switch answers each code it
         * handles and throws UnsupportedOperationException for any other.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new BotCallbackAnswer();
                }
                // Returns a non-null object, which the lite runtime reads as initialized. No field
                // here is required, so the answer never depends on the message contents.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Nothing needs freezing: both fields hold immutable Strings, so the instance can
                // become read-only with no extra work.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // For each field, the visitor gets both values and whether each differs from its
                // default, and its answer becomes this instance's value. With the merge visitor, a
                // non-empty value from other replaces this one, and an empty one keeps it.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    BotCallbackAnswer other = (BotCallbackAnswer) arg1;
                    message_ = visitor.visitString(!message_.isEmpty(), message_,
                            !other.message_.isEmpty(), other.message_);
                    url_ = visitor.visitString(!url_.isEmpty(), url_,
                            !other.url_.isEmpty(), other.url_);
                    return this;
                }
                // Reads tag after tag into this mutable instance until readTag returns 0 or
                // skipField reports an end group. A tag packs field number times 8 plus wire type,
                // so 10 is field 1 length-delimited and 18 is field 2. The block has no return, so
                // after the loop control falls into GET_DEFAULT_INSTANCE.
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
                                // Handles any tag not matched below, including a known field
                                // number with an unexpected wire type (for example 8 for field 1),
                                // by skipping its payload. Parsing continues unless skipField
                                // returns false at an end-group tag.
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 10: {
                                    // readStringRequireUtf8 rejects invalid UTF-8 with
                                    // InvalidProtocolBufferException. If the field appears more
                                    // than once, the last occurrence wins.
                                    String s = input.readStringRequireUtf8();
                                    
                                    message_ = s;
                                    break;
                                }
                                case 18: {
                                    String s = input.readStringRequireUtf8();
                                    
                                    url_ = s;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly filled message to the exception and wraps it
                        // unchecked, because dynamicMethod declares no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Converts a plain IOException into InvalidProtocolBufferException with
                        // the same text, so callers see a single exception type that still carries
                        // the partial message.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Creates the parser lazily with double-checked locking on the class object.
                // Because PARSER is volatile, a thread that reads it as non-null also sees a fully
                // constructed parser, and only one is ever stored.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (BotCallbackAnswer.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Reached by any MethodToInvoke value that none of the cases above returns for.
            throw new UnsupportedOperationException();
        }

        /**
         * Shared by getDefaultInstance, the Builder constructor and the parser, so it must never
         * change. The static block right below freezes it as soon as the class initialises.
         */
        private static final BotCallbackAnswer DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new BotCallbackAnswer();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static BotCallbackAnswer getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<BotCallbackAnswer> PARSER;

        /**
         * Delegates to getParserForType, which dispatches GET_PARSER, so every caller receives the
         * same lazily created parser instance.
         */
        public static Parser<BotCallbackAnswer> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Declares no fields. Parsing consumes and skips every field present in the input, writeTo
     * emits nothing, and the serialized size is always 0.
     */
    public static final class BotCommandsMany extends
            GeneratedMessageLite<
                    BotCommandsMany, BotCommandsMany.Builder> implements
            MessageLiteOrBuilder {
        private BotCommandsMany() {
        }

        /**
         * With no fields, writing nothing produces a valid, empty protobuf encoding.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
        }

        /**
         * Always ends with 0. The -1 memo check still runs like in the other messages, so the
         * result is cached after the first call.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            memoizedSerializedSize = size;
            return size;
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        BotCommandsMany, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new BotCommandsMany();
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
                // With no fields there is nothing to combine, so the visitor is never consulted
                // and the instance returns itself unchanged.
                case VISIT: {
                    return this;
                }
                // Every nonzero tag reaches the default branch and its payload is skipped. The
                // loop ends at tag 0 or at an end group, then control falls into
                // GET_DEFAULT_INSTANCE.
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
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (BotCommandsMany.class) {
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

        private static final BotCommandsMany DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new BotCommandsMany();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static BotCommandsMany getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<BotCommandsMany> PARSER;

        public static Parser<BotCommandsMany> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Holds a peer submessage (field 1), a 64-bit id (field 2) and raw bytes (field 3). A null
     * peer marks the peer as absent, while the id and the bytes count as unset at 0 and empty.
     */
    public static final class BotGetCallbackAnswer extends
            GeneratedMessageLite<
                    BotGetCallbackAnswer, BotGetCallbackAnswer.Builder> implements
            MessageLiteOrBuilder {
        /**
         * Only data_ needs an explicit start value. peer_ stays null to mean absent, and
         * messageID_ starts at 0 like any long field.
         */
        private BotGetCallbackAnswer() {
            data_ = ByteString.EMPTY;
        }

        /**
         * <code>InputPeer Peer = 1;</code>
         */
        private CoreTypes.InputPeer peer_;

        /**
         * Never returns null: an absent peer reads as the shared InputPeer default instance.
         * Callers cannot tell absent from an explicitly set default through this getter, which is
         * why writeTo tests the field itself.
         */
        public CoreTypes.InputPeer getPeer() {
            return peer_ == null ? CoreTypes.InputPeer.getDefaultInstance() : peer_;
        }

        /**
         * Throws NullPointerException on null, so this path can replace the peer but never clear
         * it.
         */
        private void setPeer(CoreTypes.InputPeer value) {
            if (value == null) {
                throw new NullPointerException();
            }
            peer_ = value;
        }

        /**
         * <code>int64 MessageID = 2;</code>
         */
        private long messageID_;

        /**
         * Accepts any long. A value of 0 makes writeTo and getSerializedSize leave the field out.
         */
        private void setMessageID(long value) {
            messageID_ = value;
        }

        /**
         * <code>bytes Data = 3;</code>
         */
        private ByteString data_;

        public ByteString getData() {
            return data_;
        }

        /**
         * Rejects null. ByteString.EMPTY is allowed and makes the field count as unset.
         */
        private void setData(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }

            data_ = value;
        }

        /**
         * Emits fields 1, 2 and 3 in order. A set peer is written even when it equals the default,
         * as tag 10 followed by length 0. messageID_ goes out as a plain varint, so any negative
         * id takes ten bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (peer_ != null) {
                output.writeMessage(1, peer_);
            }
            if (messageID_ != 0L) {
                output.writeInt64(2, messageID_);
            }
            if (!data_.isEmpty()) {
                output.writeBytes(3, data_);
            }
        }

        /**
         * Example: no peer, messageID_ 300 and empty data give tag 16 as one byte plus 300 as a
         * two-byte varint, so 3. Adding a peer whose body is 4 bytes adds 1+1+4 for a total of 9.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (peer_ != null) {
                size += CodedOutputStream
                    .computeMessageSize(1, peer_);
            }
            if (messageID_ != 0L) {
                size += CodedOutputStream
                    .computeInt64Size(2, messageID_);
            }
            if (!data_.isEmpty()) {
                size += CodedOutputStream
                    .computeBytesSize(3, data_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Starts from DEFAULT_INSTANCE, so a new builder begins with a null peer, id 0 and empty
         * data.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Each setter calls copyOnWrite and then the message's private setter. copyOnWrite keeps
         * messages already built from this builder from seeing later changes.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        BotGetCallbackAnswer, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * Returns this for chaining. A null value passes copyOnWrite and then fails in the
             * message's setter with NullPointerException.
             */
            public Builder setPeer(CoreTypes.InputPeer value) {
                copyOnWrite();
                instance.setPeer(value);
                return this;
            }

            public Builder setMessageID(long value) {
                copyOnWrite();
                instance.setMessageID(value);
                return this;
            }

            public Builder setData(ByteString value) {
                copyOnWrite();
                instance.setData(value);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new BotGetCallbackAnswer();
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
                    BotGetCallbackAnswer other = (BotGetCallbackAnswer) arg1;
                    peer_ = visitor.visitMessage(peer_, other.peer_);
                    messageID_ = visitor.visitLong(messageID_ != 0L, messageID_,
                            other.messageID_ != 0L, other.messageID_);
                    data_ = visitor.visitByteString(!data_.isEmpty(), data_,
                            !other.data_.isEmpty(), other.data_);
                    return this;
                }
                // Tag 10 is field 1 length-delimited, 16 is field 2 as a varint, and 26 is field 3
                // length-delimited. Any other tag is skipped, and the block falls into
                // GET_DEFAULT_INSTANCE once the loop ends.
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
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // When a peer is already present, the newly read peer is merged
                                // into it rather than replacing it, which is protobuf's rule for
                                // repeated occurrences of a submessage field. buildPartial then
                                // produces the merged value without a required-field check.
                                case 10: {
                                    CoreTypes.InputPeer.Builder subBuilder = null;
                                    if (peer_ != null) {
                                        subBuilder = peer_.toBuilder();
                                    }
                                    peer_ = input.readMessage(CoreTypes.InputPeer.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(peer_);
                                        peer_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 16: {
                                    
                                    messageID_ = input.readInt64();
                                    break;
                                }
                                case 26: {
                                    
                                    // If field 3 appears more than once, the last occurrence wins.
                                    data_ = input.readBytes();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (BotGetCallbackAnswer.class) {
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

        private static final BotGetCallbackAnswer DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new BotGetCallbackAnswer();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static BotGetCallbackAnswer getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<BotGetCallbackAnswer> PARSER;

        public static Parser<BotGetCallbackAnswer> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Protobuf type {@code ChatBot.BotGetCommands}
     */
    public static final class BotGetCommands extends
    		GeneratedMessageLite<BotGetCommands, BotGetCommands.Builder> implements
    		MessageLiteOrBuilder {
    	/**
    	 * Carries only a peer submessage in field 1. An empty constructor suffices because the
    	 * single field stays null until it is set.
    	 */
    	private BotGetCommands() {
    	}

    	/**
    	 * Null marks the peer as absent. getPeer substitutes the shared InputPeer default, and
    	 * writeTo leaves the field out.
    	 */
    	private CoreTypes.InputPeer peer_;

    	/**
    	 * <code>.InputPeer peer = 1;</code>
    	 */
    	public CoreTypes.InputPeer getPeer() {
    		return peer_ == null ? CoreTypes.InputPeer.getDefaultInstance() : peer_;
    	}

    	/**
    	 * <code>.InputPeer peer = 1;</code>
    	 */
    	private void setPeer(final CoreTypes.InputPeer value) {
    		// Throws NullPointerException on null, so setting can replace the peer but not clear
    		// it.
    		Objects.requireNonNull(value);
    		peer_ = value;
    	}

    	/**
    	 * Writes field 1 only when a peer is present. getPeer returns the stored value here
    	 * because the null case is already excluded.
    	 */
    	public void writeTo(final CodedOutputStream output) throws IOException {
    		if (peer_ != null) {
    			output.writeMessage(1, getPeer());
    		}
    	}

    	/**
    	 * With a peer whose body is k bytes and k below 128, this is 1 tag byte + 1 length byte +
    	 * k. An absent peer yields 0.
    	 */
    	public int getSerializedSize() {
    		int size = memoizedSerializedSize;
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

    	/**
    	 * Starts a builder from DEFAULT_INSTANCE, so the peer begins absent.
    	 */
    	public static Builder newBuilder() {
    		return DEFAULT_INSTANCE.toBuilder();
    	}

    	/**
    	 * Protobuf type {@code ChatBot.BotGetCommands}
    	 */
    	public static final class Builder
    			extends GeneratedMessageLite.Builder<BotGetCommands, BotGetCommands.Builder>
    			implements
    			MessageLiteOrBuilder {
    		private Builder() {
    			super(DEFAULT_INSTANCE);
    		}

    		/**
    		 * <code>.InputPeer peer = 1;</code>
    		 */
    		public Builder setPeer(final CoreTypes.InputPeer value) {
    			copyOnWrite();
    			instance.setPeer(value);
    			return this;
    		}
    	}

    	/**
    	 * Unlike the earlier classes, the try block sits inside the parse loop. The effect is the
    	 * same, since both handlers throw and so leave the loop and the method.
    	 */
    	@Override
    	@SuppressWarnings({ "unchecked", "fallthrough" })
    	protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0,
    			final Object arg1) {
    		switch (method) {
    		case NEW_MUTABLE_INSTANCE: {
    			return new BotGetCommands();
    		}
    		case IS_INITIALIZED: {
    			return DEFAULT_INSTANCE;
    		}
    		case MAKE_IMMUTABLE: {
    			return null;
    		}
    		case NEW_BUILDER: {
    			return new BotGetCommands.Builder();
    		}
    		case VISIT: {
    			Visitor visitor = (Visitor) arg0;
    			BotGetCommands other = (BotGetCommands) arg1;
    			peer_ = visitor.visitMessage(peer_, other.peer_);
    			MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
    			return this;
    		}
    		// Tag 10 is field 1 with wire type 2. The nested peer is parsed by InputPeer's own
    		// parser with the same extension registry.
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
    					case 10: {
    						// Builds a builder from an existing peer so the second occurrence of
    						// field 1 merges into it instead of discarding it.
    						CoreTypes.InputPeer.Builder subInstance = null;
    						if (peer_ != null) {
    							subInstance = peer_.toBuilder();
    						}
    						peer_ = stream.readMessage(CoreTypes.InputPeer.parser(), registry);
    						if (subInstance != null) {
    							subInstance.mergeFrom(peer_);
    							peer_ = subInstance.buildPartial();
    						}

    						break;
    					}
    					default: {
    						if (!stream.skipField(tag)) {
    							done = true;
    						}
    						break;
    					}
    					}
    				} catch (final InvalidProtocolBufferException ex) {
    					// setUnfinishedMessage is called for its effect on the exception, which is
    					// then wrapped unchecked because dynamicMethod cannot throw it.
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
    		// Uses the same double-checked creation as the other messages. The volatile PARSER
    		// guarantees a fully built parser is visible once it is non-null.
    		case GET_PARSER: {
    			if (PARSER == null) {
    				synchronized (BotGetCommands.class) {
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

    	private static volatile Parser<BotGetCommands> PARSER;

    	/**
    	 * Assigned and frozen in the static block below, which runs during class initialisation,
    	 * before any builder or parser can reach it.
    	 */
    	private static final BotGetCommands DEFAULT_INSTANCE;

    	static {
    		DEFAULT_INSTANCE = new BotGetCommands();
    		DEFAULT_INSTANCE.makeImmutable();
    	}
    }

    /**
     * Protobuf type {@code ChatBot.BotGetInlineResults}
     */
    public static final class BotGetInlineResults extends
    		GeneratedMessageLite<BotGetInlineResults, BotGetInlineResults.Builder> implements
    		MessageLiteOrBuilder {
    	/**
    	 * Carries a bot user (1), a peer (2), two strings (3 and 4) and a location submessage (5).
    	 * The strings start empty and the three submessages start null to mark absence.
    	 */
    	private BotGetInlineResults() {
    		query_ = "";
    		offset_ = "";
    	}

    	private CoreTypes.InputUser bot_;

    	/**
    	 * <code>.InputUser bot = 1;</code>
    	 */
    	public CoreTypes.InputUser getBot() {
    		// Never returns null. An absent bot reads as the shared InputUser default, and writeTo
    		// tests bot_ itself to decide whether to write field 1.
    		return bot_ == null ? CoreTypes.InputUser.getDefaultInstance() : bot_;
    	}

    	/**
    	 * <code>.InputUser bot = 1;</code>
    	 */
    	private void setBot(final CoreTypes.InputUser value) {
    		// Rejects null, so a bot can be replaced through this path but not cleared.
    		Objects.requireNonNull(value);
    		bot_ = value;
    	}

    	private CoreTypes.InputPeer peer_;

    	/**
    	 * <code>.InputPeer peer = 2;</code>
    	 */
    	public CoreTypes.InputPeer getPeer() {
    		// Absent reads as the shared InputPeer default. The null field is what decides whether
    		// field 2 is written.
    		return peer_ == null ? CoreTypes.InputPeer.getDefaultInstance() : peer_;
    	}

    	/**
    	 * <code>.InputPeer peer = 2;</code>
    	 */
    	private void setPeer(final CoreTypes.InputPeer value) {
    		Objects.requireNonNull(value);
    		peer_ = value;
    	}

    	private String query_;

    	/**
    	 * <code>string query = 3;</code>
    	 */
    	public String getQuery() {
    		// Returns the stored string, empty when unset. Both writeTo and getSerializedSize skip
    		// field 3 when it is empty.
    		return query_;
    	}

    	/**
    	 * <code>string query = 3;</code>
    	 */
    	private void setQuery(final String value) {
    		Objects.requireNonNull(value);
    		query_ = value;
    	}

    	private String offset_;

    	/**
    	 * <code>string offset = 4;</code>
    	 */
    	public String getOffset() {
    		// Empty when unset, and field 4 is then left out of the encoding.
    		return offset_;
    	}

    	/**
    	 * <code>string offset = 4;</code>
    	 */
    	private void setOffset(final String value) {
    		Objects.requireNonNull(value);
    		offset_ = value;
    	}

    	/**
    	 * Within this class, it is filled only while parsing (tag 42) or merging through VISIT.
    	 * Null means absent, and getLocation then returns the InputGeoLocation default.
    	 */
    	private CoreTypes.InputGeoLocation location_;

    	/**
    	 * <code>.InputGeoLocation location = 5;</code>
    	 */
    	public CoreTypes.InputGeoLocation getLocation() {
    		return location_ == null ? CoreTypes.InputGeoLocation.getDefaultInstance() : location_;
    	}

    	/**
    	 * Goes through fields 1 to 5 in order. Strings are written only when non-empty and
    	 * submessages only when non-null.
    	 */
    	public void writeTo(final CodedOutputStream output) throws IOException {
    		if (bot_ != null) {
    			output.writeMessage(1, getBot());
    		}
    		if (peer_ != null) {
    			output.writeMessage(2, getPeer());
    		}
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

    	/**
    	 * Example: query "cat" with everything else unset gives tag 26 (1 byte), length (1 byte)
    	 * and 3 data bytes, so 5. Adding offset "10" adds 1+1+2 for a total of 9.
    	 */
    	public int getSerializedSize() {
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

    	/**
    	 * Starts from DEFAULT_INSTANCE, so every field begins absent or empty until a setter runs.
    	 */
    	public static Builder newBuilder() {
    		return DEFAULT_INSTANCE.toBuilder();
    	}

    	/**
    	 * Protobuf type {@code ChatBot.BotGetInlineResults}
    	 */
    	public static final class Builder extends
    			GeneratedMessageLite.Builder<BotGetInlineResults, BotGetInlineResults.Builder>
    			implements
    			MessageLiteOrBuilder {
    		private Builder() {
    			super(DEFAULT_INSTANCE);
    		}

    		/**
    		 * <code>.InputUser bot = 1;</code>
    		 */
    		public Builder setBot(final CoreTypes.InputUser value) {
    			copyOnWrite();
    			instance.setBot(value);
    			return this;
    		}

    		/**
    		 * <code>.InputPeer peer = 2;</code>
    		 */
    		public Builder setPeer(final CoreTypes.InputPeer value) {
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
    			return new BotGetInlineResults();
    		}
    		case IS_INITIALIZED: {
    			return DEFAULT_INSTANCE;
    		}
    		case MAKE_IMMUTABLE: {
    			return null;
    		}
    		case NEW_BUILDER: {
    			return new BotGetInlineResults.Builder();
    		}
    		// Combines all five fields through the visitor. Submessages go through visitMessage,
    		// which under a merge combines two present values and otherwise keeps whichever side
    		// is set.
    		case VISIT: {
    			Visitor visitor = (Visitor) arg0;
    			BotGetInlineResults other = (BotGetInlineResults) arg1;
    			bot_ = visitor.visitMessage(bot_, other.bot_);
    			peer_ = visitor.visitMessage(peer_, other.peer_);
    			query_ = visitor.visitString(!query_.isEmpty(), query_, !other.query_.isEmpty(), other.query_);
    			offset_ = visitor.visitString(!offset_.isEmpty(), offset_, !other.offset_.isEmpty(), other.offset_);
    			location_ = visitor.visitMessage(location_, other.location_);
    			MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
    			return this;
    		}
    		// Tags: 10 is bot, 18 peer, 26 query, 34 offset and 42 location, each field number
    		// times 8 plus wire type 2. After the loop, control falls into GET_DEFAULT_INSTANCE.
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
    					// A repeated bot field merges into the bot already read rather than
    					// replacing it. The two submessage cases below do the same.
    					case 10: {
    						CoreTypes.InputUser.Builder subInstance = null;
    						if (bot_ != null) {
    							subInstance = bot_.toBuilder();
    						}
    						bot_ = stream.readMessage(CoreTypes.InputUser.parser(), registry);
    						if (subInstance != null) {
    							subInstance.mergeFrom(bot_);
    							bot_ = subInstance.buildPartial();
    						}

    						break;
    					}
    					case 18: {
    						CoreTypes.InputPeer.Builder subInstance = null;
    						if (peer_ != null) {
    							subInstance = peer_.toBuilder();
    						}
    						peer_ = stream.readMessage(CoreTypes.InputPeer.parser(), registry);
    						if (subInstance != null) {
    							subInstance.mergeFrom(peer_);
    							peer_ = subInstance.buildPartial();
    						}

    						break;
    					}
    					case 26: {
    						// Invalid UTF-8 in the query fails the whole parse with
    						// InvalidProtocolBufferException. For both string fields the last
    						// occurrence wins.
    						final String s = stream.readStringRequireUtf8();

    						query_ = s;
    						break;
    					}
    					case 34: {
    						final String s = stream.readStringRequireUtf8();

    						offset_ = s;
    						break;
    					}
    					// Parses the location with InputGeoLocation's own parser and merges a
    					// repeated occurrence into the earlier value.
    					case 42: {
    						CoreTypes.InputGeoLocation.Builder subInstance = null;
    						if (location_ != null) {
    							subInstance = location_.toBuilder();
    						}
    						location_ = stream.readMessage(CoreTypes.InputGeoLocation.parser(), registry);
    						if (subInstance != null) {
    							subInstance.mergeFrom(location_);
    							location_ = subInstance.buildPartial();
    						}

    						break;
    					}
    					default: {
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
    			if (PARSER == null) {
    				synchronized (BotGetInlineResults.class) {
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

    	private static volatile Parser<BotGetInlineResults> PARSER;

    	private static final BotGetInlineResults DEFAULT_INSTANCE;

    	static {
    		DEFAULT_INSTANCE = new BotGetInlineResults();
    		DEFAULT_INSTANCE.makeImmutable();
    	}
    }

    /**
     * Carries bytes in field 1, a UTF-8 string in field 10, a repeated MessageEntity list in field
     * 11, two int64 values in 12 and 13, and bytes in 14. Tags for field numbers 2 to 9 are not
     * matched and are skipped when parsed.
     */
    public static final class BotInlineMessage extends GeneratedMessageLite<BotInlineMessage, BotInlineMessage.Builder> implements MessageLiteOrBuilder {
        /**
         * Created by the field initializer, which runs before the static block at the end of the
         * class freezes it. The instance initializers give each new message an empty string, EMPTY
         * byte strings and the shared empty list.
         */
        private static final BotInlineMessage DEFAULT_INSTANCE = new BotInlineMessage();
        private static volatile Parser<BotInlineMessage> PARSER;
        private String body_ = "";
        private int bitField0_;
        /**
         * Begins as the library's shared empty list, which is not modifiable. Parsing swaps in a
         * mutable copy before the first add, and MAKE_IMMUTABLE freezes the list afterwards.
         */
        private Internal.ProtobufList<CoreTypes.MessageEntity> entities_ = GeneratedMessageLite.emptyProtobufList();
        private ByteString mediaData_ = ByteString.EMPTY;
        private long replyMarkup_;
        private ByteString replyMarkupData_ = ByteString.EMPTY;
        private long replyTo_;

        private BotInlineMessage() {
        }

        public ByteString getMediaData() {
            return this.mediaData_;
        }

        public String getBody() {
            return this.body_;
        }

        /**
         * Returns the internal list itself rather than a copy. Once the message has been made
         * immutable, the list rejects changes.
         */
        public List<CoreTypes.MessageEntity> getEntitiesList() {
            return this.entities_;
        }

        public long getReplyTo() {
            return this.replyTo_;
        }

        public long getReplyMarkup() {
            return this.replyMarkup_;
        }

        public ByteString getReplyMarkupData() {
            return this.replyMarkupData_;
        }

        /**
         * Writes each entity as its own field-11 record in list order, so an empty list writes
         * nothing. The two int64 values are skipped at 0 and the byte fields when empty.
         */
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (!this.mediaData_.isEmpty()) {
                codedOutputStream.writeBytes(1, this.mediaData_);
            }
            if (!this.body_.isEmpty()) {
                codedOutputStream.writeString(10, getBody());
            }
            for (int i = 0; i < this.entities_.size(); i++) {
                codedOutputStream.writeMessage(11, this.entities_.get(i));
            }
            long replyTo = this.replyTo_;
            if (replyTo != 0) {
                codedOutputStream.writeInt64(12, replyTo);
            }
            long replyMarkup = this.replyMarkup_;
            if (replyMarkup != 0) {
                codedOutputStream.writeInt64(13, replyMarkup);
            }
            if (!this.replyMarkupData_.isEmpty()) {
                codedOutputStream.writeBytes(14, this.replyMarkupData_);
            }
        }

        /**
         * Example: body "ok" plus one entity whose body is 4 bytes. Field 10 costs 1 tag byte + 1
         * length byte + 2 data bytes = 4, the entity costs 1+1+4 = 6, so 10 is cached.
         */
        public int getSerializedSize() {
            int memoized = this.memoizedSerializedSize;
            if (memoized != -1) {
                return memoized;
            }
            int size = 0;
            if (!this.mediaData_.isEmpty()) {
                size = 0 + CodedOutputStream.computeBytesSize(1, this.mediaData_);
            }
            if (!this.body_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(10, getBody());
            }
            for (int i = 0; i < this.entities_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(11, this.entities_.get(i));
            }
            long replyTo = this.replyTo_;
            if (replyTo != 0) {
                size += CodedOutputStream.computeInt64Size(12, replyTo);
            }
            long replyMarkup = this.replyMarkup_;
            if (replyMarkup != 0) {
                size += CodedOutputStream.computeInt64Size(13, replyMarkup);
            }
            if (!this.replyMarkupData_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(14, this.replyMarkupData_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new BotInlineMessage();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Freezes the entity list, so a built or default message cannot gain elements
                // later. The other fields are immutable values and need nothing.
                case MAKE_IMMUTABLE:
                    this.entities_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // Combines each field through the visitor and combines the lists through
                // visitList. bitField0_ takes other's bits only when the visitor is the shared
                // merge visitor.
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    BotInlineMessage other = (BotInlineMessage) arg1;
                    this.mediaData_ = visitor.visitByteString(this.mediaData_ != ByteString.EMPTY, this.mediaData_, other.mediaData_ != ByteString.EMPTY, other.mediaData_);
                    this.body_ = visitor.visitString(!this.body_.isEmpty(), this.body_, !other.body_.isEmpty(), other.body_);
                    this.entities_ = visitor.visitList(this.entities_, other.entities_);
                    this.replyTo_ = visitor.visitLong(this.replyTo_ != 0, this.replyTo_, other.replyTo_ != 0, other.replyTo_);
                    this.replyMarkup_ = visitor.visitLong(this.replyMarkup_ != 0, this.replyMarkup_, other.replyMarkup_ != 0, other.replyMarkup_);
                    this.replyMarkupData_ = visitor.visitByteString(this.replyMarkupData_ != ByteString.EMPTY, this.replyMarkupData_, other.replyMarkupData_ != ByteString.EMPTY, other.replyMarkupData_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                // Field number times 8 plus wire type gives the tags: 10 for field 1 bytes, 82 for
                // field 10, 90 for field 11, 96 and 104 for the varint fields 12 and 13, and 114
                // for field 14.
                case MERGE_FROM_STREAM:
                    CodedInputStream codedInputStream = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int readTag = codedInputStream.readTag();
                            // Tag 0 marks the end of input; unknown fields are skipped until skipField reports an end group
                            if (readTag == 0) {
                                done = true;
                            } else if (readTag == 10) {
                                this.mediaData_ = codedInputStream.readBytes();
                            } else if (readTag == 82) {
                                this.body_ = codedInputStream.readStringRequireUtf8();
                            } else if (readTag == 90) {
                                // Copies the list only while it is still unmodifiable, which is
                                // the first add of a parse. Each field-11 record then appends one
                                // entity, so the wire order is kept.
                                if (!this.entities_.isModifiable()) {
                                    this.entities_ = GeneratedMessageLite.mutableCopy(this.entities_);
                                }
                                this.entities_.add(codedInputStream.readMessage(CoreTypes.MessageEntity.parser(), extensionRegistryLite));
                            } else if (readTag == 96) {
                                this.replyTo_ = codedInputStream.readInt64();
                            } else if (readTag == 104) {
                                this.replyMarkup_ = codedInputStream.readInt64();
                            } else if (readTag == 114) {
                                this.replyMarkupData_ = codedInputStream.readBytes();
                            } else if (!codedInputStream.skipField(readTag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e.getMessage());
                            invalidProtocolBufferException.setUnfinishedMessage(this);
                            throw new RuntimeException(invalidProtocolBufferException);
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (BotInlineMessage.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            // Reached after MERGE_FROM_STREAM breaks out of the switch. The parsed data lives in
            // this instance, and the return value is the default instance.
            return DEFAULT_INSTANCE;
        }

        public static BotInlineMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<BotInlineMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<BotInlineMessage, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(BotInlineMessage.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Carries a string id (1), a raw enum number (2), three more strings (3 to 5), a
     * MediaWebDocument submessage (6) and a nested BotInlineMessage (7). Submessages are null
     * until set or parsed.
     */
    public static final class BotInlineResult extends GeneratedMessageLite<BotInlineResult, BotInlineResult.Builder> implements MessageLiteOrBuilder {
        private static final BotInlineResult DEFAULT_INSTANCE = new BotInlineResult();
        private static volatile Parser<BotInlineResult> PARSER;
        private ChatBot.BotInlineMessage message_;
        private String iD_ = "";
        private String description_ = "";
        private String title_ = "";
        private ChatMessagesMedias.MediaWebDocument thumb_;
        /**
         * Kept as the raw enum number, so a number this build does not know survives parsing and
         * is written back unchanged. getType maps it to the enum.
         */
        private int type_;
        private String url_ = "";

        private BotInlineResult() {
        }

        public String getID() {
            return this.iD_;
        }

        /**
         * forNumber returns null for numbers outside the known enum. Those read as UNRECOGNIZED
         * here, while type_ still keeps the original number.
         */
        public CoreTypes.MediaType getType() {
            CoreTypes.MediaType type = CoreTypes.MediaType.forNumber(this.type_);
            return type == null ? CoreTypes.MediaType.UNRECOGNIZED : type;
        }

        public String getTitle() {
            return this.title_;
        }

        public String getDescription() {
            return this.description_;
        }

        public String getUrl() {
            return this.url_;
        }

        /**
         * An absent thumbnail reads as the MediaWebDocument default. writeTo checks thumb_ itself,
         * so absence still leaves field 6 out.
         */
        public ChatMessagesMedias.MediaWebDocument getThumb() {
            ChatMessagesMedias.MediaWebDocument thumb = this.thumb_;
            return thumb == null ? ChatMessagesMedias.MediaWebDocument.getDefaultInstance() : thumb;
        }

        /**
         * Never returns null. An absent nested message reads as BotInlineMessage's default, whose
         * encoding is empty.
         */
        public ChatBot.BotInlineMessage getMessage() {
            ChatBot.BotInlineMessage message = this.message_;
            return message == null ? ChatBot.BotInlineMessage.getDefaultInstance() : message;
        }

        /**
         * Writes fields 1 to 7 in order. The enum is left out only when it equals MediaTypeEmpty's
         * number, and each submessage is written only when its field is non-null.
         */
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (!this.iD_.isEmpty()) {
                codedOutputStream.writeString(1, getID());
            }
            if (this.type_ != CoreTypes.MediaType.MediaTypeEmpty.getNumber()) {
                codedOutputStream.writeEnum(2, this.type_);
            }
            if (!this.title_.isEmpty()) {
                codedOutputStream.writeString(3, getTitle());
            }
            if (!this.description_.isEmpty()) {
                codedOutputStream.writeString(4, getDescription());
            }
            if (!this.url_.isEmpty()) {
                codedOutputStream.writeString(5, getUrl());
            }
            if (this.thumb_ != null) {
                codedOutputStream.writeMessage(6, getThumb());
            }
            if (this.message_ != null) {
                codedOutputStream.writeMessage(7, getMessage());
            }
        }

        /**
         * Example: id "a" and a nested message whose body is 10 bytes. Field 1 costs 1+1+1 = 3 and
         * field 7 costs 1+1+10 = 12, so the result is 15.
         */
        public int getSerializedSize() {
            int memoized = this.memoizedSerializedSize;
            if (memoized != -1) {
                return memoized;
            }
            int size = 0;
            if (!this.iD_.isEmpty()) {
                size = 0 + CodedOutputStream.computeStringSize(1, getID());
            }
            if (this.type_ != CoreTypes.MediaType.MediaTypeEmpty.getNumber()) {
                size += CodedOutputStream.computeEnumSize(2, this.type_);
            }
            if (!this.title_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, getTitle());
            }
            if (!this.description_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(4, getDescription());
            }
            if (!this.url_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(5, getUrl());
            }
            if (this.thumb_ != null) {
                size += CodedOutputStream.computeMessageSize(6, getThumb());
            }
            if (this.message_ != null) {
                size += CodedOutputStream.computeMessageSize(7, getMessage());
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new BotInlineResult();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // All fields are Strings, an int or submessages, and there is no list to freeze,
                // so nothing is done here.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    BotInlineResult other = (BotInlineResult) arg1;
                    this.iD_ = visitor.visitString(!this.iD_.isEmpty(), this.iD_, !other.iD_.isEmpty(), other.iD_);
                    this.type_ = visitor.visitInt(this.type_ != 0, this.type_, other.type_ != 0, other.type_);
                    this.title_ = visitor.visitString(!this.title_.isEmpty(), this.title_, !other.title_.isEmpty(), other.title_);
                    this.description_ = visitor.visitString(!this.description_.isEmpty(), this.description_, !other.description_.isEmpty(), other.description_);
                    this.url_ = visitor.visitString(!this.url_.isEmpty(), this.url_, !other.url_.isEmpty(), other.url_);
                    this.thumb_ = (ChatMessagesMedias.MediaWebDocument) visitor.visitMessage(this.thumb_, other.thumb_);
                    this.message_ = (ChatBot.BotInlineMessage) visitor.visitMessage(this.message_, other.message_);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                // Tags: 10 is the id, 16 the enum as a varint, 26, 34 and 42 the three strings, 50
                // the thumbnail and 58 the nested message.
                case MERGE_FROM_STREAM:
                    CodedInputStream codedInputStream = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int readTag = codedInputStream.readTag();
                            // Tag 0 marks the end of input; unknown fields are skipped until skipField reports an end group
                            if (readTag == 0) {
                                done = true;
                            } else if (readTag == 10) {
                                this.iD_ = codedInputStream.readStringRequireUtf8();
                            } else if (readTag == 16) {
                                // readEnum returns the raw number without checking it against the
                                // enum, which keeps unknown values intact.
                                this.type_ = codedInputStream.readEnum();
                            } else if (readTag == 26) {
                                this.title_ = codedInputStream.readStringRequireUtf8();
                            } else if (readTag == 34) {
                                this.description_ = codedInputStream.readStringRequireUtf8();
                            } else if (readTag == 42) {
                                this.url_ = codedInputStream.readStringRequireUtf8();
                            } else if (readTag == 50) {
                                // A repeated thumbnail merges into the one already read, with the
                                // builder taken only when a previous value exists. The nested
                                // message below follows the same rule.
                                ChatMessagesMedias.MediaWebDocument.Builder thumbBuilder = this.thumb_ != null ? (ChatMessagesMedias.MediaWebDocument.Builder) this.thumb_.toBuilder() : null;
                                this.thumb_ = (ChatMessagesMedias.MediaWebDocument) codedInputStream.readMessage(ChatMessagesMedias.MediaWebDocument.parser(), extensionRegistryLite);
                                if (thumbBuilder != null) {
                                    thumbBuilder.mergeFrom(this.thumb_);
                                    this.thumb_ = (ChatMessagesMedias.MediaWebDocument) thumbBuilder.buildPartial();
                                }
                            } else if (readTag == 58) {
                                ChatBot.BotInlineMessage.Builder messageBuilder = this.message_ != null ? (ChatBot.BotInlineMessage.Builder) this.message_.toBuilder() : null;
                                // Parses the nested message with BotInlineMessage's parser, which
                                // runs that class's MERGE_FROM_STREAM on a fresh instance.
                                this.message_ = (ChatBot.BotInlineMessage) codedInputStream.readMessage(ChatBot.BotInlineMessage.parser(), extensionRegistryLite);
                                if (messageBuilder != null) {
                                    messageBuilder.mergeFrom(this.message_);
                                    this.message_ = (ChatBot.BotInlineMessage) messageBuilder.buildPartial();
                                }
                            } else if (!codedInputStream.skipField(readTag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e.getMessage());
                            invalidProtocolBufferException.setUnfinishedMessage(this);
                            throw new RuntimeException(invalidProtocolBufferException);
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (BotInlineResult.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        /**
         * Shares the single lazily created parser through getParserForType and GET_PARSER.
         */
        public static Parser<BotInlineResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<BotInlineResult, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(BotInlineResult.DEFAULT_INSTANCE);
            }
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }
    }

    /**
     * Holds two UTF-8 strings, field 1 and field 2, both empty by default and omitted from the
     * encoding when empty.
     */
    public static final class BotInlineSwitchPM extends GeneratedMessageLite<BotInlineSwitchPM, BotInlineSwitchPM.Builder> implements MessageLiteOrBuilder {
        private static final BotInlineSwitchPM DEFAULT_INSTANCE = new BotInlineSwitchPM();
        private static volatile Parser<BotInlineSwitchPM> PARSER;
        private String startParam_ = "";
        private String text_ = "";

        private BotInlineSwitchPM() {
        }

        public String getText() {
            return this.text_;
        }

        public String getStartParam() {
            return this.startParam_;
        }

        /**
         * Writes field 1 before field 2 and leaves out any empty string, so the default instance
         * encodes to zero bytes.
         */
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (!this.text_.isEmpty()) {
                codedOutputStream.writeString(1, getText());
            }
            if (!this.startParam_.isEmpty()) {
                codedOutputStream.writeString(2, getStartParam());
            }
        }

        /**
         * Example: text "Go" and startParam "s1" give 1+1+2 for field 1 and 1+1+2 for field 2, so
         * 8.
         */
        public int getSerializedSize() {
            int memoized = this.memoizedSerializedSize;
            if (memoized != -1) {
                return memoized;
            }
            int size = 0;
            if (!this.text_.isEmpty()) {
                size = 0 + CodedOutputStream.computeStringSize(1, getText());
            }
            if (!this.startParam_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, getStartParam());
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new BotInlineSwitchPM();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    BotInlineSwitchPM other = (BotInlineSwitchPM) arg1;
                    this.text_ = visitor.visitString(!this.text_.isEmpty(), this.text_, !other.text_.isEmpty(), other.text_);
                    this.startParam_ = visitor.visitString(!this.startParam_.isEmpty(), this.startParam_, !other.startParam_.isEmpty(), other.startParam_);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                // Tag 10 is field 1 and 18 is field 2, both length-delimited strings. Other tags
                // are skipped.
                case MERGE_FROM_STREAM:
                    CodedInputStream codedInputStream = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int readTag = codedInputStream.readTag();
                            // Tag 0 marks the end of input; unknown fields are skipped until skipField reports an end group
                            if (readTag == 0) {
                                done = true;
                            } else if (readTag == 10) {
                                this.text_ = codedInputStream.readStringRequireUtf8();
                            } else if (readTag == 18) {
                                this.startParam_ = codedInputStream.readStringRequireUtf8();
                            } else if (!codedInputStream.skipField(readTag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e.getMessage());
                            invalidProtocolBufferException.setUnfinishedMessage(this);
                            throw new RuntimeException(invalidProtocolBufferException);
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (BotInlineSwitchPM.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        public static BotInlineSwitchPM getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<BotInlineSwitchPM> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<BotInlineSwitchPM, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(BotInlineSwitchPM.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Carries a bool (1), an int64 (2), a UTF-8 string (3), a BotInlineSwitchPM submessage (4) and
     * a repeated list of BotInlineResult (5). The list starts as the shared empty list and the
     * submessage as null.
     */
    public static final class BotResults extends com.google.protobuf.GeneratedMessageLite<
        BotResults, BotResults.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
      /**
       * results_ starts as the library's shared empty list, which parsing replaces with a mutable
       * copy before the first add.
       */
      private BotResults() {
        results_ = emptyProtobufList();
        nextOffset_ = "";
      }
      private int bitField0_;
      private boolean gallery_;
      /**
       * <code>bool gallery = 1;</code>
       */

      public boolean getGallery() {
        return gallery_;
      }
      private long queryID_;
      /**
       * <code>int64 queryID = 2;</code>
       */

      public long getQueryID() {
        return queryID_;
      }
      private java.lang.String nextOffset_;
      /**
       * <code>string nextOffset = 3;</code>
       */

      public java.lang.String getNextOffset() {
        return nextOffset_;
      }
      private ChatBot.BotInlineSwitchPM switchPM_;
      /**
       * <code>.msg.BotInlineSwitchPM switchPM = 4;</code>
       */

      public ChatBot.BotInlineSwitchPM getSwitchPM() {
        // An absent submessage reads as BotInlineSwitchPM's default. writeTo and getSerializedSize
        // test switchPM_ directly to decide about field 4.
        return switchPM_ == null ? ChatBot.BotInlineSwitchPM.getDefaultInstance() : switchPM_;
      }
      private com.google.protobuf.Internal.ProtobufList<ChatBot.BotInlineResult> results_;
      /**
       * <code>repeated .msg.BotInlineResult results = 5;</code>
       */

      public int getResultsCount() {
        // Counts the parsed or merged results, 0 for the default instance.
        return results_.size();
      }
      /**
       * <code>repeated .msg.BotInlineResult results = 5;</code>
       */

      public ChatBot.BotInlineResult getResults(int index) {
        // Valid indexes run from 0 to getResultsCount() - 1. Anything else throws
        // IndexOutOfBoundsException from the list.
        return results_.get(index);
      }

      /**
       * Writes fields 1 to 4 only when they differ from their defaults. Each result then gets its
       * own field-5 record, in list order.
       */
      @java.lang.Override
      public void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {
        if (gallery_ != false) {
          output.writeBool(1, gallery_);
        }
        if (queryID_ != 0) {
          output.writeInt64(2, queryID_);
        }
        if (!nextOffset_.isEmpty()) {
          output.writeString(3, getNextOffset());
        }
        if (switchPM_ != null) {
          output.writeMessage(4, getSwitchPM());
        }
        for (int i = 0; i < results_.size(); i++) {
          output.writeMessage(5, results_.get(i));
        }
      }

      /**
       * Example: gallery true and queryID 1 give 1 tag byte + 1 value byte for each field, so 4.
       * Each result adds 1 tag byte, its length varint and its body.
       */
      @java.lang.Override
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (gallery_ != false) {
          size += com.google.protobuf.CodedOutputStream
            .computeBoolSize(1, gallery_);
        }
        if (queryID_ != 0) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt64Size(2, queryID_);
        }
        if (!nextOffset_.isEmpty()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(3, getNextOffset());
        }
        if (switchPM_ != null) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(4, getSwitchPM());
        }
        for (int i = 0; i < results_.size(); i++) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(5, results_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
      }

      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            BotResults, Builder> implements
          com.google.protobuf.MessageLiteOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }
      }

      protected final Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new BotResults();
          }
          case IS_INITIALIZED: {
            return DEFAULT_INSTANCE;
          }
          // Freezes the results list so built and default messages cannot gain elements.
          case MAKE_IMMUTABLE: {
            results_.makeImmutable();
            return null;
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case VISIT: {
            Visitor visitor = (Visitor) arg0;
            BotResults other = (BotResults) arg1;
            // The boolean itself serves as its presence flag, because false is the default. So
            // under a merge a true value from other wins, while a false one keeps this side's
            // value.
            gallery_ = visitor.visitBoolean(gallery_, gallery_,
                other.gallery_, other.gallery_);
            queryID_ = visitor.visitLong(queryID_ != 0, queryID_,
                other.queryID_ != 0, other.queryID_);
            nextOffset_ = visitor.visitString(!nextOffset_.isEmpty(), nextOffset_,
                !other.nextOffset_.isEmpty(), other.nextOffset_);
            switchPM_ = (ChatBot.BotInlineSwitchPM) visitor.visitMessage(switchPM_, other.switchPM_);
            results_= visitor.visitList(results_, other.results_);
            if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                .INSTANCE) {
              bitField0_ |= other.bitField0_;
            }
            return this;
          }
          // Tags: 8 is gallery as a varint, 16 queryID, 26 the string, 34 the switch submessage
          // and 42 one result. The block falls into GET_DEFAULT_INSTANCE after the loop.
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
                  case 8: {

                    gallery_ = input.readBool();
                    break;
                  }
                  case 16: {

                    queryID_ = input.readInt64();
                    break;
                  }
                  case 26: {
                    java.lang.String s = input.readStringRequireUtf8();

                    nextOffset_ = s;
                    break;
                  }
                  case 34: {
                    ChatBot.BotInlineSwitchPM.Builder subBuilder = null;
                    if (switchPM_ != null) {
                      subBuilder = switchPM_.toBuilder();
                    }
                    switchPM_ = input.readMessage(ChatBot.BotInlineSwitchPM.parser(), extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom(switchPM_);
                      switchPM_ = subBuilder.buildPartial();
                    }

                    break;
                  }
                  // Each tag-42 record appends one result. The list is copied only while it is
                  // still unmodifiable, which keeps wire order and avoids copying again.
                  case 42: {
                    if (!results_.isModifiable()) {
                      results_ =
                          com.google.protobuf.GeneratedMessageLite.mutableCopy(results_);
                    }
                    results_.add(
                        input.readMessage(ChatBot.BotInlineResult.parser(), extensionRegistry));
                    break;
                  }
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              e.setUnfinishedMessage(this);
              throw new RuntimeException(e);
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            if (PARSER == null) {    synchronized (BotResults.class) {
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


      private static final BotResults DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new BotResults();
        DEFAULT_INSTANCE.makeImmutable();
      }

      private static volatile com.google.protobuf.Parser<BotResults> PARSER;

      public static com.google.protobuf.Parser<BotResults> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    /**
     * Carries two int64 ids (1 and 2), a UTF-8 string (3), a bool (4), a peer submessage (5),
     * another int64 (6) and two more bools (7 and 8). All start at proto3 defaults and the peer
     * starts null.
     */
    public static final class BotSendInlineResults extends
        com.google.protobuf.GeneratedMessageLite<
            BotSendInlineResults, BotSendInlineResults.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
      /**
       * Only the string needs an explicit start value. Longs start at 0, booleans at false and the
       * peer at null.
       */
      private BotSendInlineResults() {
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
        // Rejects null, so the string can be emptied only by setting "", which then leaves field 3
        // out of the encoding.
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
      private CoreTypes.InputPeer peer_;
      /**
       * <code>.msg.InputPeer peer = 5;</code>
       */
      public CoreTypes.InputPeer getPeer() {
        return peer_ == null ? CoreTypes.InputPeer.getDefaultInstance() : peer_;
      }
      /**
       * <code>.msg.InputPeer peer = 5;</code>
       */
      private void setPeer(CoreTypes.InputPeer value) {
        // Calling getClass dereferences value, so a null peer throws NullPointerException before
        // the field is touched.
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

      /**
       * Writes the eight fields in order, skipping zeros, false, empty strings and a null peer. A
       * negative id costs ten varint bytes.
       */
      @java.lang.Override
      public void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {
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

      /**
       * Example: randomID 1 and silent true give 1+1 for field 1 and 1+1 for field 7, so 4. Any
       * other unset field adds nothing.
       */
      @java.lang.Override
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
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

      /**
       * Starts from DEFAULT_INSTANCE and casts the result of toBuilder to this class's Builder.
       */
      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
      }

      /**
       * Every setter below runs copyOnWrite before changing the instance, so messages already
       * built stay fixed. setPeer and setResultID also fail on null.
       */
      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            BotSendInlineResults, Builder> implements
          com.google.protobuf.MessageLiteOrBuilder {
        // Construct using BotSendInlineResults.newBuilder()
        private Builder() {
          super(DEFAULT_INSTANCE);
        }
        /**
         * <code>int64 randomID = 1;</code>
         */
        public Builder setRandomID(long value) {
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
        public Builder setPeer(CoreTypes.InputPeer value) {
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
            return new BotSendInlineResults();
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
          // Longs use value != 0 as presence and booleans use their own value. Under a merge,
          // other's non-default values win while its defaults keep this side's values.
          case VISIT: {
            Visitor visitor = (Visitor) arg0;
            BotSendInlineResults other = (BotSendInlineResults) arg1;
            randomID_ = visitor.visitLong(randomID_ != 0, randomID_,
                other.randomID_ != 0, other.randomID_);
            queryID_ = visitor.visitLong(queryID_ != 0, queryID_,
                other.queryID_ != 0, other.queryID_);
            resultID_ = visitor.visitString(!resultID_.isEmpty(), resultID_,
                !other.resultID_.isEmpty(), other.resultID_);
            clearDraft_ = visitor.visitBoolean(clearDraft_, clearDraft_,
                other.clearDraft_, other.clearDraft_);
            peer_ = (CoreTypes.InputPeer) visitor.visitMessage(peer_, other.peer_);
            replyTo_ = visitor.visitLong(replyTo_ != 0, replyTo_,
                other.replyTo_ != 0, other.replyTo_);
            silent_ = visitor.visitBoolean(silent_, silent_,
                other.silent_, other.silent_);
            hideVia_ = visitor.visitBoolean(hideVia_, hideVia_,
                other.hideVia_, other.hideVia_);
            return this;
          }
          // Tags: 8, 16 and 48 are the int64 varints, 26 the string, 32, 56 and 64 the bools, and
          // 42 the peer. The block falls into GET_DEFAULT_INSTANCE after the loop.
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
                  case 8: {

                    randomID_ = input.readInt64();
                    break;
                  }
                  case 16: {

                    queryID_ = input.readInt64();
                    break;
                  }
                  case 26: {
                    java.lang.String s = input.readStringRequireUtf8();

                    resultID_ = s;
                    break;
                  }
                  case 32: {

                    clearDraft_ = input.readBool();
                    break;
                  }
                  // A second peer record merges into the first one rather than replacing it,
                  // following the submessage rule used throughout this file.
                  case 42: {
                    CoreTypes.InputPeer.Builder subBuilder = null;
                    if (peer_ != null) {
                      subBuilder = peer_.toBuilder();
                    }
                    peer_ = input.readMessage(CoreTypes.InputPeer.parser(), extensionRegistry);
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
              e.setUnfinishedMessage(this);
              throw new RuntimeException(e);
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            if (PARSER == null) {    synchronized (BotSendInlineResults.class) {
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


      /**
       * Assigned and frozen in the static block right below, during class initialisation, before
       * any builder can use it.
       */
      private static final BotSendInlineResults DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new BotSendInlineResults();
        DEFAULT_INSTANCE.makeImmutable();
      }

      private static volatile com.google.protobuf.Parser<BotSendInlineResults> PARSER;
    }

    /**
     * Carries an InputPeer in field 1, an int64 in field 2 and a UTF-8 string in field 3. The peer
     * is null until set and the other two start at 0 and empty.
     */
    public static final class BotStart extends
            GeneratedMessageLite<
                    BotStart, BotStart.Builder> implements
            MessageLiteOrBuilder {
    private BotStart() {
      startParam_ = "";
    }
    private CoreTypes.InputPeer bot_;
    /**
     * @return The bot.
     */
    public CoreTypes.InputPeer getBot() {
      // Never returns null. An absent value reads as the InputPeer default, while the field itself
      // decides whether field 1 is written.
      return bot_ == null ? CoreTypes.InputPeer.getDefaultInstance() : bot_;
    }
    /**
     * Rejects null with NullPointerException, so the peer can be replaced here but not cleared.
     */
    private void setBot(CoreTypes.InputPeer value) {
      Objects.requireNonNull(value);
      bot_ = value;
    }

    private long randomID_;
    /**
     * @param value The randomID to set.
     */
    private void setRandomID(long value) {

      randomID_ = value;
    }

    private String startParam_;
    /**
     * @return The startParam.
     */
    public String getStartParam() {
      return startParam_;
    }
    /**
     * @param value The startParam to set.
     */
    private void setStartParam(
        String value) {
      Objects.requireNonNull(value);
      startParam_ = value;
    }

    /**
     * Writes fields 1 to 3 in order, leaving out a null peer, a zero id and an empty string.
     */
    @java.lang.Override
    public void writeTo(CodedOutputStream output) throws IOException {
      if (bot_ != null) {
        output.writeMessage(1, getBot());
      }
      if (randomID_ != 0L) {
        output.writeInt64(2, randomID_);
      }
      if (!startParam_.isEmpty()) {
        output.writeString(3, getStartParam());
      }
    }

    /**
     * Example: randomID 7 and startParam "x" give 1+1 for field 2 and 1+1+1 for field 3, so 5.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (bot_ != null) {
        size += CodedOutputStream.computeMessageSize(1, getBot());
      }
      if (randomID_ != 0L) {
        size += CodedOutputStream.computeInt64Size(2, randomID_);
      }
      if (!startParam_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(3, getStartParam());
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Starts from the default instance, so every field begins absent, zero or empty.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          BotStart, Builder> implements
          MessageLiteOrBuilder {
        // Construct using BotStart.newBuilder()
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        /**
         * Runs copyOnWrite first so earlier built messages keep their peer, then forwards to the
         * null-checking private setter.
         */
        public Builder setBot(CoreTypes.InputPeer value) {
          copyOnWrite();
          instance.setBot(value);
          return this;
          }

        /**
         * @param value The randomID to set.
         * @return This builder for chaining.
         */
        public Builder setRandomID(long value) {
          copyOnWrite();
          instance.setRandomID(value);
          return this;
        }

        /**
         * @param value The startParam to set.
         * @return This builder for chaining.
         */
        public Builder setStartParam(
            String value) {
          copyOnWrite();
          instance.setStartParam(value);
          return this;
        }
      }
      @java.lang.Override
      @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
      protected final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new BotStart();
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
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
            BotStart other = (BotStart) arg1;
            bot_ = visitor.visitMessage(bot_, other.bot_);
            randomID_ = visitor.visitLong(randomID_ != 0L, randomID_,
                other.randomID_ != 0L, other.randomID_);
            startParam_ = visitor.visitString(!startParam_.isEmpty(), startParam_,
                !other.startParam_.isEmpty(), other.startParam_);
            return this;
          }
          // Tags: 10 is the peer, 16 the id as a varint and 26 the string. Unlike most classes
          // here, this block returns DEFAULT_INSTANCE itself instead of falling into the next
          // case.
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
                  case 10: {
                    // Merge into an already present bot instead of replacing it
                    CoreTypes.InputPeer.Builder subBuilder = null;
                    if (bot_ != null) {
                      subBuilder = bot_.toBuilder();
                    }
                    bot_ = input.readMessage(CoreTypes.InputPeer.parser(), extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom(bot_);
                      bot_ = subBuilder.buildPartial();
                    }
                    break;
                  }
                  // If field 2 appears more than once, the last occurrence wins. The string field
                  // below behaves the same.
                  case 16: {
                    randomID_ = input.readInt64();
                    break;
                  }
                  case 26: {
                    startParam_ = input.readStringRequireUtf8();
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
                // Attaches the partly parsed instance before wrapping, so a caller can inspect
                // what was read before the failure.
                e.setUnfinishedMessage(this);
                throw new RuntimeException(e);
              } catch (IOException e) {
                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                wrapped.setUnfinishedMessage(this);
                throw new RuntimeException(wrapped);
              }
            }
            return DEFAULT_INSTANCE;
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            // Copies the volatile field into a local, so the common path costs a single volatile
            // read. The value is read again under the lock before a parser is created, which keeps
            // creation to one.
            Parser<BotStart> parser = PARSER;
            if (parser == null) {
              synchronized (BotStart.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<BotStart>(
                          DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
        }
        }
        throw new UnsupportedOperationException();
      }


      /**
       * Created by this initializer and then frozen by the static block right after it. Java runs
       * both in textual order, so the instance is frozen before any caller can obtain it.
       */
      private static final BotStart DEFAULT_INSTANCE = new BotStart();
      static {
        DEFAULT_INSTANCE.makeImmutable();
      }

      private static volatile Parser<BotStart> PARSER;
    }
}
