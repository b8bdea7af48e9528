/*
 * Shows a SpinnerDrawable as this image view's drawable, configured from a stroke width attribute
 * and the theme's accent colour, and starts it only while the view is attached to a window.
 */
package com.ns.dd.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.ns.device.info.dashboard.R;

import app.core.DeviceUtils;
import app.core.SpinnerDrawable;
import app.core.TintedImageView;

public class CircularProgressView extends TintedImageView {
    public final SpinnerDrawable progressDrawable;
    public float strokeWidth = 0.0F;

    public CircularProgressView(final Context context,
                                final AttributeSet attrs ) {
        super(context, attrs, 0);
        final TypedArray a = context.obtainStyledAttributes(attrs, new int[]{ R.attr.yk }, 0, 0);
        // Falls back to DeviceUtils.dpToPx(2.5f) when the attribute is not set.
        this.strokeWidth = a.getDimension(0, DeviceUtils.dpToPx(2.5f));
        a.recycle();

        this.progressDrawable = new SpinnerDrawable(context);

        final SpinnerDrawable.RingState ring = progressDrawable.ring;
        ring.startTrim = 0.0f;
        ring.endTrim = 0.5f;
        this.progressDrawable.invalidateSelf();

        // The colour array has a single entry, so index 0 is the only valid colour index.
        ring.colors = new int[]{DeviceUtils.getThemeColor(context, com.applovin.sdk.R.attr.colorAccent)};
        ring.setColorIndex(0);
        progressDrawable.ring.setColorIndex(0);
        progressDrawable.invalidateSelf();
        progressDrawable.setStrokeWidthDp(strokeWidth);
        this.setImageDrawable(progressDrawable);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        progressDrawable.start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        progressDrawable.stop();
    }

    @Override
    public void onSizeChanged(final int w,
                                 final int h,
                                 final int oldw,
                                 final int oldh ) {
        super.onSizeChanged( w, h, oldw, oldh );
        progressDrawable.setBounds(0, 0, w, h);
        // The smaller half-side minus the stroke width, e.g. 100 by 80 with stroke 5 gives 40 - 5
        // = 35; it and the drawable bounds are recomputed on every size change.
        final float extraSize = Math.min(w, h) / 2f - strokeWidth;
        final SpinnerDrawable.RingState ring = progressDrawable.ring;
        ring.rotationBase = extraSize;
        this.progressDrawable.invalidateSelf();
    }
}
