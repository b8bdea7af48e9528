/*
 * A singly linked node that holds one value and the next node.
 */
package app.core;

/** A value of a named value list (a to-string helper's entry), linked to the next one. */
public final class NamedValueNode {
    public Object value;
    public NamedValueNode next;
}
