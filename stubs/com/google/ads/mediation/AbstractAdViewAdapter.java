// Stand-in for Google Mobile Ads' com.google.ads.mediation.AbstractAdViewAdapter, the base of the
// AdMob mediation adapter; no adapter is loaded in this build.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
