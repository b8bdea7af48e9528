/*
 * Static drawing helpers for density conversion, text and rotated-box sizing, angle and number
 * rounding, and centered drawable painting. convertDpToPixel only scales after init has been given
 * a context. Several helpers write into shared static Rect and FontMetrics buffers without
 * synchronization, so their contents must be read before the next call.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class Utils {
    static {
        Double.longBitsToDouble(1L);
    }

    /**
     * The bit pattern 1 gives the smallest positive float, the same value as Float.MIN_VALUE.
     */
    public static final float FLOAT_EPSILON = Float.intBitsToFloat(1);
    public static Rect boundsRect = new Rect();
    public static Paint.FontMetrics fontMetricsBuffer = new Paint.FontMetrics();
    public static Rect textBoundsBuffer = new Rect();
    public static ValueFormatter pointPool = new FloatFormatter(1);
    public static DisplayMetrics metrics;
    public static Rect drawBoundsBuffer = new Rect();
    /**
     * These defaults hold until init replaces them with the platform's fling limits.
     */
    public static int minimumFlingVelocity = 50;
    public static int maximumFlingVelocity = 8000;
    public static Rect rectBuffer = new Rect();
    public static Paint.FontMetrics fontMetricsBuffer2 = new Paint.FontMetrics();

    public static float getLineHeight(Paint paint, Paint.FontMetrics fontMetrics) {
        paint.getFontMetrics(fontMetrics);
        // Ascent is negative above the baseline, so this difference is the full line height.
        return fontMetrics.descent - fontMetrics.ascent;
    }

    public static Vec2 calcRotatedSize(float width, float height, float angle) {
        // degrees to radians
        float angleRadians = angle * 0.017453292F;
        // This gives the width and height of the box that bounds the rotated rectangle. For 10 by
        // 4 at 90 degrees the cosines nearly vanish, and the result is about 4 by 10.
        return Vec2.obtain(
                Math.abs(width * (float) Math.cos(angleRadians)) + Math.abs(height * (float) Math.sin(angleRadians)),
                Math.abs(width * (float) Math.sin(angleRadians)) + Math.abs(height * (float) Math.cos(angleRadians))
        );
    }

    public static float convertDpToPixel(float dp) {
        DisplayMetrics metrics = Utils.metrics;

        if (metrics == null) {
            Log.e("MPChartLib-Utils",
                    "Utils NOT INITIALIZED. You need to call Utils.init(...) at least once before" +
                            " calling Utils.convertDpToPixel(...). Otherwise conversion does not" +
                            " take place.");
            // Without metrics the value passes through unchanged, so one dp counts as one pixel.
            return dp;
        } else {
            float px = dp * metrics.density;
            return px;
        }
    }

    @SuppressLint("NewApi")
    public static void postInvalidate(View view) {
        view.postInvalidateOnAnimation();
    }

    public static void drawImage(Canvas canvas, Drawable image, int x, int y,
                                 int width, int height) {
        Vector2 drawOffset = Vector2.POOL.obtain();
        drawOffset.posX = x - (width / 2);
        drawOffset.posY = y - (height / 2);
        image.copyBounds(drawBoundsBuffer);
        // Keeps the drawable's previous left and top and resets only its size. The translate
        // shifts drawing back by half the size, so (x, y) is the center when those bounds start at
        // the origin.
        image.setBounds(drawBoundsBuffer.left, drawBoundsBuffer.top, drawBoundsBuffer.left + width,
                drawBoundsBuffer.top + height);
        int saveId = canvas.save();
        // translate to the correct position and draw
        canvas.translate(drawOffset.posX,
                drawOffset.posY);
        image.draw(canvas);
        canvas.restoreToCount(saveId);
    }

    public static double nextUp(double d) {
        if (d == Double.POSITIVE_INFINITY) {
            return d;
        } else {
            // Adding 0.0 turns -0.0 into +0.0, so zero steps up to the smallest positive double.
            // For negatives, lowering the raw bits shrinks the magnitude, which also moves upward.
            // AxisRenderer uses this so the last tick survives rounding error.
            d += 0.0;
            return Double.longBitsToDouble(Double.doubleToRawLongBits(d) + ((d >= 0.0) ? +1 : -1));
        }
    }

    public static int getTextWidth(Paint p, String demoText) {
        return (int) p.measureText(demoText);
    }

    public static void calcPointOnCircle(Vector2 center, float radius, float angle, Vector2 outputPoint) {

        outputPoint.posX = (float)( center.posX + radius * Math.cos(Math.toRadians(angle)));
        outputPoint.posY = (float)( center.posY + radius * Math.sin(Math.toRadians(angle)));
    }

    public static int getTextHeight(Paint paint, String demoText) {
        Rect r = Utils.boundsRect;
        r.set(0, 0, 0, 0);
        paint.getTextBounds(demoText, 0, demoText.length(), r);
        return r.height();
    }

    public static int getSdkInt() {
        return android.os.Build.VERSION.SDK_INT;
    }

    public static Vec2 calcTextSize(Paint p, String demoText) {

        Vec2 result = Vec2.obtain(0, 0);
        Rect r = Utils.textBoundsBuffer;
        r.set(0, 0, 0, 0);
        p.getTextBounds(demoText, 0, demoText.length(), r);
        result.x = r.width();
        result.y = r.height();
        return result;
    }

    public static float roundToSignificant(double number) {
        if (Double.isInfinite(number) || Double.isNaN(number) || (number == 0.0))
            return 0.0f;
        // d is the decimal exponent just above |number|, and power moves the leading digit into
        // the units place, which keeps one significant digit. For 16.67, d is 2, magnitude is 0.1,
        // round(1.667) is 2, and the result is 20.
        int d = (int) (float) Math.ceil((float) Math.log10(number < 0 ? -number : number));
        int power = 1 - d;
        float magnitude = (float) Math.pow(10.0, power);
        long shifted = Math.round(number * magnitude);
        return shifted / magnitude;
    }

    public static float getNormalizedAngle(float angle) {
        // Adds whole turns until the angle is non-negative, then folds it into [0, 360): -30
        // becomes 330 and 370 becomes 10.
        while (angle < 0f)
            angle += 360f;
        return angle % 360f;
    }

    public static void init(Context context) {
        // With no context, the unscaled fling limits are used and metrics keeps its old value, so
        // dp conversion stays unscaled until a later call passes a context.
        if (context == null) {
            minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
            maximumFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
            Log.e("MPChartLib-Utils",
                    "Utils.init(...) PROVIDED CONTEXT OBJECT IS NULL");
        } else {
            ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
            minimumFlingVelocity = viewConfiguration.getScaledMinimumFlingVelocity();
            maximumFlingVelocity = viewConfiguration.getScaledMaximumFlingVelocity();
            metrics = context.getResources().getDisplayMetrics();
        }
    }
}
