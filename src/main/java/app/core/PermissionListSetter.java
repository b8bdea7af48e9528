/*
 * Callback that puts a fixed list into each Bundle it receives, under the key android_permissions.
 */
package app.core;

import android.os.Bundle;

import java.util.ArrayList;

public final class PermissionListSetter implements ValueCallback2 {

    public final ArrayList permissions;

    public PermissionListSetter(ArrayList arrayList) {
        // Only the reference is kept, so any changes made to the list before onValue runs appear
        // in the Bundle.
        this.permissions = arrayList;
    }

    @Override
    public final void onValue(Object obj) {
        ArrayList arrayList = this.permissions;
        ((Bundle) obj).putStringArrayList("android_permissions", arrayList);
    }
}
