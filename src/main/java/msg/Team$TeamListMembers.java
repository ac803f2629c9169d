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
 * Request for the member list of a team.
 */
public  final class Team$TeamListMembers extends
    GeneratedMessageLite<Team$TeamListMembers, Team$TeamListMembers.Builder> implements
    MessageLiteOrBuilder {
  private Team$TeamListMembers() {
  }
  private long teamID_;

  private void setTeamID(long value) {
    
    teamID_ = value;
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    long teamID = this.teamID_;
    // Zero is the default and is left off the wire, so a request with team ID 0 serializes to zero
    // bytes.
    if (teamID != 0L) {
      output.writeInt64(1, teamID);
    }
  }

  public int getSerializedSize() {
    // -1 means not yet computed. The cache holds because a built message no longer changes.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    long teamID = this.teamID_;
    if (teamID != 0L) {
      // This must match writeTo. Team ID 5 takes 2 bytes (tag plus one varint byte), 300 takes 3,
      // and any negative ID takes 11.
      size += CodedOutputStream.computeInt64Size(1, teamID);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Team$TeamListMembers.Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Team$TeamListMembers, Team$TeamListMembers.Builder> implements
      MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Team$TeamListMembers.Builder setTeamID(long value) {
      // Copy first so that messages already built from this builder keep their values.
      copyOnWrite();
      instance.setTeamID(value);
      return this;
    }
  } 
  protected final Object 
  dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Team$TeamListMembers();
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
        Team$TeamListMembers other = (Team$TeamListMembers) arg1;
        teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
            other.teamID_ != 0L, other.teamID_);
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
              // readTag returns 0 at the end of input, which ends the loop.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tag 8 is field 1 as a varint (1 << 3 | 0). If the field repeats in the input,
                // the last value wins.
                case 8: {

                  teamID_ = input.readInt64();
                  break;
                }
                default: {
                  // skipField returns false on an end-group tag, which also ends this message.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
           catch (InvalidProtocolBufferException e) {
            // The partly parsed message goes out with an unchecked exception, since this method
            // declares none.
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
        // Double-checked locking. PARSER is volatile, so other threads see a fully built parser.
        if (PARSER == null) {    synchronized (Team$TeamListMembers.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<Team$TeamListMembers>(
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
  private static volatile Parser<Team$TeamListMembers> PARSER;

  private static final Team$TeamListMembers DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Team$TeamListMembers();
    DEFAULT_INSTANCE.makeImmutable();
  }
}
