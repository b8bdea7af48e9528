/*
 * Callback contract that sets a named boolean flag.
 */
package app.core;

public interface FlagSetter {
    void setFlag(String flagName, boolean flagBool);
}
