package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.telephony.TelephonyManager;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;

import java.io.InputStream;
import java.util.Map;

/**
 * Base class of platform hooks with default answers that subclasses may override. Most methods
 * return fixed values or do nothing, a few query the telephony service, and four abstract methods
 * leave the connection, dialog theme, cookie manager and request interception to subclasses.
 * Several methods only forward to another one, so overriding the target changes the forwarding
 * method as well.
 */
public abstract class WebViewClientHooks
{
    public boolean onConfigChanged(Activity activity, Configuration configuration)
    {
        return false;
    }

    public int getAudioState(AudioManager audioManager)
    {
        return 0;
    }

    public boolean shouldOverrideUrl(Context context, String url)
    {
        return false;
    }

    public int getErrorCode(Context context, TelephonyManager telephonyManager)
    {
        // Returns the fixed value 1001 unless a subclass overrides this method.
        return 1001;
    }

    public int getNetworkType2(Context context)
    {
        // Reads the network type from the system telephony service; the TelephonyManager parameter
        // of the other methods plays no part here.
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
        return telephonyManager.getNetworkType();
    }

    /** The data network type: the same as getErrorCode. */
    public int getNetworkType(Context context, TelephonyManager telephonyManager)
    {
        return getErrorCode(context, telephonyManager);
    }

    /** The connection type: the same as getNetworkType2. */
    public int getConnectivityType(Context context)
    {
        return getNetworkType2(context);
    }

    /** The SIM carrier's name from API 28 on, otherwise (or without a telephony service) "". */
    public String getCarrierName(Context context)
    {
        if (android.os.Build.VERSION.SDK_INT < 28) {
            return "";
        }
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
        // getSimCarrierIdName exists only from API 28 on, which is why the version is checked
        // first.
        CharSequence name = telephonyManager == null ? null : telephonyManager.getSimCarrierIdName();
        return name == null ? "" : name.toString();
    }

    /** The same as getCookieManager. */
    public CookieManager newCookieManager(Context context)
    {
        return getCookieManager(context);
    }

    public void onActivityAttached(Activity activity)
    {
    }

    public void onCookiesSet(Context context, String url, String cookie)
    {
    }

    /**
     * The placeholder argument is ignored.
     */
    public WebViewClientHooks(PlaceholderOne placeholder)
    {
    }

    /**
     * Subclasses must implement these four methods; the base class gives no default for any of
     * them.
     */
    public abstract AttachHandler createConnection(AdAsset adAsset, WebResourceConfig webResourceConfig, boolean flag);
    public abstract int getAlertDialogTheme();
    public abstract CookieManager getCookieManager(Context context);
    public abstract WebResourceResponse interceptRequest(String url, String mimeType, int statusCode, String reasonPhrase, Map headers, InputStream data);
}
