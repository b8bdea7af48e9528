/*
 * Shows live RAM use in a card: an arc with the used percentage, coloured used and free figures, a
 * total shown once, and a line chart that gains one point per update. The constructor inflates the
 * layout, binds the views and styles the chart with the theme accent. updateValues then refreshes
 * the shared StorageProbe and pushes its numbers into every view. Chart points go to the first
 * data set, which is built on demand when the data has none, and the data bounds are widened by
 * hand after each successful add.
 */
package com.ns.dd.card;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.card.MaterialCardView;
import com.ns.dd.view.ArcProgressBar;
import com.ns.device.info.dashboard.R;

import java.util.ArrayList;

import app.core.CaptionElement;
import app.core.ChartAxisLabel;
import app.core.ChartItem;
import app.core.DeviceInfoUtils;
import app.core.DeviceUtils;
import core.LineData;
import app.core.LineDataSet;
import app.core.SeriesList;
import app.core.StorageProbe;
import core.StringDecoder;
import app.core.ChartDataSet;
import app.core.Utils;

public class RamUsageCard extends MaterialCardView {

    /**
     * Set to true after the total is first written; after that the total text is never rewritten,
     * even if totalRam changes.
     */
    public boolean totalRamShown = false;
    /**
     * Field initialisers run after the super constructor returns, so getContext() is already
     * available here; the probe's values are read only after refresh() in updateValues.
     */
    public StorageProbe ramInfo = new StorageProbe(getContext());

    public ArcProgressBar ramArc;
    public TextView usedText, freeText;
    public LineChart ramChart;
    public TextView totalText;

    public RamUsageCard(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(getContext(), R.layout.by, this);

        ramArc = findViewById(R.id.x0);
        usedText = findViewById(R.id.x5);
        freeText = findViewById(R.id.x1);
        ramChart = findViewById(R.id.qq);
        totalText = findViewById(R.id.x3);

        // The accent colour is used for the starting data sets and for the right-axis labels.
        int accentColor = DeviceInfoUtils.getThemeColorStrict(getContext(), R.attr.hl);

        ramChart.setDrawGridBackground(false);
        ramChart.getDescription().enabled = false;
        ramChart.setBackgroundColor(Color.TRANSPARENT);

        SeriesList data = new LineData();
        // Colours only the data sets the new data starts with; a set added later in updateValues
        // gets its own colour.
        for (Object set : data.dataSets) {
            ((ChartDataSet) set).setColor(accentColor);
        }
        ramChart.setData(data);

        ramChart.getLegend().enabled = false;
        // Touch is off, so the chart only displays values.
        ramChart.setTouchEnabled(false);
        ramChart.getXAxis().enabled = false;
        ramChart.getAxisLeft().enabled = false;

        // Only the right axis is drawn, with three labels and no line or grid, which matches the
        // RIGHT dependency given to the data set built in updateValues.
        ChartAxisLabel al = ramChart.getAxisRight();
        al.labelCount = 3;
        al.drawAxisLine = false;
        al.textColor = accentColor;
        al.drawGridLines = false;
        al.textSize = Utils.convertDpToPixel(9f);
    }

    @SuppressLint("")
    private void setupTotalRam(StorageProbe ramInfo) {
        if (!totalRamShown) {
            // The cast to int drops any fractional part, and the same int is passed below so
            // styleValueText can count its digits.
            String totalRam = getResources().getString(R.string.ut, Integer.valueOf((int) ramInfo.totalRam));
            int accentColor = DeviceInfoUtils.getThemeColorStrict(getContext(), R.attr.ha);
            totalText.setText(styleValueText(totalRam, (int) ramInfo.totalRam, accentColor));
            totalRamShown = true;
        }
    }

