/** Stand-in for the Mobile Ads SDK's server-side reward verification settings of a rewarded ad. */
package app.core;

public class RewardValidator {
}
