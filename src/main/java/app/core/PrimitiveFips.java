/*
 * Answers FIPS checks with two fixed switches, useOnlyFips and fipsModuleAvailable, both false;
 * isFipsEnabled combines them for each compatibility level.
 */
package app.core;

/**
 * Whether an algorithm may be used under the FIPS-only restriction. This build has no FIPS
 * module and does not restrict itself to FIPS, so every algorithm may be used.
 */
public final class PrimitiveFips {
    /** The compatibility levels: 1 an algorithm outside FIPS, 2 one that needs the FIPS module. */
    public static final int ALGORITHM_NOT_FIPS = 1;
    public static final int ALGORITHM_REQUIRES_BORINGCRYPTO = 2;

    private PrimitiveFips() {
    }

    public static boolean useOnlyFips() {
        return false;
    }

    public static boolean fipsModuleAvailable() {
        return false;
    }

    /** Whether an algorithm of the given compatibility level may be used now. */
    public static boolean isFipsEnabled(int compatibility) {
        // In FIPS-only mode a level-2 algorithm would also need the module. Since both switches
        // are false, this branch and the general one both return true for any level passed in.
        if (compatibility == ALGORITHM_REQUIRES_BORINGCRYPTO) {
            return !useOnlyFips() || fipsModuleAvailable();
        }
        return !useOnlyFips();
    }
}
