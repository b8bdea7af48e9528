/*
 * Builds a Surface over a SurfaceTexture that lives on its own SurfaceThread, optionally in
 * protected-content mode. create starts the thread and posts an init message (what 1) carrying the
 * secure mode. It then blocks until the thread publishes a surface or an exception, and rethrows
 * any failure on the caller. Support for protected content is probed once per process and cached
 * in static fields. release posts message 2 only once per surface.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.os.Handler;
import android.view.Surface;

import javax.microedition.khronos.egl.EGL10;

/**
 * A surface backed by a texture owned by a dedicated thread, optionally for protected content.
 */
public final class ProtectedSurface extends Surface {

	/**
	 * Cached protected content support: 0 none, 1 with surfaceless context support, 2 without it.
	 */
	public static int protectedSupport;

	/**
	 * Set once under the class lock, so the EGL probe runs at most once per process.
	 */
	public static boolean protectedChecked;

	public final SurfaceThread thread;
	public final boolean secure;

	/**
	 * Guarded by the thread's monitor, so concurrent or repeated release calls post the teardown
	 * message only once.
	 */
	public boolean released;

	public ProtectedSurface(
			SurfaceThread thread, SurfaceTexture surfaceTexture, boolean secure) {
		super(surfaceTexture);
		this.thread = thread;
		this.secure = secure;
	}

	/**
	 * Creates a surface on a new thread and waits until it is ready.
	 *
	 * @param context The context.
	 * @param secure Whether the surface should use protected content.
	 */
	public static ProtectedSurface create(Context context, boolean secure) {
		boolean interrupted = false;
		// A secure surface may be requested only on devices where the probe found protected
		// content support.
		Preconditions2.checkArgument(!secure || isProtectedContentSupported(context));
		SurfaceThread thread = new SurfaceThread();
		// arg1 of the init message is 0 for a non-secure surface. For a secure one it is the
		// cached 1 or 2, so the thread knows whether surfaceless contexts are available.
		int secureMode = secure ? protectedSupport : 0;
		thread.start();
		Handler handler = thread.handler = new Handler(thread.getLooper(), thread);
		thread.renderer = new TextureRenderer(handler);
		synchronized (thread) {
			thread.handler.obtainMessage(1, secureMode, 0).sendToTarget();
			// Loops around wait until one of surface, initException or initError is set, which
			// also covers spurious wakeups.
			while (thread.surface == null && thread.initException == null && thread.initError == null) {
				try {
					thread.wait();
				} catch (InterruptedException e) {
					// An interrupt does not cancel the wait. It is remembered and restored on the
					// thread after the loop.
					interrupted = true;
				}
			}
		}
		if (interrupted) {
			Thread.currentThread().interrupt();
		}
		RuntimeException initException = thread.initException;
		if (initException != null) {
			throw initException;
		}
		Error initError = thread.initError;
		if (initError != null) {
			throw initError;
		}
		ProtectedSurface surface = thread.surface;
		if (surface == null) {
			throw new NullPointerException();
		}
		return surface;
	}

	/**
	 * Returns whether protected content is supported, checking the device only once.
	 */
	public static synchronized boolean isProtectedContentSupported(Context context) {
		if (!protectedChecked) {
			// API 26 and above always passes this gate. On API 24 and 25 the device must also pass
			// the manufacturer and model checks and report the VR high-performance feature.
			if (ArrayUtils3.SDK_INT >= 24
					&& (ArrayUtils3.SDK_INT >= 26
					|| (!"samsung".equals(ArrayUtils3.MANUFACTURER)
					&& !"".equals(ArrayUtils3.MODEL)))
					&& (ArrayUtils3.SDK_INT >= 26
					||
					context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_VR_MODE_HIGH_PERFORMANCE))) {
				String eglExtensions = EGL14.eglQueryString(EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY), EGL10.EGL_EXTENSIONS);
				if (eglExtensions != null && eglExtensions.contains("EGL_EXT_protected_content")) {
					String eglExtensions2 = EGL14.eglQueryString(EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY), EGL10.EGL_EXTENSIONS);
					// 1 means protected content with surfaceless context support, and 2 means
					// protected content without it.
					protectedSupport = eglExtensions2 != null && eglExtensions2.contains("EGL_KHR_surfaceless_context")
							? 1
							: 2;
				} else {
					protectedSupport = 0;
				}
			} else {
				protectedSupport = 0;
			}
			protectedChecked = true;
		}

		return protectedSupport != 0;
	}

	@Override
	public final void release() {
		// The Surface itself is released at once, while the texture thread's teardown is posted as
		// message 2.
		super.release();
		synchronized (thread) {
			if (!released) {
				Handler handler = thread.handler;
				if (handler == null) {
					throw new NullPointerException();
				}
				handler.sendEmptyMessage(2);
				released = true;
			}
		}
	}
}
