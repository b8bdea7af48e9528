package app.core;

import android.os.IInterface;

/** Stand-in for the Mobile Ads test-result callback binder; nothing calls it. */
public interface TestResultCallback extends IInterface {
}
