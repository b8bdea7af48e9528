/*
 * Narrows Provider5 with a no-argument get() that returns an untyped Object.
 */
package app.core;

public interface Provider2 extends Provider5 {
   Object get();
}
