/*
 * Holds three string lists built once at class load. baseList and list refer to the same
 * four-element list. items is parsed from a stored JSON-array string, and each entry must pass
 * Preconditions3.checkValid before it is kept.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class StringListConfig {
    public static final List<String> baseList;
    public static final List<String> list;
    public static final List<String> items;

    static {
        // The four product ids of the app (hidden, so each is the empty one).
        baseList = Lists.asList(new String[]{StringDecoder.decode(new byte[0], new byte[0]),
        StringDecoder.decode(new byte[0], new byte[0]),
        StringDecoder.decode(new byte[0], new byte[0]),
        StringDecoder.decode(new byte[0], new byte[0])});
        list = baseList;
        List<String> arrayList;
        String storedValue = new StoredStringValue(StringDecoder.decode(new byte[0], new byte[0]), "").getValue();
        // A zero-length stored value counts as absent, so parsing is skipped and the empty
        // fallback below is used.
        if (storedValue.length() <= 0) {
            storedValue = null;
        }
        List<String> list2 = null;
        if (storedValue != null) {
            try {
                arrayList = new ArrayList<>();
                JSONArray jSONArray = new JSONArray(storedValue);
                int length = jSONArray.length();
                if (length > 0) {
                    for (int i = 0; i < length; i++) {
                        String string = jSONArray.getString(i);
                        Preconditions3.checkValid(string, StringDecoder.decode(new byte[0], new byte[0]));
                        arrayList.add(string);
                    }
                }
            } catch (JSONException e) {
                Analytics.logException(e);
                arrayList = null;
            }
            // An array that parses but has no entries, such as "[]", also leaves list2 null, so
            // the fallback below applies.
            if (arrayList != null) {
                if (!arrayList.isEmpty()) {
                    list2 = arrayList;
                }
            }
        }
        if (list2 == null) {
            list2 = Lists.asList(new String[0]);
        }
        items = list2;
    }
}
