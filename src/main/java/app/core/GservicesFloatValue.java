/*
 * GservicesValue subclass for a float setting, constructed from a key and a Float default value,
 * both passed straight to the base class.
 */
package app.core;

import com.google.android.gms.common.config.GservicesValue;
import com.google.android.gms.common.internal.Preconditions;

public final class GservicesFloatValue extends GservicesValue {
    public GservicesFloatValue(String key, Float defaultValue) {
        super(key, defaultValue);
    }

    @Override
    public final Object zza(String key) {
        Preconditions.checkNotNull(null);
        return (Float) this.zzb;
    }
}
