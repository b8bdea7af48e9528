package app.core;

/** A chart data set provider. */
public interface TypedProvider2<T> {
}
