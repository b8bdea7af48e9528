package app.core;

/**
 * Wraps a string and renders it enclosed in angle brackets (<>).
 */
public final class Bracketed {
    public final String value;

    public Bracketed(String abi) {
        this.value = abi;
    }

    @Override
    public String toString() {
        return "<" + value + ">";
    }
}
