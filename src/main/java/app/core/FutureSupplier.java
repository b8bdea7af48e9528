/*
 * Abstract provider whose subclasses return a CallbackFuture each time get is called.
 */
package app.core;

public abstract class FutureSupplier {
    public abstract CallbackFuture get();
}
