/*
 * Assembles a ComponentBundle on demand. Each get call asks all six providers for a value, casts
 * each value to the type the bundle's constructor expects in that position, and builds a bundle
 * from them.
 */
package app.core;

/** Builds a {@code ComponentBundle} from six providers. */
public final class ComponentProvider implements ClientListener {
    public final Provider5 firstSource;
    public final Provider5 secondSource;
    public final Provider5 thirdSource;
    public final Provider5 fourthSource;
    public final Provider5 fifthSource;
    public final Provider5 sixthSource;

    public ComponentProvider(
            Provider5 firstSource,
            Provider5 secondSource,
            Provider5 thirdSource,
            Provider5 fourthSource,
            Provider5 fifthSource,
            Provider5 sixthSource) {
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.thirdSource = thirdSource;
        this.fourthSource = fourthSource;
        this.fifthSource = fifthSource;
        this.sixthSource = sixthSource;
    }

    @Override
    public final Object get() {
        // Every call builds a new bundle. The providers feed the constructor in field order from
        // first to sixth, and a provider that returns the wrong type fails here with
        // ClassCastException.
        return new ComponentBundle(
                (NodeSource)firstSource.get(),
                (UnmodifiableSetView)secondSource.get(),
                (BundleBroadcaster)thirdSource.get(),
                (Delegate2)fourthSource.get(),
                (PairCollector)fifthSource.get(),
                (TrackSource)sixthSource.get());
    }
}
