package app.core;

/**
 * An Encoder specialized to write into a FileWriter2; it declares no methods of its own.
 */
public interface ResultMapper2<T> extends Encoder<T, FileWriter2> {
}
