/*
 * A chart element that holds label text and its alignment, right-aligned at 8 dp text size by
 * default.
 */
package app.core;

import android.graphics.Paint;

public class ChartLabel extends ChartElement {

    public String labelText = "Description Label";
    public Paint.Align labelAlign = Paint.Align.RIGHT;

    public ChartLabel()
    {
        this.textSize = Utils.convertDpToPixel(8.0F);
    }
}
