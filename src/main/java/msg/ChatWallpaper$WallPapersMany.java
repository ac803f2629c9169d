package msg;

/**
 * Lite message holding a repeated WallPaper list plus count, crc32 and empty scalars. Field number
 * 4 is not used.
 */
public final class ChatWallpaper$WallPapersMany extends com.google.protobuf.GeneratedMessageLite<ChatWallpaper$WallPapersMany, ChatWallpaper$WallPapersMany.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private ChatWallpaper$WallPapersMany() {
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ChatWallpaper$WallPapersMany, ChatWallpaper$WallPapersMany.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
        private Builder() {
            super(ChatWallpaper$WallPapersMany.DEFAULT_INSTANCE);
        }

    }

    @Override protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ChatWallpaper$WallPapersMany();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // The list is frozen too, so the shared default instance cannot gain elements.
                wallPapers_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ChatWallpaper$WallPapersMany other = (ChatWallpaper$WallPapersMany) arg1;
                // On merge, the other message's wall papers are appended after this one's. The
                // scalars follow the non-zero rule, so 0 or false never overwrites a value.
                wallPapers_= visitor.visitList(wallPapers_, other.wallPapers_);
                count_ = visitor.visitInt(count_ != 0, count_, other.count_ != 0, other.count_);
                crc32Hash_ = visitor.visitInt(crc32Hash_ != 0, crc32Hash_, other.crc32Hash_ != 0, other.crc32Hash_);
                empty_ = visitor.visitBoolean(empty_, empty_, other.empty_, other.empty_ != false);
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            // With no return after the try block, a completed parse falls through and returns
            // DEFAULT_INSTANCE.
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0: {
                                done = true;
                                break;
                            }
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1 with wire type 2 (length-delimited). Each
                            // occurrence appends one WallPaper, so order and duplicates are kept.
                            case 10: {
                                // The starting list is immutable, either the shared empty list or
                                // one frozen by MAKE_IMMUTABLE, so it is copied once before the
                                // first add.
                                if (!wallPapers_.isModifiable()) {
                                    wallPapers_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(wallPapers_);
                                }
                                wallPapers_.add(input.readMessage(ChatWallpaper$WallPaper.parser(), extensionRegistry));
                                break;
                            }
                            case 16: {
                                count_ = input.readInt32();
                                break;
                            }
                            case 24: {
                                // crc32Hash_ is a Java int holding a uint32. Values above
                                // 2147483647 show as negative but are written back unchanged.
                                crc32Hash_ = input.readUInt32();
                                break;
                            }
                            // Tag 40 is field 5. Tag 32 (field 4) has no case, so it is skipped
                            // like any unknown field.
                            case 40: {
                                empty_ = input.readBool();
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The parser is created lazily with double-checked locking on the volatile PARSER.
                if (PARSER == null) {
                    synchronized (ChatWallpaper$WallPapersMany.class) {
                        if (PARSER == null) {
                            PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final ChatWallpaper$WallPapersMany DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new ChatWallpaper$WallPapersMany();
        DEFAULT_INSTANCE.makeImmutable();
    }

    private static volatile com.google.protobuf.Parser<ChatWallpaper$WallPapersMany> PARSER;

    public static com.google.protobuf.Parser<ChatWallpaper$WallPapersMany> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }


    private int bitField0_;
    private com.google.protobuf.Internal.ProtobufList<ChatWallpaper$WallPaper> wallPapers_ = emptyProtobufList();
    private int count_;
    private int crc32Hash_;
    private boolean empty_;
    /**
     * Returns the list size, which nothing here keeps in step with count_.
     */
    public int getWallPapersCount() {
        return wallPapers_.size();
    }
    public ChatWallpaper$WallPaper getWallPapers(int index) {
        return wallPapers_.get(index);
    }
    public int getCrc32Hash() {
        return crc32Hash_;
    }
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Each element is written as its own field-1 record, matching the one-element-per-tag
        // read.
        for (int i = 0; i < wallPapers_.size(); i++) {
            output.writeMessage(1, wallPapers_.get(i));
        }
        if (count_ != 0) {
            output.writeInt32(2, count_);
        }
        if (crc32Hash_ != 0) {
            output.writeUInt32(3, crc32Hash_);
        }
        if (empty_ != false) {
            output.writeBool(5, empty_);
        }
    }

    /**
     * Example: crc32Hash_ 0xFFFFFFFF is -1 as an int but costs 6 bytes as uint32 (1 tag byte and 5
     * varint bytes). Each wall paper costs 1 tag byte, a length varint and its own size.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < wallPapers_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, wallPapers_.get(i));
        }
        if (count_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(2, count_);
        }
        if (crc32Hash_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeUInt32Size(3, crc32Hash_);
        }
        if (empty_ != false) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBoolSize(5, empty_);
        }
        memoizedSerializedSize = size;
        return size;
    }

}
