/*
 * Two independent static helpers. setCanvasState uses the public Z calls from API 29 on; below
 * that, it looks up the barrier methods by reflection once and keeps them in static fields.
 * playTogether pads an AnimatorSet with an empty animator.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.os.Build;

import java.lang.reflect.Method;
import java.util.List;

/** Platform shims of the Material views: a canvas's Z ordering, and an animator set that plays a list together. */
public final class PlatformCompat {
    private static Method insertReorderBarrier;
    private static Method insertInorderBarrier;
    private static boolean reorderMethodsFetched;

    private PlatformCompat() {
    }

    /** Turns Z reordering of a hardware canvas's children on or off (before API 29 through the hidden barriers). */
    public static void setCanvasState(Canvas canvas, boolean enableZ) {
        if (Build.VERSION.SDK_INT >= 29) {
            if (enableZ) {
                canvas.enableZ();
            } else {
                canvas.disableZ();
            }
            return;
        }
        // The flag is set even when the lookup fails, so a missing method is not searched for
        // again. A barrier that stays null makes the matching call do nothing.
        if (!reorderMethodsFetched) {
            try {
                insertReorderBarrier = Canvas.class.getDeclaredMethod("insertReorderBarrier");
                insertReorderBarrier.setAccessible(true);
                insertInorderBarrier = Canvas.class.getDeclaredMethod("insertInorderBarrier");
                insertInorderBarrier.setAccessible(true);
            } catch (NoSuchMethodException e) {
                // Not on this platform: Z ordering stays as it is.
            }
            reorderMethodsFetched = true;
        }
        try {
            if (enableZ && insertReorderBarrier != null) {
                insertReorderBarrier.invoke(canvas);
            } else if (!enableZ && insertInorderBarrier != null) {
                insertInorderBarrier.invoke(canvas);
            }
        } catch (ReflectiveOperationException e) {
            // A failure of the reflective call is rethrown unchecked, carrying its cause.
            throw new RuntimeException(e.getCause());
        }
    }

    /**
     * Plays the animators together; an empty animator as long as the longest of them goes first,
     * so the set lasts until the last one has ended.
     */
    public static void playTogether(AnimatorSet animatorSet, List<Animator> items) {
        long totalDuration = 0;
        for (Animator animator : items) {
            // For example, A with delay 100 and duration 300 and B with delay 0 and duration 500
            // give max(400, 500) = 500.
            totalDuration = Math.max(totalDuration, animator.getStartDelay() + animator.getDuration());
        }
        Animator fix = ValueAnimator.ofInt(0, 0);
        fix.setDuration(totalDuration);
        // The padding animator is inserted into the caller's list, which must therefore be
        // modifiable. With an empty list, only the zero-length padding animator plays.
        items.add(0, fix);
        animatorSet.playTogether(items);
    }
}
