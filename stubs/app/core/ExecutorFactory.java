package app.core;

// Stand-in for a Mobile Ads SDK internal: a module factory of the signal graph's executors; it provides nothing.
public final class ExecutorFactory extends ModuleFactory implements ClientListener {
    public ExecutorFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
