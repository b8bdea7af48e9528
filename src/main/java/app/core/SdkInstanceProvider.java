/*
 * get returns the shared background executor after a not-null check; create returns
 * Defaults6.INSTANCE.
 */
package app.core;

public final class SdkInstanceProvider implements ClientListener, ExecutorDefaultsFactory {

    public static SdkInstanceProvider create() {
        return Defaults6.INSTANCE;
    }

    @Override
    public final Object get() {
        Executor2 v = TaskExecutors.backgroundExecutor;
        Preconditions2.checkNotNull(v);
        return v;
    }
}
