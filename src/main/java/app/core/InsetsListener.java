/*
 * Callback that receives a view with its insets payload and returns the payload to apply.
 */
package app.core;

import android.view.View;

public interface InsetsListener {

    ReceiveContentPayload onApplyInsets(View view, ReceiveContentPayload insets);
}
