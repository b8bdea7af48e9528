package app.core;

// Stand-in for a Play services flags internal: the current flag context.
public final class FlagContexts {
    public static final FlagContext current = new FlagContext();
}
