/*
 * An immutable pair of an algorithm name and a key, the two inputs needed to create a Mac and
 * initialise it.
 */
package app.core;

import java.security.Key;

/** What a thread's Mac is made from: the algorithm name and the key it is initialised with. */
public final class MacParams {
    public final String algorithm;
    public final Key key;

    public MacParams(String algorithm, Key key) {
        this.algorithm = algorithm;
        this.key = key;
    }
}
