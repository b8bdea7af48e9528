/*
 * Transition helpers: element-wise matrix interpolation, merging two animators, and a snapshot
 * that renders a view into an ImageView. The ImageView is laid out at the view's bounds in the
 * scene root's coordinates.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.TypeEvaluator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Picture;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class TransitionUtils {

  /**
   * From API 28 the snapshot is recorded into a Picture and converted to a bitmap; below that it
   * draws straight into an ARGB_8888 bitmap.
   */
  public static final boolean pictureRecordingSupported =
      Build.VERSION.SDK_INT >= 28;

  /**
   * Every evaluate returns the same mTempMatrix instance, so a caller keeping a result must copy
   * it before the next call.
   */
  public static class MatrixEvaluator implements TypeEvaluator {

    public final float[] mTempStartValues = new float[9];

    public final float[] mTempEndValues = new float[9];

    public final Matrix mTempMatrix = new Matrix();

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
      Matrix startMatrix = (Matrix) startValue;
      Matrix endMatrix = (Matrix) endValue;
      startMatrix.getValues(mTempStartValues);
      endMatrix.getValues(mTempEndValues);

      // Linear per entry: start 0, end 10, fraction 0.3 gives 3.
      for (int i = 0; i < 9; i++) {
        float diff = mTempEndValues[i] - mTempStartValues[i];
        mTempEndValues[i] = mTempStartValues[i] + (fraction * diff);
      }

      mTempMatrix.setValues(mTempEndValues);

      return mTempMatrix;
    }
  }

  /**
   * If one animator is null the other is returned as is, and two nulls give null; only two
   * non-null animators get an AnimatorSet that plays them together.
   */
  public static Animator mergeAnimators(Animator animator1, Animator animator2) {
    if (animator1 == null) {
      return animator2;
    } else if (animator2 == null) {
      return animator1;
    } else {
      AnimatorSet set = new AnimatorSet();
      set.playTogether(animator1, animator2);
      return set;
    }
  }

  public static View createViewSnapshot(
      ViewGroup sceneRoot,
      View view,
      View parent
  ) {
    final Matrix matrix = new Matrix();
    // Removes the parent's scroll offset, then maps the view through global coordinates into the
    // scene root's local coordinates.
    matrix.setTranslate(-parent.getScrollX(), -parent.getScrollY());
    GhostViewUtils.impl.transformMatrixToGlobal(view, matrix);
    GhostViewUtils.impl.transformMatrixToLocal(sceneRoot, matrix);
    final RectF bounds = new RectF(
        0,
        0,
        view.getWidth(),
        view.getHeight()
    );
    matrix.mapRect(bounds);

    final int left = Math.round(bounds.left);
    final int top = Math.round(bounds.top);
    final int right = Math.round(bounds.right);
    final int bottom = Math.round(bounds.bottom);

    ImageView copy = new ImageView(view.getContext());
    copy.setScaleType(ImageView.ScaleType.CENTER_CROP);
    Bitmap bitmap = null;
    boolean viewRemoved =
        !view.isAttachedToWindow();
    boolean sceneRootAttached =
        sceneRoot != null && sceneRoot.isAttachedToWindow();

    // A detached view is only drawn when it can be hosted in the scene root's overlay
    if (!viewRemoved || sceneRootAttached) {
      int oldIndex = 0;
      ViewGroup oldParent = null;
      // A detached view is added to the overlay just long enough to draw.
      if (viewRemoved) {
        oldParent = (ViewGroup) view.getParent();
        oldIndex = oldParent.indexOfChild(view);
        sceneRoot.getOverlay().add(view);
      }

      int width = Math.round(bounds.width());
      int height = Math.round(bounds.height());

      if (width > 0 && height > 0) {
        // Caps the bitmap near 1,048,576 pixels: a 2048x1024 view gives scale 0.5 and a 1024x512
        // bitmap; smaller views keep scale 1.
        float scale = Math.min(1f, 1_048_576f / (width * height));

        int bitmapWidth = Math.round(width * scale);
        int bitmapHeight = Math.round(height * scale);

        // Moves the bounds' top-left corner to the origin, then scales, so the drawing fills the
        // smaller bitmap.
        matrix.postTranslate(-bounds.left, -bounds.top);
        matrix.postScale(scale, scale);
        if (pictureRecordingSupported) {
          final Picture picture = new Picture();
          final Canvas canvas = picture.beginRecording(bitmapWidth, bitmapHeight);
          canvas.concat(matrix);
          view.draw(canvas);
          picture.endRecording();
          bitmap = Bitmap.createBitmap(picture);
        } else {
          bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
          Canvas canvas = new Canvas(bitmap);
          canvas.concat(matrix);
          view.draw(canvas);
        }
      }

      // Takes the view out of the overlay and puts it back at its former index under its old
      // parent.
      if (viewRemoved) {
        sceneRoot.getOverlay().remove(view);
        oldParent.addView(view, oldIndex); // add the view back to the hierarchy
      }
    }

    // Without a bitmap, for an undrawable or zero-sized view, an empty ImageView is still returned
    // and laid out.
    if (bitmap != null) {
      copy.setImageBitmap(bitmap);
    }

    // Sized to the unscaled rounded bounds; CENTER_CROP scales a reduced bitmap back up to fill
    // them.
    copy.measure(
        View.MeasureSpec.makeMeasureSpec(right - left, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(bottom - top, View.MeasureSpec.EXACTLY)
    );

    copy.layout(left, top, right, bottom);
    return copy;
  }
}
