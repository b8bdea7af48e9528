package app.core;

/** What a Transformer5 made of its input. */
public final class TransformResult {
    public final Object value;

    public TransformResult(Object value) {
        this.value = value;
    }
}
