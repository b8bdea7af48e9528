package app.core;

/**
 * Declares no members; being final, it cannot be extended either.
 */
public final class EmptyStub {

}
