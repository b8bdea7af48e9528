/*
 * Interface whose collect just forwards both arguments to produce and returns whatever produce
 * returns.
 */
package app.core;

/**
 * The flow of purchase updates the billing repository shares; collecting it runs the collector
 * for each update.
 */
public interface PurchaseStateFlow<T> extends Producer<T> {

    default Object collect(SuspendAction2<? super T> collector, Continuation2 continuation) {
        return produce(collector, continuation);
    }
}
