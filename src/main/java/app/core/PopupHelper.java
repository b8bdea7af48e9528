/*
 * Shows a given view inside a 1x1 popup placed off the decor view, and later dismisses it. This
 * happens only when the platform is at least KitKat and below Lollipop. showOffscreen records the
 * popup and its context, and dismissPopup uses them and then clears both.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.google.android.gms.common.util.PlatformVersion;

public final class PopupHelper
{

    public PopupWindow popup;
    public Context anchorContext;

    public final void showOffscreen(Context context, View view)
    {
        // On other platform versions neither field changes.
        if(PlatformVersion.isAtLeastKitKat() && !PlatformVersion.isAtLeastLollipop()){
	        android.view.Window window = null;
	        if(context instanceof Activity)
	            window = ((Activity)context).getWindow();
	        PopupWindow popupwindow = null;
	        // The cast is sound here because window is non-null only when context is an Activity.
	        if(window != null && window.getDecorView() != null && !((Activity)context).isDestroyed())
	        {
		            android.widget.FrameLayout framelayout = new android.widget.FrameLayout(context);
		            framelayout.setLayoutParams(new android.view.ViewGroup.LayoutParams(-1, -1));
		            framelayout.addView(view, -1, -1);
		            popupwindow = new PopupWindow(framelayout, 1, 1, false);
		            popupwindow.setOutsideTouchable(true);
		            popupwindow.setClippingEnabled(false);
		            DebugLog.debug("Displaying the 1x1 popup off the screen.");
		            try
		            {
		                // Gravity 0 with offset (-1, -1) puts the popup just outside the top-left
		                // corner. If showing throws, the popup is dropped, so both fields end up
		                // null.
		                popupwindow.showAtLocation(window.getDecorView(), 0, -1, -1);
		            }
		            catch(Exception exception)
		            {
		                popupwindow = null;
		            }
	        }
	        popup = popupwindow;
            // The context is kept only when a popup exists, so dismissPopup's null check covers
            // both fields.
            anchorContext = popupwindow != null ? context : null;
	    }
    }

    public final void dismissPopup()
    {
        if(anchorContext == null || popup == null)
        {
            return;
        }
        boolean flag;
        // A destroyed Activity skips dismiss, but the fields are cleared either way.
        if(!(anchorContext instanceof Activity) || !((Activity)anchorContext).isDestroyed())
            flag = true;
        else
            flag = false;
        if(flag && popup.isShowing())
        {
            popup.dismiss();
        }
        anchorContext = null;
        popup = null;
    }
}
