/*
 * Holds one source's playback positions in microseconds and four flags as an immutable value. The
 * constructor requires playWhenReady whenever isSkippable or isTrackSelected is set. Each with
 * method returns this when the value is unchanged and otherwise a copy with one field replaced.
 * equals compares all nine fields and hashCode mixes all nine in.
 */
package app.core;

/** Immutable set of playback positions and flags for a media source. */
public final class PlaybackPosition {
  public final RouteMatch source;
  public final long startPositionUs;
  public final long positionUs;
  public final long contentPositionUs;
  public final long durationUs;
  public final boolean isLoading;
  public final boolean playWhenReady;
  public final boolean isTrackSelected;
  public final boolean isSkippable;

  public PlaybackPosition(
      RouteMatch source,
      long startPositionUs,
      long positionUs,
      long contentPositionUs,
      long durationUs,
      boolean isLoading,
      boolean playWhenReady,
      boolean isTrackSelected,
      boolean isSkippable) {
    // Rejects isSkippable true with playWhenReady false; the next line applies the same rule to
    // isTrackSelected, so either flag is only allowed alongside playWhenReady.
    Preconditions2.checkArgument(!isSkippable || playWhenReady);
    Preconditions2.checkArgument(!isTrackSelected || playWhenReady);
    this.source = source;
    this.startPositionUs = startPositionUs;
    this.positionUs = positionUs;
    this.contentPositionUs = contentPositionUs;
    this.durationUs = durationUs;
    this.isLoading = isLoading;
    this.playWhenReady = playWhenReady;
    this.isTrackSelected = isTrackSelected;
    this.isSkippable = isSkippable;
  }

  public PlaybackPosition withStartPositionUs(long startPositionUs) {
    // Calling withStartPositionUs(5) on a state whose start is already 5 returns the same object.
    // A copy goes back through the constructor, so the flag checks run again, and they pass
    // because the flags are copied unchanged.
    return startPositionUs == this.startPositionUs
            ? this
            : new PlaybackPosition(
            this.source,
            startPositionUs,
            this.positionUs,
            this.contentPositionUs,
            this.durationUs,
            this.isLoading,
            this.playWhenReady,
            this.isTrackSelected,
            this.isSkippable);
  }

  public PlaybackPosition withPositionUs(long positionUs) {
    return positionUs == this.positionUs
            ? this
            : new PlaybackPosition(
            this.source,
            this.startPositionUs,
            positionUs,
            this.contentPositionUs,
            this.durationUs,
            this.isLoading,
            this.playWhenReady,
            this.isTrackSelected,
            this.isSkippable);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (obj != null && PlaybackPosition.class == obj.getClass()) {
      PlaybackPosition that = (PlaybackPosition)obj;
      // The source is compared last, through ArrayUtils3.areEqual rather than its own equals.
      return this.startPositionUs == that.startPositionUs
              && this.positionUs == that.positionUs
              && this.contentPositionUs == that.contentPositionUs
              && this.durationUs == that.durationUs
              && this.isLoading == that.isLoading
              && this.playWhenReady == that.playWhenReady
              && this.isTrackSelected == that.isTrackSelected
              && this.isSkippable == that.isSkippable
              && ArrayUtils3.areEqual(this.source, that.source);
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + this.source.hashCode();
    // Casting a long to int keeps only its low 32 bits, so 1 and 2^32 + 1 add the same amount;
    // equals still tells such values apart.
    result = 31 * result + (int)this.startPositionUs;
    result = 31 * result + (int)this.positionUs;
    result = 31 * result + (int)this.contentPositionUs;
    result = 31 * result + (int)this.durationUs;
    // Each boolean adds 1 or 0 after the running result is multiplied by 31.
    result = 31 * result + (this.isLoading ? 1 : 0);
    result = 31 * result + (this.playWhenReady ? 1 : 0);
    result = 31 * result + (this.isTrackSelected ? 1 : 0);
    result = 31 * result + (this.isSkippable ? 1 : 0);
    return result;
  }
}
