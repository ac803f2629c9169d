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
 * Request with no fields. It serializes to zero bytes, and every incoming field is skipped.
 */
public final class ChatLabels$LabelsGet extends GeneratedMessageLite<ChatLabels$LabelsGet, ChatLabels$LabelsGet.Builder> implements MessageLiteOrBuilder {
   private static final ChatLabels$LabelsGet DEFAULT_INSTANCE;
   private static volatile Parser<ChatLabels$LabelsGet> PARSER;

   private ChatLabels$LabelsGet() {
   }

   public void writeTo(CodedOutputStream output) throws IOException {
   }

   /**
    * Always 0, but cached the same way as in the other messages.
    */
   public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         this.memoizedSerializedSize = 0;
         return 0;
      }
   }

   public static ChatLabels$LabelsGet.Builder newBuilder() {
      return (ChatLabels$LabelsGet.Builder)DEFAULT_INSTANCE.toBuilder();
   }

   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new ChatLabels$LabelsGet();
      // Any non-null answer marks the message initialized, since there are no required fields.
      case IS_INITIALIZED:
         return DEFAULT_INSTANCE;
      case MAKE_IMMUTABLE:
         return null;
      case NEW_BUILDER:
         return new ChatLabels$LabelsGet.Builder();
      case VISIT:
         Visitor visitor = (Visitor)arg0;
         ChatLabels$LabelsGet other = (ChatLabels$LabelsGet)arg1;
         MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
         return this;
      case MERGE_FROM_STREAM:
         CodedInputStream input = (CodedInputStream)arg0;
         ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
         boolean done = false;

         while(!done) {
            try {
               int tag = input.readTag();
               // Unknown fields are skipped and dropped. A tag of 0, or skipField returning false,
               // ends the loop.
               if (tag != 0 && input.skipField(tag)) {
                  continue;
               }

               done = true;
            } catch (InvalidProtocolBufferException e) {
               // The partly read message is attached before rethrowing, and IOExceptions are
               // turned into the same exception type.
               e.setUnfinishedMessage(this);
               throw new RuntimeException(e);
            } catch (IOException e) {
               InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
               wrapped.setUnfinishedMessage(this);
               throw new RuntimeException(wrapped);
            }
         }
      // Reached by falling through from MERGE_FROM_STREAM once parsing ends.
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // Double-checked locking over the volatile PARSER builds the parser only once.
         if (PARSER == null) {
            synchronized(ChatLabels$LabelsGet.class) {
               if (PARSER == null) {
                  PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
               }
            }
         }

         return PARSER;
      default:
         throw new UnsupportedOperationException();
      }
   }

   static {
      ChatLabels$LabelsGet defaultInstance = new ChatLabels$LabelsGet();
      DEFAULT_INSTANCE = defaultInstance;
      defaultInstance.makeImmutable();
   }

   public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ChatLabels$LabelsGet, ChatLabels$LabelsGet.Builder> implements MessageLiteOrBuilder {
      private Builder() {
         super(ChatLabels$LabelsGet.DEFAULT_INSTANCE);
      }
   }
}
