/*
 * Function that reads an input stream as JSON into a SignalConfig, sets that config's signal to
 * the request extras serialized as JSON, and returns the config as an already completed future.
 */
package app.core;

import android.os.Bundle;
import android.util.JsonReader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;

public final class JsonBundleParser
        implements ThrowingFunction
{

    public final NonagonRequestParcel request;

    public JsonBundleParser(NonagonRequestParcel request)
    {
        this.request = request;
    }

    @Override
    public final CallbackFuture apply(Object obj) throws IOException
    {
        NonagonRequestParcel request = this.request;
        InputStream inputStream = (InputStream)obj;
        // The stream is consumed through a JsonReader, so it must hold JSON text.
        SignalConfig b = new SignalConfig(new JsonReader(new InputStreamReader(inputStream)));
        Bundle bundle = request.extras;

        try {
            b.signal = SessionInfo.instance.sessionStore.toJson(bundle).toString();
        } catch (JSONException e) {
            // Fall back to an empty JSON object
            b.signal = "{}";
        }

        return Preconditions2.immediateFuture(b);
    }
}
