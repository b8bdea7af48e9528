/*
 * Paces encoded video frames for a player. tryQueueFrame hands frames to the encoder while its
 * count stays below lastIndex and records format changes as (time, format) pairs. renderQueue
 * walks the queued timestamps and works out how early each one is, using the playback position and
 * speed. Each frame is then released, dropped or held back, and onFrameRendered removes it from
 * the queue. Six methods require an attached encoder. releaseEncoder and flush empty the
 * timestamps and pending handler messages, and releaseEncoder also detaches the encoder.
 */
package app.core;

import android.os.Handler;
import android.os.SystemClock;
import android.util.Pair;
import android.view.Surface;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArrayList;

public final class VideoFrameQueue {
    public final VideoRenderer renderer;
    public final VideoPlayer player;
    /**
     * Holds frame times, in the same microsecond scale as positionUs, still awaiting release.
     * renderQueue reads the head and onFrameRendered removes it.
     */
    public final ArrayDeque timestamps;
    /**
     * Holds (time, format) pairs not yet in effect, in queue order. renderQueue moves the head
     * into pendingOutput once a released frame passes its time.
     */
    public final ArrayDeque pendingFrames;
    public final RenderState state;
    public Pair currentSurface;
    public VideoEncoder encoder;
    /**
     * Set by tryQueueFrame when markPending is true. While it is set, tryQueueFrame's state check
     * rejects new frames until onFormatChanged or flush clears it.
     */
    public boolean pending;
    public Pair pendingOutput;
    /**
     * An upper bound on the encoder count for queuing. The constructor sets it to -1, which
     * tryQueueFrame's state check rejects.
     */
    public int lastIndex;
    public boolean ready;
    public CopyOnWriteArrayList listeners;
    public Handler handler;
    /**
     * The constructor value equals Long.MIN_VALUE + 1. renderQueue writes it back after use, and
     * it makes the videoStartUs >= time test false for any later ordinary frame time.
     */
    public long videoStartUs;

    public VideoFrameQueue(VideoRenderer renderer, VideoPlayer player) {
        this.renderer = renderer;
        this.player = player;
        this.timestamps = new ArrayDeque();
        this.pendingFrames = new ArrayDeque();
        this.lastIndex = -1;
        this.ready = true;
        this.state = RenderState.IDLE;
        this.videoStartUs = -9223372036854775807L;
    }

    /**
     * Throws NullPointerException if no encoder is attached. Otherwise it releases and detaches
     * the encoder, drops handler messages, listeners and timestamps, and sets ready back to its
     * constructor value, true.
     */
    public final void releaseEncoder() {
        VideoEncoder enc = this.encoder;

        if (enc == null) {
            throw null;
        }

        enc.release();

        this.encoder = null;

        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }

        if (this.listeners != null) {
            this.listeners.clear();
        }

