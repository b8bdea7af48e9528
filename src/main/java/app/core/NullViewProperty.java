package app.core;

// Only serves as a parameter type of the ViewProperty constructor
public final class NullViewProperty extends DynamicAnimation.ViewProperty {

    protected NullViewProperty() {
        super(null, null);
    }

    /** A marker, not a real property: it reads 0 and sets nothing. */
    @Override
    public float getValue(Object object) {
        return 0f;
    }

    @Override
    public void setValue(Object object, float value) {
    }
}
