package app.core;

public class VisibilityTransition {
}
