/*
 * A singleton separate from Unit with the same toString. UnitResult.INSTANCE and Unit.INSTANCE are
 * never equal.
 */
package app.core;

/** The single value of a function that returns nothing (Kotlin's Unit), under the name the coroutine code uses. */
public final class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();

    private UnitResult() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
