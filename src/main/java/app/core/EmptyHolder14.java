/*
 * Empty holder class with no members.
 */
package app.core;

final public class EmptyHolder14 {
}
