/*
 * An absolute instant on the System.nanoTime clock, held as a nanosecond count. plus returns a new
 * instant shifted by a duration, saturating on overflow, and remainingTime measures the gap from
 * now.
 */
package com.dordador.river.utility.concurrency;

import java.util.concurrent.TimeUnit;

public class NanoTime implements DispatchTime {
    private final long mNanos;

    public NanoTime(long nanos) {
        mNanos = nanos;
    }

    @Override
    public DispatchTime plus(long number, TimeUnit timeUnit) {
        long nanos = TimeUnit.NANOSECONDS.convert(number, timeUnit) + mNanos;

        // A positive shift that wraps below the start has overflowed, so the result saturates to
        // FOREVER.
        if (number > 0 && nanos < mNanos) {
            return DispatchTime.FOREVER;
        }
        if (number < 0 && nanos > mNanos) {
            // underflow !
            return new NanoTime(Long.MIN_VALUE);
        }

        return new NanoTime(nanos);
    }

    @Override
    public long remainingTime() {
        return mNanos - System.nanoTime();
    }

    @Override
    public TimeUnit unit() {
        return TimeUnit.NANOSECONDS;
    }
}
