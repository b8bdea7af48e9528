package core;

import app.core.LineDataSet;
import app.core.SeriesList;

/** The data of a line chart: its line data sets and their bounds (MPAndroidChart LineData-like). */
public class LineData extends SeriesList<LineDataSet> {
}
