/*
 * A pure static check on an int of capability flags, with no state and no instances.
 */
package app.core;

/** Reads the format support level out of a renderer's capability flags. */
public final class SupportChecker {
    private SupportChecker() {
    }

    /**
     * The low three bits of the flags hold the support level: 4 means handled, 3 means supported
     * beyond the declared capabilities, which counts only when that is allowed.
     */
    public static boolean checkFormatFlags(int flags, boolean allowExceedsCapabilities) {
        // Masking with 7 keeps bits 0 to 2. For example, 0x14 gives 4 and passes, while 0x0B gives
        // 3 and passes only when allowExceedsCapabilities is true.
        int support = flags & 7;
        return support == 4 || (allowExceedsCapabilities && support == 3);
    }
}
