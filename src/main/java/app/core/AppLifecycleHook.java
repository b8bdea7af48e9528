/*
 * A hook whose constructor accepts the app object and ignores it.
 */
package app.core;

import com.ns.dd.app.DeviceDashApp;

public class AppLifecycleHook implements AppHooks.Hook
{

    public AppLifecycleHook(DeviceDashApp deviceDashApp) {

    }

}
