/*
 * Holds a zabe client only weakly and, when zaa is called, passes it to zabe.zai if it has not
 * been collected; after collection the call does nothing.
 */
package app.core;

import com.google.android.gms.common.api.internal.zabe;
import com.google.android.gms.common.api.internal.zabw;

import java.lang.ref.WeakReference;

public final class WeakConnectionCallback extends zabw {
    public final WeakReference<zabe> client;

    public WeakConnectionCallback(zabe client) {
        this.client = new WeakReference<>(client);
    }

    @Override
    public final void zaa() {
        zabe apiClient = (zabe)this.client.get();
        if (apiClient != null) {
            zabe.zai(apiClient);
        }

    }
}
