// Stand-in for a Mobile Ads SDK internal: the provider of the signal sources every ad format
// shares. There is no ads runtime here, so it provides nothing (null).
package app.core;

public final class CommonFactoryHolder implements ClientListener {
    public static final CommonFactoryHolder INSTANCE = new CommonFactoryHolder();

    @Override
    public Object get() {
        return null;
    }
}
