/*
 * Declares get, which must return an instance each time it is called.
 */
package app.core;

/**
 * Makes an instance each time get is called; the providers of the component graphs and the
 * object constructors of the JSON binder implement it.
 */
public interface InstanceFactory extends Provider5 {
    Object get();
}
