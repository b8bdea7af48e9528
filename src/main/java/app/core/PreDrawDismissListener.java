/*
 * Runs SplashFragment.populateAdView once, just before the fragment's view next draws.
 */
package app.core;

import android.view.ViewTreeObserver;

public class PreDrawDismissListener implements ViewTreeObserver.OnPreDrawListener {

    public final SplashFragment owner;
    public final NativeAdRenderer callback;

    public PreDrawDismissListener(SplashFragment owner, NativeAdRenderer callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public boolean onPreDraw() {
        // Removing itself first stops the population from repeating on later frames; returning
        // true lets the current draw proceed.
        owner.requireView().getViewTreeObserver().removeOnPreDrawListener(this);
        SplashFragment.populateAdView(owner, callback);
        return true;
    }
}
