/*
 * Has no state; DEFAULT is one shared instance.
 */
package app.core;

/** Request metadata of a media item; the default one carries nothing. */
public final class LoadErrorPolicy {
    public static final LoadErrorPolicy DEFAULT = new LoadErrorPolicy();
}
