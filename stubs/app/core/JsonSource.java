// Stand-in for a Play services internal: the source of a flag holder's values and the provider of
// the ad settings JSON in the ad graph; it holds no settings.
package app.core;

import org.json.JSONObject;

public final class JsonSource implements Provider2 {
    public final JsonSource holder = this;
    public JSONObject json;

    @Override
    public Object get() {
        return json;
    }
}
