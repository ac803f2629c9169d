package go;

/**
 * Stand-in for the gomobile runtime (go.Seq) that the sylador binding calls. There is no Go side
 * here: the natives behind the binding are Robolectric shadows that hand each call to the Java
 * SDK stand-in (stubs/sdk), so no library is loaded and there are no Go references to count.
 */
public class Seq {

    /** Implemented by every proxy of a Go object. */
    public interface Proxy {
        int incRefnum();
    }

    private Seq() {
    }

    /** Forces this class to initialize. */
    public static void touch() {
    }

    /** Would hold the Go object refnum while it crosses to Go. */
    public static void incGoRef(int refnum, Object obj) {
    }

    /** Would tie the proxy obj to the Go object refnum for the proxy's lifetime. */
    public static void trackGoRef(int refnum, Object obj) {
    }
}
