/*
 * Static helpers that resolve styling values for views. The TypedArray readers only read from the
 * array the caller passes in and never recycle it, falling back to the array's own value or a
 * default. The theme lookups go through Preconditions2, and a missing attribute becomes an
 * exception. The colour helpers do integer ARGB arithmetic, with blend and compositeColors doing
 * source-over blending. The typeface helper applies the configuration's font weight adjustment on
 * API 31 and later. Several public methods are aliases that forward to another method.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;

/**
 * Material's resource and theme helpers: colour state lists and dimensions from styled attributes
 * (following a theme attribute where one is given), theme attributes that must be set, colour
 * layering and alpha, the font scale and the font weight adjustment of the configuration.
 */
public final class MaterialResources {
    private MaterialResources() {
    }

    /** The colour state list at index: its resource's, else the attribute's own value. */
    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        // When the attribute has no value, the code goes straight to the last line, where
        // getColorStateList gives null.
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                // A non-zero resource id can point to a colour or a colour state list resource. An
                // inline colour has id 0 and is read from the array below instead.
                ColorStateList value = context.getColorStateList(resourceId);
                if (value != null) {
                    return value;
                }
            }
        }
        return attributes.getColorStateList(index);
    }

    public static ColorStateList resolveColorStateList(Context context, TypedArray attributes, int index) {
        return getColorStateList(context, attributes, index);
    }

    /** The dimension in pixels at index; a theme attribute there is resolved in the context's theme. */
    public static int getDimensionOrDefault(Context context, TypedArray attributes, int index, int defaultValue) {
        TypedValue value = new TypedValue();
        // Anything that is not a theme attribute reference, including a missing value, is read
        // directly as a pixel size with the default.
        if (!attributes.getValue(index, value) || value.type != TypedValue.TYPE_ATTRIBUTE) {
            return attributes.getDimensionPixelSize(index, defaultValue);
        }
        // For a TYPE_ATTRIBUTE value, data holds the referenced attribute id. Resolving that id
        // through the theme gives the actual dimension, still falling back to defaultValue.
        TypedArray styledAttrs = context.getTheme().obtainStyledAttributes(new int[] {value.data});
        int dimension = styledAttrs.getDimensionPixelSize(0, defaultValue);
        styledAttrs.recycle();
        return dimension;
    }

    /** The resource a theme attribute names; the theme must set it. */
    public static int resolveStyleResource(Context context, int attr, String errorName) {
        // A null result is taken to mean the theme does not set the attribute, and the method
        // throws an IllegalArgumentException naming the attribute by its resource name.
        TypedValue value = Preconditions2.resolve(context, attr);
        if (value == null) {
            throw new IllegalArgumentException(String.format(
                    "%1$s requires a value for the %2$s attribute to be set in your app theme.",
                    errorName, context.getResources().getResourceName(attr)));
        }
        // The resolved data is returned as a resource id.
        return value.data;
    }

    /** The colour a theme attribute gives in the view's theme. */
    public static int resolveColorAttr(View view, int attr) {
        // The view's canonical class name is passed to Preconditions2.resolveColor together with
        // the context and the attribute.
        return Preconditions2.resolveColor(view.getContext(), attr, view.getClass().getCanonicalName());
    }

    /** overlayColor at overlayAlpha of its own alpha, composited over backgroundColor. */
    public static int blend(int backgroundColor, int overlayColor, float overlayAlpha) {
        // The overlay's own alpha is scaled first: an overlay alpha of 200 at overlayAlpha 0.5
        // becomes 100 before compositing.
        int alpha = Math.round(Color.alpha(overlayColor) * overlayAlpha);
        return compositeColors(withAlphaComponent(overlayColor, alpha), backgroundColor);
    }

    /** The colour with its alpha scaled by alpha (0 to 255). */
    public static int compositeColor(int color, int alpha) {
        // Integer arithmetic truncates: a colour alpha of 200 scaled by 128 gives 200*128/255 =
        // 100.
        return withAlphaComponent(color, Color.alpha(color) * alpha / 255);
    }

    public static int blendColor(int color, int alpha) {
        return compositeColor(color, alpha);
    }

    public static int withAlpha(int color, int alpha) {
        return compositeColor(color, alpha);
    }

    private static int withAlphaComponent(int color, int alpha) {
        // Keeps the RGB bits and replaces the top byte; only the low 8 bits of alpha survive the
        // shift.
        return (color & 0x00FFFFFF) | (alpha << 24);
    }

    /** The foreground colour composited over the background colour, each with its alpha. */
    private static int compositeColors(int foreground, int background) {
        int bgAlpha = Color.alpha(background);
        int fgAlpha = Color.alpha(foreground);
        // This is the source-over alpha: 255 minus the product of both transparencies. An opaque
        // background always gives 255, and two alphas of 128 give 255 - 127*127/255 = 192.
        int a = 0xFF - (((0xFF - bgAlpha) * (0xFF - fgAlpha)) / 0xFF);
        int r = compositeComponent(Color.red(foreground), fgAlpha, Color.red(background), bgAlpha, a);
        int g = compositeComponent(Color.green(foreground), fgAlpha, Color.green(background), bgAlpha, a);
        int b = compositeComponent(Color.blue(foreground), fgAlpha, Color.blue(background), bgAlpha, a);
        return Color.argb(a, r, g, b);
    }

    private static int compositeComponent(int fgC, int fgA, int bgC, int bgA, int a) {
        // When both colours are fully transparent, a is 0; returning early avoids dividing by
        // zero.
        if (a == 0) {
            return 0;
        }
        // Each channel is weighted by its alpha, the background's also by what the foreground lets
        // through, then divided by the result alpha. An opaque foreground (fgA 255, a 255) gives
        // back fgC exactly.
        return ((0xFF * fgC * fgA) + (bgC * bgA * (0xFF - fgA))) / (a * 0xFF);
    }

    /** Whether the font scale is 1.3 or more. */
    public static boolean usesLargeFontScale(Context context) {
        // The default font scale of 1.0 is below the 1.3 threshold, so it gives false.
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    /**
     * A copy of the typeface with the configuration's font weight adjustment applied, or null when
     * there is none to apply (before API 31, no adjustment, or no typeface).
     */
    public static Typeface resolveTypeface(Configuration configuration, Typeface typeface) {
        // The checks short-circuit in order, so the API 31 configuration field is read only on API
        // 31 or later.
        if (Build.VERSION.SDK_INT >= 31 && typeface != null
                && configuration.fontWeightAdjustment != Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED
                && configuration.fontWeightAdjustment != 0) {
            // The weight is clamped to 1..1000: a weight of 700 with an adjustment of +400 gives
            // 1000, and 100 with -300 gives 1.
            int weight = Math.max(1, Math.min(1000, typeface.getWeight() + configuration.fontWeightAdjustment));
            return Typeface.create(typeface, weight, typeface.isItalic());
        }
        return null;
    }

    public static Typeface adjustTypeface(Configuration configuration, Typeface typeface) {
        return resolveTypeface(configuration, typeface);
    }
}
