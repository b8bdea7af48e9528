/*
 * Holds its fragment so the end callback, which receives only the transition, can pass it to the
 * static starter.
 */
package app.core;

/** Starts the splash countdown once the native ad has slid into view. */
public class AdRevealListener extends TransitionListener {
    public final SplashFragment fragment;

    public AdRevealListener(SplashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        SplashFragment.startProgressAnimation(fragment);
    }
}
