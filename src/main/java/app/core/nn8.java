/*
 * Single-method function from P to R, usable as a lambda target.
 */
package app.core;

/** A function of one argument (Kotlin Function1-like). */
public interface nn8<P, R> {
    R invoke(P p);
}
