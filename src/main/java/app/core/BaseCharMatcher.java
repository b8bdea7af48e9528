package app.core;

/** A character matcher that answers from the character alone (no state, no lookups). */
public abstract class BaseCharMatcher extends CharPredicate {
}
