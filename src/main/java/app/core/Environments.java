/*
 * Singleton marker object; its private constructor leaves DEFAULT the only instance.
 */
package app.core;

/** The environment lazily held values are read in; only the default one exists. */
public final class Environments {
    public static final Environments DEFAULT = new Environments();

    private Environments() {
    }
}
