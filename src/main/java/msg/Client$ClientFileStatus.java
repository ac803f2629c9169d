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

/**
 * Message with status (field 1, int32), progress (field 2, int64) and filePath (field 3, string).
 * Zero and empty values are the defaults and are never written.
 */
public final class Client$ClientFileStatus
	extends GeneratedMessageLite<Client$ClientFileStatus,Client$ClientFileStatus.Builder>
	implements MessageLiteOrBuilder {
	private static final Client$ClientFileStatus DEFAULT_INSTANCE=new Client$ClientFileStatus();
	private int status_;
	private long progress_;
	private String filePath_="";

	static {
		// Every builder and parser shares the default instance, so it is frozen when the class
		// loads.
		DEFAULT_INSTANCE.makeImmutable();
	}

	private Client$ClientFileStatus(){}

	public static final class Builder
		extends GeneratedMessageLite.Builder<Client$ClientFileStatus,Client$ClientFileStatus.Builder>
		implements MessageLiteOrBuilder {
		private Builder(){
			super(Client$ClientFileStatus.DEFAULT_INSTANCE);
		}

		public Client$ClientFileStatus.Builder setStatus(int value){
			// Copies the instance first if a built message still shares it, so that message is
			// unaffected.
			copyOnWrite();
			((Client$ClientFileStatus)instance).setStatus(value);
			return this;
		}

		public Client$ClientFileStatus.Builder setProgress(long value){
			copyOnWrite();
			((Client$ClientFileStatus)instance).setProgress(value);
			return this;
		}

		public Client$ClientFileStatus.Builder setFilePath(String value){
			copyOnWrite();
			((Client$ClientFileStatus)instance).setFilePath(value);
			return this;
		}

	}

	public int getStatus(){
		return status_;
	}

	private void setStatus(int value){
		status_=value;
	}

	public long getProgress(){
		return progress_;
	}

	private void setProgress(long value){
		progress_=value;
	}

	public String getFilePath(){
		return filePath_;
	}

	private void setFilePath(String value){
		// Null is rejected. Use "" for no path, which is also what a message without field 3 reads
		// back as.
		Objects.requireNonNull(value);
		filePath_=value;
	}

	@Override
	public void writeTo(CodedOutputStream output) throws IOException {
		int status=status_;
		if(status!=0){
			// A negative status is sign-extended to a ten-byte varint, so -1 takes 11 bytes with
			// its tag.
			output.writeInt32(1,status_);
		}
		long progress=progress_;
		if(progress!=0L){
			output.writeInt64(2,progress_);
		}
		if(!filePath_.isEmpty()){
			output.writeString(3,getFilePath());
		}
	}

	@Override
	public int getSerializedSize(){
		// -1 means not computed yet. The cache holds only because fields do not change after
		// build.
		int size=memoizedSerializedSize;
		if(size!=-1){
			return size;
		}

		size=0;
		int status=status_;
		if(status!=0){
			size+=CodedOutputStream
				.computeInt32Size(1,status_);
		}
		long progress=progress_;
		if(progress!=0L){
			size+=CodedOutputStream
				.computeInt64Size(2,progress_);
		}
		if(!filePath_.isEmpty()){
			size+=CodedOutputStream
				.computeStringSize(3,getFilePath());
		}
		memoizedSerializedSize=size;
		return size;
	}

	public static Client$ClientFileStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,data);
	}

	public static Client$ClientFileStatus.Builder newBuilder(){
		return DEFAULT_INSTANCE.toBuilder();
	}

	@Override
	protected final Object dynamicMethod(
		GeneratedMessageLite.MethodToInvoke method,
		Object arg0,Object arg1){
		switch(method){
			case NEW_MUTABLE_INSTANCE:{
				return new Client$ClientFileStatus();
			}
			case IS_INITIALIZED:{
				return DEFAULT_INSTANCE;
			}
			case MAKE_IMMUTABLE:{
				return null;
			}
			case NEW_BUILDER:{
				return new Client$ClientFileStatus.Builder();
			}
			case VISIT:{
				GeneratedMessageLite.Visitor visitor=
					(GeneratedMessageLite.Visitor)arg0;
				Client$ClientFileStatus other=
					(Client$ClientFileStatus)arg1;
				status_=visitor.visitInt(status_!=0,
					status_,
					other.status_!=0,
					other.status_);
				progress_=visitor.visitLong(progress_!=0L,
					progress_,
					other.progress_!=0L,
					other.progress_);
				filePath_=visitor.visitString(!filePath_.isEmpty(),
					filePath_,
					!other.filePath_.isEmpty(),
					other.filePath_);
				GeneratedMessageLite.MergeFromVisitor mergeVisitor=
					GeneratedMessageLite.MergeFromVisitor.INSTANCE;
				return this;
			}
			case MERGE_FROM_STREAM:{
				CodedInputStream input=(CodedInputStream)arg0;
				ExtensionRegistryLite extensionRegistry=
					(ExtensionRegistryLite)arg1;
				boolean done=false;
				while(!done){
					try{
						int tag=input.readTag();
						switch(tag){
							case 0:
								done=true;
								break;
							// Tags are field number << 3 | wire type: 8 is field 1 varint, 16 is
							// field 2 varint, 26 is field 3 length-delimited. A field seen twice
							// keeps the last value.
							case 8:{
								status_=input.readInt32();
								break;
							}
							case 16:{
								progress_=input.readInt64();
								break;
							}
							case 26:{
								// Invalid UTF-8 fails the parse instead of yielding a damaged
								// path.
								String s=input.readStringRequireUtf8();
								filePath_=s;
								break;
							}
							default:{
								// skipField returns false on an end-group tag, and that ends this
								// message.
								if(!input.skipField(tag)){
									done=true;
								}
								break;
							}
						}
					}catch(InvalidProtocolBufferException e){
						e.setUnfinishedMessage(this);
						throw new RuntimeException(e);
					}catch(IOException e){
						InvalidProtocolBufferException ipbe=new InvalidProtocolBufferException(
							e.getMessage());
						ipbe.setUnfinishedMessage(this);
						throw new RuntimeException(ipbe);
					}
				}
			}
			// The stream case reaches here by falling through, so parsing returns the default
			// instance.
			case GET_DEFAULT_INSTANCE:{
				return DEFAULT_INSTANCE;
			}
			case GET_PARSER:{
				// Double-checked creation; PARSER is volatile so other threads see a fully built
				// parser.
				if(PARSER==null){
					synchronized(Client$ClientFileStatus.class){
						if(PARSER==null){
							PARSER=new DefaultInstanceBasedParser<>(
								DEFAULT_INSTANCE);
						}
					}
				}
				return PARSER;
			}
		}
		throw new UnsupportedOperationException();
	}

	private static volatile Parser<Client$ClientFileStatus> PARSER;

}
