/*
 * Updates a scan effect on each animation frame. The animated fraction moves a horizontal line
 * down the view, a vertical gradient is rebuilt from the line to the bottom, and the rectangles
 * below and above the line are resized to meet it. When the view is enabled, its alpha also fades
 * to zero during the first third of the animation.
 */
package app.core;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;

import com.ns.dd.app.ram.ScanBitmapView;

public class ScanAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ScanBitmapView scanView;

    public ScanAnimationListener(ScanBitmapView scanView) {
        this.scanView = scanView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = ((Float) animation.getAnimatedValue()).floatValue();

        scanView.lineY = scanView.viewHeight * fraction;

        scanView.shader = new LinearGradient(
            scanView.viewWidth / 2,
            scanView.lineY,
            scanView.viewWidth / 2,
            scanView.viewHeight,
            Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})),
            Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})),
            Shader.TileMode.CLAMP
        );


        scanView.backgroundRect.set(0, (int) scanView.lineY, scanView.viewWidth, scanView.viewHeight);


        scanView.boundsRect.set(0, 0, scanView.viewWidth, (int) scanView.lineY);


        if (scanView.enabled) {

            // For example, a fraction of 0.2 gives (1 - 0.6) * 255 = 102; from a fraction of 1/3
            // onward the result is zero or negative and is clamped to 0.
            scanView.alpha = (int) ((1.0F - fraction * 3.0F) * 255.0F);


            if (scanView.alpha < 0) {
                scanView.alpha = 0;
            }
        }

        // A finishing activity cancels the animator so updates stop, but this frame's invalidation
        // is still posted.
        if ((scanView.getContext() instanceof Activity) && ((Activity) scanView.getContext()).isFinishing()) {

            scanView.animator.cancel();
        }
        scanView.postInvalidate();
    }
}
