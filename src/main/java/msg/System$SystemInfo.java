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
 * Four string fields with proto3 rules: an empty string is never written, so empty and unset read
 * back the same.
 */
public final class System$SystemInfo extends GeneratedMessageLite<System$SystemInfo, System$SystemInfo.Builder> implements MessageLiteOrBuilder
{
  /**
   * Fields start as "" and parsing only assigns strings it has read, so the getters never return
   * null.
   */
  private String workGroupName_ = "";
  private String bigPhotoUrl_ = "";
  private String smallPhotoUrl_ = "";
  private String storageUrl_ = "";
  private static final System$SystemInfo DEFAULT_INSTANCE = new System$SystemInfo();
  private static volatile Parser<System$SystemInfo> PARSER;
  
  static
  {
    DEFAULT_INSTANCE.makeImmutable();
  }
  
  private System$SystemInfo() {}
  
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
  
  public void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Fields are written in number order 1 to 4. getSerializedSize must skip exactly the same
    // empty fields, or the cached size will not match the bytes written.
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
  
  public int getSerializedSize()
  {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    if (!workGroupName_.isEmpty()) {
      // Example: field 1 holding "ab" costs 1 tag byte + 1 length byte + 2 data bytes = 4.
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
      return new System$SystemInfo();
    case IS_INITIALIZED: 
      return DEFAULT_INSTANCE;
    case MAKE_IMMUTABLE: 
      return null;
    case NEW_BUILDER: 
      return new Builder();
    case VISIT: 
      GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor)arg0;
      System$SystemInfo other = (System$SystemInfo)arg1;
      // With the merge visitor, a non-empty value in other replaces this one, and an empty value
      // leaves this one unchanged.
      workGroupName_ = visitor.visitString(!workGroupName_.isEmpty(), workGroupName_, !other.workGroupName_.isEmpty(), other.workGroupName_);
      
      bigPhotoUrl_ = visitor.visitString(!bigPhotoUrl_.isEmpty(), bigPhotoUrl_, !other.bigPhotoUrl_.isEmpty(), other.bigPhotoUrl_);
      
      smallPhotoUrl_ = visitor.visitString(!smallPhotoUrl_.isEmpty(), smallPhotoUrl_, !other.smallPhotoUrl_.isEmpty(), other.smallPhotoUrl_);
      
      storageUrl_ = visitor.visitString(!storageUrl_.isEmpty(), storageUrl_, !other.storageUrl_.isEmpty(), other.storageUrl_);
      if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {}
      return this;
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
          // A tag is the field number shifted left 3 with wire type 2 (length-delimited): 1<<3|2 =
          // 10, then 18, 26 and 34 for fields 2 to 4.
          case 10: 
            // Invalid UTF-8 fails the parse. If a field appears twice, the last value read wins.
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
            // Unknown fields are skipped and not kept. A false result means an end-group tag
            // closed the message.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
        }
        catch (InvalidProtocolBufferException e)
        {
          e.setUnfinishedMessage(this);
          // Wrapped because dynamicMethod cannot throw checked exceptions. The partly filled
          // message is attached to the cause.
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
      return DEFAULT_INSTANCE;
    case GET_DEFAULT_INSTANCE: 
      return DEFAULT_INSTANCE;
    case GET_PARSER: 
      // Double-checked creation. PARSER is volatile, so readers outside the lock see a complete
      // parser.
      if (PARSER == null) {
        synchronized (System$SystemInfo.class)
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
  
  public static Parser<System$SystemInfo> parser()
  {
    // Returns the one shared parser, created lazily under GET_PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }
  
  public static final class Builder
    extends GeneratedMessageLite.Builder<System$SystemInfo, Builder>
    implements MessageLiteOrBuilder
  {
    private Builder()
    {
      super(DEFAULT_INSTANCE);
    }
  }
}
