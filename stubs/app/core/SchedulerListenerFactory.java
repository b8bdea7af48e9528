package app.core;

// Stand-in for a Mobile Ads SDK internal: a provider of the ad dependency graph; it provides nothing.
public final class SchedulerListenerFactory implements ClientListener, Provider2 {
    public SchedulerListenerFactory(Object... dependencies) {}

    @Override
    public Object get() {
        return null;
    }
}
