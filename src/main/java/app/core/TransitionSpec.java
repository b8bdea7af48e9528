package app.core;

/** A transition read from a transition resource: the set of the transitions it names. */
public class TransitionSpec extends TransitionSet {
}
