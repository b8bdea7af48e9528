/*
 * Chart data list holding one series: index 0 maps to the first series, any other index yields
 * null, and element lookups and the total both read from that series.
 */
package app.core;

public class SingleSeriesList extends SeriesList {

    public Caption firstSeries() {
        return (Caption) dataSets.get(0);
    }

    public SingleSeriesList() { }

    public SingleSeriesList(final Caption series) {
        super(new Caption[]{series});
    }

    @Override
    public ChartItem getDataSetByIndex(final int index) {
        return index == 0 ? firstSeries() : null;
    }
    public CaptionElement getChildAt(final Highlight highlight) {
        // The cast truncates highlight.x, so an x of 2.9 selects element 2.
        return firstSeries().getElement((int) highlight.x);
    }

    public float totalWeight() {
        // sum of the values of all data points in the first series
        float totalValue = 0f;
        for (int i = 0; i < firstSeries().getElementCount(); i++) {
            // Every element must be a DataPoint, or this cast throws.
            totalValue += ((DataPoint) firstSeries().getElement(i)).value;
        }
        return totalValue;
    }
}
