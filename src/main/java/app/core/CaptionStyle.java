/*
 * Mutable caption display settings for a data set, exposed through the Caption getters, each of
 * which returns the matching public field as it is at the time of the call. Elements that are
 * added are only passed to the inherited calcMinMaxY.
 */
package app.core;

import android.graphics.Color;

import java.util.List;

/**
 * Caption style settings for the entries of a data set.
 */
public class CaptionStyle extends EntryDataSet implements Caption {

    public float marginStart = 0f;

    public float textSize = 18f;

    public SubtitleAlignment alignment;

    /**
     * The chained assignment sets both alignment and displayAlignment to INSIDE_SLICE, so the two
     * getters agree until one field is changed.
     */
    public SubtitleAlignment displayAlignment = alignment = SubtitleAlignment.INSIDE_SLICE;

    public boolean hasBackground = false;

    public int textColor = Color.BLACK;

    public float lineSpacing = 1f;

    public float bottomPercent = 75f;

    public float shadowOffsetX = 0.3f;

    public float shadowOffsetY = 0.4f;

    public boolean visible4 = true;

    /**
     * Left at the float default of 0 and not read by any method in this class.
     */
    public float selectionShift;


    public CaptionStyle(List yValues, String label) {
        super(yValues, label);
    }


    @Override
    public void addElement(CaptionElement ph) {
        // A null argument skips the update, while a non-null argument that is not a DataPoint
        // throws ClassCastException at this cast.
        DataPoint and = (DataPoint) ph;
        if(and != null)
            calcMinMaxY(and);
    }

    @Override
    public float getMarginStart() {
        return marginStart;
    }

    @Override
    public SubtitleAlignment getAlignment() {
        return alignment;
    }

    @Override
    public SubtitleAlignment getDisplayAlignment() {
        return displayAlignment;
    }

    @Override
    public float getLineSpacing() {
        return lineSpacing;
    }

    @Override
    public float getBottomPercent() {
        return bottomPercent;
    }

    @Override
    public float getShadowOffsetX() {
        return shadowOffsetX;
    }

    @Override
    public float getShadowOffsetY() {
        return shadowOffsetY;
    }

    @Override
    public boolean hasBackground() {
        return hasBackground;
    }

    @Override
    public float getTextSize() {
        return textSize;
    }

    @Override
    public int getTextColor() {
        return textColor;
    }

    @Override
    public boolean isVisible3() {
        return visible4;
    }

    /**
     * Fixed to false; no field controls it.
     */
    @Override
    public boolean isOverlay() {
        return false;
    }

    public enum SubtitleAlignment {
        INSIDE_SLICE,
        OUTSIDE_SLICE;
    }

}
