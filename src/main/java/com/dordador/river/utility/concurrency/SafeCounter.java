/*
 * An int counter guarded by a private lock. add and countDown clamp the result at zero.
 */
package com.dordador.river.utility.concurrency;

public class SafeCounter {
    private final Object counterLock = new Object();
    private int count;

    public SafeCounter(int count) {
        synchronized (counterLock) {
            this.count = count;
        }
    }

    public void add(int number) {
        synchronized (counterLock) {
            count += number;
            // For example, a count of 1 plus -3 gives 0, not -2, so repeated countDown calls stop
            // at zero.
            if (count < 0){
                count = 0;
            }
        }
    }

    public void countDown() {
        add(-1);
    }

    public void reset() {
        synchronized (counterLock) {
            count = 0;
        }
    }

    public int getCount() {
        synchronized (counterLock) {
            return count;
        }
    }
}
