/*
 * Exposes a native object, addressed by an integer reference number, whose operations all run in
 * native code. These cover app lifecycle, network start and stop, command execution with a
 * RequestDelegate callback, file transfers and status queries. Its single property is a
 * RiverConnection, read and written through getConnInfo and setConnInfo. Equality, hashing and
 * toString all derive from that value by calling the native getter each time.
 */
package sylador;

import go.Seq;

import java.util.Arrays;

public final class River implements Seq.Proxy {

	static {
		// Calling Sylador.touch forces that class to initialize before any native method here can
		// run.
		Sylador.touch();
	}

	/**
	 * Native object handle; it is set once in a constructor and used for every Seq call.
	 */
	private final int refnum;

	/**
	 * Raises the native reference count for refnum through Seq and returns the same number to the
	 * caller.
	 */
	@Override
	public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}

	/**
	 * Adopts an existing native object instead of allocating one, then registers this wrapper with
	 * Seq in the same way as the public constructor.
	 */
	River(int refnum) {
		this.refnum = refnum;
		Seq.trackGoRef(refnum, this);
	}

	public River() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	
	private static native int __New();
	
	/**
	 * Two Rivers are equal when both ConnInfo values are null or RiverConnection.equals matches
	 * them field by field. Each call fetches ConnInfo from native code again, so the result can
	 * change after setConnInfo.
	 */
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof River)) {
			return false;
		}
		River that = (River)o;
		
		{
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
		
		return true;
	}
	/**
	 * Hashes the current ConnInfo so that equal Rivers hash alike. With a null ConnInfo,
	 * Arrays.hashCode gives 31*1+0 = 31.
	 */
	@Override public int hashCode() {
		return Arrays.hashCode(new Object[] {getConnInfo()});
	}
	
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("River").append("{");
		b.append("ConnInfo:").append(getConnInfo()).append(",");
		return b.append("}").toString();
	}
	
	/**
	 * ConnInfo has no Java field. This getter and setter pair is the only property, and every
	 * other method below is a plain native call.
	 */
	public final native RiverConnection getConnInfo();
	public final native void setConnInfo(RiverConnection v);
	public native String accountUploadPhoto(String p0);
	public native void appBackground();
	public native void appForeground(boolean p0);
	public native void appKill();
	public native void appStart() throws Exception;
	public native void cancelDownload(int p0, long p1, long p2);
	public native void cancelFileRequest(String p0);
	public native void cancelRequest(long p0);
	public native void createAuthKey() throws Exception;
	public native void deleteAllPendingMessages();
	public native boolean deletePendingMessage(long p0);
	public native long executeCommand(long p0, byte[] p1, RequestDelegate p2) throws Exception;
	public native long executeCommandWithTeam(long p0, long p1, long p2, byte[] p3, RequestDelegate p4) throws Exception;
	public native String fileDownloadAsync(int p0, long p1, long p2, boolean p3);
	public native void fileDownloadSync(int p0, long p1, long p2, boolean p3) throws Exception;
	public native String getDocumentHash(int p0, long p1, long p2);
	public native String getFilePath(int p0, long p1, long p2);
	public native byte[] getFileStatus(int p0, long p1, long p2);
	public native byte[] getHole(long p0, int p1);
	public native int getNetworkStatus();
	public native int getPinnedDialogsCount();
	public native long getRealTopMessageID(long p0, int p1);
	public native long getScrollStatus(long p0, int p1);
	public native long getServerTimeUnix();
	public native int getSyncStatus();
	public native long getUpdateState();
	public native String groupUploadPhoto(long p0, String p1);
	public native void handleDebugActions(String p0);
	public native boolean isGifSaved(long p0, int p1);
	public native boolean isMessageExist(long p0);
	public native void logout(boolean p0, long p1) throws Exception;
	public native void networkChange(long p0);
	public native void resetAuthKey();
	public native void resetCalculatedImportHash();
	public native void resumeUpload(long p0);
	public native void searchReIndex(long p0);
	public native void setConfig(RiverConfig p0);
	public native void setScrollStatus(long p0, long p1, int p2);
	public native void setTeam(long p0, long p1, boolean p2);
	public native void setUpdateState(long p0);
	public native void startNetwork(String p0);
	public native void stopNetwork();
	public native void updateContactInfo(long p0, long p1, String p2, String p3) throws Exception;
	public native String version();
}
