// Stand-in for a Mobile Ads SDK internal: a dependency provider that supplies nothing.
package app.core;

public final class PlacementFactory implements Provider2, Provider5, DependencyProvider {
    public PlacementFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
