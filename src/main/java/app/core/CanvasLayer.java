package app.core;

import android.graphics.Canvas;

/** A layer that can draw onto a {@link Canvas} when requested. */
public interface CanvasLayer {

  /**
   * Binds this canvas layer with the provided {@link CaptionElement} and {@link Highlight}.
   *
   * <p>This allows the individual canvas layer to extract whatever information it needs to do its
   * drawing logic.
   */
  void bind(CaptionElement captionParams, Highlight captionOptions);

  /**
   * Draw to the provided {@link Canvas}.
   *
   * @param canvas The {@link Canvas} to draw to.
   * @param x The horizontal position at which to draw.
   * @param y The vertical position at which to draw.
   */
  void draw(Canvas canvas, float x, float y);
}
