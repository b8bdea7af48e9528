/*
 * Provides three shared prefix-kind constants that print their names; equals is not overridden, so
 * identity comparison matches only these same instances.
 */
package app.core;

public final class OutputPrefixKind {
    public final String kindName;

    public static final OutputPrefixKind tinkKind = new OutputPrefixKind("TINK");
    public static final OutputPrefixKind crunchyKind = new OutputPrefixKind("CRUNCHY");
    public static final OutputPrefixKind noPrefixKind = new OutputPrefixKind("NO_PREFIX");

    public OutputPrefixKind(String kindName) {
        this.kindName = kindName;
    }

    @Override
    public final String toString() {
        return kindName;
    }
}
