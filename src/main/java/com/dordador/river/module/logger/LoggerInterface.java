package com.dordador.river.module.logger;

/**
 * One destination of the app's log. Logger hands every call to each LoggerInterface it was built
 * with.
 */
public abstract class LoggerInterface {
    public abstract void e(String tag, String message, Throwable err);

    public abstract void d(String tag, String message);

    public abstract void w(String tag, String message);

    public abstract void i(String tag, String message);

    /**
     * Removes what this destination has stored; only destinations that keep files do anything.
     */
    public void cleanup() {
    }
}
