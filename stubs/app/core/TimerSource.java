package app.core;

/** Stand-in for the Firebase transport runtime's store guard: runs a callback as one critical section of the event store, so the store is not changed by others meanwhile. */
public interface TimerSource {
    Object runTask(Callback callback);

    interface Callback {
        Object call();
    }
}
