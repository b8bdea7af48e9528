/*
 * Mutable holder with one public KeyValuePair field, null until assigned.
 */
package app.core;

import com.google.android.gms.common.util.VisibleForTesting;

public final class ConfigHolder13 {
    public KeyValuePair config;

    @VisibleForTesting
    public ConfigHolder13() {
    }
}
