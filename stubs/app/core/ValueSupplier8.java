// Stand-in for a Mobile Ads SDK internal: the base of a signal component; get() hands out its signals future.
package app.core;

public abstract class ValueSupplier8 {
    public abstract CallbackFuture get();
}
