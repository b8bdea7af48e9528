package app.core;

import android.content.Context;
import android.os.Bundle;

import org.json.JSONArray;

/** Stand-in for the Mobile Ads SDK's reader of stored session info: nothing is stored, so the bundle is empty. */
public final class SessionHelper {
    public final Context context;

    public SessionHelper(Context context) {
        this.context = context;
    }

    public static Bundle toBundle(Context context, JSONArray keys) {
        return new Bundle();
    }
}
