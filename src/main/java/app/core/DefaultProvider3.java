package app.core;

public final class DefaultProvider3 implements ClientListener {

    @Override
    public Object get() {
        Executor2 backgroundExecutor = Preconditions2.getExecutor();
        Preconditions2.checkNotNull(backgroundExecutor);
        return backgroundExecutor;
    }
}
