package app.core;

// Stand-in for a Mobile Ads SDK internal: a provider of the device signals of an ad request; it provides nothing.
public final class DeviceSignalsFactory implements ClientListener {
    public DeviceSignalsFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
