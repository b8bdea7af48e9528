/*
 * An immutable value holding four final fields, set once in the constructor; nothing checks start
 * against end.
 */
package app.core;

/**
 * Describes the media a load event is about: its source, options and the media time range it covers.
 */
public final class Callback13 {
    public final Object uri;
    public final Object options;
    public final long start;
    public final long end;

    public Callback13(Object uri, Object options, long start, long end) {
        this.uri = uri;
        this.options = options;
        this.start = start;
        this.end = end;
    }
}
