/*
 * Pure arithmetic with no lookup table: 0 gives 1, 4 gives 5, and -3 gives 0.
 */
package app.core;

/**
 * Maps the number of an enum field to its value in the int-enum form the messages keep: the
 * number plus one, 0 for a number no value has (the values are not negative).
 */
public final class CodeLookup {
    private CodeLookup() {
    }

    public static int forCode(int number) {
        return number >= 0 ? number + 1 : 0;
    }
}
