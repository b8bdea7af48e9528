package app.core;

/**
 * No fields or methods; instances carry no state.
 * Declares no members; being final, it cannot be extended either.
 */
public final class EmptyStub {
}
