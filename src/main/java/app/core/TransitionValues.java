package app.core;

public final class TransitionValues {
}
