package app.core;

/** Accepts a code when {@link CodeLookup#forCode} maps it to a non-zero value. */
public final class NonZeroIntPredicate implements IntVerifier {
  public static final IntVerifier INSTANCE = new NonZeroIntPredicate();

  @Override
  public final boolean isValid(int i) {
    // A code that maps to 0 is rejected.
    return CodeLookup.forCode(i) != 0;
  }
}
