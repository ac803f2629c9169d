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
 * Request holding a group ID (field 1, int64) and an admin flag (field 2, bool). Zero and false
 * count as unset and are never written.
 */
public final class ChatGroups$GroupsToggleAdmins extends GeneratedMessageLite<ChatGroups$GroupsToggleAdmins, ChatGroups$GroupsToggleAdmins.Builder> implements MessageLiteOrBuilder {
   private long groupID_;
   private boolean adminEnabled_;
   private static final ChatGroups$GroupsToggleAdmins DEFAULT_INSTANCE;
   private static volatile Parser<ChatGroups$GroupsToggleAdmins> PARSER;

   private ChatGroups$GroupsToggleAdmins() {
   }

   private void setGroupID(long value) {
      this.groupID_ = value;
   }

   private void setAdminEnabled(boolean value) {
      this.adminEnabled_ = value;
   }

   public void writeTo(CodedOutputStream output) throws IOException {
      long size = this.groupID_;
      if (size != 0L) {
         output.writeInt64(1, size);
      }

      boolean boolSize = this.adminEnabled_;
      // Only true is written, so an explicit false and an absent flag decode the same.
      if (boolSize) {
         output.writeBool(2, boolSize);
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

         boolean boolSize = this.adminEnabled_;
         if (boolSize) {
            // A bool always costs 1 tag byte plus 1 value byte, so this adds 2.
            size += CodedOutputStream.computeBoolSize(2, boolSize);
         }

         this.memoizedSerializedSize = size;
         return size;
      }
   }

   public static ChatGroups$GroupsToggleAdmins.Builder newBuilder() {
      return (ChatGroups$GroupsToggleAdmins.Builder)DEFAULT_INSTANCE.toBuilder();
   }

   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new ChatGroups$GroupsToggleAdmins();
      case IS_INITIALIZED:
         return DEFAULT_INSTANCE;
      case MAKE_IMMUTABLE:
         return null;
      case NEW_BUILDER:
         return new ChatGroups$GroupsToggleAdmins.Builder();
      case VISIT:
         Visitor visitor = (Visitor)arg0;
         ChatGroups$GroupsToggleAdmins other = (ChatGroups$GroupsToggleAdmins)arg1;
         long value = this.groupID_;
         boolean hasValue = value != 0L;
         value = this.groupID_;
         this.groupID_ = visitor.visitLong(hasValue, value, other.groupID_ != 0L, other.groupID_);
         // The flag's presence is its own value, so false is treated as absent. A visitor that
         // takes the other side only when present never clears a true this way.
         boolean hasAdminEnabled = this.adminEnabled_;
         boolean adminEnabled = this.adminEnabled_;
         boolean otherHasAdminEnabled = other.adminEnabled_;
         this.adminEnabled_ = visitor.visitBoolean(hasAdminEnabled, adminEnabled, otherHasAdminEnabled, other.adminEnabled_);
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
                  // Tag 8 is field 1 as a varint, and 16 is field 2, also a varint (2 << 3 | 0).
                  // If a field repeats, the last value wins.
                  if (tag == 8) {
                     this.groupID_ = input.readInt64();
                     continue;
                  }

                  if (tag == 16) {
                     this.adminEnabled_ = input.readBool();
                     continue;
                  }

                  // Unknown fields are skipped. A 0 tag or a false from skipField ends the loop.
                  if (input.skipField(tag)) {
                     continue;
                  }
               }

               done = true;
            } catch (InvalidProtocolBufferException protocolException) {
               protocolException.setUnfinishedMessage(this);
               throw new RuntimeException(protocolException);
            } catch (IOException ioException) {
               InvalidProtocolBufferException e = new InvalidProtocolBufferException(ioException.getMessage());
               e.setUnfinishedMessage(this);
               throw new RuntimeException(e);
            }
         }
      // After parsing, control falls through to return DEFAULT_INSTANCE. The parsed data lives in
      // this instance, not in the return value.
      case GET_DEFAULT_INSTANCE:
         break;
      case GET_PARSER:
         // Double-checked locking. PARSER is volatile, so other threads see a fully built parser.
         if (PARSER == null) {
            synchronized(ChatGroups$GroupsToggleAdmins.class) {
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
      DEFAULT_INSTANCE = new ChatGroups$GroupsToggleAdmins();
      DEFAULT_INSTANCE.makeImmutable();
   }

   public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ChatGroups$GroupsToggleAdmins, ChatGroups$GroupsToggleAdmins.Builder> implements MessageLiteOrBuilder {
      private Builder() {
         super(ChatGroups$GroupsToggleAdmins.DEFAULT_INSTANCE);
      }

      public ChatGroups$GroupsToggleAdmins.Builder setGroupID(long value) {
         this.copyOnWrite();
         ((ChatGroups$GroupsToggleAdmins)this.instance).setGroupID(value);
         return this;
      }

      public ChatGroups$GroupsToggleAdmins.Builder setAdminEnabled(boolean value) {
         // copyOnWrite runs first, so earlier built messages keep their flag.
         this.copyOnWrite();
         ((ChatGroups$GroupsToggleAdmins)this.instance).setAdminEnabled(value);
         return this;
      }
   }
}
