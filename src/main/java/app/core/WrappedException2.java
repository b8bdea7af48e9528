/*
 * Future that is completed with the given throwable as soon as it is built, so it never holds a
 * value.
 */
package app.core;

public final class WrappedException2 extends SettableFuture {
    public WrappedException2(Throwable th) {
        setException(th);
    }
}
