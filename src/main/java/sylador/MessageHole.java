/*
 * Wraps a native object addressed by an integer reference number. Each wrapper is registered with
 * Seq, whether it allocates the object through __New or adopts an existing refnum. Every operation
 * is a native call taking a string key plus long values, and the Java side keeps no other state.
 */
package sylador;

import go.Seq;

import java.util.Arrays;

public final class MessageHole implements Seq.Proxy {

	static {
		// Calling Sylador.touch forces that class to initialize before any native method here can
		// run.
		Sylador.touch();
	}

	private final int refnum;

	@Override
	public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}

	MessageHole(int refnum) {
		this.refnum = refnum;
		Seq.trackGoRef(refnum, this);
	}

	public MessageHole() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	
	private static native int __New();
	
	/**
	 * No state is compared, so any two MessageHole objects are equal. hashCode hashes an empty
	 * array, which Arrays.hashCode turns into 1 for every instance, keeping the two consistent.
	 */
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof MessageHole)) {
			return false;
		}
		MessageHole that = (MessageHole)o;
		
		return true;
	}
	@Override public int hashCode() {
		return Arrays.hashCode(new Object[] {});
	}
	
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("MessageHole").append("{");
		
		return b.append("}").toString();
	}
	
	public native void init();
	public native void insertFill(String p0, long p1, long p2);
	public native void insertHole(String p0, long p1, long p2);
	public native boolean isInHole(String p0, long p1);
	public native boolean isRangeFilled(String p0, long p1, long p2);
	public native void release(String key);
	public native void setLowerFilled(String p0);
	public native void setUpperFilled(String p0, long p1);
	public native String string(String p0);
}
