/*
 * Wraps a native connection record reached by an integer reference number. It has nine properties
 * held natively behind getter and setter pairs: two long IDs, username, phone, first and last
 * name, bio, a ConnInfoDelegate and a long version. Separate native methods named change, pickup,
 * key, auth-key and save complete the API. None of them keeps Java-side state beyond refnum.
 */
package sylador;

import go.Seq;

import java.util.Arrays;

public final class RiverConnection implements Seq.Proxy {

	static {
		// Calling Sylador.touch forces that class to initialize before any native method here can
		// run.
		Sylador.touch();
	}

	private final int refnum;

	/**
	 * Raises the native reference count for refnum through Seq and returns that number.
	 */
	@Override
	public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}

	/**
	 * Adopts an existing native record by refnum and registers the wrapper with Seq without
	 * allocating.
	 */
	RiverConnection(int refnum) {
		this.refnum = refnum;
		Seq.trackGoRef(refnum, this);
	}

	/**
	 * Creates a new native record through __New before registering it.
	 */
	public RiverConnection() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	
	private static native int __New();
	
	/**
	 * Checks nine properties in order and returns false at the first difference: the two IDs, five
	 * strings with a null-safe test, the delegate through its own equals, then the version. The
	 * refnum is never compared, so two wrappers over different records with the same values are
	 * equal.
	 */
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof RiverConnection)) {
			return false;
		}
		RiverConnection that = (RiverConnection)o;
		
		if (getAuthID() != that.getAuthID()) {
			return false;
		}
		
		if (getUserID() != that.getUserID()) {
			return false;
		}
		
		{
			final String this_Username = getUsername();
			final String that_Username = that.getUsername();
			if (this_Username == null) {
				if (that_Username != null) {
					return false;
				}
			} else if (!this_Username.equals(that_Username)) {
				return false;
			}
		}
		
		{
			final String this_Phone = getPhone();
			final String that_Phone = that.getPhone();
			if (this_Phone == null) {
				if (that_Phone != null) {
					return false;
				}
			} else if (!this_Phone.equals(that_Phone)) {
				return false;
			}
		}
		
		{
			final String this_FirstName = getFirstName();
			final String that_FirstName = that.getFirstName();
			if (this_FirstName == null) {
				if (that_FirstName != null) {
					return false;
				}
			} else if (!this_FirstName.equals(that_FirstName)) {
				return false;
			}
		}
		
		{
			final String this_LastName = getLastName();
			final String that_LastName = that.getLastName();
			if (this_LastName == null) {
				if (that_LastName != null) {
					return false;
				}
			} else if (!this_LastName.equals(that_LastName)) {
				return false;
			}
		}
		
		{
			final String this_Bio = getBio();
			final String that_Bio = that.getBio();
			if (this_Bio == null) {
				if (that_Bio != null) {
					return false;
				}
			} else if (!this_Bio.equals(that_Bio)) {
				return false;
			}
		}
		
		{
			// Delegate equality depends on the ConnInfoDelegate implementation; one that keeps
			// Object.equals matches only itself.
			final ConnInfoDelegate this_Delegate = getDelegate();
			final ConnInfoDelegate that_Delegate = that.getDelegate();
			if (this_Delegate == null) {
				if (that_Delegate != null) {
					return false;
				}
			} else if (!this_Delegate.equals(that_Delegate)) {
				return false;
			}
		}
		
		if (getVersion() != that.getVersion()) {
			return false;
		}
		
		return true;
	}
	@Override public int hashCode() {
		// Hashes the same nine values, boxing the IDs and version as Long, so equal connections
		// hash alike.
		return Arrays.hashCode(new Object[] {getAuthID(), getUserID(), getUsername(), getPhone(), getFirstName(), getLastName(), getBio(), getDelegate(), getVersion()});
	}
	
	/**
	 * Appends Name:value and a comma for each property, leaving a trailing comma before the brace,
	 * for example RiverConnection{AuthID:1,UserID:2,Username:null, and so on up to Version:0,}.
	 */
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("RiverConnection").append("{");
		b.append("AuthID:").append(getAuthID()).append(",");
		b.append("UserID:").append(getUserID()).append(",");
		b.append("Username:").append(getUsername()).append(",");
		b.append("Phone:").append(getPhone()).append(",");
		b.append("FirstName:").append(getFirstName()).append(",");
		b.append("LastName:").append(getLastName()).append(",");
		b.append("Bio:").append(getBio()).append(",");
		b.append("Delegate:").append(getDelegate()).append(",");
		b.append("Version:").append(getVersion()).append(",");
		return b.append("}").toString();
	}
	
	/**
	 * Each property pair reads or writes native storage, so equals, hashCode and toString see
	 * values through these getters on every call.
	 */
	public final native long getAuthID();
	public final native void setAuthID(long v);
	
	public final native long getUserID();
	public final native void setUserID(long v);
	
	public final native String getUsername();
	public final native void setUsername(String v);
	
	public final native String getPhone();
	public final native void setPhone(String v);
	
	public final native String getFirstName();
	public final native void setFirstName(String v);
	
	public final native String getLastName();
	public final native void setLastName(String v);
	
	public final native String getBio();
	public final native void setBio(String v);
	
	public final native ConnInfoDelegate getDelegate();
	public final native void setDelegate(ConnInfoDelegate v);
	
	public final native long getVersion();
	public final native void setVersion(long v);
	
	/**
	 * The change methods are native entry points separate from the setters above, and each takes
	 * one value.
	 */
	public native void changeAuthID(long p0);
	public native void changeAuthKey(byte[] p0);
	public native void changeBio(String p0);
	public native void changeFirstName(String p0);
	public native void changeLastName(String p0);
	public native void changePhone(String p0);
	public native void changeUserID(long p0);
	public native void changeUsername(String p0);
	/**
	 * getAuthKey returns a byte array and changeAuthKey accepts one. The pickup methods take no
	 * arguments and return a long or a String.
	 */
	public native byte[] getAuthKey();
	public native String getKey(String p0);
	public native long pickupAuthID();
	public native String pickupBio();
	public native String pickupFirstName();
	public native String pickupLastName();
	public native String pickupPhone();
	public native long pickupUserID();
	public native String pickupUsername();
	public native void save();
	public native void setKey(String p0, String p1);
}
