package app.core;

/**
 * Single-method source of text, returned as a CharSequence.
 */
public interface TextSupplier {
    public CharSequence getText();
}
