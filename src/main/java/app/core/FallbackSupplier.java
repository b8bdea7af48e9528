/*
 * Supplies the AdPair's secondary value paired with the inline executor. If that value is null, it
 * supplies a new NoOpEventListener with the same executor instead.
 */
package app.core;

public final class FallbackSupplier implements ClientListener {

    public final AdPair source;

    public FallbackSupplier(AdPair source) {
        this.source = source;
    }

    @Override
    public Object get() {
        final Object pair = source.secondary;

        ValueExecutorPair vep = null;
        if (pair != null) {
            vep = new ValueExecutorPair(pair, TaskExecutors.inlineExecutor);
        } else {
            vep = new ValueExecutorPair(new NoOpEventListener(), TaskExecutors.inlineExecutor);
        }

        return vep;
    }
}
