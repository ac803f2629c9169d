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
 * Lite message for one group. A field equal to its zero value (0, empty title, no flags, unset
 * photo) is never written, so after a parse "unset" and zero look the same.
 */
public final class CoreTypes$Group extends GeneratedMessageLite<CoreTypes$Group, CoreTypes$Group.Builder> implements MessageLiteOrBuilder {
   private int bitField0_;
   private long iD_;
   private long teamID_;
   private String title_ = "";
   private long createdOn_;
   private int participants_;
   private long editedOn_;
   /**
    * Holds raw enum numbers rather than constants, so numbers this build does not list survive a
    * parse and are written back unchanged.
    */
   private Internal.IntList flags_;
   private CoreTypes$GroupPhoto photo_;
   /**
    * Lets the list view never contain null: a stored 42 reads as UNRECOGNIZED, while flags_ still
    * holds 42.
    */
   private static final Internal.ListAdapter.Converter<Integer, CoreTypes$GroupFlags> flags_converter_ = new Internal.ListAdapter.Converter<Integer, CoreTypes$GroupFlags>() {
      public CoreTypes$GroupFlags convert(Integer from) {
         CoreTypes$GroupFlags result = CoreTypes$GroupFlags.forNumber(from);
         return result == null ? CoreTypes$GroupFlags.UNRECOGNIZED : result;
      }
   };
   private static final CoreTypes$Group DEFAULT_INSTANCE = new CoreTypes$Group();
   private static volatile Parser<CoreTypes$Group> PARSER;

   private CoreTypes$Group() {
      // Starts as the shared empty immutable list; parsing swaps in a mutable copy before the
      // first add.
      this.flags_ = emptyIntList();
   }

   public long getID() {
      return this.iD_;
   }

   public String getTitle() {
      return this.title_;
   }

   public long getCreatedOn() {
      return this.createdOn_;
   }

   public int getParticipants() {
      return this.participants_;
   }

   public long getEditedOn() {
      return this.editedOn_;
   }

   public List<CoreTypes$GroupFlags> getFlagsList() {
      return new Internal.ListAdapter(this.flags_, flags_converter_);
   }

   public CoreTypes$GroupPhoto getPhoto() {
      // An absent photo reads as the default instance, never null; writeTo tests the field itself,
      // so the default is not written.
      return this.photo_ == null ? CoreTypes$GroupPhoto.getDefaultInstance() : this.photo_;
   }

   public void writeTo(CodedOutputStream output) throws IOException {
      // Fills memoizedSerializedSize before any bytes go out.
      this.getSerializedSize();
      if (this.iD_ != 0L) {
         output.writeInt64(1, this.iD_);
      }

      if (!this.title_.isEmpty()) {
         output.writeString(2, this.getTitle());
      }

      if (this.createdOn_ != 0L) {
         output.writeInt64(3, this.createdOn_);
      }

      if (this.participants_ != 0) {
         output.writeInt32(4, this.participants_);
      }

      if (this.editedOn_ != 0L) {
         output.writeInt64(5, this.editedOn_);
      }

      // Each flag is written as its own tag-6 varint (unpacked); the parser reads this form and
      // the packed one.
      for(int i = 0; i < this.flags_.size(); ++i) {
         output.writeEnum(6, this.flags_.getInt(i));
      }

      if (this.photo_ != null) {
         output.writeMessage(7, this.getPhoto());
      }

      // Field 100 has tag 100 << 3 = 800, a two-byte varint, unlike the one-byte tags of fields 1
      // to 7.
      if (this.teamID_ != 0L) {
         output.writeInt64(100, this.teamID_);
      }

   }

   /**
    * The result is cached, with -1 meaning not yet computed. Nothing here clears the cache, so the
    * message must not change after the first call.
    */
   public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (this.iD_ != 0L) {
            size += CodedOutputStream.computeInt64Size(1, this.iD_);
         }

