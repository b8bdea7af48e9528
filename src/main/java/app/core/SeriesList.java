/*
 * Holds a chart's data sets and tracks the x and y extremes across all of them, with y also split
 * by the axis side that each set depends on. notifyDataChanged resets the bounds and recomputes
 * them through calcMinMax, and the varargs constructor calls it. calcMinMax casts each set to
 * EntryDataSet, so T must be such a set.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The data of a chart: its data sets and the bounds of all their values, overall and per y axis.
 */
public class SeriesList<T> {
    public final List<T> dataSets;
    /**
     * The bounds start at the opposite float extremes so the first set replaces them. With no data
     * sets, every min stays above its max.
     */
    public float yMax = -Float.MAX_VALUE;
    public float yMin = Float.MAX_VALUE;
    public float xMax = -Float.MAX_VALUE;
    public float xMin = Float.MAX_VALUE;
    public float leftYMax = -Float.MAX_VALUE;
    public float leftYMin = Float.MAX_VALUE;
    public float rightYMax = -Float.MAX_VALUE;
    public float rightYMin = Float.MAX_VALUE;

    public SeriesList() {
        this.dataSets = new ArrayList<>();
    }

    public SeriesList(T... dataSets) {
        // The Arrays.asList view is copied into an ArrayList so the list can grow.
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
        notifyDataChanged();
    }

    public int getDataSetCount() {
        return this.dataSets.size();
    }

    public T getDataSetByIndex(int index) {
        // An index out of range gives null instead of throwing.
        return index < 0 || index >= this.dataSets.size() ? null : this.dataSets.get(index);
    }

    /** Widens the bounds to take in the given data set. */
    public void calcMinMax(T dataSet) {
        EntryDataSet set = (EntryDataSet) dataSet;
        this.yMax = Math.max(this.yMax, set.yMax);
        this.yMin = Math.min(this.yMin, set.yMin);
        this.xMax = Math.max(this.xMax, set.xMax);
        this.xMin = Math.min(this.xMin, set.xMin);
        // Any side other than LEFT counts toward the right axis.
        if (set.getAxisDependency() == ChartAxisLabel.Side.LEFT) {
            this.leftYMax = Math.max(this.leftYMax, set.yMax);
            this.leftYMin = Math.min(this.leftYMin, set.yMin);
        } else {
            this.rightYMax = Math.max(this.rightYMax, set.yMax);
            this.rightYMin = Math.min(this.rightYMin, set.yMin);
        }
    }

    /** Computes the bounds anew from all data sets. */
    public void notifyDataChanged() {
        // Resetting first lets the bounds shrink after a set is removed; calcMinMax on its own
        // only widens them.
        this.yMax = this.leftYMax = this.rightYMax = this.xMax = -Float.MAX_VALUE;
        this.yMin = this.leftYMin = this.rightYMin = this.xMin = Float.MAX_VALUE;
        for (T set : this.dataSets) {
            calcMinMax(set);
        }
    }
}
