/*
 * Declares two startup hooks for a job to implement: init and postInit.
 */
package com.dordador.river.module;

public interface StartupJob {
    void init();
    void postInit();
}
