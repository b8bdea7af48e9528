/*
 * Detaches an ad's WebView from its parent and records the layout params, context, parent and
 * child index it had, then marks the view detached. It throws WebViewException when the parent is
 * absent or is not a ViewGroup.
 */
package app.core;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.gms.common.util.VisibleForTesting;

@VisibleForTesting
public final class OverlayLayoutSnapshot {
    public final ViewGroup.LayoutParams layoutParams;

    public final ViewGroup parentView;

    public final Context context;

    public final int childIndex;

    public OverlayLayoutSnapshot(AdAsset view) throws WebViewException {
        super();
        this.layoutParams = view.getLayoutParams();
        ViewParent parent = view.getParent();
        this.context = view.getHostContext();
        if(parent != null && (parent instanceof ViewGroup)) {
            this.parentView = (ViewGroup)parent;
            // The index is read before removal, because after removeView the child is no longer
            // found in the parent.
            this.childIndex = this.parentView.indexOfChild(view.getWebView());
            this.parentView.removeView(view.getWebView());
            view.setDetached(true);
            return;
        }

        throw new WebViewException("Could not get the parent of the WebView for an overlay.");
    }
}
