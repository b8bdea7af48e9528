// Stand-in for androidx.work.impl.foreground.SystemForegroundService (WorkManager's foreground service).
package androidx.work.impl.foreground;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

public class SystemForegroundService extends Service {
    /** The main-thread handler the foreground dispatcher posts its notification work to. */
    public final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Runs the service in the foreground with the notification, of the given service type from API 29. */
    public void startForeground(int notificationId, int notificationType, Notification notification) {
        // Runs at once on the caller's thread; WorkManager's service posts this work to mHandler.
        if (Build.VERSION.SDK_INT >= 29) {
            startForeground(notificationId, notification, notificationType);
        } else {
            startForeground(notificationId, notification);
        }
    }
}
