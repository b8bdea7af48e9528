package app.core;

import android.os.Build;

public final class PendingIntentFlags2 {
    // PendingIntent.FLAG_MUTABLE where the platform supports it
    public static final int MUTABLE_FLAG = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? 33554432 : 0;
}
