/*
 * Parses one JSON object into a params string and a Bundle of string pairs taken from a nested
 * object. The reader must be at the object's start, and it is left just past its end.
 */
package app.core;

import android.os.Bundle;
import android.util.JsonReader;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class SignalConfig {
    public Bundle dictionary = new Bundle();
    public final String params;
    public String signal;

    // Reads the "params" string and the "signal_dictionary" object; other keys are skipped.
    public SignalConfig(JsonReader reader) throws IOException {
        String str = "";
        Map hashMap = new HashMap();
        reader.beginObject();
        while (reader.hasNext()) {
            String nextName = reader.nextName();
            String obj = nextName == null ? "" : nextName;
            char c = 65535;
            int hashCode = obj.hashCode();
            // The hash test only narrows the match; equals must also succeed, otherwise c keeps
            // 65535 and the value is skipped.
            if (hashCode != -995427962) {
                if (hashCode == -271442291 && obj.equals("signal_dictionary")) {
                    c = 1;
                }
            } else if (obj.equals("params")) {
                c = 0;
            }
            if (c != 0) {
                if (c != 1) {
                    reader.skipValue();
                } else {
                    // A repeated signal_dictionary replaces the earlier map, so only the last one
                    // reaches the Bundle; a repeated params likewise keeps the last string.
                    hashMap = new HashMap();
                    reader.beginObject();
                    while (reader.hasNext()) {
                        // Inner values are read with nextString, so a nested object or array there
                        // throws; duplicate inner keys keep the last value.
                        hashMap.put(reader.nextName(), reader.nextString());
                    }
                    reader.endObject();
                }
            } else {
                str = reader.nextString();
            }
        }
        this.params = str;
        reader.endObject();
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            if (!(entry.getKey() == null || entry.getValue() == null)) {
                this.dictionary.putString((String) entry.getKey(), (String) entry.getValue());
            }
        }
    }
}
