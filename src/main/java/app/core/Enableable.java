/*
 * Interface for objects that report through isEnabled whether they are enabled.
 */
package app.core;

public interface Enableable
{
    boolean isEnabled();
}
