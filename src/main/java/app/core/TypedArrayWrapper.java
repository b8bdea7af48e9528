/*
 * Wraps a TypedArray obtained from a Context and reads styled attributes through it. Most getters
 * pass straight to the array. The drawable and color-state-list getters first resolve a resource
 * reference with the wrapper's context and fall back to the array's own lookup. Font loading
 * reuses one lazily created TypedValue. getDrawableCompat resolves only references, through the
 * DrawableManager singleton.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.annotation.StyleableRes;

@SuppressWarnings("unused")
public class TypedArrayWrapper {

    public final Context context;

    public final TypedArray typedArray;

    /**
     * Created on the first getFont call and reused for every later font load by this wrapper.
     */
    public TypedValue tempValue;

    public TypedArrayWrapper(Context context, TypedArray array) {
        this.context = context;
        this.typedArray = array;
    }

    /**
     * Resolves attrs against the given default style attribute and style resource before wrapping;
     * obtain below uses the two-argument form, which has no defaults.
     */
    public static TypedArrayWrapper obtainStyled(
        Context context,
        AttributeSet attrs,
        @StyleableRes int[] attrsIds,
        int defStyleAttr,
        int defStyleRes
    ) {
        return new TypedArrayWrapper(
            context,
            context.obtainStyledAttributes(
                attrs,
                attrsIds,
                defStyleAttr,
                defStyleRes
            )
        );
    }

    public static TypedArrayWrapper obtain(Context context, AttributeSet attr, int[] set) {
        return new TypedArrayWrapper(
            context,
            context.obtainStyledAttributes(attr, set)
        );
    }

    /**
     * @see TypedArray#getColor(int, int)
     */
    public int getColor(int index, @ColorInt int defValue) {
        return typedArray.getColor(index, defValue);
    }

    /**
     * @see TypedArray#getDimensionPixelSize(int, int)
     */
    public int getDimensionPixelSize(int index, int defValue) {
        // Unlike getDimensionPixelOffset, TypedArray rounds this value to the nearest pixel and
        // keeps any nonzero size at least one pixel.
        return typedArray.getDimensionPixelSize(index, defValue);
    }

    /**
     * @see TypedArray#getDimensionPixelOffset(int, int)
     */
    public int getDimensionPixelOffset(int index, int defValue) {
        return typedArray.getDimensionPixelOffset(index, defValue);
    }

    /**
     * @see TypedArray#getDimension(int, float)
     */
    public float getDimension(int index, float defValue) {
        return typedArray.getDimension(index, defValue);
    }

    /**
     * @see TypedArray#getResourceId(int, int)
     */
    public int getResourceId(int index, int defValue) {
        return typedArray.getResourceId(index, defValue);
    }

    /**
     * @see TypedArray#getString(int)
     */
    public String getString(int index) {
        return typedArray.getString(index);
    }

    /**
     * @see TypedArray#getBoolean(int, boolean)
     */
    public boolean getBoolean(int index, boolean defValue) {
        return typedArray.getBoolean(index, defValue);
    }

    /**
     * @see TypedArray#getInt(int, int)
     */
    public int getInt(int index, int defValue) {
        return typedArray.getInt(index, defValue);
    }

    /**
     * @see TypedArray#getText(int)
     */
    public CharSequence getText(int index) {
        return typedArray.getText(index);
    }

    /**
     * @see TypedArray#getLayoutDimension(int, int)
     */
    public int getLayoutDimension(int index, int defValue) {
        return typedArray.getLayoutDimension(index, defValue);
    }

    /**
     * @see TypedArray#getDrawable(int)
     */
    @Nullable
    public Drawable getDrawable(int index) {
        // A reference attribute is resolved through ResourceCompat with the wrapper's context. An
        // absent attribute, or one whose resource id is 0 such as an inline color, falls back to
        // the array's getDrawable, which returns null when the attribute has no value.
        if (typedArray.hasValue(index)) {
            final int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                return ResourceCompat.getDrawable(context, resourceId);
            }
        }
        return typedArray.getDrawable(index);
    }

    /**
     * @see TypedArray#getColorStateList(int)
     */
    @Nullable
    public ColorStateList getColorStateList(int index) {
        if (typedArray.hasValue(index)) {
            final int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                final ColorStateList value =
                    ResourceCompat.getColorStateList(context, resourceId);
                // Unlike getDrawable, a null result from ResourceCompat also falls through to the
                // array lookup.
                if (value != null) {
                    return value;
                }
            }
        }
        return typedArray.getColorStateList(index);
    }

    /**
     * @see TypedArray#getFont(int)
     */
    public Typeface getFont(int index, int style, FontCompat.FontCallback callback) {
        final int id = typedArray.getResourceId(index, 0);
        // Without a resource reference the method returns null at once, and the callback is not
        // invoked on this path.
        if (id == 0) {
            return null;
        }
        if (tempValue == null) {
            tempValue = new TypedValue();
        }
        return FontCompat.loadFont(context, id, tempValue, style, callback);
    }

    /**
     * @see TypedArray#hasValue(int)
     */
    public boolean hasValue(int index) {
        return typedArray.hasValue(index);
    }

    @Nullable
    public Drawable getDrawableCompat(int index) {
        // Only resource references are resolved here; an absent or inline value gives null with no
        // fallback to the array, unlike getDrawable.
        if (typedArray.hasValue(index)) {
            final int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                final DrawableManager manager = DrawableManager.getInstance();
                final Drawable drawable;
                // The lookup holds the DrawableManager instance's monitor, so concurrent calls
                // through any wrapper run one at a time.
                synchronized (manager) {
                    drawable = manager.resourceManager.getDrawable(context, resourceId, true);
                }
                return drawable;
            }
        }
        return null;
    }
}
