package app.core;

// Stand-in for a Mobile Ads SDK internal: the device ids of an ad request (advertising id, Android id, extras).
public final class DeviceIdInfo {
    public final String advertisingId;
    public final String androidId;
    public final DeviceIdExtras extras;

    public DeviceIdInfo(String advertisingId, String androidId, DeviceIdExtras extras) {
        this.advertisingId = advertisingId;
        this.androidId = androidId;
        this.extras = extras;
    }
}
