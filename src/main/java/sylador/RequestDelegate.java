/*
 * Declares a callback for response bytes or a timeout exception, plus flags.
 */
package sylador;

public interface RequestDelegate {

	void onComplete(byte[] response);

	void onTimeout(Exception err);

	int flags();

}
