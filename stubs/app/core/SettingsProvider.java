package app.core;

// Stand-in for a Mobile Ads SDK internal: a provider of the ad dependency graph; it provides nothing,
// and its settings module (holder) is not set.
public final class SettingsProvider implements ClientListener, Provider2 {
    public SettingsHolder4 holder;

    public SettingsProvider(Object... dependencies) {}

    @Override
    public Object get() {
        return null;
    }
}
