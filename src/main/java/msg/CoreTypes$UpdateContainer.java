package msg;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.util.List;

/**
 * Holds a batch of update envelopes with the users and groups they refer to, plus a length and an
 * update ID range, as fields 1 to 6. Scalars left at zero are not written, so a reader cannot tell
 * zero from unset.
 */
public final class CoreTypes$UpdateContainer extends
        GeneratedMessageLite<CoreTypes$UpdateContainer, CoreTypes$UpdateContainer.Builder> implements
        MessageLiteOrBuilder {
    /**
     * The lists start as the shared immutable empty list and are copied to a mutable one only when
     * the parser adds a first element.
     */
    private CoreTypes$UpdateContainer() {
        updates_ = emptyProtobufList();
        users_ = emptyProtobufList();
        groups_ = emptyProtobufList();
    }

    private int bitField0_;
    private int length_;

    private Internal.ProtobufList<CoreTypes$UpdateEnvelope> updates_;

    public List<CoreTypes$UpdateEnvelope> getUpdatesList() {
        return updates_;
    }

    private long minUpdateID_;

    private long maxUpdateID_;

    private Internal.ProtobufList<CoreTypes$User> users_;

    public List<CoreTypes$User> getUsersList() {
        return users_;
    }

    private Internal.ProtobufList<CoreTypes$Group> groups_;

    public List<CoreTypes$Group> getGroupsList() {
        return groups_;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // writeTo and getSerializedSize must test the same conditions in the same order, or the
        // cached size will not match the bytes written.
        if (length_ != 0) {
            output.writeInt32(1, length_);
        }
        // Each element is written as its own field 2 entry, in list order. An empty list writes
        // nothing.
        for (int i = 0; i < updates_.size(); i++) {
            output.writeMessage(2, updates_.get(i));
        }
        if (minUpdateID_ != 0L) {
            output.writeInt64(3, minUpdateID_);
        }
        if (maxUpdateID_ != 0L) {
            output.writeInt64(4, maxUpdateID_);
        }
        for (int i = 0; i < users_.size(); i++) {
            output.writeMessage(5, users_.get(i));
        }
        for (int i = 0; i < groups_.size(); i++) {
            output.writeMessage(6, groups_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed. The cached value holds only because the message
        // is not changed after parsing.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // A negative length is sign-extended and takes 10 bytes on the wire.
        if (length_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, length_);
        }
        for (int i = 0; i < updates_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(2, updates_.get(i));
        }
        if (minUpdateID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(3, minUpdateID_);
        }
        if (maxUpdateID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(4, maxUpdateID_);
        }
        for (int i = 0; i < users_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(5, users_.get(i));
        }
        for (int i = 0; i < groups_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(6, groups_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static CoreTypes$UpdateContainer parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CoreTypes$UpdateContainer();
            }
            case IS_INITIALIZED: {
                // A non-null result reports the message as initialized, since none of its fields
                // is required.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezing the lists keeps the shared default instance and parsed messages from
                // being changed through the list getters.
                updates_.makeImmutable();
                users_.makeImmutable();
                groups_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                CoreTypes$UpdateContainer other = (CoreTypes$UpdateContainer) arg1;
                length_ = visitor.visitInt(length_ != 0, length_,
                        other.length_ != 0, other.length_);
                updates_ = visitor.visitList(updates_, other.updates_);
                minUpdateID_ = visitor.visitLong(minUpdateID_ != 0L, minUpdateID_,
                        other.minUpdateID_ != 0L, other.minUpdateID_);
                maxUpdateID_ = visitor.visitLong(maxUpdateID_ != 0L, maxUpdateID_,
                        other.maxUpdateID_ != 0L, other.maxUpdateID_);
                users_ = visitor.visitList(users_, other.users_);
                groups_ = visitor.visitList(groups_, other.groups_);
                // Only a merge combines presence bits. Other visitors leave them as they are.
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag is the field number shifted left by 3 plus the wire type. For
                        // example, 8 is field 1 as a varint and 18 is field 2 length-delimited (2
                        // << 3 | 2).
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped. skipField returns false on an
                                // end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {
                                length_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // The list may still be the shared immutable empty list, so it is
                                // copied before the first add.
                                if (!updates_.isModifiable()) {
                                    updates_ =
                                            GeneratedMessageLite.mutableCopy(updates_);
                                }
                                updates_.add(
                                        input.readMessage(CoreTypes$UpdateEnvelope.parser(), extensionRegistry));
                                break;
                            }
                            // 24 and 32 are fields 3 and 4 as varints. A later occurrence
                            // overwrites an earlier one.
                            case 24: {
                                minUpdateID_ = input.readInt64();
                                break;
                            }
                            case 32: {
                                maxUpdateID_ = input.readInt64();
                                break;
                            }
                            // 42 and 50 are fields 5 and 6, length-delimited (5 << 3 | 2, 6 << 3 |
                            // 2).
                            case 42: {
                                if (!users_.isModifiable()) {
                                    users_ =
                                            GeneratedMessageLite.mutableCopy(users_);
                                }
                                users_.add(
                                        input.readMessage(CoreTypes$User.parser(), extensionRegistry));
                                break;
                            }
                            case 50: {
                                if (!groups_.isModifiable()) {
                                    groups_ =
                                            GeneratedMessageLite.mutableCopy(groups_);
                                }
                                groups_.add(
                                        input.readMessage(CoreTypes$Group.parser(), extensionRegistry));
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod cannot throw the checked exception, so it is carried in a
                    // RuntimeException, with the partly read message attached.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // A stream merge falls into this case and returns the default instance. The parsed
            // data stays in this object.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking. PARSER is volatile, so a thread outside the lock sees a
                // fully built parser.
                if (PARSER == null) {
                    synchronized (CoreTypes$UpdateContainer.class) {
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

    private static final CoreTypes$UpdateContainer DEFAULT_INSTANCE;

    static {
        // The default instance is frozen once and shared by every builder and parse call.
        DEFAULT_INSTANCE = new CoreTypes$UpdateContainer();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    CoreTypes$UpdateContainer, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    private static volatile com.google.protobuf.Parser<CoreTypes$UpdateContainer> PARSER;
}
