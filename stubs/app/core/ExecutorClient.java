package app.core;

// Stand-in for a Mobile Ads SDK internal: the client that runs ad tasks on its executors; it runs nothing.
public final class ExecutorClient {
    public ExecutorClient(Object... values) {}
}
