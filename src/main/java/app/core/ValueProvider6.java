/*
 * Returns the value held by a ValueEngineHolder, reading holder.value afresh on every call so
 * later changes are seen. get and getValue both pass it through Preconditions2.checkNotNull before
 * returning it.
 */
package app.core;

public final class ValueProvider6 implements ClientListener {
    public final ValueEngineHolder holder;

    @Override
    public final Object get() {
        Value value = holder.value;
        Preconditions2.checkNotNull(value);
        return value;
    }

    public ValueProvider6(ValueEngineHolder holder) {
        this.holder = holder;
    }

    public final Value getValue() {
        Value value = holder.value;
        Preconditions2.checkNotNull(value);
        return value;
    }
}
