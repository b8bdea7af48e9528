/*
 * Has no instances; it only holds the static counter classInit, which starts at zero.
 */
package app.core;

/** Read before a player listener is told of new metadata, so that this class is initialised first. */
public final class ListenerHost {
    public static int classInit;

    private ListenerHost() {
    }
}
