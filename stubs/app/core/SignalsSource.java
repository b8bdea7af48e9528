package app.core;

/** Stand-in for the Mobile Ads SDK's source of the ad unit's stored signals: it has none to give. */
public final class SignalsSource implements ValueSource3 {
    public final String adUnitId;

    public SignalsSource(String adUnitId, Object... dependencies) {
        this.adUnitId = adUnitId;
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public CallbackFuture getFuture() {
        return Preconditions2.immediateFuture(null);
    }
}
