/*
 * Wraps a com.facebook.ads NativeBannerAd and binds it into a caller-supplied NSNativeAdView.
 * createNativeAdView wraps the widget in a new NativeAdLayout and fills the ad-choices slot. It
 * puts a new MediaView in the icon slot, fills the text views from the ad and registers the icon,
 * media and call-to-action views for clicks. Finally it attaches a pre-draw visibility listener
 * and returns the layout. The MediaView is kept in a field so destroy can release it along with
 * the ad. An instance counts as expired one hour after it was constructed.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.adext.ads.NSMediaView;
import com.android.adext.ads.NSNativeAdView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;


public final class NativeBannerAdWrapper extends NativeAdWrapper<NativeBannerAd> {
   public MediaView mediaView;
   /**
    * The clock starts when the wrapper is constructed, and isExpired measures from this value.
    */
   public long loadedAtMillis = System.currentTimeMillis();

   public NativeBannerAdWrapper(Context context, String sid, NativeBannerAd nativeAd) {
      super(context, sid, nativeAd, AdFormat.NATIVE_BANNER);
      Preconditions3.checkNotNull(context, "context");
      Preconditions3.checkNotNull(sid, "sid");
      Preconditions3.checkNotNull(nativeAd, "mNativeAd");
   }

   @Override
   public void destroy() {
      ((NativeAdBase)this.nativeAd).destroy();
      // mediaView stays null until createNativeAdView has run, hence the null check.
      MediaView mediaView = this.mediaView;
      if (mediaView != null) {
         mediaView.destroy();
      }

   }

   @Override
   public boolean isExpired() {
      // 3600000 ms is one hour. Because the comparison is strict, an age of exactly 3600000 ms is
      // not yet expired, while 3600001 ms is.
      return System.currentTimeMillis() - this.loadedAtMillis > 3600000L;
   }

   @Override
   public AdFormat getAdType() {
      return AdFormat.NATIVE_BANNER;
   }

   @Override
   public View createNativeAdView(NSNativeAdView adWidget) {
      Preconditions3.checkNotNull(adWidget, "adWidget");
      // Earlier view bindings of the ad are released before this new layout is registered.
      this.nativeAd.unregisterView();
      NativeAdLayout layout = new NativeAdLayout(adWidget.getContext());
      ViewGroup.LayoutParams layoutParams = adWidget.getLayoutParams();
      // When the widget has layout params, the new layout takes them so it fills the widget's
      // former slot. The widget gets FrameLayout params copied from them. Without params, neither
      // view's params change.
      if (layoutParams != null) {
         layout.setLayoutParams(layoutParams);
         adWidget.setLayoutParams(new FrameLayout.LayoutParams(layoutParams));
      }

      layout.addView(adWidget);
      RelativeLayout adChoiceView = adWidget.getAdChoiceView();
      if (adChoiceView != null) {
         // The slot is cleared first, so binding again does not stack a second options view.
         adChoiceView.removeAllViews();
         AdOptionsView adOptionsView = new AdOptionsView(this.context, this.nativeAd, layout, AdOptionsView.Orientation.HORIZONTAL, 20);
         adChoiceView.addView(adOptionsView);
      }

      MediaView mediaView = new MediaView(this.context);
      this.mediaView = mediaView;
      View view = adWidget.getIconView();
      // The instanceof test also rules out null. An icon view that is not an NSMediaView gets no
      // MediaView, but it is still registered as clickable further down.
      if (view != null && view instanceof NSMediaView) {
         FrameLayout iconFrame = (NSMediaView)view;
         iconFrame.removeAllViews();
         // -1 for width and height is MATCH_PARENT, so the media view fills the icon frame.
         iconFrame.addView(mediaView, -1, -1);
      }

      // The store view shows the social-context text, the same text the social-context view gets.
      TextView textView = adWidget.getStoreView();
      if (textView != null) {
         textView.setText(this.nativeAd.getAdSocialContext());
      }

      textView = adWidget.getCallToActionView();
      if (textView != null) {
         textView.setText(this.nativeAd.getAdCallToAction());
      }

      view = adWidget.getCallToActionView();
      if (view != null) {
         boolean hasCallToAction = this.nativeAd.hasCallToAction();
         Preconditions3.checkParameter(view, "$this$isVisible");
         // 0 is VISIBLE and 8 is GONE, so the button is hidden when the ad has no call to action.
         view.setVisibility(hasCallToAction ? 0 : 8);
      }

      textView = adWidget.getHeadLineView();
      if (textView != null) {
         textView.setText(this.nativeAd.getAdHeadline());
      }

      textView = adWidget.getHeadLineView();
      if (textView != null) {
         String headline = this.nativeAd.getAdHeadline();
         ReflectionHelper.setVisible(textView, headline == null || TextChecks.isBlank(headline));
      }

      textView = adWidget.getBodyView();
      if (textView != null) {
         textView.setText(this.nativeAd.getAdBodyText());
      }

      textView = adWidget.getBodyView();
      if (textView != null) {
         String bodyText = this.nativeAd.getAdBodyText();
         ReflectionHelper.setVisible(textView, bodyText == null || TextChecks.isBlank(bodyText));
      }

      textView = adWidget.getAdvertiserView();
      if (textView != null) {
         textView.setText(this.nativeAd.getAdvertiserName());
      }

      textView = adWidget.getAdvertiserView();
      if (textView != null) {
         String advertiserName = this.nativeAd.getAdvertiserName();
         // The advertiser view is visible only for a non-null, non-blank name; otherwise it is
         // GONE.
         textView.setVisibility(advertiserName != null && !TextChecks.isBlank(advertiserName) ? 0 : 8);
      }

      textView = adWidget.getSocialContextView();
      if (textView != null) {
         textView.setText(this.nativeAd.getAdSocialContext());
      }

      textView = adWidget.getSocialContextView();
      if (textView != null) {
         ReflectionHelper.setVisible(textView, this.nativeAd.getAdSocialContext() == null);
      }

      textView = adWidget.getSponsorView();
      if (textView != null) {
         String sponsoredTranslation = this.nativeAd.getSponsoredTranslation();
         String sponsorText = sponsoredTranslation;
         if (sponsoredTranslation == null) {
            // A null translation falls back to the literal "Sponsored".
            sponsorText = "Sponsored";
         }

         textView.setText(sponsorText);
      }

      textView = adWidget.getAdLinkDescriptionView();
      if (textView != null) {
         ReflectionHelper.setVisible(textView, true);
      }

      textView = adWidget.getAdLinkDescriptionView();
      if (textView != null) {
         textView.setText(this.nativeAd.getAdLinkDescription());
      }

      // The clickable list holds the icon view if present, then always the media view, then the
      // call-to-action view if present.
      ArrayList<View> clickableViews = new ArrayList<>();
      view = adWidget.getIconView();
      if (view != null) {
         clickableViews.add(view);
      }

      clickableViews.add(mediaView);
      textView = adWidget.getCallToActionView();
      if (textView != null) {
         clickableViews.add(textView);
      }

      ((NativeBannerAd)this.nativeAd).registerViewForInteraction(layout, mediaView, clickableViews);
      // The listener gets both the returned layout and this wrapper, and it watches the layout
      // from its first draw on.
      AdHolder.PreDrawVisibilityListener preDrawListener = new AdHolder.PreDrawVisibilityListener(layout, this);
      layout.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
      return layout;
   }
}
