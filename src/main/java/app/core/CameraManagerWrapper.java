/*
 * Wraps the camera system service in a version-specific LifecycleListener3 chosen at construction,
 * and forwards onStart, onStop and onDestroy to it.
 */
package app.core;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.os.Build;

public class CameraManagerWrapper implements LifecycleListener3 {
    public LifecycleListener3 delegate;

    public CameraManagerWrapper(Context context) {
        // Looks up the camera service by a decoded name; a null result falls through to the
        // IllegalStateException at the end of the constructor.
        CameraManager cameraManager = (CameraManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (cameraManager != null) {
            // API 23 and above get CameraMonitorV23 and older releases get
            // CameraPreviewController, both built on the same CameraManager.
            if (Build.VERSION.SDK_INT >= 23) {
                this.delegate = new CameraMonitorV23(cameraManager);
                return;
            } else {
                this.delegate = new CameraPreviewController(cameraManager);
                return;
            }
        }
        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override // app.core.LifecycleListener3
    public void onDestroy() {
        // The delegate field is public and mutable, so each forwarder reads it once into a local
        // and skips the call when it is null.
        LifecycleListener3 lifecycleListener = this.delegate;
        if (lifecycleListener != null) {
            lifecycleListener.onDestroy();
        }
    }

    @Override // app.core.LifecycleListener3
    public void onStart() {
        LifecycleListener3 lifecycleListener = this.delegate;
        if (lifecycleListener != null) {
            lifecycleListener.onStart();
        }
    }

    @Override // app.core.LifecycleListener3
    public void onStop() {
        LifecycleListener3 lifecycleListener = this.delegate;
        if (lifecycleListener != null) {
            lifecycleListener.onStop();
        }
    }
}
