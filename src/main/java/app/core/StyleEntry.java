package app.core;

/** A value formatter of a chart data set. */
public interface StyleEntry {
}
