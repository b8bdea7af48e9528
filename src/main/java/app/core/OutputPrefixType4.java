/*
 * Maps each prefix kind to its stored number; getNumber returns that number, not the ordinal, so
 * TINK gives 1 though its ordinal is 0.
 */
package app.core;

/**
 * How a key's output is prefixed: with the key id (TINK, CRUNCHY, LEGACY) or not at all (RAW).
 * The numbers are the ones stored in keysets.
 */
public enum OutputPrefixType4 {
    TINK(1),
    LEGACY(2),
    RAW(3),
    CRUNCHY(4);

    public final int number;

    OutputPrefixType4(int number) {
        this.number = number;
    }

    public final int getNumber() {
        return this.number;
    }
}
