package msg;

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
 * Privacy rule message: field 1 is a PrivacyType and field 2 is a repeated int64 list of user IDs.
 */
public final class CoreTypes$PrivacyRule extends
        GeneratedMessageLite<CoreTypes$PrivacyRule, CoreTypes$PrivacyRule.Builder> implements
        MessageLiteOrBuilder {
    /**
     * userIDs_ starts as the shared empty list and is copied before its first write.
     */
    private CoreTypes$PrivacyRule() {
        userIDs_ = emptyLongList();
    }
    private int bitField0_;
    private int privacyType_;
    /**
     * <code>PrivacyType privacyType = 1;</code>
     */
    public CoreTypes$PrivacyType getPrivacyType() {
        // Any stored number without a constant comes back as UNRECOGNIZED instead of null. The raw
        // number stays in privacyType_ and is written back unchanged.
        CoreTypes$PrivacyType result = CoreTypes$PrivacyType.forNumber(privacyType_);
        return result == null ? CoreTypes$PrivacyType.UNRECOGNIZED : result;
    }
    /**
     * <code>PrivacyType privacyType = 1;</code>
     */
    private void setPrivacyType(CoreTypes$PrivacyType value) { Objects.requireNonNull(value); privacyType_ = value.getNumber(); }

    private Internal.LongList userIDs_;
    /**
     * <code>repeated int64 userIDs = 2;</code>
     */
    public List<Long>
        getUserIDsList() { return userIDs_; }

    /**
     * <code>repeated int64 userIDs = 2;</code>
     */
    public int getUserIDsCount() { return userIDs_.size(); }

    /**
     * The list may be frozen, either as the shared empty list or after MAKE_IMMUTABLE. An add
     * without this copy would throw.
     */
    private void ensureUserIDsIsMutable() {
        if (!userIDs_.isModifiable()) {
            userIDs_ = mutableCopy(userIDs_);
        }
    }
    private void addUserIDs(long value) {
        ensureUserIDsIsMutable();
        userIDs_.addLong(value);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size cache before writing. The returned value is not used here.
        getSerializedSize();
        // AllowAll is number 0, the proto3 default, so it is never written. A reader that sees no
        // field 1 gets AllowAll.
        if (privacyType_ != CoreTypes$PrivacyType.PrivacyTypeAllowAll.getNumber()) {
            output.writeEnum(1, privacyType_);
        }
        // IDs are written unpacked, with one tag per element. The parser accepts both this form
        // (tag 16) and the packed form (tag 18).
        for (int i_ = 0; i_ < userIDs_.size(); i_++) {
            output.writeInt64(2, userIDs_.getLong(i_));
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet. Once computed, the size is cached and
        // reused.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (privacyType_ != CoreTypes$PrivacyType.PrivacyTypeAllowAll.getNumber()) {
            size += CodedOutputStream
                .computeEnumSize(1, privacyType_);
        }
        {
            int dataSize = 0;
            for (int i_ = 0; i_ < userIDs_.size(); i_++) {
                dataSize += CodedOutputStream
                    .computeInt64SizeNoTag(userIDs_.getLong(i_));
            }
            size += dataSize;
            // Each element carries a one-byte tag (16). For example, IDs [5, 300] take 1 + 2
            // varint bytes plus 2 tag bytes, which is 5. A negative ID takes 10 varint bytes.
            size += 1 * getUserIDsList().size();
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static CoreTypes$PrivacyRule.Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new  CoreTypes$PrivacyRule();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the list. Any later add must copy it first.
                userIDs_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                CoreTypes$PrivacyRule other = (CoreTypes$PrivacyRule) arg1;
                // A value of 0 counts as unset. A merge takes the other message's type whenever
                // that type is nonzero.
                privacyType_ = visitor.visitInt(privacyType_ != 0, privacyType_, other.privacyType_ != 0, other.privacyType_);
                // A merge appends other.userIDs_ to this list.
                userIDs_= visitor.visitLongList(userIDs_, other.userIDs_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // Tag = field number << 3 | wire type. 8 is field 1 as a varint, 16 is
                        // field 2 as a single varint, and 18 is field 2 as a packed block. Other
                        // tags are skipped. skipField returns false on an end-group tag, which
                        // stops the loop.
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
                                int rawValue = input.readEnum();

                                // The raw number is kept even when PrivacyType has no constant for
                                // it.
                                privacyType_ = rawValue;
                                break;
                            }
                            case 16: {
                                if (!userIDs_.isModifiable()) {
                                    userIDs_ =
                                            mutableCopy(userIDs_);
                                }
                                userIDs_.addLong(input.readInt64());
                                break;
                            }
                            case 18: {
                                // A packed block is a byte length followed by varints. pushLimit
                                // keeps the reads inside the block. An empty block causes no copy
                                // of the list.
                                int length = input.readRawVarint32();
                                int limit = input.pushLimit(length);
                                if (!userIDs_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                    userIDs_ = mutableCopy(userIDs_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    userIDs_.addLong(input.readInt64());
                                }
                                input.popLimit(limit);
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Parse failures are rethrown unchecked, carrying the partly parsed message.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
                // falls through: parsing ends by returning the default instance
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Lazy creation with a double check. PARSER is volatile, so other threads see it
                // fully built.
                if (PARSER == null) {
                    synchronized (CoreTypes$PrivacyRule.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }

        throw new UnsupportedOperationException();
    }

    private static volatile Parser<CoreTypes$PrivacyRule> PARSER;
    private static final CoreTypes$PrivacyRule DEFAULT_INSTANCE;
    static {
        // The default instance is frozen once, when the class is initialized.
        CoreTypes$PrivacyRule defaultInstance = new CoreTypes$PrivacyRule();
        defaultInstance.makeImmutable();
        DEFAULT_INSTANCE = defaultInstance;
    }

    public static Parser<CoreTypes$PrivacyRule> parser() { return DEFAULT_INSTANCE.getParserForType(); }

    public static final class Builder extends
            GeneratedMessageLite.Builder<CoreTypes$PrivacyRule, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
        public Builder setPrivacyType(CoreTypes$PrivacyType value) {
            // The builder copies its instance before each change, so a message it already produced
            // is not altered.
            copyOnWrite();
            instance.setPrivacyType(value);
            return this;
        }
        public Builder addUserIDs(long value) {
            copyOnWrite();
            instance.addUserIDs(value);
            return this;
        }
    }
}
