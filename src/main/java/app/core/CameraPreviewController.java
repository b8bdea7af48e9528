/*
 * Drives the torch through a camera2 capture session that renders into a tiny offscreen preview
 * surface. The constructor opens the flash camera asynchronously, and DeviceStateCallback.onOpened
 * stores the device, starts availability monitoring and calls configureSession. configureSession
 * builds the surface, starts session creation and prepares two requests, one with torch flash mode
 * and one without. Only after SessionStateCallback.onConfigured stores the session can onStart and
 * onStop submit those requests. Open, configure, disconnect and error failures all go through
 * onDestroy and clear both the ready and flash-available flags.
 */
package app.core;

import android.annotation.SuppressLint;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.text.TextUtils;
import android.util.Size;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses camera API that required a dummy preview to turn on the flash.
 */
public class CameraPreviewController extends FlashController {

    /**
     * Set in onOpened and cleared by onDestroy; onStart and onStop check it for null before using
     * it.
     */
    public CameraDevice cameraDevice;
    /**
     * Nulled by onDestroy after unregistering, so a second onDestroy call skips the unregister.
     */
    public CameraManager.AvailabilityCallback availabilityCallback = new AvailabilityListener();

    public SurfaceTexture surfaceTexture;
    public Surface previewSurface;

    /**
     * Both requests are built by configureSession and target the same surface; previewRequest
     * turns the torch on, and monitorRequest lacks the torch setting.
     */
    public CaptureRequest previewRequest;
    public CaptureRequest monitorRequest;

    /**
     * Stays null until onConfigured runs, which is after configureSession has already built both
     * requests.
     */
    public CameraCaptureSession captureSession;

    @SuppressLint("MissingPermission")
    public CameraPreviewController(CameraManager manager) {
        cameraManager = manager;
        cameraId = findFlashCameraId(manager);
        try {
            // A null handler delivers DeviceStateCallback events on the current thread's Looper;
            // nothing more happens until onOpened runs.
            manager.openCamera(cameraId, new DeviceStateCallback(), null);
        } catch (CameraAccessException e) {
            // If openCamera throws, no device callback arrives, so the ready flag is cleared here
            // instead.
            setCameraReady(false);
        }
    }

    @Override
    public void onDestroy() {
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        if (cameraManager != null && availabilityCallback != null) {
            cameraManager.unregisterAvailabilityCallback(availabilityCallback);
            availabilityCallback = null;
            cameraManager = null;
        }
    }

    @Override
    public void onStart() {
        // The !isReady guard means repeated onStart calls send only one torch capture until onStop
        // clears the flag; before onConfigured, captureSession is null and the call does nothing.
        if (cameraDevice != null && captureSession != null && previewRequest != null && !isReady()) {
            try {
                // A single capture is sent, not a repeating request; if it throws, the ready flag
                // stays unchanged.
                captureSession.capture(previewRequest, null, null);
                setCameraReady(true);
            } catch (Exception e) {
                // Do nothing
            }
        }
    }

    @Override
    public void onStop() {
        if (cameraDevice != null && captureSession != null && monitorRequest != null && isReady()) {
            try {
                // The request without torch mode is sent, and the flag becomes false only if the
                // submit succeeds.
                captureSession.capture(monitorRequest, null, null);
                setCameraReady(false);
            } catch (Exception e) {
                // Do nothing
            }
        }
    }

    /**
     * Filters events to this controller's camera id; CameraManager reports a camera unavailable
     * while any client, this one included, has it open.
     */
    public class AvailabilityListener extends CameraManager.AvailabilityCallback {
        @Override
        public void onCameraAvailable(String cameraId) {
            if (TextUtils.equals(cameraId, CameraPreviewController.this.cameraId)) {
                setFlashAvailable(false);
            }
        }

