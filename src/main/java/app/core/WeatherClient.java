/*
 * Derives a model-name string from Build values and DeviceInfo, sends it in an HTTP lookup, stores
 * the returned JSON in preferences and exposes it through WeatherInfo for text and icon choices.
 * refreshWeather is the entry point: it reuses a stored JSON string or calls resolveCityName.
 * resolveCityName first rejects devices through isBlockedDevice, then fetches a body with
 * fetchResponse. The JSON then gets extra keys from addRequestParams before it is written back.
 * loadCachedInfo reads preferences only and never touches the network. The class has no fields, so
 * anything kept between calls lives in PrefsHelper preferences.
 */
package app.core;

import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import com.ns.dd.app.DeviceDashApp;
import com.ns.device.info.dashboard.R;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import core.DeviceInfo;

public final class WeatherClient {
    
    /**
     * Wraps one parsed response object; the reference is final but the JSONObject itself stays
     * mutable, and addRequestParams may already have added keys to it.
     */
    public static class WeatherInfo {
        public final JSONObject json;
        
        public WeatherInfo(JSONObject j) {
            json = j;
        }
        
        /**
         * Does a case-insensitive replace: the match is located in the lowercased copy `where`,
         * and the same span is cut from the original `from`, so the original casing is what gets
         * replaced. Example: from "Light Rain", where "light rain", src "rain", with "showers"
         * gives index 6, oldSub "Rain" and the result "Light showers". String.replace then swaps
         * every occurrence of that exact-cased span, not just the first. Callers guard with
         * contains first, because a missing src would give index -1 and make substring throw.
         */
        public static String replaceSubstring(String from, String where, String src, String with) {
            int index = where.indexOf(src);
            String oldSub = from.substring(index, index + src.length());
            return from.replace(oldSub, with);
        }
        
