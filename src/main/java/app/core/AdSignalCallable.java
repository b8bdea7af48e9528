/*
 * Builds a JSON bundle of rendered-view signals and hands it to the incoming Value under the
 * requested signal type. apply gathers asset-view, ad-view, scroll-view and lock-screen signals
 * from the owner's context, views and config. A click signal is added only for the custom-rendered
 * click request. Checked exceptions from the JSON work escape unwrapped through rethrow.
 */
package app.core;

import android.content.Context;

import java.util.Map;

import org.json.JSONObject;

public final class AdSignalCallable implements ThrowingFunction {
   public final AdService4 owner;
   public final Value[] results;
   public final String signalType;

   @Override
   public final CallbackFuture apply(Object input) {
      try {
         AdService4 owner = this.owner;
         Value[] results = this.results;
         String signalType = this.signalType;
         Value value = (Value)input;
         if(owner == null) {
            throw null;
         }
         // results is a one-slot holder shared with the caller; the input is stored there before
         // any signal work, so the caller has it even if a later step throws.
         results[0] = value;
         Context context = owner.context;
         AdService4.Views state = owner.state;
         Map views = state.views;
         // The views map fills two parameters and the final one is left null.
         JSONObject assetViewSignal = RenderedViews.assetViewSignal(context, views, views, state.config, null);
         JSONObject adViewSignal = RenderedViews.adViewSignal(owner.context, owner.state.config);
         JSONObject scrollViewSignal = RenderedViews.scrollViewSignal(owner.state.config);
         JSONObject lockScreenSignal = RenderedViews.lockScreenSignal(owner.context, owner.state.config);
         JSONObject signals = new JSONObject();
         signals.put("asset_view_signal", assetViewSignal);
         signals.put("ad_view_signal", adViewSignal);
         signals.put("scroll_view_signal", scrollViewSignal);
         signals.put("lock_screen_signal", lockScreenSignal);
         // Only this exact type string collects a click signal; any other type gets just the four
         // view signals.
         if("google.afma.nativeAds.getPublisherCustomRenderedClickSignals".equals(signalType)) {
            signals.put("click_signal", RenderedViews.clickSignal(null, owner.context, owner.clickContext, owner.clickOptions));
         }

         return value.setValue(signalType, signals);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public AdSignalCallable(AdService4 owner, Value[] results, String signalType) {
      this.owner = owner;
      this.results = results;
      this.signalType = signalType;
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
