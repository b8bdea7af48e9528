/** Stand-in for the Mobile Ads SDK's reward overlay click listener: a click in the loaded overlay view shows it (through its popup helper). */
package app.core;

public class RewardClickListener {
    public final PopupHelper windowManager;
    public final AdAsset view;

    public RewardClickListener(PopupHelper windowManager, AdAsset view) {
        this.windowManager = windowManager;
        this.view = view;
    }
}