    // Colours the text that follows the leading number.
    public final CharSequence styleValueText(String text, int value, int color) {
        Spannable word = new SpannableString(text);
        // The span starts after as many characters as the number has decimal digits, so the text
        // must begin with that number. For example, value 512 and text "512 MB" colour indices 3
        // to 6, which is " MB". If the text is shorter than the digits, setSpan throws an
        // IndexOutOfBoundsException.
        String strVal = String.valueOf(value);
        word.setSpan(new ForegroundColorSpan(color), strVal.length(), text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return word;
    }

    public void updateValues() {
        // Refreshing first makes every read below use the same sample.
        ramInfo.refresh();

        setupTotalRam(ramInfo);

        int percentage = (int) ramInfo.percent;
        ramArc.setProgress(percentage);

        // Colour bands: below 60 uses se, 60 to 89 uses sa, and 90 and above uses sb. For example,
        // 85 falls to the third test and gets sa.
        ramArc.setFinishedStrokeColor(percentage < 60 ? getContext().getResources().getColor(R.color.se) :
                percentage < 80 ? getContext().getResources().getColor(R.color.sa) :
                        percentage < 90 ? getContext().getResources().getColor(R.color.sa) :
                                getContext().getResources().getColor(R.color.sb));

        int usedVal = (int) ramInfo.usedRam;
        String usedRamText = getResources().getString(R.string.uu, Integer.valueOf(usedVal));
        // Used RAM is coloured sa and free RAM se, matching the arc's low and middle bands.
        usedText.setText(styleValueText(usedRamText, usedVal, getResources().getColor(R.color.sa)));

        int freeVal = (int) ramInfo.freeRam;
        String freeRamText = getResources().getString(R.string.us, Integer.valueOf(freeVal));
        freeText.setText(styleValueText(freeRamText, freeVal, getResources().getColor(R.color.se)));

        // If the chart has no data, the whole chart update is skipped.
        SeriesList data = (LineData) ramChart.getData();
        if (data != null) {
            LineDataSet set = (LineDataSet) data.getDataSetByIndex(0);
            // The first data set is built only when index 0 holds none.
            if (set == null) {
                set = new LineDataSet(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                set.axisDependency = ChartAxisLabel.Side.RIGHT;

                // The line colour comes from the theme's colorPrimary, not from the accent used in
                // the constructor.
                int color = DeviceUtils.getThemeColor(getContext(), com.applovin.sdk.R.attr.colorPrimary);
                if (set.colors == null) {
                    set.colors = new ArrayList<Integer>();
                }
                set.colors.clear();
                set.colors.add(color);

                set.drawValues = false;
                set.mode = LineDataSet.Mode.CUBIC_BEZIER;

                // Line width is clamped to 0..10 before being converted again.
                float lineWidth = Utils.convertDpToPixel(1f);
                if (lineWidth < 0f) {
                    lineWidth = 0f;
                }
                set.lineWidth = Utils.convertDpToPixel(lineWidth > 10f ? 10f : lineWidth);
                set.visible3 = false;

                data.calcMinMax(set);
                data.dataSets.add(set);
            }

            // x is the set's element count taken before the add, so points get x 0, 1, 2 and so
            // on; after five points the next x is 5. y is the used RAM.
            CaptionElement entry = new CaptionElement(set.getElementCount(), (float) ramInfo.usedRam);

            if (data.dataSets.size() > 0) {
                ChartItem set2 = (ChartItem) data.dataSets.get(0);
                // Bounds are widened only when addEntry reports success. They only grow here and
                // never shrink.
                if (set2.addEntry(entry)) {

                    // Keep the data bounds in step with the new entry.
                    ChartAxisLabel.Side axis = set2.getAxisDependency();
                    if (data.yMax < entry.y)
                        data.yMax = entry.y;

                    if (data.yMin > entry.y)
                        data.yMin = entry.y;

                    if (data.xMax < entry.x)
                        data.xMax = entry.x;

                    if (data.xMin > entry.x)
                        data.xMin = entry.x;

                    // The per-axis bounds follow the set's axis dependency; anything other than
                    // LEFT updates the right-axis bounds.
                    if (axis == ChartAxisLabel.Side.LEFT) {
                        if (data.leftYMax < entry.y)
                            data.leftYMax = entry.y;
                        if (data.leftYMin > entry.y)
                            data.leftYMin = entry.y;
                    } else {
                        if (data.rightYMax < entry.y)
                            data.rightYMax = entry.y;
                        if (data.rightYMin > entry.y)
                            data.rightYMin = entry.y;
                    }
                }
            } else {
                Log.e("addEntry", "Cannot add Entry because dataSetIndex too high or too low.");
            }

            // The data is recalculated before the chart is told, so the chart reads the updated
            // values.
            data.notifyDataChanged();

            // let the chart know its data has changed
            ramChart.notifyDataSetChanged();

            // At most 20 x units are visible at once.
            ramChart.setVisibleXRangeMaximum(20);

            // Move the viewport to the start: right away if the chart has a size, else once it is laid out.
            ramChart.moveViewToX(0f);
        }
    }
}
