/*
 * Receives APK checksums from the package manager and completes a ForwardingResultFuture with the
 * hex string of the first checksum of type 8. It completes the future with null when the list is
 * null, when no entry has that type, or when reading the list throws.
 */
package app.core;

import android.content.pm.ApkChecksum;
import android.content.pm.PackageManager;

import java.util.List;

public final class ChecksumListener implements PackageManager.OnChecksumsReadyListener {
    public final ForwardingResultFuture callback;

    public ChecksumListener(ForwardingResultFuture callback) {
        this.callback = callback;
    }

    @Override
    public final void onChecksumsReady(List list) {
        ForwardingResultFuture callback = this.callback;
        if (list == null) {
            callback.set(null);
            return;
        }
        // Each exit path of the scan calls set, including the catch, so the future is completed
        // whether or not a match is found.
        try {
            int size = list.size();
            int i = 0;
            while (i < size) {
                ApkChecksum checksum = (ApkChecksum) list.get(i);
                // Only the first matching entry is used; later entries of the same type are
                // ignored.
                if (checksum.getType() == 8) {
                    callback.set(HexUtils.bytesToHex(checksum.getValue()));
                    return;
                }
                i++;
            }
            callback.set(null);
        } catch (Throwable unused) {
            callback.set(null);
        }
    }
}
