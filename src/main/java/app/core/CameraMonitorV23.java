/*
 * Turns the torch of the camera picked by findFlashCameraId on at onStart and off at onStop or
 * onDestroy. Torch callbacks from the system keep FlashController's availability and ready flags
 * in step. onDestroy unregisters the callback and drops the manager, which ends all further torch
 * changes.
 */
package app.core;

import android.annotation.TargetApi;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

/** The flashlight from API 23 on: the back camera's torch mode, followed through a torch callback. */
@TargetApi(23)
public final class CameraMonitorV23 extends FlashController {
    /**
     * A field initializer runs before the constructor body, so this callback already exists when
     * the constructor registers it. Events for other camera ids are ignored.
     */
    public CameraManager.TorchCallback torchCallback = new CameraManager.TorchCallback() {
        @Override
        public void onTorchModeChanged(String id, boolean enabled) {
            if (id.equals(cameraId)) {
                setCameraReady(enabled);
            }
        }

        @Override
        public void onTorchModeUnavailable(String id) {
            if (id.equals(cameraId)) {
                setFlashAvailable(false);
            }
        }
    };

    public CameraMonitorV23(CameraManager manager) {
        cameraManager = manager;
        cameraId = findFlashCameraId(manager);
        // With no camera id there is no flash, and setTorch then returns without doing anything.
        setFlashAvailable(cameraId != null);
        manager.registerTorchCallback(torchCallback, null);
    }

    public void setTorch(boolean enabled) {
        if (cameraManager == null || cameraId == null) {
            return;
        }
        try {
            cameraManager.setTorchMode(cameraId, enabled);
        } catch (CameraAccessException | IllegalArgumentException e) {
            setFlashAvailable(false);
        }
    }

    @Override
    public void onStart() {
        setTorch(true);
    }

    @Override
    public void onStop() {
        setTorch(false);
    }

    @Override
    public void onDestroy() {
        if (cameraManager != null) {
            setTorch(false);
            cameraManager.unregisterTorchCallback(torchCallback);
            // Clearing the manager turns later setTorch and onDestroy calls into no-ops.
            cameraManager = null;
        }
    }
}
