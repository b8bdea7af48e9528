/*
 * Mutable holder for one String; value is null until assigned.
 */
package app.core;

public final class StringBox {
    public String value;
}
