package app.core;

import android.view.Surface;

/** Thrown when an exception occurs while rendering to a {@link Surface}. */
public final class SurfaceRenderException extends DecoderFailureException {

    /**
     * A null surface is accepted; isValid is only called when one is given.
     */
    public SurfaceRenderException(Throwable cause, CodecInfo format, Surface surface) {
        super(cause, format);
        // The surface is only queried here; it is not kept as a field.
        System.identityHashCode(surface);
        if (surface != null) {
            surface.isValid();
        }
    }
}
