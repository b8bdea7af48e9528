/*
 * Holds two shared marker values and wraps values so that null is replaced by a sentinel object.
 */
package app.core;

public final class Deferred2 {
    public static final Bracketed none = new Bracketed("NONE");
    public static final Bracketed pending = new Bracketed("PENDING");

    /**
     * A null argument is stored as Sentinels2.nullSentinel, so the holder never contains a raw
     * null.
     */
    public static final <T> ValueHolder6<T> of(T t) {
        if (t == null) {
            t = (T) Sentinels2.nullSentinel;
        }
        return new ValueHolder6<>(t);
    }
}
