/*
 * Maps the SDK's integer sync state to three named values and back; any unknown raw value, such as
 * 3 or -1, maps to Synced.
 */
package com.dordador.river.sdk;

public enum SyncStatus {
    OutOfSync(0),
    Syncing(1),
    Synced(2);

    private int rawValue;

    SyncStatus(int rawValue) {
        this.rawValue = rawValue;
    }

    public int getRawValue() {
        return rawValue;
    }

    public static SyncStatus fromRawValue(int rawValue) {
        switch (rawValue) {
            case 0:
                return OutOfSync;
            case 1:
                return Syncing;
            case 2:
                return Synced;
            default:
                return Synced;
        }
    }
}
