/*
 * Holds a client configuration as a native object reached by an integer reference number. Its 26
 * properties cover server seeds, database location, three host callback delegates, logging, media
 * directories, a RiverConnection, client identity, transfer limits and team IDs. No property has a
 * Java field; each getter and setter is native, so equals, hashCode and toString read current
 * values through the getters on every call. Construction either allocates a new native object or
 * adopts an existing refnum, and both paths register the wrapper with Seq. River.setConfig takes
 * an instance of this type.
 */
package sylador;

import go.Seq;

import java.util.Arrays;

public final class RiverConfig implements Seq.Proxy {

	static {
		// Calling Sylador.touch forces that class to initialize before any native method here can
		// run.
		Sylador.touch();
	}

	/**
	 * Native object handle and the only Java field; every property accessor resolves through it
	 * natively.
	 */
	private final int refnum;

	/**
	 * Raises the native reference count for refnum through Seq and hands back that number.
	 */
	@Override
	public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}

	/**
	 * Package-private constructor that wraps an existing native object rather than creating one.
	 * It still registers with Seq so that the wrapper is tracked.
	 */
	RiverConfig(int refnum) {
		this.refnum = refnum;
		Seq.trackGoRef(refnum, this);
	}

	/**
	 * Allocates a new native config through __New, then registers the wrapper with Seq.
	 */
	public RiverConfig() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	
	private static native int __New();
	
	/**
	 * Compares all 26 properties in declaration order and returns false at the first mismatch, so
	 * later native getters are not called once a difference is found. Two configs left at defaults
	 * compare equal. If only TeamAccessHash differs, the chain runs to the last check and fails
	 * there.
	 */
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof RiverConfig)) {
			return false;
		}
		RiverConfig that = (RiverConfig)o;
		
		{
			// This is the null-safe string check used by every string property below. Two nulls
			// match, null against non-null fails, and otherwise String.equals decides, so two
			// separate String objects holding "a" still match.
			final String this_SeedHostPorts = getSeedHostPorts();
			final String that_SeedHostPorts = that.getSeedHostPorts();
			if (this_SeedHostPorts == null) {
				if (that_SeedHostPorts != null) {
					return false;
				}
			} else if (!this_SeedHostPorts.equals(that_SeedHostPorts)) {
				return false;
			}
		}
		
		{
			final String this_DbPath = getDbPath();
			final String that_DbPath = that.getDbPath();
			if (this_DbPath == null) {
				if (that_DbPath != null) {
					return false;
				}
			} else if (!this_DbPath.equals(that_DbPath)) {
				return false;
			}
		}
		
		{
			final String this_DbID = getDbID();
			final String that_DbID = that.getDbID();
			if (this_DbID == null) {
				if (that_DbID != null) {
					return false;
				}
			} else if (!this_DbID.equals(that_DbID)) {
				return false;
			}
		}
		
		{
			// Delegates are compared through the equals of the object the getter returns. An
			// implementation that keeps Object.equals matches only the very same instance.
			final MainDelegate this_MainDelegate = getMainDelegate();
			final MainDelegate that_MainDelegate = that.getMainDelegate();
			if (this_MainDelegate == null) {
				if (that_MainDelegate != null) {
					return false;
				}
			} else if (!this_MainDelegate.equals(that_MainDelegate)) {
				return false;
			}
		}
		
		{
			final FileDelegate this_FileDelegate = getFileDelegate();
			final FileDelegate that_FileDelegate = that.getFileDelegate();
			if (this_FileDelegate == null) {
				if (that_FileDelegate != null) {
					return false;
				}
			} else if (!this_FileDelegate.equals(that_FileDelegate)) {
				return false;
			}
		}
		
		{
			final CallDelegate this_CallDelegate = getCallDelegate();
			final CallDelegate that_CallDelegate = that.getCallDelegate();
			if (this_CallDelegate == null) {
				if (that_CallDelegate != null) {
					return false;
				}
			} else if (!this_CallDelegate.equals(that_CallDelegate)) {
				return false;
			}
		}
		
		// LogLevel is a primitive long, so a plain value comparison is enough and no null case
		// exists.
		if (getLogLevel() != that.getLogLevel()) {
			return false;
		}
		
		{
			final String this_SentryDSN = getSentryDSN();
			final String that_SentryDSN = that.getSentryDSN();
			if (this_SentryDSN == null) {
				if (that_SentryDSN != null) {
					return false;
				}
			} else if (!this_SentryDSN.equals(that_SentryDSN)) {
				return false;
			}
		}
		
		{
			final String this_DocumentPhotoDirectory = getDocumentPhotoDirectory();
			final String that_DocumentPhotoDirectory = that.getDocumentPhotoDirectory();
			if (this_DocumentPhotoDirectory == null) {
				if (that_DocumentPhotoDirectory != null) {
					return false;
				}
			} else if (!this_DocumentPhotoDirectory.equals(that_DocumentPhotoDirectory)) {
				return false;
			}
		}
		
		{
			final String this_DocumentVideoDirectory = getDocumentVideoDirectory();
			final String that_DocumentVideoDirectory = that.getDocumentVideoDirectory();
			if (this_DocumentVideoDirectory == null) {
				if (that_DocumentVideoDirectory != null) {
					return false;
				}
			} else if (!this_DocumentVideoDirectory.equals(that_DocumentVideoDirectory)) {
				return false;
			}
		}
		
		{
			final String this_DocumentFileDirectory = getDocumentFileDirectory();
			final String that_DocumentFileDirectory = that.getDocumentFileDirectory();
			if (this_DocumentFileDirectory == null) {
				if (that_DocumentFileDirectory != null) {
					return false;
				}
			} else if (!this_DocumentFileDirectory.equals(that_DocumentFileDirectory)) {
				return false;
			}
		}
		
		{
			final String this_DocumentAudioDirectory = getDocumentAudioDirectory();
			final String that_DocumentAudioDirectory = that.getDocumentAudioDirectory();
			if (this_DocumentAudioDirectory == null) {
				if (that_DocumentAudioDirectory != null) {
					return false;
				}
			} else if (!this_DocumentAudioDirectory.equals(that_DocumentAudioDirectory)) {
				return false;
			}
		}
		
		{
			final String this_DocumentCacheDirectory = getDocumentCacheDirectory();
			final String that_DocumentCacheDirectory = that.getDocumentCacheDirectory();
			if (this_DocumentCacheDirectory == null) {
				if (that_DocumentCacheDirectory != null) {
					return false;
				}
			} else if (!this_DocumentCacheDirectory.equals(that_DocumentCacheDirectory)) {
				return false;
			}
		}
		
		{
			final String this_LogDirectory = getLogDirectory();
			final String that_LogDirectory = that.getLogDirectory();
			if (this_LogDirectory == null) {
				if (that_LogDirectory != null) {
					return false;
				}
			} else if (!this_LogDirectory.equals(that_LogDirectory)) {
				return false;
			}
		}
		
		{
			// ConnInfo defers to RiverConnection.equals, which checks nine connection fields. Two
			// configs holding distinct connection wrappers with matching fields therefore still
			// count as equal.
			final RiverConnection this_ConnInfo = getConnInfo();
			final RiverConnection that_ConnInfo = that.getConnInfo();
			if (this_ConnInfo == null) {
				if (that_ConnInfo != null) {
					return false;
				}
			} else if (!this_ConnInfo.equals(that_ConnInfo)) {
				return false;
			}
		}
		
		{
			final String this_ClientPlatform = getClientPlatform();
			final String that_ClientPlatform = that.getClientPlatform();
			if (this_ClientPlatform == null) {
				if (that_ClientPlatform != null) {
					return false;
				}
			} else if (!this_ClientPlatform.equals(that_ClientPlatform)) {
				return false;
			}
		}
		
		{
			final String this_ClientVersion = getClientVersion();
			final String that_ClientVersion = that.getClientVersion();
			if (this_ClientVersion == null) {
				if (that_ClientVersion != null) {
					return false;
				}
			} else if (!this_ClientVersion.equals(that_ClientVersion)) {
				return false;
			}
		}
		
		{
			final String this_ClientOs = getClientOs();
			final String that_ClientOs = that.getClientOs();
			if (this_ClientOs == null) {
				if (that_ClientOs != null) {
					return false;
				}
			} else if (!this_ClientOs.equals(that_ClientOs)) {
				return false;
			}
		}
		
		{
			final String this_ClientVendor = getClientVendor();
			final String that_ClientVendor = that.getClientVendor();
			if (this_ClientVendor == null) {
				if (that_ClientVendor != null) {
					return false;
				}
			} else if (!this_ClientVendor.equals(that_ClientVendor)) {
				return false;
			}
		}
		
		{
			final String this_CountryCode = getCountryCode();
			final String that_CountryCode = that.getCountryCode();
			if (this_CountryCode == null) {
				if (that_CountryCode != null) {
					return false;
				}
			} else if (!this_CountryCode.equals(that_CountryCode)) {
				return false;
			}
		}
		
		// The remaining six properties are primitives compared by value: a boolean, two ints,
		// another boolean and two longs.
		if (getOptimizeForLowMemory() != that.getOptimizeForLowMemory()) {
			return false;
		}
		
		if (getMaxInFlightDownloads() != that.getMaxInFlightDownloads()) {
			return false;
		}
		
		if (getMaxInFlightUploads() != that.getMaxInFlightUploads()) {
			return false;
		}
		
		if (getResetQueueOnStartup() != that.getResetQueueOnStartup()) {
			return false;
		}
		
		if (getTeamID() != that.getTeamID()) {
			return false;
		}
		
		if (getTeamAccessHash() != that.getTeamAccessHash()) {
			return false;
		}
		
		return true;
	}
	/**
	 * Hashes the same 26 values that equals compares, so equal configs hash alike. Primitives are
	 * boxed into the array, and Arrays.hashCode folds them as 31*h + elementHash starting from h =
	 * 1, with null adding 0. ConnInfo and the delegates contribute their own hashCode, so their
	 * equals and hashCode must agree for this to stay consistent.
	 */
	@Override public int hashCode() {
		return Arrays.hashCode(new Object[] {getSeedHostPorts(), getDbPath(), getDbID(), getMainDelegate(), getFileDelegate(), getCallDelegate(), getLogLevel(), getSentryDSN(), getDocumentPhotoDirectory(), getDocumentVideoDirectory(), getDocumentFileDirectory(), getDocumentAudioDirectory(), getDocumentCacheDirectory(), getLogDirectory(), getConnInfo(), getClientPlatform(), getClientVersion(), getClientOs(), getClientVendor(), getCountryCode(), getOptimizeForLowMemory(), getMaxInFlightDownloads(), getMaxInFlightUploads(), getResetQueueOnStartup(), getTeamID(), getTeamAccessHash()});
	}
	
	/**
	 * Calls each getter once and appends Name:value plus a comma, so the text ends in ",}". A null
	 * string prints as null and booleans print as true or false. The delegates and ConnInfo print
	 * through their own toString, so a config holding a RiverConnection nests that connection's
	 * RiverConnection{...} text inside.
	 */
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("RiverConfig").append("{");
		b.append("SeedHostPorts:").append(getSeedHostPorts()).append(",");
		b.append("DbPath:").append(getDbPath()).append(",");
		b.append("DbID:").append(getDbID()).append(",");
		b.append("MainDelegate:").append(getMainDelegate()).append(",");
		b.append("FileDelegate:").append(getFileDelegate()).append(",");
		b.append("CallDelegate:").append(getCallDelegate()).append(",");
		b.append("LogLevel:").append(getLogLevel()).append(",");
		b.append("SentryDSN:").append(getSentryDSN()).append(",");
		b.append("DocumentPhotoDirectory:").append(getDocumentPhotoDirectory()).append(",");
		b.append("DocumentVideoDirectory:").append(getDocumentVideoDirectory()).append(",");
		b.append("DocumentFileDirectory:").append(getDocumentFileDirectory()).append(",");
		b.append("DocumentAudioDirectory:").append(getDocumentAudioDirectory()).append(",");
		b.append("DocumentCacheDirectory:").append(getDocumentCacheDirectory()).append(",");
		b.append("LogDirectory:").append(getLogDirectory()).append(",");
		b.append("ConnInfo:").append(getConnInfo()).append(",");
		b.append("ClientPlatform:").append(getClientPlatform()).append(",");
		b.append("ClientVersion:").append(getClientVersion()).append(",");
		b.append("ClientOs:").append(getClientOs()).append(",");
		b.append("ClientVendor:").append(getClientVendor()).append(",");
		b.append("CountryCode:").append(getCountryCode()).append(",");
		b.append("OptimizeForLowMemory:").append(getOptimizeForLowMemory()).append(",");
		b.append("MaxInFlightDownloads:").append(getMaxInFlightDownloads()).append(",");
		b.append("MaxInFlightUploads:").append(getMaxInFlightUploads()).append(",");
		b.append("ResetQueueOnStartup:").append(getResetQueueOnStartup()).append(",");
		b.append("TeamID:").append(getTeamID()).append(",");
		b.append("TeamAccessHash:").append(getTeamAccessHash()).append(",");
		return b.append("}").toString();
	}
	
	/**
	 * Each getter and setter pair below maps one property to native storage. A setter's effect
	 * shows up in equals, hashCode and toString on their next call, because none of them cache
	 * values.
	 */
	public final native String getSeedHostPorts();
	public final native void setSeedHostPorts(String v);
	
	/**
	 * DbPath and DbID are separate strings and are compared and hashed independently.
	 */
	public final native String getDbPath();
	public final native void setDbPath(String v);
	
	public final native String getDbID();
	public final native void setDbID(String v);
	
	/**
	 * Setting a delegate passes the host callback object to the native side, and the getter
	 * returns whatever is stored. In equals, null matches only null.
	 */
	public final native MainDelegate getMainDelegate();
	public final native void setMainDelegate(MainDelegate v);
	
	public final native FileDelegate getFileDelegate();
	public final native void setFileDelegate(FileDelegate v);
	
	public final native CallDelegate getCallDelegate();
	public final native void setCallDelegate(CallDelegate v);
	
	/**
	 * LogLevel is a long; toString prints it as its decimal value and equals compares it by value.
	 */
	public final native long getLogLevel();
	public final native void setLogLevel(long v);
	
	public final native String getSentryDSN();
	public final native void setSentryDSN(String v);
	
	/**
	 * The five document directory paths and the log directory are independent strings, and each
	 * one takes part in equality and hashing separately.
	 */
	public final native String getDocumentPhotoDirectory();
	public final native void setDocumentPhotoDirectory(String v);
	
	public final native String getDocumentVideoDirectory();
	public final native void setDocumentVideoDirectory(String v);
	
	public final native String getDocumentFileDirectory();
	public final native void setDocumentFileDirectory(String v);
	
	public final native String getDocumentAudioDirectory();
	public final native void setDocumentAudioDirectory(String v);
	
	public final native String getDocumentCacheDirectory();
	public final native void setDocumentCacheDirectory(String v);
	
	public final native String getLogDirectory();
	public final native void setLogDirectory(String v);
	
	/**
	 * ConnInfo takes a RiverConnection, the same type River exposes through its own ConnInfo
	 * accessors.
	 */
	public final native RiverConnection getConnInfo();
	public final native void setConnInfo(RiverConnection v);
	
	/**
	 * Client platform, version, OS, vendor and country code are plain strings checked with the
	 * null-safe string comparison.
	 */
	public final native String getClientPlatform();
	public final native void setClientPlatform(String v);
	
	public final native String getClientVersion();
	public final native void setClientVersion(String v);
	
	public final native String getClientOs();
	public final native void setClientOs(String v);
	
	public final native String getClientVendor();
	public final native void setClientVendor(String v);
	
	public final native String getCountryCode();
	public final native void setCountryCode(String v);
	
	/**
	 * OptimizeForLowMemory and ResetQueueOnStartup are booleans and print as true or false.
	 */
	public final native boolean getOptimizeForLowMemory();
	public final native void setOptimizeForLowMemory(boolean v);
	
	/**
	 * The in-flight download and upload limits are ints passed directly to native code.
	 */
	public final native int getMaxInFlightDownloads();
	public final native void setMaxInFlightDownloads(int v);
	
	public final native int getMaxInFlightUploads();
	public final native void setMaxInFlightUploads(int v);
	
	public final native boolean getResetQueueOnStartup();
	public final native void setResetQueueOnStartup(boolean v);
	
	/**
	 * TeamID and TeamAccessHash are separate longs, and both must match for equality. Configs that
	 * share team 5 but have hashes 7 and 8 therefore differ.
	 */
	public final native long getTeamID();
	public final native void setTeamID(long v);
	
	public final native long getTeamAccessHash();
	public final native void setTeamAccessHash(long v);
	
}
