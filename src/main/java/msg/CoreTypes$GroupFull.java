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
 * Lite message bundling a group with its users, participants, notify settings and photo gallery.
 * Lists keep wire order; empty lists and unset messages are not written.
 */
public final class CoreTypes$GroupFull extends GeneratedMessageLite<CoreTypes$GroupFull, CoreTypes$GroupFull.Builder> implements MessageLiteOrBuilder {
   private int bitField0_;
   private CoreTypes$Group group_;
   private Internal.ProtobufList<CoreTypes$User> users_;
   private Internal.ProtobufList<CoreTypes$GroupParticipant> participants_;
   private CoreTypes$PeerNotifySettings notifySettings_;
   private Internal.ProtobufList<CoreTypes$GroupPhoto> photoGallery_;
   private static final CoreTypes$GroupFull DEFAULT_INSTANCE = new CoreTypes$GroupFull();
   private static volatile Parser<CoreTypes$GroupFull> PARSER;

   /**
    * Every list starts as the shared empty immutable list; parsing copies each before its first
    * add.
    */
   private CoreTypes$GroupFull() {
      this.users_ = emptyProtobufList();
      this.participants_ = emptyProtobufList();
      this.photoGallery_ = emptyProtobufList();
   }

   public CoreTypes$Group getGroup() {
      // An absent group reads as the default instance, never null.
      return this.group_ == null ? CoreTypes$Group.getDefaultInstance() : this.group_;
   }

   public List<CoreTypes$User> getUsersList() {
      // Returns the stored list itself; after makeImmutable, changing it through this reference
      // throws.
      return this.users_;
   }

   public List<CoreTypes$GroupParticipant> getParticipantsList() {
      return this.participants_;
   }

   public CoreTypes$PeerNotifySettings getNotifySettings() {
      return this.notifySettings_ == null ? CoreTypes$PeerNotifySettings.getDefaultInstance() : this.notifySettings_;
   }

   public List<CoreTypes$GroupPhoto> getPhotoGalleryList() {
      return this.photoGallery_;
   }

   public void writeTo(CodedOutputStream output) throws IOException {
      if (this.group_ != null) {
         output.writeMessage(1, this.getGroup());
      }

      // Each user is a separate field-2 record, since message fields are never packed.
      for(int i = 0; i < this.users_.size(); ++i) {
         output.writeMessage(2, this.users_.get(i));
      }

      for(int i = 0; i < this.participants_.size(); ++i) {
         output.writeMessage(3, this.participants_.get(i));
      }

      if (this.notifySettings_ != null) {
         output.writeMessage(4, this.getNotifySettings());
      }

      for(int i = 0; i < this.photoGallery_.size(); ++i) {
         output.writeMessage(5, this.photoGallery_.get(i));
      }

   }

   /**
    * Cached like CoreTypes$Group, with -1 meaning not computed, so the message must not change
    * after the first call. Each nested record adds its tag, a length varint and its body: a
    * 10-byte user costs 1 + 1 + 10 = 12.
    */
   public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (this.group_ != null) {
            size += CodedOutputStream.computeMessageSize(1, this.getGroup());
         }

         for(int i = 0; i < this.users_.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(2, this.users_.get(i));
         }

         for(int i = 0; i < this.participants_.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(3, this.participants_.get(i));
         }

         if (this.notifySettings_ != null) {
            size += CodedOutputStream.computeMessageSize(4, this.getNotifySettings());
         }

         for(int i = 0; i < this.photoGallery_.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(5, this.photoGallery_.get(i));
         }

         this.memoizedSerializedSize = size;
         return size;
      }
   }

   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new CoreTypes$GroupFull();
      case IS_INITIALIZED:
         return DEFAULT_INSTANCE;
      case MAKE_IMMUTABLE:
         // Only the lists need freezing here; group_ and notifySettings_ are message references.
         this.users_.makeImmutable();
         this.participants_.makeImmutable();
         this.photoGallery_.makeImmutable();
         return null;
      case NEW_BUILDER:
         return new CoreTypes$GroupFull.Builder();
      case VISIT:
         Visitor visitor = (Visitor)arg0;
         CoreTypes$GroupFull other = (CoreTypes$GroupFull)arg1;
         this.group_ = (CoreTypes$Group)visitor.visitMessage(this.group_, other.group_);
         this.users_ = visitor.visitList(this.users_, other.users_);
         this.participants_ = visitor.visitList(this.participants_, other.participants_);
         this.notifySettings_ = (CoreTypes$PeerNotifySettings)visitor.visitMessage(this.notifySettings_, other.notifySettings_);
         this.photoGallery_ = visitor.visitList(this.photoGallery_, other.photoGallery_);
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
               // Tags 10, 18, 26, 34 and 42 are fields 1 to 5, all wire type 2 (length-delimited).
               switch(tag) {
               case 0:
                  done = true;
                  break;
               case 10:
                  CoreTypes$Group.Builder subBuilder = null;
                  // A second group record merges into the first instead of replacing it; notify
                  // settings are handled the same way.
                  if (this.group_ != null) {
                     subBuilder = (CoreTypes$Group.Builder)this.group_.toBuilder();
                  }

                  this.group_ = (CoreTypes$Group)input.readMessage(CoreTypes$Group.parser(), extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergeFrom(this.group_);
                     this.group_ = (CoreTypes$Group)subBuilder.buildPartial();
                  }
                  break;
               case 18:
                  if (!this.users_.isModifiable()) {
                     this.users_ = GeneratedMessageLite.mutableCopy(this.users_);
                  }

                  // Each record appends one element, so duplicates are kept in wire order.
                  this.users_.add(input.readMessage(CoreTypes$User.parser(), extensionRegistry));
                  break;
               case 26:
                  if (!this.participants_.isModifiable()) {
                     this.participants_ = GeneratedMessageLite.mutableCopy(this.participants_);
                  }

                  this.participants_.add(input.readMessage(CoreTypes$GroupParticipant.parser(), extensionRegistry));
                  break;
               case 34:
                  CoreTypes$PeerNotifySettings.Builder settingsBuilder = null;
                  if (this.notifySettings_ != null) {
                     settingsBuilder = (CoreTypes$PeerNotifySettings.Builder)this.notifySettings_.toBuilder();
                  }

                  this.notifySettings_ = (CoreTypes$PeerNotifySettings)input.readMessage(CoreTypes$PeerNotifySettings.parser(), extensionRegistry);
                  if (settingsBuilder != null) {
                     settingsBuilder.mergeFrom(this.notifySettings_);
                     this.notifySettings_ = (CoreTypes$PeerNotifySettings)settingsBuilder.buildPartial();
                  }
                  break;
               case 42:
                  if (!this.photoGallery_.isModifiable()) {
                     this.photoGallery_ = GeneratedMessageLite.mutableCopy(this.photoGallery_);
                  }

                  this.photoGallery_.add(input.readMessage(CoreTypes$GroupPhoto.parser(), extensionRegistry));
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
            synchronized(CoreTypes$GroupFull.class) {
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

   public static Parser<CoreTypes$GroupFull> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   static {
      // Freezes the shared default's three lists.
      DEFAULT_INSTANCE.makeImmutable();
   }

   public static final class Builder extends GeneratedMessageLite.Builder<CoreTypes$GroupFull, CoreTypes$GroupFull.Builder> implements MessageLiteOrBuilder {
      private Builder() {
         super(CoreTypes$GroupFull.DEFAULT_INSTANCE);
      }
   }
}
