package app.core;

// Stand-in for a Mobile Ads SDK internal: a provider of the ad dependency graph; it provides nothing.
public final class SignalBundleProvider implements ClientListener, Provider2 {

    public SignalBundleProvider(Object... dependencies) {}

    @Override
    public SignalBundle get() {
        return null;
    }
}
