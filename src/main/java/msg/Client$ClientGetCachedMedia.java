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
 * Message with no fields. It serializes to zero bytes, and any field found while parsing is
 * skipped.
 */
public final class Client$ClientGetCachedMedia
	extends GeneratedMessageLite<Client$ClientGetCachedMedia,Client$ClientGetCachedMedia.Builder>
	implements MessageLiteOrBuilder {
	private static final Client$ClientGetCachedMedia DEFAULT_INSTANCE=new Client$ClientGetCachedMedia();

	static {
		DEFAULT_INSTANCE.makeImmutable();
	}

	private Client$ClientGetCachedMedia(){}

	public static final class Builder
		extends GeneratedMessageLite.Builder<Client$ClientGetCachedMedia,Client$ClientGetCachedMedia.Builder>
		implements MessageLiteOrBuilder {
		private Builder(){
			super(Client$ClientGetCachedMedia.DEFAULT_INSTANCE);
		}

	}

	/**
	 * Nothing to write, because there are no fields.
	 */
	@Override
	public void writeTo(CodedOutputStream output) throws IOException {
	}

	@Override
	public int getSerializedSize(){
		int size=memoizedSerializedSize;
		if(size!=-1){
			return size;
		}

		// Always 0 because the message carries no fields. It is still cached like in the other
		// messages.
		size=0;
		memoizedSerializedSize=size;
		return size;
	}

	public static Client$ClientGetCachedMedia.Builder newBuilder(){
		return DEFAULT_INSTANCE.toBuilder();
	}

	@Override
	protected final Object dynamicMethod(
		GeneratedMessageLite.MethodToInvoke method,
		Object arg0,Object arg1){
		switch(method){
			case NEW_MUTABLE_INSTANCE:{
				return new Client$ClientGetCachedMedia();
			}
			case IS_INITIALIZED:{
				return DEFAULT_INSTANCE;
			}
			case MAKE_IMMUTABLE:{
				return null;
			}
			case NEW_BUILDER:{
				return new Client$ClientGetCachedMedia.Builder();
			}
			case VISIT:{
				GeneratedMessageLite.Visitor visitor=
					(GeneratedMessageLite.Visitor)arg0;
				Client$ClientGetCachedMedia other=
					(Client$ClientGetCachedMedia)arg1;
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
							default:{
								// Every tag is unknown here. Each one is skipped until the input
								// ends or an end-group tag is reached.
								if(!input.skipField(tag)){
									done=true;
								}
								break;
							}
						}
					}catch(InvalidProtocolBufferException e){
						// dynamicMethod cannot throw checked exceptions, so the parse error is
						// wrapped, with the message attached.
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
			// The stream case falls through to here and returns the default instance.
			case GET_DEFAULT_INSTANCE:{
				return DEFAULT_INSTANCE;
			}
			case GET_PARSER:{
				// Double-checked creation; PARSER is volatile so other threads see a fully built
				// parser.
				if(PARSER==null){
					synchronized(Client$ClientGetCachedMedia.class){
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

	private static volatile Parser<Client$ClientGetCachedMedia> PARSER;

}
