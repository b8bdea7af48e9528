// Stand-in for a Mobile Ads SDK internal: the provider of the default JavaScript message handler.
// There is no ads runtime here, so it provides nothing (null).
package app.core;

public final class DefaultMessageHandlerHolder implements Provider2 {
    public static final DefaultMessageHandlerHolder INSTANCE = new DefaultMessageHandlerHolder();

    @Override
    public Object get() {
        return null;
    }
}
