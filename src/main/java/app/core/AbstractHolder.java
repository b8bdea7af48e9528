/*
 * Abstract subclass of ConfigHolder5 that adds no members of its own.
 */
package app.core;

public abstract class AbstractHolder extends ConfigHolder5 {
}
