/*
 * Describes one ad group as value data: equals and hashCode cover time, count, states, URIs and
 * durations, while the mutable enabled and durationUs fields are left out of both, so groups
 * differing only there compare equal. getFirstAvailableIndex walks states to pick the next ad to
 * play.
 */
package app.core;

import android.net.Uri;

import java.util.Arrays;

/** An ad group of a playback: its time, how many ads it has (-1 unknown), and each ad's state, URI and duration. */
public final class AdGroup {
    public final long timeUs;
    public final int count;
    public final int[] states;
    public final Uri[] uris;
    public final long[] durationsUs;
    /** Whether the ads are inserted server-side, in the content stream itself. */
    public boolean enabled;
    /** How far the content moves on after the group, in microseconds. */
    public long durationUs;

    public AdGroup(long timeUs, int count, int[] states, Uri[] uris, long[] durationsUs) {
        this.timeUs = timeUs;
        this.count = count;
        this.states = states;
        this.uris = uris;
        this.durationsUs = durationsUs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AdGroup.class != obj.getClass()) {
            return false;
        }
        AdGroup other = (AdGroup) obj;
        return this.timeUs == other.timeUs && this.count == other.count && Arrays.equals(this.uris, other.uris)
                && Arrays.equals(this.states, other.states) && Arrays.equals(this.durationsUs, other.durationsUs);
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit time into an int by XORing its high and low halves, then mixes in each
        // array in the same order equals compares them.
        int result = this.count * 31 + (int) (this.timeUs ^ (this.timeUs >>> 32));
        result = result * 31 + Arrays.hashCode(this.uris);
        result = result * 31 + Arrays.hashCode(this.states);
        return result * 31 + Arrays.hashCode(this.durationsUs);
    }

    /**
     * The index of the next ad to play after lastPlayedAdIndex: the first one still unavailable (0)
     * or available (1), or any next one when the ads are server-side; states.length when none is left.
     */
    public int getFirstAvailableIndex(int lastPlayedAdIndex) {
        // Example: states {2, 0, 1} with lastPlayedAdIndex -1 start at 0, skip state 2 and return
        // 1; with enabled true the answer is 0; with lastPlayedAdIndex 2 the loop never runs and 3
        // comes back.
        int next = lastPlayedAdIndex + 1;
        while (next < states.length) {
            if (enabled || states[next] == 0 || states[next] == 1) {
                break;
            }
            next++;
        }
        return next;
    }
}
