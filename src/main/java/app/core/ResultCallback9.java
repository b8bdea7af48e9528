/*
 * Empty generic interface, typed by R, that declares no methods.
 */
package app.core;

public interface ResultCallback9<R> {
}
