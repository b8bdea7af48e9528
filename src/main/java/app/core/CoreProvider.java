/*
 * Media source interface. Listeners are added and removed along with their handlers, and callers
 * prepare, enable, disable and release the source. Periods are created at a start position in
 * microseconds from a route match and a buffer pool, and are handed back through releasePeriod.
 * Layout and media-item queries report what the source knows before and after preparation.
 */
package app.core;

import android.os.Handler;

import java.io.IOException;

/**
 * A source of media: prepared for its callers, it reports its layout (timeline) to them and
 * creates the periods the player reads from.
 */
public interface CoreProvider {
    void addEventListener(Handler handler, Dispatcher2 listener);

    void removeEventListener(Dispatcher2 listener);

    void addFrameListener(Handler handler, MediaDrmEventListener listener);

    void removeFrameListener(MediaDrmEventListener listener);

    /** The layout before preparation, or null when it is not known. */
    Layout2 getInitialLayout();

    /** Whether the source has a single window. */
    boolean isAvailable();

    SourceInfo getMediaItem();

    void prepare(ResultCallback2 caller, AdEventListener transferListener, SessionIdHolder2 sessionId);

    void maybeThrowSourceInfoRefreshError() throws IOException;

    void enable(ResultCallback2 caller);

    ChannelStream createPeriod(RouteMatch id, BufferPool allocator, long startPositionUs);

    void releasePeriod(ChannelStream period);

    void disable(ResultCallback2 caller);

    void release(ResultCallback2 caller);
}
