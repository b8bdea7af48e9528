package app.core;

public final class TimeOffsetExtractor implements ExtractorOutput {

    public final long offsetUs;

    public final ExtractorOutput delegate;

    /**
     * @param offsetUs The desired offset.
     * @param delegate The delegate to which output will be forwarded.
     */
    public TimeOffsetExtractor(long offsetUs, ExtractorOutput delegate) {
        this.offsetUs = offsetUs;
        this.delegate = delegate;
    }

    @Override
    public TrackOutput track(int id, int type) {
        return delegate.track(id, type);
    }

    @Override
    public void endTracks() {
        delegate.endTracks();
    }

    @Override
    public void seekMap(CursorSource seekMap) {
        delegate.seekMap(new OffsetSeekMap(this, seekMap));
    }
}
