/*
 * Represents a JSON object as a map from names to nodes; two objects are equal when their member
 * maps are equal, and hash the same way.
 */
package app.core;

/**
 * A JSON object: its members by name, in the order they were added.
 */
public final class ObjectNode extends Node {
    public final AvlTreeMap<String, Node> members = new AvlTreeMap<>();

    @Override
    public boolean equals(Object obj) {
        return obj == this || (obj instanceof ObjectNode && ((ObjectNode) obj).members.equals(this.members));
    }

    @Override
    public int hashCode() {
        return this.members.hashCode();
    }
}
