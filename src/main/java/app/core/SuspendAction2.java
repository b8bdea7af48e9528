/*
 * A callback taking a value and a Continuation2 and returning an Object.
 */
package app.core;

import app.core.tl8;

public interface SuspendAction2<T> {
    Object invoke(T value, Continuation2<? super tl8> continuation);
}
