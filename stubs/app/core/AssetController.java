// Stand-in for a Mobile Ads SDK internal: the asset controller, whose callback runs once the ad's
// asset reports back (no asset reports here).
package app.core;

public class AssetController {
    public final Callback callback = new Callback();

    public static final class Callback {
        public void invoke() {
        }
    }
}
