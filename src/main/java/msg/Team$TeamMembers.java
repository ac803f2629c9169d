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
 * Members of a team together with their user profiles.
 */
public  final class Team$TeamMembers extends
    GeneratedMessageLite<Team$TeamMembers, Team$TeamMembers.Builder> implements
    MessageLiteOrBuilder {
  private Team$TeamMembers() {
  }
  /**
   * This starts as the shared unmodifiable empty list. Parsing swaps in a mutable copy before the
   * first add.
   */
  private Internal.ProtobufList<Team$TeamMember> members_ = GeneratedMessageLite.emptyProtobufList();

  public int getMembersCount() {
    return members_.size();
  }

  /**
   * This throws for any index outside 0 to getMembersCount() - 1.
   */
  public Team$TeamMember getMembers(int index) {
    return members_.get(index);
  }

  /**
   * Members and users are separate lists; nothing here pairs member i with user i.
   */
  private Internal.ProtobufList<CoreTypes$User> users_ = GeneratedMessageLite.emptyProtobufList();

  /**
   * This returns the internal list, which rejects changes once the message is made immutable.
   */
  public List<CoreTypes$User> getUsersList() {
    return users_;
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // All members go first, then all users. Each entry costs a tag, a length prefix and the body,
    // so an empty member still takes 2 bytes.
    for (int i = 0; i < members_.size(); i++) {
      output.writeMessage(1, members_.get(i));
    }
    for (int i = 0; i < users_.size(); i++) {
      output.writeMessage(2, users_.get(i));
    }
  }

  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < members_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(1, members_.get(i));
    }
    // This must sum the same entries that writeTo emits.
    for (int i = 0; i < users_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(2, users_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Team$TeamMembers, Team$TeamMembers.Builder> implements
      MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  } 
  protected final Object 
  dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Team$TeamMembers();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }     
      case MAKE_IMMUTABLE: {
        // Freezes both lists, so neither the built message nor the default instance can be altered
        // through its getters.
        members_.makeImmutable();
        users_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        Team$TeamMembers other = (Team$TeamMembers) arg1;
        members_= visitor.visitList(members_, other.members_);
        users_= visitor.visitList(users_, other.users_);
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
                // Tag 10 is field 1 and tag 18 is field 2, both length-delimited (n << 3 | 2).
                case 10: {
                  // The first entry of this field copies the list. Later entries append to it,
                  // keeping wire order.
                  if (!members_.isModifiable()) {
                    members_ =
                        GeneratedMessageLite.mutableCopy(members_);
                  }
                  members_.add(input.readMessage(Team$TeamMember.parser(), extensionRegistry));
                  break;
                }
                case 18: {
                  if (!users_.isModifiable()) {
                    users_ =
                        GeneratedMessageLite.mutableCopy(users_);
                  }
                  users_.add(input.readMessage(CoreTypes$User.parser(), extensionRegistry));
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
            // The partly parsed lists go out with the unchecked exception.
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
        if (PARSER == null) {    synchronized (Team$TeamMembers.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<Team$TeamMembers>(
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
  private static volatile Parser<Team$TeamMembers> PARSER;

  private static final Team$TeamMembers DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Team$TeamMembers();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Parser<Team$TeamMembers> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
