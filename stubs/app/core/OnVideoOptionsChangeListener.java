/** Stand-in for a Mobile Ads SDK internal: told when an ad's video options change. */
package app.core;

public interface OnVideoOptionsChangeListener {
    void onVideoOptionsChange(Object options);
}
