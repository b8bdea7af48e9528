/*
 * On each get, pairs the value from the source provider with the inline executor. The first
 * constructor argument is not stored.
 */
package app.core;

public final class SessionProvider implements ClientListener {
    public final Provider5 source;

    public SessionProvider(Placeholder9 placeholder9, Provider5 provider5) {
        this.source = provider5;
    }

    @Override
    public final Object get() {
        return new ValueExecutorPair((ResponseData3) this.source.get(), TaskExecutors.inlineExecutor);
    }
}
