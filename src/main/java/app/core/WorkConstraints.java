/*
 * Holds the conditions a piece of work waits for as plain mutable fields plus a set of content
 * URIs. The copy constructor gives an independent copy, and equals and hashCode compare every
 * field, including the URI set by its contents.
 */
package app.core;

import android.net.Uri;

import java.util.LinkedHashSet;
import java.util.Set;

/** The conditions a piece of work waits for before it runs: network, charging, idle, battery, storage. */
public final class WorkConstraints {
    /** No conditions at all. */
    public static final WorkConstraints NONE = new WorkConstraints();

    /**
     * The network condition starts as NOT_REQUIRED, and every boolean starts false.
     */
    public NetworkConstraint requiredNetworkType = NetworkConstraint.NOT_REQUIRED;
    public boolean requiresCharging;
    public boolean requiresDeviceIdle;
    public boolean requiresBatteryNotLow;
    public boolean requiresStorageNotLow;
    /**
     * Both content delays start at -1.
     */
    public long triggerContentUpdateDelay = -1;
    public long triggerMaxContentDelay = -1;
    /**
     * A LinkedHashSet keeps the URIs in the order they were added and ignores duplicates.
     */
    public final Set<Uri> contentUriTriggers = new LinkedHashSet<>();

    public WorkConstraints() {
    }

    /**
     * Copies every field of other. The URIs are added to this object's own set, so later changes
     * to either set leave the other unchanged.
     */
    public WorkConstraints(WorkConstraints other) {
        this.requiredNetworkType = other.requiredNetworkType;
        this.requiresCharging = other.requiresCharging;
        this.requiresDeviceIdle = other.requiresDeviceIdle;
        this.requiresBatteryNotLow = other.requiresBatteryNotLow;
        this.requiresStorageNotLow = other.requiresStorageNotLow;
        this.triggerContentUpdateDelay = other.triggerContentUpdateDelay;
        this.triggerMaxContentDelay = other.triggerMaxContentDelay;
        this.contentUriTriggers.addAll(other.contentUriTriggers);
    }

    /**
     * True when at least one content URI is registered.
     */
    public boolean hasContentUriTriggers() {
        return !contentUriTriggers.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WorkConstraints)) {
            return false;
        }
        WorkConstraints that = (WorkConstraints) o;
        // Two instances are equal when every field matches. The URI sets compare by contents,
        // whatever order they were added in.
        return requiresCharging == that.requiresCharging
                && requiresDeviceIdle == that.requiresDeviceIdle
                && requiresBatteryNotLow == that.requiresBatteryNotLow
                && requiresStorageNotLow == that.requiresStorageNotLow
                && triggerContentUpdateDelay == that.triggerContentUpdateDelay
                && triggerMaxContentDelay == that.triggerMaxContentDelay
                && requiredNetworkType == that.requiredNetworkType
                && contentUriTriggers.equals(that.contentUriTriggers);
    }

    @Override
    public int hashCode() {
        int result = requiredNetworkType.hashCode();
        result = 31 * result + (requiresCharging ? 1 : 0);
        result = 31 * result + (requiresDeviceIdle ? 1 : 0);
        result = 31 * result + (requiresBatteryNotLow ? 1 : 0);
        result = 31 * result + (requiresStorageNotLow ? 1 : 0);
        // Each long is folded by XOR-ing its high and low 32 bits, so both halves affect the hash.
        // Because the hash uses the same fields as equals, equal constraints hash alike.
        result = 31 * result + (int) (triggerContentUpdateDelay ^ (triggerContentUpdateDelay >>> 32));
        result = 31 * result + (int) (triggerMaxContentDelay ^ (triggerMaxContentDelay >>> 32));
        return 31 * result + contentUriTriggers.hashCode();
    }
}