        this.timestamps.clear();
        this.ready = true;
    }

    public final void onFormatChanged(Format format) {
        VideoEncoder encoder = this.encoder;

        if (encoder == null) {
            throw null;
        }

        int width = format.width;
        int height = format.height;

        TimeFragment timeline = player.timeline;

        long startTimeUs = timeline.startTimeUs;

        // Width and height must both be positive before the encoder is told to update; clearing
        // pending afterwards lets tryQueueFrame accept frames again.
        Preconditions2.checkArgument(width > 0, StringUtil.format("width must be positive, but is: ", width));

        Preconditions2.checkArgument(height > 0, "height must be positive, but is: " + height);

        encoder.updateFormat();

        if (this.pending) {
            this.pending = false;
        }
    }

    public final void flush() {
        Preconditions2.checkNotNull(this.encoder);

        // Stopping the encoder and emptying the timestamps means renderQueue has nothing left to
        // release.
        this.encoder.stop();

        this.timestamps.clear();

        this.handler.removeCallbacksAndMessages(null);

        if (!this.pending) {
            return;
        }

        this.pending = false;
    }

    public final boolean hasEncoder() {
        return this.encoder != null;
    }

    public final boolean tryQueueFrame(Format format, long timeUs, boolean markPending) {
        VideoEncoder enc = this.encoder;

        Preconditions2.checkNotNull(enc);

        Preconditions2.checkState(this.lastIndex != -1);
        Preconditions2.checkState(!this.pending);

        int cnt = enc.getCount();

        // Frames are refused while the encoder count is at or above lastIndex. For example, with
        // lastIndex 3, a count of 3 returns false and a count of 2 queues the frame.
        if (cnt >= lastIndex)
            return false;

        this.encoder.queueFrame();

        Pair pendingOut = this.pendingOutput;

        // The first frame's format becomes the current output. Later frames are added to
        // pendingFrames only when their format differs from the current output's format.
        if (pendingOut == null) {
            this.pendingOutput = Pair.create(timeUs, format);
        } else {
            if (!ArrayUtils3.objectsEqual(format, pendingOut.second)) {
                pendingFrames.add(Pair.create(timeUs, format));
            }
        }

        if (markPending) {
            this.pending = true;
        }

        return true;
    }

    public final void renderQueue(long positionUs, long elapsedRealtimeUs) {
        Preconditions2.checkNotNull(encoder);

        while (!this.timestamps.isEmpty()) {
            boolean started = this.player.playbackState == 2;

            Long head = (Long) this.timestamps.peek();

            if (head == null) {
                throw null;
            }

            long what = head.longValue();

            BasePlayer p = this.player;

            // elapsedRealtime is in milliseconds, so multiplying by 1000 gives microseconds to
            // compare with elapsedRealtimeUs.
            long nowUs = SystemClock.elapsedRealtime() * 1000;

            long timeoutUs = what - positionUs;

            // The gap is scaled by playback speed and, while playbackState is 2, reduced by the
            // time since elapsedRealtimeUs was sampled. For example, 40000 µs ahead at speed 2.0
            // is 20000 µs early, and 5000 µs elapsed leaves 15000.
            long earlyUs = (long) ((((double) timeoutUs) / p.playbackSpeed));

            if (started) {
                earlyUs -= nowUs - elapsedRealtimeUs;
            }

            // A drop removes only the head frame, passing -1, and ends this call.
            if (this.player.shouldDropOutput(positionUs, earlyUs)) {
                onFrameRendered(-1);
                return;
            }

            // Nothing is released unless playbackState is 2 and the position has moved since
            // lastPositionUs.
            if (!started || positionUs == this.player.lastPositionUs) {
                return;
            }

            // A frame more than 50000 µs early waits for a later call, and every frame behind it
            // stays queued too.
            if (earlyUs > 50000) {
                break;
            }

            this.renderer.prepareFrame(what);
            // earlyUs becomes nanoseconds, is added to the current time and goes through the
            // renderer's adjustment. The remaining nanoseconds are divided by 1000 for isLate.
            long unadjustedFrameReleaseTimeNs = System.nanoTime() + ((long) 1000 * earlyUs);
            long releaseTimeNs = renderer.adjustReleaseTime(unadjustedFrameReleaseTimeNs);
            long early = releaseTimeNs - System.nanoTime();

            boolean late = VideoPlayer.isLate(early / 1000L);

            // A late frame is removed with -2, which skips notifyRendered, and the loop moves on
            // to the next timestamp.
            if (late) {
                this.onFrameRendered(-2);
                continue;
            }

            // A queued format takes effect only once a frame strictly later than its time is
            // released.
            if (!this.pendingFrames.isEmpty() && what >
                    ((Long) ((Pair) this.pendingFrames.peek()).first).longValue()) {
                this.pendingOutput = (Pair) this.pendingFrames.remove();
            }

            VideoPlayer videoPlayer = this.player;

            TimeFragment t = videoPlayer.timeline;

            long startTimeUs = t.startTimeUs;

            Format outputFormat = (Format) this.pendingOutput.second;

            // This branch runs once for the first released frame whose time is at or before
            // videoStartUs, then the marker value disables it.
            if (videoStartUs >= what) {
                videoStartUs = -9223372036854775807L;
                videoPlayer.setState(state);
            }

            this.onFrameRendered(releaseTimeNs);
        }
    }

    public final void onFrameRendered(long renderTimeNs) {
        Preconditions2.checkNotNull(encoder);
        encoder.render();
        // remove throws NoSuchElementException on an empty queue; renderQueue calls this only
        // after seeing a head.
        timestamps.remove();

        player.lastFrameRenderedUs = SystemClock.elapsedRealtime() * 1000;

        // Only -2 suppresses the notification, so both dropped frames (-1) and real release times
        // notify the player.
        if (renderTimeNs != -2) {
            player.notifyRendered();
        }
    }

    public final void setSurface(Surface surface, SurfaceInfo size) {
        Pair pair = this.currentSurface;
        // A repeated call with an equal surface and size does nothing. Otherwise the new pair is
        // stored even when no encoder is attached, and the encoder updates only when one exists.
        if (pair != null && pair.first.equals(surface) && ((SurfaceInfo) this.currentSurface.second).equals(size)) {
            return;
        }

        this.currentSurface = Pair.create(surface, size);

        if (!this.hasEncoder()) {
            return;
        }

        VideoEncoder encoder = this.encoder;

        if (encoder == null) {
            throw null;
        }

        int w = size.width;

        encoder.updateSurface();
    }
}
