package com.dordador.river.sdk;

/**
 * The SDK's connection state: 0 waits for a network, 1 connects, any other value is connected.
 */
public enum NetworkStatus {
    Disconnected,
    Connecting,
    Connected;

    public static NetworkStatus fromRwValue(int rawValue) {
        switch (rawValue) {
            case 0:
                return Disconnected;
            case 1:
                return Connecting;
            default:
                return Connected;
        }
    }
}
