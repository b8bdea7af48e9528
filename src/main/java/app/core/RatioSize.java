/*
 * Measures a rectangle as its height times a fixed ratio, ignoring width; a height of 200 with
 * ratio 0.25 gives 50.
 */
package app.core;

import android.graphics.RectF;

import java.util.Arrays;

/**
 * A size computed as a fixed ratio of a rectangle's height.
 */
public final class RatioSize implements RectMeasurer {

    public final float ratio;

    public RatioSize(float ratio) {
        this.ratio = ratio;
    }

    @Override
    public float measure(RectF parentBounds) {
        return parentBounds.height() * ratio;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof RatioSize)) {
            return false;
        }

        RatioSize that = (RatioSize) other;

        // Float == means a NaN ratio equals only the same instance, through the identity check
        // above.
        return this.ratio == that.ratio;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{ratio});
    }
}
