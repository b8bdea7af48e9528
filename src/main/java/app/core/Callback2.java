package app.core;

/** Marks a callback that DefaultCallback and kin can stand for. */
public interface Callback2 {
}
