/*
 * Base class for an animatable float property that is looked up by its name. Subclasses supply the
 * reads and writes.
 */
package app.core;

/** A named float property of objects of type T, read and written by an animation. */
public abstract class FloatPropertyBase<T> {
    public final String propertyName;

    public FloatPropertyBase(String name) {
        this.propertyName = name;
    }

    /**
     * Takes a plain Object, so subclasses must cast it to their own target type.
     */
    public abstract float getValue(Object object);

    public abstract void setValue(Object object, float value);
}
