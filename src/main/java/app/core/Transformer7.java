package app.core;

public interface Transformer7<I, O> {
    O apply(I input);
}
