package app.core;

/** An end icon delegate that follows the touch exploration state of accessibility. */
public interface ExplorationListener {
}
