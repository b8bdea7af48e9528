/*
 * Keeps a reference to the GrowFadeDrawable whose show animator it listens to; it overrides no
 * callbacks, so every animator event is ignored.
 */
package app.core;

import android.animation.AnimatorListenerAdapter;

/**
 * Listens to the show animator of a GrowFadeDrawable. Its listeners (IconDrawer) only hear about
 * the end of a hide, so the start of a show has nothing to report.
 */
public class ShowAnimatorListener extends AnimatorListenerAdapter {
	public final GrowFadeDrawable owner;

	public ShowAnimatorListener(GrowFadeDrawable owner) {
		this.owner = owner;
	}
}
