/*
 * Stores null through a sentinel: writes map null to Sentinels2.nullSentinel, and getValue maps it
 * back.
 */
package app.core;

/** A state flow's value holder: keeps the current value, which a null-free sentinel stands for when null. */
public final class ValueHolder6<T> {
    /**
     * Volatile, so getValue sees the latest write without taking the lock that the writers hold.
     */
    private volatile Object state;

    public ValueHolder6(Object initialState) {
        this.state = initialState;
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        Object current = state;
        return current == Sentinels2.nullSentinel ? null : (T) current;
    }

    public synchronized void setValue(T value) {
        state = value == null ? Sentinels2.nullSentinel : value;
    }

    /** Sets the value only when it is still the expected one; true when it was set. */
    public synchronized boolean compareAndSet(T expect, T update) {
        // A null expectation maps to the sentinel, so compareAndSet(null, x) succeeds when null is
        // stored.
        Object expected = expect == null ? Sentinels2.nullSentinel : expect;
        Object current = state;
        // Identity or equals counts as a match; a raw null state never matches.
        if (current != expected && (current == null || !current.equals(expected))) {
            return false;
        }
        state = update == null ? Sentinels2.nullSentinel : update;
        return true;
    }
}
