// Stand-in for a Mobile Ads SDK internal: the dagger factory of the task component's pathProvider (the utility path); the
// decompiler had it under the name of an interface. It supplies nothing.
package app.core;

public final class PathProviderFactory implements Provider2, ValueProvider {
    public PathProviderFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
