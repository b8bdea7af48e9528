/*
 * Keeps the application Context of the given context, failing at once through checkNotNull if
 * either the context or its application context is null.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.VisibleForTesting;

@VisibleForTesting
public final class AppContextHolder {
    public final Context applicationContext;

    @VisibleForTesting
    public AppContextHolder(Context context) {
        Preconditions.checkNotNull(context);
        Context context2 = context.getApplicationContext();
        Preconditions.checkNotNull(context2);
        this.applicationContext = context2;
    }
}
