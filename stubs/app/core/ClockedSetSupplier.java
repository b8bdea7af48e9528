// Stand-in for a Mobile Ads SDK internal: the factory of the clocked listener set a banner
// component shares (storage, clock, session value, time source, lazy set). The ad graph is never
// built here, so it provides nothing.
package app.core;

public final class ClockedSetSupplier implements Provider2, ValueProvider {
    public ClockedSetSupplier(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
