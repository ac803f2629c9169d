/*
 * Buffers items and, on the add that brings the count to exactly maxCount, hands the whole batch
 * to the delegate, empties the buffer and drops the delegate. Both add and the flush check lock on
 * the instance.
 */
package com.dordador.river.controllers.units.messagesender;

import java.util.ArrayList;
import java.util.List;

public class Flusher<T> {
    private final List<T> data = new ArrayList<>();
    private final int maxCount;
    private Delegate<T> delegate;

    public Flusher(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setDelegate(Delegate<T> delegate) {
        this.delegate = delegate;
    }

    public synchronized void add(T d) {
        data.add(d);
        checkFlush();
    }

    private void checkFlush() {
        synchronized (this) {
            // Equality rather than >= works because the buffer is cleared at maxCount. A maxCount
            // of 0 or less never flushes.
            if (data.size() == maxCount) {
                // The delegate gets the live list, which is cleared right after it returns, so it
                // must copy anything it keeps. A delegate must be set before a batch fills.
                delegate.flush(data);
                data.clear();
                // Each flush consumes the delegate, so setDelegate must be called again before the
                // next batch reaches maxCount.
                delegate = null;
            }
        }
    }

    public interface Delegate<T> {
        public void flush(List<T> data);
    }
}
