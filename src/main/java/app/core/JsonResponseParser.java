/*
 * Parses a JSON response envelope from an input stream into a ReceivedResponse and wraps it with
 * the request JSON and SignalData given at construction. Only the keys "response", "body",
 * "latency" and "headers" are read, and any other key is skipped. Any read or format error becomes
 * ParseException2, and the reader is closed whether parsing succeeds or not.
 */
package app.core;

import android.util.JsonReader;

import com.google.android.gms.common.util.IOUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;

import org.json.JSONObject;

public final class JsonResponseParser implements Transformer8 {
    public final JSONObject request;
    public final SignalData requestInfo;

    public JsonResponseParser(JSONObject request, SignalData latencyListener) {
        this.request = request;
        this.requestInfo = latencyListener;
    }

    @Override
    public final Object process(Object input) throws ParseException2 {
        final JSONObject request = this.request;
        final SignalData latencyListener = this.requestInfo;
        InputStream inputStream = (InputStream) input;
        // An InputStreamReader created without a charset decodes with the platform default
        // charset.
        InputStreamReader reader = new InputStreamReader(inputStream);
        ReceivedResponse data;
        try {
            JsonReader jsonReader = new JsonReader(reader);
            HashMap headers = new HashMap();
            // Each key has a default for when it is absent: response code 0, an empty body,
            // latency -1 and an empty header map. For example, {"response":200} yields code 200
            // with latency -1.
            long latency = -1L;
            String body = "";
            jsonReader.beginObject();
            int responseCode = 0;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                if (("response").equals(nextName)) {
                    responseCode = jsonReader.nextInt();
                } else if (("body").equals(nextName)) {
                    body = jsonReader.nextString();
                } else if (("latency").equals(nextName)) {
                    latency = jsonReader.nextLong();
                } else if (("headers").equals(nextName)) {
                    // A repeated "headers" key replaces the earlier map instead of merging into
                    // it. Each header value is read by JsonValueReader.readValue.
                    headers = new HashMap();
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        headers.put(jsonReader.nextName(), JsonValueReader.readValue(jsonReader));
                    }
                    jsonReader.endObject();
                } else {
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            data = new ReceivedResponse();
            data.responseCode = responseCode;
            if (body != null) {
                data.body = body;
            }
            data.latency = latency;
            data.headers = headers;
        } catch (IOException | IllegalStateException | NumberFormatException | AssertionError e) {
            throw new ParseException2("Unable to parse Response", e);
        } finally {
            IOUtils.closeQuietly(reader);
        }
        return new ResponseWrapper(data, request, latencyListener);
    }
}
