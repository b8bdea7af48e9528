/*
 * Works out a display name for the device model. A cached JSON record in preferences is used if
 * present; otherwise one is fetched from a server. The record is adjusted by applyDeviceFlags,
 * stored back, and a URL-decoded name is read from it. Every path falls back to DEVICE_MODEL.
 * Stored flags stop later network requests after a 404 or after both URLs fail, so fetching is
 * mostly a one-time step.
 */
package app.core;

import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.ns.dd.app.DeviceDashApp;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import core.DeviceInfo;

public final class DeviceModelResolver {

    /**
     * Set once at class load from a system property; Build.MODEL is used when the property is
     * empty or missing.
     */
    public static final String DEVICE_MODEL;

    static {
        String deviceModel = DeviceInfo.getSystemProperty(StringDecoder.decode(new byte[] {}, new byte[] {}));
        DEVICE_MODEL = TextUtils.isEmpty(deviceModel) ? Build.MODEL : deviceModel;
    }

    public static String resolveDeviceName() {
        // Holding the class lock means concurrent callers cannot both miss the cache, both fetch,
        // and both write the record.
        synchronized (DeviceModelResolver.class) {
            synchronized (DeviceModelResolver.class) {
                String result = null;
                final String deviceInfoCache = PrefsHelper.getString(StringDecoder.decode(new byte[] {}, new byte[] {}), null);
                // An empty or missing cache triggers a fetch, which can return null. In that case
                // no JSON is parsed and DEVICE_MODEL is returned.
                String remoteInfo = TextUtils.isEmpty(deviceInfoCache) ? fetchRemoteDeviceName() : deviceInfoCache;
                if (remoteInfo != null) {
                    try {
                        final JSONObject deviceInfo = new JSONObject(remoteInfo);
                        // Flags are applied before saving, so the cached copy already carries them
                        // when later calls read it without fetching.
                        applyDeviceFlags(deviceInfo);
                        PrefsHelper.preferences.edit()
                                .putString(StringDecoder.decode(new byte[] {}, new byte[] {}), deviceInfo.toString())
                                .apply();
                        // The name field defaults to Build.MODEL when absent. A decoding or parse
                        // failure leaves result null and falls through to DEVICE_MODEL.
                        result = URLDecoder.decode(deviceInfo.optString(StringDecoder.decode(
                                new byte[] {}, new byte[] {}), Build.MODEL),
                                StringDecoder.decode(new byte[] {}, new byte[] {}));
                    } catch (UnsupportedEncodingException | JSONException e) {
                        // Ignored, we will return DEVICE_MODEL.
                    }
                }
				if (result == null)
					result = DEVICE_MODEL;
                return result;
            }
        }
    }

