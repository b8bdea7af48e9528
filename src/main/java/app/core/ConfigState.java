/*
 * Holds a sequence number and an enabled flag, and copies them field by field through
 * Object.clone.
 */
package app.core;

public final class ConfigState implements Cloneable {
    public int sequence;
    public boolean enabled;

    public final ConfigState copy() {
        try {
            return (ConfigState) super.clone();
        } catch (CloneNotSupportedException unused) {
            // The class implements Cloneable, so super.clone cannot throw here.
            throw new AssertionError();
        }
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return copy();
    }
}
