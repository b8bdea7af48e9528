package app.core;

/** The single value of a function that returns nothing (Kotlin's Unit), under the name the coroutine code uses. */
public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();

    private VoidResult() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
