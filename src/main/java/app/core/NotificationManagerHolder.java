/*
 * Looks up the system notification service once, at construction, and forwards each post with its
 * tag and id to that manager.
 */
package app.core;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

/** Holds the system notification manager and posts notifications through it. */
public final class NotificationManagerHolder {
    public final NotificationManager manager;

    public NotificationManagerHolder(Context context) {
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void notify(String tag, int id, Notification notification) {
        // The tag and the id together identify a notification, so a later post with the same pair
        // replaces the earlier one.
        manager.notify(tag, id, notification);
    }
}
