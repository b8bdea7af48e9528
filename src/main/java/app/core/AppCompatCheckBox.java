/*
 * A CheckBox that adds support tinting on top of the platform widget. Three helpers are built
 * after the super constructor runs, and each loads its button tint, background tint or
 * compound-drawable settings from the same attributes and style. The public tint getters and
 * setters forward to these helpers. The drawable-state and background overrides call back into
 * them, so tints are reapplied whenever the drawable state or the background changes. Each
 * override null-checks its helper because the platform constructor can call overridden methods
 * before the final fields are assigned.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class AppCompatCheckBox extends CheckBox {
  public final ButtonTintHelper buttonHelper;
  public final BackgroundTintHelper backgroundHelper;
  public final CompoundButtonHelper textHelper;

  /**
   * The two-argument form uses ThemeAttributes.checkboxStyle as the default style attribute.
   */
  public AppCompatCheckBox(Context context, AttributeSet attrs) {
    this(context, attrs, ThemeAttributes.checkboxStyle);
  }

  public AppCompatCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
    super(verifiedContext(context), attrs, defStyleAttr);
    // Runs against this.getContext() after super, so it checks the context the view actually
    // holds.
    ThemeChecker.checkTheme(this, this.getContext());

    // Each helper is built and loaded into a local before being stored, so its field stays null
    // until its attributes have been read.
    ButtonTintHelper buttonTintHelper = new ButtonTintHelper(this);
    buttonTintHelper.loadFromAttributes(attrs, defStyleAttr);
    buttonHelper = buttonTintHelper;

    BackgroundTintHelper backgroundTintHelper = new BackgroundTintHelper(this);
    backgroundTintHelper.loadFromAttributes(attrs, defStyleAttr);
    backgroundHelper = backgroundTintHelper;

    CompoundButtonHelper compoundButtonHelper = new CompoundButtonHelper(this);
    compoundButtonHelper.loadFromAttributes(attrs, defStyleAttr);
    textHelper = compoundButtonHelper;
  }

  // Runs the context check before the super constructor; the original context is passed on unchanged.
  private static Context verifiedContext(Context context) {
    SafeContextWrapper.checkContext(context);
    return context;
  }

  public void drawableStateChanged() {
    super.drawableStateChanged();

    // This can run during the super constructor while both helper fields are still null, which is
    // why each one is checked.
    BackgroundTintHelper background = backgroundHelper;
    if (background != null) {
      background.applySupportBackgroundTint();
    }

    CompoundButtonHelper text = textHelper;
    if (text != null) {
      text.applyCompoundDrawablesTints();
    }
  }

  public int getCompoundPaddingLeft() {
    int compoundPaddingLeft = super.getCompoundPaddingLeft();
    ButtonTintHelper button = buttonHelper;
    return compoundPaddingLeft;
  }

  public ColorStateList getSupportBackgroundTintList() {
    BackgroundTintHelper background = backgroundHelper;
    return background != null ? background.getBackgroundTintList() : null;
  }

  public PorterDuff.Mode getSupportBackgroundTintMode() {
    BackgroundTintHelper background = backgroundHelper;
    return background != null ? background.getBackgroundTintMode() : null;
  }

  public ColorStateList getSupportButtonTintList() {
    ButtonTintHelper button = buttonHelper;
    return button != null ? button.buttonTintList : null;
  }

  public PorterDuff.Mode getSupportButtonTintMode() {
    ButtonTintHelper button = buttonHelper;
    return button != null ? button.buttonTintMode : null;
  }

  /**
   * A background set as a Drawable has no resource id, so the helper's recorded resource is
   * cleared after super has applied it.
   */
  public void setBackgroundDrawable(Drawable background) {
    super.setBackgroundDrawable(background);
    BackgroundTintHelper helper = backgroundHelper;
    if (helper != null) {
      helper.clearBackgroundResource();
    }

  }

  /**
   * The id is passed on only after super has set the background, which keeps the helper in step
   * with what the view shows.
   */
  public void setBackgroundResource(int resId) {
    super.setBackgroundResource(resId);
    BackgroundTintHelper helper = backgroundHelper;
    if (helper != null) {
      helper.setBackgroundResource(resId);
    }

  }

  /**
   * Resolves the id through ResourceCompat, then goes through the Drawable overload so the tint
   * handling there still runs.
   */
  public void setButtonDrawable(int resId) {
    this.setButtonDrawable(ResourceCompat.getDrawable(this.getContext(), resId));
  }

  public void setButtonDrawable(Drawable buttonDrawable) {
    super.setButtonDrawable(buttonDrawable);
    ButtonTintHelper helper = buttonHelper;
    if (helper != null) {
      // skipNextApply alternates between calls. A call with it false sets it and applies the tint,
      // and the next call finds it true and only clears it. Two calls in a row therefore apply the
      // tint once.
      if (helper.skipNextApply) {
        helper.skipNextApply = false;
      } else {
        helper.skipNextApply = true;
        helper.applyButtonTint();
      }
    }

  }

  public void setSupportBackgroundTintList(ColorStateList tint) {
    BackgroundTintHelper helper = backgroundHelper;
    if (helper != null) {
      helper.setBackgroundTintList(tint);
    }

  }

  public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
    BackgroundTintHelper helper = backgroundHelper;
    if (helper != null) {
      helper.setBackgroundTintMode(tintMode);
    }

  }

  public void setSupportButtonTintList(ColorStateList tint) {

    ButtonTintHelper helper = buttonHelper;
    if (helper != null) {
      // hasButtonTint marks the tint as explicitly set, even when tint is null, before it is
      // reapplied.
      helper.buttonTintList = tint;
      helper.hasButtonTint = true;
      helper.applyButtonTint();
    }

  }

  public void setSupportButtonTintMode(PorterDuff.Mode tintMode) {

    ButtonTintHelper helper = buttonHelper;
    if (helper != null) {
      helper.buttonTintMode = tintMode;
      helper.hasButtonTintMode = true;
      helper.applyButtonTint();
    }

  }
}
