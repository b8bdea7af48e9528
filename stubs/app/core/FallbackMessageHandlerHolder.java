// Stand-in for a Mobile Ads SDK internal: the provider of the fallback JavaScript message handler.
// There is no ads runtime here, so it provides nothing (null).
package app.core;

public final class FallbackMessageHandlerHolder implements Provider2 {
    public static final FallbackMessageHandlerHolder INSTANCE = new FallbackMessageHandlerHolder();

    @Override
    public Object get() {
        return null;
    }
}
