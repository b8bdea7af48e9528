/*
 * Two helpers keep tint in step with the view: the background helper owns the background tint and
 * the image helper the image tint. Each image setter lets the view take the new image first and
 * then reapplies the image tint, so the new content is tinted. drawableStateChanged reapplies both
 * tints so state-dependent colors follow the view's state. The null checks cover calls made from
 * the superclass constructor, which run before the helper fields are assigned.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

// ImageView with support for background and image tinting.
public class TintedImageView extends ImageView {

    public final BackgroundTintHelper backgroundTintHelper;
    public final AppCompatImageHelper imageTintHelper;

    public TintedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TintedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(SafeContextWrapper.checkContext(context), attrs, defStyleAttr);
        // Runs on getContext(), i.e. the context returned by checkContext, not the raw argument.
        ThemeEnforcer.enforce(this, getContext());

        backgroundTintHelper = new BackgroundTintHelper(this);
        // Both helpers read attributes with the same defStyleAttr the superclass got, background
        // first and image second.
        backgroundTintHelper.loadFromAttributes(attrs, defStyleAttr);

        imageTintHelper = new AppCompatImageHelper(this);
        imageTintHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        if (backgroundTintHelper != null) backgroundTintHelper.applySupportBackgroundTint();
        if (imageTintHelper != null) imageTintHelper.applySupportImageTint();
    }

    public ColorStateList getSupportBackgroundTintList() {
        // Returns null when the helper is absent, e.g. during superclass construction.
        return backgroundTintHelper != null ? backgroundTintHelper.getBackgroundTintList() : null;
    }

    public void setSupportBackgroundTintList(ColorStateList list) {
        if (backgroundTintHelper != null) backgroundTintHelper.setBackgroundTintList(list);
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        return backgroundTintHelper != null ? backgroundTintHelper.getBackgroundTintMode() : null;
    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode mode) {
        if (backgroundTintHelper != null) backgroundTintHelper.setBackgroundTintMode(mode);
    }

    public ColorStateList getSupportImageTintList() {
        // Null either when no helper exists or when the helper holds no drawableTint.
        return imageTintHelper != null && imageTintHelper.drawableTint != null
                ? imageTintHelper.drawableTint.tintList : null;
    }

    public void setSupportImageTintList(ColorStateList list) {
        if (imageTintHelper != null) imageTintHelper.setImageTintList(list);
    }

    public PorterDuff.Mode getSupportImageTintMode() {
        return imageTintHelper != null && imageTintHelper.drawableTint != null
                ? imageTintHelper.drawableTint.tintMode : null;
    }

    public void setSupportImageTintMode(PorterDuff.Mode mode) {
        if (imageTintHelper != null) imageTintHelper.setImageTintMode(mode);
    }

    @Override
    public boolean hasOverlappingRendering() {
        // Reports no overlapping rendering when the background is a RippleDrawable; otherwise it
        // defers to ImageView.
        return !(imageTintHelper.imageView.getBackground() instanceof RippleDrawable)
                && super.hasOverlappingRendering();
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        super.setBackgroundDrawable(background);
        // After the drawable is set, the helper's stored background resource is cleared.
        if (backgroundTintHelper != null) backgroundTintHelper.clearBackgroundResource();
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        if (imageTintHelper != null) imageTintHelper.applySupportImageTint();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (imageTintHelper != null) imageTintHelper.applySupportImageTint();
    }

    @Override
    public void setImageResource(int resId) {
        // Unlike the other image setters, this one does not call super: the helper loads the
        // resource itself, so with no helper the call does nothing.
        if (imageTintHelper != null) imageTintHelper.setImageResource(resId);
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        if (imageTintHelper != null) imageTintHelper.applySupportImageTint();
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        // super sets the drawable first, and the helper then receives the same id.
        if (backgroundTintHelper != null) backgroundTintHelper.setBackgroundResource(resId);
    }
}
