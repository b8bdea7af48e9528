// Stand-in for a Mobile Ads SDK internal: the JavaScript calls sent to an ad's web view, built
// from a name and its argument and handed to the sink's script method (onFailure(String)).
package app.core;

import org.json.JSONObject;

public final class PageScripts {
    private PageScripts() {
    }

    /** Calls the page's function with the argument: function(argument); */
    public static void sendString(JsonCallback2 sink, String function, String argument) {
        sink.onFailure(function + "(" + argument + ");");
    }

    /** Posts a named message with its JSON to the page's message receiver. */
    public static void sendJson(JsonCallback2 sink, String message, JSONObject json) {
        sink.onFailure("(window.AFMA_ReceiveMessage || function() {})('" + message + "'," + json + ");");
    }
}
