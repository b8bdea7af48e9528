// Stand-in for com.google.android.material.datepicker.MaterialCalendarGridView.
package com.google.android.material.datepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MaterialCalendarGridView extends GridView {
    public MaterialCalendarGridView(Context context) {
        super(context);
    }

    public MaterialCalendarGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The grid's adapter: the month's day adapter. */
    @Override
    public app.core.CalendarGridAdapter getAdapter() {
        // The library's version returns its own month adapter type instead.
        return (app.core.CalendarGridAdapter) super.getAdapter();
    }
}
