/*
 * A checked exception with an optional message and no extra state.
 */
package app.core;

public final class LoadException3 extends Exception {
    public LoadException3() {
    }

    public LoadException3(String str) {
        super(str);
    }
}
