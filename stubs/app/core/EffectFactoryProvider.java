package app.core;

// Stand-in for a Mobile Ads SDK internal: a provider of the ad dependency graph; it provides nothing.
public final class EffectFactoryProvider implements Provider2, ValueProvider {
    public EffectFactoryProvider(Object... dependencies) {}

    @Override
    public Object get() {
        return null;
    }
}
