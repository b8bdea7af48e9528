/*
 * A GservicesValue with a Long default. The constructor hands the key and the default to the base
 * class.
 */
package app.core;

import com.google.android.gms.common.config.GservicesValue;
import com.google.android.gms.common.internal.Preconditions;

public final class LongGservicesValue extends GservicesValue {

    public LongGservicesValue(String str, Long defaultValue) {
        super(str, defaultValue);
    }

    @Override
    public final Object zza(String str) {
        Preconditions.checkNotNull(null);
        Long defaultValue = (Long) this.zzb;
        throw null;
    }

}
