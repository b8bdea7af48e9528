/*
 * Replays lifecycle callbacks to a newly added LifecycleCallback so it catches up with its host.
 * Each stage is delivered in order, onCreate, onStart, onResume, onStop and onDestroy, only when
 * zzb.zza(host) has reached that stage's threshold of 1 to 5. For example, a value of 3 delivers
 * onCreate, onStart and onResume.
 */
package app.core;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.zzb;

public final class LifecycleDispatchTask implements Runnable {
    public final zzb host;
    public final LifecycleCallback callback;
    public final String key;

    public LifecycleDispatchTask(zzb host, LifecycleCallback lifecycleCallback, String str) {
        this.host = host;
        this.callback = lifecycleCallback;
        this.key = str;
    }

    @Override
    public final void run() {
        zzb host = this.host;
        if (zzb.zza(host) > 0) {
            // onCreate receives the bundle stored under key when zzb.zzb(host) is not null, and
            // null otherwise.
            this.callback.onCreate(zzb.zzb(host) != null ? zzb.zzb(host).getBundle(this.key) : null);
        }
        // The value is read again before each later stage rather than once, so each check uses the
        // current value.
        if (zzb.zza(this.host) >= 2) {
            this.callback.onStart();
        }
        if (zzb.zza(this.host) >= 3) {
            this.callback.onResume();
        }
        if (zzb.zza(this.host) >= 4) {
            this.callback.onStop();
        }
        if (zzb.zza(this.host) >= 5) {
            this.callback.onDestroy();
        }
    }
}
