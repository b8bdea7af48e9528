package app.core;

/** Stand-in for the Mobile Ads SDK's click service: the code only passes it along. */
public final class AdClickService {
}
