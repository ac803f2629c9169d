/*
 * Sends each log call to logcat at its own level.
 */
package com.dordador.river.module.logger;

import android.util.Log;

/**
 * Writes to logcat through android.util.Log at the matching level.
 */
public class AndroidLogger extends LoggerInterface {
    @Override
    public void e(String tag, String message, Throwable err) {
        // String.valueOf turns a null message into the text "null" before it reaches Log.
        Log.e(tag, String.valueOf(message), err);
    }

    @Override
    public void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    @Override
    public void w(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    @Override
    public void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }
}
