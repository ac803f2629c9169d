/*
 * Builds a Logger over three loggers (a recording one, AndroidLogger, and a FileLogger on a
 * temporary folder), then calls each static Logger method. The recorder shows that each call
 * reaches it at its own level and in order. The file logger's single app- file shows the text it
 * wrote. Cleanup removes that file, while a log file with another name survives.
 */
package com.dordador.river.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dordador.river.module.logger.AndroidLogger;
import com.dordador.river.module.logger.FileLogger;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.module.logger.LoggerInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LoggerTest {

    /** Every static call reaches every logger at its level; cleanup clears the log files only. */
    @Test
    public void routesEachCallToEveryLoggerAndCleansFiles() throws Exception {
        List<String> seen = new ArrayList<>();
        // Turns each call into one line naming the level, tag and message, plus, for errors, the
        // throwable's message or a dash.
        LoggerInterface recorder = new LoggerInterface() {
            @Override
            public void e(String tag, String message, Throwable err) {
                seen.add("E " + tag + " " + message + " " + (err == null ? "-" : err.getMessage()));
            }

            @Override
            public void d(String tag, String message) {
                seen.add("D " + tag + " " + message);
            }

            @Override
            public void w(String tag, String message) {
                seen.add("W " + tag + " " + message);
            }

            @Override
            public void i(String tag, String message) {
                seen.add("I " + tag + " " + message);
            }
        };
        File dir = Files.createTempDirectory("logs").toFile();
        // A log file whose name lacks the app- prefix, kept to show that cleanup leaves it alone.
        File other = new File(dir, "sdk.log");
        assertTrue(other.createNewFile());
        new Logger(Arrays.asList(recorder, new AndroidLogger(), new FileLogger(dir.getPath())), "release");

        Logger.e("Tag", "failed", new IllegalStateException("boom"));
        Logger.d("Tag", "debug");
        Logger.w("Tag", "warn");
        Logger.i("Tag", "info");
        // A throwable alone is logged under tag River with its toString as the message, so the
        // line ends with that toString followed by its message, plain.
        Logger.e(new RuntimeException("plain"));

        assertEquals(Arrays.asList("E Tag failed boom", "D Tag debug", "W Tag warn", "I Tag info",
                "E River java.lang.RuntimeException: plain plain"), seen);
        // The file logger is expected to have made exactly one file whose name starts with app-.
        File[] logs = dir.listFiles((d, name) -> name.startsWith("app-"));
        assertEquals(1, logs.length);
        String text = new String(Files.readAllBytes(logs[0].toPath()));
        assertTrue(text.contains("E/Tag: failed") && text.contains("boom") && text.contains("I/Tag: info"));

        Logger.cleanup();
        assertFalse(logs[0].exists());
        assertTrue(other.exists());
    }
}
