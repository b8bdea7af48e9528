/*
 * Holds the spec of type S that subclasses read while drawing; the abstract steps position the
 * canvas, draw the full track, draw a colored segment between a start and an end fraction, and
 * report the intrinsic width and height.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;

/** Draws a progress indicator of one shape (linear or circular) from its spec. */
public abstract class BaseDrawable<S extends BaseProgressSpec> {
    public S spec;

    public BaseDrawable(S spec) {
        this.spec = spec;
    }

    /** Moves and clips the canvas for an indicator shown at the given fraction of its size. */
    public abstract void prepare(Canvas canvas, float fraction);

    public abstract void drawTrack(Canvas canvas, Paint paint);

    public abstract void drawSegment(Canvas canvas, Paint paint, float startFraction, float endFraction, int color);

    public abstract int getIntrinsicWidth();

    public abstract int getIntrinsicHeight();
}
