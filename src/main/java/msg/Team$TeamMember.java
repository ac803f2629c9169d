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
 * Team member: user ID, admin flag and user profile.
 */
public  final class Team$TeamMember extends
    GeneratedMessageLite<Team$TeamMember, Team$TeamMember.Builder> implements
    MessageLiteOrBuilder {
  private Team$TeamMember() {
  }
  private long userID_;

  public long getUserID() {
    return userID_;
  }

  private boolean admin_;

  public boolean getAdmin() {
    return admin_;
  }

  private void setAdmin(boolean value) {
    
    admin_ = value;
  }

  private CoreTypes$User user_;

  public CoreTypes$User getUser() {
    // This never returns null: an unset user reads as the default instance.
    return user_ == null ? CoreTypes$User.getDefaultInstance() : user_;
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    long userID = this.userID_;
    if (userID != 0L) {
      output.writeInt64(1, userID);
    }
    boolean admin = this.admin_;
    // False and 0 are defaults and are omitted. A true admin flag adds 2 bytes.
    if (admin != false) {
      output.writeBool(2, admin);
    }
    // This tests the field, not getUser(). An unset user is omitted, while a set but empty user is
    // still written as 2 bytes: the tag plus a zero length.
    if (user_ != null) {
      output.writeMessage(3, getUser());
    }
  }

  public int getSerializedSize() {
    // -1 means not yet computed. writeTo and this method must skip exactly the same fields.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    long userID = this.userID_;
    if (userID != 0L) {
      size += CodedOutputStream.computeInt64Size(1, userID);
    }
    boolean admin = this.admin_;
    if (admin != false) {
      size += CodedOutputStream.computeBoolSize(2, admin);
    }
    if (user_ != null) {
      size += CodedOutputStream.computeMessageSize(3, getUser());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Team$TeamMember, Team$TeamMember.Builder> implements
      MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Team$TeamMember.Builder setAdmin(boolean value) {
      // Copy first so that messages already built stay unchanged.
      copyOnWrite();
      instance.setAdmin(value);
      return this;
    }
  } 
  protected final Object 
  dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Team$TeamMember();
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
        Team$TeamMember other = (Team$TeamMember) arg1;
        // Non-zero and true stand for presence, so a zero or false in other counts as unset.
        userID_ = visitor.visitLong(userID_ != 0L, userID_,
            other.userID_ != 0L, other.userID_);
        admin_ = visitor.visitBoolean(admin_ != false, admin_,
            other.admin_ != false, other.admin_);
        user_ = visitor.visitMessage(user_, other.user_);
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
                // Tags 8 and 16 are fields 1 and 2 as varints. A repeated scalar field keeps its
                // last value.
                case 8: {

                  userID_ = input.readInt64();
                  break;
                }
                case 16: {

                  admin_ = input.readBool();
                  break;
                }
                // Tag 26 is field 3, length-delimited (3 << 3 | 2).
                case 26: {
                  // merge into an already present user instead of replacing it
                  CoreTypes$User.Builder subBuilder = null;
                  if (user_ != null) {
                    subBuilder = user_.toBuilder();
                  }
                  user_ = input.readMessage(CoreTypes$User.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    // The new occurrence was parsed on its own. Merging it over the earlier user
                    // lets its set fields overwrite and keeps the rest.
                    subBuilder.mergeFrom(user_);
                    user_ = subBuilder.buildPartial();
                  }

                  break;
                }
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
           catch (InvalidProtocolBufferException e) {
            // The partly parsed member goes out with the unchecked exception.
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
        if (PARSER == null) {    synchronized (Team$TeamMember.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<Team$TeamMember>(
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
  private static volatile Parser<Team$TeamMember> PARSER;

  private static final Team$TeamMember DEFAULT_INSTANCE;
  static {
    // Builders and parsing start from this shared instance, so it is frozen before first use.
    DEFAULT_INSTANCE = new Team$TeamMember();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Parser<Team$TeamMember> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
