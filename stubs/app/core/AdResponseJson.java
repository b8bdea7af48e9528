// Stand-in for a Mobile Ads SDK internal: the ad response state its JSON providers read (the parsed
// JSON if it was kept, else the response's JSON text), over the state FlagsWrapper reads.
package app.core;

import org.json.JSONObject;

public class AdResponseJson extends FlagsWrapper {
    public JSONObject json;

    public Response response;

    /** The parsed response: the JSON text it was read from. */
    public static final class Response {
        public String jsonString;
    }

    public AdResponseJson(AdRequestInfo2 state) {
        super(state);
    }
}
