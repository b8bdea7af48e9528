// Stand-in for a Play Core (in-app update) internal: the app update service proxy.
package app.core;

public class AppUpdateServiceProxy {
}
