/*
 * Frame interface linking each suspended frame to its caller, or to null at the top of the chain.
 */
package app.core;

/** A frame of a suspended coroutine's call stack. */
public interface CoroutineStackFrame {
    CoroutineStackFrame getCallerFrame();
}
