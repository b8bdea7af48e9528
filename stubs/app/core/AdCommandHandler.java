// Stand-in for a Mobile Ads SDK internal: the base of a command the ad page sends to its view.
// There is no ad page here, so the state it would report back goes nowhere.
package app.core;

public class AdCommandHandler {
    public final AdWebView view;
    public final String command;

    public AdCommandHandler(AdWebView view, String command) {
        this.view = view;
        this.command = command;
    }

    public final void updateState(String state) {
    }
}
