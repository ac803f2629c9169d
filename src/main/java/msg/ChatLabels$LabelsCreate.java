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
 * Request carrying a label's name and colour plus a 64-bit randomID. Each field counts as absent
 * when it is zero or empty, so a randomID of 0 or an empty name is never written and reads back
 * the same as unset.
 */
public final class ChatLabels$LabelsCreate extends GeneratedMessageLite<ChatLabels$LabelsCreate, ChatLabels$LabelsCreate.Builder> implements MessageLiteOrBuilder {
   private static final ChatLabels$LabelsCreate DEFAULT_INSTANCE;
   private static volatile Parser<ChatLabels$LabelsCreate> PARSER;
   private long randomID_;
   private String name_ = "";
   private String colour_ = "";

   private ChatLabels$LabelsCreate() {
   }

   public String getName() {
      return this.name_;
   }

   /**
    * Null is refused because the empty string stands for "unset", and writeTo and
    * getSerializedSize call isEmpty on this field.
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
    * Fields are written in number order, each only when non-default, which matches what
    * getSerializedSize counts.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      long randomId = this.randomID_;
      if (randomId != 0L) {
         output.writeInt64(1, randomId);
      }

      if (!this.name_.isEmpty()) {
         output.writeString(2, this.getName());
      }

      if (!this.colour_.isEmpty()) {
         output.writeString(3, this.getColour());
      }

   }

   /**
    * -1 means the size has not been computed yet. The result is cached, so it stays correct only
    * while the fields no longer change. Example: randomID 1 with name "a" and no colour gives 2 +
    * 3 = 5 bytes.
    */
   public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         long randomId = this.randomID_;
         if (randomId != 0L) {
            size = 0 + CodedOutputStream.computeInt64Size(1, randomId);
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

   public static ChatLabels$LabelsCreate.Builder newBuilder() {
      return (ChatLabels$LabelsCreate.Builder)DEFAULT_INSTANCE.toBuilder();
   }

   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new ChatLabels$LabelsCreate();
      case IS_INITIALIZED:
         // Any non-null answer marks the message initialized, since there are no required fields.
         return DEFAULT_INSTANCE;
      case MAKE_IMMUTABLE:
         return null;
      case NEW_BUILDER:
         return new ChatLabels$LabelsCreate.Builder();
      case VISIT:
         Visitor visitor = (Visitor)arg0;
         ChatLabels$LabelsCreate other = (ChatLabels$LabelsCreate)arg1;
         long thisRandomId = this.randomID_;
         boolean thisHasRandomId;
         if (thisRandomId != 0L) {
            thisHasRandomId = true;
         } else {
            thisHasRandomId = false;
         }

         long otherRandomId = other.randomID_;
         boolean otherHasRandomId;
         if (otherRandomId != 0L) {
            otherHasRandomId = true;
         } else {
            otherHasRandomId = false;
         }

         // The has-flags passed to the visitor follow the same zero-or-empty rule as
         // serialization.
         this.randomID_ = visitor.visitLong(thisHasRandomId, thisRandomId, otherHasRandomId, otherRandomId);
         this.name_ = visitor.visitString(this.name_.isEmpty() ^ true, this.name_, other.name_.isEmpty() ^ true, other.name_);
         this.colour_ = visitor.visitString(this.colour_.isEmpty() ^ true, this.colour_, other.colour_.isEmpty() ^ true, other.colour_);
         MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
         return this;
      case MERGE_FROM_STREAM:
         CodedInputStream input = (CodedInputStream)arg0;
         ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;

         boolean done = false;
         while(!done) {
            try {
               // A tag is the field number shifted left 3, OR the wire type. So 8 is field 1 as a
               // varint, and 18 and 26 are fields 2 and 3 length-delimited. Tag 0 means end of
               // input. Unknown fields are skipped, and skipField returning false also stops the
               // loop.
               int tag = input.readTag();
               if (tag != 0) {
                  if (tag == 8) {
                     this.randomID_ = input.readInt64();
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
               // The partly read message is attached before rethrowing so the caller can still see
               // what was read. Plain IOExceptions are turned into the same exception type.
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
         // Double-checked locking. PARSER is volatile, so the second check sees a parser built by
         // another thread.
         if (PARSER == null) {
            synchronized(ChatLabels$LabelsCreate.class) {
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
      // The shared default is frozen, and newBuilder starts from it.
      ChatLabels$LabelsCreate defaultInstance = new ChatLabels$LabelsCreate();
      DEFAULT_INSTANCE = defaultInstance;
      defaultInstance.makeImmutable();
   }

   public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ChatLabels$LabelsCreate, ChatLabels$LabelsCreate.Builder> implements MessageLiteOrBuilder {
      private Builder() {
         super(ChatLabels$LabelsCreate.DEFAULT_INSTANCE);
      }

      public ChatLabels$LabelsCreate.Builder setName(String name) {
         // copyOnWrite runs first so a message this builder has already handed out is not changed.
         this.copyOnWrite();
         ((ChatLabels$LabelsCreate)this.instance).setName(name);
         return this;
      }

      public ChatLabels$LabelsCreate.Builder setColour(String colour) {
         this.copyOnWrite();
         ((ChatLabels$LabelsCreate)this.instance).setColour(colour);
         return this;
      }
   }
}
