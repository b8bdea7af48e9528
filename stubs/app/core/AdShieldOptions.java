package app.core;

/** Stand-in for the Mobile Ads SDK's ad-shield options base; AdShield2Options holds the values. */
public abstract class AdShieldOptions {
}
