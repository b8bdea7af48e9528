/*
 * Keeps the shared state of a provider that several ResultCallback2 clients attach to. prepare
 * registers a client and binds the provider to the calling thread's Looper, dispatchListener
 * pushes a new Layout2 to every registered client, and release detaches clients until the last one
 * leaves and everything is reset. pendingCallbacks holds every prepared client and activeCallbacks
 * the enabled ones; onStarted fires when activeCallbacks goes from empty to non-empty, and
 * onStopped when disable empties it. Event and frame listeners are kept apart as Handler pairs in
 * eventRegistry and frameRegistry. Subclasses supply onInitialize and onReleased.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class AbstractListenerRegistry implements CoreProvider {
    /**
     * Set by the first prepare and cleared when the last client is released; while it is set,
     * every prepare must come from this same Looper.
     */
    public Looper boundLooper;
    public Layout2 currentListener;
    public SessionIdHolder2 currentSession;
    public final ArrayList pendingCallbacks = new ArrayList<>(1);
    public final HashSet activeCallbacks = new HashSet<>(1);
    public final EventDispatcher3 eventRegistry = new EventDispatcher3();
    public final ListenerRegistry frameRegistry = new ListenerRegistry();

    @Override
    public final void removeEventListener(Dispatcher2 listener) {
        EventDispatcher3 eventRegistry = this.eventRegistry;
        // The cast only succeeds on a CopyOnWriteArrayList, so the loop walks a snapshot: removing
        // inside it does not disturb iteration, and every pair holding this exact listener
        // (compared by identity) is removed, not only the first.
        for(HandlerListenerPair handlerListenerPair : (CopyOnWriteArrayList<HandlerListenerPair>) eventRegistry.listeners) {
            if (handlerListenerPair.listener == listener) {
                eventRegistry.listeners.remove(handlerListenerPair);
            }
        }
    }

    @Override
    public final void disable(ResultCallback2 callback) {
        // isIdle holds whether any client was enabled before the removal; onStopped fires only on
        // the non-empty to empty transition, so removing an unknown callback, or removing from an
        // empty set, does nothing.
        boolean isIdle = !this.activeCallbacks.isEmpty();
        this.activeCallbacks.remove(callback);
        if (isIdle && this.activeCallbacks.isEmpty()) {
            this.onStopped();
        }
    }

    @Override
    public final void addEventListener(Handler handler, Dispatcher2 listener) {
        this.eventRegistry.listeners.add(new HandlerListenerPair(handler, listener));
    }

    public abstract void onInitialize(AdEventListener adEventListener);

    public void onStarted() {
        // do nothing
    }

    public void onStopped() {
        // do nothing
    }

    public abstract void onReleased();

    /**
     * Stores the layout so that later prepare calls can replay it, then calls onResult on each
     * prepared client in list order, whether or not that client is enabled.
     */
    public final void dispatchListener(Layout2 layout) {
        this.currentListener = layout;
        List callbacks = this.pendingCallbacks;
        int size = callbacks.size();

        for(int i = 0; i < size; ++i) {
            ResultCallback2 callback = (ResultCallback2)callbacks.get(i);
            callback.onResult((CoreProvider)this, layout);
        }
    }

    @Override
    public final void addFrameListener(Handler handler, MediaDrmEventListener callback) {
        this.frameRegistry.listeners.add(new HandlerCallbackHolder(handler, callback));
    }

    @Override
    public final void release(ResultCallback2 callback) {
        this.pendingCallbacks.remove(callback);
        // When the last client leaves, all state is reset so that the next prepare may bind a new
        // Looper and runs onInitialize again; activeCallbacks is cleared directly, so this path
        // calls only onReleased, never onStopped.
        if (this.pendingCallbacks.isEmpty()) {
            this.boundLooper = null;
            this.currentListener = null;
            this.currentSession = null;
            this.activeCallbacks.clear();
            this.onReleased();
        } else {
            // Other clients remain, so this one is only dropped from the enabled set, which may
            // trigger onStopped.
            this.disable(callback);
        }
    }

    @Override
    public final void prepare(ResultCallback2 callback, AdEventListener adEventListener, SessionIdHolder2 sessionIdHolder) {
        Looper currentLooper = Looper.myLooper();
        Looper previousLooper = this.boundLooper;
        boolean sameLooper;
        // A provider with no bound Looper accepts any thread; once it is bound, checkState rejects
        // a call from a different Looper.
        if (previousLooper == null || previousLooper == currentLooper) {
            sameLooper = true;
        } else {
            sameLooper = false;
        }

        Preconditions2.checkState(sameLooper);
        this.currentSession = sessionIdHolder;
        Layout2 layout = this.currentListener;
        // The first client binds the Looper and is enabled without onStarted, then onInitialize
        // runs; a later client is enabled and handed the last dispatched layout at once, or gets
        // nothing here if no layout has been dispatched yet.
        this.pendingCallbacks.add(callback);
        if (this.boundLooper == null) {
            this.boundLooper = currentLooper;
            this.activeCallbacks.add(callback);
            this.onInitialize(adEventListener);
        } else if (layout != null) {
            enable(callback);
            callback.onResult((CoreProvider) this, layout);
        }

    }

    @Override
    public final void enable(ResultCallback2 callback) {
        if (this.boundLooper == null) {
            // Calling enable before any prepare has bound a Looper throws a NullPointerException.
            throw null;
        } else {
            // onStarted runs only when the first client is enabled; adding a client that is
            // already in the set changes nothing.
            boolean wasEmpty = this.activeCallbacks.isEmpty();
            this.activeCallbacks.add(callback);
            if (wasEmpty) {
                this.onStarted();
            }

        }
    }

    @Override
    public final void removeFrameListener(MediaDrmEventListener listener) {
        ListenerRegistry frameRegistry = this.frameRegistry;
        for(HandlerCallbackHolder handlerCallbackHolder : (CopyOnWriteArrayList<HandlerCallbackHolder>) frameRegistry.listeners) {
            if (handlerCallbackHolder.callbacks == listener) {
                frameRegistry.listeners.remove(handlerCallbackHolder);
            }
        }
    }

    @Override
    public Layout2 getInitialLayout() {
        return null;
    }
    @Override
    public boolean isAvailable() { return true; }
}