        @Override
        public void onCameraUnavailable(String cameraId) {
            if (TextUtils.equals(cameraId, CameraPreviewController.this.cameraId)) {
                setFlashAvailable(true);
            }
        }
    }

    public class DeviceStateCallback extends CameraDevice.StateCallback {
        @Override
        public void onOpened(CameraDevice camera) {
            cameraDevice = camera;
            // Registered only once the device is open, so availability is tracked only while this
            // controller holds it.
            cameraManager.registerAvailabilityCallback(availabilityCallback, null);

            try {
                configureSession(CameraPreviewController.this);
            } catch (CameraAccessException e) {
                // On configure failure the device is closed and both flags are cleared, so callers
                // see the torch as unusable.
                onDestroy();
                setCameraReady(false);
                setFlashAvailable(false);
            }
        }

        @Override
        public void onDisconnected(CameraDevice camera) {
            // Only the stored device is torn down; after onDestroy, cameraDevice is null, so late
            // events for the old device are ignored.
            if (camera == cameraDevice) {
                onDestroy();
                setCameraReady(false);
                setFlashAvailable(false);
            }
        }

        @Override
        public void onError(CameraDevice camera, int error) {
            if (camera == cameraDevice) {
                onDestroy();
                setCameraReady(false);
                setFlashAvailable(false);
            }
        }
    }

    public final CameraCaptureSession.StateCallback sessionStateCallback =
            new SessionStateCallback();

    public class SessionStateCallback extends CameraCaptureSession.StateCallback {
        @Override
        public void onConfigured(CameraCaptureSession session) {
            // The flash becomes available, but ready stays false until onStart sends the torch
            // request.
            captureSession = session;
            setFlashAvailable(true);
            setCameraReady(false);
        }

        @Override
        public void onConfigureFailed(CameraCaptureSession session) {
            onDestroy();
            setCameraReady(false);
            setFlashAvailable(false);
        }
    }

    public static void configureSession(CameraPreviewController controller)
            throws CameraAccessException {
        // Texture name 0, not single-buffered; the texture exists only to give the session an
        // output target.
        controller.surfaceTexture = new SurfaceTexture(0, false);

        Size smallest = null;
        StreamConfigurationMap map = controller.cameraManager
                .getCameraCharacteristics(controller.cameraDevice.getId())
                .get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        if (map != null) {
            Size[] sizes = map.getOutputSizes(SurfaceTexture.class);
            // Keep the smallest supported output size.
            smallest = sizes[0];
            for (Size size : sizes) {
                if (smallest.getWidth() >= size.getWidth()
                        && smallest.getHeight() >= size.getHeight()) {
                    smallest = size;
                }
            }
        }
        // Without a stream configuration map no size can be chosen, so the method throws
        // CAMERA_ERROR and the catch in onOpened tears the device down.
        if (smallest == null) {
            throw new CameraAccessException(CameraAccessException.CAMERA_ERROR,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        controller.surfaceTexture.setDefaultBufferSize(smallest.getWidth(), smallest.getHeight());

        controller.previewSurface = new Surface(controller.surfaceTexture);

        List<Surface> outputs = new ArrayList<>(1);
        outputs.add(controller.previewSurface);

        // Session creation is asynchronous and its result arrives in sessionStateCallback, which
        // is why the requests below are built before captureSession is set.
        controller.cameraDevice.createCaptureSession(outputs,
                controller.sessionStateCallback, null);

        CaptureRequest.Builder requestBuilder = controller.cameraDevice
                .createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
        requestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
        requestBuilder.addTarget(controller.previewSurface);
        controller.previewRequest = requestBuilder.build();

        // A fresh builder from the same template is used, so monitorRequest carries none of the
        // torch flash mode set above.
        requestBuilder = controller.cameraDevice.createCaptureRequest(
                CameraDevice.TEMPLATE_PREVIEW);
        requestBuilder.addTarget(controller.previewSurface);
        controller.monitorRequest = requestBuilder.build();
    }
}
