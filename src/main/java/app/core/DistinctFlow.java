/*
 * Flow operator that drops consecutive duplicates. Each collection wraps the collector, maps every
 * upstream value to a key, and forwards the value only when areEquivalent says the key differs
 * from the last forwarded key.
 */
package app.core;

/**
 * Passes on an upstream value only when its key is not equivalent to the key of the last value
 * passed on; the first value always passes.
 */
public final class DistinctFlow<T> implements Producer<T> {
    /**
     * Private sentinel for "nothing passed yet", so a null key returned by keySelector still
     * counts as a real key.
     */
    private static final Object NO_KEY = new Object();

    public final Producer<T> upstream;
    public final Function1 keySelector;
    public final BiInvoker areEquivalent;

    public DistinctFlow(Producer<T> upstream, Function1 keySelector, BiInvoker areEquivalent) {
        this.upstream = upstream;
        this.keySelector = keySelector;
        this.areEquivalent = areEquivalent;
    }

    @Override
    public Object produce(SuspendAction2<? super T> collector, Continuation2<? super UnitResult> continuation) {
        // A one-element array lets the lambda update the last key; it is created per produce call,
        // so each collection starts fresh.
        Object[] previousKey = {NO_KEY};
        return upstream.produce((T value, Continuation2<? super tl8> cont) -> {
            Object key = keySelector.invoke(value);
            // Keys 1, 1, 2, 1 forward the first value, the 2 and the last 1; previousKey changes
            // only when a value passes.
            if (previousKey[0] == NO_KEY || !((Boolean) areEquivalent.invoke(previousKey[0], key))) {
                previousKey[0] = key;
                return collector.invoke(value, cont);
            }
            // A skipped value returns tl8.do__2 without calling the collector.
            return tl8.do__2;
        }, continuation);
    }
}
