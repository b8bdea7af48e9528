package app.core;

/**
 * A source of one ad signal: its key and the future of its value. Implementations name the key
 * method getCount or getSourceId and the future method by one of the names below; each default
 * passes the call on to the next name, so an implementation overrides one name of each and
 * callers may use any.
 */
public interface ValueSource3 {
    default int getCount() {
        return getSourceId();
    }

    default int getSourceId() {
        return getCount();
    }

    default CallbackFuture getFuture() {
        return fetch();
    }

    default CallbackFuture fetch() {
        return produce();
    }

    default CallbackFuture produce() {
        return zzb();
    }

    default CallbackFuture zzb() {
        return createFuture();
    }

    default CallbackFuture createFuture() {
        return supply();
    }

    default CallbackFuture supply() {
        return load();
    }

    default CallbackFuture load() {
        return loadAsync();
    }

    default CallbackFuture loadAsync() {
        return asFuture();
    }

    default CallbackFuture asFuture() {
        return buildFuture();
    }

    default CallbackFuture buildFuture() {
        return collectSignals();
    }

    default CallbackFuture collectSignals() {
        return getSignal();
    }

    default CallbackFuture getSignal() {
        return getSignals();
    }

    default CallbackFuture getSignals() {
        return obtainFuture();
    }

    default CallbackFuture obtainFuture() {
        return get();
    }

    default CallbackFuture get() {
        return getFuture();
    }
}
