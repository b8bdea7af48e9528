/*
 * Holds twelve fields describing an Android client (SDK level, device build details, locale,
 * country, network code and app build) as an immutable value. Equality, hash code and text form
 * are all derived from the same twelve fields in the same order. Any field may be null, and equals
 * and hashCode treat null as a value of its own. As a result, two instances built from the same
 * arguments are equal and hash alike, so they can serve as map keys or set members.
 */
package app.core;

public final class AndroidClientInfo extends AutoValueBase {
    /**
     * Boxed, so it can be null; equals, hashCode and toString all handle that case.
     */
    public final Integer sdkVersionCode;
    public final String model;
    public final String hardware;
    public final String device;
    public final String product;
    public final String osBuild;
    public final String manufacturer;
    public final String fingerprint;
    public final String locale;
    public final String country;
    public final String mccMnc;
    public final String applicationBuild;

    public AndroidClientInfo(Integer sdkVersionCode, String model, String hardware, String device, String product,
            String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc,
            String applicationBuild) {
        this.sdkVersionCode = sdkVersionCode;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Only another AndroidClientInfo can match, and since the class is final no subclass can
        // bring different equality rules.
        if (o instanceof AndroidClientInfo) {
            AndroidClientInfo that = (AndroidClientInfo) o;
            // Each field is compared null-safely: both null counts as equal, one null as unequal,
            // otherwise Integer or String equals decides. The first differing field ends the
            // chain.
            return (sdkVersionCode == null ? that.sdkVersionCode == null : sdkVersionCode.equals(that.sdkVersionCode))
                    && (model == null ? that.model == null : model.equals(that.model))
                    && (hardware == null ? that.hardware == null : hardware.equals(that.hardware))
                    && (device == null ? that.device == null : device.equals(that.device))
                    && (product == null ? that.product == null : product.equals(that.product))
                    && (osBuild == null ? that.osBuild == null : osBuild.equals(that.osBuild))
                    && (manufacturer == null ? that.manufacturer == null : manufacturer.equals(that.manufacturer))
                    && (fingerprint == null ? that.fingerprint == null : fingerprint.equals(that.fingerprint))
                    && (locale == null ? that.locale == null : locale.equals(that.locale))
                    && (country == null ? that.country == null : country.equals(that.country))
                    && (mccMnc == null ? that.mccMnc == null : mccMnc.equals(that.mccMnc))
                    && (applicationBuild == null ? that.applicationBuild == null
                            : applicationBuild.equals(that.applicationBuild));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from the SDK level's hash mixed with a fixed constant. Each later field's hash (0
        // when null) is XORed in and the total multiplied by the same multiplier, so field order
        // changes the result; int overflow simply wraps.
        int h = ((sdkVersionCode == null ? 0 : sdkVersionCode.hashCode()) ^ 0xf4243) * 1000003;
        h = (h ^ (model == null ? 0 : model.hashCode())) * 1000003;
        h = (h ^ (hardware == null ? 0 : hardware.hashCode())) * 1000003;
        h = (h ^ (device == null ? 0 : device.hashCode())) * 1000003;
        h = (h ^ (product == null ? 0 : product.hashCode())) * 1000003;
        h = (h ^ (osBuild == null ? 0 : osBuild.hashCode())) * 1000003;
        h = (h ^ (manufacturer == null ? 0 : manufacturer.hashCode())) * 1000003;
        h = (h ^ (fingerprint == null ? 0 : fingerprint.hashCode())) * 1000003;
        h = (h ^ (locale == null ? 0 : locale.hashCode())) * 1000003;
        h = (h ^ (country == null ? 0 : country.hashCode())) * 1000003;
        h = (h ^ (mccMnc == null ? 0 : mccMnc.hashCode())) * 1000003;
        // The last field is XORed in without a final multiplication.
        return h ^ (applicationBuild == null ? 0 : applicationBuild.hashCode());
    }

    @Override
    public String toString() {
        // The label printed for the first field is sdkVersion, not the field name. The last value
        // and the closing brace go to StringUtil.appendAndBuild along with the builder.
        return StringUtil.appendAndBuild(StringUtil.newBuilder("AndroidClientInfo{sdkVersion=").append(sdkVersionCode)
                .append(", model=").append(model)
                .append(", hardware=").append(hardware).append(", device=").append(device).append(", product=")
                .append(product).append(", osBuild=").append(osBuild).append(", manufacturer=").append(manufacturer)
                .append(", fingerprint=").append(fingerprint).append(", locale=").append(locale)
                .append(", country=").append(country).append(", mccMnc=").append(mccMnc)
                .append(", applicationBuild="), applicationBuild, "}");
    }
}
