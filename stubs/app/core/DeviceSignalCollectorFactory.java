// Stand-in for a Mobile Ads SDK internal: the signal collector provider of an ad loader (its signal sources and device info); it provides nothing.
package app.core;

public final class DeviceSignalCollectorFactory implements ClientListener {
    public DeviceSignalCollectorFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
