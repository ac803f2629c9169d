package riverserver;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import sylador.MainDelegate;
import sylador.RiverConfig;
import sylador.RiverConnection;

/**
 * One River object of the SDK stand-in: its config and connection record, its team, its network
 * and sync state, and the thread that calls its MainDelegate (updates never wait on replies).
 */
final class Session {
    static final int WAITING_FOR_NETWORK = 0;
    static final int CONNECTING = 1;
    static final int CONNECTED = 4;
    static final int SYNCED = 2;

    final Server server;
    final ExecutorService callbacks = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "river-session");
        thread.setDaemon(true);
        return thread;
    });
    volatile RiverConfig config;
    volatile long teamID;
    volatile long teamAccessHash;
    volatile long networkType = 1;
    volatile int networkStatus = WAITING_FOR_NETWORK;
    volatile int syncStatus;

    Session(Server server) {
        this.server = server;
    }

    RiverConnection conn() {
        return config == null ? null : config.getConnInfo();
    }

    long userID() {
        RiverConnection conn = conn();
        return conn == null ? 0 : conn.getUserID();
    }

    MainDelegate main() {
        return config.getMainDelegate();
    }

    /** Connects, then syncs when signed in. */
    void start() {
        server.sessions.addIfAbsent(this);
        setNetworkStatus(CONNECTING);
        setNetworkStatus(networkType == 0 ? WAITING_FOR_NETWORK : CONNECTED);
        if (userID() != 0) {
            synced();
        }
    }

    void synced() {
        syncStatus = 1;
        callbacks.execute(() -> main().onSyncStatusChanged(1));
        syncStatus = SYNCED;
        callbacks.execute(() -> {
            main().onSyncStatusChanged(SYNCED);
            main().dataSynced(true, true, true);
        });
    }

    void setNetworkStatus(int status) {
        if (networkStatus != status) {
            networkStatus = status;
            callbacks.execute(() -> main().onNetworkStatusChanged(status));
        }
    }
}
