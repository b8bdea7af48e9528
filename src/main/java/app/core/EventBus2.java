/*
 * Reflection-based event bus: register scans a subscriber's public methods into Subscription
 * records, post matches each event against every record's parameter type and delivers it inline,
 * through the main looper's handler or on a cached thread pool, and unregister drops a
 * subscriber's records. The subscription list is copy-on-write, so post iterates a snapshot and
 * can run while registration changes it. dispatch delivers items queued elsewhere and skips
 * subscriptions removed in the meantime.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Event bus that finds subscriber methods by name: a public one-argument onEvent runs on the
 * posting thread, onEventMainThread on the main thread, onEventBackgroundThread off the main thread
 * and onEventAsync on a pool thread. An event reaches every method whose parameter type it is.
 */
public final class EventBus2 {
    /**
     * Eager singleton; getDefault and getInstance both return it.
     */
    public static final EventBus2 defaultInstance = new EventBus2();

    public final List<Subscription> subscriptions = new CopyOnWriteArrayList<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ExecutorService executor = Executors.newCachedThreadPool();

    public static EventBus2 getDefault() {
        return defaultInstance;
    }

    public static EventBus2 getInstance() {
        return defaultInstance;
    }

    public synchronized void register(Object subscriber) {
        // getMethods yields public methods, inherited ones included; registering the same object
        // twice adds its methods twice, so each event then reaches it twice.
        for (Method method : subscriber.getClass().getMethods()) {
            String name = method.getName();
            if (name.startsWith("onEvent") && method.getParameterTypes().length == 1
                    && (method.getModifiers() & Modifier.STATIC) == 0) {
                // Mode 0 is the posting thread, 1 the main thread, 2 a background thread and 3 the
                // pool; any other onEvent-prefixed name maps to -1 and is skipped.
                int mode = name.equals("onEvent") ? 0 : name.equals("onEventMainThread") ? 1
                        : name.equals("onEventBackgroundThread") ? 2 : name.equals("onEventAsync") ? 3 : -1;
                if (mode >= 0) {
                    subscriptions.add(new Subscription(subscriber, method, mode));
                }
            }
        }
    }

    public synchronized boolean isRegistered(Object subscriber) {
        for (Subscription subscription : subscriptions) {
            if (subscription.subscriber == subscriber) {
                return true;
            }
        }
        return false;
    }

    public synchronized void unregister(Object subscriber) {
        // Matches are gathered first and removed in one call; subscribers are compared by
        // identity, not equals.
        List<Subscription> removed = new ArrayList<>();
        for (Subscription subscription : subscriptions) {
            if (subscription.subscriber == subscriber) {
                removed.add(subscription);
            }
        }
        subscriptions.removeAll(removed);
    }

    public void post(final Object event) {
        // Whether the poster is on the main thread is read once and used for every matching
        // subscription.
        boolean onMain = Looper.myLooper() == Looper.getMainLooper();
        for (final Subscription subscription : subscriptions) {
            // isInstance is false for null, so posting null reaches nobody; an event of a subclass
            // also reaches methods that take its supertype.
            if (!subscription.method.getParameterTypes()[0].isInstance(event)) {
                continue;
            }
            Runnable delivery = new Runnable() {
                @Override
                public void run() {
                    subscription.invoke(event);
                }
            };
            // Runs inline when already on the right thread: mode 2 posted from a worker runs at
            // once, but from the main thread it goes to the pool. An exception from an inline call
            // leaves post, and later subscribers do not get the event.
            if (subscription.mode == 0 || (subscription.mode == 1 && onMain) || (subscription.mode == 2 && !onMain)) {
                delivery.run();
            } else if (subscription.mode == 1) {
                // Mode 1 posted from a worker thread is queued on the main looper.
                mainHandler.post(delivery);
            } else {
                // Mode 3 always runs on the pool, and so does mode 2 when posted from the main
                // thread.
                executor.execute(delivery);
            }
        }
    }

    /** One subscriber method and the thread mode its name gives. */
    /** Delivers one queued event to the subscription it was queued for (called by the posting handler). */
    public void dispatch(QueueItem item) {
        Object event = item.event;
        Subscription subscription = item.subscription;
        // The item's fields are cleared before delivery, so it keeps no references once used.
        item.event = null;
        item.subscription = null;
        item.next = null;
        // contains checks that the subscription is still registered, so an event queued before
        // unregister is dropped.
        if (subscription != null && subscriptions.contains(subscription)) {
            subscription.invoke(event);
        }
    }

    public static final class Subscription {
        public final Object subscriber;
        public final Method method;
        public final int mode;

        public Subscription(Object subscriber, Method method, int mode) {
            this.subscriber = subscriber;
            this.method = method;
            this.mode = mode;
        }

        public void invoke(Object event) {
            try {
                method.invoke(subscriber, event);
            } catch (InvocationTargetException e) {
                // The subscriber's own exception becomes the cause, not the reflective wrapper
                // around it.
                throw new RuntimeException("Invoking subscriber failed", e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
