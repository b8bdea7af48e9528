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
}
