/*
 * At run time it looks up the notification manager from the service and cancels the stored id; if
 * no manager is returned, the notification stays.
 */
package app.core;

import android.app.NotificationManager;
import androidx.work.impl.foreground.SystemForegroundService;
import android.content.Context;

/** Cancels one notification of the foreground service when run (posted to its handler). */
public final class CancelNotificationRunnable implements Runnable {
    public final SystemForegroundService service;
    public final int notificationId;

    public CancelNotificationRunnable(SystemForegroundService service, int notificationId) {
        this.service = service;
        this.notificationId = notificationId;
    }

    @Override
    public void run() {
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // getSystemService can return null, and then nothing is cancelled.
        if (manager != null) {
            manager.cancel(notificationId);
        }
    }
}
