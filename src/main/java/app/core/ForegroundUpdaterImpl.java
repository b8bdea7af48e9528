/*
 * Asks the work manager's foreground service to show a work's notification. It builds an
 * ACTION_NOTIFY intent that carries the work id and the notification details, and starts the
 * service. The returned future records whether that request was handed off without an exception.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.foreground.SystemForegroundService;

import java.util.UUID;

/**
 * Moves a running work into the foreground: the foreground service is told to show the work's
 * notification, and the returned future completes once that request is made.
 */
public class ForegroundUpdaterImpl implements Marker9 {
    /**
     * The intent action SystemForegroundService receives for a notify request.
     */
    public static final String ACTION_NOTIFY = "ACTION_NOTIFY";

    public CallbackFuture<Void> updateForeground(Context context, UUID id, NotificationInfo info) {
        SettableFuture2<Void> future = new SettableFuture2<>();
        try {
            Intent intent = new Intent(context, SystemForegroundService.class);
            intent.setAction(ACTION_NOTIFY);
            // The service receives the work id as text, under this key.
            intent.putExtra("KEY_WORKSPEC_ID", id.toString());
            intent.putExtra("KEY_NOTIFICATION_ID", info.notificationId);
            intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.foregroundServiceType);
            intent.putExtra("KEY_NOTIFICATION", info.notification);
            // startService can throw, for example IllegalStateException when the app may not start
            // services at that moment; the catch below turns that into a failed future.
            context.startService(intent);
            // Completes as soon as the request is sent, not when the notification appears.
            future.set(null);
        } catch (RuntimeException e) {
            future.setException(e);
        }
        return future;
    }
}
