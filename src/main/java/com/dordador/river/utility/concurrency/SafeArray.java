/*
 * Wraps an ArrayList so that each operation runs inside a synchronized block on one shared lock
 * object. The lock and the list are both public, so callers can group several steps under the same
 * lock with runWithLock. The get, size and set overloads that take false skip locking for use
 * where the lock is already held. getACopy gives a snapshot that can be iterated without holding
 * the lock.
 */
package com.dordador.river.utility.concurrency;

import java.util.ArrayList;
import java.util.Collection;

public class SafeArray<T> {
    /**
     * Outside code that touches arrayList directly bypasses the locking unless it synchronizes on
     * this object.
     */
    public final Object updateLock = new Object();
    public final ArrayList<T> arrayList = new ArrayList<>();

    public void add(T element) {
        synchronized (updateLock) {
            arrayList.add(element);
        }
    }

    public void add(int index, T element) {
        synchronized (updateLock) {
            arrayList.add(index, element);
        }
    }

    public void remove(int index) {
        synchronized (updateLock) {
            arrayList.remove(index);
        }
    }

    public void remove(T element) {
        synchronized (updateLock) {
            arrayList.remove(element);
        }
    }

    public int indexOf(T element) {
        synchronized (updateLock) {
            return arrayList.indexOf(element);
        }
    }

    public T get(int index) {
        return get(index, true);
    }

    /**
     * Passing false reads without synchronizing. Java monitors are reentrant, so passing true
     * inside runWithLock also works, only redundantly.
     */
    public T get(int index, boolean lock) {
        if (lock) {
            synchronized (updateLock) {
                return arrayList.get(index);
            }
        } else {
            return arrayList.get(index);
        }
    }

    public boolean addAll(Collection<? extends T> collection) {
        synchronized (updateLock) {
            return arrayList.addAll(collection);
        }
    }

    public boolean addAll(int index, Collection<? extends T> collection) {
        synchronized (updateLock) {
            return arrayList.addAll(index, collection);
        }
    }

    public void clear() {
        synchronized (updateLock) {
            arrayList.clear();
        }
    }

    public int size() {
        synchronized (updateLock) {
            return arrayList.size();
        }
    }

    public int size(boolean lock) {
        if (lock) {
            synchronized (updateLock) {
                return arrayList.size();
            }
        } else {
            return arrayList.size();
        }
    }

    public void set(int index, T element) {
        set(index, element, true);
    }

    public void set(int index, T element, boolean lock) {
        if (lock) {
            synchronized (updateLock) {
                arrayList.set(index, element);
            }
        } else {
            arrayList.set(index, element);
        }
    }


    /**
     * The copy is built under the lock, so it reflects one consistent state. Later changes to
     * either list do not show in the other.
     */
    public ArrayList<T> getACopy() {
        synchronized (updateLock) {
            return new ArrayList<>(arrayList);
        }
    }

    /**
     * The whole callback runs while the lock is held, so a long callback blocks every other locked
     * call on this array.
     */
    public void runWithLock(Runnable callback) {
        synchronized (updateLock) {
            callback.run();
        }
    }
}
