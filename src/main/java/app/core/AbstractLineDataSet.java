/*
 * Holds the drawing settings for a line-style data set: a color, a line width, two on/off switches
 * and an optional dash effect, each returned by a getter that reads one public field.
 */
package app.core;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import java.util.List;

public abstract class AbstractLineDataSet extends EntryDataSet implements DataSetStyle, LineStyle {

    public boolean indicatorVisible = true;
    public int color = Color.rgb(255, 187, 115);
    public boolean indicatorEnabled = true;
    public float lineWidth = 0.5f;
    public DashPathEffect dashPathEffect = null;

    public AbstractLineDataSet(List values, String string) {
        super(values, string);
        // The field starts at 0.5, but the constructor overwrites it with 0.5 dp converted to
        // pixels, so the default width follows the screen density.
        this.lineWidth = Utils.convertDpToPixel(0.5f);
    }

    @Override
    public int getSize() {
        return this.color;
    }

    @Override
    public boolean isDashEnabled() {
        return this.indicatorVisible;
    }

    @Override
    public boolean isFillEnabled() {
        return this.indicatorEnabled;
    }

    @Override
    public DashPathEffect getDashPathEffect() {
        return this.dashPathEffect;
    }

    @Override
    public float getLineWidth() {
        return this.lineWidth;
    }
}
