/*
 * Animator listener that, when an animation ends, hides its owning GrowFadeDrawable through the
 * drawable's superSetVisible helper. It then calls drawIcon on each registered listener, but skips
 * them when the list is null or the drawable's isEnding flag is set.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.Iterator;
import java.util.List;

public class TransitionEndListener extends AnimatorListenerAdapter {

	public TransitionEndListener(GrowFadeDrawable owner) {
		this.owner = owner;
	}

	public void onAnimationEnd(Animator animator) {
		super.onAnimationEnd(animator);
		GrowFadeDrawable.superSetVisible(owner, false, false);
		GrowFadeDrawable drawable = owner;
		List<IconDrawer> listeners = drawable.listeners;
		if (listeners != null && !drawable.isEnding) {
			Iterator<IconDrawer> iterator = listeners.iterator();
			while (iterator.hasNext()) {
				iterator.next().drawIcon(drawable);
			}
		}
	}

	public final GrowFadeDrawable owner;
}
