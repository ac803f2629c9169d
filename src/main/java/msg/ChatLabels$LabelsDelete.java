package msg;

import com.google.protobuf.AbstractMessageLite;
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
 * Request holding a repeated list of int32 label IDs. It is written unpacked, one tag per element,
 * but parsing accepts both unpacked and packed input.
 */
public final class ChatLabels$LabelsDelete extends GeneratedMessageLite<ChatLabels$LabelsDelete, ChatLabels$LabelsDelete.Builder> implements MessageLiteOrBuilder {
   private static final ChatLabels$LabelsDelete DEFAULT_INSTANCE;
   private static volatile Parser<ChatLabels$LabelsDelete> PARSER;
   private Internal.IntList labelIDs_;

   private ChatLabels$LabelsDelete() {
      // Starts as the shared empty list, which cannot be modified, so any add must copy it first.
      this.labelIDs_ = emptyIntList();
   }

   public List<Integer> getLabelIDsList() {
      // Returns the backing list itself, not a copy.
      return this.labelIDs_;
   }

   private void ensureLabelIDsIsMutable() {
      // Copies only when the list is frozen, so repeated adds cost a single copy.
      if (!this.labelIDs_.isModifiable()) {
         this.labelIDs_ = GeneratedMessageLite.mutableCopy(this.labelIDs_);
      }

   }

   private void addAllLabelIDs(Iterable<? extends Integer> values) {
      this.ensureLabelIDsIsMutable();
      AbstractMessageLite.addAll(values, this.labelIDs_);
   }

   public void writeTo(CodedOutputStream output) throws IOException {
      this.getSerializedSize();

      for(int i = 0; i < this.labelIDs_.size(); ++i) {
         output.writeInt32(1, this.labelIDs_.getInt(i));
      }

   }

   public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;

         // Each element's varint size is summed, then one tag byte is added per element because
         // tag 8 fits in one byte. Example: IDs 5 and 300 give 1 + 2 + 2 = 5 bytes, while a
         // negative ID costs 10 bytes plus its tag.
         for(int i = 0; i < this.labelIDs_.size(); ++i) {
            size += CodedOutputStream.computeInt32SizeNoTag(this.labelIDs_.getInt(i));
         }

         // one tag byte per unpacked element
         this.memoizedSerializedSize = 0 + size + this.getLabelIDsList().size() * 1;
         return this.memoizedSerializedSize;
      }
   }

   public static ChatLabels$LabelsDelete.Builder newBuilder() {
      return (ChatLabels$LabelsDelete.Builder)DEFAULT_INSTANCE.toBuilder();
   }

   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new ChatLabels$LabelsDelete();
      case IS_INITIALIZED:
         return DEFAULT_INSTANCE;
      case MAKE_IMMUTABLE:
         // Freezes the list so the shared default and finished messages cannot be changed through
         // it.
         this.labelIDs_.makeImmutable();
         return null;
      case NEW_BUILDER:
         return new ChatLabels$LabelsDelete.Builder();
      case VISIT:
         Visitor visitor = (Visitor)arg0;
         ChatLabels$LabelsDelete other = (ChatLabels$LabelsDelete)arg1;
         this.labelIDs_ = visitor.visitIntList(this.labelIDs_, other.labelIDs_);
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
                  // Tag 8 is one unpacked element. Tag 10 is field 1 length-delimited, a packed
                  // run read until the pushed limit is used up. Elements from both forms are
                  // appended in arrival order.
                  if (tag == 8) {
                     if (!this.labelIDs_.isModifiable()) {
                        this.labelIDs_ = GeneratedMessageLite.mutableCopy(this.labelIDs_);
                     }

                     this.labelIDs_.addInt(input.readInt32());
                  } else if (tag == 10) {
                     // packed encoding
                     int oldLimit = input.pushLimit(input.readRawVarint32());
                     // An empty packed run leaves the shared list uncopied.
                     if (!this.labelIDs_.isModifiable() && input.getBytesUntilLimit() > 0) {
                        this.labelIDs_ = GeneratedMessageLite.mutableCopy(this.labelIDs_);
                     }

                     while(input.getBytesUntilLimit() > 0) {
                        this.labelIDs_.addInt(input.readInt32());
                     }

                     // Restores the outer limit so fields after the packed run are read normally.
                     input.popLimit(oldLimit);
                  } else if (!input.skipField(tag)) {
                     done = true;
                  }
               } else {
                  done = true;
               }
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
      // Reached by falling through from MERGE_FROM_STREAM once the loop ends.
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         if (PARSER == null) {
            synchronized(ChatLabels$LabelsDelete.class) {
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
      ChatLabels$LabelsDelete defaultInstance = new ChatLabels$LabelsDelete();
      DEFAULT_INSTANCE = defaultInstance;
      defaultInstance.makeImmutable();
   }

   public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ChatLabels$LabelsDelete, ChatLabels$LabelsDelete.Builder> implements MessageLiteOrBuilder {
      private Builder() {
         super(ChatLabels$LabelsDelete.DEFAULT_INSTANCE);
      }

      public ChatLabels$LabelsDelete.Builder addAllLabelIDs(Iterable<? extends Integer> values) {
         this.copyOnWrite();
         ((ChatLabels$LabelsDelete)this.instance).addAllLabelIDs(values);
         return this;
      }
   }
}
