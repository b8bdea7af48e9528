package com.google.android.gms.appset;

import com.google.android.gms.tasks.Task;

// Stand-in for Play services' app set ID client: the call that gives the app set ID.
public interface AppSetIdClient {
    Task<AppSetIdInfo> getAppSetIdInfo();
}
