package app.core;

// Stand-in for a Mobile Ads SDK internal: a provider of the ad dependency graph; it provides nothing.
public final class SettingsExtraMonitor implements ClientListener, Provider2 {
    public SettingsExtraMonitor(Object... dependencies) {}

    @Override
    public Object get() {
        return null;
    }
}
