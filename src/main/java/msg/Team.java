/*
 * Defines immutable protocol buffer lite messages: several carry only a team ID, a user ID and
 * maybe a flag or a name, one pairs a user ID and admin flag with a nested user, and two carry
 * repeated nested member, team or user messages. A caller gets a Builder from newBuilder(), whose
 * setters copy on write and then call the message's private setters, and build() freezes the
 * result. writeTo and getSerializedSize walk the same fields with the same skip tests, and the
 * size is cached in memoizedSerializedSize. Parsing goes through parser(), which reaches
 * dynamicMethod's GET_PARSER. That parser makes a fresh instance with NEW_MUTABLE_INSTANCE, fills
 * it with MERGE_FROM_STREAM and freezes it with MAKE_IMMUTABLE. Each message class shares one
 * frozen DEFAULT_INSTANCE and one lazily created PARSER across all threads.
 */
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
 * Holder for the nested message classes; the private constructor allows no instances of the holder
 * itself.
 */
public final class Team {
    private Team() {
    }

    /**
     * Message with two int64 IDs and a bool flag, built through its Builder or read through
     * parser(); once built it is frozen and shared.
     */
    public static final class TeamAddMember extends
            GeneratedMessageLite<
                    TeamAddMember, TeamAddMember.Builder> implements
            MessageLiteOrBuilder {
        /**
         * Instances come only from NEW_MUTABLE_INSTANCE and the static block, so every field
         * starts at the wire default: 0 for the IDs and false for the flag.
         */
        private TeamAddMember() {
        }

        /**
         * <code>int64 TeamID = 1;</code>
         */
        private long teamID_;

        /**
         * Returns 0 both when the field was never set and when the sender wrote nothing for it.
         */
        public long getTeamID() {
            return teamID_;
        }

        /**
         * Private; reached only through Builder.setTeamID, which calls copyOnWrite first so a
         * built message is not changed.
         */
        private void setTeamID(long value) {
            teamID_ = value;
        }

        /**
         * <code>int64 UserID = 2;</code>
         */
        private long userID_;

        public long getUserID() {
            return userID_;
        }

        private void setUserID(long value) {
            userID_ = value;
        }

        /**
         * <code>bool Manager = 3;</code>
         */
        private boolean manager_;

        public boolean getManager() {
            return manager_;
        }

        private void setManager(boolean value) {
            manager_ = value;
        }

        /**
         * Writes fields in ascending number order and skips every default. Team 5, user 7 and
         * manager true give the six bytes 08 05 10 07 18 01: a tag byte and a value byte for each
         * field.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (teamID_ != 0L) {
                output.writeInt64(1, teamID_);
            }
            if (userID_ != 0L) {
                output.writeInt64(2, userID_);
            }
            if (manager_ != false) {
                output.writeBool(3, manager_);
            }
        }

        /**
         * Must test exactly the fields writeTo writes, or callers that size a buffer first would
         * over- or under-allocate. A value of -1 in memoizedSerializedSize marks the size as not
         * yet computed.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (teamID_ != 0L) {
                // One tag byte plus the varint: 5 costs 2, 300 costs 3, and any negative value
                // costs 11, because int64 negatives are sign-extended to ten varint bytes.
                size += CodedOutputStream
                    .computeInt64Size(1, teamID_);
            }
            if (userID_ != 0L) {
                size += CodedOutputStream
                    .computeInt64Size(2, userID_);
            }
            if (manager_ != false) {
                // A true flag always costs 2 bytes: the tag and a single varint byte.
                size += CodedOutputStream
                    .computeBoolSize(3, manager_);
            }
            // The cached value is reused on every later call, which holds only as long as no field
            // changes after the first call.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * toBuilder on the frozen default goes through NEW_BUILDER, so each call yields an
         * independent builder whose fields all start at their defaults.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Holds a working instance that the setters change in place; copyOnWrite detaches it after
         * build() so earlier results stay frozen.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        TeamAddMember, Builder> implements
                MessageLiteOrBuilder {
            /**
             * The base builder keeps the default instance as its prototype and takes its working
             * copy from NEW_MUTABLE_INSTANCE.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setTeamID(long value) {
                // If build() already handed out the working instance, this copies it first so that
                // message keeps its values.
                copyOnWrite();
                instance.setTeamID(value);
                return this;
            }

            public Builder setUserID(long value) {
                copyOnWrite();
                instance.setUserID(value);
                return this;
            }

            /**
             * A false value gives the same bytes as never calling this setter.
             */
            public Builder setManager(boolean value) {
                copyOnWrite();
                instance.setManager(value);
                return this;
            }
        }

