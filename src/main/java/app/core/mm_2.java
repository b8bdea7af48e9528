/*
 * The empty default lets subclasses override for_ only when they need it.
 */
package app.core;

/** A transition listener (androidx.transition-like); for_ is told when the transition ends. */
public abstract class mm_2 {
    public void for_(im transition) {
    }
}
