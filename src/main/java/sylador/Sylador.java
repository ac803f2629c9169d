/*
 * Exposes a native library to Java through the go.Seq bridge: loading the class runs its native
 * setup, and the static native methods call straight into that library. Each nested proxy class
 * wraps one object on the other side of the bridge, identified only by an int reference number. A
 * proxy's interface methods are native calls made through that reference, and Seq is told when
 * Java takes or passes on a reference. The int constants are single-bit request options.
 */
package sylador;

import go.Seq;

public abstract class Sylador {
  static {
      // Runs Seq's class setup before the native _init call, so the bridge is prepared before this
      // library registers with it.
      Seq.touch();
      _init();
  }

  private Sylador() {} // uninstantiable

  /**
   * Has an empty body. Calling it only forces this class to load, which runs the static block
   * above once.
   */
  public static void touch() {}

  private static native void _init();

  /**
   * Lets the native side hand Java a CallDelegate. Each call on it goes through native code to the
   * object that refnum names.
   */
  private static final class proxyCallDelegate implements Seq.Proxy, CallDelegate {
    private final int refnum;

    /**
     * Records one more reference with Seq before returning refnum, so the object stays alive while
     * the number is passed back across the bridge. Every call returns the same number.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
      /**
       * Registers this wrapper with Seq as soon as it is built, linking the Java object to refnum.
       */
      proxyCallDelegate(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    @Override public  native long initConnection(int callID, byte[] parameters);

    @Override public  native boolean setAnswerSDP(int callID, byte[] SDP);

    @Override public  native byte[] setOfferGetAnswerSDP(int callID, byte[] SDP);

    @Override public  native boolean addIceCandidate(int callID, byte[] iceCandidate);

    @Override public  native byte[] getOfferSDP(int callID);

    @Override public  native boolean closeConnection(int callID);

    @Override public  native boolean initStream(boolean cache, boolean devices);

    @Override public  native void onUpdate(int callID, byte[] update);
  }

  /**
   * Same refnum pattern as the CallDelegate proxy, applied to ConnInfoDelegate.
   */
  private static final class proxyConnInfoDelegate implements Seq.Proxy, ConnInfoDelegate {
    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
      proxyConnInfoDelegate(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    @Override public  native void saveConnInfo(byte[] conn);

    @Override public  native String get(String key);

    @Override public  native void set(String key, String val);
  }

  private static final class proxyFileDelegate implements Seq.Proxy, FileDelegate {
    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
      proxyFileDelegate(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    @Override public  native void onProgressChanged(String id, int typ, long done, long total, long resumed, long speed);

    @Override public  native void onCancel(String id, int typ, long resumed, long done, boolean error, long rst);

    @Override public  native void onCompleted(String id, int typ, long resumed, long speed, String path, long err);
  }

  /**
   * Same refnum pattern for MainDelegate, whose methods report status, errors and updates.
   */
  private static final class proxyMainDelegate implements Seq.Proxy, MainDelegate {
    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
      proxyMainDelegate(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    @Override public  native void addLog(String msg);

    @Override public  native void showLoggerAlert();

    @Override public  native void appUpdate(String version, boolean mustUpdate, boolean silent);

    @Override public  native void onSessionClosed(long err);

    @Override public  native void onGeneralError(byte[] data);

    @Override public  native void onSyncStatusChanged(long stat);

    @Override public  native void onNetworkStatusChanged(long stat);

    @Override public  native void dataSynced(boolean success, boolean firstSync, boolean hasUpdates);

    @Override public  native void onUpdates(long currentTimestamp, byte[] updates);
  }

  /**
   * Same refnum pattern for RequestDelegate.
   */
  private static final class proxyRequestDelegate implements Seq.Proxy, RequestDelegate {
    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
      proxyRequestDelegate(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    @Override public  native void onComplete(byte[] data);

    @Override public  native void onTimeout(Exception err);

    @Override public  native int flags();
  }

  /**
   * Each option is a distinct power of two, so options combine with bitwise OR: RequestBlocking |
   * RequestRealtime gives 2 | 16 = 18.
   */
  public static final int RequestServerForced = 1;

  public static final int RequestBlocking = 2;

  public static final int RequestSkipWaitForNetwork = 4;

  public static final int RequestSkipFlusher = 8;

  public static final int RequestRealtime = 16;

  public static final int RequestBatch = 32;

  /**
   * These static natives run only after class loading has finished the static block, which any
   * first call triggers by itself.
   */
  public static native String version();

  public static native boolean badgerSupport(String path);

  public static native byte[] genInputPassword(byte[] password, byte[] seed);

  public static native byte[] genSrpHash(byte[] handle, long time, byte[] password);

  public static native long lastSeenEstimate(long last);

  public static native String sanitizeQuestionAnswer(String question);

  public static native String getCountryCode(String phone);

  public static native void setLogLevel(long level);

}
