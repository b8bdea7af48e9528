/*
 * Explode-style transition. Appearing views slide in from the scene root's edge and disappearing
 * views slide out to it, along the line from a focal point through the view's centre. Both capture
 * steps store each view's screen bounds under one key. onAppear and onDisappear turn those bounds
 * into an offset with calculateExplodeOffset and pass start and end translations to
 * AnimatorFactory. screenLocation is a scratch array that every step overwrites, so its contents
 * only hold between one write and the next read.
 */
package app.core;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

public class ExplodeTransition extends TransitionBase {
  /**
   * Appearing views slow down as they arrive, and disappearing views speed up as they leave.
   */
  public static final TimeInterpolator decelerateInterpolator = new DecelerateInterpolator();
  public static final TimeInterpolator accelerateInterpolator = new AccelerateInterpolator();

  /**
   * Reused by capture, offset calculation and animator setup, and also passed as the offset
   * output.
   */
  public int[] screenLocation = new int[2];

  public ExplodeTransition(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Sets propagation to Explode, which spaces start times relative to the epicenter.
    propagation = new Explode();
  }

  @Override
  public void captureStartValues(TransitionValues transitionValues) {
    captureValues(transitionValues);
    captureScreenBounds(transitionValues);
  }

  @Override
  public void captureEndValues(TransitionValues transitionValues) {
    captureValues(transitionValues);
    captureScreenBounds(transitionValues);
  }

  @Override
  public Animator onAppear(ViewGroup sceneRoot, final View view, TransitionValues startValues,
      TransitionValues endValues) {
    // Reads the bounds stored by captureEndValues.
    Rect sceneBounds = (Rect) endValues.values.get("android:explode:screenBounds");

    final float endTranslationX = view.getTranslationX();
    final float endTranslationY = view.getTranslationY();
    calculateExplodeOffset(sceneRoot, sceneBounds, screenLocation);

    // The view starts pushed out by the offset and ends at its current translation.
    float startTranslationX = endTranslationX + screenLocation[0];
    float startTranslationY = endTranslationY + screenLocation[1];

    return AnimatorFactory.createAnimator(view, endValues, sceneBounds.left, sceneBounds.top,
        startTranslationX, startTranslationY, endTranslationX, endTranslationY,
        decelerateInterpolator, this);
  }

  @Override
  public Animator onDisappear(ViewGroup sceneRoot, final View view, TransitionValues startValues,
      TransitionValues endValues) {
    Rect sceneBounds = (Rect) startValues.values.get("android:explode:screenBounds");
    final int viewStartLeft = sceneBounds.left;
    final int viewStartTop = sceneBounds.top;
    final float startTransX = view.getTranslationX();
    final float startTransY = view.getTranslationY();
    float endTransX = startTransX;
    float endTransY = startTransY;

    // Set when an earlier transition was interrupted: the view's actual screen position, used in
    // place of the captured one.
    int[] interruptedPosition =
        (int[]) startValues.view.getTag(ViewIds.transition_position);
    if (interruptedPosition != null) {
      // For example, captured left 100 and interrupted left 130 shift endTransX by 30.
      endTransX += interruptedPosition[0] - sceneBounds.left;
      endTransY += interruptedPosition[1] - sceneBounds.top;
      // Changes the Rect stored in startValues so the offset is measured from the real position.
      sceneBounds.offsetTo(interruptedPosition[0], interruptedPosition[1]);
    }
    calculateExplodeOffset(sceneRoot, sceneBounds, screenLocation);

    return AnimatorFactory.createAnimator(view, startValues, viewStartLeft, viewStartTop,
        startTransX, startTransY, endTransX + screenLocation[0], endTransY + screenLocation[1],
        accelerateInterpolator, this);
  }

  /**
   * Bounds are in screen coordinates, matching the scene root location used in
   * calculateExplodeOffset.
   */
  private void captureScreenBounds(TransitionValues transitionValues) {
    View view = transitionValues.view;
    view.getLocationOnScreen(screenLocation);

    int left = screenLocation[0];
    int top = screenLocation[1];
    int right = left + view.getWidth();
    int bottom = top + view.getHeight();
    transitionValues.values.put("android:explode:screenBounds", new Rect(left, top, right, bottom));
  }

  public final void calculateExplodeOffset(View sceneRoot, Rect viewBounds, int[] outTranslationBy) {
    // Overwrites screenLocation first; callers pass that same array as the output, which is
    // written only at the end.
    sceneRoot.getLocationOnScreen(screenLocation);
    int sceneRootLocalLeft = screenLocation[0];
    int sceneRootLocalTop = screenLocation[1];
    int focalX;
    int focalY;

    Rect epicenter = getEpicenter();
    // With no epicenter, the focal point is the scene root's centre, shifted by its translation.
    if (epicenter != null) {
      focalX = epicenter.centerX();
      focalY = epicenter.centerY();
    } else {
      focalX = sceneRootLocalLeft + sceneRoot.getWidth() / 2;
      focalX += Math.round(sceneRoot.getTranslationX());
      focalY = sceneRootLocalTop + sceneRoot.getHeight() / 2;
      focalY += Math.round(sceneRoot.getTranslationY());
    }
    int centerX = viewBounds.centerX();
    int centerY = viewBounds.centerY();
    float xVector = centerX - focalX;
    float yVector = centerY - focalY;

    // A view centred exactly on the focal point gets a random direction, with each component in
    // [-1, 1).
    if (xVector == 0 && yVector == 0) {
      xVector = (float) (Math.random() * 2) - 1;
      yVector = (float) (Math.random() * 2) - 1;
    }
    // Normalises the direction to unit length, so only maxDistance sets how far the view travels.
    float vectorSize = (float) Math.sqrt(xVector * xVector + yVector * yVector);
    xVector /= vectorSize;
    yVector /= vectorSize;

    // Distance from the focal point to the farthest corner of the scene root
    int focalOffsetX = focalX - sceneRootLocalLeft;
    int focalOffsetY = focalY - sceneRootLocalTop;
    // Example: a 1000x600 root with the focal point at (300,300) gives maxX 700, maxY 300 and
    // maxDistance about 761.6; direction (1,0) yields (762,0).
    float maxX = Math.max(focalOffsetX, sceneRoot.getWidth() - focalOffsetX);
    float maxY = Math.max(focalOffsetY, sceneRoot.getHeight() - focalOffsetY);
    float maxDistance = (float) Math.sqrt(maxX * maxX + maxY * maxY);

    outTranslationBy[0] = Math.round(xVector * maxDistance);
    outTranslationBy[1] = Math.round(yVector * maxDistance);
  }
}
