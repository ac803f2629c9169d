package msg;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Message with a wallpaper (field 1), a motion flag (field 2) and a blur flag (field 3). Presence
 * is tracked in bitField0_ as 0x1, 0x2 and 0x4, and only the wallpaper is required.
 */
public final class ClientAndroidProtos$ServerWallpaper extends GeneratedMessageLite<ClientAndroidProtos$ServerWallpaper, ClientAndroidProtos$ServerWallpaper.Builder> implements MessageLiteOrBuilder {
    private static final ClientAndroidProtos$ServerWallpaper DEFAULT_INSTANCE = new ClientAndroidProtos$ServerWallpaper();
    private static volatile Parser<ClientAndroidProtos$ServerWallpaper> PARSER;
    private int bitField0_;
    private ChatWallpaper$WallPaper wallpaper_;
    private boolean motion_;
    private boolean blur_;
    /**
     * Cached result of the required-field check: -1 means not yet computed, 0 means missing and 1
     * means complete.
     */
    private byte memoizedIsInitialized = -1;
    
    private ClientAndroidProtos$ServerWallpaper() {
    }
    
    public boolean hasWallpaper() {
        return (this.bitField0_ & 1) == 1;
    }
    
    /**
     * Never returns null; an unset wallpaper reads as the default instance, so use hasWallpaper to
     * tell absence from an empty wallpaper.
     */
    public ChatWallpaper$WallPaper getWallpaper() {
        if (this.wallpaper_ == null) {
            return ChatWallpaper$WallPaper.getDefaultInstance();
        }
        return this.wallpaper_;
    }
    
    /**
     * Rejecting null keeps the 0x1 presence bit from ever being set while the field is null.
     */
    private void setWallpaper(ChatWallpaper$WallPaper chatWallpaper$WallPaper) {
        if (chatWallpaper$WallPaper == null) {
            throw new NullPointerException();
        }
        this.wallpaper_ = chatWallpaper$WallPaper;
        this.bitField0_ |= 0x1;
    }
    
    public boolean hasMotion() {
        return (this.bitField0_ & 0x2) == 0x2;
    }
    
    /**
     * Reads false when unset; hasMotion separates an explicit false from absence.
     */
    public boolean getMotion() {
        return this.motion_;
    }
    
    private void setMotion(final boolean motion_) {
        this.bitField0_ |= 0x2;
        this.motion_ = motion_;
    }
    
    public boolean hasBlur() {
        return (this.bitField0_ & 0x4) == 0x4;
    }
    
    public boolean getBlur() {
        return this.blur_;
    }
    
    private void setBlur(final boolean blur_) {
        this.bitField0_ |= 0x4;
        this.blur_ = blur_;
    }
    
