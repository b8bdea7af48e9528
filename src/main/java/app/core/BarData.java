package app.core;

/** The data sets of a bar chart and the width of each bar, in x units. */
public class BarData extends TypedRequestHolder<BarDataSet> {
    public float barWidth = 0.85f;

    public BarData(BarDataSet... dataSets) {
        super(dataSets);
    }
}
