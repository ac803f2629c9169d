/*
 * Lifecycle contract for units: an optional init hook that does nothing by default, and a required
 * cleanup.
 */
package com.dordador.river.controllers;

public interface ControlUnit {
    default void init() {
    }

    void cleanup();
}
