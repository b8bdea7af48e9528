/*
 * Defines a group of measurement SDK flags under the measurement content-provider authority and
 * exposes one of them as an on/off switch. All four definitions run once when the class loads;
 * only the referrer-campaign boolean, which defaults to false, is kept in a field.
 */
package app.core;

public final class MeasurementFlags implements Enableable {
    public static final Counter flag;

    static {
        FlagBuilder2 builder = new FlagBuilder2(null, UriFactory.buildAuthorityUri("com.google.android.gms.measurement"), false, true);
        builder.defineBoolean("measurement.sdk.collection.enable_extend_user_property_size", true);
        builder.defineBoolean("measurement.sdk.collection.last_deep_link_referrer2", true);
        flag = builder.defineBoolean("measurement.sdk.collection.last_deep_link_referrer_campaign2", false);
        builder.defineLong("measurement.id.sdk.collection.last_deep_link_referrer2", 0L);
    }

    @Override
    public final boolean isEnabled() {
        // Reads the current value, so a change on the provider side shows up here.
        return (Boolean) flag.get();
    }
}
