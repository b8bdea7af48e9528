/*
 * Mutable box for a single String, which starts as null.
 */
package app.core;

public final class TextBox {
    public String value;
}
