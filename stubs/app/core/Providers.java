// Stand-in for a Mobile Ads SDK internal: the holder of a flag that the API level supplier reads
// (only to have the class initialized); the flag is not defined here.
package app.core;

public final class Providers {
    public static FlagCache flagCache;

    private Providers() {
    }
}
