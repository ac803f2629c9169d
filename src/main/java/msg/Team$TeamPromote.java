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
 * Team ID and user ID of the member to promote.
 */
public  final class Team$TeamPromote extends
    GeneratedMessageLite<Team$TeamPromote, Team$TeamPromote.Builder> implements
    MessageLiteOrBuilder {
  private Team$TeamPromote() {
  }
  private long teamID_;

  private void setTeamID(long value) {
    
    teamID_ = value;
  }

  private long userID_;

  private void setUserID(long value) {
    
    userID_ = value;
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    long teamID = this.teamID_;
    // Zero IDs are defaults and are omitted. Both IDs 0 gives 0 bytes, and team 5 with user 7
    // gives 4 bytes.
    if (teamID != 0L) {
      output.writeInt64(1, teamID);
    }
    long userID = this.userID_;
    if (userID != 0L) {
      output.writeInt64(2, userID);
    }
  }

  public int getSerializedSize() {
    // -1 means not yet computed. The cache holds because a built message does not change.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    long teamID = this.teamID_;
    if (teamID != 0L) {
      // This must match writeTo. A negative ID takes 10 varint bytes plus the tag byte.
      size += CodedOutputStream.computeInt64Size(1, teamID);
    }
    long userID = this.userID_;
    if (userID != 0L) {
      size += CodedOutputStream.computeInt64Size(2, userID);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Team$TeamPromote.Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Team$TeamPromote, Team$TeamPromote.Builder> implements
      MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Team$TeamPromote.Builder setTeamID(long value) {
      // Copy first so that messages already built keep their IDs.
      copyOnWrite();
      instance.setTeamID(value);
      return this;
    }

    public Team$TeamPromote.Builder setUserID(long value) {
      copyOnWrite();
      instance.setUserID(value);
      return this;
    }
  } 
  protected final Object 
  dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Team$TeamPromote();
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
        Team$TeamPromote other = (Team$TeamPromote) arg1;
        // Non-zero stands for presence, so a zero in other counts as unset.
        teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
            other.teamID_ != 0L, other.teamID_);
        userID_ = visitor.visitLong(userID_ != 0L, userID_,
            other.userID_ != 0L, other.userID_);
        GeneratedMessageLite.MergeFromVisitor
            mergeVisitor = GeneratedMessageLite.MergeFromVisitor
            .INSTANCE;

        return this;
      }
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
                // Tag 8 is field 1 (team ID) and tag 16 is field 2 (user ID), both varints. The
                // last occurrence wins.
                case 8: {

                  teamID_ = input.readInt64();
                  break;
                }
                case 16: {

                  userID_ = input.readInt64();
                  break;
                }
                default: {
                  // skipField returns false on an end-group tag, which ends this message.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
           catch (InvalidProtocolBufferException e) {
            // The partly parsed message goes out with the unchecked exception.
            e.setUnfinishedMessage(this);
            throw new RuntimeException(e);
          } catch (IOException e) {
            InvalidProtocolBufferException e2=new InvalidProtocolBufferException(e.getMessage());
            e2.setUnfinishedMessage  (this);
            throw new  RuntimeException(e2);
          }
        }
      }
      // falls through: parsing ends by returning the default instance
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER.
        if (PARSER == null) {    synchronized (Team$TeamPromote.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<Team$TeamPromote>(
                    DEFAULT_INSTANCE);
              }
            }
        }
        return PARSER;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }
  private static volatile Parser<Team$TeamPromote> PARSER;

  private static final Team$TeamPromote DEFAULT_INSTANCE;
  static {
    // Builders start from this shared instance, so it is frozen before first use.
    DEFAULT_INSTANCE = new Team$TeamPromote();
    DEFAULT_INSTANCE.makeImmutable();
  }
}
