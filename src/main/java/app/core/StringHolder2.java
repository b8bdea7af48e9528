/*
 * Holder for one string reference fixed at construction.
 */
package app.core;

public final class StringHolder2 {
    public final String value;

    public StringHolder2(String value) {
        this.value = value;
    }
}
