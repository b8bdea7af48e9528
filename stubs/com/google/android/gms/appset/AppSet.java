// Stand-in for com.google.android.gms.appset.AppSet: the entry to the app set ID API. Play services
// is not there, so the client's call fails as unavailable.
package com.google.android.gms.appset;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Tasks;

public final class AppSet {
    private AppSet() {
    }

    /**
     * Context ignored; every task fails, unlike Play services' client.
     */
    public static AppSetIdClient getClient(Context context) {
        // 17 is API_NOT_CONNECTED.
        return () -> Tasks.forException(new ApiException(new Status(17)));
    }
}
