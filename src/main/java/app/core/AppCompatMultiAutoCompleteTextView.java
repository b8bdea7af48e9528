/*
 * Multi-token auto-complete text field that adds background tinting and compound-drawable tinting
 * on top of the platform widget. The constructor checks the context, applies any popupBackground
 * attribute to the drop-down, then builds two helpers that read tint settings from the same
 * attributes and style. Later background, drawable-state and text-appearance changes are forwarded
 * to those helpers so tints are reapplied. The input connection is passed through a compat helper
 * before it is returned.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.MultiAutoCompleteTextView;

import compat.WidgetCompat;

public class AppCompatMultiAutoCompleteTextView extends MultiAutoCompleteTextView {
    /**
     * Single-attribute array, so index 0 in the styled array read by the constructor refers to
     * popupBackground.
     */
    public static final int[] POPUP_BACKGROUND_ATTRS = { android.R.attr.popupBackground };

    public final BackgroundTintHelper backgroundTintHelper;
    public final CompoundButtonHelper textHelper;

    public AppCompatMultiAutoCompleteTextView(Context context, AttributeSet attrs) {
        // Uses the theme's autoCompleteTextViewStyle as the default style attribute, so instances
        // inflated without a style still pick up themed defaults.
        this(checkContext(context), attrs, ThemeAttributes.autoCompleteTextViewStyle);
    }

    private AppCompatMultiAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ThemeChecker.checkTheme(this, getContext());

        final TypedArrayWrapper a = TypedArrayWrapper.obtainStyled(getContext(),
                attrs, POPUP_BACKGROUND_ATTRS, defStyleAttr, 0);
        // The drop-down background is replaced only when the attribute is present; otherwise the
        // platform default stays.
        if (a.hasValue(0)) {
            setDropDownBackgroundDrawable(a.getDrawable(0));
        }
        // Recycled as soon as its single value is read; the typed array must not be touched
        // afterwards.
        a.typedArray.recycle();

        // The helper is created only after super returns, so background calls made during
        // superclass construction find it null and skip tinting.
        backgroundTintHelper = new BackgroundTintHelper(this);
        backgroundTintHelper.loadFromAttributes(attrs, defStyleAttr);

        textHelper = new CompoundButtonHelper(this);
        textHelper.loadFromAttributes(attrs, defStyleAttr);
        // Tints are applied once here because drawableStateChanged may already have run before
        // textHelper existed.
        textHelper.applyCompoundDrawablesTints();
    }

    // Checks the context before the superclass constructor runs and passes it on unchanged.
    private static Context checkContext(Context context) {
        SafeContextWrapper.checkContext(context);
        return context;
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        // These null checks are needed because the superclass constructor can call this override
        // before the final helper fields are assigned.
        if (backgroundTintHelper != null) {
            backgroundTintHelper.applySupportBackgroundTint();
        }
        if (textHelper != null) {
            textHelper.applyCompoundDrawablesTints();
        }
    }

    public ColorStateList getSupportBackgroundTintList() {
        // Returns null instead of throwing when called before the helper exists, as can happen
        // during superclass construction.
        return backgroundTintHelper != null ? backgroundTintHelper.getBackgroundTintList() : null;
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        return backgroundTintHelper != null ? backgroundTintHelper.getBackgroundTintMode() : null;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        final InputConnection ic = super.onCreateInputConnection(outAttrs);
        // The compat helper's return value is not used; the connection from super is returned as
        // is.
        WidgetCompat.fixInputConnection(ic, outAttrs, this);
        return ic;
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        super.setBackgroundDrawable(background);
        // Lets the helper reset its background state after a direct drawable change; skipped while
        // super is still constructing.
        if (backgroundTintHelper != null) {
            backgroundTintHelper.clearBackgroundResource();
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        // Forwards the resource id to the tint helper, mirroring the drawable path above.
        if (backgroundTintHelper != null) {
            backgroundTintHelper.setBackgroundResource(resId);
        }
    }

    public void setDropDownBackgroundResource(int id) {
        // Resolves the resource through ResourceCompat with this view's context, then delegates to
        // the drawable setter.
        setDropDownBackgroundDrawable(ResourceCompat.getDrawable(getContext(), id));
    }

    public void setSupportBackgroundTintList(ColorStateList tint) {
        if (backgroundTintHelper != null) {
            backgroundTintHelper.setBackgroundTintList(tint);
        }
    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
        if (backgroundTintHelper != null) {
            backgroundTintHelper.setBackgroundTintMode(tintMode);
        }
    }

    public void setTextAppearance(Context context, int resId) {
        // Super applies the appearance first; the helper then reads the same style resource for
        // its own settings.
        super.setTextAppearance(context, resId);
        if (textHelper != null) {
            textHelper.onSetTextAppearance(context, resId);
        }
    }
}
