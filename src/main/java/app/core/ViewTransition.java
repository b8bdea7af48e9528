package app.core;

public abstract class ViewTransition {
}
