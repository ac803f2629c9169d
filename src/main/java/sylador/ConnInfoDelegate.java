package sylador;

/**
 * Stored with RiverConnection.setDelegate. It counts toward RiverConnection equality through its
 * own equals.
 */
public interface ConnInfoDelegate {
	/*
		Get a connection info value for the given key
	*/
	String get(String key);

	/*
		Set related information to this connection like username, phone, ...
	*/
	void set(String key, String value);

	/*
		Save connInfo with updated info
	*/
	void saveConnInfo(byte[] connInfoBytes);
}
