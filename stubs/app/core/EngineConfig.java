package app.core;

// SHELL-E
public final class EngineConfig {
}
