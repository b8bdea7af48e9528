/*
 * Merges several clock sources into one. It is active if any child is, and it reports the earliest
 * pending time among the children. It passes each update to all of them and advances the due
 * children in rounds. Long.MIN_VALUE stands for no pending time, both from the children and in the
 * merged result.
 */
package app.core;

public final class CompositeClock implements ClockSource {

    public final ClockSource[] children;

    public CompositeClock(ClockSource[] children) {
        this.children = children;
    }

    @Override public final boolean isActive() {
        for (ClockSource child : children) {
            if (child.isActive()) {
                return true;
            }
        }
        return false;
    }

    // Long.MIN_VALUE means that no child has a pending time.
    @Override public final long getNextEventTime() {
        // Long.MAX_VALUE marks that no child time was seen. With no children, or with every child
        // at Long.MIN_VALUE, it turns into Long.MIN_VALUE below. Children at 500, MIN_VALUE and
        // 200 give 200.
        long nextEventTime = Long.MAX_VALUE;
        for (ClockSource child : children) {
            long childEventTime = child.getNextEventTime();
            if (childEventTime != Long.MIN_VALUE) {
                nextEventTime = Math.min(nextEventTime, childEventTime);
            }
        }
        return nextEventTime == Long.MAX_VALUE ? Long.MIN_VALUE : nextEventTime;
    }

    @Override public final long getFirstEventTime() {
        long firstEventTime = Long.MAX_VALUE;
        for (ClockSource child : children) {
            long childEventTime = child.getFirstEventTime();
            if (childEventTime != Long.MIN_VALUE) {
                firstEventTime = Math.min(firstEventTime, childEventTime);
            }
        }
        return firstEventTime == Long.MAX_VALUE ? Long.MIN_VALUE : firstEventTime;
    }

    @Override public final void update(long timeMicros) {
        for (ClockSource child : children) {
            child.update(timeMicros);
        }
    }

    // Keeps advancing the children that are due until none of them makes progress.
    @Override public final boolean advanceTo(long timeUs) {
        boolean advancedAny = false;
        while (true) {
            long nextEventTime = getNextEventTime();
            if (nextEventTime == Long.MIN_VALUE) {
                return advancedAny;
            }
            boolean advancedOne = false;
            for (ClockSource child : children) {
                long childEventTime = child.getNextEventTime();
                // A child holding the earliest time is advanced even when that time lies past
                // timeUs. With timeUs 100 and children at 80 and 150, only the child at 80 runs.
                if (childEventTime == nextEventTime
                        || (childEventTime != Long.MIN_VALUE && childEventTime <= timeUs)) {
                    advancedOne |= child.advanceTo(timeUs);
                }
            }
            advancedAny |= advancedOne;
            if (!advancedOne) {
                return advancedAny;
            }
        }
    }
}
