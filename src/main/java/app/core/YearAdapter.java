/*
 * Feeds a RecyclerView one plain TextView per year, with position 0 being the calendar
 * constraints' start year. Position and year convert by adding or subtracting that start year.
 * Each bound view gets a click listener that carries its year.
 */
package app.core;

import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** Adapter of the calendar's year grid: one item per year from the constraints' start to end. */
public final class YearAdapter extends RecyclerView.Adapter<YearAdapter.ViewHolder> {
    public final MaterialCalendar<?> materialCalendar;

    public YearAdapter(MaterialCalendar<?> materialCalendar) {
        this.materialCalendar = materialCalendar;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public ViewHolder(TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }

    public int positionForYear(int year) {
        // Inverse of onBindViewHolder: with start year S, year S+3 gives position 3, and years
        // before S give negatives.
        return year - materialCalendar.constraints.start.year;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int year = materialCalendar.constraints.start.year + position;
        holder.textView.setText(String.valueOf(year));
        holder.textView.setOnClickListener(new ClampedClickListener(this, year));
    }

    @Override
    public int getItemCount() {
        // Start and end are both included, hence the +1, so equal years give one item.
        return materialCalendar.constraints.end.year - materialCalendar.constraints.start.year + 1;
    }
}
