/*
 * Holds the reusable paints, the path, and the gradient color and position arrays for drawing
 * shadows. The color arrays start all zero (transparent) and have one slot for each entry of the
 * matching position array.
 */
package app.core;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

/** Paints and gradient stops the shadow operations of a shape path draw with. */
public class ShadowRenderer {
  public static final int[] EDGE_COLORS = new int[3];
  public static final float[] EDGE_POSITIONS = {0f, .5f, 1f};
  public static final int[] RADIAL_COLORS = new int[4];
  /**
   * The repeated 0 gives a hard stop at the center before the fade that begins at .5.
   */
  public static final float[] RADIAL_POSITIONS = {0f, 0f, .5f, 1f};

  public final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
  /**
   * Copies shadowPaint while the field initializers run, before the constructor sets FILL, and
   * keeps no link to it afterwards.
   */
  public final Paint edgeShadowPaint = new Paint(shadowPaint);
  public final Paint erasePaint = new Paint();
  public final Path path = new Path();
  // Black shadow fading from 27% to 8% to none.
  public int colorStart = 0x44000000;
  public int colorMid = 0x14000000;
  public int colorEnd = 0;

  public ShadowRenderer() {
    shadowPaint.setStyle(Paint.Style.FILL);
    erasePaint.setColor(0);
    // DST_OUT removes destination pixels by the alpha of what is drawn instead of adding color.
    erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
  }
}
