/*
 * Builds the view and the window layout parameters for a tooltip. The constructor inflates the
 * tooltip layout, finds its message text view and fills in the window parameters. hide removes the
 * view from the window manager.
 */
package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

public class TooltipPopup {
   public final Context context;
   public final View contentView;
   public final TextView messageView;
   public final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
   public final Rect bounds = new Rect();
   public final int[] location = new int[2];
   public final int[] screenLocation = new int[2];

   public TooltipPopup(Context context) {
      this.context = context;
      this.contentView = LayoutInflater.from(this.context).inflate(LayoutResources.abc_tooltip, null);
      this.messageView = this.contentView.findViewById(ViewIds.message);
      // The title comes from the class's simple name and the package name from the context, so the
      // window is labelled TooltipPopup.
      this.layoutParams.setTitle(TooltipPopup.class.getSimpleName());
      this.layoutParams.packageName = this.context.getPackageName();
      this.layoutParams.type = 1002;
      this.layoutParams.width = -2;
      this.layoutParams.height = -2;
      this.layoutParams.format = -3;
      // The app has no AppCompat tooltip animation style; the platform toast fade is the same kind.
      this.layoutParams.windowAnimations = android.R.style.Animation_Toast;
      this.layoutParams.flags = 24;
   }

   public void hide() {
      // A view with no parent is not attached, and WindowManager.removeView throws
      // IllegalArgumentException for an unattached view, so hide does nothing in that case.
      if (this.contentView.getParent() != null) {
         WindowManager windowManager = (WindowManager)this.context.getSystemService("window");
         windowManager.removeView(this.contentView);
      }
   }
}
