// Stand-in for a Mobile Ads SDK internal: a dependency provider that supplies nothing.
package app.core;

public final class EffectProperty2Provider implements Provider2, ValueProvider {
    public EffectProperty2Provider(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
