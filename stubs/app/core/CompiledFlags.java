// Stand-in for an SDK internal: the compiled feature flags that ConfigHolder14 hands out. No
// flag service answers here, so every flag is off.
package app.core;

public final class CompiledFlags implements FeatureFlags3 {
    @Override public boolean hasCase() { return false; }
    @Override public boolean hasCatch() { return false; }
    @Override public boolean hasClass() { return false; }
    @Override public boolean hasDoFlag() { return false; }
    @Override public boolean hasElse() { return false; }
    @Override public boolean hasFor() { return false; }
    @Override public boolean hasGoto() { return false; }
    @Override public boolean hasIf() { return false; }
    @Override public boolean hasNew() { return false; }
    @Override public boolean hasThis() { return false; }
    @Override public boolean hasTry() { return false; }
    @Override public boolean isEnabled() { return false; }
    @Override public boolean isActive() { return false; }
    @Override public boolean isReady() { return false; }
    @Override public boolean isAvailable() { return false; }
}
