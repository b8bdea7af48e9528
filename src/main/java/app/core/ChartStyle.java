package app.core;

import android.graphics.DashPathEffect;

import java.util.ArrayList;
import java.util.List;

/**
 * Style settings for the entries of a chart.
 */
public class ChartStyle extends ChartElement {

    /**
     * Shape drawn for an entry
     */
    public enum PointShape {

        NONE,

        EMPTY,

        DEFAULT,

        SQUARE,

        CIRCLE,

        LINE;

    }

    /**
     * The horizontal alignment
     */
    public enum HorizontalAlign {
        LEFT,

        CENTER,

        RIGHT
    }

    /**
     * The vertical alignment
     */
    public enum VerticalAlign {
        TOP,

        CENTER,

        BOTTOM;
    }

    /**
     * The orientation
     */
    public enum Orientation {
        HORIZONTAL,

        VERTICAL;

    }

    /**
     * The direction in which entries are laid out
     */
    public enum Direction {
        LEFT_TO_RIGHT,

        RIGHT_TO_LEFT;
    }

    /**
     * The entries array
     */
    public ChartSeriesStyle[] entries = new ChartSeriesStyle[] {};

    public boolean isCustom = false;

    /**
     * The horizontal alignment
     */
    public HorizontalAlign xAlign = HorizontalAlign.LEFT;

    /**
     * The vertical alignment
     */
    public VerticalAlign yAlign = VerticalAlign.BOTTOM;

    /**
     * The orientation
     */
    public Orientation orientation = Orientation.HORIZONTAL;

    public boolean drawBorders = false;

    /**
     * The horizontal direction in which the entries are drawn
     */
    public Direction direction = Direction.LEFT_TO_RIGHT;

    /**
     * The shape drawn for each entry
     */
    public PointShape pointShape = PointShape.SQUARE;

    public float lineWidth = 8f;

    public float pointSize = 3f;

    public DashPathEffect dashEffect = null;

    public List<Vec2> colors = new ArrayList<Vec2>(16);

    public List<Boolean> enabled = new ArrayList<Boolean>(16);

    public List<Vec2> stackColors = new ArrayList<Vec2>(16);

    public float textSize = 6f;

    public float spaceTop = 5f;

    public float spaceLeft = 0f;

    public float spaceRight = 3f;

    public float alphaValue = 0.95f;
    public float barSpace = 0;

    public float minValue = 0f;
    public float maxValue = 0f;

    public boolean isStacked = false;

    /**
     * constructor
     */
    public ChartStyle() {
        super();
        this.xOffset = Utils.convertDpToPixel(10f);
        this.yOffset = Utils.convertDpToPixel(5f);
        labelOffset = Utils.convertDpToPixel(3f);
    }
}
