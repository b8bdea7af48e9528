/*
 * Provider that pairs the AdLoadTracker taken from its source with TaskExecutors.inlineExecutor.
 * The UtilityHolder argument is not kept, and each get builds a new pair.
 */
package app.core;

public final class ExecutorSupplier
        implements ClientListener
{
    public final Provider5 source;

    public ExecutorSupplier(UtilityHolder utilityHolder, Provider5 source)
    {
        this.source = source;
    }

    @Override
    public final Object get()
    {
        AdLoadTracker tracker = (AdLoadTracker)source.get();
        return new ValueExecutorPair(tracker,
                TaskExecutors.inlineExecutor);
    }
}
