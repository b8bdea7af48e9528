package app.core;

public final class DeferredValue {
    public boolean requested;
    public boolean pending;

    public IntSetBuilder source;

    public final Object value;

    public DeferredValue(Object value) {
        this.value = value;
        source = new IntSetBuilder();
    }

    /**
     * Delivers at most once per pending flag. A call while not pending only records the request.
     */
    public final void resolve(ResultCallback4 callback) {
        requested = true;
        if (pending) {
            pending = false;
            callback.onResult(value, source.build());
        }
    }

    /** Hands an event to the value unless released, keeping its flag for the end of the iteration. */
    public final void invoke(int eventFlag, ValueConsumer event) {
        if (!requested) {
            if (eventFlag != -1) {
                source.addValue(eventFlag);
            }
            pending = true;
            event.accept(value);
        }
    }

    /** At the end of an iteration, reports the flags gathered since the last one, if any. */
    public final void iterationFinished(ResultCallback4 callback) {
        if (!requested && pending) {
            SparseBooleanSet flags = source.build();
            source = new IntSetBuilder();
            pending = false;
            callback.onResult(value, flags);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null || getClass() != o.getClass()) {
            return false;
        } else {
            DeferredValue other = (DeferredValue) o;
            // Equality and hash depend only on value. The flags and source are ignored.
            return value.equals(other.value);
        }
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }
}
