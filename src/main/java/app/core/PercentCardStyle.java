/*
 * Gives short names to the attribute arrays of five views. Each field refers to the same array
 * object as its R.styleable entry rather than a copy, so the two always match.
 */
package app.core;

import com.ns.device.info.dashboard.R;

/** The attribute arrays of the app's custom views, as the view code names them. */
public final class PercentCardStyle {
    public static final int[] PercentCard = R.styleable.PercentCard;
    public static final int[] CirclesLoadingView = R.styleable.CirclesLoadingView;
    public static final int[] MaterialBanner = R.styleable.MaterialBanner;
    public static final int[] RoundedCornerImageView = R.styleable.RoundedCornerImageView;
    public static final int[] MaterialAlertDialog = R.styleable.MaterialAlertDialog;
}
