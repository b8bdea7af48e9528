/*
 * Plain fields with no logic: blockedKeys is the testDevices list, bundle is the extras Bundle,
 * and the int settings start at -1.
 */
package app.core;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Stand-in for the Mobile Ads request builder state: what an ad request was given (nothing is sent). */
public final class ExtrasMap {
    public Date timestamp;
    public String contentUrl;
    public int genderType = -1;
    public final List<String> testDevices = new ArrayList<>();
    public final List<String> blockedKeys = testDevices;
    public final Set<String> keywords = new HashSet<>();
    public final Bundle extras = new Bundle();
    public final Bundle bundle = extras;
    public final Map networkExtras = new HashMap();
    public String requestAgent;
    public String publisherProvidedId;
    public int maxAdContentRating = -1;
    public final Set<String> categoryExclusions = new HashSet<>();
    public final Bundle mediationExtras = new Bundle();
    public final Set<String> blockedPackages = new HashSet<>();
    public boolean manualImpressionsEnabled;
    public String sessionId;
    public int requestType = -1;
}
