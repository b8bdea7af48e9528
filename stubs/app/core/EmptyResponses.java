package app.core;

// Stand-in for a Mobile Ads SDK internal: the empty answers of the signal and cache services.
public final class EmptyResponses {
    public static final EmptyResponses EMPTY_RESPONSE = new EmptyResponses();
    /** A cache lookup that finds nothing. */
    public static final CallbackFuture<CacheResponse> FUTURE = Preconditions2.immediateFuture(null);
}
