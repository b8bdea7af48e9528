/*
 * Lays out the detail panel of an analysis card as one scrollable vertical column, and holds the
 * types that fill it: DetailItem carries one group's data and DetailViewHolder finds the views of
 * one group row. The constructor creates all child views up front and keeps them in public fields
 * so that callers can fill them later.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.ns.device.info.dashboard.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/** The detail panel of an analysis card: a title, a pie chart, a description and one row per group. */
public final class DetailView extends ScrollView {
    /**
     * One decimal place, so a share of 12.34 percent is written as "12.3".
     */
    public final DecimalFormat percentFormat = new DecimalFormat("0.0");
    public final TextView summaryView;
    public final PieChart chart;
    public final TextView actionView;
    public final LinearLayout rowContainer;

    public DetailView(Context context) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // Converts using the system display metrics; at density 2.0, 16 dp becomes 32 px on each
        // side.
        int pad = DeviceUtils.dpToPx(16f);
        content.setPadding(pad, pad, pad, pad);
        summaryView = new TextView(context);
        chart = new PieChart(context);
        actionView = new TextView(context);
        rowContainer = new LinearLayout(context);
        rowContainer.setOrientation(LinearLayout.VERTICAL);
        content.addView(summaryView);
        // The chart fills the width at a fixed 240 dp height, because it gets no height from its
        // own content.
        content.addView(chart, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DeviceUtils.dpToPx(240f)));
        content.addView(actionView);
        content.addView(rowContainer);
        // A ScrollView holds only one direct child, which is why all the views are placed in a
        // single column first.
        addView(content);
    }

    /** One group of apps: its label, count, chart color, package names and icon. */
    public static final class DetailItem {
        public final String label;
        public final int count;
        public final int color;
        public final ArrayList<String> packageNames;
        public final Drawable icon;

        public DetailItem(String label, int count, int color, List<String> packageNames, Drawable icon) {
            this.label = label;
            this.count = count;
            this.color = color;
            // Copies the list, so later changes to the caller's list do not show up here; a null
            // list throws.
            this.packageNames = new ArrayList<>(packageNames);
            this.icon = icon;
        }
    }

    /** The views of one group row. */
    public static final class DetailViewHolder {
        public final View rowView;
        public final TextView labelView;
        public final TextView countView;
        public final ProgressBar progressBar;
        public final ImageView iconView;
        public final View colorView;

        /**
         * Looks the row's views up once by id; an id that is missing from the row layout leaves
         * its field null.
         */
        public DetailViewHolder(View rowView) {
            this.rowView = rowView;
            this.labelView = rowView.findViewById(R.id.tx);
            this.countView = rowView.findViewById(R.id.a7c);
            this.progressBar = rowView.findViewById(R.id.oi);
            this.iconView = rowView.findViewById(R.id.icon);
            this.colorView = rowView.findViewById(R.id.q_);
        }
    }
}