    @Override
    public void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
        // Only fields with their presence bit set are written, so an explicitly set false flag
        // still goes on the wire. Unknown fields follow so that parsing and rewriting keeps them.
        if ((this.bitField0_ & 0x1) == 0x1) {
            codedOutputStream.writeMessage(1, this.getWallpaper());
        }
        if ((this.bitField0_ & 0x2) == 0x2) {
            codedOutputStream.writeBool(2, this.motion_);
        }
        if ((this.bitField0_ & 0x4) == 0x4) {
            codedOutputStream.writeBool(3, this.blur_);
        }
        this.unknownFields.writeTo(codedOutputStream);
    }
    
    @Override
    public int getSerializedSize() {
        // The sum must match writeTo byte for byte. For example, with no wallpaper and both flags
        // set, each bool takes 1 tag byte plus 1 value byte, giving 4 bytes plus the unknown
        // fields.
        int n = this.memoizedSerializedSize;
        if (n != -1) {
            return n;
        }
        int computeMessageSize = 0;
        if ((this.bitField0_ & 0x1) == 0x1) {
            computeMessageSize = 0 + CodedOutputStream.computeMessageSize(1, this.getWallpaper());
        }
        if ((this.bitField0_ & 0x2) == 0x2) {
            computeMessageSize += CodedOutputStream.computeBoolSize(2, this.motion_);
        }
        if ((this.bitField0_ & 0x4) == 0x4) {
            computeMessageSize += CodedOutputStream.computeBoolSize(3, this.blur_);
        }
        return this.memoizedSerializedSize = computeMessageSize + this.unknownFields.getSerializedSize();
    }
    
    public static ClientAndroidProtos$ServerWallpaper parseFrom(final ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ClientAndroidProtos$ServerWallpaper.DEFAULT_INSTANCE, byteString);
    }
    
    public static Builder newBuilder() {
        return ClientAndroidProtos$ServerWallpaper.DEFAULT_INSTANCE.toBuilder();
    }
    
    @Override
    protected final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke) {
            default: {
                throw new UnsupportedOperationException();
            }
            case IS_INITIALIZED: {
                // A non-null return means initialized and null means not.
                final byte memoizedIsInitialized = this.memoizedIsInitialized;
                if (memoizedIsInitialized == 1) {
                    return ClientAndroidProtos$ServerWallpaper.DEFAULT_INSTANCE;
                }
                if (memoizedIsInitialized == 0) {
                    return null;
                }
                // The argument is the memoize flag, and only a true flag lets the result be
                // cached.
                final boolean booleanValue = (boolean)o;
                if (!this.hasWallpaper()) {
                    if (booleanValue) {
                        this.memoizedIsInitialized = 0;
                    }
                    return null;
                }
                if (booleanValue) {
                    this.memoizedIsInitialized = 1;
                }
                return ClientAndroidProtos$ServerWallpaper.DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_MUTABLE_INSTANCE: {
                return new ClientAndroidProtos$ServerWallpaper();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                final Visitor visitor = (Visitor)o;
                final ClientAndroidProtos$ServerWallpaper clientAndroidProtos$ServerWallpaper = (ClientAndroidProtos$ServerWallpaper)o2;
                this.wallpaper_ = visitor.visitMessage(this.wallpaper_, clientAndroidProtos$ServerWallpaper.wallpaper_);
                this.motion_ = visitor.visitBoolean(this.hasMotion(), this.motion_, clientAndroidProtos$ServerWallpaper.hasMotion(), clientAndroidProtos$ServerWallpaper.motion_);
                this.blur_ = visitor.visitBoolean(this.hasBlur(), this.blur_, clientAndroidProtos$ServerWallpaper.hasBlur(), clientAndroidProtos$ServerWallpaper.blur_);
                // Presence bits are combined only for a merge, so fields the other message set
                // count as present here.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= clientAndroidProtos$ServerWallpaper.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                final CodedInputStream codedInputStream = (CodedInputStream)o;
                final ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite)o2;
                try {
                    while (true) {
                        final int tag = codedInputStream.readTag();
                        ChatWallpaper$WallPaper.Builder builder = null;
                        switch (tag) {
                            default: {
                                // A false result ends this message, as on an end-group tag.
                                if (!this.parseUnknownField(tag, codedInputStream)) {
                                    return ClientAndroidProtos$ServerWallpaper.DEFAULT_INSTANCE;
                                }
                                continue;
                            }
                            // Tag 16 is field 2 with varint wire type: 2 << 3 | 0.
                            case 16: {
                                this.bitField0_ |= 0x2;
                                this.motion_ = codedInputStream.readBool();
                                continue;
                            }
                            // tag 0 marks the end of the input
                            case 0: {
                                return ClientAndroidProtos$ServerWallpaper.DEFAULT_INSTANCE;
                            }
                            // Tag 24 is field 3, varint.
                            case 24: {
                                this.bitField0_ |= 0x4;
                                this.blur_ = codedInputStream.readBool();
                                continue;
                            }
                            // Tag 10 is field 1, length-delimited: 1 << 3 | 2.
                            case 10: {
                                // A repeated field 1 is merged into the wallpaper already read
                                // rather than replacing it.
                                if ((this.bitField0_ & 0x1) == 0x1) {
                                    builder = (ChatWallpaper$WallPaper.Builder)this.wallpaper_.toBuilder();
                                }
                                this.wallpaper_ = codedInputStream.readMessage(ChatWallpaper$WallPaper.parser(), extensionRegistryLite);
                                if (builder != null) {
                                    builder.mergeFrom(this.wallpaper_);
                                    this.wallpaper_ = (ChatWallpaper$WallPaper)builder.buildPartial();
                                }
                                this.bitField0_ |= 0x1;
                                continue;
                            }
                        }
                    }
                }
                catch (InvalidProtocolBufferException sourceException) {
                    // The partly filled message is attached before rethrowing. dynamicMethod
                    // declares no checked exceptions, so the error travels wrapped.
                    sourceException.setUnfinishedMessage(this);
                    throw new RuntimeException(sourceException);
                }
                catch (IOException sourceException2) {
                    throw new RuntimeException(new InvalidProtocolBufferException(sourceException2.getMessage()).setUnfinishedMessage(this));
                }
            }
            case GET_DEFAULT_INSTANCE: {
                return ClientAndroidProtos$ServerWallpaper.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked creation: PARSER is volatile, so other threads see the parser
                // only once it is fully built.
                if (ClientAndroidProtos$ServerWallpaper.PARSER == null) {
                    synchronized (ClientAndroidProtos$ServerWallpaper.class) {
                        if (ClientAndroidProtos$ServerWallpaper.PARSER == null) {
                            ClientAndroidProtos$ServerWallpaper.PARSER = new DefaultInstanceBasedParser<>(ClientAndroidProtos$ServerWallpaper.DEFAULT_INSTANCE);
                        }
                    }
                }
                return ClientAndroidProtos$ServerWallpaper.PARSER;
            }
        }
    }
    
    static {
        // The shared default instance is frozen when the class loads, because every builder and
        // unset getter starts from it.
        ClientAndroidProtos$ServerWallpaper.DEFAULT_INSTANCE.makeImmutable();
    }
    
    public static final class Builder extends GeneratedMessageLite.Builder<ClientAndroidProtos$ServerWallpaper, Builder> implements MessageLiteOrBuilder
    {
        private Builder() {
            super(ClientAndroidProtos$ServerWallpaper.DEFAULT_INSTANCE);
        }
        
        public Builder setWallpaper(final ChatWallpaper$WallPaper wallpaper) {
            // copyOnWrite copies the instance first, so messages already built are not changed by
            // later setter calls.
            this.copyOnWrite();
            ((ClientAndroidProtos$ServerWallpaper)this.instance).setWallpaper(wallpaper);
            return this;
        }
        
        public Builder setMotion(final boolean motion) {
            this.copyOnWrite();
            ((ClientAndroidProtos$ServerWallpaper)this.instance).setMotion(motion);
            return this;
        }
        
        public Builder setBlur(final boolean blur) {
            this.copyOnWrite();
            ((ClientAndroidProtos$ServerWallpaper)this.instance).setBlur(blur);
            return this;
        }
    }
}
