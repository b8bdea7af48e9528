// Stand-in for a Mobile Ads SDK internal: the dagger factory of the task component's event provider (the
// decompiler had it under the name of another class). It supplies nothing.
package app.core;

public final class EventProviderFactory implements Provider2, ValueProvider {
    public EventProviderFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
