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
 * Update about reactions on one message. Zero and empty fields are left out of the wire form, so
 * after a round trip a zero value and an unset one look the same.
 */
public final class Updates$UpdateReaction extends
GeneratedMessageLite<Updates$UpdateReaction,
        Updates$UpdateReaction.Builder> implements
MessageLiteOrBuilder {
  /**
   * Both lists start as the shared empty immutable list and the string as "", so no getter ever
   * returns null.
   */
  private Updates$UpdateReaction() {
    counter_ = emptyProtobufList();
    yourReactions_ = emptyProtobufList();
    reaction_ = "";
  }
  private int bitField0_;
  private long messageID_;
  public long getMessageID() {
    return messageID_;
  }

  private Internal.ProtobufList<CoreTypes$ReactionCounter> counter_;
  public List<CoreTypes$ReactionCounter> getCounterList() {
    return counter_;
  }

  private long teamID_;
  public long getTeamID() {
    return teamID_;
  }

  private CoreTypes$Peer peer_;
  public CoreTypes$Peer getPeer() {
    // Never returns null: an unset peer reads as the default instance, while writeTo tests the raw
    // field, so that default is not sent.
    return peer_ == null ? CoreTypes$Peer.getDefaultInstance() : peer_;
  }

  private CoreTypes$User sender_;
  public CoreTypes$User getSender() {
    return sender_ == null ? CoreTypes$User.getDefaultInstance() : sender_;
  }

  private Internal.ProtobufList<String> yourReactions_;
  public List<String> getYourReactionsList() {
    return yourReactions_;
  }

  private String reaction_;
  public String getReaction() {
    return reaction_;
  }

  private int uCount_;

  private long updateID_;

  /**
   * The fields and tests here must match getSerializedSize exactly, or the byte count and the
   * written bytes will differ.
   */
  public void writeTo(CodedOutputStream output) throws IOException {
    if (messageID_ != 0L) {
      output.writeInt64(1, messageID_);
    }
    for (int i = 0; i < counter_.size(); i++) {
      output.writeMessage(2, counter_.get(i));
    }
    if (teamID_ != 0L) {
      output.writeInt64(3, teamID_);
    }
    if (peer_ != null) {
      output.writeMessage(4, getPeer());
    }
    if (sender_ != null) {
      output.writeMessage(5, getSender());
    }
    // Every element is written as its own entry, empty strings too.
    for (int i = 0; i < yourReactions_.size(); i++) {
      output.writeString(6, yourReactions_.get(i));
    }
    if (!reaction_.isEmpty()) {
      output.writeString(7, getReaction());
    }
    if (uCount_ != 0) {
      output.writeInt32(100, uCount_);
    }
    if (updateID_ != 0L) {
      output.writeInt64(101, updateID_);
    }
  }

  public int getSerializedSize() {
    // -1 marks a size not yet worked out; once it is cached, a later change to any field would
    // leave it stale.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (messageID_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(1, messageID_);
    }
    for (int i = 0; i < counter_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(2, counter_.get(i));
    }
    if (teamID_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(3, teamID_);
    }
    if (peer_ != null) {
      size += CodedOutputStream
        .computeMessageSize(4, getPeer());
    }
    if (sender_ != null) {
      size += CodedOutputStream
        .computeMessageSize(5, getSender());
    }
    {
      int dataSize = 0;
      for (int i = 0; i < yourReactions_.size(); i++) {
        dataSize += CodedOutputStream
          .computeStringSizeNoTag(yourReactions_.get(i));
      }
      size += dataSize;
      // Field 6 with wire type 2 has tag 6 << 3 | 2 = 50, which fits in one varint byte, so each
      // entry adds one tag byte; three reactions add 3.
      size += 1 * getYourReactionsList().size();
    }
    if (!reaction_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(7, getReaction());
    }
    if (uCount_ != 0) {
      // Field 100 has tag 800, which needs two varint bytes.
      size += CodedOutputStream
        .computeInt32Size(100, uCount_);
    }
    if (updateID_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(101, updateID_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static final class Builder extends
          GeneratedMessageLite.Builder<
          Updates$UpdateReaction, Builder> implements
          MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Updates$UpdateReaction();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes both lists, so any later add throws; parsing copies a list before its first add.
        counter_.makeImmutable();
        yourReactions_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        Updates$UpdateReaction other = (Updates$UpdateReaction) arg1;
        // Under a merge visitor a nonzero value from other replaces this one, and a zero in other
        // keeps the current value.
        uCount_ = visitor.visitInt(uCount_ != 0, uCount_, other.uCount_ != 0, other.uCount_);
        updateID_ = visitor.visitLong(updateID_ != 0L, updateID_, other.updateID_ != 0L, other.updateID_);
        messageID_ = visitor.visitLong(messageID_ != 0L, messageID_, other.messageID_ != 0L, other.messageID_);
        // Under a merge visitor the lists are joined rather than replaced.
        counter_= visitor.visitList(counter_, other.counter_);
        teamID_ = visitor.visitLong(teamID_ != 0L, teamID_, other.teamID_ != 0L, other.teamID_);
        peer_ = (CoreTypes$Peer) visitor.visitMessage(peer_, other.peer_);
        sender_ = (CoreTypes$User) visitor.visitMessage(sender_, other.sender_);
        yourReactions_= visitor.visitList(yourReactions_, other.yourReactions_);
        reaction_ = visitor.visitString(!reaction_.isEmpty(), reaction_, !other.reaction_.isEmpty(), other.reaction_);
        if (visitor == MergeFromVisitor.INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.readTag();
            // Tag is field << 3 | wire type: 8 is field 1 as a varint, 18 is field 2
            // length-delimited, and 800 is field 100 as a varint. Where default sits in the switch
            // does not matter; it only runs for tags no case matches.
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and dropped. A false result comes from an end-group
                // tag, which ends this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {
                messageID_ = input.readInt64();
                break;
              }
              case 18: {
                // The list may still be the shared immutable empty one, so it is copied before the
                // first add.
                if (!counter_.isModifiable()) {
                  counter_ = mutableCopy(counter_);
                }
                counter_.add(
                    input.readMessage(CoreTypes$ReactionCounter.parser(), extensionRegistry));
                break;
              }
              case 24: {
                teamID_ = input.readInt64();
                break;
              }
              case 34: {
                CoreTypes$Peer.Builder subBuilder = null;
                // If field 4 appears more than once, the later value is merged into the earlier
                // one rather than replacing it.
                if (peer_ != null) {
                  subBuilder = peer_.toBuilder();
                }
                peer_ = input.readMessage(CoreTypes$Peer.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(peer_);
                  peer_ = subBuilder.buildPartial();
                }
                break;
              }
              case 42: {
                CoreTypes$User.Builder subBuilder = null;
                if (sender_ != null) {
                  subBuilder = sender_.toBuilder();
                }
                sender_ = input.readMessage(CoreTypes$User.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(sender_);
                  sender_ = subBuilder.buildPartial();
                }
                break;
              }
              case 50: {
                // Bytes that are not valid UTF-8 throw and end the parse.
                String s = input.readStringRequireUtf8();
                if (!yourReactions_.isModifiable()) {
                  yourReactions_ = mutableCopy(yourReactions_);
                }
                yourReactions_.add(s);
                break;
              }
              case 58: {
                reaction_ = input.readStringRequireUtf8();
                break;
              }
              case 800: {
                uCount_ = input.readInt32();
                break;
              }
              case 808: {
                updateID_ = input.readInt64();
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partly filled message rides on the exception; callers get it inside a
            // RuntimeException and must unwrap it to reach it.
            e.setUnfinishedMessage(this);
            throw new RuntimeException(e);
          } catch (IOException e) {
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
            wrapped.setUnfinishedMessage(this);
            throw new RuntimeException(wrapped);
          }
        }
        // parsing done: fall through and return the default instance
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking; PARSER is volatile, so a thread that sees it non-null also sees
        // a fully built parser.
        if (PARSER == null) {    synchronized (Updates$UpdateReaction.class) {
          if (PARSER == null) {
            PARSER = new DefaultInstanceBasedParser<Updates$UpdateReaction>(
                DEFAULT_INSTANCE);
          }
        }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final Updates$UpdateReaction DEFAULT_INSTANCE;
  static {
    // The shared default is frozen, so its empty lists cannot be changed through any holder of it.
    Updates$UpdateReaction defaultInstance = new Updates$UpdateReaction();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.makeImmutable();
  }

  private static volatile Parser<Updates$UpdateReaction> PARSER;

  public static Parser<Updates$UpdateReaction> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
