package com.dordador.river.utility.concurrency;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;

/**
 * A thread with its own Looper. Runnables run one at a time in the order they were posted
 * (delayed ones when their delay has passed). cleanupQueue drops the pending ones; the thread
 * keeps running.
 */
public class DispatchQueue extends Thread {
    private volatile Handler handler;
    private final CountDownLatch syncLatch = new CountDownLatch(1);

    public DispatchQueue(String threadName) {
        setName(threadName);
        setDaemon(true);
        start();
    }

    public void postRunnable(Runnable runnable) {
        postRunnable(runnable, 0);
    }

    public void postRunnable(Runnable runnable, long delay) {
        awaitHandler();
        if (delay <= 0) {
            handler.post(runnable);
        } else {
            handler.postDelayed(runnable, delay);
        }
    }

    public void cancelRunnable(Runnable runnable) {
        awaitHandler();
        handler.removeCallbacks(runnable);
    }

    public void cleanupQueue() {
        awaitHandler();
        handler.removeCallbacksAndMessages(null);
    }

    private void awaitHandler() {
        try {
            syncLatch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void run() {
        Looper.prepare();
        handler = new Handler(Looper.myLooper());
        syncLatch.countDown();
        Looper.loop();
    }
}
