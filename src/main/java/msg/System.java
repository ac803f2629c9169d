/*
 * Defines protocol-buffer-lite message types: three field-less messages, a configuration message
 * with scalar, float, 64-bit, string and repeated fields, and a message carrying four strings.
 * Each type sends its lifecycle work through dynamicMethod, which the library calls to create
 * instances, builders and parsers, freeze state, merge one message into another, and fill an
 * instance from a CodedInputStream. Serialization uses writeTo together with getSerializedSize.
 * The two must emit and count exactly the same fields under the same skip conditions, because the
 * computed size is cached and used to size the output. Each type shares two pieces of static
 * state: an immutable DEFAULT_INSTANCE built in static initialization, and a volatile PARSER
 * created on first request from that default instance.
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
 * Inside package msg this class shadows java.lang.System, so a plain System in this file, as in
 * System.DataCenter, resolves here. Code needing the JDK class must qualify it fully.
 */
public final class System {
    private System() {
    }

    /**
     * Has no fields, so every instance is equal to the default and serializes to zero bytes.
     * Inside SystemConfig each entry still costs its tag and a zero length byte.
     */
    public static final class DataCenter extends
            GeneratedMessageLite<
                    DataCenter, DataCenter.Builder> implements
            MessageLiteOrBuilder {
        private DataCenter() {
        }

        /**
         * Writes nothing because there are no fields to emit. This keeps it consistent with
         * getSerializedSize, which reports 0.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
        }

        @Override
        public int getSerializedSize() {
            // A cached value of -1 means the size has not been computed yet; any other value is
            // returned directly.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // No fields means nothing to add, so the size is fixed at 0 and cached for later
            // calls.
            size = 0;
            memoizedSerializedSize = size;
            return size;
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        DataCenter, Builder> implements
                MessageLiteOrBuilder {
            /**
             * Private, so instances come only from the NEW_BUILDER branch below. The builder
             * starts from the immutable default instance.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            // Single dispatch point the lite runtime calls for each lifecycle operation. An
            // operation not matched by any case reaches the UnsupportedOperationException at the
            // end.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new DataCenter();
                }
                // Any non-null result is read by the lite runtime as initialized. That always
                // holds here because there are no required fields.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Nothing to freeze, since the type holds no lists or nested mutable state.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // With no fields to merge or compare, the visitor has nothing to touch, and the
                // message itself is returned unchanged.
                case VISIT: {
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        // Reads tags until readTag returns 0 at the end of input or a field cannot
                        // be skipped. Every field number is unknown to this type, so all incoming
                        // data is discarded.
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // skipField returns false on an end-group tag. That ends this
                                    // message's parse so the enclosing reader can continue from
                                    // there.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse errors are
                        // wrapped in a RuntimeException. The partly filled message stays attached
                        // to the cause.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures are converted into InvalidProtocolBufferException, so
                        // callers see one exception type carrying the unfinished message.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // After a parse loop ends without an exception, control falls into this case from
                // the merge branch above, so both paths return the default instance.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking: the unsynchronized read keeps the common path
                    // lock-free. The second check under the class lock stops two threads that
                    // raced past the first check from each creating a parser.
                    if (PARSER == null) {
                        synchronized (DataCenter.class) {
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

        private static final DataCenter DEFAULT_INSTANCE;

        static {
            // Built and frozen once during class initialization. It must be in place before
            // parser() or a Builder constructor reads it.
            DEFAULT_INSTANCE = new DataCenter();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static DataCenter getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Volatile, so a parser assigned under the lock is visible to threads that read it without
         * locking.
         */
        private static volatile Parser<DataCenter> PARSER;

        /**
         * getParserForType goes through dynamicMethod with GET_PARSER, so this returns the lazily
         * created shared parser.
         */
        public static Parser<DataCenter> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Holds the configuration values. Scalars equal to 0, false, 0.0f or an empty string count as
     * unset: they are neither written nor counted in the size, so they read back as defaults.
     */
    public static final class SystemConfig extends GeneratedMessageLite<SystemConfig, SystemConfig.Builder> implements MessageLiteOrBuilder {
      private static volatile Parser<SystemConfig> PARSER;
      /**
       * Static initializers run in textual order, so this instance exists before the static block
       * near the end of the class freezes it. That block must stay after this declaration.
       */
      private static final SystemConfig DEFAULT_INSTANCE = new SystemConfig();
      private int bitField0_;
      private boolean testMode_;
      private boolean phoneCallEnabled_;
      private long expireOn_;
      private int groupMaxSize_;
      private int forwardedMaxCount_;
      private int onlineUpdatePeriodInSec_;
      private int editTimeLimitInSec_;
      private int revokeTimeLimitInSec_;
      private int pinnedDialogsMaxCount_;
      private int urlPrefix_;
      private int messageMaxLength_;
      private int captionMaxLength_;
      /**
       * Starts as the library's shared empty list, which cannot be modified. Parsing swaps in a
       * mutable copy before the first add.
       */
      private Internal.ProtobufList<System.DataCenter> dCs_ = GeneratedMessageLite.emptyProtobufList();
      private int maxLabels_;
      private float topPeerDecayRate_;
      private float topPeerMaxStep_;
      private int maxActiveSessions_;
      /**
       * Same sharing rule as dCs_. Each element becomes its own field-18 entry on the wire.
       */
      private Internal.ProtobufList<String> reactions_ = GeneratedMessageLite.emptyProtobufList();
      private long maxUploadSize_;
      private long maxUploadPartSize_;
      private long maxUploadParts_;
      /**
       * An empty string means unset, so only non-empty values are serialized as field 110.
       */
      private String gifBot_ = "";
      private String wikiBot_ = "";

      private SystemConfig() {
      }

      /**
       * Emits fields in ascending number order and skips any value equal to its type's default.
       * For every field written here, getSerializedSize must add the matching amount, or the
       * cached size will disagree with the bytes produced.
       */
      public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if (this.testMode_) {
          codedOutputStream.writeBool(1, this.testMode_);
        }
        if (this.phoneCallEnabled_) {
          codedOutputStream.writeBool(2, this.phoneCallEnabled_);
        }
        // int64 values are written as varints. A negative value always takes 10 bytes, while small
        // positives take one or two.
        if (this.expireOn_ != 0) {
          codedOutputStream.writeInt64(3, this.expireOn_);
        }
        if (this.groupMaxSize_ != 0) {
          codedOutputStream.writeInt32(4, this.groupMaxSize_);
        }
        if (this.forwardedMaxCount_ != 0) {
          codedOutputStream.writeInt32(5, this.forwardedMaxCount_);
        }
        if (this.onlineUpdatePeriodInSec_ != 0) {
          codedOutputStream.writeInt32(6, this.onlineUpdatePeriodInSec_);
        }
        if (this.editTimeLimitInSec_ != 0) {
          codedOutputStream.writeInt32(7, this.editTimeLimitInSec_);
        }
        if (this.revokeTimeLimitInSec_ != 0) {
          codedOutputStream.writeInt32(8, this.revokeTimeLimitInSec_);
        }
        if (this.pinnedDialogsMaxCount_ != 0) {
          codedOutputStream.writeInt32(9, this.pinnedDialogsMaxCount_);
        }
        if (this.urlPrefix_ != 0) {
          codedOutputStream.writeInt32(10, this.urlPrefix_);
        }
        if (this.messageMaxLength_ != 0) {
          codedOutputStream.writeInt32(11, this.messageMaxLength_);
        }
        if (this.captionMaxLength_ != 0) {
          codedOutputStream.writeInt32(12, this.captionMaxLength_);
        }
        // Each DataCenter is written as a length-delimited field-13 entry. An empty entry costs 2
        // bytes: tag 106 fits in one byte, plus a zero length byte.
        for (int i = 0; i < this.dCs_.size(); i++) {
          codedOutputStream.writeMessage(13, this.dCs_.get(i));
        }
        if (this.maxLabels_ != 0) {
          codedOutputStream.writeInt32(14, this.maxLabels_);
        }
        // In Java, -0.0f != 0.0f is false, so a negative zero is skipped like 0.0f and reads back
        // as positive zero. A non-zero float always costs 1 tag byte plus 4 fixed bytes.
        if (this.topPeerDecayRate_ != 0.0f) {
          codedOutputStream.writeFloat(15, this.topPeerDecayRate_);
        }
        if (this.topPeerMaxStep_ != 0.0f) {
          codedOutputStream.writeFloat(16, this.topPeerMaxStep_);
        }
        if (this.maxActiveSessions_ != 0) {
          // Written as unsigned, so a negative int is encoded as its 32-bit unsigned value in 5
          // varint bytes rather than the 10 bytes a writeInt32 of a negative value uses.
          codedOutputStream.writeUInt32(17, this.maxActiveSessions_);
        }
        // List elements are written even when empty. An empty string in the list still produces a
        // tag and a zero length.
        for (int i2 = 0; i2 < this.reactions_.size(); i2++) {
          codedOutputStream.writeString(18, this.reactions_.get(i2));
        }
        if (this.maxUploadSize_ != 0) {
          codedOutputStream.writeInt64(19, this.maxUploadSize_);
        }
        if (this.maxUploadPartSize_ != 0) {
          codedOutputStream.writeInt64(20, this.maxUploadPartSize_);
        }
        if (this.maxUploadParts_ != 0) {
          codedOutputStream.writeInt64(21, this.maxUploadParts_);
        }
        // Only non-empty values are written, which matches the presence rule used in
        // getSerializedSize and in VISIT.
        if (!this.gifBot_.isEmpty()) {
          codedOutputStream.writeString(110, getGifBot());
        }
        if (!this.wikiBot_.isEmpty()) {
          codedOutputStream.writeString(111, getWikiBot());
        }
      }

      /**
       * Mirrors writeTo field by field and caches the total. The cache assumes the message is not
       * changed after the first call, which holds once MAKE_IMMUTABLE has run.
       */
      public int getSerializedSize() {
        int computeBoolSize;
        int i = this.memoizedSerializedSize;
        if (i != -1) {
          return i;
        }
        boolean z = this.testMode_;
        // Starts at 0 and is later reused as the loop index over reactions_, so it must stay 0
        // until that loop.
        int i2 = 0;
        if (z) {
          computeBoolSize = CodedOutputStream.computeBoolSize(1, this.testMode_) + 0;
        } else {
          computeBoolSize = 0;
        }
        if (this.phoneCallEnabled_) {
          computeBoolSize += CodedOutputStream.computeBoolSize(2, this.phoneCallEnabled_);
        }
        if (this.expireOn_ != 0) {
          computeBoolSize += CodedOutputStream.computeInt64Size(3, this.expireOn_);
        }
        if (this.groupMaxSize_ != 0) {
          // Example: groupMaxSize_ = 200 gives tag 32 in 1 byte plus a 2-byte varint for 200,
          // because it is at least 128, so computeInt32Size returns 3.
          computeBoolSize += CodedOutputStream.computeInt32Size(4, this.groupMaxSize_);
        }
        if (this.forwardedMaxCount_ != 0) {
          computeBoolSize += CodedOutputStream.computeInt32Size(5, this.forwardedMaxCount_);
        }
        if (this.onlineUpdatePeriodInSec_ != 0) {
          computeBoolSize += CodedOutputStream.computeInt32Size(6, this.onlineUpdatePeriodInSec_);
        }
        if (this.editTimeLimitInSec_ != 0) {
          computeBoolSize += CodedOutputStream.computeInt32Size(7, this.editTimeLimitInSec_);
        }
        if (this.revokeTimeLimitInSec_ != 0) {
          computeBoolSize += CodedOutputStream.computeInt32Size(8, this.revokeTimeLimitInSec_);
        }
        if (this.pinnedDialogsMaxCount_ != 0) {
          computeBoolSize += CodedOutputStream.computeInt32Size(9, this.pinnedDialogsMaxCount_);
        }
        if (this.urlPrefix_ != 0) {
          computeBoolSize += CodedOutputStream.computeInt32Size(10, this.urlPrefix_);
        }
        if (this.messageMaxLength_ != 0) {
          computeBoolSize += CodedOutputStream.computeInt32Size(11, this.messageMaxLength_);
        }
        if (this.captionMaxLength_ != 0) {
          computeBoolSize += CodedOutputStream.computeInt32Size(12, this.captionMaxLength_);
        }
        for (int i3 = 0; i3 < this.dCs_.size(); i3++) {
          // Each DataCenter adds its tag, a length varint and its own size. With no fields, that
          // is 2 bytes per entry.
          computeBoolSize += CodedOutputStream.computeMessageSize(13, this.dCs_.get(i3));
        }
        if (this.maxLabels_ != 0) {
          computeBoolSize += CodedOutputStream.computeInt32Size(14, this.maxLabels_);
        }
        if (this.topPeerDecayRate_ != 0.0f) {
          computeBoolSize += CodedOutputStream.computeFloatSize(15, this.topPeerDecayRate_);
        }
        if (this.topPeerMaxStep_ != 0.0f) {
          computeBoolSize += CodedOutputStream.computeFloatSize(16, this.topPeerMaxStep_);
        }
        if (this.maxActiveSessions_ != 0) {
          computeBoolSize += CodedOutputStream.computeUInt32Size(17, this.maxActiveSessions_);
        }
        int i4 = 0;
        // Adds only each string's length prefix and UTF-8 bytes. The tags for these entries are
        // added separately on the next line.
        while (i2 < this.reactions_.size()) {
          i4 += CodedOutputStream.computeStringSizeNoTag(this.reactions_.get(i2));
          i2++;
        }
        // each reaction carries a two-byte tag for field 18
        int size = computeBoolSize + i4 + (getReactionsList().size() * 2);
        if (this.maxUploadSize_ != 0) {
          size += CodedOutputStream.computeInt64Size(19, this.maxUploadSize_);
        }
        if (this.maxUploadPartSize_ != 0) {
          size += CodedOutputStream.computeInt64Size(20, this.maxUploadPartSize_);
        }
        if (this.maxUploadParts_ != 0) {
          size += CodedOutputStream.computeInt64Size(21, this.maxUploadParts_);
        }
        if (!this.gifBot_.isEmpty()) {
          size += CodedOutputStream.computeStringSize(110, getGifBot());
        }
        if (!this.wikiBot_.isEmpty()) {
          size += CodedOutputStream.computeStringSize(111, getWikiBot());
        }
        // Stored so later calls, including those made while writing an enclosing message, skip the
        // recomputation.
        this.memoizedSerializedSize = size;
        return size;
      }

      /**
       * Same dispatch role as in DataCenter. Here MAKE_IMMUTABLE, VISIT and MERGE_FROM_STREAM do
       * real work for each field.
       */
      protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
          case NEW_MUTABLE_INSTANCE:
            return new SystemConfig();
          case IS_INITIALIZED:
            return DEFAULT_INSTANCE;
          case MAKE_IMMUTABLE:
            // Freezing both lists makes the instance read-only. Scalars need no step because the
            // class offers no setters for them.
            this.dCs_.makeImmutable();
            this.reactions_.makeImmutable();
            return null;
          case NEW_BUILDER:
            return new Builder();
          case VISIT: {
            // For each field, the visitor gets presence and value from both messages and returns
            // the value to keep. Under a merge, a present field in the other message replaces this
            // one's value.
            Visitor visitor = (Visitor) obj;
            SystemConfig systemConfig = (SystemConfig) obj2;
            // `isEmpty() ^ true` is the negation of isEmpty, so a string counts as present only
            // when it is non-empty.
            this.gifBot_ = visitor.visitString(this.gifBot_.isEmpty() ^ true, this.gifBot_, systemConfig.gifBot_.isEmpty() ^ true, systemConfig.gifBot_);
            this.wikiBot_ = visitor.visitString(this.wikiBot_.isEmpty() ^ true, this.wikiBot_, systemConfig.wikiBot_.isEmpty() ^ true, systemConfig.wikiBot_);
            // Booleans pass their own value as the presence flag. Under a merge, a false in the
            // other message leaves a true here in place, and only a true can be copied in.
            this.testMode_ = visitor.visitBoolean(this.testMode_, this.testMode_, systemConfig.testMode_, systemConfig.testMode_);
            this.phoneCallEnabled_ = visitor.visitBoolean(this.phoneCallEnabled_, this.phoneCallEnabled_, systemConfig.phoneCallEnabled_, systemConfig.phoneCallEnabled_);
            this.expireOn_ = visitor.visitLong(this.expireOn_ != 0, this.expireOn_, systemConfig.expireOn_ != 0, systemConfig.expireOn_);
            this.groupMaxSize_ = visitor.visitInt(this.groupMaxSize_ != 0, this.groupMaxSize_, systemConfig.groupMaxSize_ != 0, systemConfig.groupMaxSize_);
            this.forwardedMaxCount_ = visitor.visitInt(this.forwardedMaxCount_ != 0, this.forwardedMaxCount_, systemConfig.forwardedMaxCount_ != 0, systemConfig.forwardedMaxCount_);
            this.onlineUpdatePeriodInSec_ = visitor.visitInt(this.onlineUpdatePeriodInSec_ != 0, this.onlineUpdatePeriodInSec_, systemConfig.onlineUpdatePeriodInSec_ != 0, systemConfig.onlineUpdatePeriodInSec_);
            this.editTimeLimitInSec_ = visitor.visitInt(this.editTimeLimitInSec_ != 0, this.editTimeLimitInSec_, systemConfig.editTimeLimitInSec_ != 0, systemConfig.editTimeLimitInSec_);
            this.revokeTimeLimitInSec_ = visitor.visitInt(this.revokeTimeLimitInSec_ != 0, this.revokeTimeLimitInSec_, systemConfig.revokeTimeLimitInSec_ != 0, systemConfig.revokeTimeLimitInSec_);
            this.pinnedDialogsMaxCount_ = visitor.visitInt(this.pinnedDialogsMaxCount_ != 0, this.pinnedDialogsMaxCount_, systemConfig.pinnedDialogsMaxCount_ != 0, systemConfig.pinnedDialogsMaxCount_);
            this.urlPrefix_ = visitor.visitInt(this.urlPrefix_ != 0, this.urlPrefix_, systemConfig.urlPrefix_ != 0, systemConfig.urlPrefix_);
            this.messageMaxLength_ = visitor.visitInt(this.messageMaxLength_ != 0, this.messageMaxLength_, systemConfig.messageMaxLength_ != 0, systemConfig.messageMaxLength_);
            this.captionMaxLength_ = visitor.visitInt(this.captionMaxLength_ != 0, this.captionMaxLength_, systemConfig.captionMaxLength_ != 0, systemConfig.captionMaxLength_);
            // Repeated fields go through visitList, which for a merge combines both lists rather
            // than choosing one.
            this.dCs_ = visitor.visitList(this.dCs_, systemConfig.dCs_);
            this.maxLabels_ = visitor.visitInt(this.maxLabels_ != 0, this.maxLabels_, systemConfig.maxLabels_ != 0, systemConfig.maxLabels_);
            this.topPeerDecayRate_ = visitor.visitFloat(this.topPeerDecayRate_ != 0.0f, this.topPeerDecayRate_, systemConfig.topPeerDecayRate_ != 0.0f, systemConfig.topPeerDecayRate_);
            this.topPeerMaxStep_ = visitor.visitFloat(this.topPeerMaxStep_ != 0.0f, this.topPeerMaxStep_, systemConfig.topPeerMaxStep_ != 0.0f, systemConfig.topPeerMaxStep_);
            this.maxActiveSessions_ = visitor.visitInt(this.maxActiveSessions_ != 0, this.maxActiveSessions_, systemConfig.maxActiveSessions_ != 0, systemConfig.maxActiveSessions_);
            this.reactions_ = visitor.visitList(this.reactions_, systemConfig.reactions_);
            this.maxUploadSize_ = visitor.visitLong(this.maxUploadSize_ != 0, this.maxUploadSize_, systemConfig.maxUploadSize_ != 0, systemConfig.maxUploadSize_);
            this.maxUploadPartSize_ = visitor.visitLong(this.maxUploadPartSize_ != 0, this.maxUploadPartSize_, systemConfig.maxUploadPartSize_ != 0, systemConfig.maxUploadPartSize_);
            this.maxUploadParts_ = visitor.visitLong(this.maxUploadParts_ != 0, this.maxUploadParts_, systemConfig.maxUploadParts_ != 0, systemConfig.maxUploadParts_);
            // Presence bits are ORed in only for the merge visitor. Other visitors leave
            // bitField0_ untouched.
            if (visitor == MergeFromVisitor.INSTANCE) {
              this.bitField0_ |= systemConfig.bitField0_;
            }
            return this;
          }
          case MERGE_FROM_STREAM: {
            CodedInputStream codedInputStream = (CodedInputStream) obj;
            ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
            boolean z = false;
            // Each tag is field number << 3 | wire type. Reading continues until tag 0 at end of
            // input or until a field cannot be skipped.
            while (!z) {
              try {
                int readTag = codedInputStream.readTag();
                switch (readTag) {
                  case 0:
                    z = true;
                    break;
                  // 8 = 1 << 3 | 0: field 1 as a varint. Tags 16 to 112 follow the same pattern
                  // for fields 2 to 14.
                  case 8:
                    this.testMode_ = codedInputStream.readBool();
                    break;
                  case 16:
                    this.phoneCallEnabled_ = codedInputStream.readBool();
                    break;
                  case 24:
                    this.expireOn_ = codedInputStream.readInt64();
                    break;
                  case 32:
                    this.groupMaxSize_ = codedInputStream.readInt32();
                    break;
                  case 40:
                    this.forwardedMaxCount_ = codedInputStream.readInt32();
                    break;
                  case 48:
                    this.onlineUpdatePeriodInSec_ = codedInputStream.readInt32();
                    break;
                  case 56:
                    this.editTimeLimitInSec_ = codedInputStream.readInt32();
                    break;
                  case 64:
                    this.revokeTimeLimitInSec_ = codedInputStream.readInt32();
                    break;
                  case 72:
                    this.pinnedDialogsMaxCount_ = codedInputStream.readInt32();
                    break;
                  case 80:
                    this.urlPrefix_ = codedInputStream.readInt32();
                    break;
                  case 88:
                    this.messageMaxLength_ = codedInputStream.readInt32();
                    break;
                  case 96:
                    this.captionMaxLength_ = codedInputStream.readInt32();
                    break;
                  // 106 = 13 << 3 | 2: field 13, length-delimited. The first entry replaces the
                  // unmodifiable shared list with a mutable copy, and later entries add to that
                  // copy.
                  case 106:
                    if (!this.dCs_.isModifiable()) {
                      this.dCs_ = GeneratedMessageLite.mutableCopy(this.dCs_);
                    }
                    // Reads the length prefix and parses that many bytes with DataCenter's parser.
                    // The parsed entry is appended in wire order.
                    this.dCs_.add(codedInputStream.readMessage(System.DataCenter.parser(), extensionRegistryLite));
                    break;
                  case 112:
                    this.maxLabels_ = codedInputStream.readInt32();
                    break;
                  // 125 = 15 << 3 | 5: wire type 5 is a fixed 32-bit value, the float encoding.
                  // 133 is the same for field 16.
                  case 125:
                    this.topPeerDecayRate_ = codedInputStream.readFloat();
                    break;
                  case 133:
                    this.topPeerMaxStep_ = codedInputStream.readFloat();
                    break;
                  // 136 = 17 << 3 | 0: field 17 as a varint, read back as unsigned to match
                  // writeUInt32.
                  case 136:
                    this.maxActiveSessions_ = codedInputStream.readUInt32();
                    break;
                  // 146 = 18 << 3 | 2. readStringRequireUtf8 throws InvalidProtocolBufferException
                  // on malformed UTF-8, which the catch below wraps.
                  case 146:
                    String readStringRequireUtf82 = codedInputStream.readStringRequireUtf8();
                    if (!this.reactions_.isModifiable()) {
                      this.reactions_ = GeneratedMessageLite.mutableCopy(this.reactions_);
                    }
                    this.reactions_.add(readStringRequireUtf82);
                    break;
                  case 152:
                    this.maxUploadSize_ = codedInputStream.readInt64();
                    break;
                  case 160:
                    this.maxUploadPartSize_ = codedInputStream.readInt64();
                    break;
                  case 168:
                    this.maxUploadParts_ = codedInputStream.readInt64();
                    break;
                  // 882 = 110 << 3 | 2 and 890 = 111 << 3 | 2. For a repeated scalar tag, the last
                  // value read wins.
                  case 882:
                    this.gifBot_ = codedInputStream.readStringRequireUtf8();
                    break;
                  case 890:
                    this.wikiBot_ = codedInputStream.readStringRequireUtf8();
                    break;
                  // Unknown fields are skipped and not stored, so re-serializing a parsed message
                  // drops them. An end-group tag stops the loop.
                  default:
                    if (codedInputStream.skipField(readTag)) {
                      break;
                    }
                    z = true;
                    break;
                }
              } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so the caller can inspect what was read
                // before the failure.
                e.setUnfinishedMessage(this);
                throw new RuntimeException(e);
              } catch (IOException e2) {
                // Converts generic I/O failures into the protocol exception type before wrapping,
                // which keeps the failure shape the same for callers.
                InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
                invalidProtocolBufferException.setUnfinishedMessage(this);
                throw new RuntimeException(invalidProtocolBufferException);
              } catch (Throwable th) {
                throw th;
              }
            }
            // Leaves the switch so the merge path, like GET_DEFAULT_INSTANCE, ends at the final
            // return of the default instance.
            break;
          }
          case GET_DEFAULT_INSTANCE:
            break;
          case GET_PARSER:
            // Same double-checked creation as DataCenter, locked on this class so each message
            // type gets its own single parser.
            if (PARSER == null) {
              synchronized (SystemConfig.class) {
                if (PARSER == null) {
                  PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                }
              }
            }
            return PARSER;
          default:
            throw new UnsupportedOperationException();
        }
        // Reached only from the merge and GET_DEFAULT_INSTANCE branches. Every other case returns
        // or throws first.
        return DEFAULT_INSTANCE;
      }

      static {
        // Freezes the default instance once. It runs after the field initializer above because of
        // textual order.
        DEFAULT_INSTANCE.makeImmutable();
      }

      public String getGifBot() {
        return this.gifBot_;
      }

      public String getWikiBot() {
        return this.wikiBot_;
      }

      public int getMaxLabels() {
        return this.maxLabels_;
      }

      public int getMaxActiveSessions() {
        return this.maxActiveSessions_;
      }

      public static Parser<SystemConfig> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      /**
       * Returns the backing list itself, not a copy. After MAKE_IMMUTABLE any attempt to change it
       * through this view fails.
       */
      public List<String> getReactionsList() {
        return this.reactions_;
      }

      /**
       * Private, so it is created only through dynamicMethod's NEW_BUILDER case. It starts from
       * the frozen default instance.
       */
      public static final class Builder extends GeneratedMessageLite.Builder<SystemConfig, Builder> implements MessageLiteOrBuilder {
        private Builder() {
          super(SystemConfig.DEFAULT_INSTANCE);
        }
      }
    }

    /**
     * Carries no fields. Every instance serializes to zero bytes, and parsing skips all incoming
     * data.
     */
    public static final class SystemGetConfig extends
        GeneratedMessageLite<SystemGetConfig, SystemGetConfig.Builder> implements
        MessageLiteOrBuilder {

      private static final SystemGetConfig DEFAULT_INSTANCE;
      private static volatile Parser<SystemGetConfig> PARSER;

      static {
        // Created and frozen before newBuilder or parser creation can read it.
        DEFAULT_INSTANCE = new SystemGetConfig();
        DEFAULT_INSTANCE.makeImmutable();
      }

      private SystemGetConfig() {
      }

      /**
       * toBuilder routes through dynamicMethod's NEW_BUILDER case and seeds the builder from the
       * default instance.
       */
      public static SystemGetConfig.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }

      /**
       * Nothing to write: the message has no fields, matching the size of 0 below.
       */
      public void writeTo(CodedOutputStream output) throws IOException {
      }

      /**
       * Same -1 sentinel caching as DataCenter. The result is always 0.
       */
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
          return size;
        }

        size = 0;
        memoizedSerializedSize = size;
        return size;
      }

      protected final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new SystemGetConfig();
          }
          // A non-null value marks the message as initialized, because no required fields exist.
          case IS_INITIALIZED: {
            return DEFAULT_INSTANCE;
          }
          case MAKE_IMMUTABLE: {
            return null;
          }
          case NEW_BUILDER: {
            return new SystemGetConfig.Builder();
          }
          // With no fields to merge, the visitor branch only returns this.
          case VISIT: {
            GeneratedMessageLite.Visitor visitor =
                (GeneratedMessageLite.Visitor) arg0;
            SystemGetConfig other =
                (SystemGetConfig) arg1;

            if (visitor == GeneratedMessageLite.MergeFromVisitor
                .INSTANCE) {

            }
            return this;
          }
          case MERGE_FROM_STREAM: {
            CodedInputStream input = (CodedInputStream) arg0;
            ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
            boolean done = false;
            // Reads and discards every tag until end of input or a failed skip. The try sits
            // inside the loop, so each tag's failure is wrapped separately.
            while (!done) {
              try {
                int tag = input.readTag();
                switch (tag) {
                  case 0: {
                    done = true;
                    break;
                  }
                  default: {
                    // skipField returns false for an end-group tag, which ends this message's
                    // portion of the stream.
                    if (!input.skipField(tag)) {
                      done = true;
                    }
                    break;
                  }
                }
              } catch (InvalidProtocolBufferException e) {
                // dynamicMethod has no throws clause, so the error is carried out inside a
                // RuntimeException with the unfinished message attached.
                e.setUnfinishedMessage(this);
                throw new RuntimeException(e);
              } catch (IOException e) {
                InvalidProtocolBufferException exception = new InvalidProtocolBufferException(
                    e.getMessage());
                exception.setUnfinishedMessage(this);
                throw new RuntimeException(exception);
              } finally {
              }
            }
          }
          // The merge branch above falls into this case after its loop ends, so both return the
          // default instance.
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            // Lazy, thread-safe creation of one shared parser via double-checked locking on a
            // volatile field.
            if (PARSER == null) {
              synchronized (SystemGetConfig.class) {
                if (PARSER == null) {
                  PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                }
              }
            }
            return PARSER;
          }
        }
        throw new UnsupportedOperationException();
      }

      public static final class Builder extends GeneratedMessageLite.Builder<SystemGetConfig,
          Builder> implements
          MessageLiteOrBuilder {

        private Builder() {
          super(DEFAULT_INSTANCE);
        }
      }
    }

    /**
     * Structurally identical to SystemGetConfig: no fields, so it serializes to zero bytes and
     * skips all parsed input.
     */
    public static final class SystemGetInfo extends
        GeneratedMessageLite<SystemGetInfo, SystemGetInfo.Builder> implements
        MessageLiteOrBuilder {

      private static final SystemGetInfo DEFAULT_INSTANCE;
      private static volatile Parser<SystemGetInfo> PARSER;

      static {
        DEFAULT_INSTANCE = new SystemGetInfo();
        DEFAULT_INSTANCE.makeImmutable();
      }

      private SystemGetInfo() {
      }

      /**
       * Seeds a builder from the frozen default instance through the NEW_BUILDER case.
       */
      public static SystemGetInfo.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }

      public void writeTo(CodedOutputStream output) throws IOException {
      }

      /**
       * Cached after the first call. There are no fields, so the value is 0.
       */
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
          return size;
        }

        size = 0;
        memoizedSerializedSize = size;
        return size;
      }

      protected final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new SystemGetInfo();
          }
          case IS_INITIALIZED: {
            return DEFAULT_INSTANCE;
          }
          case MAKE_IMMUTABLE: {
            return null;
          }
          case NEW_BUILDER: {
            return new SystemGetInfo.Builder();
          }
          // No fields to visit, so merging or comparing changes nothing.
          case VISIT: {
            GeneratedMessageLite.Visitor visitor =
                (GeneratedMessageLite.Visitor) arg0;
            SystemGetInfo other =
                (SystemGetInfo) arg1;

            if (visitor == GeneratedMessageLite.MergeFromVisitor
                .INSTANCE) {

            }
            return this;
          }
          case MERGE_FROM_STREAM: {
            CodedInputStream input = (CodedInputStream) arg0;
            ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
            boolean done = false;
            // Every tag is unknown to this type and is skipped, until readTag returns 0 or
            // skipField returns false.
            while (!done) {
              try {
                int tag = input.readTag();
                switch (tag) {
                  case 0: {
                    done = true;
                    break;
                  }
                  default: {
                    if (!input.skipField(tag)) {
                      done = true;
                    }
                    break;
                  }
                }
              } catch (InvalidProtocolBufferException e) {
                // Errors are wrapped in RuntimeException with the partial message attached, as
                // elsewhere in this file.
                e.setUnfinishedMessage(this);
                throw new RuntimeException(e);
              } catch (IOException e) {
                InvalidProtocolBufferException exception = new InvalidProtocolBufferException(
                    e.getMessage());
                exception.setUnfinishedMessage(this);
                throw new RuntimeException(exception);
              } finally {
              }
            }
          }
          // Also reached by falling out of the merge branch once its loop finishes.
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            // One parser per class, created lazily under the class lock.
            if (PARSER == null) {
              synchronized (SystemGetInfo.class) {
                if (PARSER == null) {
                  PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                }
              }
            }
            return PARSER;
          }
        }
        throw new UnsupportedOperationException();
      }

      public static final class Builder extends GeneratedMessageLite.Builder<SystemGetInfo,
          Builder> implements
          MessageLiteOrBuilder {

        private Builder() {
          super(DEFAULT_INSTANCE);
        }
      }
    }

    /**
     * Holds four string fields, numbered 1 to 4. An empty string counts as unset and is neither
     * written nor counted.
     */
    public static final class SystemInfo extends GeneratedMessageLite<SystemInfo, SystemInfo.Builder> implements MessageLiteOrBuilder
    {
      private String workGroupName_ = "";
      private String bigPhotoUrl_ = "";
      private String smallPhotoUrl_ = "";
      private String storageUrl_ = "";
      /**
       * Declared after the instance fields but initialized statically. The static block below runs
       * next in textual order and freezes it.
       */
      private static final SystemInfo DEFAULT_INSTANCE = new SystemInfo();
      private static volatile Parser<SystemInfo> PARSER;

      static
      {
        DEFAULT_INSTANCE.makeImmutable();
      }

      private SystemInfo() {}

      public String getWorkGroupName()
      {
        return workGroupName_;
      }

      public String getBigPhotoUrl()
      {
        return bigPhotoUrl_;
      }

      public String getSmallPhotoUrl()
      {
        return smallPhotoUrl_;
      }

      public String getStorageUrl()
      {
        return storageUrl_;
      }

      /**
       * Writes only non-empty strings, in field order. Every condition here must match the one in
       * getSerializedSize.
       */
      public void writeTo(CodedOutputStream output)
        throws IOException
      {
        if (!workGroupName_.isEmpty()) {
          output.writeString(1, getWorkGroupName());
        }
        if (!bigPhotoUrl_.isEmpty()) {
          output.writeString(2, getBigPhotoUrl());
        }
        if (!smallPhotoUrl_.isEmpty()) {
          output.writeString(3, getSmallPhotoUrl());
        }
        if (!storageUrl_.isEmpty()) {
          output.writeString(4, getStorageUrl());
        }
      }

      /**
       * Each present string costs its tag, a length varint and its UTF-8 bytes. For example,
       * workGroupName_ = "abc" adds 1 + 1 + 3 = 5 bytes.
       */
      public int getSerializedSize()
      {
        int size = memoizedSerializedSize;
        if (size != -1) {
          return size;
        }
        size = 0;
        if (!workGroupName_.isEmpty()) {
          size += CodedOutputStream.computeStringSize(1, getWorkGroupName());
        }
        if (!bigPhotoUrl_.isEmpty()) {
          size += CodedOutputStream.computeStringSize(2, getBigPhotoUrl());
        }
        if (!smallPhotoUrl_.isEmpty()) {
          size += CodedOutputStream.computeStringSize(3, getSmallPhotoUrl());
        }
        if (!storageUrl_.isEmpty()) {
          size += CodedOutputStream.computeStringSize(4, getStorageUrl());
        }
        memoizedSerializedSize = size;
        return size;
      }

      protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
      {
        switch (method)
        {
        case NEW_MUTABLE_INSTANCE: 
          return new SystemInfo();
        case IS_INITIALIZED: 
          return DEFAULT_INSTANCE;
        case MAKE_IMMUTABLE: 
          return null;
        case NEW_BUILDER: 
          return new Builder();
        // A string is present when non-empty. Under a merge, a non-empty value in the other
        // message replaces this one's value, and an empty one leaves it as is.
        case VISIT: 
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor)arg0;
          SystemInfo other = (SystemInfo)arg1;
          workGroupName_ = visitor.visitString(!workGroupName_.isEmpty(), workGroupName_, !other.workGroupName_.isEmpty(), other.workGroupName_);

          bigPhotoUrl_ = visitor.visitString(!bigPhotoUrl_.isEmpty(), bigPhotoUrl_, !other.bigPhotoUrl_.isEmpty(), other.bigPhotoUrl_);

          smallPhotoUrl_ = visitor.visitString(!smallPhotoUrl_.isEmpty(), smallPhotoUrl_, !other.smallPhotoUrl_.isEmpty(), other.smallPhotoUrl_);

          storageUrl_ = visitor.visitString(!storageUrl_.isEmpty(), storageUrl_, !other.storageUrl_.isEmpty(), other.storageUrl_);
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {}
          return this;
        // Fills the four strings from the stream. A repeated tag overwrites the earlier value, and
        // unknown tags are skipped.
        case MERGE_FROM_STREAM: 
          CodedInputStream input = (CodedInputStream)arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
          boolean done = false;
          while (!done) {
            try
            {
              int tag = input.readTag();
              switch (tag)
              {
              case 0: 
                done = true;
                break;
              // 10 = 1 << 3 | 2: field 1, length-delimited. Tags 18, 26 and 34 are fields 2, 3 and
              // 4 in the same form. Invalid UTF-8 makes the read throw.
              case 10: 
                workGroupName_ = input.readStringRequireUtf8();
                break;
              case 18: 
                bigPhotoUrl_ = input.readStringRequireUtf8();
                break;
              case 26: 
                smallPhotoUrl_ = input.readStringRequireUtf8();
                break;
              case 34: 
                storageUrl_ = input.readStringRequireUtf8();
                break;
              default: 
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
            catch (InvalidProtocolBufferException e)
            {
              e.setUnfinishedMessage(this);
              throw new RuntimeException(e);
            }
            catch (IOException e)
            {
              InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e.getMessage());
              exception.setUnfinishedMessage(this);
              throw new RuntimeException(exception);
            }
            finally {}
          }
          // Returned once the loop ends normally. The parsed values live in this instance, not in
          // the returned object.
          return DEFAULT_INSTANCE;
        case GET_DEFAULT_INSTANCE: 
          return DEFAULT_INSTANCE;
        case GET_PARSER: 
          if (PARSER == null) {
            synchronized (SystemInfo.class)
            {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        default: 
          throw new UnsupportedOperationException();
        }
      }

      /**
       * Goes through dynamicMethod's GET_PARSER case, so repeated calls return the same shared
       * parser.
       */
      public static Parser<SystemInfo> parser()
      {
        return DEFAULT_INSTANCE.getParserForType();
      }

      /**
       * Private constructor, so builders are obtained only through the NEW_BUILDER case. Each one
       * starts from the frozen default instance.
       */
      public static final class Builder
        extends GeneratedMessageLite.Builder<SystemInfo, Builder>
        implements MessageLiteOrBuilder
      {
        private Builder()
        {
          super(DEFAULT_INSTANCE);
        }
      }
    }
}
