// Stand-in for a Mobile Ads SDK internal: the app flag defaults.
package app.core;

public class AppFlagDefaults {
}
