/*
 * Styleable attribute arrays for two views, plus each attribute's index within its array, for
 * reading typed attribute values.
 */
package app.core;

import com.ns.device.info.dashboard.R;

public final class StyleableAttrs {

    public static final int[] LoadingImageView = new int[]{R.attr.circleCrop, R.attr.imageAspectRatio, R.attr.imageAspectRatioAdjust};
    /**
     * These indexes match positions in the LoadingImageView array, so reordering the array means
     * renumbering them.
     */
    public static final int LoadingImageView_circleCrop = 0;
    public static final int LoadingImageView_imageAspectRatio = 1;
    public static final int LoadingImageView_imageAspectRatioAdjust = 2;
    public static final int[] SignInButton = new int[]{R.attr.buttonSize, R.attr.colorScheme, R.attr.scopeUris};
    public static final int SignInButton_buttonSize = 0;
    public static final int SignInButton_colorScheme = 1;
    public static final int SignInButton_scopeUris = 2;
}
