/*
 * Singleton return value: INSTANCE and VALUE are one object, and toString prints the Kotlin name.
 */
package app.core;

/** The single value of a function that returns nothing (Kotlin's Unit). */
public final class Unit {
    public static final Unit INSTANCE = new Unit();
    public static final Unit VALUE = INSTANCE;

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
