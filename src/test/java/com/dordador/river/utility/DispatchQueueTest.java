/*
 * Checks the ordering and cancellation rules of DispatchQueue, using Robolectric's system clock so
 * delayed work runs only when the test moves time forward. awaitIdle posts a latch and waits for
 * it, which flushes every runnable that is due at that point.
 */
package com.dordador.river.utility;

import static org.junit.Assert.assertEquals;

import com.dordador.river.utility.concurrency.DispatchQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DispatchQueueTest {

    /** Runnables run one by one in posting order, delayed ones when due; cancel and cleanup drop pending ones. */
    @Test
    public void runsInOrderAndDropsCancelledWork() throws Exception {
        DispatchQueue queue = new DispatchQueue("testQueue");
        List<String> ran = new CopyOnWriteArrayList<>();
        Runnable cancelled = () -> ran.add("cancelled");
        queue.postRunnable(() -> ran.add("late"), 500);
        queue.postRunnable(() -> ran.add("first"));
        queue.postRunnable(cancelled, 100);
        queue.postRunnable(() -> ran.add("second"));
        queue.cancelRunnable(cancelled);
        // The clock has not moved, so late, due at 500ms, has not run yet, and cancelled was
        // removed before it was due.
        awaitIdle(queue);
        assertEquals(List.of("first", "second"), ran);

        // 600ms passes the 500ms delay, so late runs next.
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        awaitIdle(queue);
        assertEquals(List.of("first", "second", "late"), ran);

        queue.postRunnable(() -> ran.add("dropped"), 100);
        // cleanupQueue drops dropped before it is due, so advancing 200ms still leaves three
        // entries.
        queue.cleanupQueue();
        ShadowSystemClock.advanceBy(Duration.ofMillis(200));
        awaitIdle(queue);
        assertEquals(3, ran.size());
    }

    /**
     * The queue runs runnables in order, so when the latch counts down, all work due earlier has
     * run.
     */
    private static void awaitIdle(DispatchQueue queue) throws InterruptedException {
        CountDownLatch latch = new CountDownLatch(1);
        queue.postRunnable(latch::countDown);
        latch.await(5, TimeUnit.SECONDS);
    }
}
