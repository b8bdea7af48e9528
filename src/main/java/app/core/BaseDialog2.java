/*
 * Adds to Dialog only a mapping of a feature code onto requestWindowFeature, whose boolean result
 * reports whether the window accepted it; as with any feature request, it has to run before
 * setContentView adds content.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

/** A themed dialog whose window features may be set before its content. */
public class BaseDialog2 extends Dialog {

    public BaseDialog2(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /** 1 drops the title bar; other features are passed to the window as they are. */
    public boolean setDialogMode(int featureId) {
        return requestWindowFeature(featureId == 1 ? Window.FEATURE_NO_TITLE : featureId);
    }
}
