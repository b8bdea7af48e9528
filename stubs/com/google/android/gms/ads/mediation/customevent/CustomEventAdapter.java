package com.google.android.gms.ads.mediation.customevent;

/** Stand-in for the Mobile Ads SDK's custom event adapter: the code only passes it to its listeners. */
public final class CustomEventAdapter {
}
