/*
 * Long-press handler that calls DeviceUtils.copyToClipboard with the string resource resolved
 * through the view's context and the stored message, then returns true to consume the event.
 */
package app.core;

import android.view.View;

public class ToastLongClickListener implements View.OnLongClickListener {

    public final String message;
    public final int stringResId;

    public ToastLongClickListener(int stringResId, String message) {
        this.stringResId = stringResId;
        this.message = message;
    }

    @Override
    public final boolean onLongClick(View v) {
        DeviceUtils.copyToClipboard(v.getContext(), v.getContext().getString(stringResId), this.message);
        return true;
    }
}
