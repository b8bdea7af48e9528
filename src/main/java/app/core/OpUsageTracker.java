/*
 * Holds mutable timing fields for one app op with no logic of its own; callers read and set them
 * directly.
 */
package app.core;

/** How long an app op was last active: when it started and became active, and for how long. */
public final class OpUsageTracker {
    public long startTime;
    public long lastActiveTime;
    public long activeDuration;
    public boolean active;
}
