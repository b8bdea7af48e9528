/*
 * RemoteTask that casts the object it receives to OnVideoOptionsChangeListener and passes it the
 * data of the stored AdError3; any other object type throws ClassCastException.
 */
package app.core;

import android.os.RemoteException;

public final class ConsumerAdapter2 implements RemoteTask {
    public final AdError3 holder;

    @Override
    public final void execute(Object obj) throws RemoteException {
        AdError3 holder = this.holder;
        ((OnVideoOptionsChangeListener) obj).onVideoOptionsChange(holder.data);
    }

    public ConsumerAdapter2(AdError3 holder) {
        this.holder = holder;
    }
}
