package app.core;

// Stand-in for a Mobile Ads SDK internal: a provider of the ad dependency graph; it provides nothing.
public final class TimerSourceFactory implements Provider2, ClientListener {
    public TimerSourceFactory(Object... dependencies) {}

    @Override
    public TimerSource get() {
        return null;
    }
}
