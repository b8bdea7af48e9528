package app.core;

// Stand-in for a Mobile Ads SDK internal: the builder of a request component; each build returns
// its own component type.
public interface FilterChain {
    FilterChain orderBy(NullableValue value);

    Object build();

    /** Sets the request options of the component; builders without them ignore it. */
    default FilterChain where(SignalOptions request) {
        return this;
    }

    default FilterChain where(AdRequest request) {
        return this;
    }
}
