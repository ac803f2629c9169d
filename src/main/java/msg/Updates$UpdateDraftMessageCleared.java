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
 * Message holding a peer and a team id plus the counters uCount and updateID. A zero scalar or a
 * null peer means unset. Unset fields are skipped on write and read back as zero or null.
 */
public final class Updates$UpdateDraftMessageCleared extends GeneratedMessageLite<Updates$UpdateDraftMessageCleared, Updates$UpdateDraftMessageCleared.Builder> implements MessageLiteOrBuilder {
    private static final Updates$UpdateDraftMessageCleared DEFAULT_INSTANCE = new Updates$UpdateDraftMessageCleared();
    private static volatile Parser<Updates$UpdateDraftMessageCleared> PARSER = null;
    private CoreTypes$Peer peer_;
    private int uCount_;
    private long updateID_;
    private long teamID_;

    private Updates$UpdateDraftMessageCleared() {
    }

    public long getTeamID() {
        return this.teamID_;
    }

    public CoreTypes$Peer getPeer() {
        // Never returns null. An unset peer reads as the shared default instance, so this getter
        // cannot tell an unset peer from an empty one.
        return this.peer_ == null ? CoreTypes$Peer.getDefaultInstance() : this.peer_;
    }

    /**
     * Fields are written in ascending field number. Zero scalars are skipped, so a zero teamID and
     * an absent one give the same bytes.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.peer_ != null) {
            output.writeMessage(1, getPeer());
        }
        if (this.uCount_ != 0) {
            output.writeInt32(100, this.uCount_);
        }
        if (this.updateID_ != 0) {
            output.writeInt64(101, this.updateID_);
        }
        if (this.teamID_ != 0) {
            output.writeInt64(102, this.teamID_);
        }
    }

    public int getSerializedSize() {
        // -1 means the size has not been computed yet. The cached value goes stale if a field
        // changes after the first call.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // The conditions here must match writeTo field for field, or the reported size will differ
        // from the bytes written.
        int size2 = this.peer_ != null ? CodedOutputStream.computeMessageSize(1, getPeer()) + 0 : 0;
        if (this.uCount_ != 0) {
            size2 += CodedOutputStream.computeInt32Size(100, this.uCount_);
        }
        if (this.updateID_ != 0) {
            size2 += CodedOutputStream.computeInt64Size(101, this.updateID_);
        }
        if (this.teamID_ != 0) {
            size2 += CodedOutputStream.computeInt64Size(102, this.teamID_);
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    public static Parser<Updates$UpdateDraftMessageCleared> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Updates$UpdateDraftMessageCleared();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                Updates$UpdateDraftMessageCleared other = (Updates$UpdateDraftMessageCleared) arg1;
                // Zero counts as absent, so in a merge a zero on the other side does not overwrite
                // a non-zero value here.
                boolean thisHas = this.uCount_ != 0;
                int oldUCount = this.uCount_;
                boolean otherHas = other.uCount_ != 0;
                this.uCount_ = visitor.visitInt(thisHas, oldUCount, otherHas, other.uCount_);
                thisHas = this.updateID_ != 0;
                long oldUpdateID = this.updateID_;
                otherHas = other.updateID_ != 0;
                this.updateID_ = visitor.visitLong(thisHas, oldUpdateID, otherHas, other.updateID_);
                thisHas = this.teamID_ != 0;
                long oldTeamID = this.teamID_;
                otherHas = other.teamID_ != 0;
                this.teamID_ = visitor.visitLong(thisHas, oldTeamID, otherHas, other.teamID_);
                this.peer_ = visitor.visitMessage(this.peer_, other.peer_);
                return this;
            case MERGE_FROM_STREAM:
                boolean done = false;
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                CoreTypes$Peer.Builder subBuilder;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // A tag is the field number shifted left by 3, or'd with the wire
                            // type. Field 1 as length-delimited (2) gives 10. Fields 100, 101 and
                            // 102 as varints (0) give 800, 808 and 816.
                            if (tag == 10) {
                                // If the peer appears more than once, each copy merges into the
                                // one already read instead of replacing it.
                                if (this.peer_ != null) {
                                    subBuilder = (CoreTypes$Peer.Builder) this.peer_.toBuilder();
                                } else {
                                    subBuilder = null;
                                }
                                this.peer_ = (CoreTypes$Peer) input.readMessage(CoreTypes$Peer.parser(), extensionRegistryLite);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.peer_);
                                    this.peer_ = (CoreTypes$Peer) subBuilder.buildPartial();
                                }
                            } else if (tag == 800) {
                                this.uCount_ = input.readInt32();
                            } else if (tag == 808) {
                                this.updateID_ = input.readInt64();
                            } else if (tag != 816) {
                                // Unknown fields are skipped. skipField returns false on an
                                // end-group tag, which ends this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                            } else {
                                this.teamID_ = input.readInt64();
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave as unchecked exceptions that carry the partly filled
                        // message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (Updates$UpdateDraftMessageCleared.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Updates$UpdateDraftMessageCleared, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(Updates$UpdateDraftMessageCleared.DEFAULT_INSTANCE);
        }
    }
}
