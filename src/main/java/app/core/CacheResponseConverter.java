/*
 * Turns any ServicePair3 into a cache-response future by ignoring the input and returning the
 * shared empty future.
 */
package app.core;

public final class CacheResponseConverter implements ThrowingFunction<ServicePair3, CallbackFuture<CacheResponse>> {
    public static final CacheResponseConverter INSTANCE = new CacheResponseConverter();

    @Override
    public final CallbackFuture<CacheResponse> apply(ServicePair3 handler) {
        return EmptyResponses.FUTURE;
    }
}
