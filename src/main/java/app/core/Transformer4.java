package app.core;

/**
 * Contract to read an input, accept an element, and transform an element with a ListEntry
 * operation.
 */
public interface Transformer4<E> {
  Object getInput();
  void accept(E input);
  Bracketed transform(E input, ListEntry.Operation history);
}
