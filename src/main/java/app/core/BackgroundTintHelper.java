/*
 * Tracks and applies the background tint of one View from three sources. The internal tint is
 * looked up from the background resource through the drawable manager. The explicit tint list and
 * mode are set through this helper. The view's own platform tint is read back on API 21, or on
 * later APIs when an internal tint exists. loadFromAttributes reads the styled attributes once.
 * Each setter updates its TintInfo and then calls applySupportBackgroundTint, which picks one
 * source and applies it to the current background drawable using the view's drawable state.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

public class BackgroundTintHelper {
    public final View view;
    /**
     * Tint derived from the background resource; null whenever that resource has no tint list or
     * the background was cleared.
     */
    public TintInfo internalTintInfo;
    /**
     * Explicit tint from setBackgroundTintList or setBackgroundTintMode; once created it takes
     * precedence over the internal tint.
     */
    public TintInfo tintInfo;

    /**
     * Scratch holder for the view's platform tint, reused and reset on every apply pass.
     */
    public TintInfo platformTintInfo;

    /**
     * -1 means no background resource is known.
     */
    public int backgroundResId = -1;
    public final DrawableManager tintManager;

    public BackgroundTintHelper(View view) {
        this.view = view;
        this.tintManager = DrawableManager.get();
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        final TypedArrayWrapper a =
                TypedArrayWrapper.obtainStyled(
                        this.view.getContext(), attrs, ResourceIds.ViewBackgroundHelper, defStyleAttr, 0);

        ViewCompat.saveAttributeDataForStyleable(view, view.getContext(), ResourceIds.ViewBackgroundHelper,
                attrs, a.typedArray, defStyleAttr, 0);
        try {
            if (a.hasValue(ResourceIds.ViewBackgroundHelper_android_background)) {
                // Falls back to -1 when the background attribute is not a resource reference.
                this.backgroundResId = a.getResourceId(ResourceIds.ViewBackgroundHelper_android_background, -1);
                final ColorStateList tint =tintManager.getColorStateList(this.view.getContext(), this.backgroundResId);
                if (tint != null) {
                    setInternalBackgroundTint(tint);
                }
            }
            if (a.hasValue(ResourceIds.ViewBackgroundHelper_backgroundTint)) {
                ViewCompat.setBackgroundTintList(this.view, a.getColorStateList(ResourceIds.ViewBackgroundHelper_backgroundTint));
            }
            if (a.hasValue(ResourceIds.ViewBackgroundHelper_backgroundTintMode)) {
                PorterDuff.Mode mode =
                        DrawableHelper.parseTintMode(a.getInt(ResourceIds.ViewBackgroundHelper_backgroundTintMode, -1), null);
                this.view.setBackgroundTintMode(mode);
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
                    // On API 21, reapply the drawable state and background so the tint takes effect.
                    Drawable background = this.view.getBackground();
                    boolean hasTint = (this.view.getBackgroundTintList() != null)
                            || (this.view.getBackgroundTintMode() != null);
                    if (background != null && hasTint) {
                        if (background.isStateful()) {
                            background.setState(view.getDrawableState());
                        }
                        this.view.setBackground(background);
                    }
                }
            }
        } finally {
            // Recycled in finally so the typed array is released even if a lookup above throws.
            a.typedArray.recycle();
        }
    }

    public void setBackgroundResource(int resId) {
        this.backgroundResId = resId;
        // A null tint list clears the internal tint entirely rather than keeping an empty
        // TintInfo.
        setInternalBackgroundTint(tintManager != null
                ? tintManager.getColorStateList(this.view.getContext(), resId) : null);
        applySupportBackgroundTint();
    }

    public void clearBackgroundResource() {
        this.backgroundResId = -1;
        setInternalBackgroundTint(null);
        applySupportBackgroundTint();
    }

    public void applySupportBackgroundTint() {
        final Drawable background = this.view.getBackground();
        if (background != null) {
            /*
             * On API 21, or above it when an internal tint is set, the view's own background
             * tint list and mode are applied first. Otherwise the explicit tint, or failing that
             * the internal tint, is used.
             */
            boolean applied = false;
            // Example: on API 23 with no internal tint the condition is false and control goes
            // straight to the fallback; on API 21 it is true whatever the internal tint is.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP
                    ? this.internalTintInfo != null : Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
                if (this.platformTintInfo == null) {
                    this.platformTintInfo = new TintInfo();
                }

                final TintInfo tintInfo = this.platformTintInfo;
                // Cleared first so values read on an earlier pass cannot leak into this one.
                tintInfo.tintList = null;
                tintInfo.hasTintList = false;
                tintInfo.tintMode = null;
                tintInfo.hasTintMode = false;

                final ColorStateList tintList = ViewCompat.getBackgroundTintList(this.view);
                if (tintList != null) {
                    tintInfo.hasTintList = true;
                    tintInfo.tintList = tintList;
                }
                final PorterDuff.Mode mode = this.view.getBackgroundTintMode();
                if (mode != null) {
                    tintInfo.hasTintMode = true;
                    tintInfo.tintMode = mode;
                }
                // If the view reports neither a tint list nor a mode, applied stays false and the
                // explicit or internal tint below is used instead.
                if (tintInfo.hasTintList || tintInfo.hasTintMode) {
                    DrawableManager.applyTint(background, tintInfo, this.view.getDrawableState());
                    applied = true;
                }
            }

            if (!applied) {
                // The explicit tint wins over the internal one whenever its holder exists, even if
                // only the mode was set.
                if (this.tintInfo != null) {
                    DrawableManager.applyTint(background, this.tintInfo, this.view.getDrawableState());
                } else if (this.internalTintInfo != null) {
                    DrawableManager.applyTint(background, this.internalTintInfo, this.view.getDrawableState());
                }
            }
        }
    }

    public void setInternalBackgroundTint(ColorStateList tintList) {
        if (tintList != null) {
            if (internalTintInfo == null) {
                internalTintInfo = new TintInfo();
            }
            internalTintInfo.tintList = tintList;
            internalTintInfo.hasTintList = true;
        } else {
            // Dropping the holder, rather than just clearing it, also stops the platform branch
            // above from running on API levels above 21.
            internalTintInfo = null;
        }
        applySupportBackgroundTint();
    }

    public void setBackgroundTintList(ColorStateList tintList) {
        if (this.tintInfo == null) {
            this.tintInfo = new TintInfo();
        }
        this.tintInfo.tintList = tintList;
        // The flag is set even for a null list, so a null explicit list still counts as set and
        // still overrides the internal tint.
        this.tintInfo.hasTintList = true;

        applySupportBackgroundTint();
    }

    public ColorStateList getBackgroundTintList() {
        // Reports only the explicit tint, not the internal or platform one.
        return this.tintInfo != null ? this.tintInfo.tintList : null;

    }

    public void setBackgroundTintMode(PorterDuff.Mode tintMode) {
        if (this.tintInfo == null) {
            this.tintInfo = new TintInfo();
        }
        this.tintInfo.tintMode = tintMode;
        this.tintInfo.hasTintMode = true;

        applySupportBackgroundTint();
    }

    public PorterDuff.Mode getBackgroundTintMode() {
        return this.tintInfo != null ? this.tintInfo.tintMode : null;

    }
}
