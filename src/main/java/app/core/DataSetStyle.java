/*
 * Gives a data set's stroke width and dash effect, and tells whether dashing and fill apply.
 */
package app.core;

import android.graphics.DashPathEffect;

public interface DataSetStyle<T extends CaptionElement> extends TypedProvider2<T> {
    DashPathEffect getDashPathEffect();

    float getStrokeWidth();

    boolean isDashEnabled();

    boolean isFillEnabled();
}
