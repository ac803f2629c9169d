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
 * Width (field 1) and height (field 2), both required. Presence is tracked in bitField0_ as 0x1
 * and 0x2.
 */
public final class ClientAndroidProtos$Size extends GeneratedMessageLite<ClientAndroidProtos$Size, ClientAndroidProtos$Size.Builder> implements MessageLiteOrBuilder {
    private static final ClientAndroidProtos$Size DEFAULT_INSTANCE = new ClientAndroidProtos$Size();
    private static volatile Parser<ClientAndroidProtos$Size> PARSER;
    private int bitField0_;
    private int width_;
    private int height_;
    private byte memoizedIsInitialized = -1;
    
    private ClientAndroidProtos$Size() {
    }
    
    public boolean hasWidth() {
        return (this.bitField0_ & 0x1) == 0x1;
    }
    
    /**
     * Reads 0 when unset; hasWidth separates an explicit 0 from absence.
     */
    public int getWidth() {
        return this.width_;
    }
    
    private void setWidth(final int width_) {
        this.bitField0_ |= 0x1;
        this.width_ = width_;
    }
    
    public boolean hasHeight() {
        return (this.bitField0_ & 0x2) == 0x2;
    }
    
    public int getHeight() {
        return this.height_;
    }
    
    private void setHeight(final int height_) {
        this.bitField0_ |= 0x2;
        this.height_ = height_;
    }
    
    @Override
    public void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
        if ((this.bitField0_ & 0x1) == 0x1) {
            // int32 values are written as varints, so a negative value takes 10 bytes.
            codedOutputStream.writeInt32(1, this.width_);
        }
        if ((this.bitField0_ & 0x2) == 0x2) {
            codedOutputStream.writeInt32(2, this.height_);
        }
        this.unknownFields.writeTo(codedOutputStream);
    }
    
    @Override
    public int getSerializedSize() {
        // Cached after the first call. For example, width 1080 and height 1920 each take 1 tag
        // byte plus 2 varint bytes, since both are below 16384, for 6 bytes in total.
        int n = this.memoizedSerializedSize;
        if (n != -1) {
            return n;
        }
        int computeInt32Size = 0;
        if ((this.bitField0_ & 0x1) == 0x1) {
            computeInt32Size = 0 + CodedOutputStream.computeInt32Size(1, this.width_);
        }
        if ((this.bitField0_ & 0x2) == 0x2) {
            computeInt32Size += CodedOutputStream.computeInt32Size(2, this.height_);
        }
        return this.memoizedSerializedSize = computeInt32Size + this.unknownFields.getSerializedSize();
    }
    
    public static Builder newBuilder() {
        return ClientAndroidProtos$Size.DEFAULT_INSTANCE.toBuilder();
    }
    
    @Override
    protected final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke) {
            default: {
                throw new UnsupportedOperationException();
            }
            case IS_INITIALIZED: {
                final byte memoizedIsInitialized = this.memoizedIsInitialized;
                if (memoizedIsInitialized == 1) {
                    return ClientAndroidProtos$Size.DEFAULT_INSTANCE;
                }
                if (memoizedIsInitialized == 0) {
                    return null;
                }
                final boolean booleanValue = (boolean)o;
                // Both required fields must be present, and the check stops at the first one that
                // is missing.
                if (!this.hasWidth()) {
                    if (booleanValue) {
                        this.memoizedIsInitialized = 0;
                    }
                    return null;
                }
                if (!this.hasHeight()) {
                    if (booleanValue) {
                        this.memoizedIsInitialized = 0;
                    }
                    return null;
                }
                if (booleanValue) {
                    this.memoizedIsInitialized = 1;
                }
                return ClientAndroidProtos$Size.DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_MUTABLE_INSTANCE: {
                return new ClientAndroidProtos$Size();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                final Visitor visitor = (Visitor)o;
                final ClientAndroidProtos$Size clientAndroidProtos$Size = (ClientAndroidProtos$Size)o2;
                this.width_ = visitor.visitInt(this.hasWidth(), this.width_, clientAndroidProtos$Size.hasWidth(), clientAndroidProtos$Size.width_);
                this.height_ = visitor.visitInt(this.hasHeight(), this.height_, clientAndroidProtos$Size.hasHeight(), clientAndroidProtos$Size.height_);
                // Presence bits are combined only when merging, not for other visitors.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= clientAndroidProtos$Size.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                final CodedInputStream codedInputStream = (CodedInputStream)o;
                final ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite)o2;
                try {
                    while (true) {
                        final int tag = codedInputStream.readTag();
                        switch (tag) {
                            default: {
                                // A false result ends this message.
                                if (!this.parseUnknownField(tag, codedInputStream)) {
                                    return ClientAndroidProtos$Size.DEFAULT_INSTANCE;
                                }
                                continue;
                            }
                            // Tag 16 is field 2, varint. A repeated scalar field simply
                            // overwrites, so the last value read wins.
                            case 16: {
                                this.bitField0_ |= 0x2;
                                this.height_ = codedInputStream.readInt32();
                                continue;
                            }
                            // Tag 8 is field 1, varint: 1 << 3 | 0.
                            case 8: {
                                this.bitField0_ |= 0x1;
                                this.width_ = codedInputStream.readInt32();
                                continue;
                            }
                            // tag 0 marks the end of the input
                            case 0: {
                                return ClientAndroidProtos$Size.DEFAULT_INSTANCE;
                            }
                        }
                    }
                }
                catch (InvalidProtocolBufferException sourceException) {
                    // Attaches the partial message and wraps the error, because dynamicMethod
                    // declares no checked exceptions.
                    sourceException.setUnfinishedMessage(this);
                    throw new RuntimeException(sourceException);
                }
                catch (IOException sourceException2) {
                    throw new RuntimeException(new InvalidProtocolBufferException(sourceException2.getMessage()).setUnfinishedMessage(this));
                }
            }
            case GET_DEFAULT_INSTANCE: {
                return ClientAndroidProtos$Size.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked creation on a volatile field, so only one parser is published.
                if (ClientAndroidProtos$Size.PARSER == null) {
                    synchronized (ClientAndroidProtos$Size.class) {
                        if (ClientAndroidProtos$Size.PARSER == null) {
                            ClientAndroidProtos$Size.PARSER = new DefaultInstanceBasedParser<>(ClientAndroidProtos$Size.DEFAULT_INSTANCE);
                        }
                    }
                }
                return ClientAndroidProtos$Size.PARSER;
            }
        }
    }
    
    /**
     * Returns the single shared parser; this is also how ServerWallpaper-style parents can read a
     * nested Size.
     */
    public static Parser<ClientAndroidProtos$Size> parser() {
        return ClientAndroidProtos$Size.DEFAULT_INSTANCE.getParserForType();
    }
    
    static {
        // Freezes the shared default instance that builders and unset reads start from.
        ClientAndroidProtos$Size.DEFAULT_INSTANCE.makeImmutable();
    }
    
    public static final class Builder extends GeneratedMessageLite.Builder<ClientAndroidProtos$Size, Builder> implements MessageLiteOrBuilder
    {
        private Builder() {
            super(ClientAndroidProtos$Size.DEFAULT_INSTANCE);
        }
        
        public Builder setWidth(final int width) {
            // The copy made here keeps earlier built Size messages unchanged.
            this.copyOnWrite();
            ((ClientAndroidProtos$Size)this.instance).setWidth(width);
            return this;
        }
        
        public Builder setHeight(final int height) {
            this.copyOnWrite();
            ((ClientAndroidProtos$Size)this.instance).setHeight(height);
            return this;
        }
    }
}
