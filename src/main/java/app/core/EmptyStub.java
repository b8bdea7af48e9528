package app.core;

/**
 * No fields or methods; instances carry no state.
 */
public class EmptyStub {
}
