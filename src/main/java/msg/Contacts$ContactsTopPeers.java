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

/**
 * Message with a category, a count and three repeated lists: top peers, users and groups. The
 * count is its own field, and nothing here keeps it equal to any list size.
 */
public final class Contacts$ContactsTopPeers extends
        GeneratedMessageLite<Contacts$ContactsTopPeers, Contacts$ContactsTopPeers.Builder> implements
        MessageLiteOrBuilder {
    private static final Contacts$ContactsTopPeers DEFAULT_INSTANCE = new Contacts$ContactsTopPeers();
    private static volatile Parser<Contacts$ContactsTopPeers> PARSER;
    private int bitField0_;
    private int category_;
    private int count_;
    private Internal.ProtobufList<CoreTypes$Group> groups_ = emptyProtobufList();
    private Internal.ProtobufList<Contacts$TopPeer> peers_ = emptyProtobufList();
    private Internal.ProtobufList<CoreTypes$User> users_ = emptyProtobufList();

    private Contacts$ContactsTopPeers() {
    }

    public static Parser<Contacts$ContactsTopPeers> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // The shared default is frozen at class load, because builders and unset lookups all start
        // from it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public int getPeersCount() {
        return this.peers_.size();
    }

    public Contacts$TopPeer getPeers(int i) {
        return this.peers_.get(i);
    }

    public List<CoreTypes$User> getUsersList() {
        return this.users_;
    }

    public List<CoreTypes$Group> getGroupsList() {
        return this.groups_;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        int groupIndex = 0;
        // Users has number 0, the proto3 default, so it is left off the wire and a reader gets it
        // back by default. category_ keeps the raw number, so a number with no enum constant still
        // round-trips.
        if (this.category_ != Contacts$TopPeerCategory.Users.getNumber()) {
            codedOutputStream.writeEnum(1, this.category_);
        }
        int count = this.count_;
        if (count != 0) {
            codedOutputStream.writeInt32(2, count);
        }
        // Entries go out in list order, one length-delimited record each. An empty list writes
        // nothing.
        for (int i = 0; i < this.peers_.size(); i++) {
            codedOutputStream.writeMessage(3, this.peers_.get(i));
        }
        for (int i = 0; i < this.users_.size(); i++) {
            codedOutputStream.writeMessage(4, this.users_.get(i));
        }
        while (groupIndex < this.groups_.size()) {
            codedOutputStream.writeMessage(5, this.groups_.get(groupIndex));
            groupIndex++;
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet. The cached value is never cleared, so
        // fields must not change after the first call. Each condition below must match writeTo
        // exactly, or length prefixes written by an enclosing message will be wrong.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        if (this.category_ != Contacts$TopPeerCategory.Users.getNumber()) {
            size = 0 + CodedOutputStream.computeEnumSize(1, this.category_);
        }
        int count = this.count_;
        if (count != 0) {
            size += CodedOutputStream.computeInt32Size(2, count);
        }
        for (int i = 0; i < this.peers_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(3, this.peers_.get(i));
        }
        for (int i = 0; i < this.users_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(4, this.users_.get(i));
        }
        for (int i = 0; i < this.groups_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(5, this.groups_.get(i));
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke,
            Object obj, Object obj2) {
        boolean done = false;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Contacts$ContactsTopPeers();
            case NEW_BUILDER:
                return new Builder();
            // Any non-null result reports the message as initialized, since there are no required
            // fields.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Once the lists are frozen, any later parse or merge swaps in a mutable copy
                // before adding.
                this.peers_.makeImmutable();
                this.users_.makeImmutable();
                this.groups_.makeImmutable();
                return null;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile field builds the parser only once, even
                // when first calls run concurrently.
                Parser<Contacts$ContactsTopPeers> parser = PARSER;
                if (parser == null) {
                    synchronized (Contacts$ContactsTopPeers.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                    DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                Contacts$ContactsTopPeers other = (Contacts$ContactsTopPeers) obj2;
                int category = this.category_;
                // Zero counts as unset. In a merge, a nonzero value from other overwrites this one
                // and a zero does not: count 5 merged with count 0 stays 5.
                boolean hasCategory = category != 0;
                int otherCategory = other.category_;
                this.category_ = visitor.visitInt(hasCategory, category, otherCategory != 0, otherCategory);
                int count = this.count_;
                boolean hasCount = count != 0;
                int otherCount = other.count_;
                this.count_ = visitor.visitInt(hasCount, count, otherCount != 0, otherCount);
                this.peers_ = visitor.visitList(this.peers_, other.peers_);
                this.users_ = visitor.visitList(this.users_, other.users_);
                this.groups_ = visitor.visitList(this.groups_, other.groups_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                while (!done) {
                    try {
                        // A tag is the field number times 8 plus the wire type. So 8 and 16 are
                        // fields 1 and 2 as varints, and 26, 34 and 42 are fields 3, 4 and 5
                        // length-delimited. Tag 0 means the input has ended.
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 8) {
                            this.category_ = codedInputStream.readEnum();
                        } else if (readTag == 16) {
                            this.count_ = codedInputStream.readInt32();
                        } else if (readTag == 26) {
                            if (!this.peers_.isModifiable()) {
                                this.peers_ = GeneratedMessageLite.mutableCopy(this.peers_);
                            }
                            this.peers_.add(codedInputStream.readMessage(Contacts$TopPeer.parser(),
                                    extensionRegistryLite));
                        } else if (readTag == 34) {
                            if (!this.users_.isModifiable()) {
                                this.users_ = GeneratedMessageLite.mutableCopy(this.users_);
                            }
                            this.users_.add(codedInputStream.readMessage(CoreTypes$User.parser(),
                                    extensionRegistryLite));
                        } else if (readTag == 42) {
                            if (!this.groups_.isModifiable()) {
                                this.groups_ = GeneratedMessageLite.mutableCopy(this.groups_);
                            }
                            this.groups_.add(
                                    codedInputStream.readMessage(CoreTypes$Group.parser(),
                                            extensionRegistryLite));
                        } else if (!codedInputStream.skipField(readTag)) {
                            // skipField returns false on an end-group tag, which ends this
                            // message. Other unknown fields are skipped and not kept.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so the error is wrapped.
                        // The partly filled message is attached first, and values read before the
                        // failure stay in it.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(
                                e.getMessage());
                        invalidProtocolBufferException.setUnfinishedMessage(this);
                        throw new RuntimeException(invalidProtocolBufferException);
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<Contacts$ContactsTopPeers, Contacts$ContactsTopPeers.Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(Contacts$ContactsTopPeers.DEFAULT_INSTANCE);
        }
    }
}
