package com.dordador.river.utility.concurrency;

import java.util.concurrent.TimeUnit;

/**
 * A point in time that can be moved forward and asked how far away it is. FOREVER never comes.
 */
public interface DispatchTime {
    DispatchTime FOREVER = new NanoTime(Long.MAX_VALUE) {
        @Override
        public DispatchTime plus(long number, TimeUnit timeUnit) {
            return this;
        }

        @Override
        public long remainingTime() {
            return Long.MAX_VALUE;
        }
    };

    DispatchTime plus(long number, TimeUnit timeUnit);

    long remainingTime();

    TimeUnit unit();
}
