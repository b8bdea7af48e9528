// Stand-in for a Mobile Ads SDK internal: the app launcher.
package app.core;

public class AppLauncher {
}
