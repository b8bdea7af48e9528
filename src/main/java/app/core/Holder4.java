package app.core;

/** Holds the delegate target set once the graph is built (a Dagger delegate factory's slot). */
public class Holder4 {
    public DelegateTarget delegate;
}
