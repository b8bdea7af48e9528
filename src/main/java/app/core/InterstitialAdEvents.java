/*
 * Forwards interstitial ad callbacks to an H5EventSink, tagged with the ad's objectId. Opened,
 * loaded and closed are sent as H5EventMessage objects of category "interstitial" through
 * dispatch. Load failures and the rewarded callback go through sendError with an integer code.
 * Clicks build a JSON object and pass a script string straight to the sink's callback. Skipped,
 * left-application and video-complete do nothing.
 */
package app.core;

import android.os.RemoteException;

import org.json.JSONException;
import org.json.JSONObject;

public final class InterstitialAdEvents extends AdEventsBase {

    public final AdInfo adInfo;

    public final H5EventSink eventSink;

    public InterstitialAdEvents(AdInfo adInfo, H5EventSink eventSink) {
        this.adInfo = adInfo;
        this.eventSink = eventSink;
    }

    @Override
    public final void onAdOpened() throws RemoteException {
        long objectId = adInfo.objectId;
        // Each event builds a new message; objectId and eventName tell the sink which ad fired
        // which event.
        H5EventMessage message = new H5EventMessage("interstitial");
        message.objectId = objectId;
        message.eventName = "onAdOpened";
        eventSink.dispatch(message);
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) throws RemoteException {
        eventSink.sendError(adInfo.objectId, errorCode);
    }

    @Override
    public final void onAdSkipped() {
    }

    @Override
    public final void onAdLeftApplication() {
    }

    @Override
    public final void onVideoComplete() {
    }

    @Override
    public final void onRewarded(AdError3 reward) throws RemoteException {
        eventSink.sendError(adInfo.objectId, reward.value);
    }

    @Override
    public final void onAdLoaded() throws RemoteException {
        long objectId = adInfo.objectId;
        H5EventMessage message = new H5EventMessage("interstitial");
        message.objectId = objectId;
        message.eventName = "onAdLoaded";
        eventSink.dispatch(message);
    }

    @Override
    public final void onAdClicked() throws RemoteException {
        Long objectId = adInfo.objectId;
        RemoteStringCallback callback = eventSink.callback;
        // The script prefix is read from the config flags on every click.
        String prefix = (String) Config2.instance.flagReader.read(ConfigFlags.eventScriptPrefix);
        JSONObject object = new JSONObject();
        try {
            // putOpt skips a null value, so errorCode, rewardType and rewardAmount are left out of
            // the JSON.
            object.putOpt("objectId", objectId);
            object.put("eventCategory", "interstitial");
            object.putOpt("event", "onAdClicked");
            object.putOpt("errorCode", null);
            object.putOpt("rewardType", null);
            object.putOpt("rewardAmount", null);
        } catch (JSONException e) {
            // After a JSON failure the message is still sent, carrying whatever fields were set
            // before the error.
            AdLog.error("Could not convert parameters to JSON.");
        }
        // The sent string is the prefix, then the JSON text, then ");".
        callback.onMessage(prefix + "" + object.toString() + ");");
    }

    @Override
    public final void onAdClosed() throws RemoteException {
        long objectId = adInfo.objectId;
        H5EventMessage message = new H5EventMessage("interstitial");
        message.objectId = objectId;
        message.eventName = "onAdClosed";
        eventSink.dispatch(message);
    }
}
