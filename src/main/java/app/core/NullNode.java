/*
 * Represents JSON null through one shared instance; equality and hashing depend only on the class,
 * so any two NullNode objects compare equal.
 */
package app.core;

/**
 * The JSON null value; one shared instance.
 */
public final class NullNode extends Node {
    public static final NullNode INSTANCE = new NullNode();

    @Override
    public boolean equals(Object obj) {
        return obj instanceof NullNode;
    }

    @Override
    public int hashCode() {
        return NullNode.class.hashCode();
    }
}
