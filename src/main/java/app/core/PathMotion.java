package app.core;

// SHELL-E
public abstract class PathMotion {
}
