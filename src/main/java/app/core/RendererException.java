/*
 * Carries the details of a playback error alongside Exception's message and cause, all fixed at
 * construction and never changed.
 */
package app.core;

/** A playback error, here of type 1 (a renderer): which renderer, its format and how far it supported it. */
public class RendererException extends Exception {
    public final int type;
    public final int errorCode;
    public final String rendererName;
    /**
     * Index of the failing renderer among the renderers of the player.
     */
    public final int rendererIndex;
    public final Format rendererFormat;
    /**
     * How far the renderer supported rendererFormat, as an int support level.
     */
    public final int rendererFormatSupport;
    public final boolean isRecoverable;

    public RendererException(int type, Throwable cause, String message, int errorCode, String rendererName, int rendererIndex, Format rendererFormat, int rendererFormatSupport, boolean isRecoverable) {
        super(message, cause);
        this.type = type;
        this.errorCode = errorCode;
        this.rendererName = rendererName;
        this.rendererIndex = rendererIndex;
        this.rendererFormat = rendererFormat;
        this.rendererFormatSupport = rendererFormatSupport;
        this.isRecoverable = isRecoverable;
    }
}
