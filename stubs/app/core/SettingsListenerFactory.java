package app.core;

// Stand-in for a Mobile Ads SDK internal: a provider of the ad dependency graph; it provides nothing.
public final class SettingsListenerFactory implements Provider5, ValueProvider {
    public SettingsListenerFactory(Object... dependencies) {}

    @Override
    public Object get() {
        return null;
    }
}
