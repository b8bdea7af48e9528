package app.core;

/** Snaps the calendar's months list to one whole month at a time. */
public class MonthSnapHelper extends BaseSnapHelper {
}
