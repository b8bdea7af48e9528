// Stand-in for a Mobile Ads SDK internal: a dependency provider that supplies nothing.
package app.core;

public final class SharedSettingsFactory implements Provider2, Provider5, DependencyProvider {
    public SharedSettingsFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
