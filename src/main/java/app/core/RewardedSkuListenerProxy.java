/*
 * Binder proxy that ties the given binder to its interface descriptor and adds no calls of its
 * own.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

public final class RewardedSkuListenerProxy extends RemoteProxy implements IInterface {
    public RewardedSkuListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdSkuListener");
    }
}
