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
 * Label with id (field 1), name (field 2), colour (field 3) and count (field 4). id and count are
 * int32. name and colour are UTF-8 strings that default to "".
 */
public final class CoreTypes$Label extends GeneratedMessageLite<CoreTypes$Label, CoreTypes$Label.Builder> implements MessageLiteOrBuilder {
    private int iD_;
    private String name_ = "";
    private String colour_ = "";
    private int count_;
    private static final CoreTypes$Label DEFAULT_INSTANCE = new CoreTypes$Label();
    private static volatile Parser<CoreTypes$Label> PARSER;

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    private CoreTypes$Label() {
    }

    public int getID() {
        return this.iD_;
    }

    public String getName() {
        return this.name_;
    }

    public String getColour() {
        return this.colour_;
    }

    public int getCount() {
        return this.count_;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        int id = this.iD_;
        // Zero and empty values are skipped, so only fields that differ from their defaults are
        // written. Fields go out in ascending number order.
        if (id != 0) {
            // writeInt32 sign-extends negatives to 64 bits, so a negative id costs 10 varint
            // bytes.
            output.writeInt32(1, id);
        }
        if (!this.name_.isEmpty()) {
            output.writeString(2, getName());
        }
        if (!this.colour_.isEmpty()) {
            output.writeString(3, getColour());
        }
        int count = this.count_;
        if (count != 0) {
            output.writeInt32(4, count);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        int id = this.iD_;
        if (id != 0) {
            // Worked: id 5 costs 1 + 1 = 2 bytes, and id -1 costs 1 + 10 = 11. This must match
            // writeTo exactly, because the size is used as the length prefix when a Label is
            // nested in LabelsMany.
            size2 = 0 + CodedOutputStream.computeInt32Size(1, id);
        }
        if (!this.name_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(2, getName());
        }
        if (!this.colour_.isEmpty()) {
            // Worked: colour "red" costs 1 tag byte + 1 length byte + 3 = 5.
            size2 += CodedOutputStream.computeStringSize(3, getColour());
        }
        int count = this.count_;
        if (count != 0) {
            size2 += CodedOutputStream.computeInt32Size(4, count);
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CoreTypes$Label();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                CoreTypes$Label other = (CoreTypes$Label) arg1;
                int id = this.iD_;
                boolean hasID = id != 0;
                int otherID = other.iD_;
                // On merge, each nonzero or non-empty value from other replaces this one. Default
                // values in other change nothing.
                this.iD_ = visitor.visitInt(hasID, id, otherID != 0, otherID);
                String name = this.name_;
                boolean nameEmpty = name.isEmpty();
                String otherName = other.name_;
                this.name_ = visitor.visitString(!nameEmpty, name, !otherName.isEmpty(), otherName);
                String colour = this.colour_;
                boolean colourEmpty = colour.isEmpty();
                String otherColour = other.colour_;
                this.colour_ = visitor.visitString(!colourEmpty, colour, !otherColour.isEmpty(), otherColour);
                int count = this.count_;
                boolean hasCount = count != 0;
                int otherCount = other.count_;
                this.count_ = visitor.visitInt(hasCount, count, otherCount != 0, otherCount);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // 8 = field 1 << 3 | 0 (varint).
                            if (tag == 8) {
                                // If field 1 appears twice, the later value overwrites the
                                // earlier.
                                this.iD_ = input.readInt32();
                                continue;
                            }
                            // 18 = field 2 << 3 | 2. Below, 26 = field 3 << 3 | 2 and 32 = field 4
                            // << 3 | 0.
                            if (tag == 18) {
                                // Invalid UTF-8 in name or colour throws
                                // InvalidProtocolBufferException.
                                this.name_ = input.readStringRequireUtf8();
                                continue;
                            }
                            if (tag == 26) {
                                this.colour_ = input.readStringRequireUtf8();
                                continue;
                            }
                            if (tag == 32) {
                                this.count_ = input.readInt32();
                                continue;
                            }
                            // Unknown fields are skipped. A false return marks an end-group tag
                            // and ends parsing.
                            if (input.skipField(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // The partly read label is attached so a caller can see what arrived
                        // before the error.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e.getMessage());
                        invalidProtocolBufferException.setUnfinishedMessage(this);
                        throw new RuntimeException(invalidProtocolBufferException);
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The parser is created once under the class lock and published through the
                // volatile field.
                if (PARSER == null) {
                    synchronized (CoreTypes$Label.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Parser<CoreTypes$Label> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CoreTypes$Label, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(CoreTypes$Label.DEFAULT_INSTANCE);
        }
    }
}
