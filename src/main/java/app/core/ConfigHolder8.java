/*
 * Holds the state in plain fields that are read and written directly.
 */
package app.core;

/**
 * The player's internal state that its renderers' wake-up listener reaches: the handler that runs
 * the playback loop, whether a renderer asked to sleep, and the current value.
 */
public final class ConfigHolder8 {
    public TaskExecutor messagePool;
    /**
     * Both fields are volatile, so a write on one thread is seen by readers on another without
     * locking.
     */
    public volatile boolean cancelled;
    public volatile Object currentValue;
}
