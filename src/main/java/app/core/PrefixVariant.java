/*
 * Holds three shared prefix-variant constants, each printing its name; equality is by identity
 * since equals is not overridden.
 */
package app.core;

public final class PrefixVariant {
    public final String name;

    public static final PrefixVariant TINK = new PrefixVariant("TINK");
    public static final PrefixVariant CRUNCHY = new PrefixVariant("CRUNCHY");
    public static final PrefixVariant NO_PREFIX = new PrefixVariant("NO_PREFIX");

    public PrefixVariant(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return name;
    }
}
