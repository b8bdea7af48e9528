/*
 * Lets callers obtain their Random from whichever subclass supplies it.
 */
package app.core;

import java.util.Random;

/** A source of random numbers backed by a java.util.Random that subclasses supply. */
public abstract class RandomSource {
    public abstract Random getRandom();
}
