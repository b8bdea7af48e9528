/*
 * transform casts the input to AbstractHolder2 and reads its state, then throws a
 * NullPointerException through throw null, so it never returns a value.
 */
package app.core;

public final class ParseFallback extends ValueTransformer {
    @Override
    public final ParsedValue transform(Object input) {
        StateHolder state = ((AbstractHolder2) input).state;
        throw null;
    }
}
