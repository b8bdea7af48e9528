package app.core;

/**
 * Stand-in for a Mobile Ads configuration value its users only pass along.
 */
public final class RewardInfo {
}
