/*
 * Track selection that forwards index and format queries to a delegate but reports its own
 * TrackFormats as the track group. Equality and hash cover both.
 */
package app.core;

public final class WrappedTrackGroups implements TrackSelection {
    public final TrackSelection delegate;
    public final TrackFormats trackFormat;

    public WrappedTrackGroups(TrackSelection delegate, TrackFormats trackFormat) {
        this.delegate = delegate;
        this.trackFormat = trackFormat;
    }

    @Override
    public final int getSelectedIndexInTrackGroup(int index) {
        return delegate.getSelectedIndexInTrackGroup(index);
    }

    @Override
    public final int length() {
        return this.delegate.length();
    }

    @Override
    public final Format getFormat(int index) {
        return this.delegate.getFormat(index);
    }

    @Override
    public final int indexOf(int indexInTrackGroup) {
        return this.delegate.indexOf(indexInTrackGroup);
    }

    @Override
    public final TrackFormats getTrackGroup() {
        // Returns the stored group rather than asking the delegate, which is the one answer this
        // wrapper changes.
        return this.trackFormat;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof WrappedTrackGroups)) {
            return false;
        }

        WrappedTrackGroups other = (WrappedTrackGroups) obj;
        // Both fields are compared with equals, so two wrappers are equal only when their
        // delegates and their groups both match.
        return this.delegate.equals(other.delegate) && this.trackFormat.equals(other.trackFormat);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals; e.g. group hash 1 and delegate hash 2 give (1 + 527) * 31 + 2 =
        // 16370.
        return ((this.trackFormat.hashCode() + 527) * 31) + this.delegate.hashCode();
    }
}
