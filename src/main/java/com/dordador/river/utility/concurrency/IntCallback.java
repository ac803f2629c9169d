/*
 * Callback that receives a single int value through its run method.
 */
package com.dordador.river.utility.concurrency;

public interface IntCallback {
    void run(int data);
}
