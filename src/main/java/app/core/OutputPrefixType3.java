/*
 * Fixed named constants that each carry only a name, which toString returns. There is no equals
 * override, so two instances with the same name are still unequal; code should compare against the
 * shared constants.
 */
package app.core;

public final class OutputPrefixType3 {
    public static final OutputPrefixType3 TINK = new OutputPrefixType3("TINK");
    public static final OutputPrefixType3 CRUNCHY = new OutputPrefixType3("CRUNCHY");
    public static final OutputPrefixType3 NO_PREFIX = new OutputPrefixType3("NO_PREFIX");
    public final String name;

    public OutputPrefixType3(String name2) {
        this.name = name2;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
