/*
 * Declares a Gservices configuration entry that pairs a string key with an Integer default, both
 * handed to the base class when the entry is constructed.
 */
package app.core;

import com.google.android.gms.common.config.GservicesValue;
import com.google.android.gms.common.internal.Preconditions;

public final class IntegerConfigValue extends GservicesValue {
    @Override
    public final Object zza(String str) {
        Preconditions.checkNotNull(null);
        Integer defaultValue = (Integer)this.zzb;
        throw null;
    }

    public IntegerConfigValue(String key, Integer defaultValue) {
        super(key, defaultValue);
    }
}
