/*
 * Single-method source of a boolean, read on demand through getBoolean.
 */
package app.core;

/** A provider of one boolean value. */
public interface BooleanProvider {
    boolean getBoolean();
}
