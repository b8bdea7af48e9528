// Stand-in for a Play Core (in-app update) internal: the proxy over the Play Store's update
// service binder.
package app.core;

import android.os.IBinder;

public class AppUpdateServiceProxy extends RemoteProxy implements AppUpdateService {
    public AppUpdateServiceProxy(IBinder binder) {
        super(binder, "com.google.android.play.core.appupdate.protocol.IAppUpdateService");
    }
}
