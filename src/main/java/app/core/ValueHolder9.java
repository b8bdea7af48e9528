package app.core;

public final class ValueHolder9 {

    public final Delegate delegate;

    public ValueHolder9(Delegate delegate) {
        this.delegate = delegate;
    }
}
