/*
 * Fragment that shows a calendar as a scrolling list of months, with a year grid that a header
 * button can bring up. onCreate restores the theme, date selector, constraints and current month
 * from saved state or from arguments. onSaveInstanceState writes them back under the same keys, so
 * onCreate must run before onCreateView uses them. onCreateView builds the month list, the year
 * grid, the navigation buttons and, for horizontal layouts, a snap helper; the helper objects it
 * creates are given this fragment. currentMonth is the shared position that scrollToMonth and
 * setSelector both read and update.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.GridView;
import android.widget.Scroller;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class MaterialCalendar<S> extends ListenerFragment<S> {

    /**
     * These tags are set on the months list, the previous and next buttons and the header toggle,
     * and identify those views by tag.
     */
    public static final Object MONTHS_VIEW_GROUP_TAG = "MONTHS_VIEW_GROUP_TAG";
    public static final Object NAVIGATION_PREV_TAG = "NAVIGATION_PREV_TAG";
    public static final Object NAVIGATION_NEXT_TAG = "NAVIGATION_NEXT_TAG";
    public static final Object SELECTOR_TOGGLE_TAG = "SELECTOR_TOGGLE_TAG";

    // Key for state persistence
    private static final String THEME_RES_ID_KEY = "THEME_RES_ID_KEY";
    /**
     * Each key is read in onCreate and written in onSaveInstanceState. Both sides must use the
     * same string, or the value comes back as missing on restore.
     */
    private static final String GRID_SELECTOR_KEY = "GRID_SELECTOR_KEY";
    private static final String CALENDAR_CONSTRAINTS_KEY = "CALENDAR_CONSTRAINTS_KEY";
    private static final String CURRENT_MONTH_KEY = "CURRENT_MONTH_KEY";

    /**
     * Theme applied through a ContextThemeWrapper when inflating; it is 0 if the bundle lacks the
     * key.
     */
    public int themeResId;
    public SelectionStrategy<S> dateSelector;
    public MonthRange constraints;
    /**
     * Month the list shows or is scrolling to. scrollToMonth updates it before the scroll ends,
     * and it is saved with the rest of the state.
     */
    public CalendarMonth currentMonth;

    public CalendarStyles calendarStyle;
    public RecyclerView monthsView;
    public RecyclerView yearSelector;
    public View yearFrame;
    public View dayFrame;

    /**
     * Last mode passed to setSelector. It stays null when the layout has no header toggle, because
     * onCreateView then never calls setSelector.
     */
    public CalendarSelector selector;

    /**
     * Height of one day cell in pixels, read from the day-height dimension of the given context's
     * resources.
     */
    public static int getDayHeight(Context context) {
        return context.getResources().getDimensionPixelSize(DimenIds.mtrl_calendar_day_height);
    }

    /**
     * Interface for date selection listeners
     */
    public interface OnDateSelectListener {
    }

    /** Types of calendar pickers. */
    public enum CalendarSelector {
        DAY,
        YEAR
    }

    /**
     * Adds the listener to the inherited listeners collection and returns that collection's add
     * result.
     */
    @Override
    public boolean addListener(OnSelectionChangedListener<S> listener) {
        return listeners.add(listener);
    }

    /**
     * Sets the current month to be the passed {@code month}
     */
    public void scrollToMonth(final CalendarMonth month) {
        // Needs the MonthAdapter set in onCreateView. position counts months from the constraint
        // start to the target, and currentScrollPosition is the signed distance from currentMonth.
        // For a distance over 3, the list first jumps to 3 months before the target (moving
        // forward) or 3 after it (moving back), then animates the rest; shorter moves animate all
        // the way. Example: from position 2 to 9 the distance is 7, so it jumps to 6 and
        // smooth-scrolls to 9. From 9 to 0 the distance is -9, so it jumps to 3 and then
        // smooth-scrolls to 0.
        MonthAdapter adapter = (MonthAdapter) monthsView.getAdapter();
        final int position = adapter.constraints.start.monthsUntil(month);
        int currentScrollPosition = position - adapter.positionForMonth(currentMonth);
        boolean withinScrollThreshold = Math.abs(currentScrollPosition) > 3;
        final boolean jumpToPrevious = currentScrollPosition > 0;
        // Updated before scrolling, so a later call measures its distance from this target rather
        // than from the month still on screen.
        currentMonth = month;
        if (withinScrollThreshold && jumpToPrevious) {
            monthsView.scrollToPosition(position - 3);
            smoothScrollToPosition(position);
        } else if (withinScrollThreshold) {
            monthsView.scrollToPosition(position + 3);
            smoothScrollToPosition(position);
        } else {
            smoothScrollToPosition(position);
        }
    }

    /**
     * YEAR scrolls the year grid to currentMonth's year and shows the year frame. DAY shows the
     * day frame and scrolls the month list back to currentMonth. The frames must already be set,
     * which onCreateView does before its first call.
     */
    public void setSelector(CalendarSelector selector) {
        this.selector = selector;
        if (selector == CalendarSelector.YEAR) {
            yearSelector
                    .getLayoutManager()
                    .scrollToPosition(
                            ((YearAdapter) yearSelector.getAdapter())
                                    .positionForYear(currentMonth.year));
            yearFrame.setVisibility(View.VISIBLE);
            dayFrame.setVisibility(View.GONE);

        } else if (selector == CalendarSelector.DAY) {
            yearFrame.setVisibility(View.GONE);
            dayFrame.setVisibility(View.VISIBLE);
            scrollToMonth(currentMonth);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state takes priority over arguments. On first creation the arguments must carry
        // these keys, and a null bundle throws NullPointerException.
        Bundle bundle = savedInstanceState == null ? getArguments() : savedInstanceState;
        themeResId = bundle.getInt(THEME_RES_ID_KEY);
        dateSelector = bundle.getParcelable(GRID_SELECTOR_KEY);
        constraints = bundle.getParcelable(CALENDAR_CONSTRAINTS_KEY);
        currentMonth = bundle.getParcelable(CURRENT_MONTH_KEY);

    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        ContextThemeWrapper themedContext =
                new ContextThemeWrapper(getContext(), themeResId);

        calendarStyle = new CalendarStyles(themedContext);

        // Clone the inflater to using the ContextThemeWrapper
        LayoutInflater themedInflater = inflater.cloneInContext(themedContext);

        CalendarMonth start = constraints.start;
        int layoutScheme;
        int orientation;
        // Layout and scroll orientation are picked together: the vertical layout pages vertically,
        // and any other layout pages horizontally.
        if (MaterialCalendarUtils.isVertical(themedContext)) {
            layoutScheme = LayoutResources.mtrl_calendar_vertical;
            orientation = RecyclerView.VERTICAL;
        } else {
            layoutScheme = LayoutResources.mtrl_calendar_horizontal;
            orientation = RecyclerView.HORIZONTAL;
        }
        View root = themedInflater.inflate(layoutScheme, container, false);

        Resources res = requireContext().getResources();
        // Height of the navigation bar: the bar's own height plus its top and bottom padding.
        int navigationHeight =
                res.getDimensionPixelSize(DimenIds.mtrl_calendar_navigation_height)
                        + res.getDimensionPixelOffset(DimenIds.mtrl_calendar_navigation_top_padding)
                        + res.getDimensionPixelOffset(DimenIds.mtrl_calendar_navigation_bottom_padding);
        // Room for the fullest month: the weekday header, MAX_WEEKS_IN_MONTH rows of days, one
        // vertical gap between each pair of rows, and the bottom padding. With 6 weeks that gives
        // 6 rows and 5 gaps.
        int calendarHeight =
                res.getDimensionPixelSize(DimenIds.mtrl_calendar_days_of_week_height)
                        + (CalendarGridAdapter.MAX_WEEKS_IN_MONTH
                        * res.getDimensionPixelSize(DimenIds.mtrl_calendar_day_height))
                        + ((CalendarGridAdapter.MAX_WEEKS_IN_MONTH - 1)
                        * res.getDimensionPixelOffset(DimenIds.mtrl_calendar_month_vertical_padding))
                        + res.getDimensionPixelOffset(DimenIds.mtrl_calendar_bottom_padding);

        int totalHeight = navigationHeight + calendarHeight;
        // Applied as a minimum height, so a month with fewer weeks does not shrink the calendar.
        root.setMinimumHeight(totalHeight);

        GridView weekdaysGrid = root.findViewById(ViewIds.mtrl_calendar_days_of_week);
        // The delegate runs the default accessibility setup and then clears the collection info,
        // so the weekday header is not reported as a collection.
        ViewCompat.attach(weekdaysGrid,
                new AccessibilityDelegate() {
                    @Override
                    public void onInitializeAccessibilityNodeInfo(View host,
                                                                  AccessibilityInfo info) {
                        originalDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
                        info.setCollectionInfo(null);
                    }
                });
        weekdaysGrid.setAdapter(new WeekdayAdapter());
        // One column per weekday of the start month. The grid is disabled, so the header cells do
        // not react to input.
        weekdaysGrid.setNumColumns(start.daysInWeek);
        weekdaysGrid.setEnabled(false);
        monthsView = root.findViewById(ViewIds.mtrl_calendar_months);

        MonthLayoutManager layoutManager =
                new MonthLayoutManager(getContext(), orientation, false) {
                    @Override
                    public void calculateExtraLayoutSpace(
                            RecyclerView.State state, int[] extraLayoutSpace) {
                        // Lays out one extra list width (horizontal) or height (vertical) on each
                        // side, so the neighbouring months are laid out before they scroll into
                        // view.
                        if (orientation == RecyclerView.HORIZONTAL) {
                            extraLayoutSpace[0] = monthsView.getWidth();
                            extraLayoutSpace[1] = monthsView.getWidth();
                        } else {
                            extraLayoutSpace[0] = monthsView.getHeight();
                            extraLayoutSpace[1] = monthsView.getHeight();
                        }
                    }
                };

        monthsView.setLayoutManager(layoutManager);
        monthsView.setTag(MONTHS_VIEW_GROUP_TAG);
        final MonthAdapter monthAdapter =
                new MonthAdapter(
                        themedContext, dateSelector, constraints, new OnDateSelectListener() {
                });

        monthsView.setAdapter(monthAdapter);
        // Span count of the year grid, read from an integer resource of the themed context.
        int columns = themedContext.getResources().getInteger(IntegerRes.mtrl_calendar_year_selector_span);

        yearSelector = root.findViewById(ViewIds.mtrl_calendar_year_selector_frame);
        // The inflated layout may not contain the year grid, so it is set up only when it is
        // found.
        if (yearSelector != null) {
            yearSelector.setHasFixedSize(true);
            yearSelector.setLayoutManager(
                    new GridLayoutManager(themedContext, columns, RecyclerView.VERTICAL, false));
            yearSelector.setAdapter(new YearAdapter(MaterialCalendar.this));
            yearSelector.addItemDecoration(new DateRangeDecoration(MaterialCalendar.this));
        }

        // The navigation views exist only in layouts that have the toggle. Without it, yearFrame,
        // dayFrame and selector stay unset.
        if (root.findViewById(ViewIds.month_navigation_fragment_toggle) != null) {
            final MaterialButton monthDisplay =
                    root.findViewById(ViewIds.month_navigation_fragment_toggle);
            monthDisplay.setTag(SELECTOR_TOGGLE_TAG);
            ViewCompat.attach(monthDisplay,
                    new ToggleClickListener(MaterialCalendar.this));

            final MaterialButton previousMonth = root.findViewById(ViewIds.month_navigation_previous);
            previousMonth.setTag(NAVIGATION_PREV_TAG);
            final MaterialButton nextMonth = root.findViewById(ViewIds.month_navigation_next);
            nextMonth.setTag(NAVIGATION_NEXT_TAG);

            // The frames must be found before setSelector runs, because it toggles their
            // visibility.
            yearFrame = root.findViewById(ViewIds.mtrl_calendar_year_selector_frame);
            dayFrame = root.findViewById(ViewIds.mtrl_calendar_day_selector_frame);
            setSelector(CalendarSelector.DAY);
            monthDisplay.setText(currentMonth.getHeaderText());
            monthsView.addOnScrollListener(
                    new MonthScrollListener(MaterialCalendar.this, monthAdapter, monthDisplay));

            monthDisplay.setOnClickListener(new NextClickListener(MaterialCalendar.this));

            nextMonth.setOnClickListener(
                    new NextMonthClickListener(MaterialCalendar.this, monthAdapter));
            previousMonth.setOnClickListener(
                    new HostClickListener(MaterialCalendar.this, monthAdapter));
        }

        // Snapping is attached only when the months page horizontally.
        if (!MaterialCalendarUtils.isVertical(themedContext)) {
            // Attach a snap helper to the months list
            BaseSnapHelper snapHelper = new MonthSnapHelper();
            RecyclerView target = monthsView;
            RecyclerView current = snapHelper.recyclerView;
            // Moves the snap helper onto the months list. It unhooks the helper's scroll and fling
            // listeners from any previous list, hooks them to the new list and snaps once. It
            // throws IllegalStateException if the list already has a fling listener.
            if (current != target) {
                if (current != null) {
                    current.removeOnScrollListener(snapHelper.scrollListener);
                    snapHelper.recyclerView.setOnFlingListener(null);
                }
                snapHelper.recyclerView = target;
                if (target != null) {
                    if (target.getOnFlingListener() != null) {
                        throw new IllegalStateException("An instance of OnFlingListener already set.");
                    }
                    snapHelper.recyclerView.addOnScrollListener(snapHelper.scrollListener);
                    snapHelper.recyclerView.setOnFlingListener(snapHelper);
                    new Scroller(snapHelper.recyclerView.getContext(), new DecelerateInterpolator());
                    snapHelper.snapToTargetView();
                }
            }
        }

        // Jumps without animation to currentMonth's position, so the restored month is the first
        // one shown.
        monthsView.scrollToPosition(monthAdapter.positionForMonth(currentMonth));

        return root;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt(THEME_RES_ID_KEY, themeResId);
        outState.putParcelable(GRID_SELECTOR_KEY, dateSelector);
        outState.putParcelable(CALENDAR_CONSTRAINTS_KEY, constraints);
        outState.putParcelable(CURRENT_MONTH_KEY, currentMonth);
    }

    /**
     * The cast requires the months list's layout manager to be a LinearLayoutManager, and the list
     * only exists after onCreateView.
     */
    public LinearLayoutManager getLinearLayoutManager() {
        return (LinearLayoutManager) monthsView.getLayoutManager();
    }

    /**
     * Posts the scroll to the list's message queue instead of scrolling at once. position is an
     * adapter position, as computed by scrollToMonth.
     */
    public final void smoothScrollToPosition(final int position) {
        monthsView.post(
                new Runnable() {
                    @Override
                    public void run() {
                        monthsView.smoothScrollToPosition(position);
                    }
                });
    }
}
