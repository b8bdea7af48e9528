/*
 * Keeps an app bar's shape drawable elevation in step with a running animation. On each frame the
 * animated value is applied as elevation to the stored drawable and, when it is a
 * MaterialShapeDrawable, to the layout's own drawable. Every registered bar listener then receives
 * the value together with the stored drawable's tint color.
 */
package app.core;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final AppBarLayout appBarLayout;
    public final MaterialShapeDrawable shapeDrawable;

    public AppBarAnimationListener(AppBarLayout layout, MaterialShapeDrawable shapeDrawable) {
        this.appBarLayout = layout;
        this.shapeDrawable = shapeDrawable;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values, because any other type makes this cast throw.
        final float fraction = (float) animation.getAnimatedValue();
        shapeDrawable.setElevation(fraction);
        final Drawable drawable = appBarLayout.abstract_;
        if (drawable instanceof MaterialShapeDrawable) {
            ((MaterialShapeDrawable) drawable).setElevation(fraction);
        }
        // Listeners are told after both drawables have been updated, in the order the layout
        // stores them.
        for (AppBarLayout.ll1l barListener : appBarLayout.package_) {
            barListener.do__2(fraction, shapeDrawable.tintColor);
        }
    }

}
