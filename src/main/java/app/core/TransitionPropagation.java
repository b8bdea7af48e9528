package app.core;

/** Gives each view of a transition its start delay (androidx.transition-like). */
public abstract class TransitionPropagation {
}
