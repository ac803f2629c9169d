/*
 * Writes each log call as one timestamped line, e.g. "12:00:00.000 E/River: text", appended to a
 * file named for the current day in one folder. write and cleanup are synchronized on the same
 * instance, so lines from several threads never interleave and a cleanup never runs mid-write.
 */
package com.dordador.river.module.logger;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Appends each call as one line to a file per day in the given folder ("app-yyyy-MM-dd.log"),
 * the folder the debug alert sends from. cleanup deletes the files.
 */
public class FileLogger extends LoggerInterface {
    private final File directory;
    /**
     * SimpleDateFormat is not thread-safe; both formats are used only inside the synchronized
     * write.
     */
    private final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US);

    public FileLogger(String directoryPath) {
        this.directory = new File(directoryPath);
    }

    @Override
    public void e(String tag, String message, Throwable err) {
        // The stack trace follows the message on new lines, so one error can span several lines of
        // the file.
        write("E", tag, err == null ? message : message + "\n" + Log.getStackTraceString(err));
    }

    @Override
    public void d(String tag, String message) {
        write("D", tag, message);
    }

    @Override
    public void w(String tag, String message) {
        write("W", tag, message);
    }

    @Override
    public void i(String tag, String message) {
        write("I", tag, message);
    }

    @Override
    public synchronized void cleanup() {
        // listFiles gives null when the folder is missing or unreadable, and then nothing is
        // deleted; only names starting with app- are removed.
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.getName().startsWith("app-")) {
                file.delete();
            }
        }
    }

    private synchronized void write(String level, String tag, String message) {
        Date now = new Date();
        // The folder is created on every write, so one removed in between comes back; the file
        // opens in append mode and closes after the line.
        directory.mkdirs();
        File file = new File(directory, "app-" + dayFormat.format(now) + ".log");
        try (PrintWriter writer = new PrintWriter(new FileWriter(file, true))) {
            writer.println(timeFormat.format(now) + " " + level + "/" + tag + ": " + message);
        } catch (Exception e) {
            // A failed write goes only to logcat, not back through Logger, and the call returns
            // normally.
            Log.e("FileLogger", "write failed", e);
        }
    }
}
