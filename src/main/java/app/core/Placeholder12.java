/*
 * Final class with only an empty public constructor and no state.
 */
package app.core;

public final class Placeholder12 {

    public Placeholder12() {
    }
}
