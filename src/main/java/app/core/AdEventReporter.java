/*
 * Turns ad load results into monitoring events. One event object is created per instance from the
 * context, then filled in and handed to the sink when a load succeeds or an update carries an
 * error, and built on dispose. Each of these steps runs only while CuiMonitoringFlags.v4Enabled
 * reads true, and the flag is read afresh on every call.
 */
package app.core;

import android.content.Context;

public final class AdEventReporter implements AdViewEventListener, UpdateListener, StatusCallback2 {
   public final ConfigSettings sink;
   public final ConfigBuilder6 logger;

   public AdEventReporter(Context context, ConfigSettings sink) {
      this.sink = sink;
      // Created once here, so every later success or failure report fills in and submits this same
      // event object.
      this.logger = RequestTracing.createEvent(context, 13);
   }

   @Override
   public final void onAdLoaded() {
      if(((Boolean)CuiMonitoringFlags.v4Enabled.getValue()).booleanValue()) {
         ConfigSettings sink = this.sink;
         ConfigBuilder6 logger = this.logger;
         logger.setSuccess(true);
         sink.submit(logger);
      }

   }

   /** Nothing is reported here; onAdLoaded and onUpdate submit the event and onDispose builds it. */
   @Override
   public final void onSuccess() {
   }

   @Override
   public final void onStart() {
   }

   @Override
   public final void onStop() {
   }

   @Override
   public final void onDispose() {
      if(((Boolean)CuiMonitoringFlags.v4Enabled.getValue()).booleanValue()) {
         this.logger.build();
      }

   }

   @Override
   public final void onUpdate(AdError3 error) {
      if(((Boolean)CuiMonitoringFlags.v4Enabled.getValue()).booleanValue()) {
         ConfigSettings sink = this.sink;
         ConfigBuilder6 logger = this.logger;
         // The error text is copied as a string before submitting, and the failure flag is set
         // after it, so both are on the event when the sink receives it.
         logger.setMessage(error.getMessage().toString());
         logger.setSuccess(false);
         sink.submit(logger);
      }

   }
}
