package app.core;

/**
 * Four boolean queries; this interface does not say how implementers derive them.
 */
public interface FlagsProvider {

	boolean isTestMode();

	boolean isConsentGiven();

	boolean isPersonalized();

	boolean isUnderage();

	/** The flag's value as the value suppliers read it: the same flag CachedConfigProvider warms up with isTestMode(). */
	default Object value() {
		return isTestMode();
	}
}
