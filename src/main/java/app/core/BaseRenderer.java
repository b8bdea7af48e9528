/*
 * Base for a renderer that pulls samples from a SampleStream, shifts their timestamps by a
 * per-stream offset and records how far it has read. enable stores the stream, formats and offset,
 * then calls onStreamChanged. start clears the final flag, rebases the read position and calls
 * resetPosition. reset, allowed only in state 0, empties the shared holder before onReset.
 * readSource is the read path for subclasses and rewrites sample and format times as data passes
 * through. lastReadPositionUs holds Long.MIN_VALUE both before any position is set and after end
 * of stream is read.
 */
package app.core;

public abstract class BaseRenderer implements EventDispatcher2 {
    public Format[] formats;
    public boolean processing;
    public int state;
    public SampleStream stream;
    public boolean streamIsFinal;
    public final RequestResponse nullHolder;
    public long lastReadPositionUs;
    public final int trackType;
    public long offsetUs;
    public SampleQueue sampleQueue;
    public int index;
    public SessionIdHolder2 formatHolder;

    /**
     * Probes support for the format with configureFormat and keeps only its low three bits, so a
     * probe result of 12 gives 4. The value stays 4 when there is no format, when a probe is
     * already running, or when the probe throws. The processing flag blocks re-entry from inside
     * configureFormat and is cleared in finally.
     */
    public final RendererException createRendererException(Throwable th, Format format, boolean z, int i) {
        int i3 = 4;
        if (format != null && !this.processing) {
            this.processing = true;
            try {
                i3 = configureFormat(format) & 7;
            } catch (RendererException unused) {
            } finally {
                this.processing = false;
            }
        }
        return new RendererException(1, th, null, i, getName(), this.index, format, i3, z);
    }

    public PlaybackClock getMediaClock() {
        return null;
    }

    public final SampleStream getStream() {
        return this.stream;
    }

    public final boolean hasReadStreamToEnd() {
        // Also true straight after construction, because the constructor seeds the position with
        // Long.MIN_VALUE.
        return this.lastReadPositionUs == Long.MIN_VALUE;
    }

    public BaseRenderer(int i) {
        this.trackType = i;
        this.nullHolder = new RequestResponse();
        this.lastReadPositionUs = Long.MIN_VALUE;
    }

    public void onReset() {
    }

    public void onStarted() throws RendererException {
    }

    public void onStopped() {
    }

    public void onEnabled(boolean joining, boolean mayRenderStartOfStream) throws RendererException {
    }

    public abstract void onStreamChanged(Format[] formats, long startPositionUs, long offsetUs) throws RendererException;

    public abstract void resetPosition(long positionUs, boolean joining) throws RendererException;

    /**
     * Empties both fields of the shared holder and returns that same object for reuse as a read
     * target.
     */
    public final RequestResponse clearFormatHolder() {
        this.nullHolder.response = null;
        this.nullHolder.request = null;
        return this.nullHolder;
    }

    public final Format[] getStreamFormats() {
        Format[] formatArr = this.formats;
        if (formatArr != null) {
            return formatArr;
        }
        // Throws NullPointerException if enable has not stored formats yet.
        throw null;
    }

    public int getTrackCapabilities() throws RendererException {
        return 0;
    }

    public abstract boolean isEnded();

    public abstract boolean isReady();

    public abstract String getName();

    public abstract int configureFormat(Format format) throws RendererException;

    public abstract void onDisabled();

    public abstract void render(long positionUs, long elapsedRealtimeUs) throws RendererException;

    public final int readSource(RequestResponse requestResponse, DecoderInputBuffer decoderInputBuffer, int i) {
        SampleStream sampleStream = this.stream;
        if (sampleStream == null) {
            throw null;
        } else {
            int read = sampleStream.readData(requestResponse, decoderInputBuffer, i);
            // On -4, an end-of-stream buffer marks the stream as read to its end. It is reported
            // as -4 only once streamIsFinal is set, and as -3 otherwise.
            if (read == -4) {
                if (decoderInputBuffer.isEndOfStream()) {
                    this.lastReadPositionUs = Long.MIN_VALUE;
                    return this.streamIsFinal ? -4 : -3;
                }
                // Moves the sample into renderer time, so timeUs 1000 with offsetUs 5000 becomes
                // 6000, and keeps the furthest time read.
                long j = decoderInputBuffer.timeUs + this.offsetUs;
                decoderInputBuffer.timeUs = j;
                this.lastReadPositionUs = Math.max(this.lastReadPositionUs, j);
                return read;
            } else if (read != -5) {
                return read;
            } else {
                // On -5 a format is in requestResponse.request. A subsample offset of
                // Long.MAX_VALUE is left alone; any other value is shifted by offsetUs and the
                // format is rebuilt with it.
                Format format = requestResponse.request;
                if (format == null) {
                    throw null;
                } else if (format.subsampleOffsetUs == Long.MAX_VALUE) {
                    return read;
                } else {
                    QueryBuilder builder = new QueryBuilder(format);
                    builder.offset = format.subsampleOffsetUs + this.offsetUs;
                    requestResponse.request = new Format(builder);
                    return -5;
                }
            }
        }
    }

    public final void reset() {
        Preconditions2.checkState(this.state == 0);
        RequestResponse requestResponse = this.nullHolder;
        requestResponse.response = null;
        requestResponse.request = null;
        onReset();
    }

    public final void start(long positionUs) throws RendererException {
        this.streamIsFinal = false;
        this.lastReadPositionUs = positionUs;
        resetPosition(positionUs, false);
    }

    public final void enable(Format[] formats, SampleStream stream, long positionUs, long offsetUs2) throws RendererException {
        // Enabling is refused once the stream is marked final.
        Preconditions2.checkState(!this.streamIsFinal);
        this.stream = stream;
        // Keeps a position that start or an earlier read already set, and seeds it from positionUs
        // only when none is set.
        if (this.lastReadPositionUs == Long.MIN_VALUE) {
            this.lastReadPositionUs = positionUs;
        }
        this.formats = formats;
        this.offsetUs = offsetUs2;
        onStreamChanged(formats, positionUs, offsetUs2);
    }

    public void setOperatingRate(float operatingRate, float f) {
    }

    @Override
    public void dispatch(int messageType, Object message) {
    }
}
