/** Stand-in for a Mobile Ads SDK internal: a parsed ad server response with the request JSON and signal data it answers. */
package app.core;

import org.json.JSONObject;

public class ResponseWrapper {
    public final ReceivedResponse data;
    public final JSONObject request;
    public final SignalData signalData;

    public ResponseWrapper(ReceivedResponse data, JSONObject request, SignalData signalData) {
        this.data = data;
        this.request = request;
        this.signalData = signalData;
    }
}
