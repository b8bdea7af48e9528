/*
 * Builds a ModelFactory from the DelayedTimer of the source's component and pairs it with the
 * inline executor. The source must be a ComponentHolder or the cast fails.
 */
package app.core;

public final class LazyBinder implements ClientListener {

    public final Provider5 source;

    public LazyBinder(ViewComponents2 item, Provider5 source) {
        this.source = source;
    }

    @Override
    public Object get() {
        final DelayedTimer timer = ((ComponentHolder) source).component.timer;
        ModelFactory factory = new ModelFactory(timer);
        return new ValueExecutorPair(factory, TaskExecutors.inlineExecutor);
    }
}
