// Stand-in for a Mobile Ads SDK internal: a dependency provider that supplies nothing.
package app.core;

public final class SceneGroup2Provider implements Provider2, ValueProvider {
    public SceneGroup2Provider(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
