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
 * Message with three int64 fields, two bool fields and one string field (numbers 1 to 6). Values
 * are assigned only by stream parsing and by the merge visitor. Zero, false and "" count as absent
 * and are never written.
 */
public final class Auth$AuthRecalled extends
        GeneratedMessageLite<Auth$AuthRecalled,
                Auth$AuthRecalled.Builder> implements
        MessageLiteOrBuilder {
    private Auth$AuthRecalled() {
        // Starts as "" rather than null so the isEmpty checks in writeTo, getSerializedSize and
        // VISIT cannot throw.
        currentVersion_ = "";
    }

    private String currentVersion_;

    public String getCurrentVersion() {
        return currentVersion_;
    }

    private long clientID_;

    private long timestamp_;

    private long updateID_;

    private boolean available_;

    private boolean force_;

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in ascending field number. Default values are skipped, so a message
        // holding only defaults serializes to zero bytes.
        if (clientID_ != 0) {
            output.writeInt64(1, clientID_);
        }
        if (timestamp_ != 0) {
            output.writeInt64(2, timestamp_);
        }
        if (updateID_ != 0) {
            output.writeInt64(3, updateID_);
        }
        if (available_ != false) {
            output.writeBool(4, available_);
        }
        if (force_ != false) {
            output.writeBool(5, force_);
        }
        if (!currentVersion_.isEmpty()) {
            output.writeString(6, getCurrentVersion());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. The cached size is reused afterwards, so each condition below
        // must match writeTo exactly.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (clientID_ != 0) {
            // Tag byte plus varint: clientID_ = 300 gives 1 + 2 = 3 bytes, and any negative value
            // takes 1 + 10 = 11.
            size += CodedOutputStream.computeInt64Size(1, clientID_);
        }
        if (timestamp_ != 0) {
            size += CodedOutputStream.computeInt64Size(2, timestamp_);
        }
        if (updateID_ != 0) {
            size += CodedOutputStream.computeInt64Size(3, updateID_);
        }
        if (available_ != false) {
            // A true bool always costs 2 bytes: one tag byte and one value byte.
            size += CodedOutputStream.computeBoolSize(4, available_);
        }
        if (force_ != false) {
            size += CodedOutputStream.computeBoolSize(5, force_);
        }
        if (!currentVersion_.isEmpty()) {
            // Tag byte, length varint, then UTF-8 bytes: "1.2" gives 1 + 1 + 3 = 5 bytes.
            size += CodedOutputStream.computeStringSize(6, getCurrentVersion());
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Auth$AuthRecalled();
            }
            case IS_INITIALIZED: {
                // There are no required fields, so any non-null result reports the message as
                // initialized.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // All fields are primitives or strings, so there is nothing to freeze.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                Auth$AuthRecalled other = (Auth$AuthRecalled) arg1;
                clientID_ = visitor.visitLong(clientID_ != 0, clientID_,
                        other.clientID_ != 0, other.clientID_);
                timestamp_ = visitor.visitLong(timestamp_ != 0, timestamp_,
                        other.timestamp_ != 0, other.timestamp_);
                updateID_ = visitor.visitLong(updateID_ != 0, updateID_,
                        other.updateID_ != 0, other.updateID_);
                // For bools the value doubles as the presence flag, so false on either side counts
                // as unset.
                available_ = visitor.visitBoolean(available_, available_,
                        other.available_, other.available_);
                force_ = visitor.visitBoolean(force_, force_,
                        other.force_, other.force_);
                currentVersion_ = visitor.visitString(!currentVersion_.isEmpty(), currentVersion_,
                        !other.currentVersion_.isEmpty(), other.currentVersion_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                // Reads fields by wire tag until end of input or an unskippable tag.
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag is (field number << 3) | wire type: 8 is field 1 as a varint, and
                        // 50 is field 6 as length-delimited.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and discarded. skipField returns
                                // false on an end-group tag, which stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {
                                clientID_ = input.readInt64();
                                break;
                            }
                            case 16: {
                                timestamp_ = input.readInt64();
                                break;
                            }
                            case 24: {
                                updateID_ = input.readInt64();
                                break;
                            }
                            case 32: {
                                available_ = input.readBool();
                                break;
                            }
                            case 40: {
                                force_ = input.readBool();
                                break;
                            }
                            case 50: {
                                // Invalid UTF-8 throws InvalidProtocolBufferException here instead
                                // of producing a mangled string.
                                String s = input.readStringRequireUtf8();

                                currentVersion_ = s;
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message travels with the exception so callers can see what
                    // was read before the failure.
                    e.setUnfinishedMessage(this);
                    throw new RuntimeException(e);
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // MERGE_FROM_STREAM has no break, so a completed parse falls through to here and
            // returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking. PARSER is volatile, so a thread that reads it as
                // non-null also sees a fully built parser.
                if (PARSER == null) {
                    synchronized (Auth$AuthRecalled.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<Auth$AuthRecalled>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final Auth$AuthRecalled DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Auth$AuthRecalled();
        // The shared default is frozen before any builder or parser can start from it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private static volatile Parser<Auth$AuthRecalled> PARSER;

    public static Parser<Auth$AuthRecalled> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    Auth$AuthRecalled, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


    }
}
