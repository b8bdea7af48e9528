/*
 * Enumerates eight ad network identifiers ending in UNKNOWN, plus a stateless companion instance
 * created when the class loads.
 */
package app.core;

public enum AdNetwork {
    ADX,
    AM,
    FB,
    APL,
    MP,
    Vungle,
    Pangle,
    UNKNOWN;

    AdNetwork() {
    }

    public static final Companion COMPANION = new Companion((EmptyHolder10) null);

    public static final class Companion {
        public Companion(EmptyHolder10 emptyHolder10) {
        }
    }
}
