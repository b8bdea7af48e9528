/*
 * Reads a ProgressBar's indeterminate and progress drawables from its styled attributes and swaps
 * the bitmaps inside them for rounded shapes painted with a repeating bitmap shader. Conversion
 * recurses through holder and layer drawables. Layers with the progress or secondary progress id,
 * and every frame of an indeterminate animation, are wrapped in a left-anchored horizontal
 * ClipDrawable, so the drawable level decides how much shows. The first bitmap met during
 * conversion is kept in tileBitmap.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;

/**
 * Replaces bitmap drawables of a {@link ProgressBar} with rounded, tiled shape drawables,
 * clipped for progress layers and indeterminate frames.
 */
public class ProgressDrawableHelper {
  /**
   * Indexes 0 and 1 of this array are read below as the indeterminate and progress drawables.
   */
  public static final int[] attrs = new int[]{android.R.attr.indeterminateDrawable,
      android.R.attr.progressDrawable};

  public Bitmap tileBitmap;
  public final ProgressBar progressBar;

  public ProgressDrawableHelper(ProgressBar progressBar) {
    this.progressBar = progressBar;
  }

  public void applyAttributes(AttributeSet attributeSet, int styleResourceId) {
    TypedArrayWrapper a = TypedArrayWrapper.obtainStyled(progressBar.getContext(), attributeSet,
        ProgressDrawableHelper.attrs, styleResourceId, 0);
    // An indeterminate drawable that is not an AnimationDrawable is set unchanged.
    Drawable drawable = a.getDrawableCompat(0);
    if (drawable != null) {
      if (drawable instanceof AnimationDrawable) {
        // Rebuild the animation with every frame converted and clipped.
        AnimationDrawable animation = (AnimationDrawable) drawable;
        int frameCount = animation.getNumberOfFrames();
        AnimationDrawable newAnimation = new AnimationDrawable();
        newAnimation.setOneShot(animation.isOneShot());
        for (int i = 0; i < frameCount; i++) {
          Drawable frame = converToBitmapDrawable(animation.getFrame(i), true);
          // 10000 is the top of the Drawable level range, so each clipped frame shows its full
          // width.
          frame.setLevel(10000);
          newAnimation.addFrame(frame, animation.getDuration(i));
        }
        newAnimation.setLevel(10000);
        drawable = newAnimation;
      }
      progressBar.setIndeterminateDrawable(drawable);
    }

    drawable = a.getDrawableCompat(1);
    if (drawable != null) {
      progressBar.setProgressDrawable(converToBitmapDrawable(drawable, false));
    }

    // Both drawables are read before the typed array is recycled; it must not be used afterward.
    a.typedArray.recycle();
  }

  public final Drawable converToBitmapDrawable(Drawable drawable, boolean animated) {
    // If drawable is a holder, fix the inner drawable recursively.
    // Otherwise replace bitmaps with tiled shapes.
    if (drawable instanceof DrawableHolder) {
      DrawableHolder holder = (DrawableHolder) drawable;
      Drawable inner = holder.getDrawable();
      if (inner != null) {
        // The holder is changed in place and the same holder is returned.
        holder.setDrawable(converToBitmapDrawable(inner, animated));
      }
    } else if (drawable instanceof LayerDrawable) {
      LayerDrawable layers = (LayerDrawable) drawable;
      int numLayers = layers.getNumberOfLayers();
      Drawable[] drawables = new Drawable[numLayers];
      for (int i = 0; i < numLayers; i++) {
        final int id = layers.getId(i);
        // Example: a background layer gets false and stays an unclipped shape, while a progress
        // layer gets true and shows a fraction set by its level.
        final boolean isProgressLayer = id == android.R.id.progress
            || id == android.R.id.secondaryProgress;
        drawables[i] = converToBitmapDrawable(layers.getDrawable(i), isProgressLayer);
      }
      LayerDrawable newDrawable = new LayerDrawable(drawables);
      for (int i = 0; i < numLayers; i++) {
        // The layer ids are copied so the ProgressBar can still find its progress layers by id.
        newDrawable.setId(i, layers.getId(i));
      }
      return newDrawable;
    } else if (drawable instanceof BitmapDrawable) {
      BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
      Bitmap bm = bitmapDrawable.getBitmap();
      if (tileBitmap == null) {
        tileBitmap = bm;
      }
      // Eight equal radii of 5 round all four corners, with no inner cutout.
      Drawable dr = new ShapeDrawable(new RoundRectShape(
          new float[]{5, 5, 5, 5, 5, 5, 5, 5}, null, null));
      // The bitmap repeats along the width and its edge is stretched vertically, and the source
      // paint's color filter is carried over.
      BitmapShader bs = new BitmapShader(bm, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
      ((ShapeDrawable) dr).getPaint().setShader(bs);
      ((ShapeDrawable) dr).getPaint().setColorFilter(
          bitmapDrawable.getPaint().getColorFilter());
      if (animated) {
        return new ClipDrawable(dr, Gravity.LEFT, ClipDrawable.HORIZONTAL);
      } else {
        return dr;
      }
    }
    // Drawables of any other type are returned unchanged.
    return drawable;
  }
}
