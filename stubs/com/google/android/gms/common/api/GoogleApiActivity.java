// Stand-in for Play services' GoogleApiActivity: the activity that resolves a connection failure; the intent to start it.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class GoogleApiActivity extends Activity {
    /** The intent that shows the resolution of a failed connection. */
    public static Intent zaa(Context context, PendingIntent resolution, int failingClientId, boolean notify) {
        Intent intent = new Intent(context, GoogleApiActivity.class);
        intent.putExtra("pending_intent", resolution);
        intent.putExtra("failing_client_id", failingClientId);
        intent.putExtra("notify_manager", notify);
        return intent;
    }
}
