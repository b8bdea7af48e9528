/*
 * Single-method interface for objects that report whether they are enabled.
 */
package app.core;

public interface Toggleable {

    boolean isEnabled();
}
