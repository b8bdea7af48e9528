package app.core;

/** The view transition that moves the targets to their new bounds, next to a fade in the same group. */
public class BoundsTransition extends ViewTransition {
}
