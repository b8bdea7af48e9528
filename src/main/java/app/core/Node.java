package app.core;

/**
 * An element of a JSON tree: an object, an array, a primitive or null.
 */
public abstract class Node {
}
