/*
 * Implementers write only if__2, and the default invoke forwards to it with no arguments.
 */
package app.core;

/** A function of no arguments whose body is if__2(). */
public interface cn8 extends ArrayFactory<Object> {
    Object if__2();

    @Override
    default Object invoke() {
        return if__2();
    }
}
