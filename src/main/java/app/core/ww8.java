/*
 * Declares no behaviour; do__2 is the one shared default instance.
 */
package app.core;

/** A cookie jar (OkHttp-like); do__2 keeps no cookies. */
public class ww8 {
    public static final ww8 do__2 = new ww8();
}
