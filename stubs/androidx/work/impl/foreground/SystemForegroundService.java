// Stand-in for androidx.work.impl.foreground.SystemForegroundService.
package androidx.work.impl.foreground;

public class SystemForegroundService extends android.app.Service {
    @Override public android.os.IBinder onBind(android.content.Intent intent) { return null; }
}
