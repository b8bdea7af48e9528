/*
 * Keeps tint state for an ImageView and applies it to the view's current drawable whenever the
 * image or tint changes. Tint set through setImageTintList or setImageTintMode is stored in
 * drawableTint and pushed to the drawable by applySupportImageTint. On API 21 only, the view's own
 * image tint list and mode take precedence when present; they are first copied into imageTint.
 * loadFromAttributes reads srcCompat, tint and tintMode from the XML attributes once during setup.
 * Each drawable it sets or finds is passed through DrawableHelper.fixDrawable before any tint is
 * applied.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

import compat.WidgetCompat;

public class AppCompatImageHelper {
    /**
     * Tint recorded by setImageTintList and setImageTintMode. It stays null until either is first
     * called, and until then applySupportImageTint applies no stored tint.
     */
    public TintInfo drawableTint;
    /**
     * Reusable holder that is filled from the view's tint on API 21 only. It is reset on each use,
     * so no earlier value survives.
     */
    public TintInfo imageTint;
    public final ImageView imageView;

    public AppCompatImageHelper(ImageView imageView) {
        this.imageView = imageView;
    }

    public void applySupportImageTint() {
        Drawable drawable = this.imageView.getDrawable();
        // With no drawable there is nothing to tint, so the method returns without touching either
        // TintInfo.
        if (drawable != null) {
            DrawableHelper.fixDrawable(drawable);
        }
        if (drawable != null) {
            boolean z = false;
            // On API 21 the view's own image tint is applied to the drawable here.
            if (Build.VERSION.SDK_INT == 21) {
                z = true;
            }
            if (z) {
                if (this.imageTint == null) {
                    this.imageTint = new TintInfo();
                }
                TintInfo tintInfo = this.imageTint;
                // Clearing every field first means a list or mode that has been removed from the
                // view since the last call is not reapplied.
                tintInfo.tintList = null;
                tintInfo.hasTintList = false;
                tintInfo.tintMode = null;
                tintInfo.hasTintMode = false;
                ColorStateList imageTintList = this.imageView.getImageTintList();
                if (imageTintList != null) {
                    tintInfo.hasTintList = true;
                    tintInfo.tintList = imageTintList;
                }
                PorterDuff.Mode imageTintMode = this.imageView.getImageTintMode();
                if (imageTintMode != null) {
                    tintInfo.hasTintMode = true;
                    tintInfo.tintMode = imageTintMode;
                }
                // If the view has neither a tint list nor a mode, control falls through to the
                // stored drawableTint.
                if (tintInfo.hasTintList || tintInfo.hasTintMode) {
                    DrawableManager.applyTint(drawable, tintInfo, this.imageView.getDrawableState());
                    return;
                }
                z = false;
            }
            if (z) {
                return;
            }
            TintInfo tintInfo2 = this.drawableTint;
            if (tintInfo2 != null) {
                DrawableManager.applyTint(drawable, tintInfo2, this.imageView.getDrawableState());
            }
        }
    }

    public void setImageResource(int i) {
        // Resource id 0 clears the image. For any other id, a null result from the lookup also
        // clears it.
        if (i != 0) {
            Drawable drawable = ResourceCompat.getDrawable(this.imageView.getContext(), i);
            if (drawable != null) {
                DrawableHelper.fixDrawable(drawable);
            }
            this.imageView.setImageDrawable(drawable);
        } else {
            this.imageView.setImageDrawable(null);
        }
        // Tint is reapplied after every image change so that the new drawable receives it.
        applySupportImageTint();
    }

    public void loadFromAttributes(AttributeSet attributeSet, int i) {
        Drawable drawable;
        int resourceId;
        TypedArrayWrapper wrapper = TypedArrayWrapper.obtainStyled(this.imageView.getContext(), attributeSet, ResourceIds.AppCompatImageView, i, 0);
        ImageView imageView = this.imageView;
        ViewCompat.saveAttributeDataForStyleable(imageView, imageView.getContext(), ResourceIds.AppCompatImageView, attributeSet, wrapper.typedArray, i, 0);
        try {
            Drawable drawable2 = this.imageView.getDrawable();
            // srcCompat is used only when the view has no drawable yet; -1 means the attribute is
            // absent.
            if (drawable2 == null && (resourceId = wrapper.getResourceId(ResourceIds.AppCompatImageView_srcCompat, -1)) != -1 && (drawable2 = ResourceCompat.getDrawable(this.imageView.getContext(), resourceId)) != null) {
                this.imageView.setImageDrawable(drawable2);
            }
            if (drawable2 != null) {
                DrawableHelper.fixDrawable(drawable2);
            }
            if (wrapper.hasValue(ResourceIds.AppCompatImageView_tint)) {
                ImageView imageView2 = this.imageView;
                ColorStateList colorStateList = wrapper.getColorStateList(ResourceIds.AppCompatImageView_tint);
                WidgetCompat.setImageTintListCompat(imageView2, colorStateList);
            }
            if (wrapper.hasValue(ResourceIds.AppCompatImageView_tintMode)) {
                ImageView imageView3 = this.imageView;
                PorterDuff.Mode parseTintMode = DrawableHelper.parseTintMode(wrapper.getInt(ResourceIds.AppCompatImageView_tintMode, -1), null);
                imageView3.setImageTintMode(parseTintMode);
                // On API 21, when a tint list is present, the drawable's state is refreshed and
                // the drawable is set again so that the new mode is applied to it.
                if (Build.VERSION.SDK_INT == 21 && (drawable = imageView3.getDrawable()) != null && imageView3.getImageTintList() != null) {
                    if (drawable.isStateful()) {
                        drawable.setState(imageView3.getDrawableState());
                    }
                    imageView3.setImageDrawable(drawable);
                }
            }
        } finally {
            // Recycled in finally so that the typed array is released even if a lookup or setter
            // throws.
            wrapper.typedArray.recycle();
        }
    }

    public void setImageTintList(ColorStateList colorStateList) {
        if (this.drawableTint == null) {
            this.drawableTint = new TintInfo();
        }
        TintInfo tintInfo = this.drawableTint;
        tintInfo.tintList = colorStateList;
        // hasTintList is set even for a null list, so an explicit null is still recorded as a set
        // value.
        tintInfo.hasTintList = true;
        applySupportImageTint();
    }

    public void setImageTintMode(PorterDuff.Mode mode) {
        if (this.drawableTint == null) {
            this.drawableTint = new TintInfo();
        }
        TintInfo tintInfo = this.drawableTint;
        tintInfo.tintMode = mode;
        tintInfo.hasTintMode = true;
        applySupportImageTint();
    }
}
