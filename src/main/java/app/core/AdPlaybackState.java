/*
 * Holds an array of ad groups plus a shared DEFAULT group that is returned for negative indices.
 * Equality and hashing depend only on the groups array. The static block builds DEFAULT by copying
 * the arrays of an empty template group.
 */
package app.core;

import android.net.Uri;

import java.util.Arrays;

public final class AdPlaybackState {
    public static final AdGroup DEFAULT;
    public static final AdPlaybackState EMPTY = new AdPlaybackState(new AdGroup[0]);
    public final long contentResumePositionUs;
    public final int adGroupCount;
    public final AdGroup[] adGroups;

    static {
        // The template has no ads, so each copy below has length zero and the fill calls write
        // nothing.
        AdGroup adGroup = new AdGroup(-1, -1, new int[0], new Uri[0], new long[0]);
        int[] states = adGroup.states;
        int length = states.length;
        int statesSize = Math.max(0, length);
        int[] copiedStates = Arrays.copyOf(states, statesSize);
        Arrays.fill(copiedStates, length, statesSize, 0);
        long[] durations = adGroup.durationsUs;
        int length2 = durations.length;
        int durationsSize = Math.max(0, length2);
        long[] copiedDurations = Arrays.copyOf(durations, durationsSize);
        Arrays.fill(copiedDurations, length2, durationsSize, -9223372036854775807L);
        Uri[] uris = Arrays.copyOf(adGroup.uris, 0);
        // DEFAULT differs from the template only in its first constructor argument, 0 instead of
        // -1.
        DEFAULT = new AdGroup(0, -1, copiedStates, uris, copiedDurations);
        Integer.toString(1, 36);
        Integer.toString(2, 36);
        Integer.toString(3, 36);
        Integer.toString(4, 36);
    }

    /**
     * Negative indices map to DEFAULT, and other indices read adGroups directly, so an index at or
     * past its length throws ArrayIndexOutOfBoundsException. For EMPTY, getAdGroup(-1) returns
     * DEFAULT, while getAdGroup(0) throws.
     */
    public final AdGroup getAdGroup(int i) {
        return i < 0 ? DEFAULT : this.adGroups[i];
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class is compared rather than using instanceof, so only another
        // AdPlaybackState can match.
        if (obj == null || AdPlaybackState.class != obj.getClass()) {
            return false;
        }
        AdPlaybackState adPlaybackState = (AdPlaybackState) obj;
        return ArrayUtils3.areEqual(null, null) && Arrays.equals(this.adGroups, adPlaybackState.adGroups);
    }

    @Override
    public final int hashCode() {
        return (((int) -9223372036854775807L) * 961) + Arrays.hashCode(this.adGroups);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AdPlaybackState(adsId=");
        sb.append((Object) null);
        sb.append(", adResumePositionUs=");
        sb.append(0L);
        sb.append(", adGroups=[");
        sb.append("])");
        return sb.toString();
    }

    /**
     * The array is stored as given, not copied. The resume position and adGroupCount are both set
     * to zero whatever the array holds, so adGroupCount does not follow adGroups.length.
     */
    public AdPlaybackState(AdGroup[] adGroupArr) {
        this.contentResumePositionUs = 0;
        this.adGroupCount = 0;
        this.adGroups = adGroupArr;
    }
}
