package app.core;

/** A view drawn in an overlay in place of a view that a transition moves. */
public interface GhostView {
}
