package app.core;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * Contract for views whose compound drawables accept a tint list and a tint mode.
 */
public interface TintableCompoundDrawables {
   void setSupportCompoundDrawablesTintList(ColorStateList tint);

   void setSupportCompoundDrawablesTintMode(PorterDuff.Mode tintMode);
}
