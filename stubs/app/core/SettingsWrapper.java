package app.core;

// Stand-in for a Mobile Ads SDK internal: a provider of the ad dependency graph that holds a module value; it is unset.
public final class SettingsWrapper implements ClientListener, Provider2 {
    public Object value;

    public SettingsWrapper(Object... dependencies) {}

    @Override
    public Object get() {
        return value;
    }
}
