// Stand-in for a Mobile Ads SDK internal: the dagger factory of the task component's adLoaderFactory (the ad loader factory); the
// decompiler had it under the name of an interface. It supplies nothing.
package app.core;

public final class AdLoaderFactoryProvider implements Provider2, ValueProvider {
    public AdLoaderFactoryProvider(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
