// Stand-in for a Mobile Ads SDK internal: makes the mediation adapter named in the SDK's JSON
// settings. No adapter is bundled, so each request fails as unavailable.
package app.core;

import org.json.JSONObject;

public class JsonParserFactory {
    public RemoteFlagWrapper create(String adapterName, JSONObject settings) throws WrappedException3 {
        throw new WrappedException3(new IllegalStateException("No mediation adapter " + adapterName));
    }

    public RemoteFlagWrapper createParser(String adapterName, JSONObject settings) throws WrappedException3 {
        return create(adapterName, settings);
    }
}
