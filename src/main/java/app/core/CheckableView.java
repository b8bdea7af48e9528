/*
 * Checkable contract that adds one listener for changes of the checked state.
 */
package app.core;

import android.widget.Checkable;

/** A checkable view that reports changes of its checked state to one listener. */
public interface CheckableView extends Checkable {
    void setOnCheckedChangeListener(CheckedChangeListener listener);
}
