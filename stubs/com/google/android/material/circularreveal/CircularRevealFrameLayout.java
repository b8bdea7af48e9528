// Stand-in for com.google.android.material.circularreveal.CircularRevealFrameLayout.
package com.google.android.material.circularreveal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.core.RevealView;

/**
 * Implements the app's RevealView here rather than the library's CircularRevealWidget, and clips
 * its own drawing to the reveal circle.
 */
public class CircularRevealFrameLayout extends FrameLayout implements RevealView {
    // Until the reveal starts, only this circle is drawn; the reveal animator clips from then on.
    private RevealInfo revealInfo;
    private final Path clip = new Path();

    public CircularRevealFrameLayout(Context context) {
        super(context);
    }

    public CircularRevealFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setRevealInfo(RevealInfo info) {
        revealInfo = info;
        invalidate();
    }

    @Override
    public void startReveal() {
        revealInfo = null;
        invalidate();
    }

    @Override
    public void finishReveal() {
    }

    @Override
    public void draw(Canvas canvas) {
        if (revealInfo == null) {
            super.draw(canvas);
            return;
        }
        clip.reset();
        clip.addCircle(revealInfo.centerX, revealInfo.centerY, revealInfo.radius, Path.Direction.CW);
        int count = canvas.save();
        canvas.clipPath(clip);
        super.draw(canvas);
        canvas.restoreToCount(count);
    }
}
