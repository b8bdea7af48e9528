/*
 * Implements the output interface with every method throwing UnsupportedOperationException, so any
 * call fails at once.
 */
package app.core;

public final class StubImplementation implements ExtractorOutput {
    @Override
    public final void endTracks() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void seekMap(CursorSource cursorSource) {
       throw new UnsupportedOperationException();
    }

    @Override
    public final TrackOutput track(int id, int type) {
       throw new UnsupportedOperationException();
    }
}
