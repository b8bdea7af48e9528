package app.core;

// Stand-in for a Mobile Ads SDK internal: a provider of the ad dependency graph; it provides nothing.
public final class SettingsExtraListener implements ClientListener, Provider2 {
    public SettingsExtraListener(Object... dependencies) {}

    @Override
    public Object get() {
        return null;
    }
}
