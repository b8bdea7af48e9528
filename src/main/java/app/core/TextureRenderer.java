/*
 * Sets up an EGL display, a context and, unless surfaceless, a 1x1 pbuffer, makes them current,
 * then creates one GL texture and wraps it in a SurfaceTexture. Each frame-available callback
 * posts this object to the handler, and run latches the frame with updateTexImage. updateTexImage
 * needs the context current, and eglMakeCurrent binds it to the thread that called init.
 * getSurfaceTexture gives null until init has run. release tears everything down in reverse order
 * and clears the fields, and after that run does nothing.
 */
package app.core;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.Handler;

/**
 * A SurfaceTexture backed by a GL texture of its own EGL context: frames drawn to it are consumed
 * (updateTexImage) on the handler's thread, so a codec can render into a surface nobody shows.
 */
public final class TextureRenderer implements SurfaceTexture.OnFrameAvailableListener, Runnable {
    /**
     * The modes for init. NONE uses a plain context and pbuffer. SURFACELESS_CONTEXT uses a
     * protected context with no surface. PROTECTED_PBUFFER uses a protected context and a
     * protected pbuffer.
     */
    public static final int SECURE_MODE_NONE = 0;
    public static final int SECURE_MODE_SURFACELESS_CONTEXT = 1;
    public static final int SECURE_MODE_PROTECTED_PBUFFER = 2;

    private static final int EGL_SURFACE_WIDTH = 1;
    private static final int EGL_SURFACE_HEIGHT = 1;
    /**
     * This attribute key is added to the context and pbuffer attribute lists in the secure modes.
     */
    private static final int EGL_PROTECTED_CONTENT_EXT = 0x32C0;
    /**
     * Asks for an OpenGL ES 2 config with 8 bits per RGBA channel, no depth buffer and no caveat;
     * EGL requires the trailing EGL_NONE.
     */
    private static final int[] EGL_CONFIG_ATTRIBUTES = {
        EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
        EGL14.EGL_RED_SIZE, 8,
        EGL14.EGL_GREEN_SIZE, 8,
        EGL14.EGL_BLUE_SIZE, 8,
        EGL14.EGL_ALPHA_SIZE, 8,
        EGL14.EGL_DEPTH_SIZE, 0,
        EGL14.EGL_CONFIG_CAVEAT, EGL14.EGL_NONE,
        EGL14.EGL_SURFACE_TYPE, EGL14.EGL_WINDOW_BIT,
        EGL14.EGL_NONE
    };

    public final Handler handler;
    /**
     * The out array for glGenTextures. Slot 0 holds the texture name that the SurfaceTexture wraps
     * and that release deletes.
     */
    public final int[] textureIdHolder = new int[1];
    /**
     * These fields are set by init and cleared by release. If init throws part way, they stay
     * partly set.
     */
    public EGLDisplay display;
    public EGLContext context;
    public EGLSurface surface;
    public SurfaceTexture texture;

    public TextureRenderer(Handler handler) {
        this.handler = handler;
    }