        /**
         * Single entry point that the lite runtime calls to create instances and builders, freeze,
         * merge or compare, parse, and look up the default and the parser. Any operation not
         * listed falls out of the switch and throws.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new TeamAddMember();
                }
                case IS_INITIALIZED: {
                    // A non-null result reports the message as initialized; no field here is
                    // required, so every instance passes.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Every field is a primitive, so there is nothing to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // The runtime passes a visitor and the other message. Presence is computed as
                // "non-zero" or "true", so a zero or false in other is treated as absent; under a
                // merging visitor only other's present values overwrite these fields.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    TeamAddMember other = (TeamAddMember) arg1;
                    teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
                            other.teamID_ != 0L, other.teamID_);
                    userID_ = visitor.visitLong(userID_ != 0L, userID_,
                            other.userID_ != 0L, other.userID_);
                    manager_ = visitor.visitBoolean(manager_ != false, manager_,
                            other.manager_ != false, other.manager_);
                    return this;
                }
                // Reads tags until the end of input or an end-group tag. Values are assigned
                // straight onto the fields, so parsing into an instance that already holds data
                // overwrites it field by field.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Listed before the field cases, but Java takes default only when
                                // no other label matches. Unknown fields are skipped and not
                                // stored, so they are lost when the message is written again.
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 8 is field 1 as a varint (1 << 3 | 0). If field 1 arrives
                                // with another wire type, its tag differs, so it lands in default
                                // and is skipped.
                                case 8: {
                                    
                                    teamID_ = input.readInt64();
                                    break;
                                }
                                case 16: {
                                    
                                    userID_ = input.readInt64();
                                    break;
                                }
                                // Tag 24 is field 3 as a varint; readBool takes any non-zero
                                // varint as true.
                                case 24: {
                                    
                                    manager_ = input.readBool();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches this partly filled instance to the exception, then wraps it
                        // unchecked because dynamicMethod declares no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures become an InvalidProtocolBufferException carrying the
                        // same message text, so callers see one exception type in both cases.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // MERGE_FROM_STREAM has no return and falls into this case. The parsed values stay
                // in this instance, while the value handed back is the default instance.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // The parser is built on first request. The outer null test avoids locking on
                // later calls, and the inner one stops two racing threads from each creating a
                // parser.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (TeamAddMember.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Reached for any operation the switch does not handle.
            throw new UnsupportedOperationException();
        }

        /**
         * Prototype with every field at its default; newBuilder, parser() and getDefaultInstance
         * all start from it.
         */
        private static final TeamAddMember DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new TeamAddMember();
            // Frozen in the static initializer, before any builder or parser can use it, so one
            // instance can be shared across threads.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static TeamAddMember getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Null until the first GET_PARSER; volatile so a thread that sees a non-null value also
         * sees a fully built parser.
         */
        private static volatile Parser<TeamAddMember> PARSER;

        /**
         * getParserForType calls dynamicMethod with GET_PARSER on the default instance, so every
         * call after the first returns the same parser.
         */
        public static Parser<TeamAddMember> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Message with a team ID and a user ID only; same build, write and parse flow as the
     * add-member message, minus the flag.
     */
    public static final class TeamDemote extends
            GeneratedMessageLite<
                    TeamDemote, TeamDemote.Builder> implements
            MessageLiteOrBuilder {
        private TeamDemote() {
        }

        /**
         * <code>int64 TeamID = 1;</code>
         */
        private long teamID_;

        public long getTeamID() {
            return teamID_;
        }

        private void setTeamID(long value) {
            teamID_ = value;
        }

        /**
         * <code>int64 UserID = 2;</code>
         */
        private long userID_;

        public long getUserID() {
            return userID_;
        }

        private void setUserID(long value) {
            userID_ = value;
        }

        /**
         * Team 5 and user 7 give the four bytes 08 05 10 07; both IDs at 0 give an empty message
         * of zero bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (teamID_ != 0L) {
                output.writeInt64(1, teamID_);
            }
            if (userID_ != 0L) {
                output.writeInt64(2, userID_);
            }
        }

        /**
         * Sums the same two fields writeTo writes; a negative ID adds 11 bytes, a one-byte varint
         * ID adds 2.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (teamID_ != 0L) {
                size += CodedOutputStream
                    .computeInt64Size(1, teamID_);
            }
            if (userID_ != 0L) {
                size += CodedOutputStream
                    .computeInt64Size(2, userID_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Each call returns a fresh builder starting from the all-zero default.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        TeamDemote, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * copyOnWrite runs before the change so a message already returned by build() is not
             * altered.
             */
            public Builder setTeamID(long value) {
                copyOnWrite();
                instance.setTeamID(value);
                return this;
            }

            public Builder setUserID(long value) {
                copyOnWrite();
                instance.setUserID(value);
                return this;
            }
        }

        /**
         * Same dispatch as the other scalar messages: create, freeze, merge or compare, parse,
         * default, parser.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new TeamDemote();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Both fields are primitives, so freezing needs no work.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Zero IDs count as absent for the visitor, so merging a message whose IDs are 0
                // leaves these IDs unchanged.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    TeamDemote other = (TeamDemote) arg1;
                    teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
                            other.teamID_ != 0L, other.teamID_);
                    userID_ = visitor.visitLong(userID_ != 0L, userID_,
                            other.userID_ != 0L, other.userID_);
                    return this;
                }
                // Fields 1 and 2 overwrite whatever this instance holds. If a tag repeats, the
                // last value read stays.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Any unrecognised tag, including a known field number with an
                                // unexpected wire type, is skipped and dropped; an end-group tag
                                // stops the loop.
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 8: {
                                    
                                    // Tag 8 is field 1 as a varint; readInt64 accepts the full
                                    // signed 64-bit range.
                                    teamID_ = input.readInt64();
                                    break;
                                }
                                case 16: {
                                    
                                    // Tag 16 is field 2 as a varint (2 << 3 | 0).
                                    userID_ = input.readInt64();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partial message rides on the exception; the unchecked wrapper is
                        // needed because dynamicMethod declares no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Also the end of a successful MERGE_FROM_STREAM, which falls into this case with
                // no return of its own.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Lazily creates one parser shared by all threads, guarded by double-checked
                // locking on the class.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (TeamDemote.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * Shared default with both IDs at zero; frozen below before anything else can touch it.
         */
        private static final TeamDemote DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new TeamDemote();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static TeamDemote getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<TeamDemote> PARSER;

        /**
         * Returns the same parser instance on every call after the first.
         */
        public static Parser<TeamDemote> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Message with a team ID and a UTF-8 name string; same build, write and parse flow as the
     * other scalar messages.
     */
    public static final class TeamEdit extends
            GeneratedMessageLite<
                    TeamEdit, TeamEdit.Builder> implements
            MessageLiteOrBuilder {
        private TeamEdit() {
            // Starts the name as the empty string, so getName, writeTo and getSerializedSize never
            // meet a null.
            name_ = "";
        }

        /**
         * <code>int64 TeamID = 1;</code>
         */
        private long teamID_;

        public long getTeamID() {
            return teamID_;
        }

        private void setTeamID(long value) {
            teamID_ = value;
        }

        /**
         * <code>string Name = 2;</code>
         */
        private String name_;

        /**
         * Never returns null, because the constructor and setName both rule it out.
         */
        public String getName() {
            return name_;
        }

        /**
         * Rejects null with NullPointerException, so the only way to clear the name is to pass the
         * empty string.
         */
        private void setName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            name_ = value;
        }

