/*
 * Sends log output to Sentry. Each call builds a separate SentryEvent with the matching level:
 * error, debug, warning or info. The text becomes the event's formatted message, and a non-null
 * tag is stored under the event tag "Tag". Only error events carry the throwable. Events go
 * through the global Sentry API, so they depend on the SentryAndroid.init call in MainRiverApp.
 */
package com.dordador.river;

import com.dordador.river.module.logger.LoggerInterface;

import io.sentry.Sentry;
import io.sentry.SentryEvent;
import io.sentry.SentryLevel;
import io.sentry.protocol.Message;

public class SentryLogger extends LoggerInterface {
    @Override
    public void e(String tag, String message, Throwable err) {
        SentryEvent event = new SentryEvent();
        event.setLevel(SentryLevel.ERROR);
        // A null tag is skipped, so the event then has no "Tag" entry.
        if (tag != null)
            event.setTag("Tag", tag);
        Message msg = new Message();
        msg.setFormatted(message);
        event.setMessage(msg);
        // The throwable lets Sentry attach the exception and its stack to the error event.
        event.setThrowable(err);
        Sentry.captureEvent(event);
    }

    @Override
    public void d(String tag, String message) {
        SentryEvent event = new SentryEvent();
        if (tag != null)
            event.setTag("Tag", tag);
        event.setLevel(SentryLevel.DEBUG);
        Message msg = new Message();
        msg.setFormatted(message);
        event.setMessage(msg);
        // Every debug call becomes a full event sent to Sentry, not a breadcrumb.
        Sentry.captureEvent(event);
    }

    @Override
    public void w(String tag, String message) {
        SentryEvent event = new SentryEvent();
        if (tag != null)
            event.setTag("Tag", tag);
        event.setLevel(SentryLevel.WARNING);
        Message msg = new Message();
        msg.setFormatted(message);
        event.setMessage(msg);
        Sentry.captureEvent(event);
    }

    @Override
    public void i(String tag, String message) {
        SentryEvent event = new SentryEvent();
        if (tag != null)
            event.setTag("Tag", tag);
        event.setLevel(SentryLevel.INFO);
        Message msg = new Message();
        msg.setFormatted(message);
        event.setMessage(msg);
        Sentry.captureEvent(event);
    }
}
