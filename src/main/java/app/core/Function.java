package app.core;

// SHELL-E
public interface Function<F, T> {
}
