package app.core;

// Stand-in for a Mobile Ads SDK internal: holds the current flag scope.
public final class FlagScopes {
    public static final FlagScope current = new FlagScope();
}
