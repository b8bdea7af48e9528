/** Stand-in for the Mobile Ads SDK's rewarded ad slot: the presenter of the loaded ad and the listener of its events. */
package app.core;

public class RewardedAdSlot {
    public RewardedAdPresenter presenter;
    public Object eventListener;
}
