/*
 * Stub extractor: read reports -1, seek does nothing, and each call returns a new unseekable seek
 * map.
 */
package app.core;

public final class NoOpTracker implements StreamExtractor {

  @Override
  public final long read(DataSource2 input) {
    return -1L;
  }

  @Override
  public final void seek(long position) {
  }

  @Override
  public final CursorSource getTrackOutput() {
    return new UnseekableSeekMap(-9223372036854775807L, 0L);
  }
}
