/*
 * Interface that adds nothing to Provider5 beyond a distinct type.
 */
package app.core;

public interface ClientListener extends Provider5 {}
