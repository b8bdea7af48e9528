/*
 * Declares a possibly absent value; subclasses decide what get does when isPresent is false.
 */
package app.core;

import java.io.Serializable;

/** A value that may be absent. */
public abstract class Optional implements Serializable {
    public abstract boolean isPresent();

    public abstract Object get();
}
