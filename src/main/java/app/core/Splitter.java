/*
 * Has no fields; DEFAULT is one shared empty instance.
 */
package app.core;

/** Metadata of a media item (title, artist, artwork ...); DEFAULT knows nothing. */
public final class Splitter {
    public static final Splitter DEFAULT = new Splitter();
}
