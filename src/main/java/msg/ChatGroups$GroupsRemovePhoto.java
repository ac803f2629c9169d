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
 * Request holding a group ID (field 1) and a photo ID (field 2), both int64. Zero means unset and
 * is never written.
 */
public final class ChatGroups$GroupsRemovePhoto extends GeneratedMessageLite<ChatGroups$GroupsRemovePhoto, ChatGroups$GroupsRemovePhoto.Builder> implements MessageLiteOrBuilder {
   private long groupID_;
   private long photoID_;
   private static final ChatGroups$GroupsRemovePhoto DEFAULT_INSTANCE;
   private static volatile Parser<ChatGroups$GroupsRemovePhoto> PARSER;

   private ChatGroups$GroupsRemovePhoto() {
   }

   private void setGroupID(long value) {
      this.groupID_ = value;
   }

   public void writeTo(CodedOutputStream output) throws IOException {
      long size = this.groupID_;
      // Zero is skipped, so a reader cannot tell an explicit 0 from an absent field.
      if (size != 0L) {
         output.writeInt64(1, size);
      }

      size = this.photoID_;
      if (size != 0L) {
         output.writeInt64(2, size);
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
            // Example: groupID 5 costs 1 tag byte plus 1 varint byte, so 2. A negative ID always
            // takes 10 varint bytes, so 11.
            size = 0 + CodedOutputStream.computeInt64Size(1, l);
         }

         l = this.photoID_;
         if (l != 0L) {
            size += CodedOutputStream.computeInt64Size(2, l);
         }

         this.memoizedSerializedSize = size;
         return size;
      }
   }

   public static ChatGroups$GroupsRemovePhoto.Builder newBuilder() {
      return (ChatGroups$GroupsRemovePhoto.Builder)DEFAULT_INSTANCE.toBuilder();
   }

   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new ChatGroups$GroupsRemovePhoto();
      case IS_INITIALIZED:
         return DEFAULT_INSTANCE;
      case MAKE_IMMUTABLE:
         return null;
      case NEW_BUILDER:
         return new ChatGroups$GroupsRemovePhoto.Builder();
      case VISIT:
         Visitor visitor = (Visitor)arg0;
         ChatGroups$GroupsRemovePhoto other = (ChatGroups$GroupsRemovePhoto)arg1;
         long value = this.groupID_;
         boolean hasValue = value != 0L;
         value = this.groupID_;
         this.groupID_ = visitor.visitLong(hasValue, value, other.groupID_ != 0L, other.groupID_);
         value = this.photoID_;
         hasValue = value != 0L;
         value = this.photoID_;
         this.photoID_ = visitor.visitLong(hasValue, value, other.photoID_ != 0L, other.photoID_);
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
                  // Tag 8 is field 1 as a varint (1 << 3 | 0), and 16 is field 2. If a field
                  // repeats, the last value wins.
                  if (tag == 8) {
                     this.groupID_ = input.readInt64();
                     continue;
                  }

                  if (tag == 16) {
                     this.photoID_ = input.readInt64();
                     continue;
                  }

                  // Unknown fields are skipped. A 0 tag (end of input) or a false from skipField
                  // ends the loop.
                  if (input.skipField(tag)) {
                     continue;
                  }
               }

               done = true;
            } catch (InvalidProtocolBufferException protocolException) {
               // The partly read message is attached so callers can inspect the fields read before
               // the failure.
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
         if (PARSER == null) {
            synchronized(ChatGroups$GroupsRemovePhoto.class) {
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
      DEFAULT_INSTANCE = new ChatGroups$GroupsRemovePhoto();
      DEFAULT_INSTANCE.makeImmutable();
   }

   public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ChatGroups$GroupsRemovePhoto, ChatGroups$GroupsRemovePhoto.Builder> implements MessageLiteOrBuilder {
      private Builder() {
         super(ChatGroups$GroupsRemovePhoto.DEFAULT_INSTANCE);
      }

      public ChatGroups$GroupsRemovePhoto.Builder setGroupID(long value) {
         // copyOnWrite runs first, so a message already built from this builder stays unchanged.
         this.copyOnWrite();
         ((ChatGroups$GroupsRemovePhoto)this.instance).setGroupID(value);
         return this;
      }
   }
}
