/*
 * Toggle button that adds background tinting and compound-drawable tinting through two helpers.
 * Both helpers load from the same attributes, using buttonStyleToggle as the default style. The
 * background-tint getters and setters forward to the background helper, and each drawable state
 * change reapplies both tints.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ToggleButton;

public class TintToggleButton extends ToggleButton {
   public final BackgroundTintHelper tintHelper;
   public final CompoundButtonHelper compoundHelper;

   public TintToggleButton(Context context, AttributeSet attrs) {
      super(context, attrs, android.R.attr.buttonStyleToggle);
      // The theme check runs before either helper reads attributes.
      ThemeChecker.checkTheme(this, this.getContext());
      this.tintHelper = new BackgroundTintHelper(this);
      this.tintHelper.loadFromAttributes(attrs, android.R.attr.buttonStyleToggle);
      this.compoundHelper = new CompoundButtonHelper(this);
      this.compoundHelper.loadFromAttributes(attrs, android.R.attr.buttonStyleToggle);
   }

   @Override
   public void drawableStateChanged() {
      // super runs first so that the tints are applied against the new drawable state.
      super.drawableStateChanged();
      // The superclass constructor can call overridden methods before these final fields are
      // assigned, so each use of a helper is guarded against null.
      if (this.tintHelper != null) {
         this.tintHelper.applySupportBackgroundTint();
      }

      if (this.compoundHelper != null) {
         this.compoundHelper.applyCompoundDrawablesTints();
      }

   }

   public ColorStateList getSupportBackgroundTintList() {
      // Returns null while the helper is not yet set.
      return this.tintHelper != null ? this.tintHelper.getBackgroundTintList() : null;
   }

   public PorterDuff.Mode getSupportBackgroundTintMode() {
      return this.tintHelper != null ? this.tintHelper.getBackgroundTintMode() : null;
   }

   @Override
   public void setBackgroundDrawable(Drawable background) {
      super.setBackgroundDrawable(background);
      if (this.tintHelper != null) {
         // When a drawable is set directly, the helper is told through clearBackgroundResource;
         // setBackgroundResource passes the resource id instead.
         this.tintHelper.clearBackgroundResource();
      }

   }

   @Override
   public void setBackgroundResource(int resId) {
      super.setBackgroundResource(resId);
      if (this.tintHelper != null) {
         this.tintHelper.setBackgroundResource(resId);
      }

   }

   public void setSupportBackgroundTintList(ColorStateList tint) {
      // If the helper does not exist yet, the call is silently dropped.
      if (this.tintHelper != null) {
         this.tintHelper.setBackgroundTintList(tint);
      }

   }

   public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
      if (this.tintHelper != null) {
         this.tintHelper.setBackgroundTintMode(tintMode);
      }

   }
}
