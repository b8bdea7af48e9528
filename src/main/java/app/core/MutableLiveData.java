/*
 * Holds one value and pushes each new one to callbacks registered together with a lifecycle owner.
 * setValue bumps a version counter and asks every wrapper to consider notifying. A wrapper calls
 * its callback only while its owner is at least STARTED, and only once per version. A wrapper that
 * was stopped therefore catches up on the latest value through onStateChanged when it starts
 * again. postValue hops to the main looper and then calls setValue, and observers are kept by
 * callback in insertion order.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A value holder that tells its observers about each new value while their owner is at least
 * started; an observer whose owner is destroyed is dropped.
 */
public class MutableLiveData<T> {
    /**
     * Sentinel meaning that no value was ever set, distinct from a stored null, so observers are
     * not called before a first value arrives.
     */
    public static final Object NOT_SET = new Object();
    public final Map<Callback5<? super T>, ObserverWrapper> observers = new LinkedHashMap<>();
    /**
     * volatile so that a getValue on another thread sees the latest write.
     */
    public volatile Object data = NOT_SET;
    /**
     * Starts at 0 while each wrapper's lastVersion starts at -1, so a value given to the
     * constructor still reaches a new observer once.
     */
    public int version;

    public MutableLiveData() {
    }

    public MutableLiveData(T value) {
        this.data = value;
    }

    public void observe(LifecycleOwner owner, Callback5<? super T> observer) {
        Lifecycle lifecycle = owner.getLifecycle();
        // Registering with an owner that is already destroyed, or registering the same callback a
        // second time, does nothing; the callback keeps its first owner.
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED || this.observers.containsKey(observer)) {
            return;
        }
        ObserverWrapper wrapper = new ObserverWrapper(owner, observer);
        this.observers.put(observer, wrapper);
        lifecycle.addObserver(wrapper);
        // Delivers the current value at once if the owner is already started.
        wrapper.considerNotify();
    }

    public void removeObserver(Callback5<? super T> observer) {
        ObserverWrapper wrapper = this.observers.remove(observer);
        if (wrapper != null) {
            wrapper.owner.getLifecycle().removeObserver(wrapper);
        }
    }

    /** Hooks a subclass overrides for its first active observer and its last; nothing here calls them. */
    public void onStart() {
    }

    public void onStop() {
    }

    public boolean hasActiveObservers() {
        for (ObserverWrapper wrapper : this.observers.values()) {
            if (wrapper.isActive()) {
                return true;
            }
        }
        return false;
    }

    public T getValue() {
        Object value = this.data;
        return value == NOT_SET ? null : (T) value;
    }

    public void setValue(T value) {
        this.data = value;
        this.version++;
        // Iterates over a copy because a callback may add or remove observers while values are
        // being delivered.
        for (ObserverWrapper wrapper : new LinkedHashMap<>(this.observers).values()) {
            wrapper.considerNotify();
        }
    }

    /**
     * Each call posts its own setValue, which runs later on the main thread, so the value is not
     * visible through getValue until then.
     */
    public void postValue(final T value) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                setValue(value);
            }
        });
    }

    public class ObserverWrapper implements LifecycleEventObserver {
        public final LifecycleOwner owner;
        public final Callback5<? super T> observer;
        /**
         * -1 never equals version, which starts at 0 and is only ever incremented.
         */
        public int lastVersion = -1;

        public ObserverWrapper(LifecycleOwner owner, Callback5<? super T> observer) {
            this.owner = owner;
            this.observer = observer;
        }

        public boolean isActive() {
            return this.owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        }

        public void considerNotify() {
            // Skips delivery when the owner is inactive, when no value is set, or when this
            // version was already delivered; e.g. version 3 with lastVersion 3 delivers nothing.
            if (isActive() && data != NOT_SET && this.lastVersion != version) {
                this.lastVersion = version;
                this.observer.accept(getValue());
            }
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            // Destruction removes this wrapper both from the map and from the lifecycle; any other
            // event, such as ON_START, may deliver a value that was missed while stopped.
            if (event == Lifecycle.Event.ON_DESTROY) {
                removeObserver(this.observer);
            } else {
                considerNotify();
            }
        }
    }
}