        /**
         * Team 1 with name "Ops" gives 7 bytes: 2 for the ID, then tag, a length byte of 3, and
         * the three UTF-8 bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (teamID_ != 0L) {
                output.writeInt64(1, teamID_);
            }
            // An empty name writes nothing, so a reader cannot tell it from a missing name.
            if (!name_.isEmpty()) {
                output.writeString(2, name_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (teamID_ != 0L) {
                size += CodedOutputStream
                    .computeInt64Size(1, teamID_);
            }
            if (!name_.isEmpty()) {
                // Counts the tag, the varint length and the UTF-8 byte count, not the character
                // count; a name made of one two-byte UTF-8 character costs 4.
                size += CodedOutputStream
                    .computeStringSize(2, name_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        TeamEdit, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setTeamID(long value) {
                copyOnWrite();
                instance.setTeamID(value);
                return this;
            }

            /**
             * Passing null throws from the private setter after copyOnWrite has already run; the
             * builder's earlier values are kept.
             */
            public Builder setName(String value) {
                copyOnWrite();
                instance.setName(value);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new TeamEdit();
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
                    Visitor visitor = (Visitor) arg0;
                    TeamEdit other = (TeamEdit) arg1;
                    teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
                            other.teamID_ != 0L, other.teamID_);
                    // Presence for the name is "non-empty", so merging a message with an empty
                    // name keeps the current name.
                    name_ = visitor.visitString(!name_.isEmpty(), name_,
                            !other.name_.isEmpty(), other.name_);
                    return this;
                }
                // Reads tag by tag until the end of input or an end-group tag; later occurrences
                // of a field overwrite earlier ones.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Unknown or mistyped fields are skipped without being stored.
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 8: {
                                    
                                    teamID_ = input.readInt64();
                                    break;
                                }
                                // Tag 18 is field 2, length-delimited (2 << 3 | 2).
                                case 18: {
                                    // Bytes that are not valid UTF-8 throw
                                    // InvalidProtocolBufferException, which the catch below turns
                                    // into the wrapped exception with this partial message
                                    // attached.
                                    String s = input.readStringRequireUtf8();
                                    
                                    name_ = s;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // setUnfinishedMessage returns the exception itself, so it can be wrapped
                        // in the same expression.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // A finished parse falls into this case from MERGE_FROM_STREAM.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // First caller builds the parser under the class lock; the volatile field
                // publishes it to other threads.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (TeamEdit.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * Prototype with ID 0 and an empty name; it backs newBuilder, parser() and
         * getDefaultInstance.
         */
        private static final TeamEdit DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new TeamEdit();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static TeamEdit getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<TeamEdit> PARSER;

        /**
         * Goes through GET_PARSER on the default instance, so it returns the shared lazily built
         * parser.
         */
        public static Parser<TeamEdit> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Request for the member list of a team.
     */
    public static final class TeamListMembers extends
        GeneratedMessageLite<TeamListMembers, TeamListMembers.Builder> implements
        MessageLiteOrBuilder {
      /**
       * Fields start at the wire defaults: the team ID is 0.
       */
      private TeamListMembers() {
      }
      /**
       * Field 1, the only field; zero stands for unset.
       */
      private long teamID_;

      /**
       * Private; only Builder.setTeamID calls it, after copyOnWrite.
       */
      private void setTeamID(long value) {

        teamID_ = value;
      }

      /**
       * Writes at most one field, as tag 8 followed by the varint ID.
       */
      public void writeTo(CodedOutputStream output)
                          throws IOException {
        long teamID = this.teamID_;
        // Zero is the default and is left off the wire, so a request with team ID 0 serializes to zero
        // bytes.
        if (teamID != 0L) {
          output.writeInt64(1, teamID);
        }
      }

      public int getSerializedSize() {
        // -1 means not yet computed. The cache holds because a built message no longer changes.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        long teamID = this.teamID_;
        if (teamID != 0L) {
          // This must match writeTo. Team ID 5 takes 2 bytes (tag plus one varint byte), 300 takes 3,
          // and any negative ID takes 11.
          size += CodedOutputStream.computeInt64Size(1, teamID);
        }
        memoizedSerializedSize = size;
        return size;
      }

      /**
       * Every call gives an independent builder seeded from the frozen default, so the team ID
       * starts at 0.
       */
      public static TeamListMembers.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }

      /**
       * Its only setter is setTeamID; build() freezes and returns the working instance.
       */
      public static final class Builder extends
          GeneratedMessageLite.Builder<
            TeamListMembers, TeamListMembers.Builder> implements
          MessageLiteOrBuilder {
        /**
         * The working copy comes from NEW_MUTABLE_INSTANCE on the default instance, not from the
         * default itself.
         */
        private Builder() {
          super(DEFAULT_INSTANCE);
        }

        public TeamListMembers.Builder setTeamID(long value) {
          // Copy first so that messages already built from this builder keep their values.
          copyOnWrite();
          instance.setTeamID(value);
          return this;
        }
      } 
      /**
       * Lite runtime hook; each MethodToInvoke is handled by its own case, and the default case
       * throws for anything else.
       */
      protected final Object 
      dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new TeamListMembers();
          }
          case IS_INITIALIZED: {
            // Non-null means initialized; with no required fields every instance passes.
            return DEFAULT_INSTANCE;
          }     
          case MAKE_IMMUTABLE: {
            // The only field is a primitive, so freezing needs no work.
            return null;
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          // A zero team ID in either message counts as absent, so merging a zero into this
          // instance keeps its current value.
          case VISIT: {
            Visitor visitor = (Visitor) arg0;
            TeamListMembers other = (TeamListMembers) arg1;
            teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
                other.teamID_ != 0L, other.teamID_);
            GeneratedMessageLite.MergeFromVisitor
                mergeVisitor = GeneratedMessageLite.MergeFromVisitor
                .INSTANCE;

            return this;
          }
          // Here the try sits inside the loop, but any exception still leaves the loop and the
          // method at once.
          case MERGE_FROM_STREAM: {
            CodedInputStream input = (CodedInputStream) arg0;
            ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
            boolean done = false;
            while (!done) {
              try {
                  // readTag returns 0 at the end of input, which ends the loop.
                  int tag = input.readTag();
                  switch (tag) {
                    case 0:
                      done = true;
                      break;
                    // Tag 8 is field 1 as a varint (1 << 3 | 0). If the field repeats in the input,
                    // the last value wins.
                    case 8: {

                      teamID_ = input.readInt64();
                      break;
                    }
                    default: {
                      // skipField returns false on an end-group tag, which also ends this message.
                      if (!input.skipField(tag)) {
                        done = true;
                      }
                      break;
                    }
                  }
                }
               catch (InvalidProtocolBufferException e) {
                // The partly parsed message goes out with an unchecked exception, since this method
                // declares none.
                e.setUnfinishedMessage(this);
                // Wrapped unchecked because dynamicMethod declares no checked exceptions.
                throw new RuntimeException(e);
              } catch (IOException e) {
                // Non-protocol I/O failures are recast as a protocol exception with the same text
                // before wrapping.
                InvalidProtocolBufferException e2=new InvalidProtocolBufferException(e.getMessage());
                e2.setUnfinishedMessage  (this);
                throw new  RuntimeException(e2);
              }
            }
          }
          // falls through: parsing ends by returning the default instance
          case GET_DEFAULT_INSTANCE: {
            // Reached both directly and at the end of a successful parse.
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            // Double-checked locking. PARSER is volatile, so other threads see a fully built parser.
            if (PARSER == null) {    synchronized (TeamListMembers.class) {
                  if (PARSER == null) {
                    PARSER = new DefaultInstanceBasedParser<TeamListMembers>(
                        DEFAULT_INSTANCE);
                  }
                }
            }
            return PARSER;
          }
          // Any operation not named above is unsupported.
          default:
            throw new UnsupportedOperationException();
        }
      }
      /**
       * Null until the first GET_PARSER; volatile for safe publication.
       */
      private static volatile Parser<TeamListMembers> PARSER;

      /**
       * Prototype for builders and the parser, with a team ID of 0.
       */
      private static final TeamListMembers DEFAULT_INSTANCE;
      static {
        // Created and frozen once in the static initializer, before any other code can reach it.
        DEFAULT_INSTANCE = new TeamListMembers();
        DEFAULT_INSTANCE.makeImmutable();
      }
    }

    /**
     * Team member: user ID, admin flag and user profile.
     */
    public static final class TeamMember extends
        GeneratedMessageLite<TeamMember, TeamMember.Builder> implements
        MessageLiteOrBuilder {
      /**
       * All fields start at their defaults: user ID 0, admin false, user null.
       */
      private TeamMember() {
      }
      /**
       * Field 1; zero is absent and is not written.
       */
      private long userID_;

      /**
       * Returns 0 both for a missing field and for a written zero.
       */
      public long getUserID() {
        return userID_;
      }

      /**
       * Field 2; false is absent.
       */
      private boolean admin_;

      public boolean getAdmin() {
        return admin_;
      }

      /**
       * Private; reached through Builder.setAdmin after copyOnWrite.
       */
      private void setAdmin(boolean value) {

        admin_ = value;
      }

      /**
       * Field 3. Unlike the scalar fields, presence here is "non-null", so an empty user that was
       * set still counts as present.
       */
      private CoreTypes.User user_;

      public CoreTypes.User getUser() {
        // This never returns null: an unset user reads as the default instance.
        return user_ == null ? CoreTypes.User.getDefaultInstance() : user_;
      }

      /**
       * User ID 42, admin true and no user give 4 bytes: 08 2A 10 01.
       */
      public void writeTo(CodedOutputStream output)
                          throws IOException {
        long userID = this.userID_;
        if (userID != 0L) {
          output.writeInt64(1, userID);
        }
        boolean admin = this.admin_;
        // False and 0 are defaults and are omitted. A true admin flag adds 2 bytes.
        if (admin != false) {
          output.writeBool(2, admin);
        }
        // This tests the field, not getUser(). An unset user is omitted, while a set but empty user is
        // still written as 2 bytes: the tag plus a zero length.
        if (user_ != null) {
          output.writeMessage(3, getUser());
        }
      }

      /**
       * Its tests mirror writeTo: non-zero ID, true flag, non-null user.
       */
      public int getSerializedSize() {
        // -1 means not yet computed. writeTo and this method must skip exactly the same fields.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        long userID = this.userID_;
        if (userID != 0L) {
          size += CodedOutputStream.computeInt64Size(1, userID);
        }
        boolean admin = this.admin_;
        if (admin != false) {
          size += CodedOutputStream.computeBoolSize(2, admin);
        }
        if (user_ != null) {
          // The tag, a varint length and the nested user's own size; a user that serializes to 3
          // bytes costs 5 here.
          size += CodedOutputStream.computeMessageSize(3, getUser());
        }
        memoizedSerializedSize = size;
        return size;
      }

      /**
       * Only the admin flag can be set through this builder; the other fields are filled by
       * parsing or merging.
       */
      public static final class Builder extends
          GeneratedMessageLite.Builder<
            TeamMember, TeamMember.Builder> implements
          MessageLiteOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }

        public TeamMember.Builder setAdmin(boolean value) {
          // Copy first so that messages already built stay unchanged.
          copyOnWrite();
          instance.setAdmin(value);
          return this;
        }
      } 
      /**
       * Lite runtime hook for this message, with the same operations as the other message types.
       */
      protected final Object 
      dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new TeamMember();
          }
          case IS_INITIALIZED: {
            return DEFAULT_INSTANCE;
          }     
          case MAKE_IMMUTABLE: {
            // Returns without freezing anything; the nested user, if any, is not touched here.
            return null;
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case VISIT: {
            Visitor visitor = (Visitor) arg0;
            TeamMember other = (TeamMember) arg1;
            // Non-zero and true stand for presence, so a zero or false in other counts as unset.
            userID_ = visitor.visitLong(userID_ != 0L, userID_,
                other.userID_ != 0L, other.userID_);
            admin_ = visitor.visitBoolean(admin_ != false, admin_,
                other.admin_ != false, other.admin_);
            // For the message field the visitor gets both references, so presence is decided by
            // null. Under merging, a set user in other is merged over this one, or taken as is
            // when this one is null.
            user_ = visitor.visitMessage(user_, other.user_);
            GeneratedMessageLite.MergeFromVisitor
                mergeVisitor = GeneratedMessageLite.MergeFromVisitor
                .INSTANCE;

            return this;
          }
          // Scalars overwrite; the nested user merges across repeated occurrences, as the tag 26
          // case shows.
          case MERGE_FROM_STREAM: {
            CodedInputStream input = (CodedInputStream) arg0;
            ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
            boolean done = false;
            while (!done) {
              try {
                  int tag = input.readTag();
                  switch (tag) {
                    case 0:
                      done = true;
                      break;
                    // Tags 8 and 16 are fields 1 and 2 as varints. A repeated scalar field keeps its
                    // last value.
                    case 8: {

                      userID_ = input.readInt64();
                      break;
                    }
                    case 16: {

                      admin_ = input.readBool();
                      break;
                    }
                    // Tag 26 is field 3, length-delimited (3 << 3 | 2).
                    case 26: {
                      // merge into an already present user instead of replacing it
                      CoreTypes.User.Builder subBuilder = null;
                      // Snapshot the earlier user as a builder before readMessage replaces the
                      // field.
                      if (user_ != null) {
                        subBuilder = user_.toBuilder();
                      }
                      // Parses the length-delimited bytes as a standalone User with the User
                      // parser, so the result knows nothing of any earlier occurrence.
                      user_ = input.readMessage(CoreTypes.User.parser(), extensionRegistry);
                      if (subBuilder != null) {
                        // The new occurrence was parsed on its own. Merging it over the earlier user
                        // lets its set fields overwrite and keeps the rest.
                        subBuilder.mergeFrom(user_);
                        user_ = subBuilder.buildPartial();
                      }

                      break;
                    }
                    // Skipped fields are not stored; an end-group tag ends this message.
                    default: {
                      if (!input.skipField(tag)) {
                        done = true;
                      }
                      break;
                    }
                  }
                }
               catch (InvalidProtocolBufferException e) {
                // The partly parsed member goes out with the unchecked exception.
                e.setUnfinishedMessage(this);
                // Wrapped unchecked, since dynamicMethod declares no checked exceptions.
                throw new RuntimeException(e);
              } catch (IOException e) {
                // Plain I/O errors become protocol exceptions with the same text and this partial
                // member attached.
                InvalidProtocolBufferException e2=new InvalidProtocolBufferException(e.getMessage());
                e2.setUnfinishedMessage  (this);
                throw new  RuntimeException(e2);
              }
            }
          }
          // falls through: parsing ends by returning the default instance
          case GET_DEFAULT_INSTANCE: {
            // Also the end of a successful parse, reached by falling through.
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            // Double-checked locking on the volatile PARSER.
            if (PARSER == null) {    synchronized (TeamMember.class) {
                  if (PARSER == null) {
                    PARSER = new DefaultInstanceBasedParser<TeamMember>(
                        DEFAULT_INSTANCE);
                  }
                }
            }
            return PARSER;
          }
          default:
            throw new UnsupportedOperationException();
        }
      }
      /**
       * Null until the first parser request.
       */
      private static volatile Parser<TeamMember> PARSER;

      private static final TeamMember DEFAULT_INSTANCE;
      static {
        // Builders and parsing start from this shared instance, so it is frozen before first use.
        DEFAULT_INSTANCE = new TeamMember();
        DEFAULT_INSTANCE.makeImmutable();
      }

      /**
       * Returns the parser shared by every thread, created on first use.
       */
      public static Parser<TeamMember> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    /**
     * Members of a team together with their user profiles.
     */
    public static final class TeamMembers extends
        GeneratedMessageLite<TeamMembers, TeamMembers.Builder> implements
        MessageLiteOrBuilder {
      /**
       * Both lists start as the shared empty list set in their field initializers.
       */
      private TeamMembers() {
      }
      /**
       * This starts as the shared unmodifiable empty list. Parsing swaps in a mutable copy before the
       * first add.
       */
      private Internal.ProtobufList<Team.TeamMember> members_ = GeneratedMessageLite.emptyProtobufList();

      /**
       * Returns 0 for a freshly built or empty message.
       */
      public int getMembersCount() {
        return members_.size();
      }

      /**
       * This throws for any index outside 0 to getMembersCount() - 1.
       */
      public Team.TeamMember getMembers(int index) {
        // Delegates to the list, so index bounds are checked there.
        return members_.get(index);
      }

      /**
       * Members and users are separate lists; nothing here pairs member i with user i.
       */
      private Internal.ProtobufList<CoreTypes.User> users_ = GeneratedMessageLite.emptyProtobufList();

      /**
       * This returns the internal list, which rejects changes once the message is made immutable.
       */
      public List<CoreTypes.User> getUsersList() {
        // Callers share the list with the message rather than receiving a copy.
        return users_;
      }

      public void writeTo(CodedOutputStream output)
                          throws IOException {
        // All members go first, then all users. Each entry costs a tag, a length prefix and the body,
        // so an empty member still takes 2 bytes.
        for (int i = 0; i < members_.size(); i++) {
          // Each element is written as its own length-delimited entry, in list order, so a reader
          // rebuilds the same order.
          output.writeMessage(1, members_.get(i));
        }
        for (int i = 0; i < users_.size(); i++) {
          output.writeMessage(2, users_.get(i));
        }
      }

      /**
       * Sums tag, length varint and body for every entry of both lists; three empty members and no
       * users come to 6 bytes.
       */
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < members_.size(); i++) {
          size += CodedOutputStream
            .computeMessageSize(1, members_.get(i));
        }
        // This must sum the same entries that writeTo emits.
        for (int i = 0; i < users_.size(); i++) {
          size += CodedOutputStream
            .computeMessageSize(2, users_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
      }

      /**
       * No setters are defined here, so a builder yields only what parsing or merging puts in.
       */
      public static final class Builder extends
          GeneratedMessageLite.Builder<
            TeamMembers, TeamMembers.Builder> implements
          MessageLiteOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }
      } 
      /**
       * Lite runtime hook; the list fields change how freezing, merging and parsing work compared
       * with the scalar messages.
       */
      protected final Object 
      dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new TeamMembers();
          }
          case IS_INITIALIZED: {
            // Non-null marks every instance as initialized; no field is required.
            return DEFAULT_INSTANCE;
          }     
          case MAKE_IMMUTABLE: {
            // Freezes both lists, so neither the built message nor the default instance can be altered
            // through its getters.
            members_.makeImmutable();
            users_.makeImmutable();
            return null;
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case VISIT: {
            Visitor visitor = (Visitor) arg0;
            TeamMembers other = (TeamMembers) arg1;
            // The visitor combines the lists; under merging, other's entries are appended after
            // this message's entries.
            members_= visitor.visitList(members_, other.members_);
            users_= visitor.visitList(users_, other.users_);
            GeneratedMessageLite.MergeFromVisitor
                mergeVisitor = GeneratedMessageLite.MergeFromVisitor
                .INSTANCE;

            return this;
          }
          // Each entry of a repeated field is parsed and appended on its own, so the lists grow in
          // wire order and duplicates are kept.
          case MERGE_FROM_STREAM: {
            CodedInputStream input = (CodedInputStream) arg0;
            ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
            boolean done = false;
            while (!done) {
              try {
                  int tag = input.readTag();
                  switch (tag) {
                    case 0:
                      done = true;
                      break;
                    // Tag 10 is field 1 and tag 18 is field 2, both length-delimited (n << 3 | 2).
                    case 10: {
                      // The first entry of this field copies the list. Later entries append to it,
                      // keeping wire order.
                      if (!members_.isModifiable()) {
                        members_ =
                            GeneratedMessageLite.mutableCopy(members_);
                      }
                      // Each tag 10 entry becomes a separate TeamMember through that message's
                      // parser; entries are never merged with one another.
                      members_.add(input.readMessage(Team.TeamMember.parser(), extensionRegistry));
                      break;
                    }
                    case 18: {
                      // Same copy-before-first-add rule as for members, because the starting list
                      // is shared and unmodifiable.
                      if (!users_.isModifiable()) {
                        users_ =
                            GeneratedMessageLite.mutableCopy(users_);
                      }
                      // Tag 18 entries are parsed as User messages and appended, keeping their
                      // wire order.
                      users_.add(input.readMessage(CoreTypes.User.parser(), extensionRegistry));
                      break;
                    }
                    default: {
                      // Unknown fields are dropped; an end-group tag stops the loop.
                      if (!input.skipField(tag)) {
                        done = true;
                      }
                      break;
                    }
                  }
                }
               catch (InvalidProtocolBufferException e) {
                // The partly parsed lists go out with the unchecked exception.
                e.setUnfinishedMessage(this);
                // The partly filled lists stay in this instance, which rides on the exception.
                throw new RuntimeException(e);
              } catch (IOException e) {
                InvalidProtocolBufferException e2=new InvalidProtocolBufferException(e.getMessage());
                e2.setUnfinishedMessage  (this);
                throw new  RuntimeException(e2);
              }
            }
          }
          // falls through: parsing ends by returning the default instance
          case GET_DEFAULT_INSTANCE: {
            // Reached directly and at the end of a successful parse.
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            // Double-checked locking on the volatile PARSER.
            if (PARSER == null) {    synchronized (TeamMembers.class) {
                  if (PARSER == null) {
                    PARSER = new DefaultInstanceBasedParser<TeamMembers>(
                        DEFAULT_INSTANCE);
                  }
                }
            }
            return PARSER;
          }
          default:
            throw new UnsupportedOperationException();
        }
      }
      private static volatile Parser<TeamMembers> PARSER;

      /**
       * Prototype with both lists empty; freezing it in the static block also freezes those empty
       * lists through MAKE_IMMUTABLE.
       */
      private static final TeamMembers DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new TeamMembers();
        DEFAULT_INSTANCE.makeImmutable();
      }

      /**
       * Returns the shared parser, built on first use.
       */
      public static Parser<TeamMembers> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    /**
     * Team ID and user ID of the member to promote.
     */
    public static final class TeamPromote extends
        GeneratedMessageLite<TeamPromote, TeamPromote.Builder> implements
        MessageLiteOrBuilder {
      /**
       * Both IDs start at 0, the wire default.
       */
      private TeamPromote() {
      }
      /**
       * Field 1; zero is absent.
       */
      private long teamID_;

      private void setTeamID(long value) {

        teamID_ = value;
      }

      /**
       * Field 2; zero is absent.
       */
      private long userID_;

      /**
       * Private; only Builder.setUserID calls it, after copyOnWrite.
       */
      private void setUserID(long value) {

        userID_ = value;
      }

      public void writeTo(CodedOutputStream output)
                          throws IOException {
        long teamID = this.teamID_;
        // Zero IDs are defaults and are omitted. Both IDs 0 gives 0 bytes, and team 5 with user 7
        // gives 4 bytes.
        if (teamID != 0L) {
          output.writeInt64(1, teamID);
        }
        long userID = this.userID_;
        if (userID != 0L) {
          output.writeInt64(2, userID);
        }
      }

      public int getSerializedSize() {
        // -1 means not yet computed. The cache holds because a built message does not change.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        long teamID = this.teamID_;
        if (teamID != 0L) {
          // This must match writeTo. A negative ID takes 10 varint bytes plus the tag byte.
          size += CodedOutputStream.computeInt64Size(1, teamID);
        }
        long userID = this.userID_;
        if (userID != 0L) {
          // Same cost rule as the team ID: 2 bytes for 1 to 127, 11 for any negative.
          size += CodedOutputStream.computeInt64Size(2, userID);
        }
        memoizedSerializedSize = size;
        return size;
      }

      /**
       * Each call gives a separate builder seeded from the all-zero default.
       */
      public static TeamPromote.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }

      /**
       * Two setters, each copying on write before it changes the working instance.
       */
      public static final class Builder extends
          GeneratedMessageLite.Builder<
            TeamPromote, TeamPromote.Builder> implements
          MessageLiteOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }

        public TeamPromote.Builder setTeamID(long value) {
          // Copy first so that messages already built keep their IDs.
          copyOnWrite();
          instance.setTeamID(value);
          return this;
        }

        public TeamPromote.Builder setUserID(long value) {
          // Protects a message already returned by build() from the new user ID.
          copyOnWrite();
          instance.setUserID(value);
          return this;
        }
      } 
      /**
       * Lite runtime hook with the same operations as the other messages.
       */
      protected final Object 
      dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new TeamPromote();
          }
          case IS_INITIALIZED: {
            // Non-null marks the message as initialized; nothing here is required.
            return DEFAULT_INSTANCE;
          }     
          case MAKE_IMMUTABLE: {
            // Both fields are primitives; nothing to freeze.
            return null;
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case VISIT: {
            Visitor visitor = (Visitor) arg0;
            TeamPromote other = (TeamPromote) arg1;
            // Non-zero stands for presence, so a zero in other counts as unset.
            teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
                other.teamID_ != 0L, other.teamID_);
            userID_ = visitor.visitLong(userID_ != 0L, userID_,
                other.userID_ != 0L, other.userID_);
            GeneratedMessageLite.MergeFromVisitor
                mergeVisitor = GeneratedMessageLite.MergeFromVisitor
                .INSTANCE;

            return this;
          }
          // Parses into this instance; values already present are overwritten by later
          // occurrences.
          case MERGE_FROM_STREAM: {
            CodedInputStream input = (CodedInputStream) arg0;
            ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
            boolean done = false;
            while (!done) {
              try {
                  int tag = input.readTag();
                  switch (tag) {
                    case 0:
                      done = true;
                      break;
                    // Tag 8 is field 1 (team ID) and tag 16 is field 2 (user ID), both varints. The
                    // last occurrence wins.
                    case 8: {

                      teamID_ = input.readInt64();
                      break;
                    }
                    case 16: {

                      userID_ = input.readInt64();
                      break;
                    }
                    default: {
                      // skipField returns false on an end-group tag, which ends this message.
                      if (!input.skipField(tag)) {
                        done = true;
                      }
                      break;
                    }
                  }
                }
               catch (InvalidProtocolBufferException e) {
                // The partly parsed message goes out with the unchecked exception.
                e.setUnfinishedMessage(this);
                // Wrapped unchecked because dynamicMethod declares no checked exceptions.
                throw new RuntimeException(e);
              } catch (IOException e) {
                // Plain I/O errors are recast as protocol exceptions with the same text.
                InvalidProtocolBufferException e2=new InvalidProtocolBufferException(e.getMessage());
                e2.setUnfinishedMessage  (this);
                throw new  RuntimeException(e2);
              }
            }
          }
          // falls through: parsing ends by returning the default instance
          case GET_DEFAULT_INSTANCE: {
            // Also where a successful parse ends, by falling through.
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            // Double-checked locking on the volatile PARSER.
            if (PARSER == null) {    synchronized (TeamPromote.class) {
                  if (PARSER == null) {
                    PARSER = new DefaultInstanceBasedParser<TeamPromote>(
                        DEFAULT_INSTANCE);
                  }
                }
            }
            return PARSER;
          }
          default:
            throw new UnsupportedOperationException();
        }
      }
      /**
       * Null until first requested; volatile so it is published safely.
       */
      private static volatile Parser<TeamPromote> PARSER;

      /**
       * Prototype with both IDs at 0 for builders and the parser.
       */
      private static final TeamPromote DEFAULT_INSTANCE;
      static {
        // Builders start from this shared instance, so it is frozen before first use.
        DEFAULT_INSTANCE = new TeamPromote();
        DEFAULT_INSTANCE.makeImmutable();
      }
    }

    /**
     * Message with a team ID and a user ID; same build, write and parse flow as the other two-ID
     * messages.
     */
    public static final class TeamRemoveMember extends
            GeneratedMessageLite<
                    TeamRemoveMember, TeamRemoveMember.Builder> implements
            MessageLiteOrBuilder {
        /**
         * Both IDs start at 0.
         */
        private TeamRemoveMember() {
        }

        /**
         * <code>int64 TeamID = 1;</code>
         */
        private long teamID_;

        public long getTeamID() {
            return teamID_;
        }

        private void setTeamID(long value) {
            teamID_ = value;
        }

        /**
         * <code>int64 UserID = 2;</code>
         */
        private long userID_;

        public long getUserID() {
            return userID_;
        }

        /**
         * Private; callers change it only through the builder, which copies on write first.
         */
        private void setUserID(long value) {
            userID_ = value;
        }

        /**
         * Team 300 and user 1 give 5 bytes: 3 for the first field, whose varint takes two bytes,
         * and 2 for the second.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (teamID_ != 0L) {
                output.writeInt64(1, teamID_);
            }
            if (userID_ != 0L) {
                output.writeInt64(2, userID_);
            }
        }

        /**
         * Uses the same non-zero tests as writeTo and caches the sum; -1 marks it as not yet
         * computed.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (teamID_ != 0L) {
                size += CodedOutputStream
                    .computeInt64Size(1, teamID_);
            }
            if (userID_ != 0L) {
                size += CodedOutputStream
                    .computeInt64Size(2, userID_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Returns a fresh builder whose IDs start at zero.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Working instance plus copy-on-write setters; build() freezes and returns it.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        TeamRemoveMember, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setTeamID(long value) {
                copyOnWrite();
                instance.setTeamID(value);
                return this;
            }

            public Builder setUserID(long value) {
                copyOnWrite();
                instance.setUserID(value);
                return this;
            }
        }

        /**
         * Lite runtime hook for this message.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new TeamRemoveMember();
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
                // Zero IDs in other count as absent, so under merging only its non-zero IDs
                // replace these.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    TeamRemoveMember other = (TeamRemoveMember) arg1;
                    teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
                            other.teamID_ != 0L, other.teamID_);
                    userID_ = visitor.visitLong(userID_ != 0L, userID_,
                            other.userID_ != 0L, other.userID_);
                    return this;
                }
                // Fields overwrite in arrival order; the last occurrence of a repeated tag wins.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Unrecognised tags are skipped and dropped; an end-group tag ends
                                // the message.
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 8: {
                                    
                                    teamID_ = input.readInt64();
                                    break;
                                }
                                case 16: {
                                    
                                    userID_ = input.readInt64();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partial message travels on the exception, wrapped unchecked.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Also the end of a successful MERGE_FROM_STREAM, reached by falling through.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Double-checked creation of the one parser for this class.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (TeamRemoveMember.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * Shared all-zero prototype; frozen in the static block before any use.
         */
        private static final TeamRemoveMember DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new TeamRemoveMember();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static TeamRemoveMember getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<TeamRemoveMember> PARSER;

        /**
         * Returns the shared parser through GET_PARSER.
         */
        public static Parser<TeamRemoveMember> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Message with two repeated fields, nested team messages and nested user messages, filled by
     * parsing or merging and frozen after.
     */
    public static final class TeamsMany extends
            GeneratedMessageLite<
                    TeamsMany, TeamsMany.Builder> implements
            MessageLiteOrBuilder {
        /**
         * Both lists start as the shared empty list; parsing and merging swap in modifiable copies
         * before adding.
         */
        private TeamsMany() {
            teams_ = emptyProtobufList();
            users_ = emptyProtobufList();
        }

        /**
         * <code>repeated Team Teams = 1;</code>
         */
        private Internal.ProtobufList<CoreTypes.Team> teams_;

        /**
         * Returns the internal list itself, not a copy; once frozen it rejects changes.
         */
        public java.util.List<CoreTypes.Team> getTeamsList() {
            return teams_;
        }

        /**
         * Index bounds are checked by the list.
         */
        public CoreTypes.Team getTeams(int index) {
            return teams_.get(index);
        }

        /**
         * <code>repeated User Users = 2;</code>
         */
        private Internal.ProtobufList<CoreTypes.User> users_;

        /**
         * Returns the internal list itself, so changes through it are rejected once the message is
         * frozen.
         */
        public java.util.List<CoreTypes.User> getUsersList() {
            return users_;
        }

        public CoreTypes.User getUsers(int index) {
            return users_.get(index);
        }

        /**
         * Writes every team entry before any user entry; a reader that appends in wire order
         * rebuilds both lists in order.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            for (int i = 0; i < teams_.size(); i++) {
                output.writeMessage(1, teams_.get(i));
            }
            for (int i = 0; i < users_.size(); i++) {
                output.writeMessage(2, users_.get(i));
            }
        }

        /**
         * Each element adds its tag, a varint length and its own size; two empty teams and one
         * empty user come to 6 bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < teams_.size(); i++) {
                size += CodedOutputStream
                    .computeMessageSize(1, teams_.get(i));
            }
            for (int i = 0; i < users_.size(); i++) {
                size += CodedOutputStream
                    .computeMessageSize(2, users_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * No setters; contents come only from parsing or merging.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        TeamsMany, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new TeamsMany();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Freezes both lists; the parser and build() reach this through makeImmutable, so
                // the lists grown during parsing become read-only too.
                case MAKE_IMMUTABLE: {
                    teams_.makeImmutable();
                    users_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    TeamsMany other = (TeamsMany) arg1;
                    // Under merging, other's entries are appended after these; the list kept as
                    // the result may be one of the input lists.
                    teams_ = visitor.visitList(teams_, other.teams_);
                    users_ = visitor.visitList(users_, other.users_);
                    return this;
                }
                // Appends each repeated entry as it arrives, so the order of teams and of users
                // follows the wire.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Unknown fields are skipped and dropped; an end-group tag stops
                                // the loop.
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 10: {
                                    // The starting list is the shared unmodifiable empty list, so
                                    // it is copied once before the first add.
                                    if (!teams_.isModifiable()) {
                                        teams_ =
                                                GeneratedMessageLite.mutableCopy(teams_);
                                    }
                                    // Each tag 10 entry is parsed as a separate Team through that
                                    // message's parser and appended.
                                    teams_.add(
                                            input.readMessage(CoreTypes.Team.parser(), extensionRegistry));
                                    break;
                                }
                                // Tag 18 is field 2, length-delimited; its entries become User
                                // messages.
                                case 18: {
                                    if (!users_.isModifiable()) {
                                        users_ =
                                                GeneratedMessageLite.mutableCopy(users_);
                                    }
                                    users_.add(
                                            input.readMessage(CoreTypes.User.parser(), extensionRegistry));
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled lists stay on this instance, which is attached to the
                        // exception.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Reached directly and at the end of a successful parse.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Builds the shared parser on first request under the class lock.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (TeamsMany.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * Prototype with both lists empty.
         */
        private static final TeamsMany DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new TeamsMany();
            // Freezing here also freezes its empty lists, so sharing the default cannot leak
            // changes.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static TeamsMany getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<TeamsMany> PARSER;

        /**
         * Goes through GET_PARSER on the default instance and returns the same parser each time.
         */
        public static Parser<TeamsMany> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
