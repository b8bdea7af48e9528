package app.core;

// SHELL-E
public interface BaseStyle<T> {
}
