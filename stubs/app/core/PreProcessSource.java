// Stand-in for a Mobile Ads SDK internal: the provider of the pre-process step of the ad request pipeline. The SDK's graph is not rebuilt here, so it provides nothing.
package app.core;

public final class PreProcessSource implements ClientListener {
    public static final PreProcessSource INSTANCE = new PreProcessSource();

    @Override
    public Object get() {
        return null;
    }
}
