/*
 * Holds the ExpandableTextHelper a TypefaceLoader callback targets; it keeps no other state.
 */
package app.core;

/**
 * The callback a typeface loader applies its font through: the text helper that gets it.
 */
public final class TextHelperCallback implements TypefaceLoader.Callback {
    public final ExpandableTextHelper delegate;

    public TextHelperCallback(ExpandableTextHelper delegate) {
        this.delegate = delegate;
    }
}
