package app.core;

// SHELL-E
public interface IconStyledDataSet<T> {
}
