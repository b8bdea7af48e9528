/*
 * Turns a parsed JSON array of ads into a future of a list of parsed items. An empty array gives a
 * failed future carrying error code 3. When maxCount is above 1, it reserves room in the parser's
 * limiter, parses up to maxCount entries and pads the rest with failures before combining them
 * with successfulAsList. Otherwise only the first entry is parsed and mapped to a single-element
 * list.
 */
package app.core;

import java.util.ArrayList;

import org.json.JSONArray;

public final class JsonArrayMapper implements ThrowingFunction {
public JsonArrayMapper(JsonParser JsonParser, AdRequest2 AdRequest2, AdRequestInfo2 AdRequestInfo2) {
    this.owner = JsonParser;
    this.settings = AdRequest2;
    this.context = AdRequestInfo2;
}

@Override
public final CallbackFuture apply(final Object obj) {
    try {
        final JsonParser JsonParser = this.owner;
        final AdRequest2 AdRequest2 = this.settings;
        final AdRequestInfo2 AdRequestInfo2 = this.context;
        JSONArray JSONArray = (JSONArray) obj;
        if (JsonParser == null) {
            throw null;
        }
        if (JSONArray.length() == 0) {
            ErrorCodeException2 ErrorCodeException2 = new ErrorCodeException2(3);
            return new WrappedException2(ErrorCodeException2);
        } else if (AdRequest2.config.limits.maxCount > 1) {
            final int length = JSONArray.length();
            // Reserves the smaller of the array length and maxCount, so 5 entries with maxCount 3
            // reserve 3.
            JsonParser.limiter.reserve(Math.min(length, AdRequest2.config.limits.maxCount));

            ArrayList list = new ArrayList<>(AdRequest2.config.limits.maxCount);
            int i = 0;
            // Always yields exactly maxCount futures. With length 2 and maxCount 4, indices 0 and
            // 1 are parsed, and indices 2 and 3 become error-code-3 failures.
            while (i < AdRequest2.config.limits.maxCount) {
                if (i < length) {
                    CallbackFuture AdItem2 = JsonParser.parse(AdRequest2, AdRequestInfo2, JSONArray.getJSONObject(i));
                    list.add(AdItem2);
                } else {
                    ErrorCodeException2 ErrorCodeException2 = new ErrorCodeException2(3);
                    list.add(new WrappedException2(ErrorCodeException2));
                }
                i++;
            }
            return PendingFutures.successfulAsList(list);
        } else {
            // Entries after index 0 are ignored on this path.
            return PendingFutures.transform(
                    JsonParser.parse(AdRequest2, AdRequestInfo2, JSONArray.getJSONObject(0)),
                    SingletonListMapper.INSTANCE, JsonParser.settings);
        }
    } catch (Throwable thrown) {
        // Any throwable, including the checked JSONException from getJSONObject, is rethrown
        // unchanged and not wrapped.
        throw sneakyThrow(thrown);
    }
}

// Rethrows checked exceptions without declaring them.
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
}

public final JsonParser owner;
public final AdRequest2 settings;
public final AdRequestInfo2 context;
}
