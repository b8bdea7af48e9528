/*
 * Holds a video controller and lifecycle callbacks under one lock. Setting a controller registers
 * any callbacks already held on it, wrapped in a DelegatingListener.
 */
package app.core;

import android.os.RemoteException;

import javax.annotation.concurrent.GuardedBy;

public final class VideoControllerHolder {
    @GuardedBy("lock") public IMediaService videoController;
    @GuardedBy("lock") public VideoLifecycleCallbacks videoLifecycleCallbacks;
    public final Object lock = new Object();

    public final void setVideoController(IMediaService controller) {
        synchronized (this.lock) {
            this.videoController = controller;
            VideoLifecycleCallbacks videoLifecycleCallbacks = this.videoLifecycleCallbacks;
            if (videoLifecycleCallbacks != null) {
                // Java monitors are reentrant, so taking the lock again while already holding it
                // does not block.
                synchronized (this.lock) {
                    this.videoLifecycleCallbacks = videoLifecycleCallbacks;
                    IMediaService videoController = this.videoController;
                    // Passing a null controller clears it, and nothing is registered.
                    if (videoController != null) {
                        try {
                            videoController.setCallback(new DelegatingListener(videoLifecycleCallbacks));
                        } catch (RemoteException e) {
                            // A RemoteException is logged and not rethrown; the new controller
                            // stays stored.
                            Logger5.logError("Unable to call setVideoLifecycleCallbacks on video controller.", e);
                        }
                    }
                }
            }
        }
    }

    /**
     * Each event method has an empty default, so subclasses override only the events they need.
     */
    public abstract static class VideoLifecycleCallbacks {
        public void onVideoStart() {
        }

        public void onVideoEnd() {
        }

        public void onVideoPlay() {
        }
    }
}
