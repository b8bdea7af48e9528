/*
 * Holds a shared empty ClipData and a flag mask that depends on the SDK level.
 */
package app.core;

import android.content.ClipData;
import android.content.Intent;
import android.os.Build;

public final class PendingIntentFlags {
    public static final ClipData EMPTY_CLIP = ClipData.newIntent("", new Intent());
    public static final int IMMUTABLE_FLAG;

    static {
        // The mask is nonzero only on SDK levels above 22.
        IMMUTABLE_FLAG = Build.VERSION.SDK_INT > 22 ? 67108864 : 0;
    }

    public static boolean hasFlag(int i, int i2) {
        // True only when every bit of i2 is set in i. For example, i=6 and i2=2 gives true, and
        // i2=3 gives false because 6&3 is 2.
        return (i & i2) == i2;
    }
}
