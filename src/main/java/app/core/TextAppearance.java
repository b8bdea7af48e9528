/*
 * Reads a text appearance style once into fields and applies it to a TextPaint: size, style,
 * letter spacing, color, shadow and a typeface. The typeface comes from a cached font resource, a
 * synchronous load, an asynchronous load reporting through a callback, or a fallback built from
 * the family name or typeface index. The fontLoaded flag is shared by all these paths: once set,
 * later calls return the stored typeface without loading again.
 */
package app.core;

import com.ns.device.info.dashboard.R;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;

public class TextAppearance {
  private static final String TAG = "TextAppearance";

  public ColorStateList textColor;
  public final ColorStateList textColorHint;
  public final ColorStateList textColorLink;
  public float textSize;
  public final int typefaceIndex;
  public final int textStyle;
  public final String fontFamily;
  public final int fontId;
  public final float shadowDx;
  public final float shadowDy;
  public final float shadowRadius;
  public final ColorStateList shadowColor;
  public final boolean hasLetterSpacing;
  public final float letterSpacing;

  public Typeface typeface;
  public boolean fontLoaded = false;

  public TextAppearance(Context context, int id) {
    TypedArray a =
        context.obtainStyledAttributes(id, R.styleable.TextAppearance);
    textSize = a.getDimension(R.styleable.TextAppearance_android_textSize, 0);
    textColor = MaterialResources.getColorStateList(context,
            a, R.styleable.TextAppearance_android_textColor);
    textColorHint =
        MaterialResources.getColorStateList(context,
            a, R.styleable.TextAppearance_android_textColorHint);
    textColorLink =
        MaterialResources.getColorStateList(context,
            a, R.styleable.TextAppearance_android_textColorLink);
    textStyle = a.getInt(R.styleable.TextAppearance_android_textStyle, Typeface.NORMAL);
    typefaceIndex = a.getInt(R.styleable.TextAppearance_android_typeface, 1);

    // The app fontFamily attribute wins over android:fontFamily; both the resource id and the
    // family string come from the chosen one, and a fontId of 0 means there is no font resource.
    int fontFamilyResourceId = R.styleable.TextAppearance_fontFamily;
    if (!a.hasValue(fontFamilyResourceId)) {
      fontFamilyResourceId = R.styleable.TextAppearance_android_fontFamily;
    }
    fontId = a.getResourceId(fontFamilyResourceId, 0);

    fontFamily = a.getString(fontFamilyResourceId);
    a.getBoolean(R.styleable.TextAppearance_textAllCaps, false);
    shadowColor =
        MaterialResources.getColorStateList(context, a, R.styleable.TextAppearance_android_shadowColor);
    shadowDx = a.getFloat(R.styleable.TextAppearance_android_shadowDx, 0);
    shadowDy = a.getFloat(R.styleable.TextAppearance_android_shadowDy, 0);
    shadowRadius = a.getFloat(R.styleable.TextAppearance_android_shadowRadius, 0);
    a.recycle();

    // Letter spacing is read from the MaterialTextAppearance style.
    a = context.obtainStyledAttributes(id,
            R.styleable.MaterialTextAppearance);
    // hasLetterSpacing separates an absent attribute from an explicit 0, so applyToPaint leaves
    // the paint's spacing alone when none is set.
    hasLetterSpacing = a.hasValue(R.styleable.MaterialTextAppearance_android_letterSpacing);
    letterSpacing = a.getFloat(R.styleable.MaterialTextAppearance_android_letterSpacing, 0);
    a.recycle();
  }

  /**
   * Applies the cached font if one is available; otherwise applies the fallback typeface and
   * loads the font, updating the paint once it is retrieved.
   */
  public void updateDrawState(
          Context context, TextPaint textPaint, FontCallback2 callback) {
    // A cached font is applied right away; otherwise the fallback is drawn now and the load
    // continues with a callback that holds this object, the paint and the caller's callback.
    if (hasFontResource(context)) {
      applyToPaint(context, textPaint, getCachedTypeface(context));
    } else {
      resolveTypeface();
      applyToPaint(context, textPaint, this.typeface);
      loadFont(
          context,
          new PaintFontCallback(
              this,
              context, textPaint, callback));
    }
  }

  public final void resolveTypeface() {
    // Only an empty typeface is filled, so a loaded font is never replaced; the family name is
    // tried before the index.
    if (typeface == null && fontFamily != null) {
      typeface = Typeface.create(fontFamily, textStyle);
    }

    if (typeface == null) {
      // Index 1 is the constructor default, giving sans serif; for example index 3 with a bold
      // textStyle ends as bold monospace after the create below.
      switch (typefaceIndex) {
        case 1:
          typeface = Typeface.SANS_SERIF;
          break;
        case 2:
          typeface = Typeface.SERIF;
          break;
        case 3:
          typeface = Typeface.MONOSPACE;
          break;
        default:
          typeface = Typeface.DEFAULT;
          break;
      }

      typeface = Typeface.create(typeface, textStyle);
    }
  }

