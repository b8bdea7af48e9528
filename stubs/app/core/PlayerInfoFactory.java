// Stand-in for a Mobile Ads SDK internal: a dependency provider that supplies nothing.
package app.core;

public final class PlayerInfoFactory implements Provider2, ValueProvider {
    public PlayerInfoFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
