package com.dordador.river.module.logger;

import com.dordador.river.network.RiverError;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's log. RiverModule builds one with the loggers of its Configs; the static methods hand
 * each call to every one of them, in the order they were added. Calls made before that instance
 * exists are dropped.
 */
public class Logger {
    private static final String DEFAULT_TAG = "River";
    private static volatile Logger instance;

    private final List<LoggerInterface> loggers;

    /**
     * Every build type logs alike: debug and info calls reach Sentry in release too.
     */
    public Logger(List<LoggerInterface> loggers, String buildType) {
        this.loggers = new ArrayList<>(loggers);
        instance = this;
    }

    public static void e(Throwable err) {
        e(DEFAULT_TAG, err);
    }

    public static void e(RiverError error) {
        e(DEFAULT_TAG, "", error);
    }

    public static void e(String tag, Throwable err) {
        e(tag, err == null ? null : err.toString(), err);
    }

    public static void e(String tag, String message) {
        e(tag, message, (Throwable) null);
    }

    public static void e(String tag, String message, RiverError error) {
        String text = error == null ? "null" : error.name();
        if (error == RiverError.Server) {
            text += " " + error.getServerError();
        }
        e(tag, message == null || message.isEmpty() ? text : message + " " + text, error == null ? null : error.getParseError());
    }

    public static void e(String tag, String message, Throwable err) {
        Logger logger = instance;
        if (logger != null) {
            logger.eInternal(tag, message, err);
        }
    }

    public static void d(String tag, String message) {
        Logger logger = instance;
        if (logger != null) {
            logger.dInternal(tag, message);
        }
    }

    public static void i(String tag, String message) {
        Logger logger = instance;
        if (logger != null) {
            for (LoggerInterface loggerInterface : logger.loggers) {
                loggerInterface.i(tag, message);
            }
        }
    }

    public static void w(String tag, String message) {
        Logger logger = instance;
        if (logger != null) {
            for (LoggerInterface loggerInterface : logger.loggers) {
                loggerInterface.w(tag, message);
            }
        }
    }

    /**
     * Clears what the loggers have stored (the log files).
     */
    public static void cleanup() {
        Logger logger = instance;
        if (logger != null) {
            for (LoggerInterface loggerInterface : logger.loggers) {
                loggerInterface.cleanup();
            }
        }
    }

    public void eInternal(String tag, String message, Throwable err) {
        for (LoggerInterface loggerInterface : loggers) {
            loggerInterface.e(tag, message, err);
        }
    }

    public void dInternal(String tag, String message) {
        for (LoggerInterface loggerInterface : loggers) {
            loggerInterface.d(tag, message);
        }
    }
}
