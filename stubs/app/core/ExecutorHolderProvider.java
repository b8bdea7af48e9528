package app.core;

// Stand-in for a Mobile Ads SDK internal: a provider of the ad dependency graph; it provides nothing.
public final class ExecutorHolderProvider implements Provider2, ClientListener {
    public ExecutorHolderProvider(Object... dependencies) {}

    @Override
    public ExecutorHolder get() {
        return null;
    }
}
