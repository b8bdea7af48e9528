/*
 * Chart data set backed by a mutable list of entries that tracks the smallest and largest x and y
 * seen. The constructor and calcMinMax rebuild the ranges from the whole list, while addEntry
 * widens them for the one new entry; lookups by index, by exact x and by nearest x all read the
 * same list.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/** A chart data set that keeps its entries in a list along with their x and y ranges. */
public abstract class EntryDataSet extends ChartDataSet {
    public List<CaptionElement> values;
    /**
     * Ranges start inverted at plus and minus Float.MAX_VALUE so the first entry sets both bounds;
     * an empty list leaves them so, e.g. getXMin returns Float.MAX_VALUE.
     */
    public float yMax = -Float.MAX_VALUE;
    public float yMin = Float.MAX_VALUE;
    public float xMax = -Float.MAX_VALUE;
    public float xMin = Float.MAX_VALUE;

    public EntryDataSet(List values, String label) {
        super(label);
        // A null list becomes a new empty list; a given list is kept, not copied, so changes made
        // to it elsewhere need calcMinMax to refresh the ranges.
        this.values = values == null ? new ArrayList<CaptionElement>() : values;
        calcMinMax();
    }

    public void calcMinMax() {
        // Resetting first lets the ranges shrink after entries are removed; without it they could
        // only grow.
        yMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        xMin = Float.MAX_VALUE;
        for (CaptionElement entry : values) {
            addElement(entry);
        }
    }

    /** Widens the ranges to take in the given entry. */
    public void addElement(CaptionElement entry) {
        // Null entries are skipped, so they never affect the ranges.
        if (entry != null) {
            calcMinMaxX(entry);
            calcMinMaxY(entry);
        }
    }

    public void calcMinMaxX(CaptionElement entry) {
        xMin = Math.min(xMin, entry.getX());
        xMax = Math.max(xMax, entry.getX());
    }

    public void calcMinMaxY(CaptionElement entry) {
        yMin = Math.min(yMin, entry.getY());
        yMax = Math.max(yMax, entry.getY());
    }

    public float getYMax() {
        return yMax;
    }

    public float getYMin() {
        return yMin;
    }

    public float getXMax() {
        return xMax;
    }

    public float getXMin() {
        return xMin;
    }

    @Override
    public CaptionElement getElement(int index) {
        return values.get(index);
    }

    @Override
    public int getElementCount() {
        return values.size();
    }

    /** The entry count, as data set providers ask for it. */
    public int getSize() {
        return values.size();
    }

    /**
     * indexOf compares with equals and returns -1 when the entry is absent.
     */
    public int getPosition(CaptionElement entry) {
        return values.indexOf(entry);
    }

    public CaptionElement getElementForX(float x, float closestToY, Rounding rounding) {
        return getEntryForXValueWithRounding(x, closestToY, rounding);
    }

    @Override
    public boolean addEntry(CaptionElement entry) {
        // Appending can only widen the ranges, so no full rescan is needed.
        values.add(entry);
        addElement(entry);
        return true;
    }

    @Override
    public List getEntriesForXValue(float xValue) {
        List<CaptionElement> found = new ArrayList<>();
        for (CaptionElement entry : values) {
            // Exact float equality, so xValue 2.0 matches only entries whose x is exactly 2.0; the
            // whole list is scanned and matches come back in list order.
            if (entry.getX() == xValue) {
                found.add(entry);
            }
        }
        return found;
    }

    /**
     * The entry nearest to xValue, or the nearest one on the side the rounding asks for; among
     * entries at the same x the one nearest to closestToY (when it is a number).
     */
    @Override
    public CaptionElement getEntryForXValueWithRounding(float xValue, float closestToY, Rounding rounding) {
        CaptionElement best = null;
        for (CaptionElement entry : values) {
            float dx = entry.getX() - xValue;
            // UP keeps entries at or right of xValue and DOWN those at or left; with x values 1, 3
            // and 5 and xValue 4, UP gives 5 and DOWN gives 3.
            if ((rounding == Rounding.UP && dx < 0) || (rounding == Rounding.DOWN && dx > 0)) {
                continue;
            }
            // Strict less-than keeps the first of two equally distant entries, so CLOSEST with x
            // values 3 and 5 for xValue 4 gives 3; among entries at the same x, the closer y wins.
            if (best == null || Math.abs(dx) < Math.abs(best.getX() - xValue)
                    || (entry.getX() == best.getX() && !Float.isNaN(closestToY)
                    && Math.abs(entry.getY() - closestToY) < Math.abs(best.getY() - closestToY))) {
                best = entry;
            }
        }
        // When nothing lies on the asked side, e.g. UP with xValue 6 over x values up to 5, the
        // search repeats with CLOSEST and returns 5; an empty list returns null either way.
        if (best == null && rounding != Rounding.CLOSEST) {
            return getEntryForXValueWithRounding(xValue, closestToY, Rounding.CLOSEST);
        }
        return best;
    }

    @Override
    public boolean isHighlighted() {
        return isDrawValuesEnabled();
    }

    @Override
    public boolean isSelected() {
        return isDrawIconsEnabled();
    }

    /** Which side of an x value a lookup may settle on. */
    public enum Rounding {
        UP,
        DOWN,
        CLOSEST
    }
}
