/*
 * Draws a scanning effect: a background rectangle painted with the current shader, a set of icon
 * sprites faded by a shared alpha, and a horizontal line at lineY in lineColor. The constructor
 * starts an animator that runs from 1 to 0 and back without end. Its update and repeat listeners
 * both receive this view, so the public fields read in onDraw are the state they share with it.
 * onSizeChanged records the size that getLogoDst and the line width depend on. The animator is
 * cancelled when the view leaves its window.
 */
package com.ns.dd.app.ram;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

import app.core.DeviceInfoUtils;
import app.core.ScanAnimationListener;
import app.core.ScanBitmapRepeatListener;
import app.core.StringDecoder;

public class ScanBitmapView extends View {
  /**
   * Read once by the constructor for each half cycle, so changing it after construction does not
   * affect the running animator.
   */
  public long animationDuration = 800L;
  public Paint paint;
  public ValueAnimator animator;
  public float lineY;
  public int viewHeight;
  public int viewWidth;
  public Shader shader;
  public List<Bitmap> icons = new ArrayList<Bitmap>();
  public boolean enabled = false;

  public List<IconSprite> sprites = new ArrayList<IconSprite>();
  public int alpha = 255;
  /**
   * Counts every call to getLogoDst; once it passes 5, an overlap no longer triggers another try.
   */
  public int placementAttempts = 0;
  public int iconSize = (int) DeviceInfoUtils.dpToPx(36);
  public int lineColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));

  public Rect backgroundRect;

  // Picks a random spot for an icon, retrying a few times while it overlaps an existing sprite.
  public Rect getLogoDst() {
    placementAttempts++;
    double weight = Math.random();
    // Example: width 1080 and iconSize 108 give xRange 756, so x falls in [108, 864) and the
    // icon's right edge stays at or below 972.
    double xRange = viewWidth - iconSize * 3;
    int x = (int) (iconSize + (xRange * weight));

    double weight2 = Math.random();

    // Example at 3x density with height 2000: minY 168 and maxY 2000-120-168-108 = 1604, so y
    // falls in [168, 1772) and the icon bottom stays above height minus 40dp.
    double minY = DeviceInfoUtils.dpToPx(56);
    double maxY = viewHeight - DeviceInfoUtils.dpToPx(40);
    maxY -= minY;
    maxY -= iconSize;

    int y = (int) (minY + (maxY * weight2));

    int padding = iconSize;
    // A spot collides when it is within two icon widths horizontally and one icon height
    // vertically of a sprite. Each retry increments placementAttempts first, which bounds the
    // recursion; after five attempts the last spot is returned even if it overlaps.
    for (IconSprite sprite : sprites) {
      if (Math.abs(x - sprite.x) < 2 * iconSize
          && Math.abs(y - sprite.y) < padding) {
        if (placementAttempts <= 5) {
          return getLogoDst();
        }
      }
    }
    return new Rect(x, y, x + iconSize, y + iconSize);
  }

  public final PaintFlagsDrawFilter drawFilter;
  public Rect boundsRect;

  public ScanBitmapView(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
    setLayerType(LAYER_TYPE_SOFTWARE, null);
    paint = new Paint();
    paint.setAntiAlias(true);
    paint.setStrokeWidth(DeviceInfoUtils.dpToPx(2));
    boundsRect = new Rect();
    backgroundRect = new Rect();

    drawFilter =
        new PaintFlagsDrawFilter(0,
            Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);

    // Counts down from 1 to 0 with deceleration, then reverses, repeating forever.
    animator = ValueAnimator.ofFloat(1, 0);
    animator.setDuration(animationDuration);
    animator.setRepeatCount(ValueAnimator.INFINITE);
    animator.setRepeatMode(ValueAnimator.REVERSE);
    animator.setInterpolator(new DecelerateInterpolator());
    animator.addUpdateListener(new ScanAnimationListener(this));
    animator.addListener(new ScanBitmapRepeatListener(this));

    animator.start();
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    // The shader is used only for the background; alpha is set afterwards so it applies to the
    // sprites.
    paint.setShader(shader);
    canvas.drawRect(backgroundRect, paint);
    paint.setAlpha(alpha);
    canvas.setDrawFilter(drawFilter);
    // Sprites are skipped entirely when fully faded out.
    if (alpha > 0) {
      for (int i = 0; i < sprites.size(); i++) {
        IconSprite sprite = sprites.get(i);
        canvas.drawBitmap(sprite.bitmap, sprite.srcRect, sprite.dstRect, paint);
      }
    }

    // The shader is cleared so the line is drawn in solid lineColor; setColor also replaces the
    // sprite alpha.
    paint.setShader(null);

    paint.setColor(lineColor);
    canvas.drawLine(0, lineY, viewWidth, lineY, paint);
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // The animator repeats infinitely, so it must be stopped here or it keeps driving the detached
    // view.
    animator.cancel();
  }

  @Override public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    this.viewWidth = w;
    this.viewHeight = h;
  }

  /**
   * Null or zero-sized bitmaps are ignored; valid ones are appended, duplicates included.
   */
  public void setIcons(Bitmap icon) {
    if (icon != null && icon.getHeight() > 0 && icon.getWidth() > 0) {
      icons.add(icon);
    }
  }

  /**
   * A bitmap with the source and destination rectangles passed to drawBitmap; x and y are the
   * position that getLogoDst tests for overlap.
   */
  public static class IconSprite {
    public Rect srcRect;
    public Rect dstRect;
    public Bitmap bitmap;
    public int x;
    public int y;

    public IconSprite(Rect srcRect, Rect dstRect, Bitmap bitmap, int x, int y) {
      this.srcRect = srcRect;
      this.dstRect = dstRect;
      this.bitmap = bitmap;
      this.x = x;
      this.y = y;
    }
  }
}
