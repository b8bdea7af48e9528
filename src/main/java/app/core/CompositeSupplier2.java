/*
 * Each get call reads both providers, casts their results to WebResourceConfig and
 * AdRequestConfig, and returns a new AdEventForwarder2 built from the pair; a result of another
 * type throws ClassCastException.
 */
package app.core;

public final class CompositeSupplier2 implements ClientListener {
    public final InstanceProvider firstProvider;
    public final InstanceProvider secondProvider;

    public CompositeSupplier2(InstanceProvider provider1, InstanceProvider provider2) {
        this.firstProvider = provider1;
        this.secondProvider = provider2;
    }

    @Override
    public final Object get() {
        WebResourceConfig videoConfig = (WebResourceConfig) firstProvider.get();
        AdRequestConfig requestList = (AdRequestConfig) secondProvider.get();
        return new AdEventForwarder2(videoConfig, requestList);
    }
}
