/*
 * Version source for DynamiteModule selection: do__2 reports 0 for every context, id and flag, and
 * if__2 reports the local version given at construction.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class DynamiteVersionSelector
implements DynamiteModule.l11l.l111 {
    public final int localVersion;

    public DynamiteVersionSelector(int localVersion) {
        this.localVersion = localVersion;
    }

    @Override
    public final int do__2(Context context, String id, boolean flag) {
        return 0;
    }

    @Override
    public final int if__2(Context context, String id) {
        return this.localVersion;
    }
}
