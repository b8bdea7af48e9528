package app.core;

import android.content.Context;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.appset.zze;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Play services API client for the App Set ID service. The static api ties the "AppSet.API" name
 * to AppSetClientBuilder and the client key. Each getAppSetIdInfo call first checks that Play
 * services are available, then either issues a read call or fails at once.
 */
public final class AppSetClient extends GoogleApi<Api.ApiOptions.NoOptions>
        implements AppSetIdClient
{
   //region Static
   public static final Api.ClientKey<ServiceClient> clientKey =
           new Api.ClientKey<>();
   public static final Api.AbstractClientBuilder<ServiceClient,
           Api.ApiOptions.NoOptions> clientBuilder = new AppSetClientBuilder();
   public static final Api<Api.ApiOptions.NoOptions> api =
           new Api<>("AppSet.API", clientBuilder, clientKey);
   //endregion
   
   //region Fields
   public final Context context;
   public final GoogleApiAvailabilityLight availability;
   //endregion
   
   //region Initialization
   public AppSetClient(Context context, GoogleApiAvailabilityLight availability)
   {
      super(context, api, Api.ApiOptions.NO_OPTIONS, Settings.DEFAULT_SETTINGS);
      
      this.context = context;
      this.availability = availability;
   }
   //endregion
   
   @Override
   public final Task<AppSetIdInfo> getAppSetIdInfo()
   {
      // isGooglePlayServicesAvailable returns 0 only when services of at least the given version
      // code are present. Any other result skips the call and returns a task that has already
      // failed with an ApiException.
      return
              this.availability.isGooglePlayServicesAvailable(this.context, 212800000) == 0 ?
              this.doRead(TaskApiCall.builder().setFeatures(zze.zza)
            .run(new ServiceCallAdapter(this))
            .setAutoResolveMissingFeatures(false).setMethodKey(27601).build()) :
              Tasks.forException(new ApiException(new Status(17)));
   }
}
