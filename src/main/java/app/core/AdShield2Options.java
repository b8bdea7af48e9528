/*
 * Immutable value object holding three option settings, with equals, hashCode and toString all
 * built from those three fields. Equality compares the version string by content and the two flags
 * directly, and the hash combines the same fields, so equal instances hash alike.
 */
package app.core;

public final class AdShield2Options extends AdShieldOptions {

    public final String clientVersion;

    public final boolean shouldGetAdvertisingId;

    public final boolean isGooglePlayServicesAvailable;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AdShieldOptions) {
            AdShieldOptions options = (AdShieldOptions) obj;
            AdShield2Options other = (AdShield2Options) options;
            return this.clientVersion.equals(other.clientVersion) && this.shouldGetAdvertisingId == other.shouldGetAdvertisingId && this.isGooglePlayServicesAvailable == other.isGooglePlayServicesAvailable;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with XOR and a multiply by 1000003; each flag adds 1231 when
        // true and 1237 when false, the same values Boolean.hashCode uses.
        return ((((this.clientVersion.hashCode() ^ 1000003) * 1000003) ^ (true != this.shouldGetAdvertisingId ? 1237 : 1231)) * 1000003) ^ (true != this.isGooglePlayServicesAvailable ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        String version = this.clientVersion;
        boolean getAdId = this.shouldGetAdvertisingId;
        boolean gmsAvailable = this.isGooglePlayServicesAvailable;
        return "AdShield2Options{clientVersion=" + version + ", shouldGetAdvertisingId=" + getAdId + ", isGooglePlayServicesAvailable=" + gmsAvailable + "}";
    }

    /**
     * Fields are stored exactly as given, with no copying or validation.
     */
    public AdShield2Options(String clientVersion, boolean shouldGetAdvertisingId, boolean isGooglePlayServicesAvailable) {
        this.clientVersion = clientVersion;
        this.shouldGetAdvertisingId = shouldGetAdvertisingId;
        this.isGooglePlayServicesAvailable = isGooglePlayServicesAvailable;
    }
}
