/*
 * Holds one object, possibly null, and returns it from get. The factories either reject null or
 * map it to a shared empty instance.
 */
package app.core;

public final class NullableHolder implements ClientListener, ValueProvider2 {
    /**
     * Shared holder for null, so each null passed to ofNullable returns this same instance.
     */
    public static final NullableHolder EMPTY = new NullableHolder((Object) null);
    public final Object value;

    public static ClientListener of(Object obj) {
        // Fails on null rather than creating an empty holder.
        Preconditions2.checkNotNull(obj, "instance cannot be null");
        return new NullableHolder(obj);
    }

    public static ClientListener ofNullable(Object obj) {
        return obj == null ? EMPTY : new NullableHolder(obj);
    }

    public NullableHolder(Object obj) {
        this.value = obj;
    }

    @Override // app.core.ClientListener
    public final Object get() {
        return this.value;
    }
}
