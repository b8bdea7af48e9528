/*
 * Supplies the ResultValue produced by source after Preconditions2 checks it is non-null. The
 * holder passed to the constructor is not stored.
 */
package app.core;

public final class ResultProvider2 implements Supplier {
    public final DependencyProvider source;

    public ResultProvider2(final ValueHolder2 holder, final DependencyProvider source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        final ResultValue resultValue = (ResultValue)this.source.get();
        Preconditions2.checkNotNull(resultValue);
        return resultValue;
    }
}
