/*
 * Loads a list of native-library descriptions from a JSON asset and indexes it. Entries with
 * isRegex false are keyed by exact name, regex entries are kept in file order in a list, and icons
 * and websites are keyed by label. A read or parse error is printed and leaves the maps empty.
 */
package com.ns.dd.app.appinfo;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Keep;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import app.core.AdRequest3;
import core.JsonType;
import core.StringDecoder;

public final class NativeLibInfoProvider {
    public final HashMap<String, LocalNativeLibInfo> exactNameInfos = new HashMap<>();
    public final ArrayList<LocalNativeLibInfo> regexInfos = new ArrayList<>();
    public final HashMap<String, String> iconByLabel = new HashMap<>();
    public final HashMap<String, Integer> idByName = new HashMap<>();
    public final HashMap<String, String> websiteByLabel = new HashMap<>();

    public NativeLibInfoProvider(Context context) {
        try {
            // The JsonType subclass carries the generic List type, so the parser can build
            // LocalNativeLibInfo items.
            List<LocalNativeLibInfo> infos = new AdRequest3().fromJson(new InputStreamReader(context.getAssets().open(StringDecoder.decode(new byte[]{}, new byte[]{}))), new LocalNativeLibInfoListType().type);
            if (infos != null) {
                for (LocalNativeLibInfo info : infos) {
                    if (!info.isRegex)
                        exactNameInfos.put(info.name, info);
                    else
                        regexInfos.add(info);
                    if (!TextUtils.isEmpty(info.icon))
                        iconByLabel.put(info.label, info.icon);
                    if (!TextUtils.isEmpty(info.website))
                        websiteByLabel.put(info.label, info.website);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class LocalNativeLibInfoListType extends JsonType<List<LocalNativeLibInfo>> {
    }

    @Keep
    public static class LocalNativeLibInfo {
        public String name;
        public String label;
        public String icon;
        public String website;
        public boolean isRegex;

        public Pattern mPattern;

        /**
         * Returns null for exact-name entries; for regex entries the pattern is compiled from name
         * on the first call and cached in mPattern.
         */
        public Pattern getPattern() {
            if (!isRegex) return null;
            if (mPattern == null) mPattern = Pattern.compile(name);
            return mPattern;
        }
    }
}
