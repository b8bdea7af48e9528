/*
 * Reads the click identifier control flag, a boolean defined against a measurement content URI
 * with a default of false.
 */
package app.core;

import android.net.Uri;

public final class ClickIdentifierFlag implements ClickIdentifierConfig {
    public static final Counter clickIdentifierFlag;

    @Override
    public final boolean isEnabled() {
        // Unboxing cast, so the flag's stored value must be a Boolean.
        return (Boolean) clickIdentifierFlag.get();
    }

    static {
        Uri uri = UriFactory.contentUri("com.google.android.gms.measurement");
        FlagBuilder2 factory = new FlagBuilder2(null, uri, false, true);
        clickIdentifierFlag = factory.createBooleanFlag("measurement.service.click_identifier_control", false);
    }
}
