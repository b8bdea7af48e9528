package app.core;

// Stand-in for a Mobile Ads SDK internal: thrown when its JavaScript engine could not be obtained.
public final class EngineLoadException extends Exception {
    public EngineLoadException(String message) {
        super(message);
    }
}
