/*
 * Immutable renderer setting holding only the tunneling flag; DEFAULT is a shared instance with
 * tunneling off.
 */
package app.core;

/** How one renderer is configured for a track selection: whether it plays in tunneling mode. */
public final class ParsedEntry {
    public static final ParsedEntry DEFAULT = new ParsedEntry(false);

    public final boolean tunneling;

    public ParsedEntry(boolean tunneling) {
        this.tunneling = tunneling;
    }
}
