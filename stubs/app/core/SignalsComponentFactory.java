// Stand-in for a Mobile Ads SDK internal: the provider of an ad loader's signals component. The SDK's graph is not rebuilt here, so it provides nothing.
package app.core;

public final class SignalsComponentFactory implements ClientListener {
    public static final SignalsComponentFactory INSTANCE = new SignalsComponentFactory();

    @Override
    public Object get() {
        return null;
    }
}
