package app.core;

// Stand-in for a Mobile Ads SDK internal: a provider of the ad dependency graph; it provides nothing.
public final class SettingsHolderFactory implements ClientListener, Provider2 {
    public SettingsHolderFactory(Object... dependencies) {}

    @Override
    public Object get() {
        return null;
    }
}
