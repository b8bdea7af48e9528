/*
 * Each get call wraps the provider's current value in a new VideoEndCallbackAdapter. The provider
 * must be a SupplierAdapter2.
 */
package app.core;

public final class VideoEndCallbackAdapterFactory implements ClientListener {
    public final Provider5 provider;

    @Override
    public final Object get() {
        ResultHolder2 result = ((SupplierAdapter2) this.provider).getValue();
        return new VideoEndCallbackAdapter(result);
    }

    public VideoEndCallbackAdapterFactory(Provider5 provider) {
        this.provider = provider;
    }
}