    /** Sets up the EGL context, its surface and the texture; secureMode is one of SECURE_MODE_*. */
    public void init(int secureMode) {
        display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        // Each failed step throws IllegalStateException and leaves the fields set so far for
        // release to clean up.
        check(display != null, "eglGetDisplay failed");
        int[] version = new int[2];
        // Writes the major version into slot 0 and the minor version into slot 1.
        check(EGL14.eglInitialize(display, version, 0, version, 1), "eglInitialize failed");
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];
        // Asks for at most one matching config. A true return with zero matches still counts as
        // failure.
        boolean chosen = EGL14.eglChooseConfig(display, EGL_CONFIG_ATTRIBUTES, 0, configs, 0, 1, numConfigs, 0);
        check(chosen && numConfigs[0] > 0 && configs[0] != null, "eglChooseConfig failed");
        EGLConfig config = configs[0];
        // Any mode other than NONE, including an unknown value, gets a protected context.
        int[] contextAttributes = secureMode == SECURE_MODE_NONE
                ? new int[] {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}
                : new int[] {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL_PROTECTED_CONTENT_EXT, EGL14.EGL_TRUE,
                    EGL14.EGL_NONE};
        context = EGL14.eglCreateContext(display, config, EGL14.EGL_NO_CONTEXT, contextAttributes, 0);
        check(context != null, "eglCreateContext failed");
        // With no surface, the context is made current surfaceless.
        if (secureMode == SECURE_MODE_SURFACELESS_CONTEXT) {
            surface = EGL14.EGL_NO_SURFACE;
        } else {
            // An unknown mode value gets here too, so it ends up with a protected context and a
            // plain pbuffer.
            int[] pbufferAttributes = secureMode == SECURE_MODE_PROTECTED_PBUFFER
                    ? new int[] {EGL14.EGL_WIDTH, EGL_SURFACE_WIDTH, EGL14.EGL_HEIGHT, EGL_SURFACE_HEIGHT,
                        EGL_PROTECTED_CONTENT_EXT, EGL14.EGL_TRUE, EGL14.EGL_NONE}
                    : new int[] {EGL14.EGL_WIDTH, EGL_SURFACE_WIDTH, EGL14.EGL_HEIGHT, EGL_SURFACE_HEIGHT,
                        EGL14.EGL_NONE};
            // The 1x1 pbuffer only gives the context something to be current on; this class draws
            // nothing to it.
            surface = EGL14.eglCreatePbufferSurface(display, config, pbufferAttributes, 0);
            check(surface != null, "eglCreatePbufferSurface failed");
        }
        // GL calls need a current context, so this has to succeed before glGenTextures.
        check(EGL14.eglMakeCurrent(display, surface, surface, context), "eglMakeCurrent failed");
        GLES20.glGenTextures(1, textureIdHolder, 0);
        texture = new SurfaceTexture(textureIdHolder[0]);
        // The listener is registered last, so a frame callback can only arrive once the texture
        // field is set.
        texture.setOnFrameAvailableListener(this);
    }

    public SurfaceTexture getSurfaceTexture() {
        return texture;
    }

    /** Releases the texture and the EGL objects; safe to call when init failed half way. */
    public void release() {
        // Drops a queued run first, so no latch is still waiting when the texture goes away.
        handler.removeCallbacks(this);
        // The try/finally makes the EGL teardown run even if releasing the texture throws.
        try {
            if (texture != null) {
                texture.release();
                GLES20.glDeleteTextures(1, textureIdHolder, 0);
            }
        } finally {
            // The context is unbound before it and the surface are destroyed.
            if (display != null && !display.equals(EGL14.EGL_NO_DISPLAY)) {
                EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            }
            if (surface != null && !surface.equals(EGL14.EGL_NO_SURFACE)) {
                EGL14.eglDestroySurface(display, surface);
            }
            if (context != null) {
                EGL14.eglDestroyContext(display, context);
            }
            // eglReleaseThread is called before terminating, so this thread holds no EGL state
            // afterwards.
            if (display != null) {
                EGL14.eglReleaseThread();
                EGL14.eglTerminate(display);
            }
            // Clearing the fields makes run skip and makes a second release skip every step.
            display = null;
            context = null;
            surface = null;
            texture = null;
        }
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // SurfaceTexture may call this on any thread; posting moves the latch onto the handler's
        // thread.
        handler.post(this);
    }

    @Override
    public void run() {
        // The texture is null after release, so a run still queued does nothing.
        if (texture != null) {
            try {
                texture.updateTexImage();
            } catch (RuntimeException e) {
                // The texture was released meanwhile; the frame is dropped.
            }
        }
    }

    /**
     * Turns a false EGL result into an IllegalStateException carrying the step's message.
     */
    private static void check(boolean ok, String message) {
        if (!ok) {
            throw new IllegalStateException(message);
        }
    }
}