    /**
     * 根据设备条件修改设备信息
     */
    public static void applyDeviceFlags(JSONObject deviceInfo) {
        // A missing or empty key leaves the record untouched.
        String deviceKey = deviceInfo.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
        if (TextUtils.isEmpty(deviceKey)) {
            return;
        }

        try {
            // If decoding fails, the raw key is kept and compared as is.
            deviceKey = URLDecoder.decode(deviceKey, StringDecoder.decode(new byte[] {}, new byte[] {}));
        } catch (UnsupportedEncodingException ignored) {
        }

        final String model = Build.MODEL.trim();
        final String device = Build.DEVICE.trim();
        // Only the first matching branch runs. This branch needs a key match, a model match, a
        // country match and API level 28 or higher.
        if (StringDecoder.decode(new byte[] {}, new byte[] {}).equalsIgnoreCase(deviceKey)
                && StringDecoder.decode(new byte[] {}, new byte[] {}).equalsIgnoreCase(model)
                && TextUtils.equals(StringDecoder.decode(new byte[] {}, new byte[] {}),
                Locale.getDefault().getCountry())
                && Build.VERSION.SDK_INT >= 28) {
            boolean hasFeature = false;
            try {
                PackageManager pm = DeviceDashApp.context.getPackageManager();
                hasFeature = pm.hasSystemFeature(StringDecoder.decode(new byte[] {}, new byte[] {}));
            } catch (Exception ignored) {
            }
            // The entry is added only when the feature is absent, or when the feature check throws
            // and hasFeature stays false.
            if (!hasFeature) {
                try {
                    deviceInfo.put(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
                } catch (JSONException ignored) {
                }
            }
        } else if (StringDecoder.decode(new byte[] {}, new byte[] {})
                .equalsIgnoreCase(deviceKey)
                && TextUtils.equals(StringDecoder.decode(new byte[] {}, new byte[] {}),
                Locale.getDefault().getCountry())) {
            try {
                deviceInfo.put(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
            } catch (JSONException ignored) {
            }
        } else if (StringDecoder.decode(new byte[] {}, new byte[] {}).equalsIgnoreCase(model)
                && StringDecoder.decode(new byte[] {}, new byte[] {}).equalsIgnoreCase(device)) {
            // Three outcomes: 6000 puts the first entry, 3000 puts the second, and exactly -1.0
            // puts nothing.
            double value = DeviceInfo.getReflectedDoubleValue();
            try {
                if (value > 5000) {
                    deviceInfo.put(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
                } else if (value != -1.0) {
                    deviceInfo.put(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            } catch (JSONException ignored) {
            }
        }
    }

    /**
     * 获取缓存设备型号
     */
    public static String getCachedDeviceName() {
        // Reads only the stored record and never fetches or writes. An absent or unparsable record
        // yields DEVICE_MODEL.
        final String cachedResponse = PrefsHelper.getString(StringDecoder.decode(new byte[] {}, new byte[] {}), null);
        if (!TextUtils.isEmpty(cachedResponse)) {
            try {
                final JSONObject response = new JSONObject(cachedResponse);
                return URLDecoder.decode(response.optString(StringDecoder.decode(new byte[] {}, new byte[] {}),
                        Build.MODEL), StringDecoder.decode(new byte[] {}, new byte[] {}));
            } catch (UnsupportedEncodingException | JSONException ignored) {
            }
        }
        return DEVICE_MODEL;
    }

    /**
     * 通过服务器获取设备型号
     */
    public static String fetchRemoteDeviceName() {
        // Once this flag is set, no request is ever made again.
        if (PrefsHelper.getFlag(StringDecoder.decode(new byte[] {}, new byte[] {}), false)) {
            return null;
        }

        final String model = Build.MODEL.trim();
        final String device = Build.DEVICE.trim();
        // If the model or device equals any of these three values, the else branch returns null
        // without a request.
        if (!model.equalsIgnoreCase(StringDecoder.decode(new byte[] {}, new byte[] {}))
                && !device.equalsIgnoreCase(StringDecoder.decode(new byte[] {}, new byte[] {}))
                && !device.equalsIgnoreCase(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            // Combinations excluded even when the outer test passes; each returns null without a
            // request.
            if (device.equalsIgnoreCase(StringDecoder.decode(new byte[] {}, new byte[] {}))
                    && model.equalsIgnoreCase(StringDecoder.decode(new byte[] {}, new byte[] {}))
                    || device.equalsIgnoreCase(StringDecoder.decode(new byte[] {}, new byte[] {}))
                    || device.equalsIgnoreCase(StringDecoder.decode(new byte[] {}, new byte[] {})) && model.equalsIgnoreCase(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                return null;
            }
        } else {
            return null;
        }

        try {
            // Lowercasing with Locale.US keeps the encoded path independent of the default locale.
            final String modelName = URLEncoder.encode(model.toLowerCase(Locale.US), StringDecoder.decode(new byte[] {}, new byte[] {}));
            final String deviceName = URLEncoder.encode(device.toLowerCase(Locale.US), StringDecoder.decode(new byte[] {}, new byte[] {}));
            String url;
            // The primary URL is chosen by the default locale's country.
            if (TextUtils.equals(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    Locale.getDefault().getCountry())) {
                url = StringDecoder.decode(new byte[] {}, new byte[] {});
            } else {
                url = StringDecoder.decode(new byte[] {}, new byte[] {});
            }
            Response response = requestModelInfo(url, deviceName, modelName);
            if (!response.isSuccessful()) {
                // A 404 sets the stop flag permanently, so later calls return null at once.
                if (response.getCode() == 404) {
                    PrefsHelper.putFlag(StringDecoder.decode(new byte[] {}, new byte[] {}), true);
                    FileUtils.closeQuietly(response);
                    return null;
                }
                // A retry on the fallback URL happens only when the primary was this particular
                // URL. Any other failure returns null without setting the flag, so the next call
                // tries again.
                if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(url)) {
                    final Response fallbackResponse = requestModelInfo(StringDecoder.decode(new byte[] {}, new byte[] {}), deviceName, modelName);
                    if (!fallbackResponse.isSuccessful()) {
                        // 备用请求也失败时不再请求
                        try {
                            Build.DEVICE.trim();
                            Build.MODEL.trim();
                            Build.BRAND.trim();
                            // Both URLs failed, so the stop flag is set and later calls skip the
                            // network.
                            PrefsHelper.putFlag(StringDecoder.decode(new byte[] {}, new byte[] {}), true);
                        } catch (Exception ignored) {
                        }
                        return null;
                    }
                    // The failed primary response is closed before the variable is reassigned.
                    FileUtils.closeQuietly(response);
                    response = fallbackResponse;
                } else {
                    return null;
                }
            }
            final ResponseBody body = response.getBody();
            if (body == null) {
                return null;
            }
            // The body is read fully into a string before it is closed.
            final String jsonString = body.string();
            body.close();
            FileUtils.closeQuietly(body);
            FileUtils.closeQuietly(response);
            return jsonString;
        } catch (IOException e) {
            return null;
		}
    }

    /**
     * The url is a format template. The first placeholder receives device and the second receives
     * model.
     */
    public static Response requestModelInfo(String url, String device, String model) throws IOException {
        HttpRequest.Builder builder = new HttpRequest.Builder();
        builder.url(String.format(url, device, model));
        builder.header(StringDecoder.decode(new byte[] {}, new byte[] {}), null);
        HttpRequest request = builder.build();
        // All requests share the default client rather than building their own.
        HttpClient client = HttpClientDefaults.defaultClient;
        return new RealCall(client, request).execute();
    }
}
