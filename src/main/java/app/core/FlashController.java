/*
 * Finds a back-facing camera with a flash unit and tracks whether flash use is possible. Readiness
 * depends on three pieces of shared state: the chosen camera id and two flags. Both flags start as
 * null, meaning not yet known. The setters write a flag only when the new value differs from the
 * stored one. isReady returns true only after the id is set and both flags have been set to true.
 */
package app.core;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.text.TextUtils;

public abstract class FlashController implements LifecycleListener3 {
    public CameraManager cameraManager;
    public String cameraId;
    public Boolean flashAvailable = null;
    public Boolean cameraReady = null;

    /**
     * Returns the first camera id, in the order the manager lists them, whose lens faces back and
     * which reports a flash. Returns null when no camera matches or when camera access fails.
     */
    public String findFlashCameraId(CameraManager manager) {
        try {
            for (String id : manager.getCameraIdList()) {
                CameraCharacteristics characteristics = manager.getCameraCharacteristics(id);
                Boolean available = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);

                // Both boxed values are checked for null before unboxing, because an absent key
                // would otherwise throw.
                if (available != null && available && facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) {
                    return id;
                }
            }
        } catch (CameraAccessException e) {
            // Camera not accessible; no flash camera is reported.
        }
        return null;
    }

    public void setFlashAvailable(boolean available) {
        // Because equals against a null flag is false, the first call always stores a value.
        if (!Boolean.valueOf(available).equals(flashAvailable)) {
            flashAvailable = available;
        }
    }

    public boolean isReady() {
        if (TextUtils.isEmpty(cameraId)) {
            return false;
        }
        // A null flag counts as false here.
        return !TextUtils.isEmpty(cameraId) &&
                (flashAvailable != null &&
                        flashAvailable) &&
                (cameraReady != null &&
                        cameraReady);
    }

    public void setCameraReady(boolean ready) {
        if (!Boolean.valueOf(ready).equals(cameraReady)) {
            cameraReady = ready;
        }
    }
}
