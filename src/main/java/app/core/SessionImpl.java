/*
 * Callback that adds the stored query info to the Bundle it receives under key query_info,
 * skipping null or empty strings.
 */
package app.core;

import android.os.Bundle;
import android.text.TextUtils;

public final class SessionImpl
        implements ValueCallback2 {
    public final String queryInfo;

    @Override
    public final void onValue(Object obj) {
        Bundle bundle;
        // Any value that is not a Bundle fails here with ClassCastException.
        bundle = (Bundle) obj;
        if (!TextUtils.isEmpty(queryInfo)) {
            bundle.putString("query_info", queryInfo);
        }
    }

    public SessionImpl(String str) {
        queryInfo = str;
    }
}
