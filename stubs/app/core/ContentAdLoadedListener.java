package app.core;

import android.os.IInterface;

/** Stand-in for the Mobile Ads SDK's content ad loaded listener binder interface: nothing calls it here. */
public interface ContentAdLoadedListener extends IInterface {
}
