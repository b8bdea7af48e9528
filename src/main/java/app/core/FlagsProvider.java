package app.core;

/**
 * Four boolean queries; this interface does not say how implementers derive them.
 */
public interface FlagsProvider {

	boolean isTestMode();

	boolean isConsentGiven();

	boolean isPersonalized();

	boolean isUnderage();
}
