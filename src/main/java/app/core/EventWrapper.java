/*
 * Keeps a copy-on-write list of one owner's observers, and addObserver skips duplicates. dispatch
 * walks the list, calls dispatch on ResultDispatcher observers, and then, on every observer,
 * reflectively invokes its annotated methods that match the event. Both calls require the main
 * thread.
 */
package app.core;

import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The lifecycle of one owner. Each dispatched event reaches every observer: a ResultDispatcher gets
 * it through dispatch, and any other observer has its no-argument methods bound to that event by
 * {@link EventBinding} called.
 */
public class EventWrapper extends ActivityStates {
    public final app.core.Event owner;
    public final CopyOnWriteArrayList<Tag2> observers = new CopyOnWriteArrayList<>();

    public EventWrapper(app.core.Event owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(Tag2 observer) {
        checkThread("addObserver");
        // contains compares with equals, so an observer equal to one already present is not added
        // twice.
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void dispatch(Event event) {
        checkThread("handleLifecycleEvent");
        // The copy-on-write list iterates a snapshot, so observers added during a dispatch are not
        // told of this event.
        for (Tag2 observer : observers) {
            if (observer instanceof ResultDispatcher) {
                ((ResultDispatcher) observer).dispatch(owner, event);
            }
            // Only methods declared on the observer's own class are seen, not inherited ones, and
            // a matching method must take no arguments.
            for (Method method : observer.getClass().getDeclaredMethods()) {
                EventBinding binding = method.getAnnotation(EventBinding.class);
                if (binding != null && binding.value() == event && method.getParameterTypes().length == 0) {
                    try {
                        // Lets private annotated methods be called.
                        method.setAccessible(true);
                        method.invoke(observer);
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        // An exception thrown by an observer method arrives wrapped and is
                        // rethrown, so observers later in the list are not told of this event.
                        throw new RuntimeException("Failed to call observer method", e);
                    }
                }
            }
        }
    }

    /** Observers are added, removed and told of events on the main thread only. */
    public void checkThread(String methodName) {
        // A thread with no looper has a null looper here, so it fails the check too.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method " + methodName + " must be called on the main thread");
        }
    }
}
