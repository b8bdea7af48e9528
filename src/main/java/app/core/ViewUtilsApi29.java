/*
 * Transition view calls for API 29 and later, each going straight to the View method of the same
 * name, which the framework made public at that level.
 */
package app.core;

import android.view.View;

/** On API 29 and later the transition properties are set and read through View's own methods. */
public class ViewUtilsApi29 extends ViewTransitionCompat {
    public void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    public float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public void setTransitionVisibility(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }

    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }
}