         if (!this.title_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, this.getTitle());
         }

         if (this.createdOn_ != 0L) {
            size += CodedOutputStream.computeInt64Size(3, this.createdOn_);
         }

         if (this.participants_ != 0) {
            size += CodedOutputStream.computeInt32Size(4, this.participants_);
         }

         if (this.editedOn_ != 0L) {
            size += CodedOutputStream.computeInt64Size(5, this.editedOn_);
         }

         int dataSize = 0;

         for(int i = 0; i < this.flags_.size(); ++i) {
            // Values 0 to 127 take one byte; a negative int32 takes ten because it is
            // sign-extended.
            dataSize += CodedOutputStream.computeEnumSizeNoTag(this.flags_.getInt(i));
         }

         size += dataSize;
         // One tag byte per flag, since tag 6 << 3 = 48 is below 128. Flags 1, 3, 5 cost 3 data
         // bytes plus 3 tag bytes = 6. This must match the unpacked loop in writeTo.
         size += 1 * this.flags_.size();
         if (this.photo_ != null) {
            size += CodedOutputStream.computeMessageSize(7, this.getPhoto());
         }

         if (this.teamID_ != 0L) {
            size += CodedOutputStream.computeInt64Size(100, this.teamID_);
         }

         this.memoizedSerializedSize = size;
         return size;
      }
   }

   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new CoreTypes$Group();
      case IS_INITIALIZED:
         // Any non-null result means initialized.
         return DEFAULT_INSTANCE;
      case MAKE_IMMUTABLE:
         this.flags_.makeImmutable();
         return null;
      case NEW_BUILDER:
         return new CoreTypes$Group.Builder();
      case VISIT:
         Visitor visitor = (Visitor)arg0;
         CoreTypes$Group other = (CoreTypes$Group)arg1;
         this.teamID_ = visitor.visitLong(this.teamID_ != 0L, this.teamID_, other.teamID_ != 0L, other.teamID_);
         this.iD_ = visitor.visitLong(this.iD_ != 0L, this.iD_, other.iD_ != 0L, other.iD_);
         this.title_ = visitor.visitString(!this.title_.isEmpty(), this.title_, !other.title_.isEmpty(), other.title_);
         this.createdOn_ = visitor.visitLong(this.createdOn_ != 0L, this.createdOn_, other.createdOn_ != 0L, other.createdOn_);
         this.participants_ = visitor.visitInt(this.participants_ != 0, this.participants_, other.participants_ != 0, other.participants_);
         this.editedOn_ = visitor.visitLong(this.editedOn_ != 0L, this.editedOn_, other.editedOn_ != 0L, other.editedOn_);
         this.flags_ = visitor.visitIntList(this.flags_, other.flags_);
         this.photo_ = (CoreTypes$GroupPhoto)visitor.visitMessage(this.photo_, other.photo_);
         // bitField0_ is combined only on a merge.
         if (visitor == MergeFromVisitor.INSTANCE) {
            this.bitField0_ |= other.bitField0_;
         }

         return this;
      case MERGE_FROM_STREAM:
         CodedInputStream input = (CodedInputStream)arg0;
         ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
         boolean done = false;

         while(!done) {
            try {
               int tag = input.readTag();
               // A tag is (field number << 3) | wire type: 8 is field 1 varint, 18 is field 2
               // length-delimited, 800 is field 100 varint.
               switch(tag) {
               case 0:
                  done = true;
                  break;
               case 8:
                  this.iD_ = input.readInt64();
                  break;
               case 18:
                  // Invalid UTF-8 fails the parse.
                  this.title_ = input.readStringRequireUtf8();
                  break;
               case 24:
                  this.createdOn_ = input.readInt64();
                  break;
               case 32:
                  this.participants_ = input.readInt32();
                  break;
               case 40:
                  this.editedOn_ = input.readInt64();
                  break;
               case 48:
                  if (!this.flags_.isModifiable()) {
                     this.flags_ = GeneratedMessageLite.mutableCopy(this.flags_);
                  }

                  this.flags_.addInt(input.readEnum());
                  break;
               case 50:
                  // packed encoding of the flags list
                  if (!this.flags_.isModifiable()) {
                     this.flags_ = GeneratedMessageLite.mutableCopy(this.flags_);
                  }

                  // Bounds reads to the packed block's byte length; popLimit restores the outer
                  // limit so later fields read normally.
                  int length = input.pushLimit(input.readRawVarint32());
                  while(input.getBytesUntilLimit() > 0) {
                     this.flags_.addInt(input.readEnum());
                  }

                  input.popLimit(length);
                  break;
               case 58:
                  CoreTypes$GroupPhoto.Builder subBuilder = null;
                  // A repeated field 7 merges into the photo already read instead of replacing it.
                  if (this.photo_ != null) {
                     subBuilder = (CoreTypes$GroupPhoto.Builder)this.photo_.toBuilder();
                  }

                  this.photo_ = (CoreTypes$GroupPhoto)input.readMessage(CoreTypes$GroupPhoto.parser(), extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergeFrom(this.photo_);
                     this.photo_ = (CoreTypes$GroupPhoto)subBuilder.buildPartial();
                  }
                  break;
               case 800:
                  this.teamID_ = input.readInt64();
                  break;
               default:
                  // skipField returns false on an end-group tag, which ends this message.
                  if (!input.skipField(tag)) {
                     done = true;
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               // Attaches the partly filled message so callers can see what was read before the
               // failure.
               e.setUnfinishedMessage(this);
               throw new RuntimeException(e);
            } catch (IOException ioException) {
               InvalidProtocolBufferException e = new InvalidProtocolBufferException(ioException.getMessage());
               e.setUnfinishedMessage(this);
               throw new RuntimeException(e);
            }
         }
      // After the loop, control falls through to return DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE:
         break;
      case GET_PARSER:
         // Double-checked lazy creation; PARSER is volatile so other threads see a fully built
         // parser.
         if (PARSER == null) {
            synchronized(CoreTypes$Group.class) {
               if (PARSER == null) {
                  PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
               }
            }
         }

         return PARSER;
      default:
         throw new UnsupportedOperationException();
      }

      return DEFAULT_INSTANCE;
   }

   public static CoreTypes$Group getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<CoreTypes$Group> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   static {
      // Freezes the shared default so its flags list cannot be changed through it.
      DEFAULT_INSTANCE.makeImmutable();
   }

   public static final class Builder extends GeneratedMessageLite.Builder<CoreTypes$Group, CoreTypes$Group.Builder> implements MessageLiteOrBuilder {
      private Builder() {
         super(CoreTypes$Group.DEFAULT_INSTANCE);
      }
   }
}
