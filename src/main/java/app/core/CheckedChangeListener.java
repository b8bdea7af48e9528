/*
 * Callback that receives the layout whose state changed and its new checked value.
 */
package app.core;

/**
 * Told when a checkable layout's checked state has changed.
 */
public interface CheckedChangeListener {
    void onCheckedChanged(CheckableFrameLayout view, boolean checked);
}
