package app.core;

// Stand-in for a Mobile Ads SDK internal: a provider of the ad dependency graph; it provides nothing.
public final class ConfigTimerFactory implements Provider2, ClientListener {
    public ConfigTimerFactory(Object... dependencies) {}

    @Override
    public ConfigTimer get() {
        return null;
    }
}
