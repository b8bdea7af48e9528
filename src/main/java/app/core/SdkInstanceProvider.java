package app.core;

public final class SdkInstanceProvider implements ClientListener {

    public static SdkInstanceProvider get() {
        return Defaults6.INSTANCE;
    }

    @Override
    public final Object create() {
        Executor2 v = TaskExecutors.backgroundExecutor;
        Preconditions2.checkNotNull(v);
        return v;
    }
}
