/*
 * Binds the update-service interface to its binder descriptor and turns a raw binder into an
 * AppUpdateService, reusing an in-process implementation or wrapping a remote one.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AppUpdateServiceStub extends InterfaceBinderStub implements AppUpdateService {
    public AppUpdateServiceStub() {
        super("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
    }

    public static AppUpdateService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        // A binder in the same process hands back its own object, so no proxy is built.
        if (queryLocalInterface instanceof AppUpdateService) {
            return (AppUpdateService) queryLocalInterface;
        }
        return new AppUpdateServiceProxy(binder);
    }
}
