/*
 * Resize command handler for an ad web view; hidePopup takes the host view out of the popup, puts
 * it back into its original parent in place of the thumbnail, restores its saved view state and,
 * on an exclusive close, reports the close to listeners.
 */
package app.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.google.android.gms.common.util.CollectionUtils;

public final class ResizeOverlay extends AdCommandHandler {


	public ViewGroup parentView;
	public RelativeLayout rootLayout;
	public LinearLayout linearContainer;

	static {
		CollectionUtils.setOf(new String[]{"top-left", "top-right", "top-center", "center", "bottom-left",
				"bottom-right", "bottom-center"});
	}
	public String position = "top-right";
	public boolean dismissible = true;

	public int marginLeft = 0;
	public int marginTop = 0;

	public int anchorId = -1;
	public int offsetX=0;
	public int offsetY=0;
	public int gravityId = -1;
	
	
	public PopupWindow popupWindow;

	public ViewState contentBox;
	public ImageView thumbnailView;

	
		public final AdWebView host;
	public final Activity activity;
		public final ResizeCallback listener;

	/**
	 * Held while the popup, layouts and parent are read and cleared, so two dismissals cannot
	 * interleave.
	 */
	public final Object lock = new Object();

  public ResizeOverlay(AdWebView view, ResizeCallback listener) {
      super(view, "resize");
      
      this.host = view;
      this.activity = view.getActivity();
      this.listener = listener;
      

    }

  
		public final void hidePopup(final boolean exclusive) {

			synchronized (lock) {
				if (this.popupWindow != null) {
					this.popupWindow.dismiss();

					// The host must leave the popup layout before it is added back to its parent,
					// since a view can have only one parent at a time.
					this.rootLayout.removeView((View)this.host);
					if (this.parentView != null) {
						this.parentView.removeView(this.thumbnailView);
						this.parentView.addView((View)this.host);
						this.host.setViewState(this.contentBox);
					}
					// Only an exclusive close resets the state to default and dispatches onClosed
					// to the listeners.
					if (exclusive) {
						this.updateState("default");
						if (this.listener != null) {
							this.listener.controller.eventDispatcher.dispatch(
									target -> ((AdEventListener) target).onClosed());
						}
					}
					// Clearing these references makes a repeat call a no-op.
					this.popupWindow = null;
					this.rootLayout = null;
					this.parentView = null;
					this.linearContainer = null;
				}
			}
		}
	}
