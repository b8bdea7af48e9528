/*
 * A ClientListener whose get casts the provider's value to OmSessionManager and pairs it with the
 * blocking task executor.
 */
package app.core;

public final class ResultProvider implements ClientListener {
      public final Provider5 source;

    @Override
    public final Object get() {
        // Throws ClassCastException if source yields any other type.
        OmSessionManager session = (OmSessionManager)source.get();
        return new ValueExecutorPair(session, TaskExecutors.blockingExecutor);
    }

    public ResultProvider(AdWrapper adWrapper, Provider5 provider5) {
        source = provider5;

    }
}
