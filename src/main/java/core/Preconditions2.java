/*
 * The outline provider reads the view's current width and height each time it is asked, so the
 * rounded clip follows later resizes. Clipping to that outline is what trims the drawn content,
 * and the radius is in pixels.
 */
package core;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/** View helpers. */
public final class Preconditions2 {
    /** Rounds the view's corners by clipping it to a rounded outline. */
    public static void setCornerRadius(View view, final int radius) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }
}
