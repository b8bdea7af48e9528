package app.core;

/** A one-argument callback whose result is ignored. */
public interface ResultFunction extends nn8 {
}
