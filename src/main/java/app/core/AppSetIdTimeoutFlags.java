/*
 * Declares two timeout flags: an on/off switch that defaults to false and a limit that defaults to
 * 2000 ms.
 */
package app.core;

public final class AppSetIdTimeoutFlags {

    public static final FlagValue appSetIdTimeoutEnabled = FlagValue.ofBoolean(
            "gads:timeout_for_app_set_id_info_gmscore:enabled", false);

    public static final FlagValue appSetIdTimeoutMillis = FlagValue.ofLong(
            "gads:timeout_for_app_set_id_info_gmscore:millis", 2000L);

}
