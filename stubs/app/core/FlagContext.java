package app.core;

// Stand-in for a Play services flags internal: the context flags are read in; only the current one exists.
public final class FlagContext {
    public static final FlagScope CURRENT = new FlagScope();
}
