/*
 * Sets a view's outline to a circle around the helper's center, with its alpha and, on newer
 * platforms, a vertical offset.
 */
package app.core;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Provides a circular outline from the center, radius and alpha of a {@link TapTargetHelper}.
 */
public class ShapeOutlineProvider extends ViewOutlineProvider {

    public final TapTargetHelper shapeState;

    public ShapeOutlineProvider(TapTargetHelper shapeState) {
        this.shapeState = shapeState;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void getOutline(View view, Outline outline) {
        // Without a center the outline is left untouched.
        if (shapeState.center == null) {
            return;
        }

        float radius = shapeState.radius;
        // Int casts truncate toward zero: center (100, 50) with radius 20.5 gives bounds 79, 29,
        // 120, 70.
        int left = (int) (shapeState.center[0] - radius);
        int top = (int) (shapeState.center[1] - radius);
        int right = (int) (shapeState.center[0] + radius);
        int bottom = (int) (shapeState.center[1] + radius);
        outline.setOval(left, top, right, bottom);
        // Maps alpha from 0–255 to 0–1, so 255 is fully opaque.
        outline.setAlpha(shapeState.alpha / 255f);
        // The vertical shift by state.offset is applied only from API 22 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            TapTargetHelper state = shapeState;
            outline.offset(0, state.offset);
        }
    }
}
