package app.core;

// Stand-in for a Mobile Ads SDK internal: the settings a JavaScript engine is built with.
public final class EngineConfig {
}