        public final String getDescription() {
            // optString yields an empty string for a missing key, so the early return hands back
            // an empty string rather than null.
            String out = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(out)) {
                return out;
            }
            // Depends on DeviceDashApp.instance already being set; the boolean resource decides
            // whether any rewriting happens at all.
            Resources res = DeviceDashApp.instance.getResources();
            if (res.getBoolean(R.bool.g)) {
                // Matching runs on this lowercased copy so that it ignores case, while
                // replaceSubstring still edits the original-cased text.
                String lc = out.toLowerCase();
                if (lc.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // The first matching branch returns at once after one extra removal. The later
                    // branches are exclusive, so at most one rewrite is applied, chosen by branch
                    // order.
                    return replaceSubstring(out, lc, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).replace(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                } else if (lc.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    out = replaceSubstring(out, lc, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (lc.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    out = replaceSubstring(out, lc, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (lc.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    out = replaceSubstring(out, lc, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (lc.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    out = replaceSubstring(out, lc, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (lc.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    out = replaceSubstring(out, lc, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (lc.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    out = replaceSubstring(out, lc, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            return out;
        }
        
        public final int getIconResId() {
            // Matching runs first on this field, lowercased. The first token it contains picks the
            // drawable, so when a value holds several tokens, branch order decides the icon.
            String cond = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(cond)) {
                cond = cond.toLowerCase();
                if (cond.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return R.drawable.no;
                } else if (cond.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return R.drawable.ni;
                } else if (cond.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return R.drawable.np;
                } else if (cond.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return R.drawable.nl;
                } else if (cond.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return R.drawable.nk;
                }
            }
            // Reached only when the first field is empty or matched nothing; a second field is
            // tried the same way, and pc is the fallback when neither matches.
            String name = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(name)) {
                name = name.toLowerCase();
                if (name.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return R.drawable.nm;
                } else if (name.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return R.drawable.nj;
                } else if (name.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return R.drawable.nn;
                } else if (cond.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return R.drawable.nq;
                } else if (cond.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return R.drawable.nh;
                }
            }
            return R.drawable.pc;
        }
    }
    
    /**
     * Returns null both when nothing is stored and when the stored text is not valid JSON; only
     * the parse failure is reported to Analytics.
     */
    public static WeatherInfo loadCachedInfo() {
        final String value = PrefsHelper.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        if (!TextUtils.isEmpty(value)) {
            try {
                return new WeatherInfo(new JSONObject(value));
            } catch (JSONException e) {
                Analytics.logError(e);
                return null;
            }
        }
        return null;
    }
    
    /**
     * The first group checks the live Build.MODEL and Build.DEVICE, lowercased, by substring,
     * whatever arguments are passed in. The later groups test the arguments by substring or by
     * exact case-insensitive equality. Each step is ORed into blocked, so once it is true the
     * remaining checks no longer change the result.
     */
    public static boolean isBlockedDevice(final String model, final String dev, final String brand) {
        final String modelL = Build.MODEL.toLowerCase();
        final String devL = Build.DEVICE.toLowerCase();
        boolean blocked = modelL.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
        devL.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
        blocked = blocked || modelL.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
        devL.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
        blocked = blocked || modelL.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
        devL.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
        blocked = blocked || modelL.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
        devL.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
        blocked = blocked || modelL.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
        devL.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
        blocked = blocked || modelL.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
        devL.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
        blocked = blocked || modelL.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
        devL.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
        blocked = blocked || modelL.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
        devL.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        blocked = blocked || dev.toLowerCase().contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
        blocked = blocked || model.toLowerCase().contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        // Calling equalsIgnoreCase on the constant means a null model, dev or brand just compares
        // false here. The substring checks above call toLowerCase on dev and model directly.
        blocked = blocked || StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(model);
        blocked = blocked || StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(model);
        blocked = blocked || StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(brand);
        blocked = blocked || StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(model);
        blocked = blocked || StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(dev);
        blocked = blocked || StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(brand);
        blocked = blocked || StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(model);
        blocked = blocked || StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(dev);
        
        blocked = blocked || model.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}));
        blocked = blocked || dev.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}));
        blocked = blocked || model.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}));
        blocked = blocked || dev.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}));
        blocked = blocked || model.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}));
        blocked = blocked || dev.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}));
        blocked = blocked || model.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}));
        blocked = blocked || (dev.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && model.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{})));
        
        // Runs only when no list entry matched. A specific dev and model pair returns true at
        // once; otherwise the length rule or the identical-identifier rule decides.
        if (!blocked) {
            if (dev.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    && model.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return true;
            }
            boolean listedBrand = StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(brand)
                    || StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(brand);
            // identifiers longer than 20 characters are blocked for the listed brands
            boolean tooLongIdentifier = listedBrand && (dev.length() > 20 || model.length() > 20);
            if (tooLongIdentifier) {
                blocked = true;
            } else {
                // Blocks when all three identifiers are equal ignoring case. Example: dev "abc",
                // model "ABC", brand "Abc" gives true, while brand "xyz" gives false.
                blocked = dev.equalsIgnoreCase(model) && dev.equalsIgnoreCase(brand);
            }
        }
        return blocked;
    }
    
    public static void addRequestParams(final JSONObject json) throws JSONException {
        // The value read here selects at most one branch. The branches that check the frequency
        // read element 1 of DeviceInfo.getCpuFrequencyRange(), cast to int, and only above that
        // branch's threshold are keys added.
        String app = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(app)) {
            int mhz = (int) DeviceInfo.getCpuFrequencyRange()[1];
            // Thresholds are checked from high to low, so only one put runs. Example: a reading of
            // 3100 fails the 3150 test, passes 3000, and takes the second put.
            if (mhz > 3150) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (mhz > 3000) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(app)) {
            int mhz = (int) DeviceInfo.getCpuFrequencyRange()[1];
            if (mhz > 2950) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(app)) {
            int mhz = (int) DeviceInfo.getCpuFrequencyRange()[1];
            if (mhz > 2900) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(app)) {
            int mhz = (int) DeviceInfo.getCpuFrequencyRange()[1];
            if (mhz > 3000) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (mhz > 2800) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(app)
                && (int) DeviceInfo.getCpuFrequencyRange()[1] > 3100) {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * Returns the raw response body as a string, or null at any failed step: the preference flag
     * is set, the device is blocked, no usable name can be derived, or the request fails.
     */
    public static String resolveCityName() {
        if (PrefsHelper.getFlag(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            return null;
        }
        
        final String davModel = Build.MODEL.trim();
        final String device = Build.DEVICE.trim();
        final String devBrand = Build.BRAND;
        
        if (isBlockedDevice(davModel, device, devBrand)) {
            return null;
        }
        
        String city = null;
        
        {
            // Starts from DeviceInfo.getHardwareModel() and falls back to the name from
            // DeviceModelResolver.getCachedDeviceName() whenever a candidate fails
            // DeviceInfo.isInvalidModelName.
            String val = DeviceInfo.getHardwareModel();
            if (DeviceInfo.isInvalidModelName(val)) {
                val = DeviceModelResolver.getCachedDeviceName();
            } else {
                // When the name ends with a given suffix, it is cut at the last index of a marker.
                // The index > 0 check keeps the name whole when the marker is absent or at
                // position 0.
                if (val.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    int indexGb = val.lastIndexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (indexGb > 0) {
                        val = val.substring(0, indexGb);
                    }
                }
                if (val.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    val = DeviceModelResolver.getCachedDeviceName();
                } else if (DeviceInfo.isInvalidModelName(val)) {
                    val = DeviceModelResolver.getCachedDeviceName();
                } else if (val.contains(" ")) {
                    // Keeps only the last space-separated word. If that word is purely numeric,
                    // the word before it is added back. Example: "Foo Bar 5" splits into three
                    // parts, "5" parses, and val becomes "Bar 5".
                    String[] modelParts = val.split(" ");
                    val = modelParts[modelParts.length - 1];
                    if (val.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                            val.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        // For the two special last words, the last two parts joined are tested,
                        // and the cached device name replaces val when the pair is invalid.
                        if (modelParts.length > 1
                                && DeviceInfo.isInvalidModelName(modelParts[modelParts.length - 2] + " " + modelParts[modelParts.length - 1])) {
                            val = DeviceModelResolver.getCachedDeviceName();
                        }
                    } else {
                        try {
                            Integer.parseInt(val);
                            if (modelParts.length > 1) {
                                val = modelParts[modelParts.length - 2] + " " + modelParts[modelParts.length - 1];
                            }
                        } catch (NumberFormatException ignored) {
                        }
                    }
                }
            }
            // A final validity check covers the fallback names too; an empty or invalid result
            // ends the lookup before any network call.
            if (!TextUtils.isEmpty(val) && !DeviceInfo.isInvalidModelName(val)) {
                city = val;
            } else {
                return null;
            }
        }
        
        if (!TextUtils.isEmpty(city)) {
            Response resp = null;
            try {
                // The name is trimmed and lowercased with Locale.US before encoding. An
                // unsupported charset name throws UnsupportedEncodingException, which is an
                // IOException and so ends in the catch below with null.
                String cityParam = URLEncoder.encode(city.trim().toLowerCase(Locale.US), StringDecoder.decode(new byte[]{}, new byte[]{}));
                String url;
                // The URL template is picked by the default locale's country, and the encoded name
                // is substituted through String.format.
                if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry())) {
                    url = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    url = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                resp = fetchResponse(String.format(url, cityParam));
                // The body reference is taken before the status check and replaced only if the
                // retry succeeds, so the string read later always comes from the successful
                // response.
                ResponseBody b = resp.getBody();
                if (!resp.isSuccessful()) {
                    FileUtils.close(resp);
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(url)) {
                        // retry with the alternate URL and remember when that fails too
                        resp = fetchResponse(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), cityParam));
                        if (!resp.isSuccessful()) {
                            FileUtils.close(resp);
                            // The flag is set only after both URLs have failed; a failure on the
                            // other template returns null without retrying or setting it.
                            PrefsHelper.putFlag(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                            return null;
                        } else {
                            b = resp.getBody();
                        }
                    } else {
                        return null;
                    }
                }
                // The body is read here, inside the try, because the finally block closes the
                // response and the body must be consumed first.
                String jsonString = b == null ? null : b.string();
                return jsonString;
            } catch (IOException e) {
                return null;
            } finally {
                FileUtils.close(resp);
            }
        }
        return null;
    }
    
    /**
     * Builds a request with no body and executes it synchronously on
     * HttpClientDefaults.defaultClient, blocking the calling thread; the caller owns the returned
     * Response and must close it.
     */
    public static Response fetchResponse(String url) throws IOException {
        final HttpRequest.Builder builder = new HttpRequest.Builder();
        builder.url(url);
        builder.method(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        final HttpRequest request = builder.build();
        return new RealCall(HttpClientDefaults.defaultClient, request).execute();
    }
    
    /**
     * synchronized on the class so that concurrent callers can't run the network lookup and the
     * preference write at the same time.
     */
    public static synchronized WeatherInfo refreshWeather() {
        String val = PrefsHelper.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        if (TextUtils.isEmpty(val)) {
            // Only when the stored string is empty does this fall through to the blocking network
            // path in resolveCityName.
            val = resolveCityName();
        }
        if (val == null) {
            return null;
        }
        
        try {
            final JSONObject json = new JSONObject(val);
            // JSONObject.put replaces any existing mapping, so running this on an object that
            // already has the keys overwrites them and does not duplicate them.
            addRequestParams(json);
            final String modJson = json.toString();
            // apply() writes the preference asynchronously; the WeatherInfo returned here wraps
            // the same object that was serialized.
            PrefsHelper.prefs.edit().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), modJson).apply();
            return new WeatherInfo(json);
        } catch (JSONException e) {
            // Unlike loadCachedInfo, a parse failure here returns null without logging and leaves
            // the stored preference as it was.
            return null;
        }
    }
}
