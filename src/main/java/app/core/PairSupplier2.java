/*
 * On each provide call, takes a set view from the first provider and an entry from the second,
 * which must be an EntryProvider, and combines them into a new ActionHandler.
 */
package app.core;

public final class PairSupplier2 implements ClientListener {
    public final Provider5 firstProvider;
    public final Provider5 secondProvider;

    public PairSupplier2(Provider5 provider, Provider5 provider2) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    @Override
    public final Object provide() {
        UnmodifiableSetView unmodifiableSetView = (UnmodifiableSetView) this.firstProvider.provide();
        AdRequestInfo2 configEntry = ((EntryProvider) this.secondProvider).getEntry();
        return new ActionHandler(unmodifiableSetView, configEntry);
    }
}
