/*
 * Dialog button handler that captures everything a click needs at construction. On a click it
 * passes the stored URL to the AdActionHandler and records a dialog_click event with dialog_action
 * set to dismiss through AdEventTracker. It then notifies the optional click callback. The clicked
 * button index and dialog are ignored, so every button behaves the same.
 */
package app.core;

import android.app.Activity;
import android.content.DialogInterface;

import java.util.HashMap;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final AdActionHandler handler;

    public final String clickUrl;
    public final Activity activity;
    public final ConfigSnapshot response;
    public final Callback session;
    public final Callback11 clickCallback;

    public DialogClickListener(AdActionHandler handler, String str, Activity activity, ConfigSnapshot configSnapshot, Callback callback, Callback11 callback11) {
        this.handler = handler;
        this.clickUrl = str;
        this.activity = activity;
        this.response = configSnapshot;
        this.session = callback;
        this.clickCallback = callback11;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        AdActionHandler handler = this.handler;
        String str = this.clickUrl;
        Activity activity = this.activity;
        ConfigSnapshot configSnapshot = this.response;
        Callback callback = this.session;
        Callback11 callback11 = this.clickCallback;
        // The handler sees the click before the event is tracked, and the callback runs last.
        handler.handleClick(str);

        HashMap hashMap = new HashMap();
        hashMap.put("dialog_action", "dismiss");
        AdEventTracker.track(activity, configSnapshot, callback, handler, str, "dialog_click", hashMap);

        // The click callback is optional; when it is null, only the handler and tracker run.
        if (callback11 != null) {
            callback11.onClicked();
        }
    }
}
