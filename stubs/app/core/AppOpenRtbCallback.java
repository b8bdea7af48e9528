// Stand-in for a Mobile Ads SDK internal: the app open rtb callback.
package app.core;

public class AppOpenRtbCallback {
}
