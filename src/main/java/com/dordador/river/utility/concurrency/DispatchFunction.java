/*
 * Callback that accepts one untyped argument through its single execute method.
 */
package com.dordador.river.utility.concurrency;

public interface DispatchFunction {
    void execute(Object arg);
}
