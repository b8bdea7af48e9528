/*
 * Captures a service, a notification id and a notification, and when run posts the notification
 * through the system NotificationManager.
 */
package app.core;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.work.impl.foreground.SystemForegroundService;

/** Shows one notification of the foreground service when run (posted to its handler). */
public final class ShowNotificationRunnable implements Runnable {
    public final SystemForegroundService service;
    public final int notificationId;
    public final Notification notification;

    public ShowNotificationRunnable(SystemForegroundService service, int notificationId, Notification notification) {
        this.service = service;
        this.notificationId = notificationId;
        this.notification = notification;
    }

    @Override
    public void run() {
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // getSystemService can return null, and in that case nothing is shown.
        if (manager != null) {
            // Posting again with the same id replaces the earlier notification instead of adding a
            // second one.
            manager.notify(notificationId, notification);
        }
    }
}
