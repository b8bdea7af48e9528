/*
 * of copies the names, so later changes to the caller's array leave them intact; the constructor
 * keeps the array as given.
 */
package app.core;

/** The field names a JSON reader matches, by index in the order given. */
public final class FieldNames {
    public final String[] names;

    public FieldNames(String[] names) {
        this.names = names;
    }

    public static FieldNames of(String... names) {
        return new FieldNames(names.clone());
    }
}
