/*
 * Supplies a chip's view outline from its ChipShapeDrawable, so shadow and clipping follow the
 * drawn chip shape.
 */
package app.core;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public class ChipOutlineProvider extends ViewOutlineProvider {

    public final Chip chip;

    public ChipOutlineProvider(Chip chip) {
        this.chip = chip;
    }

    @TargetApi(21)
    @Override
    public void getOutline(View view, Outline outline) {
        final ChipShapeDrawable chipDrawable = chip.while_;
        if (chipDrawable != null) {
            chipDrawable.getOutline(outline);
        } else {
            // With no drawable there is no shape to copy, so the outline is made fully transparent
            // and casts no shadow.
            outline.setAlpha(0f);
        }
    }

}
