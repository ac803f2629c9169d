/*
 * Lifecycle contract: an optional no-op init hook plus a required cleanup.
 */
package com.dordador.river.data;

public interface DataUnit {
    default void init() {

    }

    void cleanup();
}
