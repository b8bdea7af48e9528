package app.core;

public interface FeatureFlags3 {
    boolean hasCase();

    boolean hasCatch();

    boolean hasClass();

    boolean hasDoFlag();

    boolean hasElse();

    boolean hasFor();

    boolean hasGoto();

    boolean hasIf();

    boolean hasNew();

    boolean hasThis();

    boolean hasTry();

    boolean isEnabled();

    boolean isActive();

    boolean isReady();

    boolean isAvailable();

    // The flag value under the names its suppliers read it by; a flag set without one holds none.
    default Object getValue() {
        return null;
    }

    default Object get() {
        return getValue();
    }

    default Object currentValue() {
        return getValue();
    }

    default Object create() {
        return getValue();
    }

    default boolean getBoolean() {
        return isEnabled();
    }
}
