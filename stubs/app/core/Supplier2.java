package app.core;

/** Stand-in for the Play services flag supplier: get reads the current value. */
public interface Supplier2 {
    Object get();
}