  /**
   * Applies the typeface, faked style, text size and letter spacing to the paint.
   */
  public void applyToPaint(Context context, TextPaint p, Typeface tf) {
    Configuration troubledConfiguration = context.getResources().getConfiguration();
    // The typeface adjusted for the current configuration is used when one is returned; otherwise
    // the given typeface stays. The typeface must be non-null, since its style is read below.
    Typeface newTypeface =
            MaterialResources.adjustTypeface(troubledConfiguration, tf);
    if (newTypeface != null) {
      tf = newTypeface;
    }
    p.setTypeface(tf);

    // Fakes the style bits the typeface itself does not provide
    int fakeStyle = textStyle & ~tf.getStyle();
    // Example: textStyle bold italic (3) on a typeface whose style is bold (1) leaves 2, so no
    // fake bold but a -0.25 skew to fake italic.
    p.setFakeBoldText((fakeStyle & Typeface.BOLD) != 0);
    p.setTextSkewX((fakeStyle & Typeface.ITALIC) != 0 ? -0.25f : 0);
    p.setTextSize(textSize);
    if (hasLetterSpacing) {
      p.setLetterSpacing(letterSpacing);
    }
  }

  /** Loads the font family defined on this TextAppearance, if present; otherwise, calls {@link FontCallback2#onFontRetrieved(Typeface,boolean)} immediately. */
  public void loadFont(
          Context context, FontCallback2 callback) {
    // Either branch leaves typeface set; the cached branch also sets fontLoaded, so the callback
    // below fires at once with that typeface.
    if (hasFontResource(context)) {
      // The font is cached, so it can be loaded synchronously.
      getCachedTypeface(context);
    } else {
      // Resolve a fallback typeface until the font is loaded.
      resolveTypeface();
    }

    // With no font resource there is nothing to load, so the current typeface is final and
    // reported synchronously.
    if (fontId == 0) {
      fontLoaded = true;
    }
    if (fontLoaded) {
      callback.onFontRetrieved(typeface, true);
      return;
    }

    try {
      // Both async outcomes set fontLoaded before calling back, so no later call starts another
      // load; a retrieved font replaces the fallback with the text style applied.
      FontCompat.getFontAsync(
          context,
          fontId,
          new FontCompat.FontCallback() {
              @Override
            public void onFontRetrievalFailed(int reason) {
              fontLoaded = true;
              callback.onFontError(reason);
            }

              @Override
            public void onFontRetrieved(Typeface font) {
              typeface = Typeface.create(font, textStyle);
              fontLoaded = true;
              callback.onFontRetrieved(typeface, false);
            }
          },
          /* handler= */ null);

    } catch (Resources.NotFoundException e) {
      // The font resource is missing; report the error.
      fontLoaded = true;
      callback.onFontError(1);
    } catch (Exception e) {
      // Any other failure is logged and reported with its own error code; every failure path sets
      // the flag so loading is not retried.
      Log.d(TAG, "Error loading font " + fontFamily, e);
      fontLoaded = true;
      callback.onFontError(-3);
    }
  }

  /**
   * Returns the typeface, loading the font synchronously on first use unless the context is
   * restricted, and falling back to the resolved typeface.
   */
  public Typeface getCachedTypeface(Context context) {
    // After the first call the stored typeface is returned as is, even when it is only the
    // fallback.
    if (fontLoaded) {
      return typeface;
    }
    // Restricted contexts skip the synchronous load and get only the fallback.
    if (!context.isRestricted()) {
      try {
        // The result replaces the field even when null; resolveTypeface below then restores a
        // fallback.
        Typeface font = FontCompat.getFont(context, fontId);
        typeface = font;
        if (typeface != null) {
          typeface = Typeface.create(typeface, textStyle);
        }
      } catch (UnsupportedOperationException | Resources.NotFoundException e) {
        // Expected if it is not available, or doesn't load.
      } catch (Exception e) {
        Log.d(TAG, "Error loading font " + fontFamily, e);
      }
    }
    resolveTypeface();
    fontLoaded = true;
    return typeface;
  }

  public final boolean hasFontResource(Context context) {
    // True only when a font resource id is set and the font cache already holds that font.
    Typeface maybeFont = fontId != 0 ? FontCompat.getCachedFont(context, fontId) : null;
    return maybeFont != null;
  }

  /**
   * Updates the draw state, then applies the text color and shadow.
   */
  public void updatePaint(
          Context context, TextPaint textPaint, FontCallback2 callback) {
    updateDrawState(context, textPaint, callback);
    // Color follows the paint's drawable state, then the list's default color, or black when no
    // list is set; the shadow color follows the same rule with transparent as the last fallback.
    textPaint.setColor(
        this.textColor != null
            ? textColor.getColorForState(textPaint.drawableState, textColor.getDefaultColor())
            : Color.BLACK);
    textPaint.setShadowLayer(
        shadowRadius,
        shadowDx,
        shadowDy,
        shadowColor != null
            ? shadowColor.getColorForState(textPaint.drawableState, shadowColor.getDefaultColor())
            : Color.TRANSPARENT);
  }
}
