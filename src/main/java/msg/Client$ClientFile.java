package msg;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public final class Client$ClientFile
	extends GeneratedMessageLite<Client$ClientFile, Object>
	implements MessageLiteOrBuilder {

	@Override
	protected Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
		throw new AbstractMethodError();
	}

	public List<ChatMessagesMedias$DocumentAttribute> getAttributesList() {
		throw null;
	}
}
