/*
 * One accessor serves one field; getField and setField act on whichever object is passed in.
 */
package app.core;

/** Reads and writes one field of a message object. */
public abstract class FieldAccessorBase {
    public abstract Object getField(Object object);

    public abstract void setField(Object object, Object value);
}
