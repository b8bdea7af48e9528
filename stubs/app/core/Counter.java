package app.core;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for a Play services (measurement) phenotype flag: no flag service is read, so a flag
 * always has its default value.
 */
public abstract class Counter {
    /** Bumped when flag values may have changed. */
    public static final AtomicInteger count = new AtomicInteger();

    public final String name;
    public final Object defaultValue;

    public Counter(FlagBuilder2 builder, String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public abstract Object parseValue(Object rawValue);

    public final String getName() {
        return name;
    }

    public final String getFlagName() {
        return name;
    }

    public final Object get() {
        return defaultValue;
    }

    public final Object getValue() {
        return defaultValue;
    }
}
