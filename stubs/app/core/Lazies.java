// Stand-in for a Mobile Ads SDK internal (Dagger's DoubleCheck.lazy): a value asked of the provider once, on first get.
package app.core;

public final class Lazies implements ValueProvider2 {
    public final Provider5 provider;
    public boolean done;
    public Object value;

    private Lazies(Provider5 provider) {
        this.provider = provider;
    }

    public static ValueProvider2 lazy(Provider5 provider) {
        return provider instanceof ValueProvider2 ? (ValueProvider2) provider : new Lazies(provider);
    }

    /**
     * Unlike Dagger's DoubleCheck, keeps the provider and checks no recursion.
     */
    @Override
    public synchronized Object get() {
        if (!done) {
            value = provider.get();
            done = true;
        }
        return value;
    }
}
