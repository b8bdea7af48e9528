// Stand-in for Play services' com.google.android.gms.common.api.GoogleApi: the base of a client
// of a Play services API. Play services are not present here, so every call fails with status 17
// (API unavailable).
package com.google.android.gms.common.api;

import android.content.Context;

import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public abstract class GoogleApi<O extends Api.ApiOptions> {
    public GoogleApi(Context context, Api<O> api, O options, Settings settings) {
    }

    public <T> Task<T> doRead(TaskApiCall call) {
        return Tasks.forException(new ApiException(new Status(17)));
    }

    public static class Settings {
        public static final Settings DEFAULT_SETTINGS = new Settings();
    }
}
