package app.core;

public final class SettingsListener implements Listener {
    public int cachedValue;

    public SettingsListener() {
        // Unboxes the flag, so a missing default throws here.
        cachedValue = (Integer) ServiceRegistry.instance.flagStore.get(FeatureFlags.cachedValueDefault);
    }

    @Override
    public final synchronized void onPacket(AdRequest2 packet) {
        // The flag is read on every packet, so switching it takes effect without a new listener.
        if (((Boolean) ServiceRegistry.instance.flagStore.get(FeatureFlags.cachedValueUpdateEnabled))) {
            try {
                // The value sits in the response's metadata; any null along the chain is caught below.
                cachedValue = packet.response.metadata.value;
            } catch (NullPointerException e) {
                // Missing response data leaves the cached value unchanged.
            }
        }
    }

    @Override
    public final void onNewData(NonagonRequestParcel event) {}
}
