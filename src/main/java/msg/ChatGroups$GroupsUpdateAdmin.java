package msg;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.Objects;

/**
 * Request holding a group ID (field 1), a user (field 2, a nested message) and an admin flag
 * (field 3). Zero, null and false count as unset.
 */
public final class ChatGroups$GroupsUpdateAdmin extends GeneratedMessageLite<ChatGroups$GroupsUpdateAdmin, ChatGroups$GroupsUpdateAdmin.Builder> implements MessageLiteOrBuilder {
   private long groupID_;
   private CoreTypes$InputUser user_;
   private boolean admin_;
   private static final ChatGroups$GroupsUpdateAdmin DEFAULT_INSTANCE;
   private static volatile Parser<ChatGroups$GroupsUpdateAdmin> PARSER;

   private ChatGroups$GroupsUpdateAdmin() {
   }

   private void setGroupID(long value) {
      this.groupID_ = value;
   }

   public CoreTypes$InputUser getUser() {
      CoreTypes$InputUser user;
      // Never returns null. An unset user reads as the default instance, so callers cannot use
      // this getter to tell unset from empty.
      if (this.user_ == null) {
         user = CoreTypes$InputUser.getDefaultInstance();
      } else {
         user = this.user_;
      }

      return user;
   }

   private void setUser(CoreTypes$InputUser value) {
      // A null user throws NullPointerException, so there is no way to clear the field through
      // this setter.
      Objects.requireNonNull(value);
      this.user_ = value;
   }

   private void setAdmin(boolean value) {
      this.admin_ = value;
   }

   public void writeTo(CodedOutputStream output) throws IOException {
      long size = this.groupID_;
      if (size != 0L) {
         output.writeInt64(1, size);
      }

      // This checks the field, not getUser(). An unset user is omitted, while a set but empty user
      // is still written as an empty nested message.
      if (this.user_ != null) {
         output.writeMessage(2, this.getUser());
      }

      boolean boolSize = this.admin_;
      if (boolSize) {
         output.writeBool(3, boolSize);
      }

   }

   public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      // -1 means not yet computed. The cached size goes stale if a field changes after the first
      // call.
      if (size != -1) {
         return size;
      } else {
         size = 0;
         long l = this.groupID_;
         if (l != 0L) {
            size = 0 + CodedOutputStream.computeInt64Size(1, l);
         }

         if (this.user_ != null) {
            // This covers the tag, the length varint and the nested bytes. An empty user costs 2
            // bytes.
            size += CodedOutputStream.computeMessageSize(2, this.getUser());
         }

         boolean boolSize = this.admin_;
         if (boolSize) {
            size += CodedOutputStream.computeBoolSize(3, boolSize);
         }

         this.memoizedSerializedSize = size;
         return size;
      }
   }

   public static ChatGroups$GroupsUpdateAdmin.Builder newBuilder() {
      return (ChatGroups$GroupsUpdateAdmin.Builder)DEFAULT_INSTANCE.toBuilder();
   }

   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new ChatGroups$GroupsUpdateAdmin();
      case IS_INITIALIZED:
         return DEFAULT_INSTANCE;
      case MAKE_IMMUTABLE:
         return null;
      case NEW_BUILDER:
         return new ChatGroups$GroupsUpdateAdmin.Builder();
      case VISIT:
         Visitor visitor = (Visitor)arg0;
         ChatGroups$GroupsUpdateAdmin other = (ChatGroups$GroupsUpdateAdmin)arg1;
         long value = this.groupID_;
         boolean hasValue = value != 0L;
         value = this.groupID_;
         this.groupID_ = visitor.visitLong(hasValue, value, other.groupID_ != 0L, other.groupID_);
         // Merges the two users. Null on either side counts as absent.
         this.user_ = (CoreTypes$InputUser)visitor.visitMessage(this.user_, other.user_);
         boolean hasAdmin = this.admin_;
         boolean admin = this.admin_;
         boolean otherHasAdmin = other.admin_;
         this.admin_ = visitor.visitBoolean(hasAdmin, admin, otherHasAdmin, other.admin_);
         MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
         return this;
      case MERGE_FROM_STREAM:
         CodedInputStream input = (CodedInputStream)arg0;
         ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
         boolean done = false;

         while(!done) {
            try {
               int tag = input.readTag();
               if (tag != 0) {
                  if (tag == 8) {
                     this.groupID_ = input.readInt64();
                     continue;
                  }

                  // Tag 18 is field 2 with the length-delimited wire type (2 << 3 | 2).
                  if (tag == 18) {
                     CoreTypes$InputUser.Builder subBuilder = null;
                     // If the user field appears more than once, each later copy is merged into
                     // the earlier one rather than replacing it.
                     if (this.user_ != null) {
                        subBuilder = (CoreTypes$InputUser.Builder)this.user_.toBuilder();
                     }

                     this.user_ = (CoreTypes$InputUser)input.readMessage(CoreTypes$InputUser.parser(), extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom(this.user_);
                        this.user_ = (CoreTypes$InputUser)subBuilder.buildPartial();
                     }
                     continue;
                  }

                  // Tag 24 is field 3 as a varint (3 << 3 | 0). If it repeats, the last value
                  // wins.
                  if (tag == 24) {
                     this.admin_ = input.readBool();
                     continue;
                  }

                  // Unknown fields are skipped. A 0 tag or a false from skipField ends the loop.
                  if (input.skipField(tag)) {
                     continue;
                  }
               }

               done = true;
            } catch (InvalidProtocolBufferException protocolException) {
               // The partly read message is attached, including a user read before the failure.
               protocolException.setUnfinishedMessage(this);
               throw new RuntimeException(protocolException);
            } catch (IOException ioException) {
               InvalidProtocolBufferException e = new InvalidProtocolBufferException(ioException.getMessage());
               e.setUnfinishedMessage(this);
               throw new RuntimeException(e);
            }
         }
      case GET_DEFAULT_INSTANCE:
         break;
      case GET_PARSER:
         // Double-checked locking. PARSER is volatile, so other threads see a fully built parser.
         if (PARSER == null) {
            synchronized(ChatGroups$GroupsUpdateAdmin.class) {
               if (PARSER == null) {
                  PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
               }
            }
         }

         return PARSER;
      default:
         throw new UnsupportedOperationException();
      }

      return DEFAULT_INSTANCE;
   }

   static {
      DEFAULT_INSTANCE = new ChatGroups$GroupsUpdateAdmin();
      DEFAULT_INSTANCE.makeImmutable();
   }

   public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ChatGroups$GroupsUpdateAdmin, ChatGroups$GroupsUpdateAdmin.Builder> implements MessageLiteOrBuilder {
      private Builder() {
         super(ChatGroups$GroupsUpdateAdmin.DEFAULT_INSTANCE);
      }

      public ChatGroups$GroupsUpdateAdmin.Builder setGroupID(long value) {
         this.copyOnWrite();
         ((ChatGroups$GroupsUpdateAdmin)this.instance).setGroupID(value);
         return this;
      }

      public ChatGroups$GroupsUpdateAdmin.Builder setUser(CoreTypes$InputUser value) {
         // copyOnWrite runs first, so earlier built messages keep their user.
         this.copyOnWrite();
         ((ChatGroups$GroupsUpdateAdmin)this.instance).setUser(value);
         return this;
      }

      public ChatGroups$GroupsUpdateAdmin.Builder setAdmin(boolean value) {
         this.copyOnWrite();
         ((ChatGroups$GroupsUpdateAdmin)this.instance).setAdmin(value);
         return this;
      }
   }
}
