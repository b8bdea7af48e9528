/*
 * Fluent wrapper over a view's ViewPropertyAnimator that holds the view only through a
 * WeakReference, so the helper never keeps it alive. Each method looks the view up again and does
 * nothing once the view has been collected. The chainable methods return this. View.animate()
 * returns the same animator for a given view, so settings made through separate calls all apply to
 * one animation.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewAnimatorHelper {
    public WeakReference<View> viewRef;
    public Runnable endAction = null;
    public Runnable startAction = null;
    public int layerType = -1;

    public ViewAnimatorHelper(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    public final ViewAnimatorHelper withUpdateListener(final UpdateHost updateHost) {
        View view = this.viewRef.get();
        if (view != null) {
            ValueAnimator.AnimatorUpdateListener animatorUpdateListener = null;
            if (updateHost != null) {
                // A new listener is built on every call; on each animation frame it invalidates
                // the parent of the host's containerView so that the parent redraws.
                animatorUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                        ((View) ((UpdateHostImpl) updateHost).this$0.containerView.getParent()).invalidate();
                    }
                };
            }
            // A null updateHost passes null here and removes any earlier update listener.
            view.animate().setUpdateListener(animatorUpdateListener);
        }
        return this;
    }

    public final ViewAnimatorHelper alpha2(float f) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().alpha(f);
        }
        return this;
    }

    public final ViewAnimatorHelper duration(long j) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().setDuration(j);
        }
        return this;
    }

    public final void cancel2() {
        View view = this.viewRef.get();
        if (view != null) {
            // Stops the running animation; as with the setters, a collected view makes this a
            // no-op.
            view.animate().cancel();
        }
    }

    public final ViewAnimatorHelper translationY2(float f) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().translationY(f);
        }
        return this;
    }

    public final ViewAnimatorHelper withListener(ViewListener viewListener) {
        View view = this.viewRef.get();
        if (view != null) {
            applyListener(view, viewListener);
        }
        return this;
    }

    /** The same as applyListener. */
    public final void setListenerOnView(View view, ViewListener viewListener) {
        // The view is taken as given rather than read from viewRef, so it is not null-checked
        // here.
        applyListener(view, viewListener);
    }

    /**
     * Animator events are mapped as the names stand: start calls onViewDetached, end calls
     * onViewClicked and cancel calls onViewAttached. A null listener clears the earlier one, since
     * setListener replaces rather than adds.
     */
    public final void applyListener(final View view, final ViewListener viewListener) {
        if (viewListener != null) {
            view.animate().setListener(new AnimatorListenerAdapter() {
                public void onAnimationCancel(Animator animator) {
                    viewListener.onViewAttached(view);
                }

                public void onAnimationEnd(Animator animator) {
                    viewListener.onViewClicked(view);
                }

                public void onAnimationStart(Animator animator) {
                    viewListener.onViewDetached(view);
                }
            });
        } else {
            view.animate().setListener(null);
        }
    }
}
