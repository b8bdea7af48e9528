/*
 * String-valued GservicesValue whose flag name and default value are passed straight to the
 * superclass constructor.
 */
package app.core;

import com.google.android.gms.common.config.GservicesValue;
import com.google.android.gms.common.internal.Preconditions;

public final class StringFlag2 extends GservicesValue
{
    public StringFlag2(String name, String defaultValue) {
        super(name, defaultValue);
    }
    
    @Override
    public final Object zza(final String s) {
        Preconditions.checkNotNull(null);
        final String s2 = (String)this.zzb;
        throw null;
    }
}
