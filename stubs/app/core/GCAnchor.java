package app.core;

// Stand-in for a Play services flags holder (the GC anchor flag): its provider gives a check that never passes.
public final class GCAnchor {
    public static final GCAnchor instance = new GCAnchor();
    public final Supplier<Verifiable> provider = () -> () -> false;
}
