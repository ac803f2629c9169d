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
 * Request to change one label: labelID picks the label, and name and colour carry the new values.
 * Each field is absent when zero or empty, so label 0, an empty name or an empty colour is never
 * written and cannot be sent as a value.
 */
public final class ChatLabels$LabelsEdit extends GeneratedMessageLite<ChatLabels$LabelsEdit, ChatLabels$LabelsEdit.Builder> implements MessageLiteOrBuilder {
   private static final ChatLabels$LabelsEdit DEFAULT_INSTANCE;
   private static volatile Parser<ChatLabels$LabelsEdit> PARSER;
   private int labelID_;
   private String name_ = "";
   private String colour_ = "";

   private ChatLabels$LabelsEdit() {
   }

   private void setLabelID(int labelId) {
      this.labelID_ = labelId;
   }

   public String getName() {
      return this.name_;
   }

   /**
    * Null is refused because the empty string is the unset value and serialization calls isEmpty
    * on it.
    */
   private void setName(String name) {
      if (name == null) {
         throw new NullPointerException();
      } else {
         this.name_ = name;
      }
   }

   public String getColour() {
      return this.colour_;
   }

   private void setColour(String colour) {
      if (colour == null) {
         throw new NullPointerException();
      } else {
         this.colour_ = colour;
      }
   }

   /**
    * Fields are written in number order, skipping defaults, exactly as getSerializedSize counts
    * them.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      int labelId = this.labelID_;
      if (labelId != 0) {
         output.writeInt32(1, labelId);
      }

      if (!this.name_.isEmpty()) {
         output.writeString(2, this.getName());
      }

      if (!this.colour_.isEmpty()) {
         output.writeString(3, this.getColour());
      }

   }

   /**
    * Cached after the first call, with -1 meaning not yet computed. Example: labelID 7 and colour
    * "red" give 2 + 5 = 7 bytes. A negative labelID alone takes 11 bytes, because int32 is
    * sign-extended to a 10-byte varint.
    */
   public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         int labelId = this.labelID_;
         if (labelId != 0) {
            size = 0 + CodedOutputStream.computeInt32Size(1, labelId);
         }

         int withName = size;
         if (!this.name_.isEmpty()) {
            withName = size + CodedOutputStream.computeStringSize(2, this.getName());
         }

         size = withName;
         if (!this.colour_.isEmpty()) {
            size = withName + CodedOutputStream.computeStringSize(3, this.getColour());
         }

         this.memoizedSerializedSize = size;
         return size;
      }
   }

   public static ChatLabels$LabelsEdit.Builder newBuilder() {
      return (ChatLabels$LabelsEdit.Builder)DEFAULT_INSTANCE.toBuilder();
   }

   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      // Starts false and is set only when the other message's labelID is non-zero.
      boolean otherHasLabelId = false;
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new ChatLabels$LabelsEdit();
      case IS_INITIALIZED:
         return DEFAULT_INSTANCE;
      case MAKE_IMMUTABLE:
         return null;
      case NEW_BUILDER:
         return new ChatLabels$LabelsEdit.Builder();
      case VISIT:
         Visitor visitor = (Visitor)arg0;
         ChatLabels$LabelsEdit other = (ChatLabels$LabelsEdit)arg1;
         int thisLabelId = this.labelID_;
         // Starts true and is cleared when the other message's colour is empty, so all three
         // fields use the same presence rule.
         boolean otherHasColour = true;
         boolean thisHasLabelId;
         if (thisLabelId != 0) {
            thisHasLabelId = true;
         } else {
            thisHasLabelId = false;
         }

         int otherLabelId = other.labelID_;
         if (otherLabelId != 0) {
            otherHasLabelId = true;
         }

         this.labelID_ = visitor.visitInt(thisHasLabelId, thisLabelId, otherHasLabelId, otherLabelId);
         this.name_ = visitor.visitString(this.name_.isEmpty() ^ true, this.name_, other.name_.isEmpty() ^ true, other.name_);
         boolean thisHasColour;
         if (!this.colour_.isEmpty()) {
            thisHasColour = true;
         } else {
            thisHasColour = false;
         }

         if (other.colour_.isEmpty()) {
            otherHasColour = false;
         }

         this.colour_ = visitor.visitString(thisHasColour, this.colour_, otherHasColour, other.colour_);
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
                  // 8 is field 1 as a varint, and 18 and 26 are fields 2 and 3 length-delimited. A
                  // tag of 0, or skipField returning false, ends the loop.
                  if (tag == 8) {
                     this.labelID_ = input.readInt32();
                  } else if (tag == 18) {
                     // Strings must be valid UTF-8 or parsing fails.
                     this.name_ = input.readStringRequireUtf8();
                  } else if (tag == 26) {
                     this.colour_ = input.readStringRequireUtf8();
                  } else if (!input.skipField(tag)) {
                     done = true;
                  }
               } else {
                  done = true;
               }
            } catch (InvalidProtocolBufferException e) {
               // The partly read message is attached before rethrowing so the caller can inspect
               // it, and IOExceptions are turned into the same exception type.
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
         // Double-checked locking over the volatile PARSER builds the parser only once.
         if (PARSER == null) {
            synchronized(ChatLabels$LabelsEdit.class) {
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
      ChatLabels$LabelsEdit defaultInstance = new ChatLabels$LabelsEdit();
      DEFAULT_INSTANCE = defaultInstance;
      defaultInstance.makeImmutable();
   }

   public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ChatLabels$LabelsEdit, ChatLabels$LabelsEdit.Builder> implements MessageLiteOrBuilder {
      private Builder() {
         super(ChatLabels$LabelsEdit.DEFAULT_INSTANCE);
      }

      public ChatLabels$LabelsEdit.Builder setLabelID(int labelId) {
         // copyOnWrite runs before each setter so messages already built stay unchanged.
         this.copyOnWrite();
         ((ChatLabels$LabelsEdit)this.instance).setLabelID(labelId);
         return this;
      }

      public ChatLabels$LabelsEdit.Builder setName(String name) {
         this.copyOnWrite();
         ((ChatLabels$LabelsEdit)this.instance).setName(name);
         return this;
      }

      public ChatLabels$LabelsEdit.Builder setColour(String colour) {
         this.copyOnWrite();
         ((ChatLabels$LabelsEdit)this.instance).setColour(colour);
         return this;
      }
   }
}
