/*
 * One shared instance in do__2 behind a private constructor; toString prints the Kotlin Unit name.
 */
package app.core;

/** The single value of a function that returns nothing (Kotlin's Unit), under this name. */
public final class tl8 {
    public static final tl8 do__2 = new tl8();

    private tl8() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
