/*
 * Renders an ad through a supplied View, reports its sizes, and attaches it to a container.
 * bindView pushes a chosen AdSize into the AdAsset and the container and records it in
 * currentAdSize. getHeadline then prefers that recorded size over the request's sizes. Until then,
 * getHeadline reads requestInfo from the ViewRenderer base and falls back to the view's own
 * dimensions for fluid requests that carry no FirstParty hint. scheduleResize queues an
 * AdResizeTask on the executor before the base resize behavior runs.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.concurrent.Executor;

public final class AdViewImpl extends ViewRenderer {
   public final Executor executor;
   public final Context context;
   /**
    * Null until bindView succeeds; once set, getHeadline returns it converted through
    * RenderedViews.toSizeSpec and ignores any requested size.
    */
   public AdSize currentAdSize;
   public final AdAsset adManager;
   public final View adView;
   public final SetWrapper2 refreshController;
   public final SizeSpec defaultAdSize;
   public final SignalSource adRequester;
   public final ValueProvider2 eventLogger;
   public final AppSettings viewFactory;

   public AdViewImpl(AdServices adLoader, Context context, SizeSpec defaultAdSize, View view, AdAsset adManager, SignalSource adRequester, AppSettings viewFactory, SetWrapper2 refreshController, ValueProvider2 eventLogger, Executor executor) {
      super(adLoader);
      this.context = context;
      this.adView = view;
      this.adManager = adManager;
      this.defaultAdSize = defaultAdSize;
      this.adRequester = adRequester;
      this.viewFactory = viewFactory;
      this.refreshController = refreshController;
      this.eventLogger = eventLogger;
      this.executor = executor;
   }

   @Override
   public final View getView() {
      return this.adView;
   }

   @Override
   public final SizeSpec getBody() {
      return this.defaultAdSize;
   }

   @Override
   public final SizeSpec getHeadline() {
      if (this.currentAdSize != null) {
         return RenderedViews.toSizeSpec(this.currentAdSize);
      } else if (this.requestInfo.fluidRequested) {
         // For fluid requests, scan the hints and skip null ones. The first hint containing
         // FirstParty ends the loop and falls through to the first requested size.
         Iterator iterator = this.requestInfo.hints.iterator();

         String hint;
         do {
            if (!iterator.hasNext()) {
               // No FirstParty hint was found, so report the view's current width and height; both
               // are zero if the view has not been laid out yet.
               return new SizeSpec(this.adView.getWidth(), this.adView.getHeight(), false);
            }

            hint = (String)iterator.next();
         } while(hint == null || !hint.contains("FirstParty"));
      }

      // Reached when the request is not fluid, or when a FirstParty hint matched.
      return (SizeSpec)this.requestInfo.sizes.get(0);
   }

   @Override
   public final IMediaService getIcon() {
      try {
         return this.adRequester.getSignals();
      } catch (WrappedException3 e) {
         return null;
      }
   }

   @Override
   public final void bindView(ViewGroup group, AdSize adSize) {
      // Without a container or an AdAsset nothing changes, and currentAdSize keeps its previous
      // value.
      if(group != null && this.adManager != null) {
         AdAsset ad = this.adManager;
         ad.setAdSize(AdSizeUtils.fromRequest(adSize));
         group.setMinimumHeight(adSize.heightPixels);
         group.setMinimumWidth(adSize.widthPixels);
         this.currentAdSize = adSize;
      }
   }

   @Override
   public final void recycle() {
      this.refreshController.stop();
   }

   @Override
   public final int getLayoutId() {
      // Returns 0 only when the extended-layout flag is on, the request is restricted and the
      // fallback flag is off. Any other combination returns the timing value from the
      // transaction's response config.
      if (((Boolean)Config2.instance.flags.get(FeatureFlags.EXTENDED_LAYOUT)).booleanValue() && this.requestInfo.isRestricted && !((Boolean)Config2.instance.flags.get(FeatureFlags.LAYOUT_FALLBACK)).booleanValue()) {
         return 0;
      } else {
         return this.transaction.response.config.timing;
      }
   }

   @Override
   public final void scheduleResize() {
      // The resize task goes to the executor before the base resize runs, so it may finish on
      // another thread after this method returns.
      this.executor.execute(new AdResizeTask(this));
      super.scheduleResize();
   }
}
