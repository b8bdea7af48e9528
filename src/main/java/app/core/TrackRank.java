/*
 * Comparable rank for a track. isPrimary is compared first and isKeyFrame breaks ties, both
 * through Comparison's boolean chain, and compareTo returns only the sign of the result.
 */
package app.core;

public final class TrackRank implements Comparable<TrackRank> {
    public final boolean isKeyFrame;
    public final boolean isPrimary;

    public TrackRank(Format mediaFormat, int preferredRoleFlags) {
        // True when bit 1 of the format's selectionFlags is set.
        this.isKeyFrame = 1 == (mediaFormat.selectionFlags & 1);
        this.isPrimary = MethodUtils.isRoleFlagSet(preferredRoleFlags, false);
    }

    @Override
    public final int compareTo(TrackRank other) {
        return compareRank(other);
    }

    public final int compareRank(TrackRank other) {
        return Comparison.ZERO.compareBooleans(this.isPrimary, other.isPrimary).compareBooleans(this.isKeyFrame, other.isKeyFrame).sign();
    }
}
