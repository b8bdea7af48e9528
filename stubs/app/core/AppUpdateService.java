package app.core;

import android.os.IInterface;

// Stand-in for the in-app update library's binder interface of the Play Store update service.
public interface AppUpdateService extends IInterface {
}
