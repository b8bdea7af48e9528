/*
 * Line data set whose four public styling fields get defaults in the constructor and are read back
 * through ChipStyle getters under other names; assigning a field changes what its getter returns
 * at once.
 */
package app.core;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import java.util.List;

public abstract class BaseDataSet <T extends CaptionElement> extends AbstractLineDataSet implements ChipStyle<T> {

    public int color2;
    public int alpha;
    public float lineWidth2;
    public boolean drawValues2;

    public BaseDataSet(List<T> list, String label) {
        super(list, label);
        // Packs the three channels into one opaque color int.
        color2 = Color.rgb(140,234,255);
        alpha = 85;
        lineWidth2 = 2.5f;
        drawValues2 = false;
    }

    @Override
    public Drawable getIcon() {
        return null;
    }

    @Override
    public float getIconPadding() {
        return lineWidth2;
    }

    @Override
    public int getMaxWidth() {
        return color2;
    }

    @Override
    public boolean isIconVisible() {
        return drawValues2;
    }

    @Override
    public int getIconSize() {
        return alpha;
    }
}
