/*
 * Draws an exploding-view effect on a transparent layer. create puts a full-size layer into an
 * activity's content frame. explode shrinks a target view and starts a Burst that samples the
 * target's pixels into a grid of particles. Each Burst redraws the layer on every animation frame,
 * and onDraw asks every running Burst to paint its particles. The animators list is therefore the
 * only state shared between explode and drawing.
 */
package app.core;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** A see-through layer over an activity that bursts a view into colored particles. */
public class ScanIconView extends View {
    public static final long DURATION = 800;
    public final List<Animator> animators = new ArrayList<>();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ScanIconView(Context context) {
        super(context);
    }

    /** Adds a layer to the activity's content view, above everything in it. */
    public static ScanIconView create(Activity activity) {
        ScanIconView view = new ScanIconView(activity);
        // The layer is added last, so it sits above the content's existing children and covers the
        // whole frame.
        ViewGroup content = (ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT);
        content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    /** Shrinks the view away and scatters particles of its colors from where it is. */
    public void explode(View target) {
        Rect bounds = new Rect();
        target.getGlobalVisibleRect(bounds);
        int[] location = new int[2];
        getLocationOnScreen(location);
        // Subtracts the layer's own on-screen position from the target's global visible rectangle,
        // so particles are placed relative to this layer.
        bounds.offset(-location[0], -location[1]);
        Burst burst = new Burst(target, bounds);
        burst.addListener(new AnimatorCleanupListener(this));
        animators.add(burst);
        // The target fades and shrinks over a quarter of DURATION, 200 ms, while the particles
        // keep flying for the full 800 ms.
        target.animate().scaleX(0f).scaleY(0f).alpha(0f).setDuration(DURATION / 4).start();
        burst.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Every entry must be a Burst, because each one is cast to Burst here.
        for (Animator animator : animators) {
            ((Burst) animator).draw(canvas, paint);
        }
    }

    /** Particles flying out of a rectangle as the animation runs, fading at the end. */
    public final class Burst extends ValueAnimator {
        public static final int GRID = 12;
        public final int[] colors = new int[GRID * GRID];
        public final float[] startX = new float[GRID * GRID];
        public final float[] startY = new float[GRID * GRID];
        public final float[] speedX = new float[GRID * GRID];
        public final float[] speedY = new float[GRID * GRID];
        public final float radius;

        public Burst(View target, Rect bounds) {
            setFloatValues(0f, 1f);
            setDuration(DURATION);
            // Particle radius is half a grid cell's width, with the width floored at 1; a 120 px
            // wide target gives 120 / 12 / 2 = 5 px.
            radius = Math.max(bounds.width(), 1) / (float) GRID / 2f;
            Bitmap bitmap = null;
            // A target with no size cannot be rendered into a bitmap, so every particle then takes
            // the fixed opaque fallback color.
            if (target.getWidth() > 0 && target.getHeight() > 0) {
                bitmap = Bitmap.createBitmap(target.getWidth(), target.getHeight(), Bitmap.Config.ARGB_8888);
                target.draw(new Canvas(bitmap));
            }
            Random random = new Random();
            for (int i = 0; i < GRID * GRID; i++) {
                int column = i % GRID;
                int row = i / GRID;
                // Samples the pixel at the center of each grid cell; for column 0 of a 120 px wide
                // bitmap, x is 1 * 120 / 24 = 5.
                colors[i] = bitmap == null ? 0xFF9E9E9E
                        : bitmap.getPixel((column * 2 + 1) * bitmap.getWidth() / (GRID * 2), (row * 2 + 1) * bitmap.getHeight() / (GRID * 2));
                startX[i] = bounds.left + (column + 0.5f) * bounds.width() / GRID;
                startY[i] = bounds.top + (row + 0.5f) * bounds.height() / GRID;
                // Each speed is random, from minus to nearly plus the rectangle's width or height,
                // so over the whole animation a particle drifts at most about one width or height
                // from its start.
                speedX[i] = (random.nextFloat() - 0.5f) * bounds.width() * 2f;
                speedY[i] = (random.nextFloat() - 0.5f) * bounds.height() * 2f;
            }
            addUpdateListener(new AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Invalidating on each frame makes onDraw paint the particles at the new
                    // fraction.
                    invalidate();
                }
            });
        }

        public void draw(Canvas canvas, Paint paint) {
            float fraction = getAnimatedFraction();
            for (int i = 0; i < colors.length; i++) {
                // Cells whose sampled pixel is fully transparent draw nothing.
                if (colors[i] >>> 24 == 0) {
                    continue;
                }
                paint.setColor(colors[i]);
                // Fades each particle linearly from its sampled alpha to zero: alpha 255 at
                // fraction 0.5 gives 127.
                paint.setAlpha((int) ((colors[i] >>> 24) * (1f - fraction)));
                canvas.drawCircle(startX[i] + speedX[i] * fraction, startY[i] + speedY[i] * fraction, radius, paint);
            }
        }
    }
}
