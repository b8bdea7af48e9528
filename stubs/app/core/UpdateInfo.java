// Stand-in for a Mobile Ads SDK internal: a part of the rewarded ad presenter the code only passes along.
package app.core;

public class UpdateInfo {
}
