/*
 * Predicate over any object: matches reports whether it is accepted.
 */
package app.core;

public interface ObjectFilter {
    boolean matches(Object obj);
}
