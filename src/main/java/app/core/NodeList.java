/*
 * A node holding an ordered list of child nodes; two lists are equal when their children are equal
 * in the same order, and the hash code comes from that same list, keeping equals and hashCode
 * consistent.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;

public final class NodeList extends Node implements Iterable<Node> {
    public final ArrayList<Node> children = new ArrayList<>();

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        return obj == this || ((obj instanceof NodeList) && ((NodeList) obj).children.equals(this.children));
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.children.hashCode();
    }

    @Override // java.lang.Iterable
    public Iterator<Node> iterator() {
        return this.children.iterator();
    }
}
