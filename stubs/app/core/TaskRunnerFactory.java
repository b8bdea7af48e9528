package app.core;

// Stand-in for a Mobile Ads SDK internal: a provider of the ad dependency graph; it provides nothing.
public final class TaskRunnerFactory implements Provider2, ClientListener {
    public TaskRunnerFactory(Object... dependencies) {}

    @Override
    public Object get() {
        return null;
    }
}
