/*
 * Composes child media sources: prepare stores the caller, session id and transfer listener,
 * prepareChildSource registers each child under an id with its own callback and event forwarder,
 * and every child's timeline comes back through onChildSourceInfoRefreshed tagged with that id.
 * enable, disable and release fan out to the children with their own callbacks. The resolve
 * methods map a child's window index, time and period id to this source's and leave them unchanged
 * by default.
 */
package app.core;

import android.os.Handler;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * A media source made of child sources: it prepares each child, forwards their events under its
 * own period ids, and hears of each child's timeline through {@link #onChildSourceInfoRefreshed}.
 */
public abstract class BaseMediaSource implements CoreProvider {
    /** The listeners of load events, each with the handler it is called on. */
    public final ListenerRegistry eventRegistry = new ListenerRegistry();
    /** The listeners of frame (DRM) events. */
    public final ListenerRegistry frameRegistry = new ListenerRegistry();
    /** The handler child events are forwarded on, made when the source is prepared. */
    public Handler token;
    public Handler handler;
    public AdEventListener transferListener;
    public SessionIdHolder2 sessionId;
    /**
     * Children by id; one entry per prepareChildSource, emptied on release.
     */
    private final Map<Object, ChildSource> children = new HashMap<>();
    /**
     * Set by prepare and cleared by release; while null, refreshSourceInfo drops timelines.
     */
    private ResultCallback2 caller;

    private static final class ChildSource {
        final CoreProvider source;
        final ResultCallback2 caller;
        final CacheEventForwarder forwarder;

        ChildSource(CoreProvider source, ResultCallback2 caller, CacheEventForwarder forwarder) {
            this.source = source;
            this.caller = caller;
            this.forwarder = forwarder;
        }
    }

    @Override
    public void addEventListener(Handler handler, Dispatcher2 listener) {
        // Each listener is stored with the handler it is to be called on.
        eventRegistry.listeners.add(new HandlerListenerPair(handler, listener));
    }

    @Override
    public void removeEventListener(Dispatcher2 listener) {
        for (Object entry : eventRegistry.listeners) {
            // Listeners are matched by identity, not by equals.
            if (((HandlerListenerPair) entry).listener == listener) {
                eventRegistry.listeners.remove(entry);
            }
        }
    }

    @Override
    public void addFrameListener(Handler handler, MediaDrmEventListener listener) {
        frameRegistry.listeners.add(new Object[]{handler, listener});
    }

    @Override
    public void removeFrameListener(MediaDrmEventListener listener) {
        for (Object entry : frameRegistry.listeners) {
            // Frame entries are Object[] pairs of handler and listener, so index 1 holds the
            // listener, compared by identity.
            if (((Object[]) entry)[1] == listener) {
                frameRegistry.listeners.remove(entry);
            }
        }
    }

    /** The timeline before the first real one is known; none by default. */
    public Layout2 getTimeline() {
        return null;
    }

    @Override
    public Layout2 getInitialLayout() {
        return getTimeline();
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    public SourceInfo getSourceInfo() {
        return null;
    }

    @Override
    public SourceInfo getMediaItem() {
        return getSourceInfo();
    }

    @Override
    public void prepare(ResultCallback2 caller, AdEventListener transferListener, SessionIdHolder2 sessionId) {
        // Stored first so that children prepared during or after the following call receive this
        // caller's session id.
        this.caller = caller;
        this.sessionId = sessionId;
        prepare(transferListener);
    }

    /** Prepares the source with the listener of data transfers. */
    public void prepare(AdEventListener transferListener) {
        prepareSourceInternal(transferListener);
    }

    public void prepareSourceInternal(AdEventListener transferListener) {
        this.transferListener = transferListener;
        // Children prepared after this have their events delivered on this handler.
        this.token = ByteDefaults.create(null);
    }

    /** Prepares child under id: its timelines reach {@link #onChildSourceInfoRefreshed}. */
    public final void prepareChildSource(final Object id, final CoreProvider child) {
        // Each id may be prepared once; a duplicate throws before anything is registered.
        if (children.containsKey(id)) {
            throw new IllegalArgumentException("Child source already prepared: " + id);
        }
        // The lambda binds id, so a child's timeline reaches onChildSourceInfoRefreshed together
        // with the id it was prepared under.
        ResultCallback2 childCaller = (source, timeline) -> onChildSourceInfoRefreshed(id, source, timeline);
        CacheEventForwarder forwarder = new CacheEventForwarder(this, id);
        children.put(id, new ChildSource(child, childCaller, forwarder));
        // Falls back to handler while token is still null.
        Handler eventHandler = token != null ? token : handler;
        child.addEventListener(eventHandler, forwarder);
        // The child gets this source's transfer listener and session id, so prepareChildSource
        // must follow prepare for them to be set.
        child.prepare(childCaller, transferListener, sessionId);
    }

    /** Tells the caller of this source's new timeline. */
    public final void refreshSourceInfo(Layout2 timeline) {
        // Before prepare or after release there is no caller and the timeline is dropped.
        if (caller != null) {
            caller.onResult(this, timeline);
        }
    }

    public abstract void onChildSourceInfoRefreshed(Object id, CoreProvider source, Layout2 timeline);

    /** The window index the child's windowIndex is in this source. */
    public int resolveIndex(Object id, int windowIndex) {
        // Identity by default: a child's window 3 is window 3 here.
        return windowIndex;
    }

    /** The time in this source of the child's media time. */
    public long resolveTime(Object id, long mediaTimeMs) {
        return mediaTimeMs;
    }

    /** The period id in this source of the child's period id, or null when it has none. */
    public RouteMatch resolvePeriodId(Object id, RouteMatch mediaPeriodId) {
        return getMediaPeriodIdForChildMediaPeriodId(id, mediaPeriodId);
    }

    public RouteMatch getMediaPeriodIdForChildMediaPeriodId(Object id, RouteMatch mediaPeriodId) {
        return mediaPeriodId;
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() throws IOException {
        // Each child is asked in turn; the first child error stops the loop and propagates.
        for (ChildSource child : children.values()) {
            child.source.maybeThrowSourceInfoRefreshError();
        }
    }

    @Override
    public void enable(ResultCallback2 caller) {
        // The caller argument is ignored; each child is enabled with the callback it was prepared
        // with, which is also the one it is disabled and released with.
        for (ChildSource child : children.values()) {
            child.source.enable(child.caller);
        }
    }

    @Override
    public void disable(ResultCallback2 caller) {
        for (ChildSource child : children.values()) {
            child.source.disable(child.caller);
        }
    }

    @Override
    public void release(ResultCallback2 caller) {
        // Only the caller that prepared this source releases it; any other caller is ignored.
        if (caller == this.caller) {
            releaseSourceInternal();
            this.caller = null;
        }
    }

    /** Releases every child. */
    public void releaseSourceInternal() {
        for (ChildSource child : children.values()) {
            // Each child is released with its own callback and loses the forwarder, then the map
            // is emptied so the same ids can be prepared again.
            child.source.release(child.caller);
            child.source.removeEventListener(child.forwarder);
        }
        children.clear();
    }

    /** Takes a reference to the source's shared resources; this source has none to share. */
    public boolean acquire() {
        // Always false: this source has no shared resource to take a reference to.
        return false;
    }

    /** Called when the last reference is released. */
    public void onReleased() {
    }
}
