package app.core;

// Only serves as a parameter type of the ViewProperty constructor
public final class NullViewProperty extends DynamicAnimation.ViewProperty {

    protected NullViewProperty() {
        super(null, null);
    }
}
