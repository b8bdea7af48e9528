package app.core;

/** A chart data set of entries of type T. */
public interface BaseStyle<T> {
}
