/*
 * Type whose only constructor takes a boolean; it declares no fields.
 */
package app.core;

public class BooleanHolder {

    public BooleanHolder(boolean value) {
    }
}
