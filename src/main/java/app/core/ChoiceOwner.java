/*
 * Holds the settings a chosen trigger mode is written to, and a refresh hook that subclasses
 * implement to redraw whatever shows the mode.
 */
package app.core;

/**
 * What a trigger mode choice dialog works for: the settings the chosen mode is saved into, and a
 * refresh of whatever shows the mode.
 */
public abstract class ChoiceOwner {
    /** Keeps the trigger mode. */
    public interface Settings {
        void setTriggerMode(TriggerMode mode, boolean save);
    }

    public Settings settings;

    public abstract void update();
}
