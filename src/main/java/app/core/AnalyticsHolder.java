/*
 * Builds one SessionController from the given context, config, name and optional pinger, passing
 * it both static factories, so every holder's controller shares the same two factory objects.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.common.util.VisibleForTesting;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class AnalyticsHolder {
   @VisibleForTesting
   public static final Marker21 primaryFactory = new NoOpMarker3();
   public final SessionController client;
   @VisibleForTesting
   public static final Marker21 secondaryFactory = new ListenerStub();

   public AnalyticsHolder(Context context, ConfigSource config, String name, @Nullable CuiPinger pinger) {
      // The pinger may be null, and the controller is created once here and never replaced.
      this.client = new SessionController(context, config, name, primaryFactory, secondaryFactory, pinger);
   }
}
