package app.core;

public abstract class TransitionPropagation {
}
