// Stand-in for a Mobile Ads SDK internal: one image of an ad, built from its binder interface.
package app.core;

public class AdItem {
    public AdItem(NativeImage holder) {
    }
}
