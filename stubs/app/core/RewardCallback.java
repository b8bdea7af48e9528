/** Stand-in for the Mobile Ads SDK's "/reward" message handler: passes reward messages to the ad's observers. */
package app.core;

public class RewardCallback {
    public final ObserverSet observers;

    public RewardCallback(ObserverSet observers) {
        this.observers = observers;
    }
}
