/*
 * Holds the styling of one line series and exposes it through StrokeStyle getters that each return
 * a single field. The getter names do not describe their fields. getSegmentLength returns a
 * colour, getDashCount returns the colour count, getMiterLimit returns cubicIntensity, getScale
 * returns circleRadius, and getStyle returns fillColor.
 */
package app.core;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet extends BaseDataSet<CaptionElement> implements StrokeStyle {

    public enum Mode {
        LINEAR,
        STEPPED,
        CUBIC_BEZIER,
        HORIZONTAL_BEZIER
    }

    public Mode mode = Mode.LINEAR;


    public List<Integer> colors2 = null;
    /**
     * -1 is 0xFFFFFFFF as an ARGB int, which is opaque white.
     */
    public int fillColor = -1;


    public float circleRadius = 8f;

    public float lineWidth3 = 4f;


    public float cubicIntensity = 0.2f;

    public DashPathEffect dashPathEffect2 = null;


    public DataFormatter valueFormatter2 = new DataFormatter();

    public boolean visible3 = true;

    public boolean drawValues3 = true;

    public LineDataSet(List<CaptionElement> yVals, String label) {
        super(yVals, label);

        if (colors2 == null) {
            colors2 = new ArrayList<>();
        }

        // The colour list always starts with exactly one entry, rgb(140, 234, 255).
        colors2.clear();
        colors2.add(Color.rgb(140, 234, 255));
    }


    @Override
    public int getSegmentLength(int index) {
        // index must be below getDashCount(); otherwise List.get throws IndexOutOfBoundsException.
        return colors2.get(index);
    }

    @Override
    public boolean isDashed() {
        return visible3;
    }

    @Override
    public float getStrokeWidth() {
        return lineWidth3;
    }

    @Override
    public boolean isAntiAlias() {
        return drawValues3;
    }

    @Override
    public Mode getShader() {
        return mode;
    }

    @Override
    public DataFormatter getStrokeCap() {
        return valueFormatter2;
    }

    @Override
    public int getDashCount() {
        return colors2.size();
    }

    @Override
    public float getMiterLimit() {
        return cubicIntensity;
    }

    @Override
    public float getScale() {
        return circleRadius;
    }

    @Override
    public boolean isClosed() {
        // Reports only whether a dash effect has been set.
        return dashPathEffect2 != null;
    }

    @Override
    public DashPathEffect getPathEffect() {
        return dashPathEffect2;
    }

    @Override
    public int getStyle() {
        return fillColor;
    }


}
