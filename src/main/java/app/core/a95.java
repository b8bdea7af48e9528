package app.core;

/** A key of a keyset: what a keyset entry holds and key managers build primitives from. */
public abstract class a95 {
}
