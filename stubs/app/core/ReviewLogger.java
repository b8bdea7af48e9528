// Stand-in for a Play In-App Review internal: the review service logger.
package app.core;

public final class ReviewLogger extends PlayCoreLogger {
    public ReviewLogger(String prefix) {
        super(prefix);
    }
}
