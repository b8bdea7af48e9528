/*
 * Builds a FrameLayout that wraps an ad's content view and sizes it from the first requested size,
 * given in dp and scaled by screen density. It can also lay header and footer text bars, taken
 * from the request's JSON config, over the content. The container registers itself for scroll and
 * global-layout events. On each of these callbacks it moves the content view up by the container's
 * own y position in the window, which keeps the content's top at the window's top while the
 * container moves. Build instances through create, which sets contentView before the callbacks can
 * dereference it.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.json.JSONObject;

public final class AdContainerLayout2 extends FrameLayout implements ViewTreeObserver.OnScrollChangedListener, ViewTreeObserver.OnGlobalLayoutListener {
   public final Context context;
   public View contentView;

   public AdContainerLayout2(Context context) {
      super(context);
      this.context = context;
   }

   /**
    * Only the first entry of sizes is used. If sizes is empty, or resources or display metrics are
    * null, no layout params are set here.
    */
   public static AdContainerLayout2 create(Context context, View contentView, AdRequestInfo2 requestInfo) {
      AdContainerLayout2 container = new AdContainerLayout2(context);
      if (!requestInfo.sizes.isEmpty()) {
         context = container.context;
         Resources resources = context.getResources();
         if (resources != null) {
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            if (displayMetrics != null) {
               SizeSpec size = (SizeSpec)requestInfo.sizes.get(0);
               float widthScale = displayMetrics.density;
               float heightScale = displayMetrics.density;
               // For example, a 320x50 size at density 2.0 gives params of 640x100 pixels.
               // Fractional results are truncated by the int cast.
               container.setLayoutParams(new FrameLayout.LayoutParams((int)((float)size.width * widthScale), (int)((float)size.height * heightScale)));
            }
         }
      }

      // contentView is assigned before the listeners are registered, because both callbacks call
      // setY on it.
      container.contentView = contentView;
      container.addView(contentView);
      ContextualSignals contextualSignals = ServiceLocator.INSTANCE.contextualSignals;
      // The container is passed as both the observed view and the listener, so its own
      // onScrollChanged and onGlobalLayout run.
      ContextualSignals.registerScrollListener(container, container);
      contextualSignals = ServiceLocator.INSTANCE.contextualSignals;
      ContextualSignals.registerLayoutListener(container, container);
      JSONObject jsonConfig = requestInfo.jsonConfig;
      // One RelativeLayout holds both bars. It is added after the content view, so it draws on
      // top.
      RelativeLayout bannerLayout = new RelativeLayout(container.context);
      JSONObject header = jsonConfig.optJSONObject("header");
      if (header != null) {
         // Rule 10 is RelativeLayout.ALIGN_PARENT_TOP and rule 12 below is ALIGN_PARENT_BOTTOM,
         // which pin the header and footer bars.
         container.addBannerText(header, bannerLayout, 10);
      }

      JSONObject footer = jsonConfig.optJSONObject("footer");
      if (footer != null) {
         container.addBannerText(footer, bannerLayout, 12);
      }

      container.addView(bannerLayout);
      return container;
   }

   /**
    * Text is white (-1) on black (-16777216) and centered (17 is Gravity.CENTER). The defaults are
    * text "", text_size 11, padding 0 dp and height 15 dp.
    */
   public final void addBannerText(JSONObject banner, RelativeLayout layout, int rule) {
      Context context = this.context;
      TextView textView = new TextView(context);
      textView.setTextColor(-1);
      textView.setBackgroundColor(-16777216);
      textView.setGravity(17);
      textView.setText(banner.optString("text", ""));
      textView.setTextSize((float)banner.optDouble("text_size", 11.0D));
      double dimension = banner.optDouble("padding", 0.0D);
      MobileAdsClient client = SessionInfo.instance.sessionStore;
      Context viewContext = this.context;
      // Padding and height are truncated to int before the dp conversion, so a padding of 4.7
      // becomes 4 dp.
      int pixels = MobileAdsClient.dpToPixels(viewContext, (int)dimension);
      textView.setPadding(0, pixels, 0, pixels);
      dimension = banner.optDouble("height", 15.0D);
      client = SessionInfo.instance.sessionStore;
      viewContext = this.context;
      pixels = MobileAdsClient.dpToPixels(viewContext, (int)dimension);
      // Width -1 is MATCH_PARENT, so the bar spans the layout. The height comes from the converted
      // dp value.
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, pixels);
      params.addRule(rule);
      layout.addView(textView, params);
   }

   @Override
   public final void onGlobalLayout() {
      int[] location = new int[2];
      this.getLocationInWindow(location);
      // If the container sits at window y 300, the content gets y -300 inside it, which puts the
      // content's window top at 0.
      this.contentView.setY((float)((-location[1]) * 1.0F));
   }

   @Override
   public final void onScrollChanged() {
      int[] location = new int[2];
      this.getLocationInWindow(location);
      // Same offset as onGlobalLayout, so the content stays in place while an enclosing view
      // scrolls.
      this.contentView.setY((float)((-location[1]) * 1.0F));
   }
}
