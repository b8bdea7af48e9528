/*
 * Provider that, on every get call, pulls one value from each of two providers and wraps them in a
 * new AdData; the casts fail if the providers return other types.
 */
package app.core;

public final class CombinedProvider implements ClientListener {
    public final Provider5 firstProvider;
    public final Provider5 secondProvider;

    @Override
    public final Object get() {
        return new AdData((ClockHolder2) this.firstProvider.get(), (Config4) this.secondProvider.get());
    }

    public CombinedProvider(Provider5 firstProvider, Provider5 secondProvider2) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider2;
    }
}
