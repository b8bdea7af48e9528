/*
 * Drives the app bar behavior from an animator. On every frame it passes the animated value to the
 * behavior, together with the coordinator and app bar the listener was built with.
 */
package app.core;

import android.animation.ValueAnimator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarOffsetListener implements ValueAnimator.AnimatorUpdateListener
{
	public final AppBarLayout.BaseBehavior behavior;

	public final CoordinatorLayout coordinator;

	public final AppBarLayout appBar;

	public AppBarOffsetListener(AppBarLayout.BaseBehavior behavior, CoordinatorLayout coordinator, AppBarLayout appBar)
	{
		this.behavior = behavior;
		this.coordinator = coordinator;
		this.appBar = appBar;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animator)
	{
		// The unboxing cast needs the animator to produce Integer values; any other type throws
		// ClassCastException.
		behavior.volatile_(coordinator, appBar, (int) animator.getAnimatedValue());
	}
}
