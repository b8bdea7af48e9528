/*
 * Bundles a notification id, the notification itself and a foreground service type in final fields
 * that are set once, at construction.
 */
package app.core;

import android.app.Notification;

/** The notification a foreground worker runs under, with its id and foreground service type. */
public final class NotificationInfo {
    public final int notificationId;
    public final Notification notification;
    public final int foregroundServiceType;

    public NotificationInfo(int notificationId, Notification notification, int foregroundServiceType) {
        this.notificationId = notificationId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }
}
