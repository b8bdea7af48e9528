/*
 * Builds a banner view with an optional icon, a title line, an optional second line and up to two
 * text buttons, inflated from a layout into this CoordinatorLayout. The constructor sets fallback
 * texts, creates the view cache, inflates, then reads styled XML attributes and passes each value
 * through the public setters, so XML and code take the same path. Each setter stores the value in
 * its field and then updates the matching child view, hiding the icon, the second line or a button
 * when its value is null or empty. Every child lookup goes through findCachedViewById, which
 * memoizes views by id in viewCache.
 */
package com.ns.dd.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.ns.device.info.dashboard.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.core.PercentCardStyle;
import app.core.StringDecoder;
import app.core.ViewIds;
import app.core.h8;
import app.core.io8;
import app.core.nn8;
import app.core.tl8;

public final class MaterialBanner extends CoordinatorLayout {
   
   public Drawable icon;
   
   public CharSequence line1Text;
   
   public CharSequence line2Text;
   
   public String leftButtonText;
   
   public String rightButtonText;
   
   /**
    * Maps a view id to the child found for it; findCachedViewById fills it lazily with non-null
    * results only, and nothing here ever removes an entry.
    */
   public Map<Integer, View> viewCache;
   
   public MaterialBanner(Context context, AttributeSet attributeSet) {
      super(context, attributeSet);
      io8.try_(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
      io8.try_(attributeSet, StringDecoder.decode(new byte[]{}, new byte[]{}));
      // These fallbacks must be assigned before the attribute reads below, which use them whenever
      // an attribute is absent.
      this.line1Text = StringDecoder.decode(new byte[]{}, new byte[]{});
      this.leftButtonText = StringDecoder.decode(new byte[]{}, new byte[]{});
      this.rightButtonText = StringDecoder.decode(new byte[]{}, new byte[]{});
      // Created before any setter runs, because each setter looks up its child view through this
      // cache.
      this.viewCache = new LinkedHashMap<>();
      // Attaches the layout's children to this view, so the ids used by the setters resolve from
      // here on.
      inflate(this.getContext(), R.layout.e_, this);
      // Attributes are read by position in PercentCardStyle.MaterialBanner: 0 background, 1 button
      // text color, 2 icon, 3 left button text, 4 title, 5 second line, 6 right button text, 7
      // text color.
      TypedArray attributes = this.getContext().obtainStyledAttributes(attributeSet, PercentCardStyle.MaterialBanner, 0, 0);
      io8.new_(attributes, StringDecoder.decode(new byte[]{}, new byte[]{}));
      CharSequence text = attributes.getString(4);
      CharSequence line1 = text;
      // getString returns null for a missing attribute, so the title falls back to line1Text
      // instead of being set to null.
      if (text == null) {
         line1 = this.line1Text;
      }

      this.setLine1Text(line1);
      // No fallback here: a missing second line passes null, which setLine2Text turns into a
      // hidden content view.
      this.setLine2Text(attributes.getString(5));
      String btnText = attributes.getString(3);
      String buttonText = btnText;
      if (btnText == null) {
         buttonText = this.leftButtonText;
      }

      this.setLeftButtonText(buttonText);
      btnText = attributes.getString(6);
      buttonText = btnText;
      if (btnText == null) {
         buttonText = this.rightButtonText;
      }

      this.setRightButtonText(buttonText);
      this.setIcon(attributes.getDrawable(2));
      // Each color is applied only when the attribute is present, so an unset attribute leaves the
      // layout's own colors in place.
      if (attributes.hasValue(0)) {
         this.setBackgroundColor(attributes.getColor(0, -1));
      }

      if (attributes.hasValue(7)) {
         // One color serves both the title and the second line.
         int textColor = attributes.getColor(7, -1);
         ((TextView) this.findCachedViewById(ViewIds.tv_banner_title)).setTextColor(textColor);
         ((TextView) this.findCachedViewById(ViewIds.tv_banner_content)).setTextColor(textColor);
      }

      if (attributes.hasValue(1)) {
         // One color serves both buttons.
         int buttonColor = attributes.getColor(1, -1);
         ((MaterialButton) this.findCachedViewById(ViewIds.leftButton)).setTextColor(buttonColor);
         ((MaterialButton) this.findCachedViewById(ViewIds.rightButton)).setTextColor(buttonColor);
      }

      // Recycled after the last read; the TypedArray must not be used after this.
      attributes.recycle();
   }
   
   /**
    * The clicked view is ignored; the callback receives the banner itself.
    */
   public static final void onLeftButtonClick(nn8 c, MaterialBanner banner, View view) {
      io8.try_(c, StringDecoder.decode(new byte[]{}, new byte[]{}));
      io8.try_(banner, StringDecoder.decode(new byte[]{}, new byte[]{}));
      c.invoke(banner);
   }
   
   /**
    * Same as onLeftButtonClick, wired to the right button by setRightButtonAction.
    */
   public static final void onRightButtonClick(nn8 c, MaterialBanner banner, View view) {
      io8.try_(c, StringDecoder.decode(new byte[]{}, new byte[]{}));
      io8.try_(banner, StringDecoder.decode(new byte[]{}, new byte[]{}));
      c.invoke(banner);
   }
   
   public final Drawable getIcon() {
      return this.icon;
   }
   
   public final String getLeftButtonText() {
      return this.leftButtonText;
   }
   
   public final CharSequence getLine1Text() {
      return this.line1Text;
   }
   
   public final CharSequence getLine2Text() {
      return this.line2Text;
   }
   
   public final String getRightButtonText() {
      return this.rightButtonText;
   }
   
   /**
    * The resource is resolved through h8.try_ with this view's context, then the result goes
    * through setIcon(Drawable), so a null result hides the icon.
    */
   public final void setIcon(int resId) {
      Drawable drawable = h8.try_(this.getContext(), resId);
      this.setIcon(drawable);
   }
   
   /**
    * The field is updated before the view, so getIcon matches the argument; visibility 8 is GONE
    * and 0 is VISIBLE, so null removes the icon from the layout instead of leaving an empty gap.
    */
   public final void setIcon(Drawable value) {
      this.icon = value;
      if (value == null) {
         View iconView = this.findCachedViewById(ViewIds.iv_banner_icon);
         io8.new_(iconView, StringDecoder.decode(new byte[]{}, new byte[]{}));
         iconView.setVisibility(8);
      } else {
         ((ImageView) this.findCachedViewById(ViewIds.iv_banner_icon)).setImageDrawable(value);
         View iconView = this.findCachedViewById(ViewIds.iv_banner_icon);
         io8.new_(iconView, StringDecoder.decode(new byte[]{}, new byte[]{}));
         iconView.setVisibility(0);
      }

   }
   
   /**
    * Replaces any listener set earlier on the left button; each click calls c with this banner.
    */
   public final void setLeftButtonAction(nn8<? super MaterialBanner, tl8> c) {
      io8.try_(c, StringDecoder.decode(new byte[]{}, new byte[]{}));
      ((MaterialButton) this.findCachedViewById(ViewIds.leftButton)).setOnClickListener(view -> onLeftButtonClick(c, this, view));
   }
   
   /**
    * The button is shown only for non-empty text: "Dismiss" shows it, while "" sets visibility 8
    * and removes it from the layout.
    */
   public final void setLeftButtonText(String value) {
      io8.try_(value, StringDecoder.decode(new byte[]{}, new byte[]{}));
      this.leftButtonText = value;
      ((MaterialButton) this.findCachedViewById(ViewIds.leftButton)).setText(value);
      View button = this.findCachedViewById(ViewIds.leftButton);
      io8.new_(button, StringDecoder.decode(new byte[]{}, new byte[]{}));
      button.setVisibility(!TextUtils.isEmpty(value) ? 0 : 8);
   }
   
   /**
    * Unlike the second line, the title stays visible even when its text is empty.
    */
   public final void setLine1Text(CharSequence value) {
      io8.try_(value, StringDecoder.decode(new byte[]{}, new byte[]{}));
      this.line1Text = value;
      ((TextView) this.findCachedViewById(ViewIds.tv_banner_title)).setText(value);
   }
   
   /**
    * Null or empty text hides the content view without clearing the text it already holds; any
    * other value is set and shown.
    */
   public final void setLine2Text(CharSequence value) {
      this.line2Text = value;
      boolean hasText = !TextUtils.isEmpty(value);
      int contentId = ViewIds.tv_banner_content;
      if (hasText) {
         ((TextView) this.findCachedViewById(contentId)).setText(value);
         View content = this.findCachedViewById(contentId);
         io8.new_(content, StringDecoder.decode(new byte[]{}, new byte[]{}));
         content.setVisibility(0);
      } else {
         View content = this.findCachedViewById(contentId);
         io8.new_(content, StringDecoder.decode(new byte[]{}, new byte[]{}));
         content.setVisibility(8);
      }

   }
   
   /**
    * Replaces any listener set earlier on the right button; each click calls c with this banner.
    */
   public final void setRightButtonAction(nn8<? super MaterialBanner, tl8> c) {
      io8.try_(c, StringDecoder.decode(new byte[]{}, new byte[]{}));
      ((MaterialButton) this.findCachedViewById(ViewIds.rightButton)).setOnClickListener(view -> onRightButtonClick(c, this, view));
   }
   
   /**
    * Same visibility rule as setLeftButtonText: empty text hides the right button.
    */
   public final void setRightButtonText(String value) {
      io8.try_(value, StringDecoder.decode(new byte[]{}, new byte[]{}));
      this.rightButtonText = value;
      ((MaterialButton) this.findCachedViewById(ViewIds.rightButton)).setText(value);
      View button = this.findCachedViewById(ViewIds.rightButton);
      io8.new_(button, StringDecoder.decode(new byte[]{}, new byte[]{}));
      button.setVisibility(!TextUtils.isEmpty(value) ? 0 : 8);
   }
   
   /**
    * Returns the cached view when present; otherwise it asks findViewById and caches only a hit,
    * so an id with no matching child is looked up again on every call and yields null.
    */
   public View findCachedViewById(int id) {
      Map<Integer, View> cache = this.viewCache;
      View view = cache.get(id);
      if (view == null) {
         view = this.findViewById(id);
         if (view != null) {
            cache.put(id, view);
         } else {
            view = null;
         }
      }

      return view;
   }
}
