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
 * Message holding a repeated string field 1 of reactions, kept in wire order with duplicates kept.
 */
public final class Client$ClientFrequentReactions
	extends GeneratedMessageLite<Client$ClientFrequentReactions,Client$ClientFrequentReactions.Builder>
	implements MessageLiteOrBuilder {
	private static final Client$ClientFrequentReactions DEFAULT_INSTANCE=new Client$ClientFrequentReactions();
	private Internal.ProtobufList<String> reactions_=emptyProtobufList();

	static {
		DEFAULT_INSTANCE.makeImmutable();
	}

	private Client$ClientFrequentReactions(){}

	public static Parser<Client$ClientFrequentReactions> parser(){
		return DEFAULT_INSTANCE.getParserForType();
	}

	public static final class Builder
		extends GeneratedMessageLite.Builder<Client$ClientFrequentReactions,Client$ClientFrequentReactions.Builder>
		implements MessageLiteOrBuilder {
		private Builder(){
			super(Client$ClientFrequentReactions.DEFAULT_INSTANCE);
		}

	}

	/**
	 * Once the message is built the list is frozen, so it cannot be changed through this getter.
	 */
	public List<String> getReactionsList(){
		return reactions_;
	}

	public int getReactionsCount(){
		return reactions_.size();
	}

	@Override
	public void writeTo(CodedOutputStream output) throws IOException {
		for(int i=0;i<reactions_.size();i++){
			output.writeString(1,reactions_.get(i));
		}
	}

	@Override
	public int getSerializedSize(){
		int size=memoizedSerializedSize;
		if(size!=-1){
			return size;
		}

		size=0;
		{
			int dataSize=0;
			for(int i=0;i<reactions_.size();i++){
				dataSize+=CodedOutputStream
					.computeStringSizeNoTag(reactions_.get(i));
			}
			size+=dataSize;
			// Each element adds one tag byte, since field 1's tag fits in one byte. ["a", "bc"]
			// gives (1+1) + (1+2) data bytes plus 2 tag bytes = 7.
			size+=1*getReactionsList().size();
		}
		memoizedSerializedSize=size;
		return size;
	}

	@Override
	protected final Object dynamicMethod(
		GeneratedMessageLite.MethodToInvoke method,
		Object arg0,Object arg1){
		switch(method){
			case NEW_MUTABLE_INSTANCE:{
				return new Client$ClientFrequentReactions();
			}
			case IS_INITIALIZED:{
				return DEFAULT_INSTANCE;
			}
			case MAKE_IMMUTABLE:{
				// Freezes the list so a built message's reactions cannot change afterwards.
				reactions_.makeImmutable();
				return null;
			}
			case NEW_BUILDER:{
				return new Client$ClientFrequentReactions.Builder();
			}
			case VISIT:{
				GeneratedMessageLite.Visitor visitor=
					(GeneratedMessageLite.Visitor)arg0;
				Client$ClientFrequentReactions other=
					(Client$ClientFrequentReactions)arg1;
				reactions_=visitor.visitList(reactions_,
					other.reactions_);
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
							case 10:{
								// Each occurrence of tag 10 adds one element. Invalid UTF-8 fails
								// the parse.
								String s=input.readStringRequireUtf8();
								// The list may still be the shared empty list or a frozen one, so
								// it is copied into a mutable list before the first add.
								if(!reactions_.isModifiable()){
									reactions_=
										mutableCopy(reactions_);
								}
								reactions_.add(s);
								break;
							}
							default:{
								if(!input.skipField(tag)){
									done=true;
								}
								break;
							}
						}
					}catch(InvalidProtocolBufferException e){
						// dynamicMethod cannot throw checked exceptions, so the parse error is
						// wrapped, with the partly read message attached.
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
				if(PARSER==null){
					synchronized(Client$ClientFrequentReactions.class){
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

	private static volatile Parser<Client$ClientFrequentReactions> PARSER;

}
