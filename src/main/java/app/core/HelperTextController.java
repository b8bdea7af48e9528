/*
 * Drives the caption row under a TextInputLayout through three states, none, error and helper,
 * kept in captionState (shown) and targetCaptionState (wanted). addCaptionView lazily builds a
 * horizontal indicator row whose weighted frame stacks the error and helper views. setCaptionState
 * switches which of them is visible, either at once or through an AnimatorSet of fades and a
 * slide, then refreshes the layout's background, label and box state. update clears the error and
 * picks a fallback state before calling setCaptionState.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

/** Manages the error and helper text captions shown below a {@link TextInputLayout}. */
public final class HelperTextController {
  public final Context context;
  public final TextInputLayout textInputLayout;
  /**
   * Pixel offset that a newly shown caption slides in from, animating from minus this value to 0.
   */
  public final float captionTranslationY;

  public int helperTextAppearance;
  public boolean errorEnabled;
  public TextView errorView;
  public CharSequence errorText;
  public int errorTextAppearance;
  /**
   * Number of views added by addCaptionView minus those removed; the indicator row is hidden with
   * GONE when it reaches 0.
   */
  public int visibleViewCount;
  public LinearLayout indicatorArea;

  public ColorStateList errorTextColor;

  public boolean helperTextEnabled;
  public TextView helperTextView;
  public CharSequence helperText;
  public ColorStateList helperTextColor;
  public CharSequence errorContentDescription;

  public Typeface typeface;

  /**
   * The transition set now running, or null once it ends; update cancels it before picking a new
   * state.
   */
  public Animator captionAnimator;

  public FrameLayout helperTextFrame;

  public HelperTextController(TextInputLayout textInputLayout) {
    this.context = textInputLayout.getContext();
    this.textInputLayout = textInputLayout;
    captionTranslationY =
        context.getResources().getDimensionPixelSize(DimenIds.design_textinput_caption_translate_y);
  }

  // Caption states: nothing shown, error shown or helper text shown.
  private static final int STATE_NONE = 0;
  private static final int STATE_ERROR = 1;
  private static final int STATE_HELPER = 2;
  // The caption state currently displayed, used to animate state transitions.
  public int captionState;

  // The caption state to display next.
  public int targetCaptionState;

  // Indices of the caption views that are placed in the helper text frame.
  private static final int CAPTION_VIEW_ERROR = 0;
  /**
   * addCaptionView and removeCaptionView compare captionType against these indices, not the STATE_
   * values; types 0 and 1 go into helperTextFrame.
   */
  private static final int CAPTION_VIEW_HELPER = 1;

  public final boolean shouldAnimateCaptionView(
      final TextView captionView, CharSequence captionText) {
    // Animation needs a laid-out, enabled layout plus a pending state change, a missing caption
    // view, or caption text that differs from captionText. Because captionState only changes when
    // an animation ends, a transition in flight still counts as pending.
    return ViewSupport.isLaidOut(textInputLayout)
        && textInputLayout.isEnabled()
        && (targetCaptionState != captionState
            || captionView == null
            || !TextUtils.equals(captionView.getText(), captionText));
  }

