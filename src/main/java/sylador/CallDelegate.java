/*
 * Declares host callbacks that mostly take an int connection ID and exchange raw byte arrays,
 * returning booleans, a long or byte arrays.
 */
package sylador;

public interface CallDelegate {

	long initConnection(int connID, byte[] gRPCServerList);

	boolean addIceCandidate(int connID, byte[] iceCandidate);

	byte[] setOfferGetAnswerSDP(int connID, byte[] userCallID);

	boolean initStream(boolean AudioIn, boolean VideoIn);

	boolean setAnswerSDP(int connID, byte[] sdp);

	byte[] getOfferSDP(int connID);

	boolean closeConnection(int connID);

	void onUpdate(int updateID, byte[] callUpdate);

}
