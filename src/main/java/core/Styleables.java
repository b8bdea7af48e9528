/*
 * Re-exports NSMediaView's attribute array and its inflatedId index from the generated R class.
 */
package core;

import com.ns.device.info.dashboard.R;

/**
 * Styleable indexes read by NSMediaView.
 */
public final class Styleables {
    public static final int[] NSMediaView = R.styleable.NSMediaView;
    public static final int NSMediaView_android_inflatedId = R.styleable.NSMediaView_android_inflatedId;
}
