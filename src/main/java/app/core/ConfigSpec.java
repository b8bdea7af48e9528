/*
 * Declares ConfigSpec as a subtype of Job that adds no members of its own.
 */
package app.core;

public interface ConfigSpec extends Job {}
