/*
 * Copies the fields of an ExtrasMap into a request record with final fields. The keyword,
 * category-exclusion and blocked-package sets are wrapped in unmodifiable views.
 */
package app.core;

import android.os.Bundle;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

public final class AdRequestInfo {

	public final Date timestamp;

	public final String contentUrl;

	public final int genderType;

	public final List testDevices;

	public final Set keywords;

	public final Bundle extras;

	public final String requestAgent;

	public final @NotOnlyInitialized
	DeprecatedMarker3 deprecatedMarker;

	public final String publisherProvidedId;

	public final int maxAdContentRating;

	public final Set categoryExclusions;

	public final Bundle mediationExtras;

	public final Set blockedPackages;

	public final boolean manualImpressionsEnabled;

	public final String sessionId;

	public final int requestType;

	public AdRequestInfo(ExtrasMap extrasMap) {

		this.timestamp = extrasMap.timestamp;
		this.contentUrl = extrasMap.contentUrl;
		this.testDevices = extrasMap.testDevices;
		this.genderType = extrasMap.genderType;
		Set keywords = extrasMap.keywords;
		// The view wraps the source set rather than copying it, so later changes to
		// extrasMap.keywords still show through, and a null set throws NullPointerException here.
		this.keywords = Collections.unmodifiableSet(keywords);

		// The Bundle reference is shared with extrasMap, so edits through either are seen by both.
		extras = extrasMap.extras;

		Map networkExtras = extrasMap.networkExtras;
		Collections.unmodifiableMap(networkExtras);

		this.requestAgent = extrasMap.requestAgent;
		this.publisherProvidedId = extrasMap.publisherProvidedId;
		// Instances built by this constructor always have a null deprecatedMarker.
		this.deprecatedMarker = null;

		this.maxAdContentRating = extrasMap.maxAdContentRating;
		Set categoryExclusions = extrasMap.categoryExclusions;
		this.categoryExclusions = Collections.unmodifiableSet(categoryExclusions);
		this.mediationExtras = extrasMap.mediationExtras;
		Set blockedPackages = extrasMap.blockedPackages;
		// The same null and view rules apply to categoryExclusions above and blockedPackages here.
		this.blockedPackages = Collections.unmodifiableSet(blockedPackages);

		this.manualImpressionsEnabled = extrasMap.manualImpressionsEnabled;
		this.sessionId = extrasMap.sessionId;
		this.requestType = extrasMap.requestType;
	}
}
