/** Stand-in for the Mobile Ads SDK's reward item: the type and amount of a rewarded ad's reward. */
package app.core;

public interface Reward {
}
