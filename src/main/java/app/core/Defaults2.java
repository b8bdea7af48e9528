/*
 * Gives one shared default instance, a NoOpMarker, through the DEFAULT constant.
 */
package app.core;

public interface Defaults2 {
    public static final Defaults2 DEFAULT = new NoOpMarker();
}
