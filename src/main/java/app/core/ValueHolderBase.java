/*
 * getSource defaults to getParent, which defaults to null, so overriding getParent also changes
 * getSource.
 */
package app.core;

/**
 * A key: the parameters it was made with and the prefix its outputs carry. Subclasses name the
 * parameters getParent or getSource.
 */
public abstract class ValueHolderBase {
    public Object getParent() {
        return null;
    }

    public Object getSource() {
        return getParent();
    }

    /** The bytes put in front of every output of the key. */
    public abstract Object getTarget();
}
