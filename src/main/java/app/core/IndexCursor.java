/*
 * Turns a seek time into a one-shot position report. seek runs binarySearchFloor over the index's
 * sampleIndices and keeps the entry it lands on. The next read returns that entry encoded, and
 * later reads return -1 until seek is called again.
 */
package app.core;

public final class IndexCursor implements StreamExtractor {
  public final FlacStreamInfo source;
  public final TrackSamples index;

  public long seekTarget;

  public long currentPosition;

  public IndexCursor(FlacStreamInfo source, TrackSamples index) {
    this.source = source;
    this.index = index;
    this.seekTarget = -1;
    this.currentPosition = -1;
  }

  @Override
  public final CursorSource getTrackOutput() {
    Preconditions2.checkState(this.seekTarget != -1);
    return new SeekMapImpl(this.source, this.seekTarget);
  }

  @Override
  public final void seek(long timeUs) {
    long[] timesUs = this.index.sampleIndices;
    int targetIndex = ByteDefaults.binarySearchFloor(timesUs, timeUs, true, true);
    this.currentPosition = timesUs[targetIndex];
  }

  @Override
  public final long read(DataSource2 input) {
    long currentPosition= this.currentPosition;
    if (currentPosition>= 0) {
      this.currentPosition = -1;
      // Encodes position p as -p - 2 to keep it apart from -1: p = 1000 gives -1002 and p = 0
      // gives -2.
      return -currentPosition- 2;
    }

    return -1;
  }

}
