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

public final class ChatGroups {
    private ChatGroups() {
    }

    /**
     * Request holding a group ID (field 1) and a photo ID (field 2), both int64. Zero means unset and
     * is never written.
     */
    public static final class GroupsRemovePhoto extends GeneratedMessageLite<GroupsRemovePhoto, GroupsRemovePhoto.Builder> implements MessageLiteOrBuilder {
       private long groupID_;
       private long photoID_;
       private static final GroupsRemovePhoto DEFAULT_INSTANCE;
       private static volatile Parser<GroupsRemovePhoto> PARSER;

       private GroupsRemovePhoto() {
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

       public static GroupsRemovePhoto.Builder newBuilder() {
          return (GroupsRemovePhoto.Builder)DEFAULT_INSTANCE.toBuilder();
       }

       protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
          switch(method) {
          case NEW_MUTABLE_INSTANCE:
             return new GroupsRemovePhoto();
          case IS_INITIALIZED:
             return DEFAULT_INSTANCE;
          case MAKE_IMMUTABLE:
             return null;
          case NEW_BUILDER:
             return new GroupsRemovePhoto.Builder();
          case VISIT:
             Visitor visitor = (Visitor)arg0;
             GroupsRemovePhoto other = (GroupsRemovePhoto)arg1;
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
                synchronized(GroupsRemovePhoto.class) {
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
          DEFAULT_INSTANCE = new GroupsRemovePhoto();
          DEFAULT_INSTANCE.makeImmutable();
       }

       public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<GroupsRemovePhoto, GroupsRemovePhoto.Builder> implements MessageLiteOrBuilder {
          private Builder() {
             super(GroupsRemovePhoto.DEFAULT_INSTANCE);
          }

          public GroupsRemovePhoto.Builder setGroupID(long value) {
             // copyOnWrite runs first, so a message already built from this builder stays unchanged.
             this.copyOnWrite();
             ((GroupsRemovePhoto)this.instance).setGroupID(value);
             return this;
          }
       }
    }

    /**
     * Request holding a group ID (field 1, int64) and an admin flag (field 2, bool). Zero and false
     * count as unset and are never written.
     */
    public static final class GroupsToggleAdmins extends GeneratedMessageLite<GroupsToggleAdmins, GroupsToggleAdmins.Builder> implements MessageLiteOrBuilder {
       private long groupID_;
       private boolean adminEnabled_;
       private static final GroupsToggleAdmins DEFAULT_INSTANCE;
       private static volatile Parser<GroupsToggleAdmins> PARSER;

       private GroupsToggleAdmins() {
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

       public static GroupsToggleAdmins.Builder newBuilder() {
          return (GroupsToggleAdmins.Builder)DEFAULT_INSTANCE.toBuilder();
       }

       protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
          switch(method) {
          case NEW_MUTABLE_INSTANCE:
             return new GroupsToggleAdmins();
          case IS_INITIALIZED:
             return DEFAULT_INSTANCE;
          case MAKE_IMMUTABLE:
             return null;
          case NEW_BUILDER:
             return new GroupsToggleAdmins.Builder();
          case VISIT:
             Visitor visitor = (Visitor)arg0;
             GroupsToggleAdmins other = (GroupsToggleAdmins)arg1;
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
                synchronized(GroupsToggleAdmins.class) {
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
          DEFAULT_INSTANCE = new GroupsToggleAdmins();
          DEFAULT_INSTANCE.makeImmutable();
       }

       public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<GroupsToggleAdmins, GroupsToggleAdmins.Builder> implements MessageLiteOrBuilder {
          private Builder() {
             super(GroupsToggleAdmins.DEFAULT_INSTANCE);
          }

          public GroupsToggleAdmins.Builder setGroupID(long value) {
             this.copyOnWrite();
             ((GroupsToggleAdmins)this.instance).setGroupID(value);
             return this;
          }

          public GroupsToggleAdmins.Builder setAdminEnabled(boolean value) {
             // copyOnWrite runs first, so earlier built messages keep their flag.
             this.copyOnWrite();
             ((GroupsToggleAdmins)this.instance).setAdminEnabled(value);
             return this;
          }
       }
    }

    /**
     * Request holding a group ID (field 1), a user (field 2, a nested message) and an admin flag
     * (field 3). Zero, null and false count as unset.
     */
    public static final class GroupsUpdateAdmin extends GeneratedMessageLite<GroupsUpdateAdmin, GroupsUpdateAdmin.Builder> implements MessageLiteOrBuilder {
       private long groupID_;
       private CoreTypes.InputUser user_;
       private boolean admin_;
       private static final GroupsUpdateAdmin DEFAULT_INSTANCE;
       private static volatile Parser<GroupsUpdateAdmin> PARSER;

       private GroupsUpdateAdmin() {
       }

       private void setGroupID(long value) {
          this.groupID_ = value;
       }

       public CoreTypes.InputUser getUser() {
          CoreTypes.InputUser user;
          // Never returns null. An unset user reads as the default instance, so callers cannot use
          // this getter to tell unset from empty.
          if (this.user_ == null) {
             user = CoreTypes.InputUser.getDefaultInstance();
          } else {
             user = this.user_;
          }

          return user;
       }

       private void setUser(CoreTypes.InputUser value) {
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

       public static GroupsUpdateAdmin.Builder newBuilder() {
          return (GroupsUpdateAdmin.Builder)DEFAULT_INSTANCE.toBuilder();
       }

       protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
          switch(method) {
          case NEW_MUTABLE_INSTANCE:
             return new GroupsUpdateAdmin();
          case IS_INITIALIZED:
             return DEFAULT_INSTANCE;
          case MAKE_IMMUTABLE:
             return null;
          case NEW_BUILDER:
             return new GroupsUpdateAdmin.Builder();
          case VISIT:
             Visitor visitor = (Visitor)arg0;
             GroupsUpdateAdmin other = (GroupsUpdateAdmin)arg1;
             long value = this.groupID_;
             boolean hasValue = value != 0L;
             value = this.groupID_;
             this.groupID_ = visitor.visitLong(hasValue, value, other.groupID_ != 0L, other.groupID_);
             // Merges the two users. Null on either side counts as absent.
             this.user_ = (CoreTypes.InputUser)visitor.visitMessage(this.user_, other.user_);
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
                         CoreTypes.InputUser.Builder subBuilder = null;
                         // If the user field appears more than once, each later copy is merged into
                         // the earlier one rather than replacing it.
                         if (this.user_ != null) {
                            subBuilder = (CoreTypes.InputUser.Builder)this.user_.toBuilder();
                         }

                         this.user_ = (CoreTypes.InputUser)input.readMessage(CoreTypes.InputUser.parser(), extensionRegistry);
                         if (subBuilder != null) {
                            subBuilder.mergeFrom(this.user_);
                            this.user_ = (CoreTypes.InputUser)subBuilder.buildPartial();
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
                synchronized(GroupsUpdateAdmin.class) {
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
          DEFAULT_INSTANCE = new GroupsUpdateAdmin();
          DEFAULT_INSTANCE.makeImmutable();
       }

       public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<GroupsUpdateAdmin, GroupsUpdateAdmin.Builder> implements MessageLiteOrBuilder {
          private Builder() {
             super(GroupsUpdateAdmin.DEFAULT_INSTANCE);
          }

          public GroupsUpdateAdmin.Builder setGroupID(long value) {
             this.copyOnWrite();
             ((GroupsUpdateAdmin)this.instance).setGroupID(value);
             return this;
          }

          public GroupsUpdateAdmin.Builder setUser(CoreTypes.InputUser value) {
             // copyOnWrite runs first, so earlier built messages keep their user.
             this.copyOnWrite();
             ((GroupsUpdateAdmin)this.instance).setUser(value);
             return this;
          }

          public GroupsUpdateAdmin.Builder setAdmin(boolean value) {
             this.copyOnWrite();
             ((GroupsUpdateAdmin)this.instance).setAdmin(value);
             return this;
          }
       }
    }

    /**
     * Lite message holding two int64 fields, userID as field 1 and messageID as field 2; zero means
     * unset and is never written.
     */
    public static final class ReadHistoryStat extends
            GeneratedMessageLite<ReadHistoryStat, ReadHistoryStat.Builder> implements MessageLiteOrBuilder {
        private static final ReadHistoryStat DEFAULT_INSTANCE;
        /**
         * Volatile so the parser created under the class lock in GET_PARSER is seen fully built by
         * other threads.
         */
        private static volatile Parser<ReadHistoryStat> PARSER;
        private long userID_;
        private long messageID_;

        private ReadHistoryStat() {
        }

        public static Parser<ReadHistoryStat> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public long getUserID() {
            return this.userID_;
        }

        public long getMessageID() {
            return this.messageID_;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            long l_userID = userID_;
            // Zero is the default, so it is skipped; a message with both fields zero serializes to no
            // bytes.
            if (l_userID != 0) {
                output.writeInt64(1, l_userID);
            }
            long l_messageID = messageID_;
            if (l_messageID != 0) {
                output.writeInt64(2, l_messageID);
            }
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            // -1 means not yet computed; the size is cached after the first call.
            if (size != -1) {
                return size;
            } else {
                size = 0;
                long l_userID = this.userID_;
                if (l_userID != 0L) {
                    // Tag byte plus varint, for example userID 150 takes 1 + 2 = 3 bytes; any negative
                    // value takes 1 + 10 = 11.
                    size += CodedOutputStream.computeInt64Size(1, l_userID);
                }

                long l_messageID = this.messageID_;
                if (l_messageID != 0L) {
                    size += CodedOutputStream.computeInt64Size(2, l_messageID);
                }

                this.memoizedSerializedSize = size;
                return size;
            }
        }

        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE : {
                    return new ReadHistoryStat();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor)arg0;
                    ReadHistoryStat other = (ReadHistoryStat)arg1;
                    long thisUserID = userID_;
                    // A zero value counts as absent when merging, so a zero in either message never
                    // counts as set.
                    boolean thisHasUserID = thisUserID != 0;
                    long otherUserID = other.userID_;
                    boolean otherHasUserID = otherUserID != 0;
                    userID_ = visitor.visitLong(thisHasUserID, thisUserID, otherHasUserID, otherUserID);

                    long thisMessageID = messageID_;
                    boolean thisHasMessageID = thisMessageID != 0;
                    long otherMessageID = other.messageID_;
                    boolean otherHasMessageID = otherMessageID != 0;
                    messageID_ = visitor.visitLong(thisHasMessageID, thisMessageID, otherHasMessageID, otherMessageID);

                    Visitor mergeVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream)arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
                    boolean done = false;

                    while (!done) {
                        try {
                            // readTag returns 0 at end of input, which ends the loop.
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tag 8 is field 1 with varint wire type (1 << 3 | 0); 16 is field 2.
                                if (tag != 8) {
                                    if (tag == 16) {
                                        this.messageID_ = input.readInt64();
                                        continue;
                                    }

                                    // Unknown fields are skipped and not kept; a false result, from an
                                    // end-group tag, stops parsing.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    continue;
                                }

                                this.userID_ = input.readInt64();
                                continue;
                            }

                            done = true;
                        } catch (InvalidProtocolBufferException cause) {
                            // The partly filled message is attached so callers can inspect what was
                            // read before the failure.
                            RuntimeException runException = new RuntimeException(cause.setUnfinishedMessage(this));
                            throw runException;
                        } catch (IOException cause) {
                            InvalidProtocolBufferException e = new InvalidProtocolBufferException(cause.getMessage());
                            RuntimeException runException2 = new RuntimeException(e.setUnfinishedMessage(this));
                            throw runException2;
                        }
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }

                case GET_PARSER: {
                    Parser PARSER = ReadHistoryStat.PARSER;
                    // Double-checked locking: only the first caller under contention creates the
                    // parser.
                    if (ReadHistoryStat.PARSER == null) {
                        synchronized (ReadHistoryStat.class) {
                            PARSER = ReadHistoryStat.PARSER;
                            if (ReadHistoryStat.PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                ReadHistoryStat.PARSER = PARSER;
                            }
                        }
                    }

                    return PARSER;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }

            return DEFAULT_INSTANCE;
        }

        static {
            // The shared default instance is frozen once at class load and reused by parser() and the
            // builder.
            DEFAULT_INSTANCE = new ReadHistoryStat();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ReadHistoryStat, ReadHistoryStat.Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(ReadHistoryStat.DEFAULT_INSTANCE);
            }
        }
    }
}
