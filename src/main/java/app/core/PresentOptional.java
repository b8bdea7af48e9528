/*
 * The present branch of NullableValue2. It holds one reference, getOrElse ignores the default, and
 * transform wraps the function's result in another PresentOptional.
 */
package app.core;

/**
 * An optional value that is present.
 */
public final class PresentOptional extends NullableValue2 {
    public final Object reference;

    public PresentOptional(Object reference) {
        this.reference = reference;
    }

    @Override
    public Object getOrElse(Object defaultValue) {
        return this.reference;
    }

    @Override
    public NullableValue2 transform(Function function) {
        // A null result is rejected rather than turned into an absent value, so transform only
        // ever yields a PresentOptional.
        Object result = function.apply(this.reference);
        if (result == null) {
            throw new NullPointerException("the Function passed to Optional.transform() must not return null.");
        }
        return new PresentOptional(result);
    }

    @Override
    public boolean equals(Object object) {
        // Two instances are equal when their references are equal by equals; any object that is
        // not a PresentOptional is never equal.
        return object instanceof PresentOptional && this.reference.equals(((PresentOptional) object).reference);
    }

    @Override
    public int hashCode() {
        // equals and hashCode both call into the reference, so the reference must not be null.
        return 0x598df91c + this.reference.hashCode();
    }

    @Override
    public String toString() {
        return "Optional.of(" + this.reference + ")";
    }
}
