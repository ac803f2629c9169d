/*
 * Static holder of the app's named DispatchQueue instances, a three-thread executor for responses,
 * and helpers that post work to the main thread through RiverModule's application handler. The
 * queues and the pool are all created when the class is first loaded.
 */
package com.dordador.river.managers;

import com.dordador.river.module.RiverModule;
import com.dordador.river.utility.concurrency.DispatchQueue;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Queues {
    public static volatile DispatchQueue stage = new DispatchQueue("stageQueue");
    public static volatile DispatchQueue global = new DispatchQueue("globalQueue");
    public static volatile DispatchQueue search = new DispatchQueue("searchQueue");
    public static volatile DispatchQueue phoneBook = new DispatchQueue("photoBookQueue");
    public static volatile DispatchQueue download = new DispatchQueue("downloadUploadQueue");
    public static ExecutorService responseExecutor = Executors.newFixedThreadPool(3);

    public static void runOnUIThread(Runnable runnable) {
        RiverModule.getInstance().getApplicationHandler().post(runnable);
    }

    /**
     * delay is in milliseconds, as for Handler.postDelayed.
     */
    public static void runOnUIThread(Runnable runnable, long delay) {
        RiverModule.getInstance().getApplicationHandler().postDelayed(runnable, delay);
    }

    /**
     * Removes only pending posts of this exact Runnable instance; one that is already running is
     * not stopped.
     */
    public static void cancelRunOnUIThread(Runnable runnable) {
        RiverModule.getInstance().getApplicationHandler().removeCallbacks(runnable);
    }

    /**
     * Calls cleanupQueue on each of the five DispatchQueues; responseExecutor is left untouched.
     */
    public static void cleanup() {
        stage.cleanupQueue();
        global.cleanupQueue();
        search.cleanupQueue();
        phoneBook.cleanupQueue();
        download.cleanupQueue();
    }
}
