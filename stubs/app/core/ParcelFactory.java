// Stand-in for a Mobile Ads SDK internal: the provider of the parcel factory the signals persistence writes with. The SDK's graph is not rebuilt here, so it provides nothing.
package app.core;

public final class ParcelFactory implements ClientListener {
    public static final ParcelFactory INSTANCE = new ParcelFactory();

    @Override
    public Object get() {
        return null;
    }
}