  public final void setCaptionState(
      final int prevState, final int newState, final boolean animate) {

    // Equal states return here, which also skips the TextInputLayout refresh at the end.
    if (prevState == newState) {
      return;
    }

    if (animate) {
      final AnimatorSet captionAlphaSet = new AnimatorSet();
      captionAnimator = captionAlphaSet;

      List<Animator> animators = new ArrayList<>();
      addCaptionAnimators(
          animators, helperTextEnabled, helperTextView, STATE_HELPER, prevState, newState);

      addCaptionAnimators(
          animators, errorEnabled, errorView, STATE_ERROR, prevState, newState);

      PlatformCompat.playTogether(captionAlphaSet, animators);

      // Resolved before the listener is built; STATE_NONE maps to null, so the listener
      // null-checks both views.
      final TextView oldView = getCaptionView(prevState);
      final TextView newView = getCaptionView(newState);

      captionAlphaSet.addListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) {
          if (newView != null) {
            newView.setVisibility(View.VISIBLE);
          }
        }

        @Override
        public void onAnimationEnd(Animator animation) {
          // captionState is committed only here, so while the animation runs it still holds
          // prevState.
          captionState = newState;
          captionAnimator = null;

          if (oldView != null) {
            oldView.setVisibility(View.INVISIBLE);
            if (prevState == STATE_ERROR) {
              if (errorView != null) {
                errorView.setText(null);
              }
            }
          }

          if (newView != null) {
            // Leaves the shown view fully opaque at its resting position even if the set was
            // cancelled midway.
            newView.setTranslationY(0f);
            newView.setAlpha(1f);
          }
        }
      });
      captionAlphaSet.start();
    } else {
      // Without animation the new view is shown at full alpha and the old one hidden right away,
      // and captionState changes at once.
      if (prevState != newState) {
        if (newState != STATE_NONE) {
          TextView toShow = getCaptionView(newState);
          if (toShow != null) {
            toShow.setVisibility(View.VISIBLE);
            toShow.setAlpha(1f);
          }
        }
        if (prevState != STATE_NONE) {
          TextView toHide = getCaptionView(prevState);
          if (toHide != null) {
            toHide.setVisibility(View.INVISIBLE);
            if (prevState == STATE_ERROR) {
              toHide.setText(null);
            }
          }
        }

        captionState = newState;
      }
    }

    // Runs on both paths; in the animated case it runs right after start, not when the animation
    // ends.
    textInputLayout.updateEditTextBackground();
    textInputLayout.updateLabelState(animate, false);
    textInputLayout.updateTextInputBoxState();
  }

  public final void addCaptionAnimators(
      List<Animator> animators,
      boolean captionEnabled,
      TextView captionTextView,
      final int captionViewType,
      final int prevState,
      final int newState) {
    if (captionTextView == null || !captionEnabled) {
      return;
    }

    // Only views taking part in the transition get animators. Example: going from error to helper
    // fades the error view to 0, and fades the helper view to 1 while sliding it down from
    // -captionTranslationY.
    if (captionViewType == newState || captionViewType == prevState) {
      boolean captionVisible = newState == captionViewType;
      float startAlpha = captionVisible ? 1f : 0f;
      {
        // The single float given is the end alpha; ObjectAnimator starts from the view's current
        // alpha.
        Animator fadeIn = ObjectAnimator.ofFloat(captionTextView, View.ALPHA, startAlpha);
        fadeIn.setDuration(167);
        fadeIn.setInterpolator(Interpolators.LINEAR);

        animators.add(fadeIn);
      }

      if (newState == captionViewType) {
        {
          Animator translateY =
              ObjectAnimator.ofFloat(captionTextView, View.TRANSLATION_Y, -captionTranslationY, 0);
          translateY.setDuration(217);
          translateY.setInterpolator(Interpolators.EASE_OUT);

          animators.add(translateY);
        }
      }
    }
  }

  public void addCaptionView(TextView captionView, int captionType) {
    // The row and frame are built once, on the first add. The frame gets width 0 with weight 1, so
    // it takes all the width left after the other indicator views.
    if (indicatorArea == null && helperTextFrame == null) {
      indicatorArea = new LinearLayout(context);
      indicatorArea.setOrientation(LinearLayout.HORIZONTAL);
      textInputLayout.addView(
          indicatorArea,
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT);

      helperTextFrame = new FrameLayout(context);
      LinearLayout.LayoutParams helperTvParam =
          new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);

      indicatorArea.addView(helperTextFrame, helperTvParam);
      if (textInputLayout.getEditText() != null) {
        adjustIndicatorPadding();
      }
    }

    final boolean captionEnabled = captionType == CAPTION_VIEW_ERROR || captionType == CAPTION_VIEW_HELPER;

    if (captionEnabled) {
      helperTextFrame.setVisibility(View.VISIBLE);
      helperTextFrame.addView(captionView);
    } else {
      // Any other caption type sits beside the frame in the row at its natural size.
      LinearLayout.LayoutParams lp =
          new LinearLayout.LayoutParams(
              ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      indicatorArea.addView(captionView, lp);
    }
    indicatorArea.setVisibility(View.VISIBLE);
    visibleViewCount++;
  }

  public void removeCaptionView(TextView captionView, int captionType) {
    if (indicatorArea == null) {
      return;
    }
    final boolean captionEnabled = (captionType == CAPTION_VIEW_ERROR || captionType == CAPTION_VIEW_HELPER);

    // Types 0 and 1 are taken from the frame; other types, or any type when no frame exists, are
    // removed from the row directly.
    if (captionEnabled && helperTextFrame != null) {
      helperTextFrame.removeView(captionView);
    } else {
      indicatorArea.removeView(captionView);
    }

    visibleViewCount--;

    if (visibleViewCount == 0) {
      indicatorArea.setVisibility(View.GONE);
    }
  }

  public int getErrorViewCurrentTextColor() {
    if (errorView != null) {
      return errorView.getCurrentTextColor();
    }
    return -1;
  }

  public boolean errorShouldBeShown() {
      return targetCaptionState == STATE_ERROR && errorView != null && !TextUtils.isEmpty(errorText);
  }

  public void cancelCaptionAnimator() {
    if (captionAnimator != null) {
      captionAnimator.cancel();
    }
  }

  public final TextView getCaptionView(int captionState) {
    switch (captionState) {
      case STATE_ERROR:
        return errorView;
      case STATE_HELPER:
        return helperTextView;
      case STATE_NONE:
      default:
        return null;
    }
  }

  public void adjustIndicatorPadding() {
      final boolean needsAdjust = indicatorArea != null && textInputLayout.getEditText() != null;
      if (needsAdjust) {
          final View editText = textInputLayout.getEditText();
          // isRtl holds the usesLargeFontScale result. When it is true, start, top and end padding
          // come from the material_helper_text_font_1_3 dimensions; otherwise start and end follow
          // the edit text's own padding and top uses the default top dimension. Bottom padding is
          // always 0.
          final boolean isRtl = MaterialResources.usesLargeFontScale(context);

          indicatorArea.setPaddingRelative(
                  getPaddingOrDefault(
                          isRtl,
                          DimenIds.material_helper_text_font_1_3_padding_horizontal,
                          ViewSupport.getPaddingStart(editText)),
                  getPaddingOrDefault(
                          isRtl,
                          DimenIds.material_helper_text_font_1_3_padding_top,
                          context
                                  .getResources()
                                  .getDimensionPixelSize(DimenIds.material_helper_text_default_padding_top)),
                  getPaddingOrDefault(
                          isRtl,
                          DimenIds.material_helper_text_font_1_3_padding_horizontal,
                          editText.getPaddingEnd()),
                  0);
      }
  }

  public final int getPaddingOrDefault(boolean isRtl, int pixelSizeResId, int defaultPadding) {
    if (isRtl) {
      return context.getResources().getDimensionPixelSize(pixelSizeResId);
    } else {
      return defaultPadding;
    }
  }

  public void update() {
    // Clear the error and fall back to the helper text if it is enabled and not empty
    errorText = null;
    // Cancelling a running AnimatorSet also delivers its end callback, so captionState already
    // holds the interrupted target before it is read below.
    cancelCaptionAnimator();

    // Only the error state picks a fallback: helper text when it is enabled and non-empty,
    // otherwise none. From any other state, targetCaptionState is left as it was.
    if (captionState == STATE_ERROR) {
      if (helperTextEnabled && !TextUtils.isEmpty(helperText)) {
        targetCaptionState = STATE_HELPER;
      } else {
        targetCaptionState = STATE_NONE;
      }
    }

    setCaptionState(captionState, targetCaptionState, shouldAnimateCaptionView(errorView, ""));
  }
}
